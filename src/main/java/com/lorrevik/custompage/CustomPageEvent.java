/*
 * Carries, over the event bus, the id string of the slot view that asked for a module and the
 * action picked for that slot.
 */
package com.lorrevik.custompage;

import com.midelia.componentbase.vo.ActionVo;

class CustomPageEvent {
    private String mSourceViewId;
    private ActionVo mActionVo;

    public CustomPageEvent(String sourceViewId, ActionVo actionVo) {
        mSourceViewId = sourceViewId;
        mActionVo = actionVo;
    }

    public String getSourceViewId() {
        return mSourceViewId;
    }

    public ActionVo getActionVo() {
        return mActionVo;
    }
}
