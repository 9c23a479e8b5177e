/*
 * Shows the household's devices grouped by room, as a tab strip above a view pager driven by key
 * focus. On activity creation it starts background fetches of infrared command codes into
 * AppCacheSettings and wires key-up and click handlers. It then loads room names from the server,
 * falling back to the copy in SharedPreferences, and initView groups the cached devices by room
 * label and builds matching tab and page adapters. Tabs and pages are kept in step through
 * onTabSelect and onPageSelected.
 */
package com.telrinia.smart_control.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylavex.cache.DeviceCacheImpl;
import com.sylavex.model.BoxDevicesModel;
import com.sylavex.mybean.DeviceConstants;
import com.sylavex.mybean.DeviceInfraredBean;
import com.sylavex.utils.AppCacheSettings;
import com.telrinia.R;
import com.telrinia.smart_control.adapter.AreaPageAdapter;
import com.telrinia.smart_control.adapter.SmartHomeTabTitleAdapter;
import com.telrinia.smart_control.bean.RoomLabelBean;
import com.telrinia.smart_control.view.MyFrameLayout;
import com.telrinia.smart_control.view.SmartViewPager;
import com.google.gson.reflect.TypeToken;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.commonb.DeviceCmdVo;
import com.selrorel.lib.restapi.vo.tvbox.SysDictVo;
import com.midelia.base.utils.SharedPreferencesUtils;
import com.midelia.lib.base.utils.LogUtils;
import com.open.androidtvwidget.view.OpenTabHost;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Create instances through newInstance: onActivityCreated reads the setting flag from the
 * arguments Bundle, and getArguments() is null for a fragment built without one.
 */
@SuppressLint("ValidFragment")

public class AreaFragment2 extends BaseFrag implements OpenTabHost.OnTabSelectListener, ViewPager.OnPageChangeListener {

    private static final String TAG = "AreaFragment";
    public static final String ROOM_LABEL = "ROOM_LABEL";
    OpenTabHost mOpenTabHost;
    /**
     * Maps a room label to the devices in that room; it is rebuilt on each initView call, and
     * devices without a label go under OTHERS.
     */
    Map<String, List<DeviceInfraredBean>> map = new HashMap<>();

    SmartViewPager viewPager;
    /**
     * roomLabels (tab titles) and lists (page data) are filled in the same loop in initView, so
     * index i in each refers to the same room.
     */
    private ArrayList<String> roomLabels;

    private LinearLayout areaNoDevices;
    private LinearLayout areaDevices;
    private TextView tvTitle;
    /**
     * When true, all cached devices except air-conditioner gateways are shown, and REFRESH_DEVICES
     * events are ignored.
     */
    private boolean setting;
    private SmartHomeTabTitleAdapter tabTitleAdapter;
    private AreaPageAdapter areaPageAdapter;
    List<RoomLabelBean> lists = new ArrayList<>();

