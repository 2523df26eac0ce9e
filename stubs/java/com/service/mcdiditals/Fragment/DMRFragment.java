/* Stand-in for the DMRFragment screen, which this code base does not hold: it shows its name. */
package com.service.mcdiditals.Fragment;

public class DMRFragment extends StandInScreen {
}
