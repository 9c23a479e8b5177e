/*
 * Static versions of the listener's three default callbacks: each takes the listener as its first
 * argument, ignores all its arguments and returns false, so nothing is intercepted.
 */
package com.midelia.base.widget;

public abstract class FastScrollWebView$OnScrollChangeListener$$CC {
    public static boolean onPageEnd(FastScrollWebView.OnScrollChangeListener $this, int l, int t, int oldl, int oldt) {
       return false;
    }

    public static boolean onPageLeft(FastScrollWebView.OnScrollChangeListener $this) {
       return false;
    }

    public static boolean onPageRight(FastScrollWebView.OnScrollChangeListener $this) {
       return false;
    }

}
