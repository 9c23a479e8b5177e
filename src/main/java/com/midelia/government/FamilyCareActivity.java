/*
 * Shows the family care list screen. onCreate reads the "type" intent extra, builds a FamilCareVM
 * from it and binds it to the layout, and gives the screen a doctor-advice title when the type is
 * "doctor". Event bus subscribers rebuild the view model when the user changes or a no-network
 * retry fires, and move focus to the list once the first page has loaded.
 */
package com.midelia.government;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.tv.BaseActivity;
import com.sylavex.utils.NetworkUtil;
import com.midelia.government.databinding.LayoutFamilyCareBinding;
import com.midelia.government.vm.FamilCareVM;

import org.simple.eventbus.Subscriber;

public class FamilyCareActivity extends BaseActivity {
    @Override
    public void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.layout_family_care);
    }

    LayoutFamilyCareBinding binding;
    FamilCareVM familCareVM;
    private String TAG = FamilyCareActivity.class.getSimpleName();

    public static final String DOCTOR = "doctor";
    private String mType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mType = getIntent().getStringExtra("type");
        initView();
    }

    private void initView() {
        familCareVM = new FamilCareVM(this, mType);
        binding.setFamilcareViewModule(familCareVM);
        binding.fCListview.setItemsCanFocus(true);
        // Calling equals on the constant means a missing extra (null) does not throw. Any other
        // type keeps the layout's own title.
        if (DOCTOR.equals(mType)) {
            binding.title.setText("医生建议");
        }
    }

    @Subscriber(tag = "USER_CHANGE")
    public void otherLogin(MyTvBoxUserVo event) {
        // The argument is an empty string because tryLoadData never reads its parameter.
        tryLoadData("");
    }

    @Subscriber(tag = "InitFirstPageEnd")
    public void requstFocus(String event) {
        binding.fCListview.requestFocus();
    }

    @Subscriber(tag = "RETRY_WHEN_NO_INTERNET")
    public void tryLoadData(String event) {
        if (NetworkUtil.isOpenNetwork()) {
            // A fresh view model is built and rebound, so its state starts over rather than being
            // reused.
            familCareVM = new FamilCareVM(this, mType);
            binding.setFamilcareViewModule(familCareVM);
            familCareVM.isInternetWrok.set(true);
        } else {
            showToast("网络不给力，请检查后重试");
            // On the offline path familCareVM is still the instance bound earlier, so only its
            // network flag changes.
            familCareVM.isInternetWrok.set(false);
        }
    }
}
