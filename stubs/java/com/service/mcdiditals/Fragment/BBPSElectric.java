/* Stand-in for the BBPSElectric screen, which this code base does not hold: it shows its name. */
package com.service.mcdiditals.Fragment;

public class BBPSElectric extends StandInScreen {
}
