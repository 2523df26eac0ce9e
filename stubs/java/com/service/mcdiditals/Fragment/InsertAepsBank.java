/* Stand-in for the InsertAepsBank screen, which this code base does not hold: it shows its name. */
package com.service.mcdiditals.Fragment;

public class InsertAepsBank extends StandInScreen {
}
