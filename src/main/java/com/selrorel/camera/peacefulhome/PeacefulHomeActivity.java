/*
 * Builds one focusable tab per string in peace_tab_titles above a PeaceViewPager whose pages come
 * from PeaceAdapter. Focusing or clicking a tab switches the page. A page change marks only the
 * matching tab selected. The pager's key-up interceptor sends focus back to the tab of the current
 * page. The activity is registered on EventBus from onCreate to onDestroy, so it receives
 * gotoLiveView, which checks the brand's SDK before starting VideoDetailActivity.
 */
package com.selrorel.camera.peacefulhome;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midelia.lib.base.utils.ToastUtil;
import com.selrorel.camera.MainActivity;
import com.selrorel.camera.R;
import com.selrorel.camera.peacefulhome.adapter.PeaceAdapter;
import com.sylavex.tv.BaseActivity;
import com.velderel.commen.CameraService;
import com.velderel.factory.VideoSDKInit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 平安家园: a row of tabs over the six pages of PeaceAdapter. A focused tab shows its page; the
 * up key on a page's list goes back to its tab; a camera chosen on the camera page opens in
 * VideoDetailActivity, unless its brand's SDK did not start.
 */
public class PeacefulHomeActivity extends BaseActivity {
    private PeaceViewPager mViewPager;
    private LinearLayout mTabContainer;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_peaceful_home);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        mViewPager = (PeaceViewPager) findViewById(R.id.vp_peace);
        mTabContainer = (LinearLayout) findViewById(R.id.ll_peace_tabs);
        mViewPager.setAdapter(new PeaceAdapter(getSupportFragmentManager()));
        // Keeps one page on each side of the current one alive.
        mViewPager.setOffscreenPageLimit(1);
        String[] titles = getResources().getStringArray(R.array.peace_tab_titles);
        // Tabs are added in title order, so child i of mTabContainer stands for page i;
        // onPageSelected and the interceptor rely on that index match.
        for (int i = 0; i < titles.length; i++) {
            // A final copy lets the anonymous listeners capture this tab's page number.
            final int page = i;
            TextView tab = (TextView) getLayoutInflater().inflate(R.layout.layout_peace_tab, mTabContainer, false);
            tab.setText(titles[i]);
            tab.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // A tab that loses focus stays highlighted while its page is current. For
                    // example, when focus moves from tab 2 into page 2's list, tab 2 stays
                    // selected.
                    v.setSelected(hasFocus || mViewPager.getCurrentItem() == page);
                    if (hasFocus) {
                        mViewPager.setCurrentItem(page);
                    }
                }
            });
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mViewPager.setCurrentItem(page);
                }
            });
            mTabContainer.addView(tab);
        }
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < mTabContainer.getChildCount(); i++) {
                    mTabContainer.getChildAt(i).setSelected(i == position);
                }
            }
        });
        mViewPager.setInterceptor(new PeaceViewPager.KeyUpInterceptor() {
            @Override
            public void onKeyUp(ViewPager viewPager, int position) {
                mTabContainer.getChildAt(position).requestFocus();
            }
        });
        // Needs at least one title, or getChildAt(0) is null. requestFocus fires the focus
        // listener, which shows page 0.
        mTabContainer.getChildAt(0).setSelected(true);
        mTabContainer.getChildAt(0).requestFocus();
    }

    /**
     * A camera tile of the camera page was chosen.
     */
    @Subscriber(tag = MainActivity.TAG_STR.gotoLiveView)
    public void gotoLiveView(Integer pos) {
        // pos indexes CameraService.DeviceList, and that device's brandId decides whether its SDK
        // is usable.
        if (!VideoSDKInit.isSdkInitSuccess(CameraService.DeviceList.get(pos).brandId)) {
            ToastUtil.show("硬件暂不支持该摄像头");
            return;
        }
        VideoDetailActivity.start(this, pos);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
