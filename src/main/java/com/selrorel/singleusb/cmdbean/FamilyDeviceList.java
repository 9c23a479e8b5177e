/*
 * Names a list of FamilyDeviceModel entries, with all behavior inherited from ArrayList.
 */
package com.selrorel.singleusb.cmdbean;

import com.sylavex.model.FamilyDeviceModel;

import java.util.ArrayList;

public class FamilyDeviceList extends ArrayList<FamilyDeviceModel> {
}
