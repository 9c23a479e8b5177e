/*
 * Backs the monthly fee list screen: it loads month fee summaries for the cached household, wraps
 * each one in a MonthFeeSumVM row and tracks a select-all flag over those rows. Selection changes
 * go out over EventBus. checkOrNot and isCheckedAll post UPDATE_CHECK_ALL with the flag, and post
 * CALCULATE_SUM with a PaymentRo built only from checked, unpaid rows. It reacts to CHECK_ALL by
 * toggling every row and to PROPERTY_PAY_SUCCESS by reloading the list. Each load is bracketed by
 * SHOW_LOADING and CANCEL_LOADING posts.
 */
package com.midelia.government.feequery.vm;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.view.View;
import android.widget.AdapterView;

import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.propertytvbox.MothFeeVo;
import com.midelia.government.provider.impl.FeeProviderimpl;
import com.midelia.government.provider.ro.ParamsRo;
import com.midelia.government.provider.ro.PaymentRo;
import com.midelia.lib.base.utils.LogUtils;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class FeeQueryFragmentVM extends BaseObservable {

    //是否全选
    @Bindable
    public ObservableField<Boolean> ischeckAll = new ObservableField<>();

    /**
     * Reused on every reload; projectId and houseNum are only overwritten when the cache has a
     * non-null value, so an earlier value stays if the cache later returns null.
     */
    private ParamsRo paramsRo = new ParamsRo();

    //        物业地址
    @Bindable
    public ObservableField<String> PropertyAddress = new ObservableField<>();

    //预缴余额
    @Bindable
    public ObservableField<String> balance = new ObservableField<>();

    //未缴款金额合计
    @Bindable
    public ObservableField<String> notPayMoney = new ObservableField<>();
    //显示无数据
    @Bindable
    public ObservableField<Boolean> isEmpty = new ObservableField<>();

    /**
     * Binds each row model to the monthFeeSumVM variable of the row layout.
     */
    public final ItemBinding<MonthFeeSumVM> itemView = ItemBinding.of(com.midelia.government.BR.monthFeeSumVM, com.midelia.government.R.layout.sub_lay_monthfeesum);

    @Bindable
    public ObservableList<MonthFeeSumVM> monthFeeSumlist = new ObservableArrayList<>();

    //月份item点击事件
    @Bindable
    public AdapterView.OnItemClickListener clickListener = (parent, view, position, id) -> {
        // A position equal to the list size has no row behind it and is only logged; any other
        // position flips that row's isShow.
        if (position == monthFeeSumlist.size()) {
            LogUtils.i(TAG, "position == monthFeeSumlist.size()");
        } else if (monthFeeSumlist.get(position).isShow.get()) {
            monthFeeSumlist.get(position).isShow.set(false);
        } else {
            monthFeeSumlist.get(position).isShow.set(true);
        }
    };

    /**
     * Both flags must be non-null before any toggle, because checkOrNot unboxes ischeckAll.get();
     * the fetch starts straight from construction.
     */
    public FeeQueryFragmentVM() {
        ischeckAll.set(false);
        isEmpty.set(false);
        initData("");


    }

    private static final String TAG = "FeeQueryFragmentVM";

    @Subscriber(tag = "PROPERTY_PAY_SUCCESS")
    public void initData(String s) {
        EventBus.getDefault().post("", "SHOW_LOADING");
        if (AppCacheSettings.getFamilyInfo().getProjectId() != null) {
            paramsRo.setProjectId(AppCacheSettings.getFamilyInfo().getProjectId());
        }

        paramsRo.setProjectCode(AppCacheSettings.getFamilyInfo().getProjectCode() == null ? "" : AppCacheSettings.getFamilyInfo().getProjectCode());

        if (AppCacheSettings.getFamilyInfo().getHouseNum() != null) {
            paramsRo.setHouseNum(AppCacheSettings.getFamilyInfo().getHouseNum());
        }

        //展示地址
        PropertyAddress.set(getHouseAddr());
        // A successful response goes to afterLoadData and a failure to error, and each of them
        // posts CANCEL_LOADING to end the loading state begun above.
        new FeeProviderimpl().getMonthFeeSumList(paramsRo).subscribe(this::afterLoadData, this::error);
    }

    private void afterLoadData(DataListValue<MothFeeVo> data) {
        EventBus.getDefault().post("", "CANCEL_LOADING");

        // Rows are rebuilt from the response as new MonthFeeSumVM objects, so check marks from
        // before a reload are not carried over, while ischeckAll keeps its value.
        monthFeeSumlist.clear();
        if (data.isSuccess()) {
            if ((data.getDataList() == null) || data.getDataList().isEmpty()) {
                isEmpty.set(true);
            } else {
                isEmpty.set(false);
                for (MothFeeVo mothFeeVo : data.getDataList()) {
                    monthFeeSumlist.add(new MonthFeeSumVM(mothFeeVo));
                }
            }
        }

    }

    /**
     * Community and house number are joined with no separator after the label, e.g. community "A"
     * and house "101" give "房号: A101"; if either is null the address is "".
     */
    private String getHouseAddr() {
        if (AppCacheSettings.getFamilyInfo().getCommunity() != null && AppCacheSettings.getFamilyInfo().getHouseNum() != null) {
            return "房号: " + AppCacheSettings.getFamilyInfo().getCommunity() + AppCacheSettings.getFamilyInfo().getHouseNum();
        } else {
            return "";
        }
    }

    private void error(Throwable throwable) {
        LogUtils.e("getMonthFeeSumList", "getMonthFeeSumList: " + throwable.toString());
        EventBus.getDefault().post("", "CANCEL_LOADING");
        // Rows from an earlier load are kept on failure, so the empty view appears only when
        // nothing was ever loaded.
        if (monthFeeSumlist.size() == 0) {
            isEmpty.set(true);
        }
    }

    //全选（左侧）
    public void choseAllLeft(View view) {
        checkOrNot();
    }

    //全选（右侧）
    @Subscriber(tag = "CHECK_ALL")
    public void checkAll(String s) {
        checkOrNot();
    }

    /**
     * Rows are updated before getPaymentRo runs so the posted totals reflect the new state; paid
     * rows are checked too but the sums skip them.
     */
    private void checkOrNot() {
        ischeckAll.set(!ischeckAll.get());

        EventBus.getDefault().post(ischeckAll.get(), "UPDATE_CHECK_ALL");

        if (ischeckAll.get()) {
            for (MonthFeeSumVM monthFeeSumVM : monthFeeSumlist) {
                monthFeeSumVM.isChecked.set(true);
                monthFeeSumVM.choseText.set("取消");
            }
        } else {
            for (MonthFeeSumVM monthFeeSumVM : monthFeeSumlist) {
                monthFeeSumVM.isChecked.set(false);
                monthFeeSumVM.choseText.set("选择");
            }
        }

        EventBus.getDefault().post(getPaymentRo(), "CALCULATE_SUM");
    }


    /**
     * Totals are posted first, then the flag is recomputed: it becomes false at the first unpaid
     * unchecked row, else true, which includes an empty list. E.g. one paid unchecked row plus two
     * checked unpaid rows gives true.
     */
    @Subscriber(tag = "IS_CHECKED_ALL")
    public void isCheckedAll(String s) {
        EventBus.getDefault().post(getPaymentRo(), "CALCULATE_SUM");
        for (MonthFeeSumVM monthFeeSumVM : monthFeeSumlist) {
            if (!monthFeeSumVM.isPaid.get()) {
                if (!monthFeeSumVM.isChecked.get()) {
                    ischeckAll.set(false);
                    EventBus.getDefault().post(ischeckAll.get(), "UPDATE_CHECK_ALL");
                    LogUtils.i("choseItem", "ischeckAll: " + ischeckAll.get());

                    return;
                }
            }
        }
        ischeckAll.set(true);
        EventBus.getDefault().post(ischeckAll.get(), "UPDATE_CHECK_ALL");
        LogUtils.i("choseItem", "ischeckAll2: " + ischeckAll.get());

    }

    //计算已选结果
    private PaymentRo getPaymentRo() {
        // Amount is the sum of amountNo (type "1") and arrears the sum of arrears (type "0"), both
        // over checked unpaid rows; the product id is filled with the project id.
        PaymentRo paymentRo = new PaymentRo();
        paymentRo.setAmount(calculateSum("1"));
        paymentRo.setYearofmonth(getYearofMonth());
        paymentRo.setProductId(AppCacheSettings.getFamilyInfo().getProjectId());
        paymentRo.setHouseNum(AppCacheSettings.getFamilyInfo().getHouseNum());
        paymentRo.setArrears(calculateSum("0"));
        return paymentRo;
    }

    /**
     * Joins yearofmonth of checked unpaid rows in list order with commas, e.g. values a and b give
     * "a,b"; with none checked the result is "".
     */
    private String getYearofMonth() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < monthFeeSumlist.size(); i++) {
            MonthFeeSumVM monthFeeSumVM = monthFeeSumlist.get(i);
            if (!monthFeeSumVM.isPaid.get() && monthFeeSumVM.isChecked.get()) {
                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(monthFeeSumVM.yearofmonth.get());
            }
        }
        return sb.toString();
    }

    /**
     * Type "0" adds arrears and "1" adds amountNo; any other type returns 0.0. E.g. two checked
     * unpaid rows with amountNo 100 and 50 and type "1" give 150.0.
     */
    private Double calculateSum(String type) {
        Double sum = 0D;
        for (MonthFeeSumVM monthFeeSumVM : monthFeeSumlist) {
            if (!monthFeeSumVM.isPaid.get()) {
                if (monthFeeSumVM.isChecked.get()) {
                    if ("0".equals(type)) {
                        sum += monthFeeSumVM.arrears.get();
                    } else if ("1".equals(type)) {
                        sum += monthFeeSumVM.amountNo.get();
                    }
                }
            }
        }
        return sum;
    }
}
