/*
 * Base presenter that holds button-label text written as key：value pairs joined by full-width
 * semicolons, and parses it into a map for subclasses. The view argument is not stored here, so
 * subclasses keep their own.
 */
package com.midelia.government.common.presenter;

import com.midelia.government.common.contract.AppointmentTypeDetailsActivityContract;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractAppointmentTypeDetailsActivityPresenter implements AppointmentTypeDetailsActivityContract.Presenter {

    public final String STATUS_BTN_ALREADY = "0";
    public final String STATUS_BTN_READY = "1";

    protected String mBtnDynamicText = "";

    public AbstractAppointmentTypeDetailsActivityPresenter(AppointmentTypeDetailsActivityContract.View view, String btnDynamicText) {
        mBtnDynamicText = btnDynamicText;
    }

    /**
     * Example: "0：A；1：B" gives {0=A, 1=B}, and a repeated key keeps its last value. A segment
     * without "：" gives indexOf -1, and substring then throws; empty text does this too, so
     * callers check for empty first.
     */
    public Map<String, String> getSplitBtnDynamicTextMap() {
        String[] arr = mBtnDynamicText.split("；");
        Map<String, String> map = new HashMap<>();
        for (String str : arr) {
            int index = str.indexOf("：");
            map.put(str.substring(0, index), str.substring(index + 1));
        }
        return map;
    }


}
