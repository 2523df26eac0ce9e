/* Stand-in for the Googleplayrecharge screen, which this code base does not hold: it shows its name. */
package com.service.mcdiditals.Fragment;

public class Googleplayrecharge extends StandInScreen {
}
