/*
 * Shows the project's real-scene images in a pager that scrolls endlessly both ways, or an
 * empty-state view when there are none. onCreate wires the adapter. Only if the cached family info
 * has a project code does it post a SHOW_LOADING event and request the scene list off the main
 * thread. The result arrives on the main thread in setAdatperData. Both that path and the error
 * path post CANCEL_LOADING, so every started request is paired with a cancel event.
 */
package com.lorrevik.courtshooting;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sylavex.model.FamilyModel;
import com.sylavex.tv.BaseActivity;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.image.ImageLoader;
import com.lorrevik.R;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.propertytvbox.RealSceneVo;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Route(path = "/module_launcher/activity/court_shooting")
public class CourtShootingActivity extends BaseActivity {

    private static final String TAG = "CourtShootingActivity";
    ViewPager displayViewPager;
    private View emptyView;
    private MyAdapter myAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        displayViewPager = (ViewPager) findViewById(R.id.viewpager_display);
        emptyView = findViewById(R.id.tv_empty_view);
        myAdapter = new MyAdapter();
        displayViewPager.setAdapter(myAdapter);
        FamilyModel familyInfo = AppCacheSettings.getFamilyInfo();
        String projectCode = familyInfo.getProjectCode();
        // With no project code nothing is requested, and the pager keeps an empty adapter.
        if (!TextUtils.isEmpty(projectCode)) {
            EventBus.getDefault().post("", "SHOW_LOADING");
            SelrorelFactory.getPropertyTvBoxSinleton().listRealSceneByProjectCode(projectCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::setAdatperData, (Throwable e) -> {
                        EventBus.getDefault().post("", "CANCEL_LOADING");
                        LogUtils.e(TAG, "listRealSceneByProjectCode: " + e.toString());
                    });
        }

    }

    private void setAdatperData(DataListValue<RealSceneVo> dataListValue) {
        // Posted before any check, so the cancel is sent whether or not the response is usable; an
        // unsuccessful response changes no views.
        EventBus.getDefault().post("", "CANCEL_LOADING");
        if (dataListValue.isSuccess()) {
            if (null == dataListValue.getDataList() || dataListValue.getDataList().isEmpty()) {
                LogUtils.e(TAG, "listRealSceneByProjectCode: data is null");
                displayViewPager.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                return;
            }
            displayViewPager.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            myAdapter.setData(dataListValue.getDataList());
            // Starts far from position 0 so the user can also scroll backwards: with 5 scenes the
            // pager opens at 500, and 500 % 5 = 0 shows the first scene.
            displayViewPager.setCurrentItem(dataListValue.getDataList().size() * 100, false);
        }
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_display_module);
    }

    private class MyAdapter extends PagerAdapter {

        int[] resId;
        List<RealSceneVo> data;

        public MyAdapter() {
            data = new ArrayList<>();
        }

        MyAdapter(int[] resId) {
            this.resId = resId;
        }

        void setData(List<RealSceneVo> dataList) {
            // Appends to the existing list rather than replacing it.
            data.addAll(dataList);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            container.addView(imageView);
            // The modulo maps the unbounded page position onto the list, so position 7 with 3
            // scenes shows scene 1; with no data the page stays a blank ImageView.
            if (data.size() > 0) {
                ImageLoader.build().loadUrl(container.getContext(), data.get(position % data.size()).getPath(), imageView);
            }
            return imageView;
        }

        @Override
        public int getCount() {
            // Reporting the largest int makes the pager behave as an endless loop over the scenes.
            return Integer.MAX_VALUE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page object, so an identity
            // check is enough and destroyItem can remove it directly.
            return view == object;
        }
    }
}
