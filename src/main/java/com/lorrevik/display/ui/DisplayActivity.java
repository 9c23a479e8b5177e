/*
 * Shows a pager of images whose URLs come from the OEM live list, or an empty-state text when the
 * request fails or returns nothing. onCreate subscribes to the presenter's Observable, and onNext
 * chooses between the empty view and loading pictures. onDestroy unsubscribes so that a late
 * result does not touch the views after the activity is gone.
 */
package com.lorrevik.display.ui;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylavex.tv.BaseActivity;
import com.sylavex.utils.image.ImageLoader;
import com.lorrevik.R;
import com.lorrevik.display.presenter.DisplayerPresenter;
import com.selrorel.lib.restapi.vo.commonb.TenantLiveVo;
import com.selrorel.lib.restapi.vo.core.DataListValue;

import java.util.ArrayList;
import java.util.List;

import rx.Observer;
import rx.Subscription;

public class DisplayActivity extends BaseActivity {
    int images[] = {R.drawable.introduce1n, R.drawable.introduce2n, R.drawable.introduce3n,
            R.drawable.introduce4n, R.drawable.introduce5n, R.drawable.introduce6n,R.drawable.introduce7n};
    ViewPager displayViewPager;
    private TextView tvEmptyView;
    /**
     * Set once in onCreate and kept so that onDestroy can cancel the request.
     */
    private Subscription platformInfoSubscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        displayViewPager = findViewById(R.id.viewpager_display);
        tvEmptyView = findViewById(R.id.tv_empty_view);

        DisplayerPresenter presenter = new DisplayerPresenter();
        platformInfoSubscription = presenter.getPlatformInfo().subscribe(new Observer<DataListValue<TenantLiveVo>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                showEmptyView(true);
            }

            @Override
            public void onNext(DataListValue<TenantLiveVo> tenantLiveVoDataListValue) {
                // A failed response, a null list and an empty list are all treated as nothing to
                // show. Otherwise the first entry's type decides what happens. Type "0", compared
                // ignoring case, shows the pager but loads no pictures, so the pager has no
                // adapter. Any other type, including null, loads the URL of every entry.
                if(tenantLiveVoDataListValue.isSuccess() && tenantLiveVoDataListValue.getDataList() != null &&
                        !tenantLiveVoDataListValue.getDataList().isEmpty()){
                    TenantLiveVo tenantLiveVo = tenantLiveVoDataListValue.getDataList().get(0);

                    showEmptyView(false);
                    if(!"0".equalsIgnoreCase(tenantLiveVo.getType())){
                        loadPicture(tenantLiveVoDataListValue);
                    }
                }else{
                    showEmptyView(true);
                }
            }
        });
    }

    /**
     * URLs are collected in list order, so page n shows entry n of the response.
     */
    private void loadPicture(DataListValue<TenantLiveVo> tenantLiveVoDataListValue) {
        List<String> list = new ArrayList<>();
        for (TenantLiveVo tenantLiveVo : tenantLiveVoDataListValue.getDataList()) {
            list.add(tenantLiveVo.getAddUrl());
        }

        displayViewPager.setAdapter(new MyAdapter(list));
        // Keeps one page on each side of the current one attached, so neighbouring images are
        // already built when the user swipes.
        displayViewPager.setOffscreenPageLimit(1);
    }

    /**
     * The text and the pager are always in opposite states. True shows only the empty text and
     * false shows only the pager. GONE means the hidden one takes no layout space.
     */
    private void showEmptyView(boolean isShow){
        tvEmptyView.setVisibility(isShow? View.VISIBLE : View.GONE);
        displayViewPager.setVisibility(!isShow? View.VISIBLE : View.GONE);
    }

    /**
     * Builds one ImageView per page, creating pages as the pager asks for them and removing them
     * from the container when it discards them.
     */
    private class MyAdapter extends PagerAdapter {
        int data[];
        List<String> imageUrlLists;

        MyAdapter(int data[]) {
            this.data = data;
        }

        MyAdapter(List<String> imageUrlLists) {
            this.imageUrlLists = imageUrlLists;
        }

        @Override
        public int getCount() {
            return imageUrlLists.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is the ImageView returned by instantiateItem, so an identity
            // comparison matches a page to its view.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new view is created for every instantiation, and the image for this position's URL
            // is requested into it.
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

            ImageLoader.build().loadUrl(container.getContext(), imageUrlLists.get(position), imageView);
            container.addView(imageView);
            return imageView;
        }
    }

    @Override
    public void onDestroy() {
        // Guards the case where the subscription was never created. Unsubscribing stops onNext or
        // onError from reaching the views of a destroyed activity.
        if (platformInfoSubscription != null) {
            platformInfoSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_display_module);
    }
}
