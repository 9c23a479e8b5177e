/*
 * Stand-in for the Baidu LBS SDK (map): a map view. It draws no map: it shows the centre, then each overlay as a line of a list (markers can be clicked), and the info window.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);
    private final LinearLayout list;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        refresh();
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Shows no zoom buttons either way; the SDK view shows or hides its zoom controls.
     */
    public void showZoomControls(boolean show) {
    }

    /**
     * The SDK view needs onResume and onPause to resume and pause its map; here both do nothing.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        list.removeAllViews();
    }

    void refresh() {
        list.removeAllViews();
        MapStatus status = map.getMapStatus();
        if (status.target != null) {
            addLine("\u5730\u56fe\u4e2d\u5fc3 " + status.target.latitude + ", " + status.target.longitude
                    + " (" + (int) status.zoom + ")");
        }
        for (final Overlay overlay : map.getOverlays()) {
            TextView line = addLine(overlay.options.describe());
            if (overlay instanceof Marker) {
                line.setFocusable(true);
                line.setOnClickListener(v -> map.clickMarker((Marker) overlay));
            }
        }
        InfoWindow infoWindow = map.getInfoWindow();
        if (infoWindow != null && infoWindow.view != null) {
            if (infoWindow.view.getParent() != null) {
                ((ViewGroup) infoWindow.view.getParent()).removeView(infoWindow.view);
            }
            list.addView(infoWindow.view);
        }
    }

    private TextView addLine(String text) {
        TextView line = new TextView(getContext());
        line.setText(text);
        line.setTextColor(0xff000000);
        line.setBackgroundColor(0xfff2efe9);
        list.addView(line);
        return line;
    }
}
