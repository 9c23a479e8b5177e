/*
 * Mutable pair of selection and focus flags for a message item; both start false.
 */
package com.midelia.government.common.bean;

public class MessageFocusVo {

    private boolean isSelect;
    private boolean isFocused;

    public boolean isFocused() {
        return isFocused;
    }

    public void setFocused(boolean focused) {
        isFocused = focused;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
