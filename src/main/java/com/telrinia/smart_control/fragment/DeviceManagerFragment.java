/*
 * Shows the cached non-infrared devices grouped by room, with a tab strip of room names above a
 * pager that holds one page per room. Once the view exists, the room-label dictionary for the
 * cached box's family is requested. On success the value-to-name map is saved to shared
 * preferences. On failure the saved copy is read back instead, and in both cases that map drives
 * initView. initView sorts devices into the shared map field by room label, turns each non-empty
 * bucket into a RoomLabelBean and a tab title in matching order, and switches between the empty
 * layout and the device layout. Tab selection and page changes keep tab focus and selected state
 * in step with the pager.
 */
package com.telrinia.smart_control.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.sylavex.cache.DeviceCacheImpl;
import com.sylavex.model.BoxDevicesModel;
import com.sylavex.mybean.DeviceInfraredBean;
import com.sylavex.utils.AppCacheSettings;
import com.telrinia.R;
import com.telrinia.smart_control.adapter.DeviceManagerPageAdapter;
import com.telrinia.smart_control.adapter.SmartHomeTabTitleAdapter;
import com.telrinia.smart_control.bean.RoomLabelBean;
import com.telrinia.smart_control.view.SmartViewPager;
import com.google.gson.reflect.TypeToken;
import com.selrorel.lib.restapi.SelrorelFactory;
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

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Deprecated
public class DeviceManagerFragment extends Fragment implements OpenTabHost.OnTabSelectListener, ViewPager.OnPageChangeListener {
    /**
     * Key under which the dictionary map is saved on success and read back when the request fails.
     */
    public static final String ROOM_LABEL = "ROOM_LABEL";
    private static final String TAG = "DeviceManagerFragment";
    SmartViewPager viewPager;
    /**
     * Room label mapped to its devices, rebuilt on every initView call; devices with no label go
     * under "OTHERS".
     */
    Map<String, List<DeviceInfraredBean>> map = new HashMap<>();
    /**
     * One bean per non-empty room, appended in the same pass as roomLabels, so page i and tab i
     * always refer to the same room.
     */
    List<RoomLabelBean> lists = new ArrayList<>();
    OpenTabHost mOpenTabHost;
    private LinearLayout areaNoDevices;
    private LinearLayout areaDevices;
    private ArrayList<String> roomLabels;
    private DeviceManagerPageAdapter areaPageAdapter;
    private SmartHomeTabTitleAdapter tabTitleAdapter;
    /**
     * Kept so onDestroyView can cancel a pending dictionary request, which stops a late callback
     * from touching views that no longer exist.
     */
    private Subscription roomLabelSubscription;

    public static DeviceManagerFragment newInstance() {

        return new DeviceManagerFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_device_manager, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init has to run first, because it creates roomLabels and finds the views that initView
        // uses when the request returns.
        init(view);
        getRoomLabel();
    }

    @Override
    public void onDestroyView() {
        if (roomLabelSubscription != null) {
            roomLabelSubscription.unsubscribe();
            roomLabelSubscription = null;
        }
        super.onDestroyView();
    }

