/* Stand-in for the FastTag screen, which this code base does not hold: it shows its name. */
package com.service.mcdiditals.Fragment;

public class FastTag extends StandInScreen {
}
