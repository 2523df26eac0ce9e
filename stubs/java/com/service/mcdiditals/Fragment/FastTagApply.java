/* Stand-in for the FastTagApply screen, which this code base does not hold: it shows its name. */
package com.service.mcdiditals.Fragment;

public class FastTagApply extends StandInScreen {
}
