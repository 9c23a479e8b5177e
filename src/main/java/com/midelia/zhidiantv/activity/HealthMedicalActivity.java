package com.midelia.zhidiantv.activity;

import android.content.Intent;

import com.lorrevik.main.SecondActivity;
import com.midelia.componentbase.vo.ActionVo;
import com.sylavex.helper.TVActivityHelper2;

public class HealthMedicalActivity extends StartActivity {

    /**
     * Overrides gotoMain, so the protocol check is skipped and SecondActivity opens titled 健康医疗.
     */
    @Override
    public void gotoMain() {
        Intent intent = new Intent(this, SecondActivity.class);
        intent.putExtra("title", "健康医疗");
        // SecondActivity takes its page name and app code from the ActionVo it is given.
        ActionVo actionVo = new ActionVo();
        actionVo.setTitle("健康医疗");
        actionVo.setAppCode(TVActivityHelper2.FLAVOR2);
        intent.putExtra("extra_key_data", actionVo);
        startActivity(intent);
        finishActivity();
    }
}
