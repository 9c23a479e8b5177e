/*
 * Hands the Back key-down to a registered listener, which can consume it by returning true.
 * Otherwise the event dispatches normally. The listener is called without a check, so set it
 * before this layout can receive key events.
 */
package com.selrorel.camera.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.LinearLayout;

public class RemoteVideoFrameLayout extends LinearLayout {
  private OnKeyDownListener onKeyDownListener;
  public RemoteVideoFrameLayout(Context context) {
    super(context);
  }

  public RemoteVideoFrameLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public RemoteVideoFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    // Back key-up and all other keys skip the listener. Auto-repeated Back presses also arrive as
    // ACTION_DOWN and reach it again.
    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN
        && onKeyDownListener.onKeyDown()){
      return true;
    }
    return super.dispatchKeyEvent(event);
  }

  public void setOnKeyDownListener(OnKeyDownListener onKeyDownListener) {
    this.onKeyDownListener = onKeyDownListener;
  }

  public interface OnKeyDownListener{
    boolean onKeyDown();
  }
}
