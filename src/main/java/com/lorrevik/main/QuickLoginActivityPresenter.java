/*
 * Binds this TV box to a family account, either from a phone number the user types or from a
 * device-register push message that arrives after the box's MAC addresses are shown as a QR code.
 * Both routes end in onBindFamilyNext, which looks up the box, then its family, then the family
 * members. Each result is written to AppCacheSettings before the view is sent to the main screen.
 * On failure the cached box and family are cleared and the event bus is registered again, so a
 * later push can still trigger a lookup.
 */
package com.lorrevik.main;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.model.BoxDevicesModel;
import com.sylavex.model.FamilyMemberModel;
import com.sylavex.model.FamilyModel;
import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.mybean.SingleUserMsg;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.CommonUtils;
import com.sylavex.utils.NetworkUtil;
import com.sylavex.utils.RegexUtils;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.loginhelper.FamilyMemberVoDataListValue;
import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.tvbox.BoxDeviceVo;
import com.selrorel.lib.restapi.vo.tvbox.FamilyMemberVo;
import com.selrorel.lib.restapi.vo.tvbox.FamilyVo;
import com.midelia.base.utils.QrCodeUtils;
import com.midelia.lib.base.utils.ApplicationUtils;
import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QuickLoginActivityPresenter implements QuickLoginActivityContract.Presenter {
    /**
     * Receives every UI call. It is set once in the constructor, and the subscribe callbacks use
     * it on the main thread.
     */
    private QuickLoginActivityContract.View mView;

    public QuickLoginActivityPresenter(QuickLoginActivityContract.View view) {
        this.mView = view;
    }

    @Override
    public void onEnterClick(String phone) {
        // The event bus is registered again when the number is refused, when it has no family and
        // in the error handler below. A lookup that finds a family leaves it unregistered.
        mView.unregisterEventBus();
        // 验证手机号,并且触发后续操作
        Observable.just(phone)
                .filter(text -> {
                    // This checks the captured phone argument, which is the same value as text. A
                    // failed check shows a toast, registers the event bus again and ends the stream
                    // without calling either subscriber callback.
                    final boolean checkMobile = RegexUtils.checkMobile(phone);
                    if (!checkMobile) {
                        mView.showToast("手机格式不对，请重新输入。");
                        mView.registerEventBus();
                    }

                    return checkMobile;
                })
                .flatMap(text -> {
                    // Loading is shown only after the number passes the filter, so an invalid
                    // number never shows the spinner.
                    mView.showLoading();
                    return SelrorelFactory.getTvBoxSinleton().listFamilyByMobile(phone, "");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(dataListValue -> {
                    mView.cancelLoading();
                    final List<FamilyVo> dataList = dataListValue.getDataList();
                    if (!dataList.isEmpty()) {
                        // With several families, the dialog's choice comes back through
                        // onFamilyItemClick. Loading is cancelled above, but bindFamily shows it
                        // again for the bind request.
                        if (dataList.size() == 1) {//如果只有一份关联的家庭，直接关联该家庭
                            bindFamily(dataList.get(0).getId());
                        } else {//显示让用户选择 当前手机号码所属的家庭
                            mView.showDialog(dataList);
                        }
                    } else {
                        // No family was found, so the server's description is shown and push
                        // messages are accepted again.
                        mView.showToast(dataListValue.getDesc());
                        mView.registerEventBus();
                    }
                }, throwable -> {
                    mView.cancelLoading();
                    LogUtils.e(throwable);
                    mView.showToast(throwable.getMessage());
                    mView.registerEventBus();
                });
    }

    @Override
    public void onFamilyItemClick(String familyId) {
        // Takes the same bind path as the single-family case in onEnterClick.
        bindFamily(familyId);
    }

    @Override
    public void buildQrCodeImg() {
        // Emits one bitmap and never calls onCompleted. The body runs on an io thread, so
        // startService is called there each time this is subscribed.
        Observable.create(new Observable.OnSubscribe<Bitmap>() {
            @Override
            public void call(Subscriber<? super Bitmap> subscriber) {
                mView.startService();
                final StringBuilder mac = new StringBuilder();
                // Builds an ampersand-joined key=value string,
                // "unicode=…&wifimac=…&ethcmac=…&currentmac=…&currentmac2=…", which becomes the QR
                // code's content.
                mac.append("unicode=").append(CommonUtils.unicode(ApplicationUtils.getApplication()));
                mac.append("&wifimac=").append(NetworkUtil.getWifiMacAddr());
                mac.append("&ethcmac=").append(NetworkUtil.getLocalEthernetMacAddress());
                mac.append("&currentmac=").append(NetworkUtil.getCurrentMac());
                mac.append("&currentmac2=").append(NetworkUtil.getCurrentMac2());
                LogUtils.e("mac==" + mac.toString());
                // If this throws, the error lambda below only logs it and no image is set.
                subscriber.onNext(QrCodeUtils.generateQRCode(mac.toString()));
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(bitmap -> mView.setMacQrCodeImg(bitmap), throwable -> LogUtils.e(throwable));
    }

    @Override
    public void onReceiveMqtt(String msg) {
        SingleUserMsg singleUserMsg;
        try {
            singleUserMsg = JsonUtils.fromJson(msg, SingleUserMsg.class);
        } catch (Exception e) {
            LogUtils.e(e);
            // An unparseable message falls back to an empty SingleUserMsg, which lets the action
            // check below run without a null check.
            singleUserMsg = new SingleUserMsg();
        }
        // Only a DEVICE_REGISTER action looks the box up, using the MAC list joined with "#".
        // Unlike bindFamily, this path does not show loading first.
        if ("DEVICE_REGISTER".equals(singleUserMsg.getAction())) {
            onBindFamilyNext(SelrorelFactory.getTvBoxSinleton()
                    .getBoxinfoByMacAddr(getMacInfo("#")));
        }
    }

    /**
     * Puts the Wi-Fi MAC first and the Ethernet MAC second. The separator goes in only when both
     * are non-empty: Wi-Fi "A" and Ethernet "B" with "," give "A,B", Ethernet alone gives "B", and
     * neither gives "".
     */
    private String getMacInfo(String split) {
        final StringBuilder macInfo = new StringBuilder();
        final String localEthernetMacAddress = NetworkUtil.getLocalEthernetMacAddress();
        final String wifiMacAddr = NetworkUtil.getWifiMacAddr();
        if (!TextUtils.isEmpty(wifiMacAddr))
            macInfo.append(wifiMacAddr);
        if (!TextUtils.isEmpty(localEthernetMacAddress) && !TextUtils.isEmpty(wifiMacAddr))
            macInfo.append(split);
        if (!TextUtils.isEmpty(localEthernetMacAddress))
            macInfo.append(localEthernetMacAddress);

        return macInfo.toString();
    }

    /**
     * 绑定家庭
     *
     * @param familyId
     */
    private void bindFamily(String familyId) {
        mView.showLoading();

        // The bind request sends the MAC list joined with ",", while the push lookup uses "#".
        onBindFamilyNext(SelrorelFactory.getTvBoxSinleton()
                .bindTvboxToFamily(getOemCode(), getMacInfo(","), familyId));
    }

    private void onBindFamilyNext(Observable<DataValue<BoxDeviceVo>> boxinfoByMacAddr) {
        // The steps run in order: check and cache the box, fetch the family, cache it, then fetch
        // its members. Any Observable.error along the way skips the remaining steps and goes
        // straight to the error callback.
        boxinfoByMacAddr
                .flatMap(dataBoxVoValue -> loadBoxInfoByWifiMac(dataBoxVoValue)) // (上一个步骤)获取盒子信息
                .flatMap(familyInfo -> {
                    // A failed family response becomes an error so the cache is cleaned in the
                    // error callback.
                    if (!familyInfo.isSuccess())
                        return Observable.error(new Throwable(familyInfo.getDesc()));

                    // Converts the FamilyVo to a FamilyModel by going through JSON.
                    AppCacheSettings.setFamilyInfo(JsonUtils.fromJson(familyInfo.getData(),
                            FamilyModel.class));
                    return SelrorelFactory.getTvBoxSinleton().listFamilyMembers(familyInfo.getData().getId());
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.bindLifecycle())
                .subscribe(dataListValue -> {
                    // An empty member list clears only the members cache. The box and family stay
                    // cached, goMain is not called and the event bus stays unregistered.
                    if (dataListValue.getDataList() == null || dataListValue.getDataList().isEmpty()) {
                        ToastUtil.show(dataListValue.getDesc());
                        LogUtils.e(dataListValue.getDesc());
                        AppCacheSettings.setFamilyMembers(null);

                        mView.cancelLoading();
                        return;
                    }

                    final FamilyMemberVoDataListValue familyMembers = JsonUtils.fromJson(dataListValue.getDataList(), FamilyMemberVoDataListValue.class);
                    AppCacheSettings.setFamilyMembers(familyMembers);
                    // When isLogin is false, the first non-null member is stored as the user and
                    // the break skips the rest.
                    if (!AppCacheSettings.isLogin()) {
                        for (FamilyMemberModel datum : familyMembers) {
                            if (datum == null) continue;
                            AppCacheSettings.setUser(JsonUtils.fromJson(datum, MyTvBoxUserVo.class));
                            break;
                        }
                    }

                    // The main screen is opened before loading is cancelled.
                    mView.goMain();
                    mView.cancelLoading();
                }, throwable -> {
                    LogUtils.e(throwable);
                    // Box detail and family info are cleared here. The members, user and openID
                    // caches are left as they were.
                    cleanBoxInfoByCache();

                    mView.cancelLoading();
                    mView.showToast(throwable.getMessage());
                    mView.registerEventBus();
                });
    }

    /**
     * Maps the build flavor to the OEM code sent with the bind request.
     */
    private String getOemCode() {
        // Any flavor not listed falls back to "selrorel".
        String oemCode = "selrorel";
        switch (TVActivityHelper2.FLAVOR2) {
            case "guangshenglz":
            case "guangSheng":
                oemCode = "gswl";
                break;
            case "xunma":
            case "tianwei":
                oemCode = "selrorel";
                break;
            case "guangdian":
                // For "guangdian" the code depends on whether FLAVOR contains "develop".
                if (TVActivityHelper2.FLAVOR.contains("develop")) {
                    oemCode = "shunkangda";
                } else {
                    oemCode = "selrorel";
                }
                break;
            case "gzdigtalmedia":
            case "suiyue":
            case "suiyue_wisdom_screen":
            case "yuexiuoldpeople":
            case "yikang_tv":
                oemCode = "zjsm";
                break;
            case "lianyaCommunity":
            case "liayaHotel":
            case "lianyaFlat":
                oemCode = "lianya";
                break;
            case "shunkangda":
                oemCode = "shunkangda";
                break;
        }
        return oemCode;
    }

    private Observable<DataValue<FamilyVo>> loadBoxInfoByWifiMac(DataValue<BoxDeviceVo> dataValue) {
        // A failed box response is turned into an error carrying the server's description.
        if (!dataValue.isSuccess()) {
            LogUtils.e(dataValue.getDesc());
            return Observable.error(new Throwable(dataValue.getDesc()));
        }

        // A missing box or an empty family id cannot be bound to a family, so it fails here before
        // anything is cached.
        if (dataValue.getData() == null || TextUtils.isEmpty(dataValue.getData().getFamilyId())) {
            LogUtils.e("家庭id为空！！！");
            return Observable.error(new Throwable("家庭id为空！！！"));
        }

        final BoxDeviceVo boxInfo = dataValue.getData();
        // These cache writes happen before the family fetch. If a later step fails,
        // cleanBoxInfoByCache removes the box detail.
        AppCacheSettings.setBoxDetail(JsonUtils.fromJson(boxInfo, BoxDevicesModel.class));
        AppCacheSettings.setOpenID(boxInfo.getOpenId(), AppCacheSettings.Modules.IHOME, false);
        // The user is cleared so the member step in onBindFamilyNext can pick one from the new
        // family.
        AppCacheSettings.setUser(null);
        return SelrorelFactory.getTvBoxSinleton().getFamilyById(dataValue.getData().getFamilyId());
    }

    private void cleanBoxInfoByCache() {
        // Resets both entries to null, the same values used when nothing is cached.
        AppCacheSettings.setBoxDetail(null);
        AppCacheSettings.setFamilyInfo(null);
    }
}
