/* Stand-in for the PaymentUPIWebview screen, which this code base does not hold: it shows its name. */
package com.service.mcdiditals.Fragment;

public class PaymentUPIWebview extends StandInScreen {
}
