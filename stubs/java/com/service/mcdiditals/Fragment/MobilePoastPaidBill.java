/* Stand-in for the MobilePoastPaidBill screen, which this code base does not hold: it shows its name. */
package com.service.mcdiditals.Fragment;

public class MobilePoastPaidBill extends StandInScreen {
}
