/*
 * Drives the fee screen container. A two-entry navigation list swaps a meter-reading fragment and
 * a fee-query fragment into one frame, and the screen shows the household's prepaid balance and
 * unpaid total. FeeQueryFragmentVM reports the checked selection via CALCULATE_SUM, which is
 * stored in sum and yearofmonth and shown as totals. settlement turns those into a PaymentRo,
 * requests Alipay and WeChat QR credentials together, and opens FeeDialogFragment with whichever
 * URLs came back. The right-side select-all is relayed as CHECK_ALL and mirrored back through
 * UPDATE_CHECK_ALL. PROPERTY_PAY_SUCCESS updates the dialog, resets the selection, reloads the
 * balance and closes the dialog two seconds later.
 */
package com.midelia.government.feequery.vm;

import android.content.Context;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.sylavex.base.BaseVM;
import com.sylavex.model.BoxDevicesModel;
import com.sylavex.tv.TvBaseActivity;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.IpUtils;
import com.sylavex.utils.NetworkUtil;
import com.sylavex.utils.PriceUtils;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.propertytvbox.Charge;
import com.selrorel.lib.restapi.vo.propertytvbox.FeeNotPayVo;
import com.selrorel.lib.restapi.vo.tvbox.FamilyVo;
import com.midelia.government.BR;
import com.midelia.government.feequery.ui.CurrnumFragment;
import com.midelia.government.feequery.ui.FeeDialogFragment;
import com.midelia.government.feequery.ui.FeeQueryFragment;
import com.midelia.government.provider.impl.FeeProviderimpl;
import com.midelia.government.provider.ro.ChargeModel;
import com.midelia.government.provider.ro.ParamsRo;
import com.midelia.government.provider.ro.PaymentRo;
import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;
import com.open.androidtvwidget.bridge.EffectNoDrawBridge;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

public class FeeQueryVM extends BaseVM {
    /**
     * Holds a View visibility constant: GONE while the first tab is shown, VISIBLE for any other
     * tab.
     */
    @Bindable
    public ObservableField<Integer> isShowRightWindow = new ObservableField<>();

    //选择全部
    @Bindable
    public ObservableField<Boolean> checkAll = new ObservableField<>();

    //是否可结算
    @Bindable
    public ObservableField<Boolean> isSettlement = new ObservableField<>();
    //余额
    @Bindable
    public ObservableField<String> balance = new ObservableField<>();
    //未缴款
    @Bindable
    public ObservableField<String> notPayMoney = new ObservableField<>();
    //合计
    @Bindable
    public ObservableField<String> total = new ObservableField<>();
    //违约金
    @Bindable
    public ObservableField<String> liquidateDamages = new ObservableField<>();

    /**
     * Filled once in initData and reused by the reload in propertyPaySuccess.
     */
    private ParamsRo paramsRo = new ParamsRo();

    /**
     * Used for the payment credential requests; the balance calls create their own
     * FeeProviderimpl.
     */
    private FeeProviderimpl feeProviderimpl = new FeeProviderimpl();


    private Context mContext;

    /**
     * Hosts the tab fragments; the payment dialog is shown through the activity's support manager
     * instead.
     */
    private FragmentManager fragmentManager;
    //标题
    @Bindable
    public ObservableField<String> serverTitle = new ObservableField<>();


    //效果
    @Bindable
    public int rectDrawable = com.midelia.government.R.drawable.white_light_10;
    //效果 (get)
    @Bindable
    public EffectNoDrawBridge bridge = new EffectNoDrawBridge();
    //效果 (get)
    @Bindable
    public Rect rectPadding = new Rect(10, 10, 10, 10);
    //动画（get）
    @Bindable
    public Integer tranDurAnimTime = 350;

    /**
     * Binds each NavigationItemVM to the NavVM variable of the navigation item layout.
     */
    public final ItemBinding<NavigationItemVM> itemView = ItemBinding.of(BR.NavVM, com.midelia.government.R.layout.lay_nav_item);


    @Bindable
    public ObservableList<NavigationItemVM> NavList = new ObservableArrayList<>();

    private static final String TAG = "FeeQueryVM";


