/*
 * Overlay root that routes BACK to the BarrageWindow set with setWindowManager.
 */
package com.zennevo.talkpopwindow.barrages.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.RelativeLayout;

import com.zennevo.talkpopwindow.barrages.BarrageWindow;

/**
 * Root of the barrage overlay: BACK dismisses the barrage window it is given.
 */
public class MyRelativeLayout extends RelativeLayout {
	private BarrageWindow manager;

	public MyRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Matches BACK on any action, down or up; with no window set, BACK goes through normal
		// dispatch to the children.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && manager != null) {
			manager.dismiss();
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	public void setWindowManager(BarrageWindow barrageWindow) {
		this.manager = barrageWindow;
	}
}
