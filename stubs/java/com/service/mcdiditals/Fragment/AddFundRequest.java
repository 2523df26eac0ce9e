/* Stand-in for the AddFundRequest screen, which this code base does not hold: it shows its name. */
package com.service.mcdiditals.Fragment;

public class AddFundRequest extends StandInScreen {
}