    /**
     * Settlement starts enabled until the balance response decides it; initData fills the tabs and
     * starts the balance request before the network flag is read.
     */
    public FeeQueryVM(Context context, String title, FragmentManager fManager) {
        mContext = context;
        serverTitle.set(title);
        isSettlement.set(true);
        checkAll.set(false);
        isShowRightWindow.set(View.GONE);
        fragmentManager = fManager;
        initData();
        isInternetWrok.set(NetworkUtil.isOpenNetwork());
    }


    //navbar点击事件
    @Bindable
    public AdapterView.OnItemClickListener clickListener = (parent, view, position, id) -> {
        changefragment(position);
    };

    public void changefragment(int position) {
        // Index 0 is the meter-reading tab added first in initData; the position must lie within
        // NavList.
        if (position == 0) {

            isShowRightWindow.set(View.GONE);
        } else {
            isShowRightWindow.set(View.VISIBLE);
        }
        replaceFragment(NavList.get(position).getFragment());

    }


    /**
     * 修改Fragment
     */
    private void replaceFragment(Fragment fragment) {

        // The fragments are created once in initData and reused on every switch; the network flag
        // is refreshed on each switch as well.
        if (fragment == null) return;

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(com.midelia.government.R.id.fee_frame_layout, fragment);

        transaction.commit();

        if (NetworkUtil.isOpenNetwork()) {
            isInternetWrok.set(true);
        } else {
            isInternetWrok.set(false);
        }
    }

    private void initData() {
        NavigationItemVM vm = new NavigationItemVM("仪表读数", CurrnumFragment.newInstance());

        NavigationItemVM vm3 = new NavigationItemVM("费用查询", FeeQueryFragment.newInstance());

        // Order matters: changefragment treats index 0 as the tab without the right window.
        NavList.add(vm);
        NavList.add(vm3);

        if (AppCacheSettings.getFamilyInfo().getProjectId() != null) {
            paramsRo.setProjectId(AppCacheSettings.getFamilyInfo().getProjectId());
        }

        paramsRo.setProjectCode(AppCacheSettings.getFamilyInfo().getProjectCode() == null ? "" : AppCacheSettings.getFamilyInfo().getProjectCode());

        if (AppCacheSettings.getFamilyInfo().getHouseNum() != null) {
            paramsRo.setHouseNum(AppCacheSettings.getFamilyInfo().getHouseNum());
        }

        // A failure is only logged, so the balance fields keep whatever they held before.
        new FeeProviderimpl().getBalanceAndNotPay(paramsRo).subscribe(this::afterGetBalanceAndNotPay, e -> LogUtils.e(TAG, "getBalanceAndNotPay: " + e.toString()));
    }

    private void afterGetBalanceAndNotPay(DataValue<FeeNotPayVo> data) {
        // An unsuccessful response leaves every field unchanged. Settlement is enabled only for a
        // balance above zero, e.g. 0.0 disables it. The total initially shows the balance, and the
        // damages line reads 0.0 until CALCULATE_SUM replaces it.
        if (data.isSuccess()) {
            LogUtils.i(TAG, "balance: " + data.getData().getBalance());
            if (data.getData().getBalance() > 0D) {
                isSettlement.set(true);
            } else {
                isSettlement.set(false);
            }
            balance.set("预缴款余额：" + PriceUtils.formatPrice(data.getData().getBalance()) + " 元");
            total.set("合计：￥" + PriceUtils.formatPrice(data.getData().getBalance()));
            liquidateDamages.set("含违约金：￥0.0");

            if (data.getData().getNotPayMoney() != null) {
                notPayMoney.set("未缴款金额合计：" + PriceUtils.formatPrice(data.getData().getNotPayMoney()) + " 元");
            } else {
                notPayMoney.set("未缴款金额合计：" + "无");
            }
        }
    }

    /**
     * sum and yearofmonth are set by CALCULATE_SUM; before it and after propertyPaySuccess sum is "0.0" and yearofmonth
     * is null. sum must stay parseable as a double.
     */
    private String sum = "0.0";
    private String yearofmonth;

    //点击结算按钮
    public void settlement(View view) {
        LogUtils.i(TAG, "settlement: ");

        requestPayment();

    }


