/*
 * Dialog with a title and a list whose views exist only after onCreate inflates the layout. The
 * setters for the adapter, the title and item clicks act on those views directly. They take effect
 * only when called after the dialog has been created, for example after show(); before that they
 * do nothing. A background resource can be set beforehand and is applied in onCreate.
 */
package com.selrorel.camera.fragment.weight;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.selrorel.camera.R;
import com.midelia.lib.base.utils.LogUtils;

public class VideoDialog extends Dialog{
    private static final String TAG =  "videodialog";
    private TextView titleText;
    private ListView dialogList;
    private String text;
    private BaseAdapter adapter;
    private AdapterView.OnItemClickListener onItemClickListener;
    public VideoDialog(@NonNull Context context) {
        super(context, R.style.dialog);
    }

    public VideoDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    protected VideoDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * -1 means no custom background. Only values above zero are applied, and only if they are set
     * before onCreate runs.
     */
    private int mResId = -1;

    public void setBackgroundResId(int resId){
        this.mResId = resId;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.d(TAG, "onCreate: 初始化");
        setContentView(R.layout.layout_video_dialog);
        titleText = findViewById(R.id.title_text);
        dialogList = findViewById(R.id.dialog_list);
        if (mResId>0){
            findViewById(R.id.dialog_bg).setBackgroundResource(mResId);
        }
    }

    public void setAdapter(BaseAdapter adapter) {
        LogUtils.d(TAG, "setAdapter: 设置adapter");
        if (dialogList != null) {
            dialogList.setAdapter(adapter);
        }
    }

    /**
     * This method takes a String, so it overloads Dialog.setTitle(CharSequence) rather than
     * replacing it; a call with a CharSequence-typed argument reaches the base method instead.
     */
    public void setTitle(String text) {
        LogUtils.d(TAG, "setTitle: 设置标题");
        if (titleText != null) {
            titleText.setText(text);
        }

    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        if (dialogList != null) {
            dialogList.setOnItemClickListener(onItemClickListener);
        }
    }
}
