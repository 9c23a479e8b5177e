/*
 * Holds the observable text and image fields that the supplier detail layout binds to, and fills
 * them from a single supplier lookup started in the constructor. The constructor posts
 * SHOW_LOADING on the event bus before subscribing; afterLoad and error each post CANCEL_LOADING,
 * so the overlay is closed whether the request succeeds or fails. addShopCollection sends a
 * separate request to add this supplier to the user's collection, reusing the supplier id and oem
 * code stored at construction, and afterCollection reports the outcome with toasts.
 */
package com.selrorel.shop.supplierdetail.vm;

import android.databinding.ObservableField;
import android.view.View;

import com.sylavex.tv.contract.IBaseContract;
import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.gateway.SupplierVo;
import com.selrorel.lib.restapi.vo.gateway.SuppliersCollectVo;
import com.selrorel.shop.provider.impl.GoodCartProviderImpl;
import com.selrorel.shop.provider.impl.SupplierProviderImpl;
import com.selrorel.shop.provider.ro.GetSupplierByIdRo;
import com.selrorel.shop.provider.ro.GoodCartRO;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.simple.eventbus.EventBus;

/**
 * 商铺信息界面的VM
 */
public class SupplierActivityVM {


    private static final String TAG = "SupplierActivityVM";

    public ObservableField<String> name = new ObservableField<>(); // 商家名称
    public ObservableField<String> address = new ObservableField<>(); // 商家地址信息
    public ObservableField<String> phone = new ObservableField<>(); // 商家电话号码

    public ObservableField<String> picture = new ObservableField<>(); //商家图片路径

    public ObservableField<String> startTime = new ObservableField<>(); //商家开始营业时间

    public ObservableField<String> endTime = new ObservableField<>(); //商家停止营业时间

    public ObservableField<String> deliverPeriod = new ObservableField<>(); //商家配送时间

    public ObservableField<String> deliverArea = new ObservableField<>(); //商家配送范围
    public ObservableField<String> deliverTime = new ObservableField<>(); //商家配送时间
    public ObservableField<String> deliverCondition = new ObservableField<>(); //商家起送条件
    public ObservableField<String> deliverPrice = new ObservableField<>(); //商家配送费用
    public ObservableField<String> activity = new ObservableField<>(); //商家活动信息
    public ObservableField<String> notice = new ObservableField<>(); //商家商户提示

    private int supplierId;
    /**
     * Stored from the constructor's oemCode argument and reused by addShopCollection.
     */
    private String omeCode;
    private IBaseContract iBaseContract;


    /**
     * Building the object starts the network load at once; the contract argument is only stored
     * here.
     */
    public SupplierActivityVM(IBaseContract contract, int supplierId, String oemCode) {
        iBaseContract = contract;
        this.supplierId = supplierId;
        this.omeCode = oemCode;
        GetSupplierByIdRo ro = new GetSupplierByIdRo();
        ro.setOemCode(oemCode);
        ro.setSupplierId(supplierId);

        //发送开始加载的信息，在顶层显示，
        EventBus.getDefault().post("", "SHOW_LOADING");

        SupplierProviderImpl supplierProviderImpl = new SupplierProviderImpl();
        supplierProviderImpl.getSupplierByID(ro)
                .subscribe(this::afterLoad, this::error);
    }

    /**
     * Shared by the load and collect subscriptions, so a failed collect also posts CANCEL_LOADING;
     * a failure is only logged and the fields keep their previous values.
     */
    private void error(Throwable throwable) {
        //加载完成数据，取消加载界面
        EventBus.getDefault().post("", "CANCEL_LOADING");
        LogUtils.i(TAG, "SupplierActivityVM: " + throwable.toString());
    }

    private void afterLoad(DataValue<SupplierVo> result) {
        //加载完成数据，取消加载界面
        EventBus.getDefault().post("", "CANCEL_LOADING");
        if (result.isSuccess()) {
            SupplierVo data = result.getData();
            name.set(data.getCompanyName());
            // Parts are joined with no separator, so province, city, district and street values
            // become one continuous string.
            String addressStr = data.getProvinceName() +
                    data.getCityName() +
                    data.getDistrictName() +
                    data.getAddress();
            address.set(addressStr);
            phone.set("客服电话：" + data.getTel());
            // Open and close times arrive in seconds and are shown as HH:mm; only the start time
            // gets the label prefix.
            startTime.set("营业时间：" + timeStapToString(data.getOpenStart())); //需要转换时间戳
            endTime.set(timeStapToString(data.getOpenEnd()));

            StringBuilder stringBuilder = new StringBuilder();
            for (String s : data.getDistributionName()) { //遍历配送区域的名称
                stringBuilder.append(s).append(" ");
            }
            deliverArea.set(stringBuilder.toString()); //配送range
            // These delivery fields have no source in SupplierVo here and are set to fixed
            // placeholder text.
            deliverPeriod.set("/");
            deliverTime.set("/分钟");
            deliverCondition.set("/元");
            deliverPrice.set("/元");
            String logo = data.getLogo();
            // A null logo becomes an empty string, so after a successful load the bound image
            // field is never null.
            if (logo != null) {
                picture.set(logo); //设置图片
            } else {
                picture.set("");
            }


            activity.set("无"); //没有该信息
            notice.set("无"); //没有该信息

        } else {
            // An unsuccessful result is only logged; the fields keep their initial values.
            LogUtils.i(TAG, "afterLoad: " + result.getDesc());
        }
    }

    //将时间戳转换为String
    private String timeStapToString(Long openStart) {
        // Seconds to milliseconds, e.g. 3600 becomes 3,600,000 ms, which is 01:00 UTC;
        // SimpleDateFormat uses the device time zone, so a UTC+8 device shows 09:00.
        Long time = openStart * 1000; //秒转换为毫秒
        return new SimpleDateFormat("HH:mm", Locale.CHINA).
                format(new Date(time));
    }


    /**
     * The View argument is unused; the request carries the cached user's custGlobalId together
     * with this supplier's id and oem code.
     */
    public void addShopCollection(View view) {
        //收藏该店铺
        String custGlobalId = AppCacheSettings.getIhomeUser().getCustGlobalId();
        LogUtils.i(TAG, "supplierId: " + supplierId + ",custGlobalId："
                + custGlobalId);
        GoodCartProviderImpl goodCartProvider = new GoodCartProviderImpl();
        GoodCartRO goodCartRO = new GoodCartRO();
        goodCartRO.setOemCode(omeCode);
        goodCartRO.setCustGlobalId(custGlobalId);
        goodCartRO.setSupplierId(supplierId);

        goodCartProvider.createSuppliersCollect(goodCartRO).subscribe(this::afterCollection, this::error);
    }


    private void afterCollection(DataValue<SuppliersCollectVo> result) {
        if (result.isSuccess()) {
            // A successful result with null data counts as already collected; only a new
            // collection posts UPDATE_COLLECTION_NUM, so subscribers to that tag can refresh their
            // counts.
            if (result.getData() == null) {
                //该店铺已经收藏
                ToastUtil.show("该店铺已收藏！");

            } else {
                //发送刷新信息到商品界面
                EventBus.getDefault().post("", "UPDATE_COLLECTION_NUM");
                ToastUtil.show("收藏成功！");
                LogUtils.i(TAG, "商家id: " + result.getData().getSupplierId() + ",custGlobalId：" + result.getData().getCustGlobalId());
            }
        } else {
            ToastUtil.show("收藏失败！");
            LogUtils.i(TAG, "afterCollection: " + result.getDesc());
        }

    }



}
