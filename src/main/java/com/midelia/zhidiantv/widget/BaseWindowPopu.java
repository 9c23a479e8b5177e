/*
 * Inflates one layout and shows it as a floating system window through WindowManager, centred and
 * sized to its content. The constructor inflates the view and then calls initWindowParam, so the
 * manager and layout params exist before any showView call. The mIsShow flag pairs showView and
 * hideView so that addView and removeView each run once per showing. After a successful hideView
 * the view reference is dropped, so findView then returns null.
 */
package com.midelia.zhidiantv.widget;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.midelia.base.utils.LogUtils;

public class BaseWindowPopu implements IBaseWindowPopu {

    private String TAG = BaseWindowPopu.class.getSimpleName();
    protected WindowManager mWindowManager;
    protected WindowManager.LayoutParams windowLayoutParam;
    private View mView;
    private boolean mIsShow;
    private final Context mContext;

    public BaseWindowPopu(Context context, int layId){
        mContext = context;
        // Inflated with a null parent, so the view has no parent until WindowManager attaches it.
        mView =  LayoutInflater.from(mContext).inflate(layId, null);
        initWindowParam(context);
    }

    @Override
    public void initWindowParam(Context context) {
        mWindowManager = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        windowLayoutParam = new WindowManager.LayoutParams();
        windowLayoutParam.width = WindowManager.LayoutParams.WRAP_CONTENT;
        windowLayoutParam.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // TYPE_PHONE puts the view in a system window that sits above application windows rather
        // than inside an activity.
        windowLayoutParam.type = WindowManager.LayoutParams.TYPE_PHONE;
        windowLayoutParam.flags = WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN;
        windowLayoutParam.gravity = Gravity.CENTER;
        windowLayoutParam.format = PixelFormat.RGBA_8888;

    }

    @Override
    public void showView() {
        // WindowManager throws if the same view is added twice, so a repeated call only logs.
        if(!mIsShow){
            mWindowManager.addView(mView, windowLayoutParam);
            mIsShow = true;
        }else {
            LogUtils.d(TAG, "showView: view已经显示，先调用hideView" );
        }

    }

    @Override
    public void hideView() {
        if(mView == null) {
            return;
        }
        // A view that was never shown has a null parent and mIsShow false, so the call only logs
        // both values.
        boolean ishowOrAdding = (mView.getParent() != null) || mView.getVisibility() == View.VISIBLE;
        if(ishowOrAdding && mIsShow){
            mWindowManager.removeView(mView);
            // Once the reference is dropped, later hideView calls stop at the null check and
            // findView returns null.
            mView = null;
            mIsShow = false;
        }else {
            LogUtils.d(TAG, "hideView: ishowOrAdding:"+ishowOrAdding + " misShow："+mIsShow );
        }

    }

    @Override
    public boolean isShow() {
        return mIsShow;
    }

    public View findView(int resId){
        if(mView != null){
            return mView.findViewById(resId);
        }else {
            return null;
        }
    }
}
