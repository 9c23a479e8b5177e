/*
 * Builds the TV home page. On construction it picks a page name and a lookup key from the build
 * flavor and cached family info, then requests the page description on an IO thread and handles
 * the result on the main thread. A successful result becomes child view models in itemViewModel,
 * plus tab, pager and background settings pushed through DataAndPositonCallback. A failed or
 * unsuccessful result falls back to the page last saved in shared preferences, and if that has no
 * app name, to four fixed local fragment pages. The item binder reads isError to choose layouts.
 * The class also tracks which tabs hold ad videos for AdEvent posts, refreshes unread counts and
 * loads the current user.
 */
package com.lorrevik.main.vm;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;

import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.model.FamilyMemberModel;
import com.sylavex.model.FamilyModel;
import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.tv.contract.IBaseContract;
import com.sylavex.utils.AppCacheSettings;
import com.lorrevik.BR;
import com.lorrevik.R;
import com.lorrevik.auto.adapter.AdEvent;
import com.lorrevik.auto.adapter.BaseViewModel;
import com.lorrevik.auto.model.TabStyleBean;
import com.lorrevik.main.adapter.MyPagerAdapter;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.loginhelper.LoginUserManager;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.lib.restapi.vo.tvbox.AppInfoVo;
import com.selrorel.lib.restapi.vo.tvbox.AppPageElementVo;
import com.selrorel.lib.restapi.vo.tvbox.AppPageInfoVo;
import com.selrorel.lib.restapi.vo.tvbox.AppPageLayoutVo;
import com.selrorel.lib.restapi.vo.tvbox.AppPageVo;
import com.midelia.base.utils.SharedPreferencesUtils;
import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * The host must call setDataAndPositonCallback right after construction, because the load begins
 * in the constructor and afterLoadData adds no items while the callback is null.
 */
public class PageViewModel extends BaseObservable {
    private static final String TAG = "PageViewModel";
    /**
     * Substrings looked for in the build flavor; any match makes the page name depend on fromTag
     * through getNameString.
     */
    private static final String LIANYA = "lianya";
    private static final String LIANYA_COMMUNITY = "lianyaCommunity";
    private static final String LIANYA_HOTEL = "liayaHotel";

    /**
     * Used as the switch key in getNameString, so it must be non-null whenever a hotel flavor
     * matches, since switching on a null String throws.
     */
    private String fromTag;

    /**
     * Both name and avatarUrl are filled only by getUsers, from the cached or derived user.
     */
    @Bindable
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> avatarUrl = new ObservableField<>();
    /**
     * Pages for the pager: FragmentViewModel items in the error fallback, or AutoViewModel items
     * after a successful load; freshAd and fresh tell the two apart by the first item's type.
     */
    public ObservableList<BaseViewModel> itemViewModel = new ObservableArrayList<>();

    /**
     * Set true only in afterError, and read by multipleItems to switch to the fixed fragment
     * layouts.
     */
    @Bindable
    public ObservableField<Boolean> isError = new ObservableField<>();

    public final MyPagerAdapter myPagerAdapter = new MyPagerAdapter();
    private IBaseContract contract;


    public PageViewModel(IBaseContract contract, String fromTag) {
        this.contract = contract;
        this.fromTag = fromTag;
        // Gives isError a non-null value before any result arrives, so isError.get() in
        // multipleItems never unboxes null.
        isError.set(false);
        initFragment();
    }

