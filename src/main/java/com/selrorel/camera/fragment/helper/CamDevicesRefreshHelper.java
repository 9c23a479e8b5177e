/*
 * Fetches the device list for the family of the cached TV box and rebuilds the shared static
 * TVActivityHelper2.cameraDevicesList with only its "CAMERA" entries, each converted to a
 * FamilyDeviceModel. It then posts an EventBus event tagged "cameraRefresh" so subscribers know to
 * re-read that list. With no cached box no request is made, and a failed request changes nothing.
 */
package com.selrorel.camera.fragment.helper;

import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.model.BoxDevicesModel;
import com.sylavex.model.FamilyDeviceModel;
import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.tvbox.FamilyDeviceVo;
import com.midelia.lib.base.utils.JsonUtils;

import java.util.List;

import org.simple.eventbus.EventBus;

import rx.Observer;

public class CamDevicesRefreshHelper {

     private static CamDevicesRefreshHelper helper;

     private CamDevicesRefreshHelper() {

     }

    /**
     * Lazily creates the single instance on first call and returns the same one afterwards.
     */
    public static CamDevicesRefreshHelper getInstance() {
        if (helper == null) {
            helper = new CamDevicesRefreshHelper();
        }
        return helper;
    }

    public void refreshCameraDevices() {

        BoxDevicesModel familyVo = AppCacheSettings.getBoxDetail();
        // With no cached box there is no family id to query, so the list and its listeners are
        // left as they were.
        if (familyVo != null) {

            SelrorelFactory.getTvBoxSinleton().listFamilyDevices(familyVo.getFamilyId(),  "0").subscribe(new Observer<DataListValue<FamilyDeviceVo>>() {


                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(DataListValue<FamilyDeviceVo> familyDeviceVoDataListValue) {
                    List<FamilyDeviceVo> dataList = familyDeviceVoDataListValue.getDataList();
                    // A null or empty response also leaves the old list untouched and posts
                    // nothing, so this method never empties the list from an empty reply.
                    if (dataList != null && !dataList.isEmpty()) {
                        // The list is cleared before refilling so it holds only the latest
                        // cameras; if none of the entries is a camera, the list ends up empty but
                        // the event is still posted.
                        TVActivityHelper2.cameraDevicesList.clear();
                        for (FamilyDeviceVo familyDeviceVo : dataList) {
                            if ("CAMERA".equals(familyDeviceVo.getType())) {
                                FamilyDeviceModel device = JsonUtils.fromJson(familyDeviceVo, FamilyDeviceModel.class);
                                TVActivityHelper2.cameraDevicesList.add(device);
                            }
                        }
                        EventBus.getDefault().post("cameraRefresh", "REFRESH_DEVICES ");
                    }
                }
            });
        }
    }
}
