/*
 * Vertical pair of "+" and "-" buttons that change the attached map's zoom by one step through
 * setMapStatus.
 */
package com.midelia.merchants.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;

import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;

/**
 * Zoom in / zoom out buttons for a map view, in place of the map's own zoom controls.
 */
public class ZoomControlView extends LinearLayout {
    private MapView mapView;

    public ZoomControlView(Context context) {
        // Delegates with null attrs, so both ways of creating the view build the same buttons.
        this(context, null);
    }

    public ZoomControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        Button zoomIn = new Button(context);
        zoomIn.setText("+");
        zoomIn.setOnClickListener(v -> {
            // mapView is read at click time, so clicks before setMapView do nothing and a later
            // setMapView takes effect without rebuilding the buttons.
            if (mapView != null) {
                mapView.getMap().setMapStatus(MapStatusUpdateFactory.zoomIn());
            }
        });
        Button zoomOut = new Button(context);
        zoomOut.setText("-");
        zoomOut.setOnClickListener(v -> {
            if (mapView != null) {
                mapView.getMap().setMapStatus(MapStatusUpdateFactory.zoomOut());
            }
        });
        addView(zoomIn);
        addView(zoomOut);
    }

    public void setMapView(MapView mapView) {
        this.mapView = mapView;
    }
}
