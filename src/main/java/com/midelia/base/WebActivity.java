/*
 * Routed activity that fills the screen with a zero-margin FastScrollWebView and loads the URL
 * from the "extra_key_sub_data" string extra. The view is built with the content container as its
 * parent before it becomes the content view. It is destroyed in onDestroy before the superclass
 * teardown runs.
 */
package com.midelia.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.midelia.base.widget.FastScrollWebView;
import com.midelia.lib.base.mvp.AbstractBaseActivity;

@Route(path = "/module_base/activity/web")
public class WebActivity extends AbstractBaseActivity {
    private FastScrollWebView mWebView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWebView = FastScrollWebView.newInstance(this, (ViewGroup) findViewById(android.R.id.content),
                R.dimen.dp_0, R.dimen.dp_0, R.dimen.dp_0, R.dimen.dp_0, null);
        setContentView(mWebView);
        String url = getIntent().getStringExtra("extra_key_sub_data");
        mWebView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        mWebView.destroyView();
        super.onDestroy();
    }
}