    private void initFragment() {

        // With no cached family info, projectCode stays empty and is still sent to
        // getProjectAppPage when the flavor is not one of the flavor-keyed ones.
        FamilyModel familyInfo = AppCacheSettings.getFamilyInfo();
        String projectCode = "";
        if (familyInfo != null) {
            projectCode = familyInfo.getProjectCode();
        }

        // These are substring matches, so any flavor containing one of these values counts; only
        // then is the default name swapped.
        boolean isHotel = TVActivityHelper2.FLAVOR.contains(LIANYA) || TVActivityHelper2.FLAVOR.contains(LIANYA_COMMUNITY) || TVActivityHelper2.FLAVOR.contains(LIANYA_HOTEL) || TVActivityHelper2.FLAVOR.contains("telecomhotel");
        String finalName = "首页";
        if (isHotel) {
            // For example, fromTag "SmartLife" gives that tab's mapped name, while an unlisted tag
            // keeps the default name passed in.
            finalName = getNameString("首页");
        }
        LogUtils.e("projectCode: " + projectCode + ",fromTag: " + fromTag + ",name: " + finalName);

        // Exact matches on FLAVOR2: these flavors request the page by flavor code, and all others
        // request it by project code.
        boolean isProjectCode = "yuexiuoldpeople".equals(TVActivityHelper2.FLAVOR2) || "tianwei".equals(TVActivityHelper2.FLAVOR2)
                || "yikang_tv".equals(TVActivityHelper2.FLAVOR2) || "guangdian".equals(TVActivityHelper2.FLAVOR2);

        // Effectively final copies so the anonymous Func1 classes below can capture them.
        String finalProjectCode = projectCode;
        String finalName1 = finalName;
        // The first flatMap picks the endpoint. The second retries once by flavor code when the
        // first reply carries no data. Errors from either request reach checkCacheWhenError, and
        // successes reach afterLoadData, both on the main thread.
        Observable.just(isProjectCode).flatMap(new Func1<Boolean, Observable<DataValue<AppPageInfoVo>>>() {
                    @Override
                    public Observable<DataValue<AppPageInfoVo>> call(Boolean o) {
                        if (o) {
                            return SelrorelFactory.getTvBoxSinleton().getAppPage(TVActivityHelper2.FLAVOR2, finalName1, "TV");
                        } else {
                            return SelrorelFactory.getTvBoxSinleton().getProjectAppPage(finalProjectCode, finalName1, "TV");
                        }
                    }
                }).flatMap(new Func1<DataValue<AppPageInfoVo>, Observable<DataValue<AppPageInfoVo>>>() {
                    @Override
                    public Observable<DataValue<AppPageInfoVo>> call(DataValue<AppPageInfoVo> appPageInfoVoDataValue) {
                        LogUtils.e("appPageInfoVoDataValue.getData()==" + appPageInfoVoDataValue.getData());
                        if (appPageInfoVoDataValue.getData() == null) {
                            String playCode = TVActivityHelper2.FLAVOR2;
                            // This flavor is looked up under a shorter play code in the retry;
                            // every other flavor retries under FLAVOR2 itself.
                            if (TVActivityHelper2.FLAVOR2.equals("suiyue_wisdom_screen")) {
                                playCode = "suiyue";
                            }
                            return SelrorelFactory.getTvBoxSinleton().getAppPage(playCode, finalName1, "TV");
                        } else {
                            return Observable.just(appPageInfoVoDataValue);
                        }
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::afterLoadData, this::checkCacheWhenError);

    }

    /**
     * Returns the argument unchanged for any fromTag not listed, so callers pass the default name.
     */
    private String getNameString(String name) {
        switch (fromTag) {

            case "ElderCare":
                name = "医养";
                break;
            case "SmartLife":
                name = "社区";
                break;
            case "MyCourt":
                name = "智控";
                break;
            case "Political":
                name = "政事";
                break;

        }
        return name;
    }


    /**
     * Replays the page that afterLoadData last saved under "app_page". A cached entry whose app
     * info or app name is missing counts as unusable and sends control to afterError; otherwise
     * the cache is wrapped as a success and runs through the normal load path.
     */
    private void checkCacheWhenError(Throwable ee) {
        AppPageInfoVo appPageInfoVo = SharedPreferencesUtils.getObject("app_page", AppPageInfoVo.class);
        boolean isCacheError = appPageInfoVo.getAppInfo() == null || TextUtils.isEmpty(appPageInfoVo.getAppInfo().getAppName());
        if (isCacheError) {
            afterError(ee);
        } else {
            DataValue<AppPageInfoVo> appPageInfoVoDataValue = new DataValue<>();
            appPageInfoVoDataValue.setData(appPageInfoVo);
            appPageInfoVoDataValue.setCode("缓存信息");
            appPageInfoVoDataValue.setCode(ReturnValue.SUCCESS);
            afterLoadData(appPageInfoVoDataValue);
        }
    }

    /**
     * Sets isError before adding items so multipleItems binds the fragment layouts. Adds the four
     * fixed pages in the order multipleItems maps by position 0 to 3, so changing one list means
     * changing both.
     */
    private void afterError(Throwable e) {
        LogUtils.e(TAG, "getAppPage: " + e.toString());
        isError.set(true);
        itemViewModel.add(new FragmentViewModel(
                "我的小区",
                R.layout.lay_my_court, contract.getBaseActivity()));
        itemViewModel.add(new FragmentViewModel(
                "智慧家庭",
                R.layout.lay_smart_home, contract.getBaseActivity()));
        itemViewModel.add(new FragmentViewModel(
                "居家养老",
                R.layout.lay_elder_care, contract.getBaseActivity()));
        itemViewModel.add(new FragmentViewModel(
                "智慧社区",
                R.layout.lay_wisdom_community, contract.getBaseActivity()));

        // Unlike afterLoadData, the fallback pages are added even without a callback; only tab and
        // pager setup needs it.
        if (null != dataAndPositonCallback) {
            // Titles must match the four pages above in count and order, since the tab adapter
            // pairs them by index.
            ArrayList<String> titles = new ArrayList<>();
            titles.add("我的小区");
            titles.add("智慧家庭");
            titles.add("居家养老");
            titles.add("智慧社区");
            TabStyleBean tabStyleBean = new TabStyleBean();
            tabStyleBean.setFontSize("50");
            tabStyleBean.setSpacing(0);
            tabStyleBean.setMemuPosition("top");
            dataAndPositonCallback.setTabAdapter(titles, tabStyleBean);

            AppPageLayoutVo appPageLayoutVo = new AppPageLayoutVo();
            appPageLayoutVo.setMenuPosition("top");
            // Dimension resources are resolved to pixels here, so the callback receives pixel
            // values for padding and top offset.
            appPageLayoutVo.setPaddingLeft(contract.getBaseActivity().getResources().getDimensionPixelOffset(R.dimen.dp_40));
            appPageLayoutVo.setPaddingRight(contract.getBaseActivity().getResources().getDimensionPixelOffset(R.dimen.dp_40));
            appPageLayoutVo.setTop(contract.getBaseActivity().getResources().getDimensionPixelOffset(R.dimen.dp_10));
            dataAndPositonCallback.setTabPosition(appPageLayoutVo, "top");
            // The pager layout carries -1 for left padding and top, which is what the callback
            // receives when the fallback pages are shown.
            AppPageLayoutVo appPageLayoutVo2 = new AppPageLayoutVo();
            appPageLayoutVo2.setPaddingLeft(-1);
            appPageLayoutVo2.setTop(-1);
            dataAndPositonCallback.setViewPagerPosition(appPageLayoutVo2);

        }

    }

    /**
     * Null until setDataAndPositonCallback is called; every UI placement and the cache save in
     * afterLoadData are skipped while it is null.
     */
    private DataAndPositonCallback dataAndPositonCallback;

    public void setDataAndPositonCallback(DataAndPositonCallback dataAndPositonCallback) {
        this.dataAndPositonCallback = dataAndPositonCallback;
    }


    /**
     * Implemented by the host screen to receive tab titles and style, tab and pager placement, and
     * the page background.
     */
    public interface DataAndPositonCallback {

        void setTabAdapter(ArrayList<String> titles, TabStyleBean tabStyleBean);

        void setTabPosition(AppPageLayoutVo appPageLayoutVo, String topPosition);

        void setViewPagerPosition(AppPageLayoutVo layoutVo);

        void setMainBackgroud(String img, String color);

    }

    /**
     * In error mode the layout follows the fixed page order; positions above 3 get no layout set.
     * In normal mode every item uses the auto layout bound to autoModel.
     */
    public final OnItemBind<BaseViewModel> multipleItems = new OnItemBind<BaseViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, BaseViewModel item) {
            if (isError.get()) {
                if (position == 0) {
                    itemBinding.set(BR.fragmentModel, R.layout.lay_my_court);
                } else if (position == 1) {
                    itemBinding.set(BR.fragmentModel, R.layout.lay_smart_home);
                } else if (position == 2) {
                    itemBinding.set(BR.fragmentModel, R.layout.lay_elder_care);
                } else if (position == 3) {
                    itemBinding.set(BR.fragmentModel, R.layout.lay_wisdom_community);
                }
            } else {
                itemBinding.set(BR.autoModel, R.layout.lay_auto);
            }
        }
    };