    private void init(View view) {
        areaNoDevices = (LinearLayout) view.findViewById(R.id.area_no_device);
        areaDevices = (LinearLayout) view.findViewById(R.id.area_device);
        mOpenTabHost = (OpenTabHost) view.findViewById(R.id.titleTabhost);
        roomLabels = new ArrayList<>();
        mOpenTabHost.setOnTabSelectListener(this);
        viewPager = (SmartViewPager) view.findViewById(R.id.area_viewpager);
        viewPager.addOnPageChangeListener(this);
        // Keeps one page on each side of the current page alive.
        viewPager.setOffscreenPageLimit(1);
        // A key-up inside the pager moves focus back to the tab title at the pager's current
        // index; onAdapter does nothing here.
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

    /*
     * 标题获取焦点
     */
    public void focusTabTitle(OpenTabHost openTabHost, int position) {

        // Requests focus only on the title whose index equals position; a position outside the
        // list focuses nothing.
        final List<View> viewList = openTabHost.getAllTitleView();
        if (viewList != null && viewList.size() > 0) {
            for (int i = 0; i < viewList.size(); i++) {
                View view2 = viewList.get(i);
                if (i == position) {
                    view2.requestFocus();
                }
            }
        }
    }

    /**
     * 获取房间标签
     */
    private void getRoomLabel() {
        // With no cached box detail, no request is made and neither layout is updated.
        BoxDevicesModel familyVo = AppCacheSettings.getBoxDetail();
        if (familyVo != null) {

            // The request runs on the io scheduler and results arrive on the main thread, because
            // initView changes views.
            roomLabelSubscription = SelrorelFactory.getTvBoxSinleton().findDictByFamilyId(familyVo.getFamilyId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(sysDictVoDataListValue -> {
                        if (sysDictVoDataListValue.getDataList() != null) {
                            Map<String, String> tmpMap = new HashMap<>();
                            for (SysDictVo sysDictVo : sysDictVoDataListValue.getDataList()) {
                                // The dictionary value is the room label that devices carry, and
                                // the name is the display text; if a value repeats, the later name
                                // wins.
                                tmpMap.put(sysDictVo.getValue(), sysDictVo.getName());
                            }
                            SharedPreferencesUtils.save(ROOM_LABEL, tmpMap);
                            initView(tmpMap);
                        }


                    }, throwable -> {
                        LogUtils.e(TAG, "findDictByFamilyId: " + throwable.toString());
                        LogUtils.d(TAG, "load local room label");
                        // Fallback to the last saved dictionary; if nothing was ever saved,
                        // labelMap is null and no view is built.
                        Map<String, String> labelMap = SharedPreferencesUtils.getList("ROOM_LABEL", new TypeToken<Map<String, String>>() {
                        });
                        if (labelMap != null) {
                            initView(labelMap);
                        }

                    });


        }
    }

    private void initView(Map<String, String> tmpMap) {
        // All three collections are cleared together so they stay consistent when initView runs
        // again after a refresh.
        map.clear();
        roomLabels.clear();
        lists.clear();
        CopyOnWriteArraySet<DeviceInfraredBean> allDevicesList = DeviceCacheImpl.getInstance().getAllDeviceListCache();
        for (DeviceInfraredBean device : allDevicesList) {
            // Devices of these seven types are skipped, so they never appear under any room.
            if ("AIR_CONDITIONER".equals(device.getType()) || "IF_AIR_CONDITIONER".equals(device.getType()) || "IF_TV".equals(device.getType()) || "TV".equals(device.getType()) || "IF_ELECTRIC_FAN".equals(device.getType()) || "IF_CUSTOM".equals(device.getType()) || "AIR_CONDITIONER_GATEWAY".equals(device.getType())) {
                // 红外设备不参与分组
            } else {
                filterDevices(device);
            }

        }

        // Iterates a HashMap, so tab order follows the map's internal order rather than the order
        // of the dictionary.
        for (Map.Entry<String, List<DeviceInfraredBean>> item : map.entrySet()) {
            List<DeviceInfraredBean> devices = map.get(item.getKey());
            if (!devices.isEmpty()) {
                String roomName;
                // The "OTHERS" bucket gets a fixed label; every other key takes its name from the
                // dictionary map.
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
        // With no groups, the empty layout is shown, loading is cancelled, and the previous
        // adapters are left in place.
        if (lists.isEmpty()) {
            LogUtils.i(TAG, "lists is empty");
            areaNoDevices.setVisibility(View.VISIBLE);
            areaDevices.setVisibility(View.GONE);
            EventBus.getDefault().post("", "CANCEL_LOADING");
            return;
        } else {
            LogUtils.i(TAG, "lists is not empty");
            areaNoDevices.setVisibility(View.GONE);
            areaDevices.setVisibility(View.VISIBLE);
        }


        // New adapters are built each time so the tabs and pages reflect the freshly rebuilt
        // lists.
        tabTitleAdapter = new SmartHomeTabTitleAdapter(roomLabels);
        mOpenTabHost.setAdapter(tabTitleAdapter);
        areaPageAdapter = new DeviceManagerPageAdapter(lists);
        viewPager.setAdapter(areaPageAdapter);

        EventBus.getDefault().post("", "CANCEL_LOADING");
    }

    /**
     * TextUtils.isEmpty treats null and "" the same way; for example, labels "A", null, "A"
     * produce {A:[d1,d3], OTHERS:[d2]}.
     */
    private void filterDevices(DeviceInfraredBean device) {
        String roomLabel;
        if (TextUtils.isEmpty(device.getRoomLabel())) {
            roomLabel = "OTHERS";
        } else {
            roomLabel = device.getRoomLabel();
        }

        // The first device for a label creates that label's list, and each later device is
        // appended to it.
        if (map.get(roomLabel) != null) {
            map.get(roomLabel).add(device);
        } else {
            ArrayList<DeviceInfraredBean> array = new ArrayList<>();
            array.add(device);
            map.put(roomLabel, array);
        }
    }


    @Override
    public void onTabSelect(OpenTabHost openTabHost, View titleWidget, int postion) {
        // Tab index maps directly to page index, then focus is put back on the chosen title.
        viewPager.setCurrentItem(postion);
        mOpenTabHost.getTitleViewIndexAt(postion).requestFocus();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // After the page changes, the tab at the same index is marked selected.
        switchFocusTab(mOpenTabHost, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /*
     * 标题选中状态
     */
    public void switchFocusTab(OpenTabHost openTabHost, int position) {

        // Marks exactly one title selected when position is in range; an out-of-range position
        // leaves every title unselected.
        List<View> viewList = openTabHost.getAllTitleView();
        if (viewList != null && viewList.size() > 0) {
            for (int i = 0; i < viewList.size(); i++) {
                View view2 = viewList.get(i);
                if (i == position) {
                    view2.setSelected(true);
                } else {
                    view2.setSelected(false);
                }
            }
        }
    }
}