    //构建支付参数并获取支付凭证
    private void requestPayment() {
        PaymentRo paymentRo = new PaymentRo();
        paymentRo.setYearofmonth(yearofmonth);

        //构建订单号
        paymentRo.setOrderNo("ZHWY" + System.currentTimeMillis());
        //房号
        String houseNum = AppCacheSettings.getFamilyInfo().getHouseNum();
        if (houseNum != null) {
            paymentRo.setHouseNum(houseNum);
        }
        // sum is always a formatted number string, set to "0.0" or by calculateSum, so parsing it
        // back gives the amount chosen.
        paymentRo.setAmount(Double.parseDouble(sum));
        paymentRo.setBoxGlobalId(AppCacheSettings.getBoxDetail().getGlobalId());
        paymentRo.setCustGlobalId(AppCacheSettings.getUser().getCustGlobalId());
        paymentRo.setClientIp(IpUtils.getIPAddress(mContext));
        //商品ID
        paymentRo.setProductId("0");
        paymentRo.setGoodsTitle("物业费用");
        paymentRo.setGoodsDescribe("缴纳物业费用");
        String projectId = AppCacheSettings.getFamilyInfo().getProjectId();
        // Without a cached project id, it is looked up from the box's family record, and QR codes
        // are requested only when that lookup succeeds with data; otherwise the flow stops, with
        // errors only logged.
        if (!TextUtils.isEmpty(projectId)) {
            paymentRo.setProjectId(projectId);
            requestPaymentQrCodes(paymentRo);
        } else {
            //查询项目id
            BoxDevicesModel boxDetail = AppCacheSettings.getBoxDetail();

            SelrorelFactory.getTvBoxSinleton().getFamilyById(boxDetail.getFamilyId()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<DataValue<FamilyVo>>() {
                @Override
                public void call(DataValue<FamilyVo> familyVoDataValue) {
                    if (familyVoDataValue.isSuccess()) {
                        FamilyVo data = familyVoDataValue.getData();
                        if (data != null) {
                            paymentRo.setProjectId(data.getProjectId());
                            requestPaymentQrCodes(paymentRo);
                        }

                    }
                }
            }, throwable -> LogUtils.e(TAG, "getFamilyById: " + throwable.toString()));
        }

    }

