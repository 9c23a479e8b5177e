/*
 * Hosts two tab buttons that switch the container between a report fragment and a curve fragment
 * when a button gains focus, not on click. Both fragments are created once in onCreate and reused;
 * the report fragment is shown first. A button that loses focus stays activated to mark the
 * current tab, and gaining focus clears the other tab's mark.
 */
package com.telrinia.medicaltest;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.sylavex.tv.BaseActivity;
import com.telrinia.R;

/**
 * 报告查询
 */
public class MedicalTestingActivity extends BaseActivity implements View.OnFocusChangeListener{

    Button btnHealthReport;
    Button btnHealthCurve;
    FrameLayout flContainer;

    HealthReportFragment healthReportFragment;
    HealthCurveFragment healthCurveFragment;

    @Override
    public void setContentView() {
        setContentView(R.layout.medicaltest_activity_medicaltesting);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        inibtniew();
    }

    private void inibtniew(){
        btnHealthReport = findViewById(R.id.btn_healthreport);
        btnHealthCurve = findViewById(R.id.btn_healthcurve);
        flContainer = findViewById(R.id.fl_container);

        btnHealthReport.setOnFocusChangeListener(this);
        btnHealthCurve.setOnFocusChangeListener(this);

        healthReportFragment = HealthReportFragment.newInstance();
        healthCurveFragment = HealthCurveFragment.newInstance();

        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container,healthReportFragment).commit();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        int viewId = v.getId();
        if(viewId == R.id.btn_healthreport){
            if(hasFocus){
                btnHealthCurve.setActivated(false);
                // Each focus gain replaces the container contents, even when the same fragment is
                // already shown.
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_container,healthReportFragment).commit();
            }else{

                v.setActivated(true);
            }
        }else if(viewId == R.id.btn_healthcurve){
            if(hasFocus){
                btnHealthReport.setActivated(false);
                getSupportFragmentManager().beginTransaction().replace(R.id.fl_container,healthCurveFragment).commit();
            }else{

                v.setActivated(true);
            }
        }
    }
}
