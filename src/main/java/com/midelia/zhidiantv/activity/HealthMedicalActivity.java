package com.midelia.zhidiantv.activity;

import android.content.Intent;

import com.lorrevik.main.SecondActivity;

public class HealthMedicalActivity extends StartActivity {

    /**
     * Overrides gotoMain, so the protocol check is skipped and SecondActivity opens titled 健康医疗.
     */
    @Override
    public void gotoMain() {
        Intent intent = new Intent(this, SecondActivity.class);
        intent.putExtra("title", "健康医疗");
        startActivity(intent);
        finishActivity();
    }
}
