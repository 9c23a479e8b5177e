/*
 * Shows one fixed web page in a scrolling WebView with two tab buttons, showing a loading
 * indicator until the page finishes or fails. The "history" button reselects and reloads the page;
 * the "real-time" button only shows a notice. A bus event with the tag RETRY_WHEN_NO_INTERNET
 * reloads the page if the network is up, and records the result in the view model's isInternetWrok
 * flag.
 */
package com.midelia.government.dynamichealthdata.ui;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.sylavex.tv.BaseActivity;
import com.sylavex.utils.NetworkUtil;
import com.midelia.base.widget.FastScrollWebView;
import com.midelia.government.R;
import com.midelia.government.databinding.ActivityDynamicDataLayoutBinding;
import com.midelia.government.dynamichealthdata.vm.DynamicDataViewModel;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import org.simple.eventbus.Subscriber;

public class DynamicDataForHealthActivity extends BaseActivity implements View.OnClickListener {

    private DynamicDataViewModel dynamicDataViewModel;
    /**
     * The one address this screen ever loads; the initial load, the history button and the retry
     * path all use it unchanged.
     */
    private String url = "https://radar.example/radar.html?mac=000000000000";
    private FastScrollWebView mFastScrollWebView;
    private ActivityDynamicDataLayoutBinding binding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dynamicDataViewModel = new DynamicDataViewModel(this);
        // binding is only assigned in setContentView(), so that must already have run here or this
        // call throws a NullPointerException.
        binding.setVm(dynamicDataViewModel);
        // initView() must come before loadWebViewUrl(), because it creates mFastScrollWebView,
        // which the load uses.
        initView();
        initListener();
        loadWebViewUrl();
    }

    @Override
    public void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dynamic_data_layout);
    }

    private void initListener() {
        binding.btnHistory.setOnClickListener(this);
        binding.btnRealTime.setOnClickListener(this);
    }

    /**
     * 初始化
     */
    private void initView() {


        mFastScrollWebView = FastScrollWebView.newInstance(this, binding.flContainerWebview, R.dimen.dp_0, R.dimen.dp_0, R.dimen.dp_0, R.dimen.dp_0, null);
        WebSettings setting = mFastScrollWebView.getSettings();
        // Normal HTTP caching rules apply, so stale copies are refreshed from the network.
        setting.setCacheMode(WebSettings.LOAD_DEFAULT);
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        mFastScrollWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Ends the loading indicator that loadWebViewUrl() or tryLoadData() started,
                // whether the page finished or failed.
                cancelLoading("");
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                cancelLoading("");
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load rather than proceeding.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true means the WebView never follows links on its own, so the view
                // stays on the page it was given.
                return true;
            }
        });
        // Real-time starts out as the selected, focused tab, even though the page loaded is the
        // same one the history button loads.
        selectRealTimeBtn();
        binding.btnRealTime.requestFocus();
    }


    @Subscriber(tag = "RETRY_WHEN_NO_INTERNET")
    public void tryLoadData(String data) {
        LogUtils.i("RETRY_WHEN_NO_INTERNET", "RETRY_WHEN_NO_INTERNET Activity");
        // The page is reloaded only with a connection; either way the flag is updated, so it
        // follows the latest retry.
        if (NetworkUtil.isOpenNetwork()) {
            showLoading("");
            mFastScrollWebView.loadUrl(url);
            dynamicDataViewModel.isInternetWrok.set(true);
        } else {
            showToast("网络不给力，请检查后重试");
            dynamicDataViewModel.isInternetWrok.set(false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_history:
                selectHistoryBtn();
                loadWebViewUrl();
                break;
            case R.id.btn_real_time:
                // Real-time neither reloads nor changes the selected tab.
                ToastUtil.show("功能建设中");
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        // The web view is torn down before the base class finishes destroying the activity.
        mFastScrollWebView.destroyView();
        super.onDestroy();
    }

    private void selectRealTimeBtn() {
        binding.btnHistory.setSelected(false);
        binding.btnRealTime.setSelected(true);
    }

    private void selectHistoryBtn() {
        binding.btnRealTime.setSelected(false);
        binding.btnHistory.setSelected(true);
    }

    /**
     * 加载界面数据
     */
    private void loadWebViewUrl() {
        showLoading();
        mFastScrollWebView.loadUrl(url);
    }
}
