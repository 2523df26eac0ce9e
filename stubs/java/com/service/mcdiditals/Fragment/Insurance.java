/* Stand-in for the Insurance screen, which this code base does not hold: it shows its name. */
package com.service.mcdiditals.Fragment;

public class Insurance extends StandInScreen {
}
