/*
 * Logs a TV box in through a chain of requests and stores each result in AppCacheSettings. login
 * resets the family-change flag and looks up the box by its local MAC addresses. It then compares
 * the box's family id with the cached box to set that flag, caches the box and fetches the family.
 * The family is cached, a net id event is posted if the family changed, and the members are
 * fetched, cached and used to pick a user. Any unsuccessful response becomes an error that ends
 * the chain. The single instance is created lazily by the holder class on first getInstance.
 */
package com.selrorel.lib.restapi.loginhelper;

import android.text.TextUtils;

import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.model.BoxDevicesModel;
import com.sylavex.model.FamilyMemberModel;
import com.sylavex.model.FamilyModel;
import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.NetworkUtil;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.tvbox.BoxDeviceVo;
import com.selrorel.lib.restapi.vo.tvbox.FamilyMemberVo;
import com.selrorel.lib.restapi.vo.tvbox.FamilyVo;
import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.lib.base.utils.LogUtils;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.functions.Func1;

public class LoginBoxModel {

    private final String TAG = LoginBoxModel.class.getSimpleName();
    private final String BEBIND = "100002";
    private final String REFRESH_DATA = "100003";
    private boolean isFamilyChangeOrNull;
    private boolean getFamilyInfoSuccess;

    public static LoginBoxModel getInstance() {
        return LoginBoxModelHolder.INSTANCE;
    }

    private static class LoginBoxModelHolder {
        private static LoginBoxModel INSTANCE = new LoginBoxModel();
    }

    /**
     * The arguments are only checked for emptiness; the lookup itself uses addresses read from
     * NetworkUtil.
     */
    public Observable<Boolean> login(String usbMacAddr, String wifiMacAddr) {
        if (TextUtils.isEmpty(usbMacAddr) && TextUtils.isEmpty(wifiMacAddr)) {
            return Observable.error(new NoMacAddressException());
        }
        // Reset per login so that only this run's comparison in loadBoxInfoByWifiMac decides
        // whether the family changed.
        setFamilyChangeOrNull(false);
        return SelrorelFactory.getTvBoxSinleton().getBoxinfoByMacAddr(getMacInfo("#"))
                .flatMap(new Func1<DataValue<BoxDeviceVo>, Observable<DataValue<FamilyVo>>>() {
                    @Override
                    public Observable<DataValue<FamilyVo>> call(DataValue<BoxDeviceVo> boxDeviceVoDataValue) {
                        return loadBoxInfoByWifiMac(boxDeviceVoDataValue);
                    }
                })
                .flatMap(new Func1<DataValue<FamilyVo>, Observable<DataListValue<FamilyMemberVo>>>() {
                    @Override
                    public Observable<DataListValue<FamilyMemberVo>> call(DataValue<FamilyVo> familyVoDataValue) {
                        // The family is converted before the success check but cached only on
                        // success.
                        FamilyModel familyModel = JsonUtils.fromJson(familyVoDataValue.getData(), FamilyModel.class);
                        if (!familyVoDataValue.isSuccess()) {
                            return Observable.error(new Throwable(familyVoDataValue.getDesc()));
                        } else {
                            AppCacheSettings.setFamilyInfo(familyModel);
                            if (isFamilyChangeOrNull()) {
                                // Posted after the new family is cached, and only when the box's
                                // family differs from the cached one or none was cached.
                                setUniqueNetID();
                            }
                            return SelrorelFactory.getTvBoxSinleton().listFamilyMembers(familyVoDataValue.getData().getId());
                        }

                    }
                })
                .flatMap(new Func1<DataListValue<FamilyMemberVo>, Observable<Boolean>>() {
                    @Override
                    public Observable<Boolean> call(DataListValue<FamilyMemberVo> familyMemberVoDataListValue) {
                        if (!familyMemberVoDataListValue.isSuccess()) {
                            // A failed member lookup clears the cached members before the error
                            // ends the chain.
                            AppCacheSettings.setFamilyMembers(null);
                            return Observable.error(new Throwable(familyMemberVoDataListValue.getDesc()));
                        } else {
                            //门轩成员模型列表
                            FamilyMemberVoDataListValue familyMemberModels = JsonUtils.fromJson(familyMemberVoDataListValue.getDataList(), FamilyMemberVoDataListValue.class);
                            AppCacheSettings.setFamilyMembers(familyMemberModels);
                            //如果已经登录过则不执行此段操作。
                            if (!AppCacheSettings.isLogin()) {
                                // The first non-null member becomes the cached user; later members
                                // are ignored.
                                for (FamilyMemberModel familyMemberModel : familyMemberModels) {
                                    if (familyMemberModel != null) {
                                        MyTvBoxUserVo user = JsonUtils.fromJson(familyMemberModel, MyTvBoxUserVo.class);
                                        AppCacheSettings.setUser(user);
                                        break;
                                    }
                                }
                            }
                            // Emits whether a cached user exists after this step.
                            return Observable.just(AppCacheSettings.getUser() != null);
                        }

                    }
                });
    }


