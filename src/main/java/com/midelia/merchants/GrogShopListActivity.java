/*
 * Looks up points of interest of one category around a project's location and shows them in a
 * paged grid, with a side menu of search ranges. onCreate takes the keyword from the extra that
 * enter sets, or uses a default, then initData finds the coordinates. It reads them from the
 * cached family's project code when one exists, or otherwise resolves box by MAC, then family,
 * then project. setAddressInfo stores the center, address and city, then starts an asynchronous
 * nearby search whose answer reaches onGetPoiResult, which fills the grid or shows the empty view.
 * Menu clicks change radius and pageNum and search again, and the last entry searches the whole
 * city instead.
 */
package com.midelia.merchants;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.poi.PoiSortType;
import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.tv.BaseActivity;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.NetworkUtil;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.propertytvbox.ProjectVo;
import com.selrorel.lib.restapi.vo.tvbox.FamilyVo;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;
import com.midelia.merchants.gridviewpager.GridViewPager;
import com.midelia.merchants.util.CacheUtil;
import com.midelia.merchants.util.PoiSearchBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 该类实现了周边信息查询
 */
public class GrogShopListActivity extends BaseActivity implements OnGetPoiSearchResultListener {
    /**
     * Paged grid of PoiSearchBean items, refilled by onGetPoiResult; onCreate sets it to four
     * items per page.
     */
    private GridViewPager mGridView;
    /**
     * Assigned in onCreate after initData has started its request; the request's callbacks run on
     * the main thread after onCreate returns, so searchNearbyProcess finds the instance set.
     * Released in onDestroy.
     */
    private PoiSearch mPoiSearch = null;
    public LeftMenuAdapter leftAdapter;
    private ListView listview;//左侧目录
    /**
     * Project address from setAddressInfo, copied into every bean built from a result.
     */
    public String nowLocation = "";// 当前的地址
    /**
     * Replaced by the project's city in setAddressInfo and by the first POI's city in
     * onGetPoiResult; searchCityProcess searches in it.
     */
    public String city = "广州";
    /**
     * Replaced by the parsed project coordinates; every nearby search centers on it.
     */
    public LatLng center = new LatLng(23.06728, 113.398671);// 默认的经纬度为广州市的经纬度
    /**
     * Radius in meters; the menu sets it to 500, 1000, 2000 or 5000.
     */
    int radius = 5000; // 默认的搜索半径
    /**
     * Result page sent with each nearby search. Left-menu entries 0 to 4 set their radius and
     * start from the first page.
     */
    int pageNum = 0;
    /**
     * Shown whenever the grid is hidden, and hidden whenever the grid is shown.
     */
    private View linEmptyView;
    /**
     * Set after the first RESULT_NOT_FOUND, so the cache is cleared and the search retried at most
     * once per activity instance.
     */
    private boolean isClear;
    /**
     * Index of the highlighted menu entry; 0 is the first label in julis.
     */
    private int currentItem = 0;
    private ImageButton preIBtn;
    private ImageButton nextIBtn;
    private ImageButton backIBtn;
    /**
     * Starts this screen with the keyword under the "searchName" extra, which onCreate reads back.
     */
    public static void enter(Context ctx, String searchName) {
        Intent i = new Intent(ctx, GrogShopListActivity.class);
        Bundle b = new Bundle();
        b.putString("searchName", searchName);
        i.putExtras(b);
        ctx.startActivity(i);
    }

