/*
 * Stand-in for the overlay helpers that ship as source with the Baidu map samples: a public
 * transport route drawn as a start marker, a marker for each step and an end marker.
 */
package overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.route.TransitRouteLine;

import java.util.ArrayList;
import java.util.List;

public class TransitRouteOverlay extends OverlayManager {
    private TransitRouteLine mRouteLine;

    public TransitRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setData(TransitRouteLine routeLine) {
        mRouteLine = routeLine;
    }

    @Override
    public List<OverlayOptions> getOverlayOptions() {
        if (mRouteLine == null) {
            return null;
        }
        // Only markers are built, one each for the start, each step's entrance and the end,
        // whereas the Baidu sample's overlay also draws a polyline along each step.
        List<OverlayOptions> options = new ArrayList<>();
        addMarker(options, mRouteLine.getStarting(), getStartMarker(), "起点");
        if (mRouteLine.getAllStep() != null) {
            for (TransitRouteLine.TransitStep step : mRouteLine.getAllStep()) {
                addMarker(options, step.getEntrance(), null, step.getInstructions());
            }
        }
        addMarker(options, mRouteLine.getTerminal(), getTerminalMarker(), "终点");
        return options;
    }

    private void addMarker(List<OverlayOptions> options, RouteNode node, BitmapDescriptor icon, String title) {
        if (node == null || node.getLocation() == null) {
            return;
        }
        options.add(new MarkerOptions().position(node.getLocation()).icon(icon).title(title));
    }

    public BitmapDescriptor getStartMarker() {
        return null;
    }

    public BitmapDescriptor getTerminalMarker() {
        return null;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return isOwnMarker(marker);
    }
}
