/* Stand-in for the ModileRechargeForm screen, which this code base does not hold: it shows its name. */
package com.service.mcdiditals.Fragment;

public class ModileRechargeForm extends StandInScreen {
}
