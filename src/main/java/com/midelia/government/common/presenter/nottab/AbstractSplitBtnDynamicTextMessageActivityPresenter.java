/*
 * Base for presenters whose type string may carry button text in full-width parentheses;
 * subclasses pass the string to splitBtnDynamicText and read the two results by KEY_TYPE and
 * KEY_BTN.
 */
package com.midelia.government.common.presenter.nottab;

import com.midelia.government.common.contract.NotTabMessageActivityContract;

import java.util.HashMap;
import java.util.Map;

public abstract class AbstractSplitBtnDynamicTextMessageActivityPresenter implements NotTabMessageActivityContract.Presenter {

    public static final String KEY_BTN = "key_btn";
    public static final String KEY_TYPE = "key_type";

    /**
     * 拆分 "类型（按钮文字；…）" 形式的文本，得到类型和按钮文字
     */
    protected Map<String,String> splitBtnDynamicText(String text){
        Map<String,String> map = new HashMap<>();
        // Splits on the full-width brackets. A segment containing ； becomes the button text; any
        // other segment replaces the type, cut before ： if it has one, so the last such segment
        // wins. Example: "A（b；c）" gives type "A" and button "b；c". With no ； segment the button
        // stays "".
        String[] texts = text.split("（|）");
        String btn = "";
        for(String name:texts){
            if(name.contains("；")){
                btn = name;
            } else if(name.contains("：")){
                text = name.substring(0,name.indexOf("："));
            } else{
                text = name;
            }
        }
        map.put(KEY_TYPE,text);
        map.put(KEY_BTN,btn);
        return map;
    }
}
