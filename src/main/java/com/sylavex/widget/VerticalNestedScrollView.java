/*
 * A NestedScrollView for D-pad navigation. onScrollChanged records whether the content sits at its
 * top, its bottom or in between, and can pull focus to the view at either end. Every key-down goes
 * through findNextFocus, which uses default dispatch when no KeyUpInterceptor is set. With one
 * set, it moves focus among the focused view's siblings and, at the first or last child, pages by
 * one view height less mOffsetY. At the far ends, and for left and right, it passes the key to the
 * interceptor instead. scrollToY posts each smooth scroll so it runs after the current event.
 */
package com.sylavex.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.midelia.lib.base.utils.LogUtils;

/**
 *
 * </p>追加功能类：</p>
 * <p>1.模拟recycleview的focus向上滚动功能</p>
 * <p>2.模拟recycleview的边界effect</p>
 * <p>3.模拟recycleview的左右提出tablayout框架</p>
 */
public class VerticalNestedScrollView extends NestedScrollView {
    /**
     * 记录的是上一次的Y坐标
     */
    private int mLastY;

    /***
     * 是否滚动到最上面
     */
    private boolean mIsScrollToTop = true;
    /**
     * 是否滚动到最下面
     */
    private boolean mIsScrollToBottom = false;

    /**
     * 没有内容无法滚动到最下面无法提出去到下面的tab
     */
    private float mOffsetY = 20;

    /**
     * 滚动到顶部或底部时是否请求焦点,默认都请求焦点
     */
    private boolean mIsRequestFocus = true;

    public VerticalNestedScrollView(Context context) {
        this(context, null);
    }

    public VerticalNestedScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Comes from the last onScrollChanged, so it stays false for content that has never been
     * scrolled, including content too short to scroll.
     */
    public boolean isScrollToBottom() {
        return mIsScrollToBottom;
    }

    /**
     * When false, reaching the top or bottom updates the flags but does not move focus to this
     * view.
     */
    public void setRequestFocus(boolean mIsRequestFocus) {
        this.mIsRequestFocus = mIsRequestFocus;
    }

    /**
     * 设置上下左右的回调接口
     */
    public interface KeyUpInterceptor {

        /**
         * 上面按键
         */
        void onKeyUp(VerticalNestedScrollView verticalNestedScrollView);

        /**
         * 下面按键
         */
        void onKeyDown(VerticalNestedScrollView verticalNestedScrollView);

        /**
         * 左面按键
         */
        void onKeyLeft(VerticalNestedScrollView verticalNestedScrollView);

        /**
         * 右面按键
         */
        void onKeyRight(VerticalNestedScrollView verticalNestedScrollView);
    }

    /**
     * Left null, every key-down takes default dispatch in findNextFocus.
     */
    private KeyUpInterceptor mKeyUpInterceptor;

    public void setKeyUpInterceptor(KeyUpInterceptor keyUpInterceptor) {
        this.mKeyUpInterceptor = keyUpInterceptor;
    }

