/*
 * Floating message box that lists MsgItemViewModel items in a window added through WindowManager.
 * show() appends the item to an adapter created on first use, inflates and adds the root only when
 * none is attached, and refreshes the count label. dismiss() removes the root but keeps the
 * adapter, so items remain until they are cleared or closed one by one. The back key, the clear
 * button and closing the last item each lead to dismiss().
 */
package com.zennevo.talkpopwindow.popwindows;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.zennevo.R;

public class PopupWindow implements MyRelativeLayout.BackKeyPressListener {

    WindowManager manager;
    /**
     * Single shared instance from getInstant; it keeps the context passed on the first call.
     */
    private static PopupWindow mFloatWindow;
    private WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
    private ViewGroup rootView;
    private TextView messageCount;
    private Context context;
    private PopWindowViewModel popWindowViewModel;

    public static PopupWindow getInstant(Context context) {

        if (mFloatWindow == null)
            mFloatWindow = new PopupWindow(context);
        return mFloatWindow;
    }

    public PopupWindow(Context context) {
        this.context = context;
        manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wmParams = new WindowManager.LayoutParams();
        wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        wmParams.format = PixelFormat.RGBA_8888;
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;//不可获取焦点
        wmParams.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        wmParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wmParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        wmParams.format = PixelFormat.RGBA_8888;
        // This replaces the FLAG_NOT_FOCUSABLE set above, so the window can take focus and receive
        // the back key, which MyRelativeLayout turns into onBackPress.
        wmParams.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    /**
     * Does nothing when rootView is null. Nulling it makes the next show() inflate and add a new root.
     */
    public void dismiss() {
        if (rootView != null && rootView.getParent() != null) {
            rootView.removeAllViews();
            manager.removeView(rootView);
            rootView = null;
        }
    }

    public void show(MsgItemViewModel vm) {

        // The adapter outlives dismiss(), so a later show() lists the earlier items plus the new
        // one.
        if (popWindowViewModel == null) {
            popWindowViewModel = new PopWindowViewModel(context);
            popWindowViewModel.setOnCloseCallback(new PopWindowViewModel.OnCloseCallback() {
                @Override
                public void onCloseClick(int listSize) {
                    if (listSize == 0)
                        dismiss();
                    // The count label is left unchanged when the list is empty, since the window
                    // has just been dismissed in that case.
                    if (messageCount != null && popWindowViewModel.getCount() != 0)
                        messageCount.setText(popWindowViewModel.getCount() + "");
                }
            });
        }

        popWindowViewModel.addItem(vm);

        // A new root is built only after construction or after dismiss(), which sets rootView to
        // null.
        if (rootView == null) {
            rootView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.lay_popwindow, null, false);//popview本身的布局
            MyRelativeLayout lay_root = (MyRelativeLayout) rootView.findViewById(R.id.lay_popwindow);
            messageCount = (TextView) rootView.findViewById(R.id.message_count);
            SmoothScrollListView smoothScrollListView = (SmoothScrollListView) rootView.findViewById(R.id.list_msg);
            Button btn_clear = (Button) rootView.findViewById(R.id.btn_clear);
            lay_root.setBackKeyPressListener(this);//返回键关闭弹窗

            smoothScrollListView.setAdapter(popWindowViewModel);

            smoothScrollListView.setItemsCanFocus(true);//设定listview可以获取焦点
            btn_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clearing the adapter before dismissing means the next show() starts with a
                    // single item.
                    popWindowViewModel.clearAllMsg();
                    dismiss();
                }
            });

            manager.addView(rootView, wmParams);

        }

        if (messageCount != null && popWindowViewModel.getCount() != 0)
            messageCount.setText(popWindowViewModel.getCount() + "");
    }

    @Override
    public void onBackPress() {
        dismiss();
    }
}