    /**
     * Runs only when the reply reports success and carries data; otherwise the cache fallback
     * takes over.
     */
    private void afterLoadData(DataValue<AppPageInfoVo> appPageInfoVoDataValue) {
        if (appPageInfoVoDataValue.isSuccess() && appPageInfoVoDataValue.getData() != null) {

            if (null != dataAndPositonCallback) {


                // Saved before use so a later failed request can replay this page through
                // checkCacheWhenError.
                SharedPreferencesUtils.save("app_page", appPageInfoVoDataValue.getData());
                //背景
                AppPageVo appPage = appPageInfoVoDataValue.getData().getAppPage();
                if (appPage != null) {
                    String backgroudImg = appPage.getBackgroudImg();
                    dataAndPositonCallback.setMainBackgroud(backgroudImg, appPage.getBackgroud());
                }
                AppPageLayoutVo appPageLayoutVo1 = appPageInfoVoDataValue.getData().getModuleStyle();
                if (appPageLayoutVo1 != null) {
                    dataAndPositonCallback.setViewPagerPosition(appPageLayoutVo1);
                }


                // With an empty or missing layout list, background and pager style are still
                // applied but no pages or tabs are created.
                List<AppPageElementVo> appPageElementVoList = appPageInfoVoDataValue.getData().getAppLayoutList();
                if (appPageElementVoList == null || appPageElementVoList.isEmpty()) {
                    LogUtils.i(TAG, "appLayoutList is null!");
                } else {
                    AppInfoVo appInfoVo = appPageInfoVoDataValue.getData().getAppInfo();
                    // Copies the app code into the cached family info only when both objects
                    // exist.
                    FamilyModel familyInfo = AppCacheSettings.getFamilyInfo();
                    if (appInfoVo != null && familyInfo != null) {
                        familyInfo.setAppCode(appInfoVo.getAppCode());
                        AppCacheSettings.setFamilyInfo(familyInfo);
                    }
                    AppPageLayoutVo tabPostionVo = null;
                    if (null != appPageInfoVoDataValue.getData().getMenuStyle()) {
                        tabPostionVo = appPageInfoVoDataValue.getData().getMenuStyle();
                    }
                    ArrayList<String> titles = new ArrayList<>();
                    // With a menu style there is one AutoViewModel per element, each tagged with
                    // its tab index. Without one, a single AutoViewModel takes the whole list and
                    // no tab adapter is set.
                    if (tabPostionVo != null) {
                        int childPosition = 0;
                        for (AppPageElementVo appPageElementVo : appPageElementVoList) {
                            titles.add(appPageElementVo.getName());
                            //保存广告模块的tab的位置
                            AutoViewModel autoViewModel =
                                    new AutoViewModel(appPageElementVo, (appInfoVo == null ? "" : appInfoVo.getAppCode()), contract.getBaseActivity(), childPosition);
                            itemViewModel.add(autoViewModel);
                            // Called in the same order as items are added, so mListAd index i
                            // describes tab i.
                            saveAdDataIndex(appPageElementVo, childPosition);
                            childPosition++;
                        }
                        LogUtils.e("mListAd:" + mListAd.size());
                        TabStyleBean tabStyleBean = new TabStyleBean();
                        // Defaults the menu position to "top" and writes it back into
                        // tabPostionVo, which setTabPosition then receives.
                        if (TextUtils.isEmpty(tabPostionVo.getMenuPosition())) {
                            tabPostionVo.setMenuPosition("top");
                        }
                        tabStyleBean.setMemuPosition(tabPostionVo.getMenuPosition());
                        // Tab font size comes from the first element only; the list is known to be
                        // non-empty here.
                        tabStyleBean.setFontSize(appPageElementVoList.get(0).getFontSize());
                        tabStyleBean.setSpacing(tabPostionVo.getSpacing());
                        tabStyleBean.setColor(appInfoVo == null ? "" : appInfoVo.getColor());
                        dataAndPositonCallback.setTabAdapter(titles, tabStyleBean);
                        // Falls back to "top" when app info is missing or its top position is
                        // empty.
                        dataAndPositonCallback.setTabPosition(tabPostionVo,
                                (appInfoVo == null||TextUtils.isEmpty(appInfoVo.getTopPosition())) ? "top" : appInfoVo.getTopPosition());
                    } else {
                        // Single-page mode: the pager gets one page, and the tab position gets a
                        // new layout with -1 left padding and the menu at the top.
                        itemViewModel.add(new AutoViewModel(appPageElementVoList, (appInfoVo == null ? "" : appInfoVo.getAppCode()), contract.getBaseActivity()));
                        AppPageLayoutVo appPageLayoutVo = new AppPageLayoutVo();
                        appPageLayoutVo.setPaddingLeft(-1);
                        appPageLayoutVo.setMenuPosition("top");
                        dataAndPositonCallback.setTabPosition(appPageLayoutVo,
                                (appInfoVo == null||TextUtils.isEmpty(appInfoVo.getTopPosition())) ? "top" : appInfoVo.getTopPosition());
                    }
                }
            }
        } else {
            // The return code is carried in the Throwable message so afterError can log it if the
            // cache is unusable too.
            checkCacheWhenError(new Throwable("返回码：" + appPageInfoVoDataValue.getCode()));
        }
    }

