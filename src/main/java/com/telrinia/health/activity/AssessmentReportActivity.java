/*
 * Shows a report screen that takes no intent extras; open() starts it from any context, and
 * onCreate gives its scroll view the first focus.
 */
package com.telrinia.health.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sylavex.tv.BaseActivity;
import com.telrinia.R;

/**
 * Desc: 本人评估报告
 */

public class AssessmentReportActivity extends BaseActivity {

    public static void open(Context context) {
        Intent intent = new Intent(context, AssessmentReportActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_assessment_report_layout);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout exists only after super.onCreate returns, so the scroll view can take focus
        // no earlier than this line.
        findViewById(R.id.scroll_view).requestFocus();
    }
}
