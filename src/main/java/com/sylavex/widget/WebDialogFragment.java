/*
 * Shows a fixed-size dialog with a title and a FastScrollWebView that renders either an HTML
 * string or a file from the app's assets. newInstance stores title, content and tag in the
 * arguments. onCreateView sizes the window, then calls initView before initData, because initData
 * writes into the views that initView looks up and creates. The window kept in onCreateView is
 * reused by onClick to expand the dialog to full screen. Both dismiss and onCancel destroy the web
 * view.
 */
package com.sylavex.widget;

import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import com.base.commen.R;
import com.midelia.base.widget.FastScrollWebView;
import com.midelia.lib.base.utils.LogUtils;

public class WebDialogFragment extends DialogFragment implements View.OnClickListener {

    private static final String TAG = "WebDialogFragment";
    private FastScrollWebView webView;
    private TextView tvTitle;
    private ImageButton btnClose;
    private ImageButton fullScreen;
    private Window window;

    /**
     * The tag chooses how content is read: "0" means an HTML string and "1" means a path under the
     * asset folder. Any other value, including null, leaves the web view without content.
     */
    public static WebDialogFragment newInstance(String title, String content, String tag) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("content", content);
        args.putString("tag", tag);
        WebDialogFragment wf = new WebDialogFragment();
        wf.setArguments(args);
        return wf;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Window features must be requested before the dialog's content view is set, and the
        // dialog only sets it after onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);//去掉标题栏
        window = getDialog().getWindow();
        // Inflating against the dialog's content frame with attachToRoot false lets the root
        // layout params resolve without attaching the view here; the fragment attaches the
        // returned view itself.
        View view = inflater.inflate(R.layout.dialog_web, (ViewGroup) window.findViewById(android.R.id.content), false);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The fixed size comes from two dimension resources and holds until onClick replaces it
        // with MATCH_PARENT in both directions.
        window.setLayout(getResources().getDimensionPixelOffset(R.dimen.dp_576), getResources()
                .getDimensionPixelOffset(R.dimen.dp_432));
        initView(view);
        initData();
        return view;
    }

    private void initData() {
        String title = getArguments().getString("title");
        String content = getArguments().getString("content");
        String tag = getArguments().getString("tag");
        tvTitle.setText(title);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        LogUtils.d(TAG, " content:" + content);
        // With a null base URL, relative references inside the HTML string have no site to resolve
        // against.
        if ("0".equals(tag))
            webView.loadDataWithBaseURL(null,content,"text/html","UTF-8",null);
        else if ("1".equals(tag)){
            String address = "file:///android_asset/" +content;
            LogUtils.i(TAG, "address: "+address );
            webView.loadUrl(address);
        }
    }

    private void initView(View view) {
        fullScreen = view.findViewById(R.id.full_screen);
        fullScreen.setOnClickListener(this);
        tvTitle = view.findViewById(R.id.tv_web_title);
        // The web view is built by FastScrollWebView.newInstance from the inflated root and four
        // dp_0 dimension ids rather than found by id, so webView is null until this line runs.
        webView = FastScrollWebView.newInstance(getContext(), (ViewGroup) view, R.dimen
                .dp_0, R.dimen.dp_0, R.dimen.dp_0, R.dimen.dp_0, null);
        webView.setNextFocusRightId(R.id.btn_close);
        webView.setNextFocusUpId(R.id.btn_close);
        btnClose = view.findViewById(R.id.btn_close);
        // The close button has its own lambda, so onClick only ever has to handle the full-screen
        // button.
        btnClose.setOnClickListener(view1 -> {
            dismiss();
        });
    }

    @Override
    public void onClick(View v) {
        // After expanding, the full-screen button is hidden and the close button's icon is
        // swapped; nothing in this class restores the fixed size.
        if (v == fullScreen) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup
                    .LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            fullScreen.setVisibility(View.GONE);
            btnClose.setImageResource(R.drawable.bg_minify_screen);
        }
    }

    @Override
    public void dismiss() {
        // This depends on onCreateView having run, because webView is only assigned in initView.
        webView.destroyView();
        super.dismiss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Back key and outside touches cancel without going through dismiss(), so release here too.
        webView.destroyView();
        super.onCancel(dialog);
    }
}
