/*
 * Reads a JSON layout description from a raw resource and parses it into a LayoutEntity. The name
 * of the first menu becomes the title, and a TvGridFragment for that menu is placed in the frame.
 * initView and initLayoutData must run first, because the later steps use the views and the entity
 * they fill. When the activity is recreated, the fragment manager already holds the fragment, so
 * it is shown again instead of being added a second time.
 */
package com.selrorel.tvlightui;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.selrorel.R;
import com.midelia.lib.base.utils.JsonUtils;

import org.dorvarex.tvlightui.entity.LayoutEntity;
import org.dorvarex.tvlightui.utils.FileUtils;

import java.io.InputStream;

public class SingleGridLayoutActivity extends AppCompatActivity {

    TextView tvTitle;
    FrameLayout frameLayout;

    private LayoutEntity mLayoutEntity;
    private FragmentManager fManager;
    TvGridFragment mainFragment;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_singlegridlayout);
        initView();
        initLayoutData();

        // Requires at least one menu; an empty list throws IndexOutOfBoundsException here.
        tvTitle.setText(mLayoutEntity.getMenuList().get(0).getMenuName());

        fManager = getSupportFragmentManager();
        // The lookup is non-null after recreation, since the fragment manager restores fragments
        // it had added.
        mainFragment = (TvGridFragment) fManager.findFragmentById(R.id.frameLayout);
        FragmentTransaction fTransaction = fManager.beginTransaction();
        if (mainFragment == null) {
            mainFragment = TvGridFragment.newInstance(mLayoutEntity.getMenuList().get(0));
            fTransaction.add(R.id.frameLayout, mainFragment);
        } else {
            fTransaction.show(mainFragment);
        }
        fTransaction.commit();
    }

    private void initView() {
        tvTitle = (TextView) findViewById(R.id.tv_title);
        frameLayout = (FrameLayout) findViewById(R.id.frameLayout);
    }

    /**
     * The whole resource is read into one string before parsing, so the file must hold a single
     * JSON object matching LayoutEntity.
     */
    private void initLayoutData() {
        InputStream inputStream = getResources().openRawResource(R.raw.layout);
        String layout = FileUtils.inputStreamToString(inputStream);
        mLayoutEntity = JsonUtils.fromJson(layout, LayoutEntity.class);
    }
}
