package com.selrorel.singleusb.usbhostdemo;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;
import android.widget.TextView;

import com.selrorel.singleusb.R;

/**
 * 联动设置提示框, shown by the hub service while it writes a panel's linkage: initText() before
 * the frames go out, linkageOver() when the last one is sent. A system overlay window, since the
 * service has no activity.
 */
public class LinkageDialog extends Dialog {
    private final TextView tvLinkageStatus;

    public LinkageDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.layout_linkage_dialog);
        tvLinkageStatus = (TextView) findViewById(R.id.tv_linkage_status);
        getWindow().setType(WindowManager.LayoutParams.TYPE_PHONE);
        setCancelable(true);
    }

    public void initText() {
        tvLinkageStatus.setText(R.string.linkage_setting);
    }

    /**
     * Called from the sending thread, so the dialog is updated and closed on its own thread.
     */
    public void linkageOver() {
        tvLinkageStatus.post(new Runnable() {
            @Override
            public void run() {
                tvLinkageStatus.setText(R.string.linkage_over);
                tvLinkageStatus.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (isShowing()) {
                            dismiss();
                        }
                    }
                }, 1500);
            }
        });
    }
}
