/* Stand-in for the Cable screen, which this code base does not hold: it shows its name. */
package com.service.mcdiditals.Fragment;

public class Cable extends StandInScreen {
}
