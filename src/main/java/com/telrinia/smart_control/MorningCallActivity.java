/*
 * Shows a morning call screen whose pages come from intent extras. A health tip page and a memo
 * page are added when those texts are non-empty, and a weather page when the weather extra is "1".
 * The pages sit in a ViewPager. Previous and next buttons, shown only when there is more than one
 * page, step through them and wrap around at either end. The index field follows the current page
 * through the pager's change listener, so the buttons know where to step from. onCreate reads the
 * extras, binds the views, builds the pages and then attaches the listeners, in that order.
 */
package com.telrinia.smart_control;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylavex.tv.BaseActivity;
import com.telrinia.R;
import com.telrinia.smart_control.morningcall.adapter.MyFragViewPagerAdapter;
import com.telrinia.smart_control.morningcall.fragment.HeathFrag;
import com.telrinia.smart_control.morningcall.fragment.MemoFrag;
import com.telrinia.smart_control.morningcall.fragment.WeatherFrag;

import java.util.ArrayList;
import java.util.List;

public class MorningCallActivity extends BaseActivity {
    private LinearLayout mainlayout;
    private TextView textTips, tvSong, textTheme;
    private ImageButton lastButton, nextButton, quitButton;
    ViewPager viewPager;
    /**
     * Current page position, kept in step with the pager by onPageSelected.
     */
    int index = 0;
    private String title;
    /**
     * fragments and contentList grow together, one entry per page, in health, memo, weather order.
     */
    List<Fragment> fragments = new ArrayList<>();
    List<String> contentList = new ArrayList<>();
    private String musicName;
    private static final String TAG = "MorningCallActivity";
    private String healthTip;
    private String memo;
    private String weather;

    @Override
    public void setContentView() {
        setContentView(R.layout.lay_morningcall_main);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getIntentData();
        initView();
        initData();
        initListener();

    }

    private void getIntentData() {
        if (getIntent() != null) {
            title = getIntent().getStringExtra("title");
            musicName = getIntent().getStringExtra("musicName");
            healthTip = getIntent().getStringExtra("healthTip");
            memo = getIntent().getStringExtra("memo");
            weather = getIntent().getStringExtra("weather");
        }
    }

    void initView() {
        lastButton = findViewById(R.id.last_button);
        nextButton = findViewById(R.id.next_button);
        viewPager = findViewById(R.id.viewpager);
        textTheme = findViewById(R.id.title_theme);
        mainlayout = findViewById(R.id.mainlayout);
        mainlayout.setBackgroundResource(R.drawable.bg_2);
    }

    void initData() {
        textTheme.setText(title);
        if (!TextUtils.isEmpty(healthTip)) {
            contentList.add(healthTip);
            fragments.add(HeathFrag.newInstance(healthTip));
        }
        if (!TextUtils.isEmpty(memo)) {
            contentList.add(memo);
            fragments.add(MemoFrag.newInstance(memo));
        }
        // Only the exact string "1" adds the weather page, and the entry stored for it is that "1"
        // itself.
        if ("1".equals(weather)) {
            contentList.add(weather);
            fragments.add(WeatherFrag.newInstance());
        }
        if (contentList.size() > 1) {
            lastButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.VISIBLE);
        } else {
            lastButton.setVisibility(View.INVISIBLE);
            nextButton.setVisibility(View.INVISIBLE);
        }
        if (nextButton.getVisibility() == View.VISIBLE) {
            // Focus starts on the next button only when the arrows are shown.
            nextButton.requestFocus();
        }
        MyFragViewPagerAdapter adapter = new MyFragViewPagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(adapter);
        // Keeps every other page alive: with 3 pages the limit is 2, and with 0 or 1 page it falls
        // back to 1.
        viewPager.setOffscreenPageLimit(contentList.size() - 1 >= 1 ? contentList.size() - 1 : 1);
    }

    void initListener() {
        lastButton.setOnClickListener(v -> {
            // Adding the page count before subtracting keeps the result non-negative; with 3
            // pages, from page 0 it goes to (3 + 0 - 1) % 3 = 2.
            viewPager.setCurrentItem((fragments.size() + index - 1) % fragments.size());
        });
        nextButton.setOnClickListener(v -> {
            // Wraps past the end; with 3 pages, from page 2 it goes to (2 + 1) % 3 = 0.
            viewPager.setCurrentItem((index + 1) % fragments.size());
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                index = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }


}
