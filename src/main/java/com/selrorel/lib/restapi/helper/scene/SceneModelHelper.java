/*
 * Loads a family's scenes in two stages and reports the merged list through a callback.
 * getSceneDataList clears the shared list, stores the callback and requests the old scenes; their
 * result, or the cached old scenes on error, is appended. The new linkage scenes are then
 * requested and appended, and the cache and callback receive the whole list. Linkage scenes
 * without a valid id get one that carries a flag in bits 8 to 19 and a sequence number in the low
 * byte, which the static helpers test and extract.
 */
package com.selrorel.lib.restapi.helper.scene;

import com.sylavex.cache.Callback;
import com.sylavex.model.SceneModel;
import com.sylavex.utils.AppCacheSettings;
import com.google.gson.reflect.TypeToken;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.tvbox.LinkageSceneAndCmdVo;
import com.selrorel.lib.restapi.vo.tvbox.SceneVo;
import com.midelia.lib.base.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 场景模型工具类
 */
public class SceneModelHelper {

    /**
     * Marks the ids of generated linkage scenes; see the id assignment in getNewSceneModel.
     */
    private static final long NEW_SCENE_FLAG_MASK = 0x000FFF00L; //新的场景原始值掩码
    private static final long NEW_SCENE_DATA_MASK = 0x000000FF; //原始场景数据掩码

    private final List<SceneModel> sceneModelList = new ArrayList<>();
    private Callback<List<SceneModel>> callback;

    public SceneModelHelper() {
    }

    /**
     * All twelve flag bits must be set: 0x000FFF05 gives true, 0x000FF005 gives false.
     */
    public static boolean isNewSceneModel(long origin) {
        if ((origin & NEW_SCENE_FLAG_MASK) == NEW_SCENE_FLAG_MASK) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * Any parse failure, including null or non-numeric text, yields false instead of throwing.
     */
    public static boolean isNewSceneModel(String originStr) {
        try {
            long origin = Long.valueOf(originStr);
            return isNewSceneModel(origin);
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * Keeps only the low byte, so 0x000FFF05 yields 5.
     */
    public static long getNewSceneId(long origin) {
        return origin & NEW_SCENE_DATA_MASK;
    }

    /**
     * @param familyId 门轩id
     * @param callback 结果回调
     */
    public void getSceneDataList(String familyId, Callback<List<SceneModel>> callback) {
        // The list is shared by both network stages, so it must be emptied before a new request
        // starts appending to it.
        sceneModelList.clear();
        setCallback(callback);
        getOldSceneData(familyId);//先获取旧场景
    }


    /**
     * 获得新得IOT场景
     */
    private void getNewSceneModel(String familyId) {
        // Work runs on the io scheduler, results arrive on the Android main thread, and a response
        // slower than eight seconds ends in onError.
        SelrorelFactory.getTvBoxSinleton().findLinkageScene(familyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(8, TimeUnit.SECONDS)
                .subscribe(new Observer<DataListValue<LinkageSceneAndCmdVo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only the old scenes collected so far are handed to onFail; no linkage
                        // scenes are added.
                        onFail(e, sceneModelList);
                    }

                    @Override
                    public void onNext(DataListValue<LinkageSceneAndCmdVo> linkageSceneAndCmdVoDataListValue) {
                        String vo2ModelJsonStr = JsonUtils.toJson(linkageSceneAndCmdVoDataListValue.getDataList());
                        ArrayList<SceneModel> sceneModelLists = JsonUtils.fromJson(vo2ModelJsonStr, new TypeToken<ArrayList<SceneModel>>() {
                        });
                        for (int i = 0; i < sceneModelLists.size(); i++) {
                            SceneModel sceneModel = sceneModelLists.get(i);
                            if (sceneModel.getId() == null || sceneModel.getId() < 0) {
                                // Numbering continues after the entries already in the list: with
                                // three old scenes, the item at index 2 gets 0x000FFF00 + 3 + 2 =
                                // 0x000FFF05.
                                sceneModel.setId(sceneModelList.size() + i + NEW_SCENE_FLAG_MASK);//新生成的联动场景的id为新的场景标志和新场景顺序数据的组合
                            }
                        }
                        sceneModelList.addAll(sceneModelLists);
                        // The cache receives the combined old and new list, not only the linkage
                        // scenes.
                        AppCacheSettings.setSceneAndSceneItem(sceneModelList);
                        onSuccess(sceneModelList);
                    }
                });

    }

    /**
     * 获得旧的场景
     */
    private void getOldSceneData(String familyId) {
        SelrorelFactory.getTvBoxSinleton().loadScenesByFamily4Box(familyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .timeout(8, TimeUnit.SECONDS)
                .subscribe(new Observer<DataListValue<SceneVo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed or timed-out old-scene request falls back to the last cached
                        // old scenes, and the chain still moves on to the new scenes.
                        sceneModelList.addAll(AppCacheSettings.getOldSceneModel());
                        getNewSceneModel(familyId);
                    }

                    @Override
                    public void onNext(DataListValue<SceneVo> sceneModelDataListValue) {
                        String vo2ModelJsonStr = JsonUtils.toJson(sceneModelDataListValue.getDataList());
                        ArrayList<SceneModel> oldSceneModelList = JsonUtils.fromJson(vo2ModelJsonStr, new TypeToken<ArrayList<SceneModel>>() {
                        });
                        sceneModelList.addAll(oldSceneModelList);
                        // Only the old scenes are cached here, as the fallback used when this
                        // request fails.
                        AppCacheSettings.setOldSceneModel(oldSceneModelList);

                        // The new-scene request starts only after the old scenes are appended, so
                        // generated ids count past them.
                        getNewSceneModel(familyId);

                    }
                });
    }

    /**
     * 返回指定一个数组
     */
    private List<SceneModel> getSleepAndDefenceMode(ArrayList<SceneModel> datas) {
        // Returns at most the first two entries; null or empty input gives an empty list.
        List<SceneModel> sleepSecureroAndDefenceModelList = new ArrayList<>();
        if (datas == null || datas.isEmpty()) {
            return sleepSecureroAndDefenceModelList;
        } else {
            SceneModel sleepSceneModel = datas.get(0);
            sleepSecureroAndDefenceModelList.add(sleepSceneModel);
            if (datas.size() > 1) {
                SceneModel defenceSceneModel = datas.get(1);
                sleepSecureroAndDefenceModelList.add(defenceSceneModel);

            }
            return sleepSecureroAndDefenceModelList;
        }
    }


    public void setCallback(Callback<List<SceneModel>> callback) {

        this.callback = callback;
    }

    /**
     * Results are dropped silently when no callback was set.
     */
    private void onSuccess(List<SceneModel> sceneModels) {
        if (callback != null) {
            callback.onSuccess(sceneModels);
        }

    }

    private void onFail(Throwable throwable, List<SceneModel> lastScene) {
        if (callback != null) {
            callback.onFaild(throwable, lastScene);
        }

    }

}
