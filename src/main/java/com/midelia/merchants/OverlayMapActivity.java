/*
 * Shows a Baidu map with a pin and a title label for each AfficheVo passed to showOverlay. open()
 * stores a MapMessageVo in the intent. createPresenter picks the single-point presenter when that
 * extra carries both coordinates and the all-points presenter otherwise. onCreate gives the intent
 * to that presenter's request. Map lifecycle calls are forwarded to the MapView, and every marker
 * bitmap descriptor is kept so onDestroy can recycle it.
 */
package com.midelia.merchants;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextOptions;
import com.baidu.mapapi.model.LatLng;
import com.sylavex.tv.BaseActivity;
import com.selrorel.lib.restapi.vo.common.MapMessageVo;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.merchants.presenter.AllOverlayMapActivityPresenter;
import com.midelia.merchants.presenter.OverlayMapActivityContract;
import com.midelia.merchants.presenter.SingleOverlayMapActivityPresenter;

import java.util.ArrayList;
import java.util.List;

public class OverlayMapActivity extends BaseActivity implements OverlayMapActivityContract.View {


    private MapView mMapView;
    private BaiduMap mBaiduMap;
    private OverlayMapActivityContract.Presenter mPresenter;
    /**
     * Gets one descriptor per entry, including entries later skipped for bad coordinates, because
     * the descriptor is added before the coordinates are parsed.
     */
    private List<BitmapDescriptor> mBitmapDescriptorList = new ArrayList<>();

    /**
     * The extra key must match the one createPresenter reads back, or the all-points presenter is
     * always chosen.
     */
    public static void open(Context context, MapMessageVo data) {
        final Intent intent = new Intent(context, OverlayMapActivity.class);
        intent.putExtra("intent_key_data", data);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created first, but request runs only after mBaiduMap is assigned, so
        // drawing triggered from the request has a map to draw on.
        mPresenter = createPresenter();
        //获取地图控件引用
        mMapView = (MapView) findViewById(R.id.bmapView);
        mBaiduMap = mMapView.getMap();
        mPresenter.request(getIntent());
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.module_merchants_activity_overlay_map);
    }


    @Override
    public void showOverlay(List<AfficheVo> dataList) {
        // An empty list draws nothing. dataList must not be null, since isEmpty is called outside
        // the try.
        if (!dataList.isEmpty()) {
            try {
                // Tracks whether the camera has moved yet. If entry 0 has bad coordinates and
                // entry 1 is valid, the map centers on entry 1.
                boolean centered = false;
                for (int i = 0; i < dataList.size(); i++) {
                    AfficheVo entity = dataList.get(i);
                    BitmapDescriptor bd = BitmapDescriptorFactory.fromResource(R.drawable.module_merchants_icon_gcoding);
                    mBitmapDescriptorList.add(bd);
                    // A missing or non-numeric coordinate throws, and that entry is logged and
                    // skipped while the other entries are still drawn.
                    LatLng point;
                    try {
                        point = new LatLng(Double.valueOf(entity.getLatitude()), Double.valueOf(entity.getLongitude()));
                    } catch (Exception e) {
                        LogUtils.e(e);
                        continue;
                    }
                    if (!centered) {//如果是第一个图标，设置中心点，放大级别
                        centered = true;
                        setCenterPoint(point);
                    }
                    //构建TextOptions对象
                    OverlayOptions mTextOptions = new TextOptions()
                            .text(entity.getTitle()).bgColor(Color.parseColor("#00000000"))
                            .fontSize(15).fontColor(Color.parseColor("#ff000000"))
                            .rotate(0).position(point);
                    //构建MarkerOption，用于在地图上添加Marker
                    OverlayOptions mOption = new MarkerOptions()
                            .position(point)
                            .icon(bd)
                            .perspective(false).draggable(false)
                            .animateType(MarkerOptions.MarkerAnimateType.drop)
                            .zIndex(i + 2);
                    // The marker and its text label share one point, so each entry adds two
                    // overlays.
                    mBaiduMap.addOverlay(mOption);
                    mBaiduMap.addOverlay(mTextOptions);
                }
            } catch (Exception e) {
                // An unexpected failure stops the loop; overlays added before it stay on the map.
                LogUtils.e(e);
            }
        }
    }

    private void setCenterPoint(LatLng latLng) {
        // Centers the camera on the point at zoom level 18 in a single status update.
        MapStatus mMapStatus = new MapStatus.Builder()
                .target(latLng)
                .zoom(18)
                .build();
        MapStatusUpdate mMapStatusUpdate =
                MapStatusUpdateFactory.newMapStatus(mMapStatus);
        mBaiduMap.setMapStatus(mMapStatusUpdate);
    }

    @Override
    public OverlayMapActivityContract.Presenter createPresenter() {
        // Fails when the extra is absent, which also falls through to the all-points presenter. A
        // vo with latitude "" and any longitude also picks the all-points presenter.
        if (getIntent().getParcelableExtra("intent_key_data") instanceof MapMessageVo) {
            MapMessageVo vo = getIntent().getParcelableExtra("intent_key_data");
            if (!TextUtils.isEmpty(vo.getLatitude())
                    && !TextUtils.isEmpty(vo.getLongitude())) {
                return new SingleOverlayMapActivityPresenter(this);
            }
        }
        return new AllOverlayMapActivityPresenter(this);
    }

    @Override
    public void onPause() {
        //在activity执行onPause时必须调用mMapView. onPause ()
        mMapView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        //在activity执行onResume时必须调用mMapView. onResume ()
        mMapView.onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        //在activity执行onDestroy时必须调用mMapView.onDestroy()
        mMapView.onDestroy();
        super.onDestroy();
        // Recycling happens after the MapView is destroyed, so the map no longer draws markers
        // that use these bitmaps.
        for (BitmapDescriptor bitmapDescriptor : mBitmapDescriptorList) {
            bitmapDescriptor.recycle();
        }
    }


}
