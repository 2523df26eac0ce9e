/* Stand-in for the AEPSBankPreF screen, which this code base does not hold: it shows its name. */
package com.service.mcdiditals.Fragment;

public class AEPSBankPreF extends StandInScreen {
}