    /**
     * 按下方向键时滚动：上下键按一屏高度滚动，左右键把焦点交给相邻的视图
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes every non-back key-down, even keys it does not act on. Left and right focus the
        // sibling one index away in the parent. Up at the top goes to 0; otherwise it targets
        // scrollY - height + offset, e.g. 1000 - 600 + 20 = 420. Down targets height + scrollY -
        // offset, e.g. 600 + 1000 - 20 = 1580, or stays put at the bottom.
        LogUtils.e("keyCode==" + keyCode + " event:" + event);
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    findFocusView(((ViewGroup) getParent()).indexOfChild(this) - 1);
                    break;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    findFocusView(((ViewGroup) getParent()).indexOfChild(this) + 1);
                    break;
                case KeyEvent.KEYCODE_DPAD_UP:
                    if (mIsScrollToTop) {
                        scrollToY(0);
                    } else {
                        // 没有滚动到最上面,scrollview 滚动效果
                        scrollToY((int) (getScrollY() - getHeight() + mOffsetY));
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_DOWN:

                    if (mIsScrollToBottom) {
                        scrollToY(getScrollY());
                    } else {
                        scrollToY((int) (getHeight() + getScrollY() - mOffsetY));
                    }

                    break;
                default:
                    break;
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 查找父布局中指定位置的视图并请求焦点
     */
    private void findFocusView(int index) {
        // An index outside the parent's range makes getChildAt return null, so at the first or
        // last sibling nothing takes focus.
        if (getParent() instanceof ViewGroup) {
            View childView = ((ViewGroup) getParent()).getChildAt(index);
            if (childView != null) {
                childView.requestFocus();
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        LogUtils.e(" getKeyCode:" + event.getKeyCode() + "getAction:  " + event.getAction());

        // 自定义find nextfocus,分发down motion事件
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // Only key-downs get custom focus handling; key-ups and other actions follow the
            // default dispatch.
            return findNextFocus(event);
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    /**
     * 分层自定义nextfocus
     */
    private boolean findNextFocus(KeyEvent event) {

        if (mKeyUpInterceptor == null) {
            return super.dispatchKeyEvent(event);
        }
        int keyCode = event.getKeyCode();
        View focusedChild = findFocus();

        // Stays -1 for any non-direction key, which then follows default dispatch.
        int direction = -1;

        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
            direction = FOCUS_LEFT;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            direction = FOCUS_UP;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
            direction = FOCUS_RIGHT;
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            direction = FOCUS_DOWN;
        }

        if (direction == -1) {
            return super.dispatchKeyEvent(event);
        }
        // Found before the branches below so that a move between siblings can reuse it.
        View nextFocus = focusedChild.focusSearch(direction);

        // Walks up from the focused view's parent to the nearest VerticalNestedScrollView, which
        // is this view when focus is inside it. Past the top of the hierarchy the parent is not a
        // ViewGroup, so the cast throws and the catch branch handles the key.
        ViewGroup parent = (ViewGroup) focusedChild.getParent();
        // The focused view's own container, usually the scroll view's single child: its first and
        // last child are the ends at which up and down page the view or go to the interceptor.
        ViewGroup container = parent;
        try {
            while (true) {
                if (parent instanceof VerticalNestedScrollView) {
                    break;
                } else {
                    parent = (ViewGroup) parent.getParent();
                }
            }
        } catch (Exception e) {
            // 向上查找不到VerticalNestedScrollView,分层处理
            LogUtils.e(e);

            // In this branch the ends are measured on parent, the last ViewGroup the walk reached.
            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                mKeyUpInterceptor.onKeyRight(this);
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                mKeyUpInterceptor.onKeyLeft(this);
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                // At the first child, up pages the view until it is at the top; from then on the
                // key goes to the interceptor.
                if (parent.getChildAt(0) == focusedChild) {
                    if (!mIsScrollToTop) {
                        scrollToY((int) (getScrollY() - getHeight() + mOffsetY));
                    } else {
                        //否则事件还给外层分发的用户
                        mKeyUpInterceptor.onKeyUp(this);
                    }
                } else if (nextFocus != null) {
                    nextFocus.requestFocus();
                }
                return true;
            } else {
                // Only down reaches this else, because non-direction keys already returned through
                // default dispatch.
                if (parent.getChildAt(parent.getChildCount() - 1) == focusedChild) {
                    if (!mIsScrollToBottom) {
                        scrollToY((int) (getHeight() + getScrollY() - mOffsetY));
                    } else {
                        mKeyUpInterceptor.onKeyDown(this);
                    }
                } else if (nextFocus != null) {
                    nextFocus.requestFocus();
                }
                return true;
            }
        }

        // Same rules for an enclosing VerticalNestedScrollView that has children, with the ends
        // taken from the focused view's container; every direction key is consumed.
        if (parent.getChildCount() > 0) {
            // Left and right always go to the interceptor, whatever child holds focus.
            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                mKeyUpInterceptor.onKeyRight(this);
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                mKeyUpInterceptor.onKeyLeft(this);
                return true;
            } else if (keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                // The ends are taken from container, the focused view's own parent, not from the
                // scroll view found by the walk.
                if (container.getChildAt(0) == focusedChild) {
                    if (!mIsScrollToTop) {
                        scrollToY((int) (getScrollY() - getHeight() + mOffsetY));
                    } else {
                        mKeyUpInterceptor.onKeyUp(this);
                    }
                } else if (nextFocus != null) {
                    nextFocus.requestFocus();
                }
                return true;
            } else {
                // Content that cannot scroll down, e.g. shorter than the view, counts as the
                // bottom too, as no scroll change ever sets the flag for it.
                if (container.getChildAt(container.getChildCount() - 1) == focusedChild) {
                    if (!mIsScrollToBottom && canScrollVertically(1)) {
                        scrollToY((int) (getHeight() + getScrollY() - mOffsetY));
                    } else {
                        mKeyUpInterceptor.onKeyDown(this);
                    }
                } else if (nextFocus != null) {
                    nextFocus.requestFocus();
                }
                return true;
            }
        }

        // Reached only when the scroll view found by the walk has no children.
        if (nextFocus != null) {
            nextFocus.requestFocus();
        }
        return super.dispatchKeyEvent(event);
    }


    /**
     * 设置Y方向的偏移量
     */
    public void setOffsetY(float mOffsetY) {
        // A larger offset shortens each page: with height 600 and offset 50, each step moves 550
        // pixels.
        this.mOffsetY = mOffsetY;
    }

    /**
     * 平滑滚动到指定的y位置
     */
    public void scrollToY(final int scrollToY) {
        // Posting defers the scroll until after the current key event; smoothScrollTo keeps the
        // target inside the scroll range, so a negative target such as 300 - 600 + 20 ends at 0.
        post(new Runnable() {
            @Override
            public void run() {
                smoothScrollTo(0, scrollToY);
            }
        });
    }

    /**
     * 记录滚动位置，并判断是否滚动到了顶部或底部
     *
     * @param l Current horizontal scroll origin.
     * @param t Current vertical scroll origin.
     * @param oldl Previous horizontal scroll origin.
     * @param oldt Previous vertical scroll origin.
     */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        LogUtils.e("mScrollY l==" + l + " t==" + t + " oldl==" + oldl + " oldt==" + oldt);
        mLastY = t;
        // Top means scrollY is 0; bottom needs an exact match, e.g. height 600, no padding and a
        // child 1580 high put it at scrollY 980. Any other position clears both flags.
        if(getScrollY() == 0) {
            //到了最上面
            mIsScrollToTop = true;
            mIsScrollToBottom = false;
        } else if(getScrollY() + getHeight() - getPaddingTop() - getPaddingBottom() == getChildAt(0).getHeight()) {
            //到了最底部
            mIsScrollToTop = false;
            mIsScrollToBottom = true;
        } else {
            //scrollview在中间浮动状态，还没最上面和尾部
            mIsScrollToTop = false;
            mIsScrollToBottom = false;
        }

        // At either end the view asks for focus, unless setRequestFocus(false) was called.
        if (mIsScrollToTop || mIsScrollToBottom) {
            //滚动到最上面或最下面时请求焦点
            if (mIsRequestFocus) {
                requestFocus();
            }
        }


    }

    /**
     * Returns the vertical origin recorded at the last scroll change.
     */
    public int getLastY() {
        return mLastY;
    }
}
