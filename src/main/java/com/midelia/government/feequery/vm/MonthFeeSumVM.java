/*
 * Holds one month's fee summary for a bound list row and loads that month's fee items the first
 * time the row is opened. The constructor parses year and month from yearofmonth and derives the
 * paid flag and checkbox visibility from the unpaid amount. expandItem toggles isShow and, on a
 * first opening, queries FeeProviderimpl with the cached family's project and house plus this
 * month; afterLoadItems fills monthFeeItemlist, and any failure goes through collapse. choseItem
 * flips the checked state and posts an EventBus event.
 */
package com.midelia.government.feequery.vm;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.view.View;

import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.propertytvbox.MothFeeItemVo;
import com.selrorel.lib.restapi.vo.propertytvbox.MothFeeVo;
import com.midelia.government.BR;
import com.midelia.government.provider.impl.FeeProviderimpl;
import com.midelia.government.provider.ro.MonthFeeItemListRO;
import com.midelia.lib.base.utils.LogUtils;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.simple.eventbus.EventBus;

/** 费用查询列表里一个月的汇总 Item ViewModel，展开时加载该月的费用项
 */

public class MonthFeeSumVM extends BaseObservable {
    @Bindable
    public ObservableField<Integer> Year = new ObservableField<>();
    @Bindable
    public ObservableField<Integer> Month = new ObservableField<>();
    @Bindable
    public ObservableField<Double> amountNo = new ObservableField<>();//未缴金额
    @Bindable
    public ObservableField<Double> amountTotal = new ObservableField<>();//应缴金额
    @Bindable
    public ObservableField<String> choseText = new ObservableField<>();
    @Bindable
    public ObservableField<String> expandText = new ObservableField<>();
    @Bindable
    public ObservableField<Boolean> isChecked = new ObservableField<>();
    @Bindable
    public ObservableField<Boolean> isPaid = new ObservableField<>();
    @Bindable
    public ObservableField<Boolean> isShow = new ObservableField<>();
    @Bindable
    public ObservableField<Integer> showCheckBox = new ObservableField<>();

    public ObservableField<Double> arrears = new ObservableField<>();//违约金
    public ObservableField<String> yearofmonth = new ObservableField<>();

    /**
     * Each loaded item is bound to lay_item_monthfeeitem through the monthFeeItemVM variable.
     */
    public final ItemBinding<MonthFeeItemVM> itemView = ItemBinding.of(BR.monthFeeItemVM, com.midelia.government.R.layout.lay_item_monthfeeitem);

    @Bindable
    public ObservableList<MonthFeeItemVM> monthFeeItemlist = new ObservableArrayList<>();

    private static final String TAG = "MonthFeeSumVM";

    public MonthFeeSumVM(MothFeeVo mothFeeVo) {
        // yearofmonth must be non-null and at least five characters, with its first four and its
        // remaining characters parsing as integers, or substring or Integer.valueOf throws.
        yearofmonth.set(mothFeeVo.getYearofmonth());
        // yearofmonth is "201803": a 4-digit year, then the month.
        Year.set(Integer.valueOf(mothFeeVo.getYearofmonth().substring(0, 4)));
        Month.set(Integer.valueOf(mothFeeVo.getYearofmonth().substring(4)));
        amountTotal.set(mothFeeVo.getAmountTotal());
        amountNo.set(mothFeeVo.getAmountNo() == null ? 0D : mothFeeVo.getAmountNo());
        arrears.set(mothFeeVo.getArrears() == null ? 0D : mothFeeVo.getArrears());
        // Paid when the unpaid amount, after the null-to-0 default, is 0 or less; e.g. 0 gives
        // isPaid true and an INVISIBLE checkbox.
        isPaid.set(amountNo.get() <= 0D);
        // INVISIBLE rather than GONE keeps the checkbox's space, so paid and unpaid rows line up.
        showCheckBox.set(isPaid.get() ? View.INVISIBLE : View.VISIBLE);
        isChecked.set(false);
        choseText.set("选择");
        isShow.set(false);
        expandText.set("展开");
    }

    //选择/取消本月
    public void choseItem(View view) {
        isChecked.set(!isChecked.get());
        choseText.set(isChecked.get() ? "取消" : "选择");
        // Posts an empty string under the IS_CHECKED_ALL tag, so subscribers to that tag learn a
        // month's choice changed.
        EventBus.getDefault().post("", "IS_CHECKED_ALL");
    }

    //展开/收起费用项
    public void expandItem(View view) {
        isShow.set(!isShow.get());
        expandText.set(isShow.get() ? "收起" : "展开");
        // Loads only when opening with no items yet, so later toggles reuse the list; an empty
        // successful answer leaves it empty and the next opening fetches again.
        if (isShow.get() && monthFeeItemlist.isEmpty()) {
            MonthFeeItemListRO ro = new MonthFeeItemListRO();
            ro.setProjectId(AppCacheSettings.getFamilyInfo().getProjectId());
            ro.setHouseNum(AppCacheSettings.getFamilyInfo().getHouseNum());
            ro.setYearofmonth(yearofmonth.get());
            new FeeProviderimpl().getMonthFeeItemList(ro).subscribe(this::afterLoadItems,
                    e -> {
                        LogUtils.e(TAG, "getMonthFeeItemList: " + e.toString());
                        // A failed request closes the row so it does not stay open with no items.
                        collapse();
                    });
        }
    }

    private void afterLoadItems(DataListValue<MothFeeItemVo> data) {
        if (data.isSuccess() && data.getDataList() != null) {
            // Cleared first so a repeated load never duplicates rows.
            monthFeeItemlist.clear();
            for (MothFeeItemVo mothFeeItemVo : data.getDataList()) {
                monthFeeItemlist.add(new MonthFeeItemVM(mothFeeItemVo));
            }
        } else {
            // A failed answer or a missing list closes the row.
            collapse();
        }
    }

    /**
     * Resets flag and label together, keeping them in step as expandItem does.
     */
    private void collapse() {
        isShow.set(false);
        expandText.set("展开");
    }
}
