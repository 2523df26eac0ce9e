/* Stand-in for the EMI screen, which this code base does not hold: it shows its name. */
package com.service.mcdiditals.Fragment;

public class EMI extends StandInScreen {
}
