/*
 * Parses type strings of code：label pairs and hands each pair to initFragmentList, which is left
 * to subclasses. Code "0" marks an all entry: it passes the comma-joined list of every other code
 * in place of its own code. Within each parsed group, only the first pair is passed as checked.
 */
package com.midelia.government.common.presenter;

import com.midelia.government.common.contract.MessageActivityContract;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractTabDynamicSettingsActivityPresenter implements MessageActivityContract.Presenter {

    /**
     * Splits on full-width commas, then on full-width parentheses. Pieces that contain "；" are
     * returned as raw text in the list, and the other pieces are read as code：label pairs. A piece
     * with an odd field count throws ArrayIndexOutOfBoundsException at arr3[i + 1].
     */
    public List<String> splitTypesToBtnTextList(String types) {
        LogUtils.e("types=="+types);
        String[] arr = types.split("，");
        List<String> list = new ArrayList<>();
        for (String s1 : arr) {
            String[] arr2 = s1.split("（|）");
            for (String s2 : arr2) {
                if (s2.contains("；")) {
                    list.add(s2);
                } else {
                    String[] arr3 = s2.split("：");
                    for (int i = 0; i < arr3.length; i += 2) {
                        boolean isCheck = "0".equals(arr3[i]) ? i == 0 : i == 0;
                        if ("0".equals(arr3[i])) {
                            String allType = getAllType(arr3);
                            initFragmentList("", allType, arr3[i + 1], isCheck);
                        } else {
                            initFragmentList("", arr3[i], arr3[i + 1], isCheck);
                        }
                    }
                }
            }
        }
        return list;
    }
    @Override
    public void splitTypes(String types) {
        LogUtils.e("types=="+types);
        // Both separators are split in one pass, so "0：All，1：A，2：B" gives [0, All, 1, A, 2, B].
        // The calls are then ("", "1,2", "All", true), ("", "1", "A", false) and ("", "2", "B",
        // false).
        String[] arr = types.split("：|，");
        // An odd field count skips the whole string without any call.
        if (arr.length % 2 == 0) {
            for (int i = 0; i < arr.length; i += 2) {
                boolean isCheck = "0".equals(arr[i]) ? i == 0 : i == 0;
                if ("0".equals(arr[i])) {
                    String allType = getAllType(arr);
                    initFragmentList("", allType, arr[i + 1], isCheck);
                } else {
                    initFragmentList("", arr[i], arr[i + 1], isCheck);
                }
            }
        }
    }

    /**
     * Treats every even index as a code and joins all codes except "0" with ASCII commas; if "0"
     * is the only code, the result is empty.
     */
    private String getAllType(String[] arr) {
        StringBuilder sb = new StringBuilder();
        for (int j = 0; j < arr.length; j += 2) {
            if (!"0".equals(arr[j])) {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(arr[j]);
            }
        }
        return sb.toString();
    }

}
