/*
 * Keeps in-memory sets of family devices grouped as activated devices, cameras, health devices and
 * all devices, fills them from the TV-box family-device API and backs them with timed entries in
 * AppCacheSettings. refreshDeviceCache requests the list on the io scheduler. On a non-empty reply
 * it stores the raw list under "api" and hands it to initDevices, which sorts each model through
 * switchDeviceType and hasSubDevcie. When sorting finishes, the three sets are saved with the
 * current time. On an API error the stored raw list is sorted instead. The getters return the
 * in-memory set, or, while it is empty, a stored set saved less than ten minutes ago; two
 * subscription fields keep refreshes and sorting from overlapping.
 */
package com.selrorel.singleusb.usbhostdemo.cache;

import android.text.TextUtils;

import com.sylavex.cache.BaseCacheVo;
import com.sylavex.cache.Callback;
import com.sylavex.cache.ICleanCache;
import com.sylavex.model.BoxDevicesModel;
import com.sylavex.model.FamilyDeviceModel;
import com.sylavex.mybean.DeviceConstants;
import com.sylavex.mybean.DeviceInfraredBean;
import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.tvbox.FamilyDeviceVo;
import com.selrorel.singleusb.cmdbean.FamilyDeviceList;
import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.lib.base.utils.LogUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class DeviceCacheHelper implements ICleanCache {

    private static final String TAG = DeviceCacheHelper.class.getSimpleName();

    /**
     * Activated devices that DeviceConstants.isDevice accepts; hasSubDevcie adds each one's
     * children, or the device itself when it has no child list but has a room label.
     */
    private CopyOnWriteArraySet<DeviceInfraredBean> devicesList = new CopyOnWriteArraySet<>();
    private CopyOnWriteArraySet<FamilyDeviceModel> cameraDevicesList = new CopyOnWriteArraySet<>();
    /**
     * Health-device models collected by switchDeviceType; this class has no getter or stored entry
     * for them.
     */
    private CopyOnWriteArraySet<FamilyDeviceModel> healthDeviceList = new CopyOnWriteArraySet<>();
    /**
     * Cameras, TV boxes, health devices and activated devices, each also expanded through
     * hasSubDevcie.
     */
    private CopyOnWriteArraySet<DeviceInfraredBean> allDevicesList = new CopyOnWriteArraySet<>();

    /**
     * Holds the list most recently passed to initDevices.
     */
    private List<FamilyDeviceModel> deviceModels;

    /**
     * While this is still subscribed, refreshDeviceCache returns at once instead of starting a
     * second request.
     */
    private Subscription listFamilyDevicesSubscribe;
    /**
     * While this is still subscribed, initDevices returns without sorting or calling its callback.
     */
    private Subscription saveCacheSubscribe;
    /**
     * 600,000 ms, the age after which a stored set is no longer returned by getLocalCache.
     */
    private static final long TEN_MINUTE = 10 * 60 * 1000L;

    @Override
    public CopyOnWriteArraySet<DeviceInfraredBean> getDeviceListCache() {
        // The stored copy is read only while the in-memory set is empty; if it is missing or too
        // old, callers get the empty set.
        if (devicesList.isEmpty()) {
            Object localDeviceList = getLocalCache("device");
            if (localDeviceList == null) {
                return devicesList;
            }
            // The field now points at the stored set, so a later initDevices clears and refills
            // that same object.
            devicesList = (CopyOnWriteArraySet<DeviceInfraredBean>) localDeviceList;
            return devicesList;
        }

        return devicesList;
    }

    @Override
    public CopyOnWriteArraySet<FamilyDeviceModel> getCameraListCache() {
        // Same lazy fallback as getDeviceListCache, using the "camera" entry.
        if (cameraDevicesList.isEmpty()) {
            Object localCameraList = getLocalCache("camera");
            if (localCameraList == null) {
                return cameraDevicesList;
            }
            cameraDevicesList = (CopyOnWriteArraySet<FamilyDeviceModel>) localCameraList;
            return cameraDevicesList;
        }

        return cameraDevicesList;
    }

    @Override
    public CopyOnWriteArraySet<DeviceInfraredBean> getAllDeviceListCache() {
        // Same lazy fallback, using the "all" entry.
        if (allDevicesList.isEmpty()) {
            Object localAllDevicesList = getLocalCache("all");
            if (localAllDevicesList == null) {
                return allDevicesList;
            }
            allDevicesList = (CopyOnWriteArraySet<DeviceInfraredBean>) localAllDevicesList;
            return allDevicesList;
        }

        return allDevicesList;
    }

    /**
     * 刷新设备数据和本地缓存数据
     */
    @Override
    public void refreshDeviceCache(Callback callback) {
        // A request is already in flight, so this callback is dropped without being invoked.
        if (listFamilyDevicesSubscribe != null && !listFamilyDevicesSubscribe.isUnsubscribed()) {
            LogUtils.d(TAG, "正在获取设备数据");
            return;
        }

        final long startTime = System.currentTimeMillis();
        // Without box detail no request is made and the callback is never called.
        BoxDevicesModel boxDetail = AppCacheSettings.getBoxDetail();
        if (boxDetail != null) {
            listFamilyDevicesSubscribe = SelrorelFactory.getTvBoxSinleton().listFamilyDevices(boxDetail.getFamilyId(), "1")
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Observer<DataListValue<FamilyDeviceVo>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.e(TAG, "listFamilyDevices接口调用失败，加载本地缓存设备");
                            LogUtils.e(TAG, e);
                            // This is the raw list stored under "api" by an earlier successful
                            // reply; it is read with no age check.
                            List<FamilyDeviceModel> cachedDevices = AppCacheSettings.getDevices();
                            // Only a missing list reports failure; an empty stored list still goes
                            // to initDevices, which completes at once with empty sets and reports
                            // success.
                            if (cachedDevices == null) {
                                if (callback != null) {
                                    callback.onFaild(e, "failed");
                                }
                                return;
                            }
                            initDevices(cachedDevices, callback, true);
                        }

                        @Override
                        public void onNext(DataListValue<FamilyDeviceVo> familyDeviceVoDataListValue) {
                            // The reply's data list is converted by JSON into a FamilyDeviceList,
                            // which initDevices then consumes as a list of FamilyDeviceModel.
                            FamilyDeviceList deviceVoDataList = JsonUtils.fromJson(familyDeviceVoDataListValue.getDataList(), FamilyDeviceList.class);//解析

                            LogUtils.i(TAG, "listFamilyDevices接口返回设备列表" + (System.currentTimeMillis() - startTime));
                            if (deviceVoDataList != null && !deviceVoDataList.isEmpty()) {
                                // The raw list is saved before sorting, so a later API error can
                                // fall back to it.
                                saveCacheInLocal(deviceVoDataList, "api");
                                initDevices(deviceVoDataList, callback, false);
                            } else {
                                // An empty or unparseable reply wipes every in-memory set and
                                // stored entry, yet it is still reported as success.
                                cleanAllCache();
                                if (callback != null) {
                                    callback.onSuccess("complete");
                                }
                            }
                        }
                    });
        }

    }

    /**
     * All four stored entries are nulled, including the raw "api" list, so after this an API error
     * ends in onFaild.
     */
    private void cleanAllCache() {
        devicesList.clear();
        cameraDevicesList.clear();
        allDevicesList.clear();
        healthDeviceList.clear();
        AppCacheSettings.setDeviceList(null);
        AppCacheSettings.setCameraList(null);
        AppCacheSettings.setAllDeviceList(null);
        AppCacheSettings.setDevices(null);
    }

    /**
     * The "device", "camera" and "all" keys return data only when an entry exists and is less than
     * ten minutes old. For example, a set saved at minute 0 is returned at minute 9 and is null at
     * minute 10. Any other key returns the raw API list with no age check.
     */
    public Object getLocalCache(String cacheType) {
        Object cacheList = null;
        if ("device".equals(cacheType)) {
            BaseCacheVo<CopyOnWriteArraySet<DeviceInfraredBean>> deviceList = AppCacheSettings.getDeviceList();
            boolean timeOut = checkIsTimeOut(deviceList);
            if (!timeOut) {
                cacheList = deviceList.getData();
            }
        } else if ("camera".equals(cacheType)) {
            BaseCacheVo<CopyOnWriteArraySet<FamilyDeviceModel>> cameraList = AppCacheSettings.getCameraList();
            boolean timeOut = checkIsTimeOut(cameraList);
            if (!timeOut) {
                cacheList = cameraList.getData();
            }
        } else if ("all".equals(cacheType)) {
            BaseCacheVo<CopyOnWriteArraySet<DeviceInfraredBean>> allDeviceList = AppCacheSettings.getAllDeviceList();
            boolean timeOut = checkIsTimeOut(allDeviceList);
            if (!timeOut) {
                cacheList = allDeviceList.getData();
            }
        } else {
            cacheList = AppCacheSettings.getDevices();
        }
        return cacheList;
    }

    /**
     * true表示缓存不存在或已过期
     *
     * @param baseCacheVo
     * @return
     */
    private boolean checkIsTimeOut(BaseCacheVo baseCacheVo) {
        if (baseCacheVo == null) {
            return true;
        }
        long saveTime = baseCacheVo.getSaveTime();
        // Example: saveTime 1,000,000 and now 1,500,000 gives 1,000,000 > 900,000, so the entry is
        // fresh; at now 1,600,000 the test 1,000,000 > 1,000,000 fails, so the entry has expired.
        if (saveTime > System.currentTimeMillis() - TEN_MINUTE) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public synchronized void saveCacheInLocal(Object list, String cacheType) {

        if ("device".equals(cacheType)) {
            if (list instanceof CopyOnWriteArraySet<?>) {
                LogUtils.d(TAG, "缓存设备deviceList");
                CopyOnWriteArraySet<DeviceInfraredBean> tempList = (CopyOnWriteArraySet<DeviceInfraredBean>) list;
                BaseCacheVo<CopyOnWriteArraySet<DeviceInfraredBean>> cacheVo = new BaseCacheVo<>();
                cacheVo.setData(tempList);
                cacheVo.setSaveTime(System.currentTimeMillis());
                AppCacheSettings.setDeviceList(cacheVo);
            }
        } else if ("camera".equals(cacheType)) {
            if (list instanceof CopyOnWriteArraySet<?>) {
                LogUtils.d(TAG, "缓存摄像头cameraList");
                CopyOnWriteArraySet<FamilyDeviceModel> tempList = (CopyOnWriteArraySet<FamilyDeviceModel>) list;
                BaseCacheVo<CopyOnWriteArraySet<FamilyDeviceModel>> cacheVo = new BaseCacheVo<>();
                cacheVo.setData(tempList);
                cacheVo.setSaveTime(System.currentTimeMillis());
                AppCacheSettings.setCameraList(cacheVo);
            }

        } else if ("all".equals(cacheType)) {

            if (list instanceof CopyOnWriteArraySet<?>) {
                LogUtils.d(TAG, "缓存所有设备allDeviceList");
                CopyOnWriteArraySet<DeviceInfraredBean> tempList = (CopyOnWriteArraySet<DeviceInfraredBean>) list;
                BaseCacheVo<CopyOnWriteArraySet<DeviceInfraredBean>> cacheVo = new BaseCacheVo<>();
                cacheVo.setData(tempList);
                cacheVo.setSaveTime(System.currentTimeMillis());
                AppCacheSettings.setAllDeviceList(cacheVo);
            }
        } else if ("api".equals(cacheType)) {
            // The "api" key needs a List, so a set passed here is ignored.
            if (list instanceof List<?>) {
                LogUtils.d(TAG, "缓存ApiDeviceList");
                AppCacheSettings.setDevices((List<FamilyDeviceModel>) list);
            }
        }

    }

    private void initDevices(List<FamilyDeviceModel> deviceVoDataListValue, Callback callback, boolean offlineModel) {
        // If a previous sort is still running, this call's callback never fires.
        if (saveCacheSubscribe != null && !saveCacheSubscribe.isUnsubscribed()) {
            LogUtils.d(TAG, "正在刷新中。");
            return;
        }
        deviceModels = deviceVoDataListValue;

        // Every set is emptied before refilling, so devices missing from the new list disappear.
        cameraDevicesList.clear();
        healthDeviceList.clear();
        allDevicesList.clear();
        devicesList.clear();
        allDevicesList.clear();
        final long startTime = System.currentTimeMillis();
        // The source is a plain list with no scheduler, so every item and the completion run on
        // the calling thread before subscribe returns.
        saveCacheSubscribe = Observable.from(deviceVoDataListValue)
                .subscribe(new Action1<FamilyDeviceModel>() {
                    @Override
                    public void call(FamilyDeviceModel familyDeviceModel) {
                        // Each model is converted to a DeviceInfraredBean by a JSON round trip. An
                        // exception here goes to the error action, which reports onFaild; the
                        // completion action then does not run, so nothing is saved.
                        DeviceInfraredBean dev = JsonUtils.fromJson(familyDeviceModel, DeviceInfraredBean.class);
                        String type = dev.getType();
                        switchDeviceType(type, dev, familyDeviceModel);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e(TAG, throwable);
                        if (callback != null) {
                            callback.onFaild(throwable, "failed");
                        }
                    }
                }, new Action0() {
                    @Override
                    public void call() {
                        LogUtils.i(TAG, "<<<<<<刷新设备列表完成 time:" + (System.currentTimeMillis() - startTime));
                        LogUtils.d(TAG, "device list:" + devicesList.size() + " all devicesList:" + allDevicesList.size());
                        // Saving happens only after every item is sorted, and each set is stamped
                        // with the current time.
                        saveCacheInLocal(devicesList, "device");
                        saveCacheInLocal(cameraDevicesList, "camera");
                        saveCacheInLocal(allDevicesList, "all");

                        if (callback != null) {
                            callback.onSuccess("complete");
                        }
                    }
                });
    }

    /**
     * The branch is chosen from the FamilyDeviceModel's own type. CAMERA and TVBOX match
     * case-insensitively, and health and plain device types are tested through DeviceConstants.
     */
    private void switchDeviceType(String type, DeviceInfraredBean dev, FamilyDeviceModel device) {
        //摄像头
        if ("CAMERA".equalsIgnoreCase(device.getType())) {
            // A camera's bean is added to allDevicesList directly and may be added again through
            // hasSubDevcie; because this is a set, equal beans are kept once.
            cameraDevicesList.add(device);
            allDevicesList.add(dev);
            hasSubDevcie(dev, allDevicesList);
        } else if ("TVBOX".equalsIgnoreCase(device.getType())) {
            allDevicesList.add(dev);
            hasSubDevcie(dev, allDevicesList);
        } else if (DeviceConstants.isHealthDevice(device.getType())) {
            healthDeviceList.add(device);
            allDevicesList.add(dev);
            hasSubDevcie(dev, allDevicesList);
        } else if (DeviceConstants.isDevice(device.getType())) {
            // Only activation status "1" is kept; here the device reaches the sets only through
            // hasSubDevcie, never by a direct add.
            if ("1".equals(dev.getActivateStatus())) {
                hasSubDevcie(dev, devicesList);
                hasSubDevcie(dev, allDevicesList);
            } else {
                LogUtils.d(TAG, "initDevices: 未激活");
            }
        } else {
            LogUtils.i(TAG, "initDevices: 未知类型的设备！" + device.getType());
        }
    }

    /**
     * A non-null child list adds all the children and never the parent, and an empty child list
     * adds nothing. Without a child list, the device itself is added only if its room label is
     * non-empty.
     */
    private void hasSubDevcie(DeviceInfraredBean dev, CopyOnWriteArraySet<DeviceInfraredBean> parentList) {
        if (dev.getChildDevices2() != null) {
            parentList.addAll(dev.getChildDevices2());
        } else if (!TextUtils.isEmpty(dev.getRoomLabel())) {
            parentList.add(dev);
        }
    }

    @Override
    public void cleanCache() {
        // Empties both the in-memory sets and the stored entries.
        cleanAllCache();
    }

    /**
     * Inner subclasses that fix the element type and add no members; creating one requires an
     * enclosing DeviceCacheHelper instance.
     */
    public class DevcieTransferList extends CopyOnWriteArraySet<DeviceInfraredBean> {
    }

    public class CameraTransferList extends CopyOnWriteArraySet<FamilyDeviceModel> {
    }

    public class AllDeviceTransferList extends CopyOnWriteArraySet<DeviceInfraredBean> {
    }
}
