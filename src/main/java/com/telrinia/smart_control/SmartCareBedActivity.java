/*
 * Hosts a two-page TV screen where a tab strip and a ViewPager follow each other, and shows the
 * name of the current care bed. Picking a tab moves the pager, and a page change moves focus and
 * the selected look back to the matching tab, so tab order must match fragment order. Device
 * updates arrive over EventBus between registration in onCreate and unregistration in onDestroy.
 */
package com.telrinia.smart_control;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.sylavex.tv.BaseActivity;
import com.telrinia.R;
import com.telrinia.smart_control.fragment.AreaFragment;
import com.selrorel.lib.restapi.vo.tvbox.DeviceVo;
import com.midelia.government.common.ViewPagerStateFragmentAdapter;
import com.midelia.government.mycommunitys.TitleTab;
import com.midelia.government.mycommunitys.TitleTabAdapter;
import com.midelia.lib.base.utils.LogUtils;
import com.open.androidtvwidget.view.OpenTabHost;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class SmartCareBedActivity extends BaseActivity {

    private ViewPager mViewPager;
    private OpenTabHost mOpenTabHost;
    private TitleTabAdapter mTitleTabAdapter;
    /**
     * Filled once by getFragmentList(); its size also sets the pager's off-screen page limit.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private TextView mTvCareBedName;

    public static void open(Context context) {
        Intent intent = new Intent(context, SmartCareBedActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering here lets updateCareBed receive posted DeviceVo events until onDestroy
        // unregisters the Activity.
        EventBus.getDefault().register(this);
        mOpenTabHost = (OpenTabHost) findViewById(R.id.view_tab);
        mViewPager = findViewById(R.id.view_pager);
        mTvCareBedName = findViewById(R.id.tv_care_bed_name);

        mTitleTabAdapter = new TitleTabAdapter(getTabTitle(), R.layout.item_smart_care_bed_tab_title);
        mOpenTabHost.setAdapter(mTitleTabAdapter);
        // Tab position is used directly as the page index: tab 0 shows the care bed page and tab 1
        // the area page.
        mOpenTabHost.setOnTabSelectListener((openTabHost, titleWidget, position) -> mViewPager.setCurrentItem(position));
        mViewPager.setAdapter(new ViewPagerStateFragmentAdapter(getSupportFragmentManager(), getFragmentList()));

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtils.e("p==" + position);
                // Moving focus to the tab keeps remote-control focus on the tab of the page just
                // swiped to.
                mOpenTabHost.getTitleViewIndexAt(position).requestFocus();
                setTabItemSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Must run after getFragmentList() has filled the list; with two fragments the limit is 2,
        // so neither page is torn down while off screen.
        mViewPager.setOffscreenPageLimit(mFragmentList.size());

    }

    /**
     * Appends to the field instead of building a new list, so each call adds two more fragments;
     * it is called once, from onCreate.
     */
    private List<Fragment> getFragmentList() {
        mFragmentList.add(SmartCareBedFragment.newInstance());
        mFragmentList.add(AreaFragment.newInstance(true));
        return mFragmentList;
    }

    /**
     * Titles must stay in the same order as the fragments in getFragmentList().
     */
    private ArrayList<TitleTab> getTabTitle() {
        ArrayList<TitleTab> list = new ArrayList<>();
        list.add(new TitleTab("", "智能护理床"));
        list.add(new TitleTab("", "房间控制"));
        return list;
    }

    @Override
    public void setContentView() {
        this.setContentView(R.layout.activity_smart_care_bed);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this with each posted DeviceVo; the label shows the device name after a fixed
     * prefix.
     */
    @Subscriber
    public void updateCareBed(DeviceVo deviceVo) {
        setCurrentCareBed(deviceVo.getName());
    }

    private void setCurrentCareBed(String careBedName) {
        mTvCareBedName.setText("当前：" + careBedName);
    }

    /**
     * Clears the selected state on every tab title and then sets it on one, so only one tab looks
     * selected; any exception while walking the title views, such as a missing view, is logged and
     * ignored.
     */
    private void setTabItemSelected(int selectPosition) {
        try {
            for (int i = 0; i < mOpenTabHost.getAdapter().getCount(); i++) {
                mOpenTabHost.getTitleViewIndexAt(i).setSelected(false);
            }
            mOpenTabHost.getTitleViewIndexAt(selectPosition).setSelected(true);
        } catch (Exception e) {
            LogUtils.e("e==" + e);
        }

    }
}