    /**
     * Keyword for both nearby and city searches, also stored as the tag on each bean.
     */
    String searchName;
    /**
     * Menu labels; each index selects a case in LeftMenuAdapter.getView: 0 and 4 give 5000 m, 1
     * gives 500, 2 gives 1000, 3 gives 2000, and 5 runs a city search.
     */
    private String[] julis = new String[]{"默认", "500米", "1000米", "2000米", "5000米", "全市"};

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_grog_shop_list_n);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Requested before super.onCreate, because Android only accepts window features before the
        // content view is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        if(getIntent().getExtras() != null) {
            searchName = getIntent().getExtras().getString("searchName");
        }

        // A missing extra and an empty one both fall back to the default keyword.
        if(TextUtils.isEmpty(searchName)) {
            searchName = "电影";
        }

        // Views are looked up before initData, because its callbacks change their visibility.
        initView();
        initData();
        mGridView.setPageSize(4);

        // 初始化搜索模块，注册事件监听
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);

        // 左侧导航栏
        List<String> data = Arrays.asList(julis);
        leftAdapter = new LeftMenuAdapter(GrogShopListActivity.this, data);
        listview.setAdapter(leftAdapter);

        // The list itself takes no focus but its rows can, so remote-control focus lands on a
        // row's clickable container.
        listview.setFocusable(false);
        listview.setItemsCanFocus(true);
        // Waits until a first row exists after layout, focuses it, then removes itself so this
        // runs only once.
        listview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if(listview.getChildAt(0) != null) {
                    listview.getChildAt(0).requestFocus();
                    listview.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });

        // The page buttons only move the grid between pages; they send no new search.
        preIBtn.setOnClickListener(v -> {
            mGridView.prePage();
        });

        nextIBtn.setOnClickListener(v -> {
            mGridView.nextPage();
        });

        backIBtn.setOnClickListener(v -> finish());
    }

    /**
     * 初始化view
     */
    private void initView() {
        mGridView = (GridViewPager) this.findViewById(R.id.poi_grid_view);
        linEmptyView = findViewById(R.id.lin_empty_view);
        listview = (ListView) findViewById(R.id.grog_listview);

        preIBtn = (ImageButton) findViewById(R.id.grog_up);
        nextIBtn = (ImageButton) findViewById(R.id.grog_next);
        backIBtn = (ImageButton) findViewById(R.id.grog_back);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Each path below ends by posting CANCEL_LOADING, either directly or through
        // setAddressInfo.
        EventBus.getDefault().post("", "SHOW_LOADING");
        String projectCode = AppCacheSettings.getFamilyInfo().getProjectCode();
        LogUtils.i("projectCode:" + projectCode);
        if(!TextUtils.isEmpty(projectCode)) {
            // Network work runs on the io scheduler and results arrive on the main thread;
            // bindToLifecycle ties the subscription to this activity's lifecycle.
            SelrorelFactory.getPropertyTvBoxSinleton().getProjectByCode(projectCode, "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.<DataValue<ProjectVo>>bindToLifecycle())
                    .subscribe(new Action1<DataValue<ProjectVo>>() {
                        @Override
                        public void call(DataValue<ProjectVo> projectVoDataValue) {
                            if(projectVoDataValue.isSuccess() && projectVoDataValue.getData() != null){
                                // Copies the project's coordinate strings into TVActivityHelper2's
                                // static fields before they are parsed here.
                                TVActivityHelper2.LONGITUDE = projectVoDataValue.getData().getLongitude();
                                TVActivityHelper2.LATITUDE = projectVoDataValue.getData().getLatitude();
                                setAddressInfo(projectVoDataValue);
                            } else {
                                // An unsuccessful answer only ends the loading indicator, leaving
                                // the grid as onResume set it.
                                EventBus.getDefault().post("", "CANCEL_LOADING");
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            LogUtils.e("onError: " + throwable.toString());
                            EventBus.getDefault().post("", "CANCEL_LOADING");
                        }
                    });
        }else {
            // No cached project code, so it is resolved from the network.
            getProjectCode();
        }
    }

    private void getProjectCode() {
        // Chains box lookup by wired MAC, then family by familyId, then project by the family's
        // project code. A failed box lookup becomes an error carrying its desc, which ends in the
        // error callback below.
        SelrorelFactory.getTvBoxSinleton().getBoxByWiredMac(NetworkUtil.getLocalEthernetMacAddress())
                .flatMap(boxDeviceVoDataValue -> {
                    boxDeviceVoDataValue.getCode();
                    if (boxDeviceVoDataValue.isSuccess() && boxDeviceVoDataValue.getData() != null) {
                        String familyId = boxDeviceVoDataValue.getData().getFamilyId();
                        return SelrorelFactory.getTvBoxSinleton().getFamilyById(familyId);
                    } else {
                        return Observable.error(new Throwable(boxDeviceVoDataValue.getDesc()));
                    }
                })
                .flatMap(familyVoDataValue -> {
                    FamilyVo familyVo = familyVoDataValue.getData();
                    final String projectCode = familyVo.getProjectCode();
                    return SelrorelFactory.getPropertyTvBoxSinleton().getProjectByCode(projectCode, "");
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<DataValue<ProjectVo>>() {
                    @Override
                    public void call(DataValue<ProjectVo> projectVoDataValue) {
                        setAddressInfo(projectVoDataValue);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e("onError: " + throwable.toString());
                        EventBus.getDefault().post("", "CANCEL_LOADING");
                    }
                });
    }



    /**
     * 设置并处理地址信息
     * @param projectVoDataValue
     */
    private void setAddressInfo(DataValue<ProjectVo> projectVoDataValue) {
        // Loading ends here; searchNearbyProcess posts SHOW_LOADING again for the search.
        EventBus.getDefault().post("", "CANCEL_LOADING");
        String lat = projectVoDataValue.getData().getLatitude();//纬度
        String lon = projectVoDataValue.getData().getLongitude();//经度
        LogUtils.i("lat:" + lat + ",lon:" + lon);
        // Both strings are required. For example "23.1" and "113.4" give center (23.1, 113.4); a
        // value that does not parse shows a toast, keeps the previous center and sends no search.
        if(!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lon)) {
            try {
                double la = Double.parseDouble(lat);
                double lo = Double.parseDouble(lon);
                center = new LatLng(la, lo);
                nowLocation = projectVoDataValue.getData().getAddress();
                city = projectVoDataValue.getData().getCity();
                LogUtils.i("setAddressInfo: " + center.toString() + ", nowLocation: " + nowLocation + ", city: " + city);
                searchNearbyProcess();
            } catch (NumberFormatException e) {
                ToastUtil.show("经纬度格式不正确！");
                LogUtils.e(e);
            }
        } else {
            // Without coordinates the empty view replaces the grid and the next-page button.
            ToastUtil.show("经纬度为空！");
            linEmptyView.setVisibility(View.VISIBLE);
            mGridView.setVisibility(View.GONE);
            nextIBtn.setVisibility(View.GONE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if(!NetworkUtil.isOpenNetwork()) {
            linEmptyView.setVisibility(View.VISIBLE);
            mGridView.setVisibility(View.GONE);
            nextIBtn.setVisibility(View.GONE);
            LogUtils.i("无网络连接");
        } else {
            mGridView.setVisibility(View.VISIBLE);
            linEmptyView.setVisibility(View.GONE);
            nextIBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGetPoiResult(PoiResult result) {
        EventBus.getDefault().post("", "CANCEL_LOADING");
        if (result == null) {
            LogUtils.i("result is null! ");
            ToastUtil.showLong("未找到结果");
            return;
        }

        if (result.error != SearchResult.ERRORNO.NO_ERROR) {
            // On the first RESULT_NOT_FOUND the app cache is cleared and the nearby search sent
            // again. This branch still shows the empty view below, and the retry's answer replaces
            // it when it arrives.
            if(result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND && !isClear) {
                // 获取不到结果时清除缓存后重新搜索一次
                try {
                    LogUtils.i("清除前缓存大小: " + CacheUtil.getTotalCacheSize(this));
                    CacheUtil.clearAllCache(this);
                    LogUtils.i("清除后缓存大小: " + CacheUtil.getTotalCacheSize(this));
                    searchNearbyProcess();
                    isClear = true;
                } catch (Exception e) {
                    LogUtils.e(e);
                }
            }

            LogUtils.i("result.error: " + result.error);
            ToastUtil.showLong("未找到结果");
            linEmptyView.setVisibility(View.VISIBLE);
            mGridView.setVisibility(View.GONE);
            nextIBtn.setVisibility(View.GONE);
            return;
        }

        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            // Builds one bean per POI, all with the same address, city and tag.
            List<PoiInfo> poiInfos = result.getAllPoi();
            if(poiInfos != null && !poiInfos.isEmpty()) {
                linEmptyView.setVisibility(View.GONE);
                mGridView.setVisibility(View.VISIBLE);
                nextIBtn.setVisibility(View.VISIBLE);
                // The first POI's city becomes the activity's city, so a later city search uses
                // it.
                city = poiInfos.get(0).city;
                if(TextUtils.isEmpty(city)) {
                    city = "广州";
                }

                List<PoiSearchBean> data = new ArrayList<>();
                PoiSearchBean bean;
                for (PoiInfo poiInfo : poiInfos) {
                    bean = new PoiSearchBean();
                    bean.setNowLocation(nowLocation);
                    bean.setCity(city);
                    bean.setTag(searchName);

                    bean.setName(poiInfo.name);
                    bean.setPhone(poiInfo.phoneNum);
                    bean.setAddress(poiInfo.address);
                    bean.setPoiInfo(poiInfo);

                    data.add(bean);
                }
                LogUtils.i("data size:" + data.size());
                // Replaces the grid's content with the new list.
                mGridView.init(data);
            } else {
                LogUtils.i("poiInfos is null");
                linEmptyView.setVisibility(View.VISIBLE);
                mGridView.setVisibility(View.GONE);
                nextIBtn.setVisibility(View.GONE);
            }
            return;
        }
        if (result.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {
            String strInfo = "在";
            for (CityInfo cityInfo : result.getSuggestCityList()) {
                strInfo += cityInfo.city;
                strInfo += ",";
            }
            strInfo += "找到结果";
            ToastUtil.showLong(strInfo);
        }

    }

    @Override
    public void onGetPoiDetailResult(PoiDetailResult result) {
        EventBus.getDefault().post("", "CANCEL_LOADING");
        // Shows the detail's name and address on success, or an apology toast on any error.
        if (result.error != SearchResult.ERRORNO.NO_ERROR) {
            ToastUtil.show("抱歉，未找到结果");
        } else {
            ToastUtil.show(result.getName() + ": " + result.getAddress());
            LogUtils.i("name:" + result.getName() + "\naddress:" + result.getAddress() +
                    "\nphone:" + result.getTelephone() + "\ndetailUrl:" + result.getDetailUrl());
        }
    }

    /**
     * Left empty; the listener interface requires it.
     */
    @Override
    public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {

    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    /**
     * 城市内搜索
     */
    public void searchCityProcess() {
        // A city search pages 50 results and sends no page number; if the city or keyword is empty
        // it sends nothing and only shows a toast.
        EventBus.getDefault().post("", "SHOW_LOADING");
        if(!TextUtils.isEmpty(city) && !TextUtils.isEmpty(searchName)) {
            LogUtils.i(city + "全市搜索" + searchName);
            mPoiSearch.searchInCity((new PoiCitySearchOption()).city(city)
                    .keyword(searchName).pageCapacity(50));
        } else {
            ToastUtil.show("抱歉，未找到结果");
        }
    }

    /**
     * 附近搜索
     */
    public void searchNearbyProcess() {
        // Sends the current keyword, center, radius and pageNum, nearest first, 30 results per
        // page; the answer arrives in onGetPoiResult.
        EventBus.getDefault().post("", "SHOW_LOADING");
        LogUtils.i("searchName: " + searchName + ",radius: " + radius + ",center: " + center.toString());
        PoiNearbySearchOption nearbySearchOption = new PoiNearbySearchOption()
                .keyword(searchName)
                .sortType(PoiSortType.distance_from_near_to_far)
                .location(center)
                .radius(radius)
                .pageNum(pageNum)
                .pageCapacity(30);
        mPoiSearch.searchNearby(nearbySearchOption);
    }


    @Override
    public void onDestroy() {
        // The search instance is released before the base class tears down.
        mPoiSearch.destroy();
        super.onDestroy();
    }

    /**
     * 左侧导航栏
     */
    public class LeftMenuAdapter extends BaseAdapter {

        /**
         * Context used only to create the inflater.
         */
        private Context context;
        /**
         * The labels, one row per label.
         */
        private List<String> data;
        private LayoutInflater layoutInflater;

        public LeftMenuAdapter(Context context, List<String> data) {
            this.context = context;
            this.data = data;
            layoutInflater = LayoutInflater.from(context);
        }

        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Rows are recycled through ViewHolder. The marker image is visible only on currentItem,
         * and the click listener is set again on every bind so it uses the row's current position.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.listview_item, parent, false);
                holder = new ViewHolder();
                holder.textview = (TextView) convertView.findViewById(R.id.list_item_text);
                holder.image = (ImageView) convertView.findViewById(R.id.list_item_image);
                holder.container = (LinearLayout)convertView.findViewById(R.id.lin_container);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            if (position == currentItem) {
                holder.image.setVisibility(View.VISIBLE);
            } else {
                holder.image.setVisibility(View.INVISIBLE);
            }

            holder.textview.setText(data.get(position));
            holder.container.setOnClickListener(v->{
                // Stores the selection and redraws every row so the marker moves before the new
                // search starts.
                currentItem = position;
                leftAdapter.notifyDataSetChanged();
                switch (position) {
                    // Entries 0 and 4 both search 5000 m from the first page.
                    case 0:
                        radius = 5000;
                        pageNum = 0;
                        searchNearbyProcess();
                        break;
                    case 1:
                        radius = 500;
                        pageNum = 0;
                        searchNearbyProcess();
                        break;

                    case 2:
                        radius = 1000;
                        pageNum = 0;
                        searchNearbyProcess();
                        break;

                    case 3:
                        radius = 2000;
                        pageNum = 0;
                        searchNearbyProcess();
                        break;

                    case 4:
                        radius = 5000;
                        pageNum = 0;
                        searchNearbyProcess();
                        break;
                    // The last entry, index 5, searches the whole city instead of a radius.
                    default:
                        searchCityProcess();
                        break;
                }
            });
            return convertView;
        }
    }


    /**
     * Caches one row's views so getView does not look them up again when recycling.
     */
    public class ViewHolder {
        TextView textview;
        ImageView image;
        LinearLayout container;
    }
}
