/* Stand-in for the SettlementWallet screen, which this code base does not hold: it shows its name. */
package com.service.mcdiditals.Fragment;

public class SettlementWallet extends StandInScreen {
}
