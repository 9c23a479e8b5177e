/*
 * Shows the household's devices grouped into tabs, one tab and one ViewPager page per group, for
 * either the area-control screen or the "my devices" settings screen chosen by the "setting"
 * argument. lazyLoad starts everything: it reads the mode, prefetches infrared command lists into
 * the AppCacheSettings maps, and then loads group names. In normal mode, room names come from the
 * server (or from the SharedPreferences copy when the request fails) and are used to group cached
 * devices by room label in initView. In setting mode on the "guangSheng" flavour, the server
 * returns the groups with their devices already attached. Each load path ends by posting
 * "CANCEL_LOADING", and the tab host and ViewPager stay aligned by index.
 */
package com.telrinia.smart_control.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylavex.cache.DeviceCacheImpl;
import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.model.BoxDevicesModel;
import com.sylavex.mybean.DeviceConstants;
import com.sylavex.mybean.DeviceInfraredBean;
import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.utils.AppCacheSettings;
import com.telrinia.smart_control.adapter.AreaPageAdapter;
import com.telrinia.smart_control.adapter.SmartHomeTabTitleAdapter;
import com.telrinia.smart_control.bean.RoomLabelBean;
import com.telrinia.smart_control.view.SmartViewPager;
import com.google.gson.reflect.TypeToken;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.commonb.DeviceCmdVo;
import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.tvbox.FamilyDeviceClassVo;
import com.selrorel.lib.restapi.vo.tvbox.FamilyRoomList;
import com.selrorel.lib.restapi.vo.tvbox.SysDictVo;
import com.midelia.base.utils.SharedPreferencesUtils;
import com.midelia.lib.base.mvp.AbstractBaseFragment;
import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.lib.base.utils.LogUtils;
import com.open.androidtvwidget.view.OpenTabHost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 区域控制界面
 */
@SuppressLint("ValidFragment")
public class AreaFragment extends AbstractBaseFragment implements OpenTabHost.OnTabSelectListener, ViewPager.OnPageChangeListener {

    private static final String TAG = "AreaFragment";
    private LinearLayout areaNoDevices;
    private LinearLayout areaDevices;
    private TextView tvTitle;
    /**
     * Tab titles, index-aligned with lists so that tab position i and page position i describe the
     * same group.
     */
    private ArrayList<String> roomLabels;
    private SmartHomeTabTitleAdapter tabTitleAdapter;
    private AreaPageAdapter areaPageAdapter;
    /**
     * False until lazyLoad reads the "setting" argument, so a refresh event handled before
     * lazyLoad runs is treated as normal mode.
     */
    private boolean setting;

    OpenTabHost mOpenTabHost;
    SmartViewPager viewPager;
    public final static String ROOM_LABEL = "ROOM_LABEL";
    /**
     * Room label key, or "OTHERS", mapped to that room's devices; filterDevices fills it and
     * initView turns it into tabs.
     */
    Map<String, List<DeviceInfraredBean>> map = new HashMap<>();
    /**
     * One RoomLabelBean per tab, in the same order as roomLabels; it is passed to AreaPageAdapter
     * as the page data.
     */
    List<RoomLabelBean> lists = new ArrayList<>();
    /**
     * A device whose room label equals this value is grouped under "OTHERS" together with devices
     * that have no label.
     */
    private String GS_ROOM_LABEL_UNDEFINED = "undefined";

    /**
     * Stops getInfDeviceCmdList from starting again while it is set; it is only set when the
     * device cache is non-empty.
     */
    private boolean isStartToGetInfCmdList = false;

