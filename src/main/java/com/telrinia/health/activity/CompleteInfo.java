/*
 * Hosts a full-screen, title-less screen that embeds one info-completion fragment and passes it
 * the caller's custglobalid extra. init() sets up the window, wires a close button that returns
 * result code 0 and finishes, and then adds the fragment to its container. The public static
 * isAlive flag can be read from other classes and is cleared whenever this activity stops.
 */
package com.telrinia.health.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.telrinia.R;
import com.telrinia.health.fragment.CompeletInfoFragment;

/**
 * 完善信息
 */
public class CompleteInfo extends FragmentActivity{
    /**
     * Static, so one value is shared by every instance and by any class that reads it.
     */
    public static boolean isAlive = false;
    private ImageView close;
    private FragmentManager manager;
    private FragmentTransaction mTransaction;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();

    }

    private void init() {
        // Window features must be requested before any content is set, so this call has to stay
        // ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.complete_info);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        manager = getSupportFragmentManager();
        close = (ImageView) findViewById(R.id.regist_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent();
                // 0 is the value of RESULT_CANCELED, so the caller sees the screen as cancelled,
                // and the empty intent carries no data back.
                CompleteInfo.this.setResult(0, in);
                CompleteInfo.this.finish();
            }
        });
        // The fragment is added only when the inflated layout contains the container; a missing
        // extra reaches the fragment as a null string.
        if (findViewById(R.id.complete_info_contain) != null) {
            CompeletInfoFragment compeletInfoFragment = new CompeletInfoFragment();
            Bundle bundle = new Bundle();
            bundle.putString("custglobalid", getIntent().getStringExtra("custglobalid"));
            compeletInfoFragment.setArguments(bundle);
            mTransaction = manager.beginTransaction();
            mTransaction.add(R.id.complete_info_contain, compeletInfoFragment);
            mTransaction.commit();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        isAlive = false;
    }

}
