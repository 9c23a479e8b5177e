/*
 * Wraps one NoticeVo for binding. It copies the title into an observable field at construction and
 * returns the original notice through getNotice.
 */
package com.midelia.government.vm;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;

import com.selrorel.lib.restapi.vo.oldpeople.NoticeVo;

public class NocticeItemVM extends BaseObservable{
    public ObservableField<String> url = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    private NoticeVo notice;

    public NocticeItemVM(NoticeVo notice) {
        this.notice = notice;
        title.set(notice.getTitle());
    }

    public NoticeVo getNotice() {
        return notice;
    }
}
