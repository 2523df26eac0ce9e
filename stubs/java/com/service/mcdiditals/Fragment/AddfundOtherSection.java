/* Stand-in for the AddfundOtherSection screen, which this code base does not hold: it shows its name. */
package com.service.mcdiditals.Fragment;

public class AddfundOtherSection extends StandInScreen {
}