    //List装存放对应tab位置是否有广告
    private List<Boolean> mListAd = new ArrayList<>();

    /**
     * Appends true when any child element has module type "3", and false otherwise. Only the first
     * match matters, so the loop stops there.
     */
    private void saveAdDataIndex(AppPageElementVo appPageElementVo, int childPosition) {
        boolean hasAdVideo = false;

        for (AppPageElementVo childV : appPageElementVo.getChildAppPageElements()) {
            if ("3".equals(childV.getModuleType())) {
                hasAdVideo = true;
                break;
            }
        }
        mListAd.add(hasAdVideo);
    }

    /**
     * 盒子有多个fragment，那么fragment内部需要播放广告视频/图片使用
     */
    public void playAdVideo(int position) {
        // Posts the stored flag for this tab. A position without an entry, such as in single-page
        // or fallback mode where mListAd stays empty, throws inside get, is logged, and posts no
        // event.
        try {
            EventBus.getDefault().post(new AdEvent(position, mListAd.get(position)));
        } catch (Exception e) {
            LogUtils.e("广告tab位置出错！！！");
        }
    }

    public void freshAd() {
        // Only runs in auto mode, detected from the first item, and then casts every item to
        // AutoViewModel.
        if (!itemViewModel.isEmpty() && itemViewModel.get(0) instanceof AutoViewModel) {
            for (BaseViewModel autoModel : itemViewModel) {
                LogUtils.i("refreshAdvert", "refreshAdvert: ");
                ((AutoViewModel) autoModel).refreshUnread();
            }
        }
    }

