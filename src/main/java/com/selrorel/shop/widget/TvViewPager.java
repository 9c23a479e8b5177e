/*
 * ViewPager that can hand D-pad up presses to a KeyUpInterceptor instead of moving focus normally.
 * When the focused view is a GridView, the interceptor is called only if a selected child lies in
 * the first row. Otherwise the interceptor is called when the upward focus target is not inside a
 * ViewPager, found by walking its parents. Handled presses are consumed, and all other events get
 * the default dispatch.
 */
package com.selrorel.shop.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;

import com.midelia.lib.base.utils.LogUtils;

public class TvViewPager extends ViewPager {
    /**
     * While null, no key press is intercepted.
     */
    private KeyUpInterceptor interceptor;

    public TvViewPager(Context context) {
        super(context);
    }

    public TvViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInterceptor(KeyUpInterceptor interceptor)
    {
        this.interceptor = interceptor;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        View group;
        // Only the down action of the up key is examined; its up action passes straight to default
        // handling.
        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP
                && event.getAction() == KeyEvent.ACTION_DOWN) {

            View focus = findFocus();
            // The focused view is dereferenced, so a focused descendant must exist; the upward
            // focus target may be null.
            View nextFocus = focus.focusSearch(FOCUS_UP);
            LogUtils.d("TvViewPager", "next focus: " + nextFocus);

            if (focus instanceof GridView){
                GridView gridView = (GridView)focus;
                int numColumns = gridView.getNumColumns();
                for (int i = 0; i < gridView.getChildCount(); i++) {
                    View view = gridView.getChildAt(i);

                    // Children with i below numColumns form the first row: with 4 columns, a
                    // selected child 0 to 3 triggers the interceptor.
                    if (view.isSelected() && i < numColumns && interceptor != null) {
                        interceptor.onKeyUp(this, getCurrentItem());
                        return true;
                    }
                }
            } else if (nextFocus != null) {
                // 沿下一个焦点的父布局向上查找，若不在ViewPager内则交给拦截器处理
                group = (View) nextFocus.getParent();
                // The walk ends at a view whose parent is a FrameLayout or at the root; a
                // ViewPager found before that means the target is inside a pager, so focus moves
                // normally.
                while(group != null && !(group.getParent() instanceof FrameLayout)){
                    LogUtils.d("TvViewPager", "next parent: " + group.toString());
                    if (group instanceof ViewPager){

                        return super.dispatchKeyEvent(event);
                    }
                    group = (View) group.getParent();
                }

                // The target lies outside any ViewPager on the walked path, so leaving upward is
                // given to the interceptor.
                if (interceptor != null){
                    interceptor.onKeyUp(this, getCurrentItem());
                    return true;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Receives this pager and its current page when an up press is taken over.
     */
    public interface  KeyUpInterceptor{
        void onKeyUp(ViewPager vp, int page);
    }
}
