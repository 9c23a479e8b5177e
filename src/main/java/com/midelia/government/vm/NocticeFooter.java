/*
 * Footer row of the notice list that passes its notice to the item model and shows a loading
 * status line. setLoading switches the text between the in-progress and no-more messages and
 * records the flag that isLoading returns.
 */
package com.midelia.government.vm;

import android.databinding.Bindable;
import android.databinding.ObservableField;

import com.selrorel.lib.restapi.vo.oldpeople.NoticeVo;

public class NocticeFooter extends NocticeItemVM {

    public static final String MORE_LOADING = "加载更多消息";
    private static final String ON_LOADING = "正在加载消息";
    private static final String NO_MORE = "没有更多消息";
    private boolean isLoading = false;
    @Bindable
    public ObservableField<String> statusTxt = new ObservableField<>();

    public NocticeFooter(NoticeVo notice) {
        super(notice);
        statusTxt.set(NO_MORE);
    }

    public boolean isLoading() {
        return isLoading;
    }

    public void setLoading(boolean loading) {
        if (loading) {
            statusTxt.set(ON_LOADING);
        } else {
            statusTxt.set(NO_MORE);
        }
        isLoading = loading;
    }
}
