/*
 * Shows the morning-call settings screen, opened through enter, with two SettingItemView rows.
 * Once created, the rows get click listeners: the time row opens a TimeSettingDialog, and the home
 * row flips the selected state of the view the row reports.
 */
package com.telrinia.smart_control.morningcall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sylavex.tv.BaseActivity;
import com.telrinia.R;
import com.telrinia.smart_control.morningcall.fragment.TimeSettingDialog;

public class MorningcallSettingActivity extends BaseActivity {

    private static final java.lang.String TAG = "MorningcallSettingActiv";

    /**
     * Static entry point so callers need not build the Intent; no extras are passed.
     */
    public static void enter(Context context) {
        Intent intent = new Intent(context, MorningcallSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_morningcall_setting);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These lookups rely on activity_morningcall_setting already being the content view.
        // Without it, findViewById returns null and the listener calls below fail.
        SettingItemView sTime = (SettingItemView) this.findViewById(R.id.s_time);
        SettingItemView sHome = (SettingItemView) this.findViewById(R.id.s_home);
        sTime.setOnSettingItemClickLintener(new SettingItemView.OnSettingItemClickLintener() {
            @Override
            public void itemClick(View view) {
                // Each click creates a new dialog, and the tag lets the fragment manager find it.
                TimeSettingDialog timeSettingDialog = new TimeSettingDialog();
                timeSettingDialog.show(getSupportFragmentManager(),"timeSettingDialog");
            }
        });
        sHome.setOnSettingItemClickLintener(onSettingItemClickLintener);

    }

    private SettingItemView.OnSettingItemClickLintener onSettingItemClickLintener = new SettingItemView.OnSettingItemClickLintener() {
        @Override
        public void itemClick(View view) {
            // The view passed in is the row's inner setting_container, as SettingItemView shows.
            // Each click switches its selected flag between true and false.
            view.setSelected(!view.isSelected());
        }
    };
}
