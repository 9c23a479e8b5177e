package com.selrorel.camera.fragment.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.SeekBar;

/**
 * A seek bar for the remote: left/right keys do not move it themselves but are passed to the
 * OnKeyPassListener, which seeks the video (the bar then follows the video's time).
 */
public class CustomSeekBar extends SeekBar {
    private OnKeyPassListener onKeyPassListener;

    public CustomSeekBar(Context context) {
        super(context);
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnkeyPassListener(OnKeyPassListener listener) {
        onKeyPassListener = listener;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (onKeyPassListener != null
                && (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)) {
            onKeyPassListener.onKeyPass(keyCode == KeyEvent.KEYCODE_DPAD_LEFT);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public interface OnKeyPassListener {
        void onKeyPass(boolean isLeft);
    }
}
