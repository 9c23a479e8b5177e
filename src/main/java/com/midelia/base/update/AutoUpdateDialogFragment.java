/*
 * Shows a dialog that cannot be cancelled, with a text message and a progress bar. newInstance
 * creates it and shows it in one step, passing the text through the fragment arguments.
 * onViewCreated binds the views and fills in the text. setProgress then moves the bar.
 */
package com.midelia.base.update;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.midelia.base.R;
import com.midelia.base.mvp.AbstractBaseDialogFragment;

public class AutoUpdateDialogFragment extends AbstractBaseDialogFragment {

    private static final String EXTRA_CONTEXT_TEXT = "extra_context_text";
    private TextView mTvContentText;
    private ProgressBar mProgressBar;

    public AutoUpdateDialogFragment() {
    }

    public static AutoUpdateDialogFragment newInstance(FragmentManager fragmentManager,
        String contextTxt) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_CONTEXT_TEXT, contextTxt);
        AutoUpdateDialogFragment dialogFragment = new AutoUpdateDialogFragment();
        dialogFragment.setArguments(bundle);
        // The message text is also used as the fragment tag, so two dialogs with the same text
        // share a tag.
        dialogFragment.show(fragmentManager, contextTxt);
        return dialogFragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        mTvContentText = (TextView) view.findViewById(R.id.tv_content);
        mProgressBar = (ProgressBar) view.findViewById(R.id.progress_bar);

        if (getArguments() != null) {
            mTvContentText.setText(getArguments().getString(EXTRA_CONTEXT_TEXT));
        }

        // 自定义弹框不能以返回键的方式取消，必须以页面提供的操作取消弹框
        setCancelable(false);
    }

    public void setProgress(int progress) {
        // The bar is null until onViewCreated runs, so progress values sent earlier are dropped
        // rather than queued.
        if (mProgressBar != null) {
            mProgressBar.setProgress(progress);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.module_base_update_dialog_auto_update;
    }
}
