/* Stand-in for the LPGGasBook screen, which this code base does not hold: it shows its name. */
package com.service.mcdiditals.Fragment;

public class LPGGasBook extends StandInScreen {
}