    private void requestPaymentQrCodes(PaymentRo paymentRo) {
        // The channel is set before cloning, so the two requests differ only by channel.
        paymentRo.setChannel("alipay_qr");
        LogUtils.i(TAG, "PaymentRoAlipay: " + paymentRo.toString());
        PaymentRo paymentRoWxPubQr = (PaymentRo) paymentRo.clone();
        paymentRoWxPubQr.setChannel("wx_pub_qr");
        LogUtils.i(TAG, "PaymentRoWxPubQr: " + paymentRoWxPubQr.toString());
        // zip waits for both channel responses. Both URL fields are cleared first, so any channel
        // whose code is not SUCCESS leaves its URL empty.
        alipayUrl = null;
        wechatUrl = null;
        // An error from either request goes to the toast handler instead.
        Observable.zip(obtainPaymentCredentials(paymentRo), obtainPaymentCredentials(paymentRoWxPubQr), new Func2<DataValue<Charge>, DataValue<Charge>, List<Charge>>() {
            @Override
            public List<Charge> call(DataValue<Charge> chargeDataValue, DataValue<Charge> chargeDataValue2) {
                if (DataValue.SUCCESS.equals(chargeDataValue.getCode())) {
                    handleObtainPaymentResult(chargeDataValue, 1);//1:alipay
                }
                if (DataValue.SUCCESS.equals(chargeDataValue2.getCode())) {
                    handleObtainPaymentResult(chargeDataValue2, 2);//2:wechatpay
                }
                return null;
            }
        }).compose(RxLifecycle.bindUntilEvent(((TvBaseActivity) mContext).lifecycle(), ActivityEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<Charge>>() {
            @Override
            public void call(List<Charge> charges) {

                Bundle bundle = new Bundle();
                bundle.putString("sum", sum);
                bundle.putString("alipayUrl", alipayUrl);
                bundle.putString("wechatUrl", wechatUrl);

                // The dialog opens only when at least one channel produced a URL; the bundle also
                // carries sum for display.
                if (TextUtils.isEmpty(alipayUrl) && TextUtils.isEmpty(wechatUrl)) {
                    ToastUtil.show("支付账户未设置！");
                    return;
                }
                feeDialogFragment = new FeeDialogFragment();
                feeDialogFragment.setArguments(bundle);
                // mContext must be a FragmentActivity (the screens are TvBaseActivity ones) for this cast.
                feeDialogFragment.show(((FragmentActivity) mContext).getSupportFragmentManager(), "feeDialogFragment");

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                ToastUtil.show("接口请求异常！");
            }
        });
    }

    private Observable<DataValue<Charge>> obtainPaymentCredentials(PaymentRo paymentRo) {
        // Thin wrapper so both zip sources come from the shared provider instance.
        return feeProviderimpl.obtainPaymentCredentials(paymentRo);
    }

    private FeeDialogFragment feeDialogFragment;


    private static final String WECHAT = "微信";
    private static final String ALIPAY = "支付宝";

    private String alipayUrl;
    private String wechatUrl;

    /**
     * The Charge is converted to ChargeModel through JSON, and the credential field for the
     * channel is read: 1 reads the Alipay QR and 2 the WeChat QR; any other value changes nothing.
     */
    private void handleObtainPaymentResult(DataValue<Charge> response, int i) {
        Charge charge = response.getData();
        ChargeModel chargeModel = JsonUtils.fromJson(charge, ChargeModel.class);
        switch (i) {
            case 1:
                alipayUrl = chargeModel.getCredential().getAlipay_qr();

                break;
            case 2:
                wechatUrl = chargeModel.getCredential().getWx_pub_qr();
                break;
        }
    }

    //计算结果展示
    @Subscriber(tag = "CALCULATE_SUM")
    public void calculateSum(PaymentRo paymentRo) {
        // Amount and arrears are added before formatting, e.g. 150 and 5.5 give the formatted form
        // of 155.5. With nothing checked the sum is zero and settlement is disabled, and the
        // balance line is replaced by the selected amount.
        sum = PriceUtils.formatPrice((paymentRo.getAmount() + paymentRo.getArrears()));
        yearofmonth = paymentRo.getYearofmonth();
        LogUtils.i(TAG, "calculateSum: " + sum);
        balance.set("预缴款金额：" + sum + " 元");
        total.set("合计：￥" + sum);
        liquidateDamages.set("含违约金：￥" + PriceUtils.formatPrice(paymentRo.getArrears()));
        if (Double.parseDouble(sum) > 0) {
            isSettlement.set(true);
        } else {
            isSettlement.set(false);
        }
    }

    //选择全部（右侧）
    public void choseAllRight(View view) {
        // Only posts; FeeQueryFragmentVM toggles its rows and answers with UPDATE_CHECK_ALL, which
        // sets checkAll here.
        EventBus.getDefault().post("", "CHECK_ALL");
    }

    //更新右侧状态
    @Subscriber(tag = "UPDATE_CHECK_ALL")
    public void updateCheckAll(Boolean aBoolean) {
        LogUtils.i("updateCheckAll", "updateCheckAll: " + aBoolean);
        // Receives both toggles and recomputed states from FeeQueryFragmentVM, so this field
        // follows the list's own flag.
        checkAll.set(aBoolean);
    }

    //支付成功
    @Subscriber(tag = "PROPERTY_PAY_SUCCESS")
    public void propertyPaySuccess(String b) {
        LogUtils.i(TAG, "propertyPaySuccess: ");
        // Shares its tag with FeeQueryFragmentVM.initData, so one event both reloads the list
        // there and resets here; it expects the dialog from an earlier settlement.
        feeDialogFragment.paySuccess();
        // The paid months are reloaded unchosen, so the totals go back to the balance and what is still owed.
        sum = "0.0";
        yearofmonth = null;
        new FeeProviderimpl().getBalanceAndNotPay(paramsRo).subscribe(this::afterGetBalanceAndNotPay, e -> LogUtils.e(TAG, "getBalanceAndNotPay: " + e.toString()));
        // The dialog is dismissed on the main thread 2000 ms after the success is shown.
        Observable.timer(2000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            feeDialogFragment.dismiss();
        });

    }
}
