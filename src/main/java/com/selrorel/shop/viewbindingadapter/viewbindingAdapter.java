/*
 * Binding adapters that wire the retry button of a no-internet layout and load an HTML string into
 * a FastScrollWebView.
 */
package com.selrorel.shop.viewbindingadapter;

import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.selrorel.shop.R;
import com.midelia.base.widget.FastScrollWebView;

public class viewbindingAdapter {


    @BindingAdapter(requireAll = false, value = {"network_view_listener"})
    public static void setNetworkViewListener(RelativeLayout relativeLayout, View.OnClickListener listener) {
        // Does nothing if the layout has no no-internet child; if it has one, the retry button
        // must exist inside it, and the listener is set even when it is null, which clears an
        // earlier one.
        if (relativeLayout.findViewById(R.id.layout_no_internet_layout) != null) {
            //获取到了 断网的控制器
            ((Button) relativeLayout.findViewById(R.id.layout_no_internet_layout).findViewById(R.id.retry_no_internet)).setOnClickListener(listener);
        }
    }

    @BindingAdapter(requireAll = false, value = {"load_web_content"})
    public static void loadWebData(FastScrollWebView target, String html) {

        // Empty or null HTML keeps the page already shown; with a null base URL, content loads as
        // a standalone UTF-8 document.
        if (!TextUtils.isEmpty(html)) {
            target.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
        }
    }

}
