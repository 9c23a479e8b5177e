/*
 * Shows public-transit routes between two places on a Baidu map and lets the user browse them.
 * Callers start it through enter, which packs four strings into the intent; onCreate reads them
 * back with fallbacks, builds the views and fires a transit search. The search answers
 * asynchronously in onGetTransitRouteResult, which fills the left list adapter and draws the first
 * route; a row button redraws another route, and nodeClick steps through the steps of whichever
 * line is held in route. The callback, the adapter and the node browser share route, nodeIndex,
 * currentItem and routeOverlay, and the map view's lifecycle is forwarded from onResume, onPause
 * and onDestroy.
 */
package com.midelia.merchants;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.BikingRouteResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.IndoorRouteResult;
import com.baidu.mapapi.search.route.MassTransitRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.SuggestAddrInfo;
import com.baidu.mapapi.search.route.TransitRouteLine;
import com.baidu.mapapi.search.route.TransitRoutePlanOption;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;
import com.midelia.merchants.view.ZoomControlView;

import java.util.ArrayList;
import java.util.List;

import overlayutil.OverlayManager;
import overlayutil.TransitRouteOverlay;

/**
 * ================================
 * <p/>
 * 公交线路地图
 * <p/>
 * ================================
 */
public class BusRouteActivity extends FragmentActivity implements
        OnGetRoutePlanResultListener {

    /**
     * Map controller taken from mMapView in init; used to clear the map, draw overlays, pan and
     * show the step popup.
     */
    BaiduMap mBaidumap;
    // 搜索模块，也可去掉地图模块独立使用
    RoutePlanSearch mSearch;
    MapView mMapView;
    int nodeIndex = -1; // 节点索引,供浏览节点时使用
    RouteLine route; // 保存路线的值，供浏览路线时使用
    /**
     * Holds the overlay most recently drawn; it is replaced each time a route is put on the map.
     */
    OverlayManager routeOverlay;
    // 控制上一个节点浏览按钮
    ImageButton mBtnPre;
    // 控制下一个节点浏览按钮
    ImageButton mBtnNext;
    // 获取路线图上节点方式
    boolean useDefaultIcon = false;

    /**
     * city is passed to both plan nodes and to the search option, so start and end are resolved in
     * the same city; nowLocation is the start place name.
     */
    String nowLocation, city;
    private RelativeLayout mapContentView;
    private View emptyView;
    private LinearLayout linTitle;
    private LeftMenuAdapter leftAdapter;
    private String nowName;// 当前商家名字
    private static final String TAG = "BusRouteActivity";

    /**
     * Puts the four strings under the keys that getStringData reads back; any of them may be null
     * or empty, since getStringData substitutes a default place name for each.
     */
    public static void enter(Context context, String fromname, String destination, String nowLocation, String city) {
        Intent intent = new Intent(context, BusRouteActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("fromName", fromname);
        bundle.putString("destination", destination);
        bundle.putString("nowLocation", nowLocation);
        bundle.putString("city", city);
        intent.putExtras(bundle);

        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The no-title feature is requested before setContentView, because window features have to
        // be set before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_bus_route);
        // The order matters: getStringData fills nowName before init writes it into the title, and
        // init creates mSearch, mBaidumap and the buttons before searchRouteProcess uses them.
        getStringData();
        init();
        searchRouteProcess(nowLocation, destination);

    }

    /**
     * Each value missing from the extras or empty falls back to a fixed name, so the search always
     * gets a non-empty city, start and end.
     */
    private void getStringData() {
        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            nowName = bundle.getString("fromName");
            destination = bundle.getString("destination");
            nowLocation = bundle.getString("nowLocation");
            city = bundle.getString("city");
        }
        if (TextUtils.isEmpty(nowLocation)) {
            nowLocation = "大学城北";
        }
        if (TextUtils.isEmpty(destination)) {
            destination = "珠江新城";
        }
        if (TextUtils.isEmpty(city)) {
            city = "广州";
        }

        if (TextUtils.isEmpty(nowName)) {
            nowName = "广州塔";
        }
    }

    /**
     * 初始化控件
     */
    private void init() {
        // 初始化地图
        mMapView = (MapView) findViewById(R.id.mapview_route);
        mBaidumap = mMapView.getMap();
        ZoomControlView mZoomControlView = (ZoomControlView) findViewById(R.id.map_zoomcontrol);
        mZoomControlView.setMapView(mMapView);
        // The built-in zoom buttons are hidden because the custom ZoomControlView bound above
        // drives zooming.
        mMapView.showZoomControls(false);//隐藏百度地图自带的缩放按钮
        mBtnPre = (ImageButton) findViewById(R.id.pre);
        mBtnNext = (ImageButton) findViewById(R.id.next);
        // The step buttons stay hidden until a search succeeds, which also keeps nodeClick from
        // being reached with no route.
        mBtnPre.setVisibility(View.INVISIBLE);
        mBtnNext.setVisibility(View.INVISIBLE);
        mapContentView = (RelativeLayout) findViewById(R.id.map_content_view);
        emptyView = findViewById(R.id.empty_view);
        linTitle = (LinearLayout) findViewById(R.id.lin_title);
        // 初始化搜索模块，注册事件监听
        mSearch = RoutePlanSearch.newInstance();
        // Registers this activity, so every route-plan result from mSearch arrives in the
        // on...RouteResult methods below; only the transit one does any work.
        mSearch.setOnGetRoutePlanResultListener(this);
        TextView nowPosition = (TextView) findViewById(R.id.nowname);
        nowPosition.setText(String.valueOf("当前商家:" + nowName));
        ListView listview = (ListView) findViewById(R.id.listview_bus_menu);
        leftAdapter = new LeftMenuAdapter();
        listview.setAdapter(leftAdapter);

        // The list itself is not focusable but its items may take focus, so the Button inside each
        // row receives clicks.
        listview.setFocusable(false);
        listview.setItemsCanFocus(true);

        ImageButton routeBackImage = (ImageButton) findViewById(R.id.route_back_image);
        routeBackImage.setOnClickListener(v -> finish());

        fullScreen = ((Button) findViewById(R.id.full_screen));
        fullScreen.setOnClickListener(fullScreenClick);
    }

    private Button fullScreen;
    private boolean isFullScreen = false;
    /**
     * Toggles full screen. The first click sets isFullScreen to true, hides the seven margin, list
     * and bottom regions and changes the label; the next click shows them again.
     */
    View.OnClickListener fullScreenClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The flag is flipped first, so the visibility below is computed from the new state.
            isFullScreen = !isFullScreen;
            View leftMarginPart = findViewById(R.id.left_magin_part);
            View rightMarginPart = findViewById(R.id.right_magin_part);
            View topMarginPart = findViewById(R.id.top_magin_part);
            View bottomMarginPart = findViewById(R.id.bottom_margin_part);
            ViewGroup bottomPart = (ViewGroup) findViewById(R.id.bottom_part);
            ViewGroup leftList = (ViewGroup) findViewById(R.id.left_list_part);
            View leftRight = findViewById(R.id.left_right);
            int visibility = View.GONE;
            if (!isFullScreen) {
                visibility = View.VISIBLE;
                fullScreen.setText("全屏");
            } else {
                fullScreen.setText("退出全屏");
            }
            leftMarginPart.setVisibility(visibility);
            rightMarginPart.setVisibility(visibility);
            bottomMarginPart.setVisibility(visibility);
            topMarginPart.setVisibility(visibility);
            bottomPart.setVisibility(visibility);
            leftList.setVisibility(visibility);
            leftRight.setVisibility(visibility);
        }
    };

    @Override
    public void onGetWalkingRouteResult(WalkingRouteResult result) {
    }

    @Override
    public void onGetTransitRouteResult(TransitRouteResult result) {
        // An ambiguous-address result carries suggested start and end places instead of routes.
        if (result != null && SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR == result.error) {
            //起终点或途经点地址有岐义，通过以下接口获取建议查询信息
            SuggestAddrInfo suggestAddrInfo = result.getSuggestAddrInfo();
            List<PoiInfo> suggestionEnds = suggestAddrInfo.getSuggestEndNode();// 终点
            List<PoiInfo> suggestionStarts = suggestAddrInfo.getSuggestStartNode();//起点
            // If either suggestion list is missing or empty, the ambiguous result is given up on.
            if (suggestionStarts == null || suggestionEnds == null
                    || suggestionStarts.isEmpty() || suggestionEnds.isEmpty()) {
                // Shows the toast and the empty view in place of the map and title, then returns,
                // so nothing is drawn.
                if (result == null || SearchResult.ERRORNO.NO_ERROR != result.error) {
                    LogUtils.i(TAG, "result.error: " + (result == null ? "result is null!" : result.error));
                    ToastUtil.show("抱歉，未找到结果");
                    mapContentView.setVisibility(View.GONE);
                    linTitle.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }
                return;
            }
            // The candidates are only logged; the first of each list is used below.
            for (PoiInfo poiInfo : suggestionStarts) {
                LogUtils.d(TAG, "start address: " + poiInfo.address + " city" + poiInfo.city + " name" + poiInfo.name);
            }
            for (PoiInfo poiInfo : suggestionEnds) {
                LogUtils.d(TAG, "start address: " + poiInfo.address + " city" + poiInfo.city + " name" + poiInfo.name);
            }
            // Searches again with the first suggested addresses. The new result comes back through
            // this same callback, so a result that is still ambiguous repeats this branch.
            searchRouteProcess(suggestionStarts.get(0).address, suggestionEnds.get(0).address);

        } else {
            // A null result, or any error other than NO_ERROR or ST_EN_TOO_NEAR, swaps the map for
            // the empty view.
            if (result == null || (SearchResult.ERRORNO.NO_ERROR != result.error
                    && SearchResult.ERRORNO.ST_EN_TOO_NEAR != result.error)) {
                LogUtils.i(TAG, "result.error: " + (result == null ? "result is null!" : result.error));
                ToastUtil.show("抱歉，未找到结果");
                mapContentView.setVisibility(View.GONE);
                linTitle.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                return;
            }

            // Start and end too close shows a different toast but the same empty view.
            if (SearchResult.ERRORNO.ST_EN_TOO_NEAR == result.error) {
                ToastUtil.show("起终点太近了！");
                LogUtils.i(TAG, "result.error: " + (result == null ? "result is null!" : result.error));
                mapContentView.setVisibility(View.GONE);
                linTitle.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
                return;
            }

            if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                mapContentView.setVisibility(View.VISIBLE);
                linTitle.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                // Resetting nodeIndex to -1 makes the first "next" click land on step 0.
                nodeIndex = -1;
                mBtnPre.setVisibility(View.VISIBLE);
                mBtnNext.setVisibility(View.VISIBLE);

                // The adapter gets a new list holding the same route lines, so later changes to
                // data do not touch the result's list.
                List<TransitRouteLine> data = new ArrayList<>();
                List<TransitRouteLine> routeLines = result.getRouteLines();
                if (routeLines == null || routeLines.isEmpty()) {
                    return;
                }
                data.addAll(routeLines);
                leftAdapter.setData(data);
                leftAdapter.notifyDataSetChanged();

                // The first line is drawn by default and stored in route so that nodeClick browses
                // its steps; the overlay also becomes the marker click listener.
                route = routeLines.get(0);
                TransitRouteOverlay overlay = new MyTransitRouteOverlay(mBaidumap);
                mBaidumap.setOnMarkerClickListener(overlay);
                routeOverlay = overlay;
                overlay.setData(routeLines.get(0));
                overlay.addToMap();
                // zoomToSpan fits the map view to the drawn route.
                overlay.zoomToSpan();
            }
        }

    }

    @Override
    public void onGetMassTransitRouteResult(MassTransitRouteResult result) {
    }

    @Override
    public void onGetDrivingRouteResult(DrivingRouteResult result) {
    }

    @Override
    public void onGetIndoorRouteResult(IndoorRouteResult result) {

    }

    @Override
    public void onGetBikingRouteResult(BikingRouteResult bikingRouteResult) {

    }

    /**
     * 发起路线规划搜索示例
     *
     * @param from 起点
     * @param to   终点
     */
    public void searchRouteProcess(String from, String to) {
        // Clears the previous route, hides the step buttons and wipes the map before searching, so
        // no old route stays visible while the asynchronous result is pending.
        route = null;
        mBtnPre.setVisibility(View.INVISIBLE);
        mBtnNext.setVisibility(View.INVISIBLE);
        mBaidumap.clear();
        LogUtils.i(TAG, "city:" + city + ",start:" + from + ",end:" + to);

        PlanNode stNode = PlanNode.withCityNameAndPlaceName(city, from);
        PlanNode enNode = PlanNode.withCityNameAndPlaceName(city, to);
        mSearch.transitSearch(new TransitRoutePlanOption().from(stNode).city(city).to(enNode));

    }

    /**
     * 节点浏览示例
     *
     * @param v
     */
    public void nodeClick(View v) {
        // Steps through route's steps. Starting from -1, "next" moves to 0, 1 and so on; "pre"
        // moves back down but never below 0.
        LatLng nodeLocation = null;
        String nodeTitle = null;
        if (route == null
                || route.getAllStep() == null) {
            return;
        }
        // "pre" before any step has been shown does nothing.
        if (nodeIndex == -1 && v.getId() == R.id.pre) {
            return;
        }
        // 设置节点索引
        if (v.getId() == R.id.next) {
            // With 5 steps the valid indexes are 0 to 4; "next" at index 4 returns without moving.
            if (nodeIndex < route.getAllStep().size() - 1) {
                nodeIndex++;
            } else {
                return;
            }
        } else if (v.getId() == R.id.pre) {
            if (nodeIndex > 0) {
                nodeIndex--;
            } else {
                return;
            }
        }
        // 获取节结果信息
        Object step = route.getAllStep().get(nodeIndex);
        // Only transit steps supply an entrance location and instruction text; any other step type
        // leaves both null and the method returns.
        if (step instanceof TransitRouteLine.TransitStep) {
            nodeLocation = ((TransitRouteLine.TransitStep) step).getEntrance().getLocation();
            nodeTitle = ((TransitRouteLine.TransitStep) step).getInstructions();
        }

        if (nodeLocation == null || nodeTitle == null) {
            return;
        }
        // 移动节点至中心
        mBaidumap.setMapStatus(MapStatusUpdateFactory.newLatLng(nodeLocation));
        // show popup
        TextView popupText = new TextView(this);
        popupText.setBackgroundResource(R.drawable.popup);
        popupText.setTextColor(Color.BLACK);
        popupText.setText(nodeTitle);
        mBaidumap.showInfoWindow(new InfoWindow(popupText, nodeLocation, 0));

    }


    @Override
    public void onDestroy() {
        // The search module is released before the map view is destroyed.
        if (mSearch != null) {
            mSearch.destroy();
        }
        mMapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The MapView is told about each activity pause and resume, as the Baidu map view
        // requires.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        mMapView.onResume();
        super.onResume();
    }

    // 定制RouteOverly
    private class MyTransitRouteOverlay extends TransitRouteOverlay {

        public MyTransitRouteOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public BitmapDescriptor getStartMarker() {
            // Returns the start icon only when useDefaultIcon is true; otherwise it returns null.
            if (useDefaultIcon) {
                return BitmapDescriptorFactory.fromResource(R.drawable.icon_st);
            }
            return null;
        }

        @Override
        public BitmapDescriptor getTerminalMarker() {
            // Same rule as getStartMarker, for the end icon.
            if (useDefaultIcon) {
                return BitmapDescriptorFactory.fromResource(R.drawable.icon_en);
            }
            return null;
        }
    }

    /**
     * Index of the highlighted row in the left list; starts at 0 and changes when a row button is
     * clicked.
     */
    private int currentItem = 0;
    /**
     * Destination place name, filled in by getStringData and searched as the end point.
     */
    public String destination = "";

    /**
     * Lists the route lines returned by a search; each row shows the route number, duration and
     * distance, and its button draws that route.
     */
    public class LeftMenuAdapter extends BaseAdapter {

        /**
         * Replaced as a whole by setData, not copied; notifyDataSetChanged must follow for the
         * list to refresh.
         */
        private List<TransitRouteLine> data;

        public LeftMenuAdapter() {
            data = new ArrayList<>();
        }

        public LeftMenuAdapter(List<TransitRouteLine> data) {
            this.data = data;
        }

        public void setData(List<TransitRouteLine> data) {
            this.data = data;
        }

        @Override
        public int getCount() {
            // Empty before the first successful search, so the list shows no rows.
            return data.size();
        }

        @Override
        public TransitRouteLine getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id; rows have no other key.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // New rows are inflated and keep their views in a ViewHolder tag; recycled rows reuse
            // that holder instead of looking up the views again.
            if (convertView == null) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bus_line_item, parent, false);
                holder = new ViewHolder();
                holder.buslineButton = ((Button) view.findViewById(R.id.bus_line_item_button));
                holder.textviewFangan = ((TextView) view.findViewById(R.id.route_fangan));
                holder.textviewInformation = ((TextView) view.findViewById(R.id.route_information));
                holder.textviewTime = ((TextView) view.findViewById(R.id.route_time));
                convertView = view;

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Only the row at currentItem gets the blue background; recycled rows are reset to
            // transparent.
            if (position == currentItem) {
                convertView.setBackgroundColor(0xff08a7fa);
            } else {
                convertView.setBackgroundColor(Color.TRANSPARENT);
            }

            holder.textviewFangan.setText(String.valueOf("路线" + (position + 1)));
            // Duration is in seconds: 1500 gives 25 minutes; 4500 gives 1 hour and 4500 % 3600 /
            // 60 = 15 minutes.
            int time = getItem(position).getDuration();
            if (time / 3600 == 0) {
                holder.textviewTime.setText(String.valueOf("大约需要：" + (time / 60) + "分钟"));
            } else {
                holder.textviewTime.setText(String.valueOf("大约需要：" + (time / 3600)
                        + "小时" + (time % 3600 / 60) + "分钟"));
            }
            int distance = getItem(position).getDistance();
            // Up to 1000 metres is shown in metres only, so 1000 reads as 1000 metres; 2350 reads
            // as 2 km 350 m.
            if (distance <= 1000) {
                holder.textviewInformation.setText(String.valueOf("距离大约是：" + distance + "米"));
            } else {
                holder.textviewInformation.setText(String.valueOf("距离大约是：" + (distance / 1000) + "公里" + (distance % 1000) + "米"));
            }

            // Marks this row as current, repaints the list, makes this line the browsed route with
            // the step index reset, and redraws the map with a new overlay.
            holder.buslineButton.setOnClickListener((view) -> {
                currentItem = position;
                leftAdapter.notifyDataSetChanged();
                route = getItem(position);
                nodeIndex = -1;
                // Clearing the map first removes the previous overlay and any step popup before
                // the new route is added.
                mBaidumap.clear();
                TransitRouteOverlay overlay = new MyTransitRouteOverlay(mBaidumap);
                mBaidumap.setOnMarkerClickListener(overlay);
                routeOverlay = overlay;
                overlay.setData(getItem(position));
                overlay.addToMap();
                overlay.zoomToSpan();

            });

            return convertView;
        }

    }

    /**
     * Caches the four views of one list row so that getView can refill a recycled row without
     * searching its layout again.
     */
    public class ViewHolder {
        Button buslineButton;
        TextView textviewFangan;
        TextView textviewInformation;
        TextView textviewTime;
    }

}
