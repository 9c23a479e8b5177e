/*
 * Holds the activity choices for a result screen and broadcasts the one the user picks, as an
 * "activity" event, to the observers of SpeechSubject.
 */
package com.lansalix.midelia.speech.presenter;

import android.content.Context;

import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.tvbox.ActivityNameVo;
import com.midelia.speech.observer.SpeechEvent;
import com.midelia.speech.observer.SpeechSubject;
import com.lansalix.midelia.speech.contract.SpeechResultActivityContract;

import java.util.ArrayList;
import java.util.List;

public class SpeechResultActivityPresenter implements SpeechResultActivityContract.Presenter {
    private SpeechResultActivityContract.View view;
    private List<ActivityNameVo> dataList;

    public SpeechResultActivityPresenter(SpeechResultActivityContract.View view) {
        this.view = view;
        dataList = new ArrayList<>();
    }

    @Override
    public void init(DataListValue<ActivityNameVo> dataListValue) {
        // Items are copied only when the list is non-null and non-empty, but the view always
        // receives the presenter's list, even empty; calling init twice appends the items again.
        if (dataListValue != null && dataListValue.getDataList() != null && dataListValue.getDataList().size() > 0) {
            dataList.addAll(dataListValue.getDataList());
        }
        view.setData(dataList);
    }

    @Override
    public void onItemClick(Context context, ActivityNameVo activityNameVo) {
        // The chosen item travels as the event data under the action name "activity".
        SpeechSubject.getInstance().notifyAllObserver(new SpeechEvent("activity",activityNameVo));
    }
}
