/*
 * Shows one saved app page by stacking a status view and an auto-sizing layout in a frame, then
 * filling the layout from a page record read from shared preferences. The status view's listener
 * makes the layout visible only for the "success" status and hides it for any other status. Its
 * retry click reruns lazyLoad, so the load state and the layout's visibility stay tied together.
 */
package com.lorrevik.custompage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorrevik.custompage.widget.AutoSizeLayout;
import com.selrorel.lib.restapi.vo.tvbox.AppPageInfoVo;
import com.midelia.base.utils.SharedPreferencesUtils;
import com.midelia.base.widget.StatusView;
import com.midelia.lib.base.mvp.AbstractBaseFragment;
import com.midelia.lib.base.utils.LogUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@Route(path = "/module_launcher/fragment/home_page")
public class HomePageFragment extends AbstractBaseFragment {
    /**
     * Also marks that the view tree has been built, because onCreateView builds it only while this
     * is null.
     */
    private AutoSizeLayout mAutoSizeLayout;
    private StatusView mStatusView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
            Bundle savedInstanceState) {
        if (mAutoSizeLayout == null) {
            FrameLayout frameLayout = new FrameLayout(container.getContext());
            mStatusView = new StatusView(container.getContext());
            // Only "success" shows the layout; "loading", "fails" and any other status hide it.
            // Each branch checks for null because the layout may not exist yet.
            mStatusView.setOnStatusListener(new StatusView.OnStatusListener() {

                @Override
                public void onStatusCallback(String status) {
                    switch (status) {
                        case "success":
                            if (mAutoSizeLayout != null) {
                                mAutoSizeLayout.setVisibility(View.VISIBLE);
                            }
                            break;
                        default:
                            if (mAutoSizeLayout != null) {
                                mAutoSizeLayout.setVisibility(View.GONE);
                            }
                            break;
                    }
                }

                @Override
                public void onRequestClick() {
                    lazyLoad();
                }
            });
            // The layout field is still null when the loading state is set here, which the null
            // checks in the listener allow for.
            mStatusView.setup("loading");
            frameLayout.addView(mStatusView);
            mAutoSizeLayout = new AutoSizeLayout(container.getContext());
            // Added after the status view, so the frame draws the layout above it.
            frameLayout.addView(mAutoSizeLayout);
        }
        // The frame is reached through the layout's parent, so a reused fragment hands back the
        // same frame it built the first time.
        return (View) mAutoSizeLayout.getParent();
    }

    @Override
    public void lazyLoad() {
        LogUtils.e("lazyLoad");
        // HomePageActivity passes the page's index and saves the page with its sizes in pixels
        // under "home_page"; opened without an index, the page is read as loaded.
        boolean fromHomePage = getArguments() != null && getArguments().containsKey("extra_key_data");
        // Observable.just receives a value that has already been read, so this preference read
        // runs on the calling thread, not on the io scheduler.
        AppPageInfoVo appPageInfoVo = SharedPreferencesUtils.getObject(fromHomePage ? "home_page" : "app_page", AppPageInfoVo.class);
        // Bundle.getInt gives 0 for a missing key. Arguments without the key therefore use element
        // 0 of the "app_page" record, while a key of 2 uses element 2 of the "home_page" record's
        // layout list.
        final int dataIndex = getArguments() != null ? getArguments().getInt("extra_key_data") : 0;
        // Delivery is tied to the fragment's lifecycle, and results are observed on the main
        // thread because they touch views.
        Observable.just(appPageInfoVo)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(vo -> {
                    // The status is set before the layout is filled, and the layout gets the
                    // module style, the chosen layout element and the app code.
                    mStatusView.setup("success");
                    mAutoSizeLayout.setup(vo.getModuleStyle(), vo.getAppLayoutList().get(dataIndex), vo.getAppInfo().getAppCode());
                }, e -> {
                    // Failures are logged and show the "fails" status, which the listener hides
                    // the layout for like any other non-success status.
                    LogUtils.e(e);
                    mStatusView.setup("fails");
                });
    }

}