    /**
     * The mode is stored in the arguments Bundle rather than a field, so it survives fragment
     * re-creation and is read back in lazyLoad.
     */
    public static AreaFragment newInstance(boolean setting) {
        AreaFragment areaFragment = new AreaFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("setting", setting);
        areaFragment.setArguments(bundle);
        return areaFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(com.telrinia.R.layout.frag_area_smarthome, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroy, so "REFRESH_DEVICES " events reach
        // initViews only while the fragment exists.
        EventBus.getDefault().register(this);
        areaNoDevices = (LinearLayout) view.findViewById(com.telrinia.R.id.area_no_device);
        areaDevices = (LinearLayout) view.findViewById(com.telrinia.R.id.area_device);
        tvTitle = (TextView) view.findViewById(com.telrinia.R.id.tv_title);
        mOpenTabHost = (OpenTabHost) view.findViewById(com.telrinia.R.id.titleTabhost);
        roomLabels = new ArrayList<>();
        mOpenTabHost.setOnTabSelectListener(this);
        viewPager = (SmartViewPager) view.findViewById(com.telrinia.R.id.area_viewpager);
        viewPager.addOnPageChangeListener(this);
        // Keeps one room page on each side of the current one alive, so neighbouring pages are not
        // rebuilt on every swipe.
        viewPager.setOffscreenPageLimit(1);
        // When the pager reports a key-up, focus moves back to the tab title at the pager's
        // current index.
        viewPager.setInterceptor(new SmartViewPager.KeyUpInterceptor() {
            @Override
            public void onKeyUp(ViewPager viewPage, int currentIndex) {
                focusTabTitle(mOpenTabHost, currentIndex);
            }

            @Override
            public void onAdapter() {

            }
        });
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * For every infrared-type device in the cache, it requests that device's command list and
     * merges the results into the four AppCacheSettings maps, then writes the maps back. totalSize
     * counts the requests still open: each increment matches one request, and each response or
     * error decrements it. Whichever completion or error callback sees zero persists the maps. For
     * example, with three infrared devices the counter goes 1, 2, 3, then back down to 0 as the
     * replies arrive, and the last terminal callback saves the maps.
     */
    private void getInfDeviceCmdList() {
        if (isStartToGetInfCmdList) {
            return;
        }
        CopyOnWriteArraySet<DeviceInfraredBean> devicesList = DeviceCacheImpl.getInstance().getDeviceListCache();
        // With an empty cache the flag stays false, so a later call can retry after the cache has
        // been filled.
        if (!devicesList.isEmpty()) {
            isStartToGetInfCmdList = true;
        }
        LogUtils.d(TAG, "device cache size:" + devicesList.size());
        // These maps are updated in place by the callbacks below and only reach storage through
        // the setters when the counter reaches zero.
        Map<String, String> forwardMap2 = AppCacheSettings.getForwardMap2();
        Map<String, String> revertMap = AppCacheSettings.getForwardRevertMap2();
        Map<String, String> customMap = AppCacheSettings.getCustomTitle();
        Map<String, String> customCmdMap = AppCacheSettings.getCustomCmd();
        //记录异步执行返回的次数
        final int[] totalSize = {0};
        for (DeviceInfraredBean device : devicesList) {
            LogUtils.i(TAG, "type:" + device.getType() + ",name:" + device.getDeviceName() + ",cmd:" + device.getCmd() + ",房间:" + device.getRoomLabel());
            // Infrared-controlled types: TV, IF_TV, IF_AIR_CONDITIONER, AIR_CONDITIONER,
            // IF_ELECTRIC_FAN and IF_CUSTOM. Other types issue no request and do not affect the
            // counter.
            boolean isInf = "TV".equals(device.getType())
                    || "IF_TV".equals(device.getType())
                    || "IF_AIR_CONDITIONER".equals(device.getType())
                    || "AIR_CONDITIONER".equals(device.getType())
                    || "IF_ELECTRIC_FAN".equals(device.getType())
                    || "IF_CUSTOM".equals(device.getType());
            if (isInf) {
                totalSize[0]++;
                LogUtils.i(TAG, "type:" + device.getType() + ",name:" + device.getDeviceName() + ",cmd:" + device.getCmd() + ",房间:" + device.getRoomLabel() + "deviceGlobalid:" + device.getDeviceGlobalId());
                // The request runs on the io scheduler and its results come back on the main
                // thread, so every callback touching totalSize and the maps runs on one thread.
                Observable<DataListValue<DeviceCmdVo>> observable = SelrorelFactory.getCommonBasicApi().getDeviceCmdList("0", device.getDeviceGlobalId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                final Map<String, String> finalForwardMap = forwardMap2;
                observable.subscribe(deviceCmdVoDataListValue -> {
                    // The decrement comes before the checks, so a failed or empty reply still
                    // counts as answered.
                    totalSize[0]--;
                    if (deviceCmdVoDataListValue.isSuccess()) {
                        List<DeviceCmdVo> dataList = deviceCmdVoDataListValue.getDataList();
                        if (dataList == null || dataList.isEmpty()) {
                            return;
                        }
                        for (DeviceCmdVo deviceCmdVo : dataList) {
                            String cmd = deviceCmdVo.getCmd();
                            String cmdCode = deviceCmdVo.getCmdCode();
                            String deviceGlobalId = deviceCmdVo.getDeviceGlobalId();
                            // The forward key joins the global id and command code without a
                            // separator, e.g. "D1" and "POWER" give "D1POWER" mapped to the
                            // command.
                            finalForwardMap.put(deviceGlobalId + cmdCode, cmd);
                            // The reverse lookup is keyed by the lower-cased command, so commands
                            // that differ only in case collide and the last one written wins. Its
                            // value uses "_" as a separator, e.g. "D1_POWER".
                            revertMap.put(cmd.toLowerCase(), deviceGlobalId + "_" + cmdCode);
                            // Title and raw command are both keyed by global id plus command
                            // record id, so they can be looked up together for custom buttons.
                            customMap.put(deviceGlobalId + deviceCmdVo.getId(), deviceCmdVo.getTitle());
                            customCmdMap.put(deviceGlobalId + deviceCmdVo.getId(), deviceCmdVo.getCmd());
                        }
                    } else {
                        LogUtils.i(TAG, "getInfDeviceCmdList: " + deviceCmdVoDataListValue.getDesc());
                    }
                }, throwable -> {
                    // An error counts as one finished request. If it is the last one outstanding,
                    // whatever was collected so far is still saved.
                    totalSize[0]--;
                    LogUtils.i(TAG, "getInfDeviceCmdList: " + throwable.toString());
                    if (totalSize[0] == 0) {
                        AppCacheSettings.setForwardMap2(finalForwardMap);
                        AppCacheSettings.setForwardRevertMap2(revertMap);
                        AppCacheSettings.setCustomTitle(customMap);
                        AppCacheSettings.setCustomCmd(customCmdMap);
                        LogUtils.i("findDeviceToReport", "size1: " + revertMap.size());
                    }
                }, () -> {
                    // onCompleted follows that request's onNext, so the counter has already been
                    // decremented when this check runs.
                    if (totalSize[0] == 0) {
                        AppCacheSettings.setForwardMap2(finalForwardMap);
                        AppCacheSettings.setForwardRevertMap2(revertMap);
                        AppCacheSettings.setCustomTitle(customMap);
                        AppCacheSettings.setCustomCmd(customCmdMap);
                        LogUtils.i("findDeviceToReport", "size1: " + revertMap.size());
                    }

                });
            }
            isStartToGetInfCmdList = false;
        }
    }

    /**
     * Does the same fetch-and-merge as getInfDeviceCmdList, but over
     * TVActivityHelper2.devicesList, with all requests merged into one stream and the maps saved
     * once at the end. No observeOn is applied, so onNext and the save callbacks run on a
     * background scheduler, not the main thread.
     */
    public void saveInfraredForwardMap() {
        List<Observable<DataListValue<DeviceCmdVo>>> mergeList = new ArrayList<Observable<DataListValue<DeviceCmdVo>>>();
        final Map<String, String> map = AppCacheSettings.getForwardMap2();
        final Map<String, String> revertMap = AppCacheSettings.getForwardRevertMap2();
        final Map<String, String> customMap = AppCacheSettings.getCustomTitle();
        final Map<String, String> customCmdMap = AppCacheSettings.getCustomCmd();
        // Uses the same six infrared types as getInfDeviceCmdList, so both paths fill the maps for
        // the same kinds of device.
        for (DeviceInfraredBean device : TVActivityHelper2.devicesList) {
            LogUtils.i(TAG, "type:" + device.getType() + ",name:" + device.getDeviceName() + ",cmd:" + device.getCmd() + ",房间:" + device.getRoomLabel());
            boolean isInf = "TV".equals(device.getType())
                    || "IF_TV".equals(device.getType())
                    || "IF_AIR_CONDITIONER".equals(device.getType())
                    || "AIR_CONDITIONER".equals(device.getType())
                    || "IF_ELECTRIC_FAN".equals(device.getType())
                    || "IF_CUSTOM".equals(device.getType());
            if (isInf) {
                LogUtils.i(TAG, "type:" + device.getType() + ",name:" + device.getDeviceName() + ",cmd:" + device.getCmd() + ",房间:" + device.getRoomLabel() + "deviceGlobalid:" + device.getDeviceGlobalId());
                mergeList.add(SelrorelFactory.getCommonBasicApi().getDeviceCmdList("0", device.getDeviceGlobalId()));
            }
        }
        // merge ends the whole stream at the first failing request. onError then saves the
        // entries collected so far.
        Observable.merge(mergeList).subscribeOn(Schedulers.io())
                .filter(new Func1<DataListValue<DeviceCmdVo>, Boolean>() {
                    // Drops failed replies and empty or null command lists, so onNext can iterate
                    // getDataList without a null check.
                    @Override
                    public Boolean call(DataListValue<DeviceCmdVo> deviceCmdVoDataListValue) {
                        return deviceCmdVoDataListValue.isSuccess() && deviceCmdVoDataListValue.getDataList() != null &&
                                !deviceCmdVoDataListValue.getDataList().isEmpty();
                    }
                }).subscribe(new Observer<DataListValue<DeviceCmdVo>>() {
            // Runs once after every merged request has succeeded, writing the maps that onNext
            // filled back to AppCacheSettings.
            @Override
            public void onCompleted() {
                AppCacheSettings.setForwardMap2(map);
                AppCacheSettings.setForwardRevertMap2(revertMap);
                AppCacheSettings.setCustomTitle(customMap);
                AppCacheSettings.setCustomCmd(customCmdMap);
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e(TAG, "saveInfraredForwardMap: " + e);
                AppCacheSettings.setForwardMap2(map);
                AppCacheSettings.setForwardRevertMap2(revertMap);
                AppCacheSettings.setCustomTitle(customMap);
                AppCacheSettings.setCustomCmd(customCmdMap);
            }

            // Uses the same key formats as getInfDeviceCmdList (id+code forward, lower-cased
            // command reverse, id+record id for custom entries), so both paths fill compatible
            // maps.
            @Override
            public void onNext(DataListValue<DeviceCmdVo> deviceCmdVoDataListValue) {
                for (DeviceCmdVo deviceCmdVo : deviceCmdVoDataListValue.getDataList()) {
                    String cmd = deviceCmdVo.getCmd();
                    String cmdCode = deviceCmdVo.getCmdCode();
                    String deviceGlobalId = deviceCmdVo.getDeviceGlobalId();
                    map.put(deviceGlobalId + cmdCode, cmd);
                    revertMap.put(cmd.toLowerCase(), deviceGlobalId + "_" + cmdCode);
                    customMap.put(deviceGlobalId + deviceCmdVo.getId(), deviceCmdVo.getTitle());
                    customCmdMap.put(deviceGlobalId + deviceCmdVo.getId(), deviceCmdVo.getCmd());
                }
            }
        });
    }

    /**
     * 让tab的title重获第一焦点
     * @param openTabHost tab控件
     * @param position 选中的tab
     */
    public void focusTabTitle(OpenTabHost openTabHost, int position) {
        // Only the title at position asks for focus. A position outside the list, or an empty or
        // null title list, leaves focus where it is.
        List<View> viewList = openTabHost.getAllTitleView();
        if (viewList != null && viewList.size() > 0) {
            for (int i = 0; i < viewList.size(); i++) {
                View view = viewList.get(i);
                if (i == position) {
                    view.requestFocus();
                }
            }
        }
    }


    /**
     * The tag string must match the poster's exactly, trailing space included, or this method is
     * never called.
     */
    @Subscriber(tag = "REFRESH_DEVICES ")
    public void initViews(String message) {
        LogUtils.i("refreshDevices", "收到刷新设备事件");
        // Setting mode is built by initSettingViews instead, so refresh events are ignored there.
        if (setting) {
            return;
        }
        getRoomLabel();
        getInfDeviceCmdList();
    }

    /**
     * Resolves room label ids to display names and hands the map to initView. The source depends
     * on the flavour: the room list API for "guangSheng" (room id to room name), and the family
     * dictionary otherwise (value to name). A fresh result is saved under ROOM_LABEL, and a failed
     * request falls back to that saved copy. Every path that builds no view posts
     * "CANCEL_LOADING", so the loading indicator is dismissed in each case.
     */
    private void getRoomLabel() {
        BoxDevicesModel familyVo = AppCacheSettings.getBoxDetail();
        if (familyVo != null) {
            // The flavour decides both the API and which field of each record is used as the room
            // key.
            if ("guangSheng".equals(TVActivityHelper2.FLAVOR2)) {
                SelrorelFactory.getGsTvBoxApi().findFamilyRoomList(familyVo.getFamilyId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(familyRoomListDataListValue -> {
                    if (familyRoomListDataListValue.isSuccess()) {
                        // Keys are room ids, which are expected to match device.getRoomLabel()
                        // values, since initView looks them up with those keys.
                        Map<String, String> roomMap = new HashMap<>();
                        if (familyRoomListDataListValue.getDataList() != null) {
                            for (FamilyRoomList familyRoomList : familyRoomListDataListValue.getDataList()) {
                                roomMap.put(familyRoomList.getId(), familyRoomList.getRoomName());
                            }
                            // The saved copy is what the error branch reads back when the server
                            // cannot be reached.
                            SharedPreferencesUtils.save(ROOM_LABEL, roomMap);
                            initView(roomMap);
                            return;
                        }
                    }
                    // Reached when the reply is not successful or has a null list; no tabs are
                    // built, only the indicator is cleared.
                    EventBus.getDefault().post("", "CANCEL_LOADING");
                }, throwable -> {
                    LogUtils.e(TAG, "getRoomLabel: " + throwable);
                    // The TypeToken restores the saved value as a Map<String, String>. A null
                    // result means nothing was saved before, so only the indicator is cleared.
                    Map<String, String> map1 = SharedPreferencesUtils.getList(ROOM_LABEL, new TypeToken<Map<String, String>>() {});
                    if (map1 != null) {
                        initView(map1);
                    } else {
                        EventBus.getDefault().post("", "CANCEL_LOADING");
                    }
                });
            } else {
                // Unlike the "guangSheng" branch, this one does not check isSuccess; any reply
                // with a non-null list is used.
                SelrorelFactory.getTvBoxSinleton().findDictByFamilyId(familyVo.getFamilyId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(sysDictVoDataListValue -> {
                    // An empty but non-null list still goes to initView, which can then show the
                    // no-devices panel through checkIsEmpty.
                    if (sysDictVoDataListValue.getDataList() != null) {
                        Map<String, String> tmpMap1 = new HashMap<>();
                        for (SysDictVo sysDictVo : sysDictVoDataListValue.getDataList()) {
                            tmpMap1.put(sysDictVo.getValue(), sysDictVo.getName());
                        }
                        SharedPreferencesUtils.save(ROOM_LABEL, tmpMap1);
                        initView(tmpMap1);
                    } else {
                        EventBus.getDefault().post("", "CANCEL_LOADING");
                    }
                }, throwable -> {
                    LogUtils.e(TAG, "findDictByFamilyId: " + throwable.toString());
                    LogUtils.d(TAG, "load local room label");
                    Map<String, String> map1 = SharedPreferencesUtils.getList(ROOM_LABEL, new TypeToken<Map<String, String>>() {});
                    if (map1 != null) {
                        initView(map1);
                    } else {
                        EventBus.getDefault().post("", "CANCEL_LOADING");
                    }
                });
            }
        } else {
            EventBus.getDefault().post("", "CANCEL_LOADING");
        }
    }

    /**
     * On "guangSheng" the groups come from the server's device classes; other flavours reuse the
     * room-label path, and initView still includes every cached device because setting is true.
     */
    public void initSettingViews() {
        if ("guangSheng".equals(TVActivityHelper2.FLAVOR2)) {
            getRoomLabelFromGs();
        } else {
            getRoomLabel();
        }
    }

    private void getRoomLabelFromGs() {
        // The box detail is read without a null check, unlike in getRoomLabel.
        String familyId = AppCacheSettings.getBoxDetail().getFamilyId();
        MyTvBoxUserVo user = AppCacheSettings.getUser();
        // With no cached user, an empty customer id is sent.
        String custGlobalId = "";
        if (user != null) {
            custGlobalId = user.getCustGlobalId();
        }
        // Fixed device group code sent to the class query.
        String groupCode = "DEVICE_HOME_FURN";
        // A failed or empty reply still calls fillDataInAdapter with an empty list, so the
        // no-devices panel is shown. A thrown error is only logged.
        SelrorelFactory.getGsTvBoxApi().getFamilyDeviceByClass(familyId, custGlobalId, groupCode)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(familyDeviceClassVoDataListValue -> {
                    if (familyDeviceClassVoDataListValue.isSuccess()) {
                        List<FamilyDeviceClassVo> dataList = familyDeviceClassVoDataListValue.getDataList();
                        fillDataInAdapter(dataList != null ? dataList : new ArrayList<FamilyDeviceClassVo>());
                    } else {
                        fillDataInAdapter(new ArrayList<>());
                    }
                }, throwable -> LogUtils.e(TAG, "getRoomLabelFromGs: " + throwable));
    }

    /**
     * 将数据填充到adapter中
     *
     *
     * @param dataList 集合
     */
    private void fillDataInAdapter(List<FamilyDeviceClassVo> dataList) {
        // Both lists are rebuilt from scratch on every call so tab and page indexes stay aligned;
        // the room map field is not used on this path.
        lists.clear();
        roomLabels.clear();
        for (FamilyDeviceClassVo familyDeviceClassVo : dataList) {
            String name = familyDeviceClassVo.getName();
            List<FamilyDeviceClassVo.DeviceListBean> deviceLists = familyDeviceClassVo.getDeviceList();
            roomLabels.add(name);
            List<DeviceInfraredBean> proxyDeviceInfrareLists = new ArrayList<>();
            for (FamilyDeviceClassVo.DeviceListBean deviceListBean : deviceLists) {
                // Each server device record is converted into a DeviceInfraredBean through JSON so
                // AreaPageAdapter gets the same type as in normal mode.
                DeviceInfraredBean bean = JsonUtils.fromJson(deviceListBean, DeviceInfraredBean.class);
                proxyDeviceInfrareLists.add(bean);
            }
            RoomLabelBean roomLabelBean = new RoomLabelBean();
            roomLabelBean.setRoomName(name);
            roomLabelBean.setDevices(proxyDeviceInfrareLists);
            lists.add(roomLabelBean);
        }
        // If no class came back, the no-devices panel is shown and the adapters are left as they
        // were.
        if (checkIsEmpty()) return;
        tabTitleAdapter = new SmartHomeTabTitleAdapter(roomLabels);
        mOpenTabHost.setAdapter(tabTitleAdapter);
        areaPageAdapter = new AreaPageAdapter(lists, setting);
        viewPager.setAdapter(areaPageAdapter);
        EventBus.getDefault().post("", "CANCEL_LOADING");
    }

    /**
     * Clears the three collections, groups devices into map through filterDevices, then builds one
     * tab per non-empty group whose title is looked up in tmpMap. Setting mode takes every cached
     * device except air-conditioner gateways. Normal mode takes only control devices, and an
     * AIR_CONDITION device only when its parent in the same cache is a CENTRAL_AIR_CONTROLLER. Tab
     * order follows HashMap iteration order, not the order of tmpMap.
     */
    private void initView(Map<String, String> tmpMap) {
        map.clear();
        roomLabels.clear();
        lists.clear();
        if (setting) {
            // Setting mode reads the full device cache, while normal mode reads the control-device
            // cache below.
            CopyOnWriteArraySet<DeviceInfraredBean> allDevicesList = DeviceCacheImpl.getInstance().getAllDeviceListCache();
            for (DeviceInfraredBean device : allDevicesList) {
                // Gateway devices are skipped, so they never get a tab or a page in the settings
                // screen.
                if ("AIR_CONDITIONER_GATEWAY".equals(device.getType())) {
                    continue;
                }
                filterDevices(device);
            }
        } else {
            // The set is copy-on-write, so the nested loop below can iterate the same set safely.
            CopyOnWriteArraySet<DeviceInfraredBean> devicesList = DeviceCacheImpl.getInstance().getDeviceListCache();
            for (DeviceInfraredBean device : devicesList) {
                if (DeviceConstants.isControlDevice(device.getType())) {
                    if ("AIR_CONDITION".equalsIgnoreCase(device.getType())) {//中央空调出一个入口即可
                        // Nothing is added unless a device in the cache has this global id and the
                        // CENTRAL_AIR_CONTROLLER type; the continue then skips the generic add
                        // below.
                        String parentGlobalId = device.getParentGlobalId();
                        for (DeviceInfraredBean bean : devicesList) {
                            if (parentGlobalId.equals(bean.getDeviceGlobalId())) {
                                if ("CENTRAL_AIR_CONTROLLER".equals(bean.getType())) {
                                    filterDevices(device);
                                }
                            }
                        }
                        continue;
                    }
                    filterDevices(device);
                }
            }
        }
        // Every list in map has at least one device because filterDevices only creates a list when
        // adding to it, so the isEmpty check never skips a group built here.
        for (Map.Entry<String, List<DeviceInfraredBean>> item : map.entrySet()) {
            List<DeviceInfraredBean> list = map.get(item.getKey());
            if (!list.isEmpty()) {
                String roomLabel;
                // The catch-all group gets a fixed title instead of a tmpMap lookup.
                if ("OTHERS".equals(item.getKey())) {
                    roomLabel = "其他";
                } else {
                    // A label with no entry in tmpMap gives a null title for its tab.
                    roomLabel = tmpMap.get(item.getKey());

                }
                // Title and bean are added together so roomLabels and lists stay index-aligned for
                // the tab host and the pager.
                roomLabels.add(roomLabel);

                RoomLabelBean roomLabelBean = new RoomLabelBean();
                roomLabelBean.setRoomLabel(item.getKey());
                roomLabelBean.setRoomName(roomLabel);
                roomLabelBean.setDevices(list);
                lists.add(roomLabelBean);
            }
        }


        LogUtils.i(TAG, "lists:" + lists.size() + Arrays.toString(lists.toArray()));

        // Shows the no-devices panel and stops before any adapter is set when every group is
        // empty.
        if (checkIsEmpty()) return;

        tabTitleAdapter = new SmartHomeTabTitleAdapter(roomLabels);
        mOpenTabHost.setAdapter(tabTitleAdapter);
        areaPageAdapter = new AreaPageAdapter(lists, setting);
        viewPager.setAdapter(areaPageAdapter);
        EventBus.getDefault().post("", "CANCEL_LOADING");
    }

    /**
     * 填充数据前先判空,是否显示无设备提示
     *
     * @return 空
     */
    private boolean checkIsEmpty() {
        // Callers return right after a true result, so the "CANCEL_LOADING" post below is what
        // clears the indicator on the empty path.
        if (lists.isEmpty()) {
            LogUtils.i(TAG, "lists is empty");
            areaNoDevices.setVisibility(View.VISIBLE);
            areaDevices.setVisibility(View.GONE);
            // The non-empty branch does not post; the caller posts after it has set the adapters.
            EventBus.getDefault().post("", "CANCEL_LOADING");
            return true;
        } else {
            LogUtils.i(TAG, "lists is not empty");
            areaNoDevices.setVisibility(View.GONE);
            areaDevices.setVisibility(View.VISIBLE);
        }
        return false;
    }

    /**
     * Adds the device to its room's list in map, creating the list on first use. Both an empty
     * label and the "undefined" label go to "OTHERS". For example, labels "r1", "", and
     * "undefined" give two keys: "r1" and "OTHERS".
     */
    private void filterDevices(DeviceInfraredBean device) {
        String roomLabel;
        if (TextUtils.isEmpty(device.getRoomLabel())) {
            roomLabel = "OTHERS";
        } else {
            if (GS_ROOM_LABEL_UNDEFINED.equals(device.getRoomLabel())) {
                roomLabel = "OTHERS";
            } else {
                roomLabel = device.getRoomLabel();
            }
        }
        // Adds the device to the existing list for this label, or creates a one-item list the
        // first time the label is seen.
        if (map.get(roomLabel) != null) {
            map.get(roomLabel).add(device);
        } else {
            ArrayList<DeviceInfraredBean> array = new ArrayList<>();
            array.add(device);
            map.put(roomLabel, array);
        }
    }

    @Override
    public void onTabSelect(OpenTabHost openTabHost, View view, int position) {
        // Changing the page fires onPageSelected, which updates the selected state of the titles;
        // focus is then moved to the chosen title.
        viewPager.setCurrentItem(position);
        mOpenTabHost.getTitleViewIndexAt(position).requestFocus();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Keeps the highlighted tab matched to the page when the user swipes instead of using the
        // tabs.
        switchFocusTab(mOpenTabHost, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 切换tab的焦点
     *
     * @param openTabHost tab控件
     * @param position    选中的tab
     */
    public void switchFocusTab(OpenTabHost openTabHost, int position) {
        // Exactly one title, the one at position, ends up selected, and all others are cleared. A
        // position out of range clears every title.
        List<View> viewList = openTabHost.getAllTitleView();
        if (viewList != null && viewList.size() > 0) {
            for (int i = 0; i < viewList.size(); i++) {
                View view = viewList.get(i);
                if (i == position) {
                    view.setSelected(true);
                } else {
                    view.setSelected(false);
                }
            }
        }
    }

    @Override
    public void lazyLoad() {
        // Shows the loading indicator. Each load path below posts "CANCEL_LOADING" to dismiss it,
        // except when the class query fails with an error.
        EventBus.getDefault().post("", "SHOW_LOADING");
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The mode must be read before anything below, because initViews and initView branch
            // on it.
            this.setting = arguments.getBoolean("setting");
        }
        // The command prefetch starts before the view branches and runs alongside the room loading
        // in both modes.
        getInfDeviceCmdList();
        // Settings mode skips initViews, which would return early anyway because setting is true.
        if (setting) {
            tvTitle.setText("我的设备");
            initSettingViews();
        } else {
            tvTitle.setText("区域控制");
            initViews("");
        }

    }
}
