/*
 * Runs a spoken scene by matching its name against cached scenes, and supplies those scenes as
 * SceneVo items for offline use. controlSpeech posts an EXECUTE_RT_SCENE item on EventBus for the
 * first scene whose name equals the spoken one. loadOffLineSpeech converts the cached SceneModel
 * list to SceneVo through a JSON round trip.
 */
package com.lansalix.midelia.speech.handler;

import android.support.annotation.NonNull;

import com.sylavex.model.SceneModel;
import com.sylavex.mybean.Item;
import com.sylavex.utils.AppCacheSettings;
import com.google.gson.reflect.TypeToken;
import com.selrorel.lib.restapi.vo.tvbox.SceneVo;
import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.speech.recognizer.domain.SpeechParseResultVo;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import rx.Observable;

/**
 * 处理场景信息
 */

public class SpeechControlScene implements ISpeechControlStrategy<SceneVo> {


    @Override
    public void controlSpeech(@NonNull SpeechParseResultVo speechResultVo) {
        List<SceneModel> dataList = AppCacheSettings.getSceneAndSceneItem();
        for (SceneModel sceneModel : dataList) {
            if (sceneModel.getName().equals(speechResultVo.getName("sceneName"))) {
                EventBus.getDefault().post(new Item(sceneModel.getId(), "", 6, AppCacheSettings.getIhomeUser().getId()), "EXECUTE_RT_SCENE");
                // Stopping at the first equal name means that when two scenes share a name, only
                // the earlier one in the cache list runs.
                break;
            }
        }
    }

    @Override
    public Observable<SceneVo> loadOffLineSpeech() {
        List<SceneModel> sceneModels = AppCacheSettings.getSceneAndSceneItem();

        Type type = new TypeToken<List<SceneVo>>() {
        }.getType();
        List<SceneVo> cacheList = null;
        // Conversion errors are logged and leave cacheList null, which becomes an empty list, so
        // subscribers see completion with no items rather than an error.
        try {
            String json = JsonUtils.toJson(sceneModels);
            cacheList = JsonUtils.fromJson(json, type);
        } catch (Exception e) {
            LogUtils.e(e);
        }
        LogUtils.d("scene cache size:" + (cacheList != null ? cacheList.size() : 0));

        return Observable.from(cacheList == null ? new ArrayList<SceneVo>() : cacheList);
    }


}
