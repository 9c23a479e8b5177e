/*
 * A dialog fragment that shows a web page in a FastScrollWebView, with a confirm button that
 * closes it. newInstance stores the URL in the arguments and shows the dialog at once, using the
 * URL as the fragment tag. onViewCreated builds the web view inside its container and loads that
 * URL. The cancel and dismiss paths both call destroyView on the web view, so it is torn down
 * whether the dialog closes from the button or is cancelled.
 */
package com.midelia.base.widget;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.midelia.base.R;
import com.midelia.base.mvp.AbstractBaseDialogFragment;

public class WebViewDialogFragment extends AbstractBaseDialogFragment {


    private static final String EXTRA_DATA = "extra_data";

    private FastScrollWebView mWebView;

    public static WebViewDialogFragment newInstance(FragmentManager fragmentManager, String url) {
        Bundle args = new Bundle();
        args.putString(EXTRA_DATA, url);
        WebViewDialogFragment fragment = new WebViewDialogFragment();
        fragment.setArguments(args);
        // Shows the dialog right away, so callers must not call show again on the returned
        // fragment.
        fragment.show(fragmentManager, url);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.module_base_dialog_webview;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mWebView = FastScrollWebView.newInstance(getContext(),
                (ViewGroup) view.findViewById(R.id.fl_container_webview),
                R.dimen.dp_0, R.dimen.dp_0, R.dimen.dp_0,
                R.dimen.dp_0, null);
        Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
        // Focus starts on the confirm button, so the first key press lands there and not in the
        // page.
        btnConfirm.requestFocus();
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        setCancelable(true);
        // With no arguments the dialog opens with an empty web view.
        if (getArguments() != null) {
            mWebView.loadUrl(getArguments().getString(EXTRA_DATA));
        }
    }


    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Releases the web view when the dialog is cancelled.
        mWebView.destroyView();
    }

    @Override
    public void dismiss() {
        // Depends on mWebView having been set in onViewCreated. The web view is destroyed before
        // super.dismiss removes the fragment.
        mWebView.destroyView();
        super.dismiss();

    }
}
