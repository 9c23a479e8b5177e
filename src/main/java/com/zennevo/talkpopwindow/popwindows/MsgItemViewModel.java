package com.zennevo.talkpopwindow.popwindows;

import android.view.View;

/**
 * One message of the push popup: title, content, the row layout and the "check" button's action
 * (none hides the button).
 */
public class MsgItemViewModel {
    public String title;
    public String content;
    private int layoutId;
    private View.OnClickListener gotoCheck;

    public MsgItemViewModel() {
    }

    public MsgItemViewModel(String content, int layoutId) {
        this.content = content;
        this.layoutId = layoutId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    public View.OnClickListener getGotoCheck() {
        return gotoCheck;
    }

    public void setGotoCheck(View.OnClickListener gotoCheck) {
        this.gotoCheck = gotoCheck;
    }
}
