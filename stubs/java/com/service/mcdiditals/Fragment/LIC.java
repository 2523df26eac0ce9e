/* Stand-in for the LIC screen, which this code base does not hold: it shows its name. */
package com.service.mcdiditals.Fragment;

public class LIC extends StandInScreen {
}
