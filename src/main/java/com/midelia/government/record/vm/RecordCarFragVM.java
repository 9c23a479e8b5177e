/*
 * Loads a customer's car access records once, at construction, and exposes them as bindable rows.
 * initData fills a CarListRo from cached user and family data, posts SHOW_LOADING and subscribes
 * to the provider's list call. Results become RecordCarFragItemVM rows appended to
 * RecordCartemlist, which the layout binds through itemView. IsEmpty drives the empty-state view:
 * it is set on a null response, an empty list, or an error while no rows exist.
 */
package com.midelia.government.record.vm;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.parkinglot.CarAccessRecordVo;
import com.midelia.government.BR;
import com.midelia.government.R;
import com.midelia.government.provider.impl.RecordProviderimpl;
import com.midelia.government.provider.ro.CarListRo;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.simple.eventbus.EventBus;

import rx.Observer;

public class RecordCarFragVM extends BaseObservable {


    private CarListRo carListRo = new CarListRo();

    @Bindable
    public ObservableField<Boolean> IsEmpty = new ObservableField<>();

    /**
     * Each row inflates lay_record_car_item, with its item view model bound to the
     * recordCarFragItemVM layout variable.
     */
    public final ItemBinding<RecordCarFragItemVM> itemView = ItemBinding.of(BR.recordCarFragItemVM, R.layout.lay_record_car_item);

    @Bindable
    public ObservableList<RecordCarFragItemVM> RecordCartemlist = new ObservableArrayList<>();

    public RecordCarFragVM() {
        IsEmpty.set(false);
        initData();
    }

    //第一次加载
    private void initData() {
        EventBus.getDefault().post("", "SHOW_LOADING");
        // Customer and project ids are only set when the cache has them. The project code falls
        // back to an empty string instead of null.
        if(AppCacheSettings.getUser().getCustGlobalId() != null) {
            carListRo.setCustGlobalId(AppCacheSettings.getUser().getCustGlobalId());
        }
        if(AppCacheSettings.getFamilyInfo().getProjectId() != null){
            carListRo.setProjectId(AppCacheSettings.getFamilyInfo().getProjectId());
        }
        carListRo.setProjectCode(AppCacheSettings.getFamilyInfo().getProjectCode() == null?"":AppCacheSettings.getFamilyInfo().getProjectCode());
        new RecordProviderimpl().list(carListRo).
                subscribe(new Observer<DataListValue<CarAccessRecordVo>>() {
                    @Override
                    public void onCompleted() {
                        EventBus.getDefault().post("", "CANCEL_LOADING");
                    }

                    @Override
                    public void onError(Throwable e) {
                        error(e);
                    }

                    @Override
                    public void onNext(DataListValue<CarAccessRecordVo> crrs) {
                        EventBus.getDefault().post("", "CANCEL_LOADING");
                        if(crrs == null){
                            IsEmpty.set(true);
                            return;
                        }
                        // A response that is not isSuccess leaves both the list and IsEmpty
                        // unchanged.
                        if(crrs.isSuccess()){
                            List<RecordCarFragItemVM> temlist = new ArrayList<>();
                            List<CarAccessRecordVo> carlist = crrs.getDataList();
                            // A successful response with no data shows the empty state and adds no
                            // rows.
                            if (carlist == null || carlist.isEmpty()) {
                                IsEmpty.set(true);
                                LogUtils.i("RecordCarFragVM","车记录为空");
                                return;
                            } else {
                                IsEmpty.set(false);
                            }
                            for (CarAccessRecordVo item : carlist) {
                                temlist.add(new RecordCarFragItemVM(item));
                            }
                            // Rows are appended rather than replacing earlier ones. Because
                            // initData runs once per instance, the list holds a single response.
                            RecordCartemlist.addAll(temlist);
                        }
                    }
                });
    }

    private void error(Throwable e) {
        LogUtils.e(e);
        EventBus.getDefault().post("", "CANCEL_LOADING");
        // An error only switches to the empty state when no rows were loaded, so rows already
        // shown stay visible.
        if (RecordCartemlist.size() == 0) {
            IsEmpty.set(true);
        }
    }
}
