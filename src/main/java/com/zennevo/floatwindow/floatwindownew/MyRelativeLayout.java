/*
 * A RelativeLayout that turns the Back key into a close command for whichever window objects were
 * attached through the two setWindowManager overloads. Every other key goes through normal view
 * dispatch.
 */
package com.zennevo.floatwindow.floatwindownew;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import com.midelia.lib.base.utils.LogUtils;

public class MyRelativeLayout extends RelativeLayout {
	private FloatWindow manager;
	private WindowHelper windowHelper;

	public MyRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		super.onKeyDown(keyCode, event);
		// Reports the key as not handled even after the superclass has seen it.
		return false;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {

		// Only the key code is checked, not the action, so the down and the up event of one Back
		// press each run the dismiss calls.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			if (manager != null) {
				LogUtils.i("", "receive and dismiss ");
				manager.dismiss();
			}
			if (windowHelper != null) {
				windowHelper.dismiss();
			}
			// Back is consumed even when neither object is attached, so it never reaches the
			// superclass or the rest of the hierarchy.
			return true;
		}

		return super.dispatchKeyEvent(event);

	}

	public void setWindowManager(FloatWindow floatWindow) {
		this.manager = floatWindow;
	}

	/**
	 * Both overloads can be set on the same layout, and then Back dismisses both.
	 */
	public void setWindowManager(WindowHelper windowManager) {
		this.windowHelper = windowManager;
	}
}
