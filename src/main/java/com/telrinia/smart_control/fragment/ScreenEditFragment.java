/*
 * Shows the family's scenes in a grid and runs or toggles a scene when it is clicked. Scenes load
 * through SceneModelHelper when the network is open and from the cached list otherwise; a
 * REFRESH_SCENES event reloads them by either route. A click plays a scale pulse. With network, an
 * ordinary scene is executed through an EventBus event, and fortification and sleep-curve scenes
 * have their on/off status flipped through the REST call. The two named home and away scenes also
 * flip the fortification scene. Without network, every click posts a no-network execute event.
 * Loading indicators are shown and dismissed through EventBus tags.
 */
package com.telrinia.smart_control.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.GridView;

import com.sylavex.cache.Callback;
import com.sylavex.model.FamilyModel;
import com.sylavex.model.SceneModel;
import com.sylavex.mybean.Item;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.NetworkUtil;
import com.telrinia.R;
import com.telrinia.smart_control.adapter.SceneAdapter;
import com.telrinia.smart_control.view.SceneItemView;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.helper.scene.SceneModelHelper;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ScreenEditFragment extends BaseFrag {
    private static final String TAG = "ScreenEditFragment";


    /**
     * These three fields are set in onActivityCreated, and refreshScenes, getScenes and the click
     * handler rely on them being set.
     */
    private SceneModelHelper sceneModelHelper;
    private SceneAdapter adapter;
    private FamilyModel familyInfo;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.frag_screen_edit, container, false);
    }

    @Subscriber(tag = "REFRESH_SCENES")
    public void refreshScenes(String refreshType) {

        LogUtils.i("refreshScenes", "收到刷新场景事件");
        // "1" fetches scenes again; any other value rebinds the cached scene list without a
        // request.
        if ("1".equals(refreshType)) {
            getScenes();
        } else {
            adapter.setData(AppCacheSettings.getSceneAndSceneItem());
            adapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The grid is found through the activty field rather than through this fragment's own
        // view.
        final GridView screenEditGrid = (GridView) activty.findViewById(R.id.screen_edit_grid);
        familyInfo = AppCacheSettings.getFamilyInfo();
        sceneModelHelper = new SceneModelHelper();
        adapter = new SceneAdapter();
        screenEditGrid.setAdapter(adapter);

        if (NetworkUtil.isOpenNetwork()) {
            getScenes();
        } else {
            LogUtils.i(TAG, "网络不可用");
            adapter.setData(AppCacheSettings.getSceneAndSceneItem());
            adapter.notifyDataSetChanged();
        }


        screenEditGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Both axes scale 1.0 to 1.2 and back to 1.0 over 1000 ms as click feedback.
                ObjectAnimator animatorX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.2f, 1.0f);//每项对应的view是当前项的view
                ObjectAnimator animatorY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.2f, 1.0f);//每项对应的view是当前项的view
                AnimatorSet set = new AnimatorSet();
                set.playTogether(animatorX, animatorY);
                set.setDuration(1000);
                set.start();

                // The cast relies on the grid's adapter being the SceneAdapter set above.
                SceneModel sceneModel = ((SceneAdapter) parent.getAdapter()).getItem(position);
                if (NetworkUtil.isOpenNetwork()) {
                    long sceneId = sceneModel.getId();
                    String category = sceneModel.getCategory();
                    String name = sceneModel.getName();
                    LogUtils.i(TAG, "sceneId: " + sceneId);


                    // 用户点击执行场景
                    if (!"FORTIFICATION".equals(category) && !"SLEEP_CURVE".equals(category)) {
                        if ("回家".equals(name) || "离家".equals(name)) {
                            // Passes the cached fortification scene's id, not the clicked scene's
                            // id; if no fortification scene is cached, the id is 0.
                            getStatus(sceneModel, (SceneItemView) view, getFortificationId(), category, name);//需要上传一个场景id才行
                        }
                        EventBus.getDefault().post(new Item(sceneModel.getId(), "", 6, AppCacheSettings.getIhomeUser().getId()), "EXECUTE_RT_SCENE");//执行所有的实时场景
                        ToastUtil.show("正在执行场景...");

                    } else {
                        int status = sceneModel.getStatus(); //0 关闭 ,1开启
                        getStatus(sceneModel, (SceneItemView) view, sceneId, status, category);
                    }

                } else {
                    LogUtils.i(TAG, "onItemClick: 网络不可用");
                    EventBus.getDefault().post(new Item(sceneModel.getId(), "", 6, AppCacheSettings.getIhomeUser().getId()), "EXECUT_SCENE_NO_NETWORK");//执行所有场景,无网络

                }


            }
        });
        // Fires on every layout until the grid has a first child; it then focuses that child and
        // unregisters, and until then the grid itself takes focus.
        screenEditGrid.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                screenEditGrid.requestFocus();
                if (screenEditGrid.getChildCount() > 0) {
                    View itemView = screenEditGrid.getChildAt(0);
                    if (itemView != null) {
                        itemView.requestFocus();
                        screenEditGrid.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }


            }
        });
    }

    /*
     * 获取场景列表 , 并更新adapter
     */
    private void getScenes() {
        // SHOW_LOADING is matched by CANCEL_LOADING in both callbacks, so the indicator is
        // dismissed on failure too.
        EventBus.getDefault().post("", "SHOW_LOADING");
        sceneModelHelper.getSceneDataList(familyInfo.getId(), new Callback<List<SceneModel>>() {
            @Override
            public void onSuccess(List<SceneModel> data) {

                EventBus.getDefault().post("", "CANCEL_LOADING");
                adapter.setData(data);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFaild(Throwable throwable, List<SceneModel> data) {
                EventBus.getDefault().post("", "CANCEL_LOADING");
                // A failure still binds whatever list the helper passes back with the error.
                adapter.setData(data);
                adapter.notifyDataSetChanged();
                LogUtils.e(TAG, "onError: loadScenesByFamily4Box:" + throwable.toString());


            }
        });
    }

    /**
     * 获取布防场景Id
     */
    private Long getFortificationId() {
        // Returns the id of the first cached fortification scene, or 0L when there is none.
        List<SceneModel> scenes = AppCacheSettings.getSceneAndSceneItem();
        for (SceneModel scene : scenes
                ) {
            if ("FORTIFICATION".equals(scene.getCategory())) {
                LogUtils.i(TAG, "getFortificationId: " + scene.getId());
                return scene.getId();
            }
        }
        return 0L;

    }

    /**
     * 改变场景状态
     *
     * @param sceneModel    场景model
     * @param sceneItemView View
     * @param sceneId       场景id
     * @param category      场景种类
     * @param sceneName     回家或者离家 1 回到 0 离开
     */
    private void getStatus(SceneModel sceneModel, SceneItemView sceneItemView, long sceneId, String category, String sceneName) {
        // The home name gives 1, and the away name or any other name gives 0; the overload below
        // then flips the value, so home sends 0 and away sends 1.
        int status = 0;
        if (sceneName.equals("回家")) {
            status = 1;
        } else if (sceneName.equals("离家")) {
            status = 0;
        }

        getStatus(sceneModel, sceneItemView, sceneId, status, category);
    }

    /**
     * 改变场景状态
     *
     * @param sceneModel    场景model
     * @param sceneItemView View
     * @param sceneId       场景id
     * @param status        当前场景的状态
     * @param category      场景种类
     */
    private void getStatus(SceneModel sceneModel, SceneItemView sceneItemView, long sceneId, int status, String category) {
        // The request carries the opposite of the status passed in; for example, status 1 sends
        // newStatus 0.
        final int newStatus = status == 0 ? 1 : 0;

        SelrorelFactory.getTvBoxSinleton().changeSceneStatus(sceneId, newStatus)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(returnValue -> {

                    if (returnValue.isSuccess()) {

                        LogUtils.i(TAG, "changeSceneStatus: " + returnValue.getDesc() + ",status: " + newStatus);
                        // The local model changes only when the response reports success; a false
                        // result or an error keeps the old status.
                        sceneModel.setStatus(newStatus);

                        // Sleep curve updates its view and also executes when switched on,
                        // fortification updates its view, and any other category rebinds the grid
                        // from the cache through refreshScenes("").
                        if ("SLEEP_CURVE".equals(category)) {

                            sceneItemView.changeSleepStatus(newStatus);
                            if (newStatus == 1) {
                                LogUtils.i(TAG, "getStatus: 睡眠模式开启");

                                EventBus.getDefault().post(new Item(sceneModel.getId(), "", 2, AppCacheSettings.getIhomeUser().getId()), "EXECUTE_RT_SCENE");
                                ToastUtil.show("正在执行场景...");

                            } else {
                                LogUtils.i(TAG, "getStatus: 睡眠模式关闭");
                            }
                        } else if ("FORTIFICATION".equals(category)) {
                            sceneItemView.changeFortificationStatus(newStatus);
                        } else {
                            refreshScenes("");
                        }
                    }


                }, throwable -> {

                    // Errors are only logged; the view and the model keep their previous status.
                    LogUtils.i(TAG, "changeSceneStatus: " + throwable.toString());

                });
    }
}
