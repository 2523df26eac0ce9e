/* Stand-in for the DTHFragment screen, which this code base does not hold: it shows its name. */
package com.service.mcdiditals.Fragment;

public class DTHFragment extends StandInScreen {
}
