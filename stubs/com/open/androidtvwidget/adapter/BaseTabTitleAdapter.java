/*
 * Stand-in for AndroidTVWidget (com.open.androidtvwidget), not served by Maven Central: the
 * adapter that gives an OpenTabHost its title views.
 */
package com.open.androidtvwidget.adapter;

import android.widget.BaseAdapter;

public abstract class BaseTabTitleAdapter extends BaseAdapter {

    public abstract Integer getTitleWidgetID(int position);
}
