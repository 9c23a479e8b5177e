/*
 * Handles spoken requests to open a page by matching the spoken activity name against a page list
 * cached as JSON, and fills that cache from the server. loadOffLineSpeech saves the fetched menu
 * list through SpeechOffLineCacheSettings, and controlSpeech reads the same string, so pages can
 * be found only after a load has emitted once. A single match reaches SpeechSubject observers as
 * an "activity" event, while several matches open SpeechResultListActivity so the user can choose.
 */
package com.lansalix.midelia.speech.handler;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.sylavex.helper.TVActivityHelper2;
import com.google.gson.reflect.TypeToken;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.tvbox.ActivityNameVo;
import com.selrorel.lib.restapi.vo.tvbox.MenuPageVo;
import com.midelia.lib.base.utils.ApplicationUtils;
import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.lib.base.utils.ToastUtil;
import com.midelia.speech.observer.SpeechEvent;
import com.midelia.speech.observer.SpeechSubject;
import com.midelia.speech.recognizer.domain.SpeechParseResultVo;
import com.lansalix.midelia.speech.SpeechResultListActivity;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

import java.util.Iterator;

public class SpeechControlActivities implements ISpeechControlStrategy {
    @Override
    public void controlSpeech(@NonNull final SpeechParseResultVo speechResultVo) {
         // An empty cache string stops the chain here: filter drops it and the chain completes
         // with no event and no toast.
         Observable.just(SpeechOffLineCacheSettings.getActivityActionSpeech())
                .filter(new Func1<String, Boolean>() {
                    @Override
                    public Boolean call(String s) {
                        return !TextUtils.isEmpty(s);
                    }
                })
                .flatMap(new Func1<String, Observable<DataListValue<ActivityNameVo>>>() {
                    @Override
                    public Observable<DataListValue<ActivityNameVo>> call(String s) {
                        // A null parse result skips the pruning below and is passed on, and the
                        // next filter then drops it.
                        DataListValue<ActivityNameVo> activityNameVoDataListValue = JsonUtils.fromJson(s, new TypeToken<DataListValue<ActivityNameVo>>() {
                        }.getType());
                        // Keeps only the pages whose name holds the spoken activity name, e.g.
                        // "健康" keeps 健康档案 and 健康检测.
                        if (activityNameVoDataListValue != null && activityNameVoDataListValue.getDataList() != null) {
                            String spokenName = speechResultVo.getName("activityName");
                            Iterator<ActivityNameVo> iterator = activityNameVoDataListValue.getDataList().iterator();
                            while (iterator.hasNext()) {
                                String name = iterator.next().getName();
                                // A null spoken name or a null page name removes the page, so with
                                // no spoken name every page goes and nothing opens.
                                if (spokenName == null || name == null || !name.contains(spokenName)) {
                                    iterator.remove();
                                }
                            }
                        }
                        return Observable.just(activityNameVoDataListValue);
                    }
                })
                .filter(new Func1<DataListValue<ActivityNameVo>, Boolean>() {
                    @Override
                    public Boolean call(DataListValue<ActivityNameVo> dataListValue) {
                        // A null or empty list, or no page of the spoken name, is dropped just as
                        // quietly as an empty cache, so get(0) below cannot fail.
                        return dataListValue != null && dataListValue.getDataList() != null && dataListValue.getDataList().size() > 0;
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DataListValue<ActivityNameVo>>() {
                    @Override
                    public void call(DataListValue<ActivityNameVo> dataListValue) {
                        // With the 健康 example above, two matches open the chooser list, while a
                        // cache holding only 健康档案 leaves one match, which is sent directly as the
                        // event.
                        if (dataListValue.getDataList().size() > 1) {
                            SpeechResultListActivity.open(ApplicationUtils.getInstance().getCurrentActivity(), dataListValue);
                        } else {
                            SpeechSubject.getInstance().notifyAllObserver(new SpeechEvent("activity", dataListValue.getDataList().get(0)));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors from any step above arrive here: observers get control_other, and
                        // then the toast says that no matching page was found.
                        SpeechSubject.getInstance().notifyAllObserver(new SpeechEvent("control_other", ""));
                        ToastUtil.show("找不到对应的页面");
                    }
                });
    }

    @Override
    public Observable<MenuPageVo> loadOffLineSpeech() {
        // Requests the menu pages for TVActivityHelper2.FLAVOR2 and "TV"; a null or empty response
        // emits nothing, so the cache keeps whatever was saved before.
        return SelrorelFactory.getTvBoxSinleton().getPageMenuList(TVActivityHelper2.FLAVOR2, "TV")
                .filter(new Func1<DataListValue<MenuPageVo>, Boolean>() {
                    @Override
                    public Boolean call(DataListValue<MenuPageVo> menuPageVoDataListValue) {
                        return menuPageVoDataListValue != null && menuPageVoDataListValue.getDataList() != null && menuPageVoDataListValue.getDataList().size() > 0;
                    }
                })
                .flatMap(new Func1<DataListValue<MenuPageVo>, Observable<MenuPageVo>>() {
                    @Override
                    public Observable<MenuPageVo> call(DataListValue<MenuPageVo> menuPageVoDataListValue) {
                        // The whole list is saved before its pages are emitted one by one, so each
                        // subscription that receives a non-empty list rewrites the cache that
                        // controlSpeech reads.
                        SpeechOffLineCacheSettings.saveActivityActionSpeech(JsonUtils.toJson(menuPageVoDataListValue));
                        return Observable.from(menuPageVoDataListValue.getDataList());
                    }
                });
    }
}
