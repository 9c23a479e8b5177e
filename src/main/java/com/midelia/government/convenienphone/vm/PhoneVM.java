/*
 * Loads a project's phone entries once, at construction, and exposes them as an observable list
 * plus an empty-state visibility value. initData() reads the project code from AppCacheSettings
 * and subscribes on the IO scheduler. The result goes to afterLoad(), which turns each record into
 * a PhoneItemVm, or to afterEror(). Both callbacks run on the main thread, where the bound views
 * read items and isVisible.
 */
package com.midelia.government.convenienphone.vm;

import android.content.Context;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.view.View;

import com.sylavex.base.BaseVM;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.NetworkUtil;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheIntroductionVo;
import com.midelia.government.BR;
import com.midelia.government.R;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PhoneVM extends BaseVM {
    private static final String TAG = "PhoneVM";
    private Context context;
    /**
     * Holds a View visibility constant for the empty state: GONE at start or when rows exist,
     * VISIBLE after an error or an empty result.
     */
    public ObservableInt isVisible = new ObservableInt();

    @Bindable
    public ObservableList<PhoneItemVm> items = new ObservableArrayList<>();


    /**
     * Binds each PhoneItemVm to the phoneItemVM variable of layout_phone_item.
     */
    public final ItemBinding<PhoneItemVm> itemView = ItemBinding.of(BR.phoneItemVM, R.layout.layout_phone_item);

    public PhoneVM(Context context) {
        this.context = context;
        isInternetWrok.set(NetworkUtil.isOpenNetwork());
        isVisible.set(View.GONE);
        initData();

    }

    private void initData() {
        String projectCode = AppCacheSettings.getFamilyInfo().getProjectCode();
        SelrorelFactory.getOldPeopleSinleton().getIntroductionListFromNoticeTvbox(projectCode, 1, 50)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::afterLoad, this::afterEror);
    }

    /**
     * Besides logging, shows the throwable's text as a toast and reveals the empty state. items
     * stays untouched.
     */
    private void afterEror(Throwable throwable) {
        isVisible.set(View.VISIBLE);
        LogUtils.i(TAG, "afterEror: " + throwable.toString());
        ToastUtil.show(throwable.toString());
    }

    private void afterLoad(DataPageValue<AfficheIntroductionVo> introductionVoDataPageValue) {
        if (introductionVoDataPageValue.getDataList() == null
                || introductionVoDataPageValue.getDataList().isEmpty()){
            LogUtils.i(TAG, "data is null! ");
            isVisible.set(View.VISIBLE);
            return;
        }

        isVisible.set(View.GONE);

        List<AfficheIntroductionVo> cameraVoList = introductionVoDataPageValue.getDataList();

        // Items are appended without clearing. The only request runs once from the constructor, so
        // the list starts empty here.
        for (AfficheIntroductionVo cameraVo : cameraVoList) {
            PhoneItemVm vm = new PhoneItemVm(cameraVo.getAddress(), cameraVo.getPhone(), cameraVo.getName());
            items.add(vm);
        }

    }


}
