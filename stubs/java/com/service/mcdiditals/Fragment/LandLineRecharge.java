/* Stand-in for the LandLineRecharge screen, which this code base does not hold: it shows its name. */
package com.service.mcdiditals.Fragment;

public class LandLineRecharge extends StandInScreen {
}
