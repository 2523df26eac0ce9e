/* Stand-in for the Broadband screen, which this code base does not hold: it shows its name. */
package com.service.mcdiditals.Fragment;

public class Broadband extends StandInScreen {
}
