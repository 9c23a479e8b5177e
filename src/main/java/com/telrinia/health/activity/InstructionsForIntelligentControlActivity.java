/*
 * Shows a layout whose container is filled with the instructions fragment when the activity is
 * created.
 */
package com.telrinia.health.activity;

import android.os.Bundle;

import com.sylavex.tv.BaseActivity;
import com.telrinia.R;
import com.telrinia.health.fragment.InstructionsForIntelligentControlFragment;

/**
 * 智能控制使用说明: hosts the carousel of instruction pages.
 */
public class InstructionsForIntelligentControlActivity extends BaseActivity {

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_instructions_for_intelligent_control);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each onCreate, including one after recreation, replaces whatever fragment fl_container
        // holds with a fresh instance.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, InstructionsForIntelligentControlFragment.newInstance())
                .commit();
    }
}
