/*
 * Eagerly created singleton that asks the TV-box API for a scene's pending actions. It only logs
 * when the list is null or empty or the call fails, and a non-empty list is not acted on here.
 */
package com.selrorel.singleusb.mvp.presenter;

import com.selrorel.lib.restapi.SelrorelFactory;
import com.midelia.lib.base.utils.LogUtils;

public class ScheduleTaskMatch {

    private String TAG = ScheduleTaskMatch.class.getSimpleName();

    private static final ScheduleTaskMatch ourInstance = new ScheduleTaskMatch();


    public static ScheduleTaskMatch getInstance() {
        return ourInstance;
    }

    private ScheduleTaskMatch() {

    }


    /**
     * 按场景id加载待执行任务,为空时记录日志
     *
     * @param sceneId 场景id
     */
    public void matchTaskShouldDo(long sceneId) {
        SelrorelFactory.getTvBoxSinleton()
                .loadBoxTodoActions4Scene(sceneId)
                .subscribe(timelineActionVoDataListValue -> {
                    if (timelineActionVoDataListValue.getDataList() != null &&
                            !timelineActionVoDataListValue.getDataList().isEmpty()) {
                        return;
                    }
                    // The scene id is written straight before the text, so scene 42 logs
                    // "42loadBoxTodoActions4Scene is null!!".
                    LogUtils.e(TAG, sceneId + "loadBoxTodoActions4Scene is null!!");

                }, throwable -> {
                    LogUtils.e(throwable);
                    LogUtils.e(TAG, "matchTaskShouldDo: " + throwable.getMessage() + "-->" + throwable);
                });
    }

}
