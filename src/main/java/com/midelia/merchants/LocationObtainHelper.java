/*
 * Keeps the last device position from the map SDK's location client and exposes it through
 * LocationModule as a singleton created on first use. init must run first: it initializes the map
 * SDK, checks whether the platform lists a GPS provider, and only then creates and configures the
 * client. The client's listener stores longitude and lagitude and stops the client after each fix.
 * startToLocation does nothing until init has created a client, and the getters return 0.0 until a
 * fix arrives.
 */
package com.midelia.merchants;

import android.content.Context;
import android.location.LocationManager;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.SDKInitializer;
import com.sylavex.base.moduleinteface.LocationModule;
import com.midelia.lib.base.utils.ApplicationUtils;
import com.midelia.lib.base.utils.LogUtils;

import java.util.List;

public class LocationObtainHelper implements LocationModule {

    private static final String TAG = LocationObtainHelper.class.getSimpleName();

    /**
     * 0.0 until the first location callback writes it.
     */
    private double longitude = 0.0;
    private double lagitude = 0.0;

    /**
     * Set by init; false before init runs.
     */
    private boolean hasGpsProvider;

    /**
     * Stays null before init and when no GPS provider is listed.
     */
    private LocationClient locationClient;

    @Override
    public double getLongitube() {
        return longitude;
    }

    @Override
    public double getLagitube() {
        return lagitude;
    }

    @Override
    public void startToLocation() {
        // No client exists, so there is nothing to start.
        if (locationClient == null) {
            return;
        }
        locationClient.start();
    }

    @Override
    public boolean hasGpsProvider() {
        return hasGpsProvider;
    }

    /**
     * Returns true only if the provider list contains the GPS provider; a missing service or a
     * null list counts as false.
     */
    private boolean checkGpsProvider(Context context) {
        LocationManager locationManager = (LocationManager)
                context.getSystemService(Context.LOCATION_SERVICE);

        if (locationManager == null) {
            return false;
        }

        List<String> providers = locationManager.getAllProviders();

        if (providers == null) {
            return false;
        }

        return providers.contains(LocationManager.GPS_PROVIDER);
    }

    @Override
    public void init(Context context) {
        //百度地图初始化
        try {
            // A failure is only logged, so the GPS check and client setup still run.
            SDKInitializer.initialize(ApplicationUtils.getApplication());
        } catch (Exception e) {
            LogUtils.e(String.format("地图初始化失败：%s", e));
        }

        hasGpsProvider = checkGpsProvider(context);
        if (hasGpsProvider) {
            locationClient = new LocationClient(context);

            BDAbstractLocationListener myListener = new BDAbstractLocationListener() {
                @Override
                public void onReceiveLocation(BDLocation bdLocation) {
                    // The client is stopped after storing the fix, so each startToLocation yields
                    // one fix even with the 1000 ms scan span set below.
                    longitude = bdLocation.getLongitude();
                    lagitude = bdLocation.getLatitude();
                    LogUtils.d(TAG, "error code :" + bdLocation.getLocType() + " longitube 经度:" + longitude + " lagitube 纬度：" + lagitude);
                    //停止定位
                    locationClient.stop();

                }

                @Override
                public void onLocDiagnosticMessage(int i, int i1, String s) {
                    LogUtils.d(TAG, "i" + i + " i1:" + i1 + " s" + s);
                }
            };
            //定位监听
            locationClient.registerLocationListener(myListener);
            LocationClientOption option = new LocationClientOption();
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
            option.setCoorType("bd09ll");//可选，默认gcj02，设置返回的定位结果坐标系
            option.setScanSpan(1000);//可选，默认0，即仅定位一次，设置发起定位请求的间隔需要大于等于1000ms才是有效的
            option.setOpenGps(true);//可选，默认false,设置是否使用gps
            option.setLocationNotify(true);//可选，默认false，设置是否当gps有效时按照1S/1次频率输出GPS结果
            option.setIgnoreKillProcess(false);//可选，默认true，定位SDK内部是一个service，并放到了独立进程。设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
            option.SetIgnoreCacheException(false);//可选，默认false，设置是否收集Crash信息，默认收集，即参数为false
            option.setWifiCacheTimeOut(5 * 60 * 1000);//可选，设置wifi缓存超时时间，单位毫秒

            option.setEnableSimulateGps(false);//可选，默认false，设置是否需要过滤gps仿真结果，默认需要

            locationClient.setLocOption(option);
        }
    }

    /**
     * The holder class is loaded on the first call, which creates the single instance.
     */
    public static LocationObtainHelper getInstance() {
        return LocationObtainHelperHolder.ISNTANCE;
    }

    private static class LocationObtainHelperHolder {
        private static LocationObtainHelper ISNTANCE = new LocationObtainHelper();
    }
}