    /**
     * Joins the Wi-Fi and Ethernet addresses with the symbol only when both are present: "aa" and
     * "bb" give "aa#bb", only Ethernet "bb" gives "bb", and neither gives an empty string.
     */
    private String getMacInfo(String symbol) {
        StringBuilder stringBuilder = new StringBuilder();
        String macAddrStr = NetworkUtil.getLocalEthernetMacAddress();
        String wifiMac = NetworkUtil.getWifiMacAddr();
        if (!TextUtils.isEmpty(wifiMac)) {
            stringBuilder.append(wifiMac);
        }
        if (!TextUtils.isEmpty(macAddrStr) && !TextUtils.isEmpty(wifiMac)) {
            stringBuilder.append(symbol);
        }
        if (!TextUtils.isEmpty(macAddrStr)) {
            stringBuilder.append(macAddrStr);
        }
        return stringBuilder.toString();
    }

    private Observable<DataValue<FamilyVo>> loadBoxInfoByWifiMac(DataValue<BoxDeviceVo> dataValue) {
        // The description of the failed response becomes the error message and ends the login
        // chain.
        if (!dataValue.isSuccess()) {
            LogUtils.e(TAG, dataValue.getDesc());

            return Observable.error(new Throwable(dataValue.getDesc()));
        } else {
            // A box without a family id cannot fetch its family, so this case also fails the
            // chain.
            if (dataValue.getData() == null || TextUtils.isEmpty(dataValue.getData().getFamilyId())) {
                LogUtils.e(TAG, "家庭id为空！！！");
                return Observable.error(new Throwable("家庭id为空！！！"));
            } else {
                // This reads the previous box cache, so the comparison must happen before
                // updataBoxInfoCache below overwrites it.
                // A box that never logged in has no cached details yet.
                BoxDevicesModel boxDevicesModel = AppCacheSettings.getBoxDetail();
                // Cached id "A" and new id "B" set the flag, while matching ids leave it false
                // from the reset in login. A missing cached box or cached id also sets it.
                if (boxDevicesModel != null && boxDevicesModel.getFamilyId() != null) {
                    if ((!dataValue.getData().getFamilyId().equals(boxDevicesModel.getFamilyId()))) {
                        LogUtils.e(TAG, "家庭id不一样。重新绑定了");
                        setFamilyChangeOrNull(true);
                    }
                } else if (boxDevicesModel == null || TextUtils.isEmpty(boxDevicesModel.getFamilyId())) {
                    setFamilyChangeOrNull(true);
                }

                updataBoxInfoCache(dataValue.getData());
                return SelrorelFactory.getTvBoxSinleton().getFamilyById(dataValue.getData().getFamilyId());
            }
        }

    }

    /**
     * Caches the box details and its open id for the IHOME module and clears the cached user. The
     * member step of login then picks a user again when isLogin is false.
     */
    public void updataBoxInfoCache(BoxDeviceVo boxDeviceVo) {
        BoxDevicesModel boxDevicesModel = JsonUtils.fromJson(boxDeviceVo, BoxDevicesModel.class);
        AppCacheSettings.setBoxDetail(boxDevicesModel);
        AppCacheSettings.setOpenID(boxDeviceVo.getOpenId(), AppCacheSettings.Modules.IHOME, false);
        AppCacheSettings.setUser(null);
    }


    public void setUniqueNetID() {
        // The event is posted only when the USB 433 flag in TVActivityHelper2 is set; otherwise a
        // family change triggers nothing here.
        if (TVActivityHelper2.USB_433_AVALIBLE) {
            EventBus.getDefault().post("familyChange", "SET_UNIQUE_USB_NET_ID");
        }
    }

    public boolean isFamilyChangeOrNull() {
        return isFamilyChangeOrNull;
    }

    public void setFamilyChangeOrNull(boolean familyChangeOrNull) {
        isFamilyChangeOrNull = familyChangeOrNull;
    }
}