    /**
     * In fallback mode only the first fragment page refreshes its unread count; in auto mode every
     * page does.
     */
    public void fresh() {
        if (itemViewModel != null && itemViewModel.size() > 0) {
            if (itemViewModel.get(0) instanceof FragmentViewModel) {

                ((FragmentViewModel) itemViewModel.get(0)).initUnRead();
            } else if (itemViewModel.get(0) instanceof AutoViewModel) {
                for (BaseViewModel autoModel : itemViewModel) {
                    LogUtils.i("refreshUnread", "fresh: ");
                    ((AutoViewModel) autoModel).refreshUnread();
                }
            }
        }
    }

    /**
     * Takes the cached user first. If there is none, it converts through JSON the family member
     * whose role is "0", or else the first member, and caches the result.
     */
    public void getUsers() {
        List<FamilyMemberModel> familyMembers = AppCacheSettings.getFamilyMembers();
        MyTvBoxUserVo user = AppCacheSettings.getUser();
        if (user == null) {
            for (FamilyMemberModel m : familyMembers) {
                if ("0".equals(m.getRole())) {
                    user = JsonUtils.fromJson(m, MyTvBoxUserVo.class);
                    AppCacheSettings.setUser(user);
                    break;
                }
            }
        }
        if (user == null) {
            LogUtils.d(TAG, "没有业主，获取第一个住户");
            // If there are no family members, user stays null here, and the method returns early.
            // This method therefore needs either a cached user or at least one family member.
            if (familyMembers.size() > 0) {
                user = JsonUtils.fromJson(familyMembers.get(0), MyTvBoxUserVo.class);
                AppCacheSettings.setUser(user);
            }
        }
        if (user == null) {
            return;
        }
        name.set(user.getName());
        avatarUrl.set(user.getAvatarUrl());
        // After binding name and avatar, it loads global user info for the user's global id.
        LoginUserManager.getInstance()
                .setCustGlobalId(user.getCustGlobalId())
                .loadCustGlobalUserInfo(new LoginUserManager.ReferenceCallback() {
                    @Override
                    public void onSuccess() {
                        // Re-reads the user from the cache instead of posting the local variable,
                        // and sends it under the "USER_CHANGE" tag.
                        MyTvBoxUserVo myTvBoxUserVo = AppCacheSettings.getUser();
                        EventBus.getDefault().post(myTvBoxUserVo, "USER_CHANGE");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e(TAG, "onError: " + e);
                    }
                });
    }

}
