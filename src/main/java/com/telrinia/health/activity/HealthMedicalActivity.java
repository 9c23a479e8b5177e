/*
 * Shows eight clickable tiles backed by a HealthMedicalVm bound through data binding. A global
 * focus listener on the root layout moves a shared highlight view, mainUpView, onto whichever
 * ReflectItemView gains focus. It keeps the previous one in mOldFocus so the highlight moves from
 * the old tile to the new one. Clicks are routed by view id: one tile opens the family
 * health-management menu, one starts a shop activity by class name, and the other six show a
 * toast.
 */
package com.telrinia.health.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import com.sylavex.tv.BaseActivity;
import com.telrinia.R;
import com.telrinia.databinding.AcitivtyHealthMedicalLayoutBinding;
import com.telrinia.health.vm.HealthMedicalVm;
import com.midelia.lib.base.utils.ToastUtil;
import com.open.androidtvwidget.view.ReflectItemView;

/**
 *    Desc: 健康医疗页面
 */

public class HealthMedicalActivity extends BaseActivity implements View.OnClickListener{

    private AcitivtyHealthMedicalLayoutBinding binding;
    private HealthMedicalVm medicalVm;
    /**
     * Holds the last ReflectItemView that had focus. It is null until the first one is focused,
     * and it is left unchanged when focus moves to any other kind of view.
     */
    private View mOldFocus;

    @Override
    public void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.acitivty_health_medical_layout);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        medicalVm = new HealthMedicalVm();
        binding.setMedicalvm(medicalVm);
        initView();

        findViewById(R.id.riv_health_manager).requestFocus();

    }

    private void initView() {

        //order to show can focus border
        findViewById(R.id.rml_root).getViewTreeObserver()
                .addOnGlobalFocusChangeListener(new ViewTreeObserver.OnGlobalFocusChangeListener() {
                    @Override
                    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
                        if (newFocus != null && newFocus instanceof ReflectItemView) {
                            // The focused tile is raised first and the highlight after it, so the
                            // highlight ends up on top of its siblings.
                            newFocus.bringToFront();
                            float scale = 1.1f;
                            binding.mainUpView.bringToFront();
                            // The old focus is passed before mOldFocus is overwritten, which lets
                            // the highlight leave the previous tile.
                            binding.mainUpView.setFocusView(newFocus, mOldFocus, scale);
                            mOldFocus = newFocus;
                        }
                    }
                });

        binding.rivHealthManager.setOnClickListener(this);
        binding.rivDeviceIntroduce.setOnClickListener(this);
        binding.rivDoctorData.setOnClickListener(this);
        binding.rivDoctorService.setOnClickListener(this);
        binding.rivDrugKonwledge.setOnClickListener(this);
        binding.rivHealthHospital.setOnClickListener(this);
        binding.rivHealthShop.setOnClickListener(this);
        binding.rivSickManager.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // The eight tiles are told apart by resource id, so a new tile needs both a listener above
        // and a branch here, or it falls into the toast case.
        if (id == R.id.riv_health_manager) {
            HealthManagementSupportFamilyActivity.open(this);
        } else if (id == R.id.riv_health_shop) {
            Intent intent = new Intent();
            // Starts an activity by class name inside this app's package. If no such activity is
            // declared, startActivity throws ActivityNotFoundException.
            intent.setClassName(getPackageName(), "com.selrorel.shop.pensionmall.PensionMallActivity");
            startActivity(intent);
        } else {
            ToastUtil.show("功能建设中！");
        }
    }

}
