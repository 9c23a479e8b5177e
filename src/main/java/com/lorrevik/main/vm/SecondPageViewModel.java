/*
 * Loads one app page from the TV box REST service for the given app code and source tag, then
 * turns it into item view models plus layout instructions sent through DataAndPositonCallback. The
 * constructor starts the request with an IO-thread subscription tied to the contract's lifecycle,
 * and results arrive on the main thread at afterLoadData. On error it goes to checkCacheWhenError
 * instead, which replays the page stored in shared preferences under "app_page" through the same
 * success path if that page has an app name, and otherwise sets isError. Because the request
 * starts in the constructor, the callback must be set before the response arrives, or
 * afterLoadData adds no items and sends no layout.
 */
package com.lorrevik.main.vm;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;

import com.sylavex.tv.contract.IBaseContract;
import com.lorrevik.BR;
import com.lorrevik.R;
import com.lorrevik.auto.adapter.BaseViewModel;
import com.lorrevik.auto.model.TabStyleBean;
import com.lorrevik.main.adapter.MyPagerAdapter;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.lib.restapi.vo.tvbox.AppInfoVo;
import com.selrorel.lib.restapi.vo.tvbox.AppPageElementVo;
import com.selrorel.lib.restapi.vo.tvbox.AppPageInfoVo;
import com.selrorel.lib.restapi.vo.tvbox.AppPageLayoutVo;
import com.selrorel.lib.restapi.vo.tvbox.AppPageVo;
import com.midelia.base.utils.SharedPreferencesUtils;
import com.midelia.lib.base.utils.ApplicationUtils;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SecondPageViewModel extends BaseObservable{


    private static final String TAG = "PageViewModel";
    private static final String LIANYA = "lianya";
    private static final String LIANYA_COMMUNITY = "lianyaCommunity";
    private static final String LIANYA_HOTEL = "liayaHotel";
    @Bindable
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> avatarUrl = new ObservableField<>();
    /**
     * afterLoadData only appends to this list: one entry per module when a menu style exists, a
     * single entry otherwise.
     */
    public ObservableList<BaseViewModel> itemViewModel = new ObservableArrayList<>();


    /**
     * Starts false in the constructor and is set true only by afterError; multipleItems reads it
     * for every item it binds.
     */
    @Bindable
    public ObservableField<Boolean> isError = new ObservableField<>();

    private IBaseContract contract;
    private String fromTag;
    private String appCode;

    public final MyPagerAdapter myPagerAdapter = new MyPagerAdapter();

    /**
     * Binds every item to lay_auto through the autoModel variable while no error is flagged; after
     * an error the binding is left unset.
     */
    public final OnItemBind<BaseViewModel> multipleItems = new OnItemBind<BaseViewModel>() {
        @Override
        public void onItemBind(ItemBinding binding, int position, BaseViewModel item) {
            if (!isError.get()) {
                binding.set(com.lorrevik.BR.autoModel, R.layout.lay_auto);
            }
        }
    };



    public SecondPageViewModel(IBaseContract contract, String fromTag, String appCode) {
        this.contract = contract;
        this.fromTag = fromTag;
        this.appCode = appCode;
        // Set before initData so that multipleItems never unboxes a null Boolean.
        isError.set(false);
        initData();
    }

    private void initData() {
        LogUtils.i(TAG, "appCode: " + appCode + ",fromTag: " + fromTag + ",name: " + name);
        // The request is passed "TV" as its last argument; bindLifecycle ties the subscription to
        // the contract's lifecycle, and observeOn moves results to the main thread, so the
        // observable list and the callback are only touched there.
        SelrorelFactory.getTvBoxSinleton().getAppPage(appCode, fromTag,"TV")
                .compose(contract.bindLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::afterLoadData, this::checkCacheWhenError);
    }

    /**
     * 获取name信息
     */
    private String getNameString(String s) {
        // Maps a known fromTag to a Chinese label (e.g. "SmartLife" gives "社区"); any other tag
        // returns s unchanged, and a null fromTag throws in the switch.
        switch (fromTag) {
            case "ElderCare":
                s = "医养";
                break;
            case "SmartLife":
                s = "社区";
                break;
            case "MyCourt":
                s = "智控";
                break;
            case "Political":
                s ="政事";
                break;
        }
        return s;
    }

    /**
     * 请求数据出错后，判断是否需要加载缓存信息
     */
    private void checkCacheWhenError(Throwable e) {
        AppPageInfoVo appPageCache = SharedPreferencesUtils.getObject("app_page", AppPageInfoVo.class);
        // A cached page is only replayed if it has app info with a non-empty app name; otherwise
        // the original error is reported.
        if (appPageCache.getAppInfo() != null && !TextUtils.isEmpty(appPageCache.getAppInfo().getAppName())){
            // Wraps the cached page in a new DataValue marked as ReturnValue.SUCCESS, so the
            // cached and live pages take the same rendering path in afterLoadData.
            DataValue<AppPageInfoVo> dataValue = new DataValue<>();
            dataValue.setData(appPageCache);
            dataValue.setCode("缓存信息");
            dataValue.setCode(ReturnValue.SUCCESS);
            afterLoadData(dataValue);
        } else {
            afterError(e);
        }
    }

    /**
     * 请求数据出错
     */
    private void afterError(Throwable e) {
        LogUtils.e(TAG, "getAppPage: " + e.toString());
        // Once this is true, multipleItems stops assigning a layout to items.
        isError.set(true);
    }

    private DataAndPositonCallback dataAndPositonCallback;

    public void setDataAndPositonCallback(DataAndPositonCallback dataAndPositonCallback) {
        this.dataAndPositonCallback = dataAndPositonCallback;
    }


    /**
     * 加载页面数据
     */
    private void afterLoadData(DataValue<AppPageInfoVo> appPageInfoVoDataValue) {

        // Both a success code and non-null data are required; any other response is turned into a
        // Throwable carrying the return code and sent to the cache check.
        if (appPageInfoVoDataValue.isSuccess() && appPageInfoVoDataValue.getData() != null){
            if (dataAndPositonCallback != null) {

                // 首页背景
                AppPageVo appPageVo = appPageInfoVoDataValue.getData().getAppPage();
                // Passes the background image path and the background value to the callback as
                // separate arguments.
                if (appPageVo != null) {
                    String backgroudImgPath = appPageVo.getBackgroudImg();
                    dataAndPositonCallback.setMainBackgroud(backgroudImgPath, appPageVo.getBackgroud());
                }

                // 设置 ViewPager 位于屏幕的位置
                AppPageLayoutVo moduleStyle = appPageInfoVoDataValue.getData().getModuleStyle();
                // A missing module style leaves the view pager where the view last placed it.
                if (moduleStyle != null)
                    dataAndPositonCallback.setViewPagerPosition(moduleStyle);



                // 设置子 模块数据
                List<AppPageElementVo> appLayoutList = appPageInfoVoDataValue.getData().getAppLayoutList();
                // Whether a menu style exists decides between a tab per module and a single tab
                // for the whole layout list.
                AppPageLayoutVo memuStyle = appPageInfoVoDataValue.getData().getMenuStyle();
                ArrayList<String> titles = new ArrayList<>();
                // 有多个模块
                if (memuStyle != null) {
                    // With a null or empty layout list no items are added and no tab adapter or
                    // tab position is sent.
                    if (appLayoutList != null && !appLayoutList.isEmpty()) {

                        // Titles and itemViewModel are filled in the same order, so tab i matches
                        // page i; an absent appInfo gives each module an empty app code.
                        for (AppPageElementVo appPageElementVo : appLayoutList) {
                            titles.add(appPageElementVo.getName());
                            AppInfoVo appInfo = appPageInfoVoDataValue.getData().getAppInfo();
                            itemViewModel.add(new AutoViewModel(appPageElementVo, appInfo == null ? "" : appInfo.getAppCode(), contract.getBaseActivity(), -1));
                        }

                        TabStyleBean tabStyleBean = new TabStyleBean();
                        // The "top" default is written back into memuStyle, so the later
                        // setTabPosition call receives it too.
                        if (TextUtils.isEmpty(memuStyle.getMenuPosition())) {
                            memuStyle.setMenuPosition("top");
                        }
                        tabStyleBean.setMemuPosition(memuStyle.getMenuPosition());
                        // Font size is taken from the first module only; the list is known to be
                        // non-empty here.
                        tabStyleBean.setFontSize(appLayoutList.get(0).getFontSize());
                        tabStyleBean.setSpacing(memuStyle.getSpacing());
                        AppInfoVo appInfo = appPageInfoVoDataValue.getData().getAppInfo();
                        tabStyleBean.setColor(appInfo == null ? "" : appInfo.getColor());
                        // The tab adapter is sent before the tab position, and the top position
                        // falls back to "top" when appInfo or its top position is empty.
                        dataAndPositonCallback.setTabAdapter(titles, tabStyleBean);
                        // 拿到 TAB 的位置信息
                        dataAndPositonCallback.setTabPosition(memuStyle, appInfo != null && !TextUtils.isEmpty(appInfo.getTopPosition()) ? appInfo.getTopPosition() : "top");
                    }

                } else {  // 只有一个模块

                    // 确保 tab 的名字不会变，就用 fromTag 代替 name
                    titles.add(fromTag);
                    AppInfoVo appInfo = appPageInfoVoDataValue.getData().getAppInfo();
                    // The whole layout list, which may be null here, goes into a single
                    // AutoViewModel whose tab title is fromTag.
                    itemViewModel.add(new AutoViewModel(appLayoutList, appInfo == null ? "" : appInfo.getAppCode(), contract.getBaseActivity()));
                    // no menu
                    AppPageLayoutVo appPageLayoutVo = new AppPageLayoutVo();
                    appPageLayoutVo.setPaddingLeft(-1);
                    appPageLayoutVo.setMenuPosition("top");
                    // The top offset and side paddings are resource dimensions resolved to pixels,
                    // since no menu style came from the server.
                    appPageLayoutVo.setTop(ApplicationUtils.getApplication().getResources().getDimensionPixelSize(R.dimen.dp_17d5));
                    TabStyleBean tabStyleBean = new TabStyleBean();
                    tabStyleBean.setMemuPosition(appPageLayoutVo.getMenuPosition());
                    appPageLayoutVo.setPaddingLeft(ApplicationUtils.getApplication().getResources().getDimensionPixelSize(R.dimen.dp_25));
                    appPageLayoutVo.setPaddingRight(ApplicationUtils.getApplication().getResources().getDimensionPixelSize(R.dimen.dp_25));
                    tabStyleBean.setColor(appInfo == null ? "" : appInfo.getColor());
                    dataAndPositonCallback.setTabAdapter(titles, tabStyleBean);
                    // This branch uses the locally built layout in place of a server menu style.
                    dataAndPositonCallback.setTabPosition(appPageLayoutVo, appInfo != null && !TextUtils.isEmpty(appInfo.getTopPosition()) ? appInfo.getTopPosition() :  "top");


                }


            }
        } else {
            // 获取数据失败时判断是否需要加载缓存信息
            checkCacheWhenError(new Throwable("返回码：" + appPageInfoVoDataValue.getCode()));

        }
    }

    /**
     * Every call on this interface is made from afterLoadData on the main thread.
     */
    public interface DataAndPositonCallback {


        /**
         * 背景图
         */
        void setMainBackgroud(String bgUrl, String bgColor);

        /**
         * 设置 TAB 位置
         */
        void setTabPosition(AppPageLayoutVo appPageLayoutVo, String topPosition);

        /**
         * 设置 viewPager 位置
         */
        void setViewPagerPosition(AppPageLayoutVo appPageLayoutVo);


        /**
         * 设置 TAB 的适配器数据
         */
        void setTabAdapter(ArrayList<String> titles, TabStyleBean tabStyleBean);

    }
}