    public static AreaFragment2 newInstance(boolean setting) {
        AreaFragment2 areaFragment = new AreaFragment2();
        Bundle bundle = new Bundle();
        bundle.putBoolean("setting", setting);
        areaFragment.setArguments(bundle);
        return areaFragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Shows the loading indicator; every path through getRoomLabel and initView later posts
        // CANCEL_LOADING. super.onCreateView registers this fragment with EventBus, which
        // initViews needs in order to receive events.
        EventBus.getDefault().post("", "SHOW_LOADING");
        //返回真正的布局View
        return inflater.inflate(R.layout.frag_area_smarthome2, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setting = getArguments().getBoolean("setting");
        // Command codes are requested before any view setup; their responses arrive on background
        // threads and never touch the views.
        getInfDeviceCmdList();
        MyFrameLayout btnDeviceConnect = (MyFrameLayout) activty.findViewById(R.id.fl_device_connect);
        MyFrameLayout btnPhoneRegister = (MyFrameLayout) activty.findViewById(R.id.fl_phone_register);

        //按键抬起时让当前Tab标题得到焦点
        btnDeviceConnect.setInterceptor(new MyFrameLayout.MyKeyUpInterceptor() {
            @Override
            public void onKeyUp(FrameLayout frameLayout) {
                // mOpenTabHost and viewPager are assigned further down this method; these
                // callbacks read them only on key-up, after setup has finished.
                focusTabTitle(mOpenTabHost, viewPager.getCurrentItem());
            }
        });

        btnPhoneRegister.setInterceptor(new MyFrameLayout.MyKeyUpInterceptor() {
            @Override
            public void onKeyUp(FrameLayout frameLayout) {
                focusTabTitle(mOpenTabHost, viewPager.getCurrentItem());
            }
        });

        btnDeviceConnect.setOnClickListener(v -> {

            // Posts a fixed command string on SEND_TO_USB_433, the same tag that
            // AirconditionHelper posts to.
            EventBus.getDefault().post("=999999999,R1#", "SEND_TO_USB_433");
        });
        btnPhoneRegister.setOnClickListener(v -> {

            EventBus.getDefault().post("123", "DEVICE_REGISTER");

        });

        areaNoDevices = (LinearLayout) activty.findViewById(R.id.area_no_device);
        areaDevices = (LinearLayout) activty.findViewById(R.id.area_device);
        tvTitle = (TextView) activty.findViewById(R.id.tv_title);
        mOpenTabHost = (OpenTabHost) activty.findViewById(R.id.titleTabhost);
        roomLabels = new ArrayList<>();
        mOpenTabHost.setOnTabSelectListener(this);
        viewPager = (SmartViewPager) activty.findViewById(R.id.area_viewpager);
        viewPager.addOnPageChangeListener(this);
        //设置页面加载限制
        viewPager.setOffscreenPageLimit(1);
        // Both branches end in getRoomLabel; the normal branch goes through initViews, which
        // returns early when setting is true.
        if (setting) {
            tvTitle.setText("我的设备");
            initSettingViews();
        } else {
            tvTitle.setText("区域控制");
            initViews("");
        }
        //设置当前页面Tab标题得到焦点
        viewPager.setInterceptor(new SmartViewPager.KeyUpInterceptor() {
            @Override
            public void onKeyUp(ViewPager viewPager, int position) {
                // A key-up on a page moves focus back to that page's tab title.
                focusTabTitle(mOpenTabHost, position);
            }

            @Override
            public void onAdapter() {

            }

        });
    }

    /**
     * 从服务器获取红外设备对应码值
     */
    private void getInfDeviceCmdList() {
        // This local map shadows the field map. Both local maps outlive the loop and collect
        // entries from every async response; each response stores fresh copies of both in
        // AppCacheSettings, so the cached maps grow as responses arrive, in any order.
        HashMap<String, String> map = new HashMap<>();
        HashMap<String, String> revertMap = new HashMap<>();

        CopyOnWriteArraySet<DeviceInfraredBean> devicesList = DeviceCacheImpl.getInstance().getDeviceListCache();
        for (DeviceInfraredBean device : devicesList) {
            LogUtils.i(TAG, "type:" + device.getType() + ",name:" + device.getDeviceName() + ",cmd:" + device.getCmd() + ",房间:" + device.getRoomLabel());
            // Only devices of the six listed types get a request, one request per matching device.
            boolean isInf = "TV".equals(device.getType()) || "IF_TV".equals(device.getType())
                    || "IF_AIR_CONDITIONER".equals(device.getType()) || "AIR_CONDITIONER".equals(device.getType()) ||
                    "IF_ELECTRIC_FAN".equals(device.getType())
                    || "IF_CUSTOM".equals(device.getType());
            if (isInf) {
                // No observeOn is set, so each callback runs on an io thread, possibly alongside
                // callbacks for other devices.
                SelrorelFactory.getCommonBasicApi().getDeviceCmdList("0", device.getDeviceGlobalId()).subscribeOn(Schedulers.io())
                        .subscribe(deviceCmdVoDataListValue -> {
                            if (deviceCmdVoDataListValue.isSuccess()) {

                                List<DeviceCmdVo> dataList = deviceCmdVoDataListValue.getDataList();
                                // The lock serializes concurrent callbacks, so both maps are
                                // updated and copied as a consistent pair.
                                synchronized (map) {
                                for (DeviceCmdVo deviceCmdVo : dataList) {
                                    String cmd = deviceCmdVo.getCmd();
                                    String cmdCode = deviceCmdVo.getCmdCode();
                                    String deviceGlobalId = deviceCmdVo.getDeviceGlobalId();
                                    // The forward key is the global id joined directly to the cmd
                                    // code; the reverse map keys the lowercased cmd to id_cmdCode.
                                    // A cmd shared by two devices keeps whichever response wrote
                                    // last.
                                    map.put(deviceGlobalId + cmdCode, cmd);
                                    revertMap.put(cmd.toLowerCase(), deviceGlobalId + "_" + cmdCode);
                                }
                                AppCacheSettings.setForwardMap2(new HashMap<>(map));//红外设备映射关系
                                AppCacheSettings.setForwardRevertMap2(new HashMap<>(revertMap));
                                LogUtils.i("findDeviceToReport", "size1: " + revertMap.size());
                                }
                            } else {
                                LogUtils.i(TAG, "getInfDeviceCmdList: " + deviceCmdVoDataListValue.getDesc());
                            }
                        }, throwable -> {
                            LogUtils.i(TAG, "getInfDeviceCmdList: " + throwable.toString());
                        });
            }
        }
    }

    /**
     * 设置当前页面Tab标题得到焦点
     */
    public void focusTabTitle(OpenTabHost openTabHost, int position) {
        // Gives input focus to the title at position; with no titles or an out-of-range position,
        // focus is left unchanged.
        List<View> viewList = openTabHost.getAllTitleView();
        if (viewList == null || viewList.size() <= 0) {
            return;
        }
        for (int i = 0; i < viewList.size(); i++) {
            View view = viewList.get(i);
            if (i == position) {
                view.requestFocus();
            }
        }
    }

    /**
     * The tag string ends with a space, so only posts that use that exact string reach this
     * method.
     */
    @Subscriber(tag = "REFRESH_DEVICES ")
    public void initViews(String event) {
        LogUtils.i("refreshDevices", "收到刷新设备事件");
        if (setting) {
            return;
        }
        getRoomLabel();
    }

    private void getRoomLabel() {
        BoxDevicesModel familyVo = AppCacheSettings.getBoxDetail();
        if (familyVo != null) {
            // Results are observed on the main thread because initView updates views. The
            // dictionary maps each room value to its display name and is saved to
            // SharedPreferences before grouping.
            SelrorelFactory.getTvBoxSinleton().findDictByFamilyId(familyVo.getFamilyId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(sysDictVoDataListValue -> {
                if (sysDictVoDataListValue.getDataList() != null) {
                    Map<String, String> tmpMap = new HashMap<>();
                    for (SysDictVo sysDictVo : sysDictVoDataListValue.getDataList()) {
                        tmpMap.put(sysDictVo.getValue(), sysDictVo.getName());
                    }
                    SharedPreferencesUtils.save(ROOM_LABEL, tmpMap);
                    initView(tmpMap);
                } else {
                    EventBus.getDefault().post("", "CANCEL_LOADING");
                }
            }, throwable -> {
                LogUtils.e(TAG, "findDictByFamilyId: " + throwable.toString());
                LogUtils.d(TAG, "load local room label");
                // On a network error the last saved dictionary is used; if none is saved, loading
                // is cancelled and the view stays as it was.
                Map<String, String> labelMap = SharedPreferencesUtils.getList(ROOM_LABEL, new TypeToken<Map<String, String>>() {
                });
                if (labelMap != null) initView(labelMap);
                else EventBus.getDefault().post("", "CANCEL_LOADING");

            });
        } else {
            // Without cached box details there is no family id to query, so only the loading
            // indicator is cleared.
            EventBus.getDefault().post("", "CANCEL_LOADING");
        }
    }

    public void initSettingViews() {
        getRoomLabel();

    }


    /**
     * Example: devices A and C labelled r1 and device B with no label give map {r1:[A,C],
     * OTHERS:[B]}, which yields two tabs titled from tmpMap and 其他, and two pages.
     */
    private void initView(Map<String, String> tmpMap) {
        //按区域分放设备集合
        map.clear();
        roomLabels.clear();
        lists.clear();
        // Settings mode reads the cache that includes gateway devices and hides only
        // AIR_CONDITIONER_GATEWAY. Normal mode reads the other cache and keeps only the types that
        // DeviceConstants.isDevice accepts.
        if (setting) {
            CopyOnWriteArraySet<DeviceInfraredBean> allDevicesList = DeviceCacheImpl.getInstance().getAllDeviceListCache();
            for (DeviceInfraredBean device : allDevicesList) {
                if ("AIR_CONDITIONER_GATEWAY".equals(device.getType())) {//空调网关不展示
                    continue;
                } else {
                    filterDevices(device);
                }
            }
        } else {
            CopyOnWriteArraySet<DeviceInfraredBean> devicesList = DeviceCacheImpl.getInstance().getDeviceListCache();
            //包括网关设备在内的所有设备
            CopyOnWriteArraySet<DeviceInfraredBean> allDevicesList = DeviceCacheImpl.getInstance().getAllDeviceListCache();
            for (DeviceInfraredBean device : devicesList) {
                if (DeviceConstants.isDevice(device.getType())) {
                    // An AIR_CONDITION device is added once for each cached device whose id equals
                    // its parent id and whose type is CENTRAL_AIR_CONTROLLER; other devices of
                    // this type are dropped.
                    if ("AIR_CONDITION".equalsIgnoreCase(device.getType())) {//空调设备仅在父设备为中央空调控制器时展示
                        String parentGlobalId = device.getParentGlobalId();
                        for (DeviceInfraredBean bean : allDevicesList) {
                            if (parentGlobalId.equals(bean.getDeviceGlobalId())) {//中央空调
                                if ("CENTRAL_AIR_CONTROLLER".equals(bean.getType())) {
                                    filterDevices(device);
                                }
                            }
                        }
                    } else {//其他设备直接按房间归类
                        filterDevices(device);
                    }
                }
            }
        }

        // Tab order follows HashMap iteration, which is not sorted by room. A label missing from
        // tmpMap gives a null room name.
        for (Map.Entry<String, List<DeviceInfraredBean>> item : map.entrySet()) {
            List<DeviceInfraredBean> devices = map.get(item.getKey());
            if (!devices.isEmpty()) {
                String roomName;
                if ("OTHERS".equals(item.getKey())) {
                    roomName = "其他";
                } else {
                    roomName = tmpMap.get(item.getKey());
                }
                roomLabels.add(roomName);
                RoomLabelBean roomLabelBean = new RoomLabelBean();
                roomLabelBean.setRoomLabel(item.getKey());
                roomLabelBean.setRoomName(roomName);
                roomLabelBean.setDevices(devices);
                lists.add(roomLabelBean);
            }
        }
        for (String roomLabel : roomLabels) {
            LogUtils.i(TAG, "房间:" + roomLabel);

        }
        LogUtils.i(TAG, "lists:" + lists.size());
        // With no devices the empty-state layout is shown, and any earlier adapters are left in
        // place.
        if (lists.isEmpty()) {//展现 没有设备视图
            LogUtils.i(TAG, "lists is empty");
            areaNoDevices.setVisibility(View.VISIBLE);
            areaDevices.setVisibility(View.GONE);
            EventBus.getDefault().post("", "CANCEL_LOADING");//发送接收数据结束事件

            return;
        } else {
            LogUtils.i(TAG, "lists is not empty");
            areaNoDevices.setVisibility(View.GONE);
            areaDevices.setVisibility(View.VISIBLE);
        }
        // New adapters are built on every call, so a refresh replaces the tabs and pages instead
        // of updating them.
        tabTitleAdapter = new SmartHomeTabTitleAdapter(roomLabels);
        //页面切换标签
        mOpenTabHost.setAdapter(tabTitleAdapter);
        areaPageAdapter = new AreaPageAdapter(lists, setting);
        viewPager.setAdapter(areaPageAdapter);
        EventBus.getDefault().post("", "CANCEL_LOADING");//发送接收数据结束事件
    }

    private void filterDevices(DeviceInfraredBean device) {
        String roomLabel;
        // TextUtils.isEmpty treats null and "" alike, so both end up in OTHERS.
        if (TextUtils.isEmpty(device.getRoomLabel())) {
            roomLabel = "OTHERS";
        } else {
            roomLabel = device.getRoomLabel();
        }
        if (map.get(roomLabel) != null) {
            map.get(roomLabel).add(device);
        } else {
            ArrayList<DeviceInfraredBean> array = new ArrayList<>();
            array.add(device);
            map.put(roomLabel, array);
        }
    }

    @Override
    public void onTabSelect(OpenTabHost openTabHost, View view, int i) {
        // Selecting a tab moves the pager, and the pager's onPageSelected then marks the matching
        // title as selected.
        viewPager.setCurrentItem(i);
        mOpenTabHost.getTitleViewIndexAt(i).requestFocus();
    }

    /**
     * pager页面滚动监听
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Selection is separate from focus: switchFocusTab sets selected on the title at position
        // and clears it on every other title.
        switchFocusTab(mOpenTabHost, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * 切换当前选中的Tab标题
     */
    public void switchFocusTab(OpenTabHost openTabHost, int position) {
        List<View> viewList = openTabHost.getAllTitleView();
        if (viewList == null || viewList.size() <= 0) {
            return;
        }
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
