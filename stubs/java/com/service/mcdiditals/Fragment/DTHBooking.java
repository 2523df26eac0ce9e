/* Stand-in for the DTHBooking screen, which this code base does not hold: it shows its name. */
package com.service.mcdiditals.Fragment;

public class DTHBooking extends StandInScreen {
}
