/*
 * Runs the launcher home screen. It shows a ViewPager of pages with either a horizontal TabLayout
 * or a VerticalTabHost as the menu. A PageViewModel supplies the pages, background, layout
 * positions and menu style through the callback registered in setDataAndPositionCallback. onCreate
 * wires the key, focus and page listeners, subscribes to simple-eventbus tags and RxBus login
 * events, reports the app version and build flavor, and requests permissions whose result decides
 * whether voice wake-up, location and two background services start. Refresh events rebuild or
 * reload the view model and set isRef, so the next window focus gain returns focus to the tab at
 * currentIndex. A global focus listener moves the upView highlight between ReflectItemView cards
 * on the current page.
 */
package com.lorrevik.main;

import android.Manifest;
import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylavex.base.moduleinteface.ModuleFactory;
import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.mybean.DeviceInfraredBean;
import com.sylavex.mybean.SingleUserMsg;
import com.sylavex.tv.BaseActivity;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.NetworkUtil;
import com.sylavex.utils.image.IImageHandlerCallback;
import com.sylavex.utils.image.ImageLoader;
import com.lorrevik.ActivityJumpManager;
import com.lorrevik.R;
import com.lorrevik.auto.adapter.BaseViewModel;
import com.lorrevik.auto.model.TabStyleBean;
import com.lorrevik.databinding.MainActivityBinding;
import com.lorrevik.main.adapter.MyPagerAdapter;
import com.lorrevik.main.adapter.VerticalTabAdapter;
import com.lorrevik.main.vm.AutoViewModel;
import com.lorrevik.main.vm.PageViewModel;
import com.lorrevik.main.widget.TvViewpager;
import com.lorrevik.main.widget.VerticalTabHost;
import com.lorrevik.utils.MarginUtil;
import com.selrorel.common.RxBus;
import com.selrorel.event.LoginEvent;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.lib.restapi.vo.tvbox.ActivityNameVo;
import com.selrorel.lib.restapi.vo.tvbox.AppPageLayoutVo;
import com.selrorel.lib.restapi.vo.tvbox.MenuPageVo;
import com.selrorel.lib.restapi.vo.tvbox.SceneVo;
import com.midelia.base.keepline.ServiceCheckerService;
import com.midelia.base.permission.chain.IPermissionInfoChainProxy;
import com.midelia.base.permission.strategy.PermissionFactory;
import com.midelia.base.permission.vo.PermissionListInfoVo;
import com.midelia.base.utils.AnimatorUtils;
import com.midelia.base.utils.SharedPreferencesUtils;
import com.midelia.base.utils.system.SystemFactory;
import com.midelia.base.widget.WebViewDialogFragment;
import com.midelia.componentbase.ServiceFactory;
import com.midelia.componentbase.event.HomePageEvent;
import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.NumberFormatUtil;
import com.midelia.lib.base.utils.ToastUtil;
import com.midelia.speech.observer.ISpeechObserver;
import com.midelia.speech.observer.SpeechEvent;
import com.midelia.speech.observer.SpeechSubject;
import com.midelia.speech.recognizer.RecognizerHelper;
import com.midelia.speech.recognizer.WakeUpAndUnlockService;
import com.midelia.speech.recognizer.WakeUpHelper;
import com.open.androidtvwidget.bridge.OpenEffectBridge;
import com.open.androidtvwidget.view.MainUpView;
import com.open.androidtvwidget.view.ReflectItemView;
import com.lansalix.midelia.speech.SpeechAutoShowActivity;
import com.lansalix.midelia.speech.handler.SpeechControlHandler;

import helper.SmartCareBedActionSingletonHelper;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import nicevideoplayer.NiceVideoPlayerManager;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 新主界面MainActivity
 */
public class MainActivity extends BaseActivity implements VerticalTabHost.OnVerticalTabSelectLisenter, ISpeechObserver {
    /**
     * Time in milliseconds of the last Back press that showed the exit toast; exit() finishes only
     * when the next press comes within 2000 ms of it. Because it starts at 0, the first press only
     * shows the toast.
     */
    private long exitTime = 0;
    /**
     * Replaced wholesale by onRefreshHomePageEvent, so listeners read this field at the moment
     * they fire rather than holding an earlier instance; onDestroy walks its itemViewModel list.
     */
    private PageViewModel viewModel;
    MainActivityBinding binding;
    // 横向菜单的TabLayout
    TabLayout mTabLayout;
    // 纵向菜单的tabView
    VerticalTabHost mVerticalTabHost;
    // 主页面的ViewPager
    TvViewpager viewpager;
    /**
     * RxBus LoginEvent subscription created by login(); a null or unsubscribed value lets login()
     * subscribe again, and cancelRxbus() ends it in onDestroy.
     */
    private Subscription subscription;
    private static final String TAG = "MainActivity";
    private boolean isChecking;
    /**
     * Set when a data refresh is requested; the next window focus gain consumes it to put focus
     * back on the tab at currentIndex, then clears it.
     */
    private boolean isRef;
    /**
     * Entry page name from the intent extra "from"; initFirstSeletedTab maps it to the start page,
     * and a refresh event replaces an empty value with "MyCourt".
     */
    String from;
    /**
     * Bridge of the upView that the latest focus move onto a ReflectItemView animated.
     * Animation-end listeners compare against it, so only the latest move hides its widget; a move
     * to any other view sets it to null.
     */
    private OpenEffectBridge mSavebridge;
    /**
     * View that held focus before the current global focus change, handed to the upView as the
     * view to leave; seeded from getCurrentFocus() when the listeners are installed.
     */
    private View mOldFocus;
    /**
     * False until the first onResume, so below API 23 wake-up is restarted only on later resumes,
     * not on the first one.
     */
    private boolean isInit;
    /**
     * Set by horizontal tab selection, and by page selection while the vertical menu is shown;
     * read when focus is restored after a refresh.
     */
    private int currentIndex;//页面的位置
    /**
     * Guards restartApplication so repeated RESTART_APPLICATION events schedule only one restart
     * alarm before the process exits.
     */
    boolean restaring;

    @Override
    public void setContentView() {
        // onCreate reads binding fields right after super.onCreate returns, so this data-binding
        // inflation has to have happened by then.
        binding = DataBindingUtil.setContentView(this, R.layout.main_activity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startService(new Intent(this, ServiceCheckerService.class));

        //初始化View
        viewpager = binding.vpMain;
        // The pager reports Up and Down key presses through this callback. Up goes to whichever
        // menu is visible and otherwise to the nearest focusable view above; Down goes to the
        // nearest focusable view below.
        viewpager.setOnAdapterSet(new TvViewpager.AdapterSetCallback() {
            @Override
            public void onAdapter() {
            }

            @Override
            public void onKeyUp(ViewPager vp, int index) {
                // The page index doubles as the menu index, relying on tab i matching page i; for
                // example, on page 2 with the horizontal menu shown, focus lands on the container
                // of tab 2.
                if (mTabLayout.getVisibility() == View.VISIBLE) {
                    requestTabItemFocus(index);
                } else if (mVerticalTabHost.getVisibility() == View.VISIBLE) {
                    focusTabTitle(mVerticalTabHost, index);
                } else {
                    View v = vp.focusSearch(View.FOCUS_UP);
                    if (v != null) {
                        v.requestFocus();
                    }
                }
            }

            @Override
            public void onKeyDown(ViewPager vp, int index) {
                View v = vp.focusSearch(View.FOCUS_DOWN);
                if (v != null) {
                    v.requestFocus();
                }
            }
        });
        //设置每页的item相距的padding值,需要和setClipChildren一起使用
        viewpager.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.dp_100));

        mTabLayout = binding.layoutTab;
        mVerticalTabHost = binding.tabHostVertical;
        from = getIntent().getStringExtra("from");

        // The view model is built with the entry page name; a refresh event later builds a new one
        // with the same field.
        viewModel = new PageViewModel(MainActivity.this, from);
        binding.setPageModel(viewModel);

        //初始化监听器
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Acts only while the horizontal menu is visible, so selections made while the
                // vertical menu is in use neither move the pager nor start ad playback here.
                if (mTabLayout.getVisibility() == View.VISIBLE) {
                    currentIndex = tab.getPosition();
                    // Re-shows the upView widget on the pager children just before and after the
                    // current item. A focus move can hide a bridge's widget when its animation
                    // ends, and these views are made visible again before the page switch.
                    if (currentIndex > 0) {
                        View currentTabFragment = binding.vpMain.getChildAt(binding.vpMain.getCurrentItem() - 1);
                        if (currentTabFragment != null) {
                            //控制显示upview
                            MainUpView mainUpView = currentTabFragment.findViewWithTag("upView");
                            OpenEffectBridge effectBridge = (OpenEffectBridge) mainUpView.getEffectBridge();
                            effectBridge.setVisibleWidget(true);
                        }
                    }
                    if (currentIndex < viewpager.getChildCount() - 1) {
                        View currentTabFragment = binding.vpMain.getChildAt(binding.vpMain.getCurrentItem() + 1);
                        //控制显示upview
                        MainUpView mainUpView = currentTabFragment.findViewWithTag("upView");
                        OpenEffectBridge effectBridge = (OpenEffectBridge) mainUpView.getEffectBridge();
                        effectBridge.setVisibleWidget(true);
                    }
                    // Moves the pager with smooth scrolling; the bold text and 1.2 scale set below
                    // are undone in onTabUnselected.
                    viewpager.setCurrentItem(tab.getPosition());
                    View view = tab.getCustomView();
                    if (null != view) {
                        TextView tv = view.findViewById(R.id.tv_maintab);
                        tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        //点击时放大
                        AnimatorUtils.scaleUp((View) view.getParent(), 1.2f);
                    }
                    // Ad video playback is requested for the newly selected index after the pager
                    // has been told to move.
                    viewModel.playAdVideo(currentIndex);

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (null != view) {
                    TextView tv = view.findViewById(R.id.tv_maintab);
                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    //取消点击时放大
                    AnimatorUtils.scaleDown((View) view.getParent());
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Clicks on vertical titles reach onVerticalTabSelect on this activity.
        mVerticalTabHost.setOnVerticalTabSelectLisenter(this);


        //只添加一次
        initFocusListener();

        //为了适配Launcher切换用户设置不同风格的背景，需要viewModel在取用户之前绑定回调
        setDataAndPositionCallback();
        // Subscribes to login events, so a later successful login also reloads users even when the
        // family check below fails.
        login();
        // Makes the @Subscriber methods below receive tagged events; onDestroy unregisters the
        // activity.
        EventBus.getDefault().register(this);
        // Users load right away only when the account is already bound to a family; otherwise
        // loading waits for a successful LoginEvent.
        if (ModuleFactory.getInstance().getLoginOAuthManager().checkIsBindFamily()) {
            viewModel.getUsers();
        }


        //30秒后发送INF_FORWARD_CLICK事件
        Observable.timer(1000 * 30, TimeUnit.MILLISECONDS)
                .subscribe((Long aLong) -> {
                    // Fires once, 30 000 ms after creation, posting an empty string under this tag
                    // from the timer's scheduler thread rather than the main thread.
                    EventBus.getDefault().post("", "INF_FORWARD_CLICK");
                });

        //获取当前app的版本号并上报
        getAppVersionName(this, this.getPackageName(), "VERSION");

        String[] permissions = {Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.SYSTEM_ALERT_WINDOW};
        // handle takes no denied list and starts every feature. handleFails receives the denied
        // permissions and starts each feature only if the permissions that feature needs are
        // absent from that list.
        PermissionFactory.getChain(this, "permission", new IPermissionInfoChainProxy() {
            @Override
            public void handle() {
                // Voice wake-up is skipped for the three flavors named here, whatever the
                // permission result; location starts whenever the location module exists.
                if (!TVActivityHelper2.FLAVOR2.equals("liayaHotel")&&!TVActivityHelper2.FLAVOR2.equals("lianya")&&!TVActivityHelper2.FLAVOR2.equals("lianyaCommunity")) {
                    RecognizerHelper.getInstance().setPermissionsPageEnable(false);
                    WakeUpAndUnlockService.newInstance(MainActivity.this);
                    startWakeUp();
                }
                //判空处理
                if (ModuleFactory.getInstance().getLocationModule() != null) {
                    ModuleFactory.getInstance().getLocationModule().init(MainActivity.this);
                    ModuleFactory.getInstance().getLocationModule().startToLocation();
                }
                ModuleFactory.getInstance().getLoginOAuthManager().startService("com.selrorel.updataservice.service.DownLoadService", MainActivity.this);
                ModuleFactory.getInstance().getLoginOAuthManager().startService("com.zennevo.talkpopwindow.PopWindowServer", MainActivity.this);
            }

            @Override
            public void handleCancel() {

            }

            @Override
            public void handleFails(PermissionListInfoVo permission) {
                List<String> deniPermission = permission.getPermissionDeniedStringList();
                // Wake-up needs audio, phone state and storage all granted, and is still skipped
                // for the same three flavors. For example, with only ACCESS_FINE_LOCATION denied,
                // wake-up and both services start but location does not.
                if (!deniPermission.contains(Manifest.permission.RECORD_AUDIO) && !deniPermission.contains(Manifest.permission.READ_PHONE_STATE)&&!deniPermission.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        && !TVActivityHelper2.FLAVOR2.equals("liayaHotel")&&!TVActivityHelper2.FLAVOR2.equals("lianya")&&!TVActivityHelper2.FLAVOR2.equals("lianyaCommunity")) {
                    RecognizerHelper.getInstance().setPermissionsPageEnable(false);
                    WakeUpAndUnlockService.newInstance(MainActivity.this);
                    startWakeUp();
                }
                if (!deniPermission.contains(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    //判空处理
                    if (ModuleFactory.getInstance().getLocationModule() != null) {
                        ModuleFactory.getInstance().getLocationModule().init(MainActivity.this);
                        ModuleFactory.getInstance().getLocationModule().startToLocation();
                    }
                }
                if (!deniPermission.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    ModuleFactory.getInstance().getLoginOAuthManager().startService("com.selrorel.updataservice.service.DownLoadService", MainActivity.this);
                }
                // Storage alone gates the download service and SYSTEM_ALERT_WINDOW alone gates the
                // pop-up window service.
                if (!deniPermission.contains(Manifest.permission.SYSTEM_ALERT_WINDOW)) {
                    ModuleFactory.getInstance().getLoginOAuthManager().startService("com.zennevo.talkpopwindow.PopWindowServer", MainActivity.this);
                }
            }
        }, permissions);

        // 通知代理界面刷新设备
        EventBus.getDefault().post("","DEVICES_CHANGED ");

        // The feature queries below only write their results to the log; nothing later in onCreate
        // reads them.
        PackageManager packageManager = this.getPackageManager();
        // 1.是否支持麦克风
        boolean hasMicrophone = packageManager.hasSystemFeature("android.hardware.microphone");
        LogUtils.e("hasMicrophone==" + hasMicrophone);
        // 2.是否支持音频输出
        boolean hasAudioOutput = packageManager.hasSystemFeature("android.hardware.audio.output");
        LogUtils.e("hasAudioOutput==" + hasAudioOutput);
        // 3.是否支持低延迟时间
        boolean hasAudioLowLatency = packageManager.hasSystemFeature("android.hardware.audio.low_latency");
        LogUtils.e("hasAudioLowLatency==" + hasAudioLowLatency);
        FeatureInfo[] systemAvailableFeatures = packageManager.getSystemAvailableFeatures();
        int length = systemAvailableFeatures.length;
        LogUtils.e("getSystemAvailableFeatures==" + length);

        // 是否运行在手机上
        LogUtils.e(String.format("设备是手机:%s",SystemFactory.isPhoneRunning()));
    }

    // 给指定位置的Tab请求焦点
    private void requestTabItemFocus(int index) {
        // Focus goes to the parent of the custom view, the tab container that addTab gives the
        // focus listener and scale animation. index must name an existing tab, because getTabAt is
        // dereferenced directly.
        if (mTabLayout.getTabAt(index).getCustomView() != null) {
            ((View) (mTabLayout.getTabAt(index).getCustomView().getParent())).requestFocus();
        }
    }

    // 本地语音集合信息收集
    @Subscriber(tag = "REFRESH_DEVICES ")
    public void setRecognizerSlotData(String eventMag) {
        // Collects the names of offline speech targets (pages, scenes and devices) from three
        // handlers and passes the three lists to the recognizer as slot data.
        LogUtils.e("setRecognizerSlotData");
        final List<String> activityList = new ArrayList<>();
        final List<String> sceneList = new ArrayList<>();
        final List<String> deviceList = new ArrayList<>();
        // concat subscribes to each source only after the previous one completes, so the lists
        // fill in page, scene, device order. The lists are read only in the completion or error
        // hooks, both on io threads.
        Observable.concat(new SpeechControlHandler("activity").loadOffLineSpeech()
                , new SpeechControlHandler("scene").loadOffLineSpeech()
                , new SpeechControlHandler("devices").loadOffLineSpeech())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .compose(bindLifecycle())
                .doOnCompleted(new Action0() {
                    @Override
                    public void call() {
                        // Slot data is pushed before the smart care bed data is requested; on the
                        // error path below, the bed request is not made.
                        setSlotDataParam(activityList, sceneList, deviceList);
                        // 数据加载完毕后去获取语音控制智慧养老床数据
                        SmartCareBedActionSingletonHelper.getInstance().requestData();
                    }
                })
                .doOnError(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On error, the names gathered so far are still pushed; for example, a
                        // failing device source leaves the page and scene names already collected
                        // in the slot data.
                        setSlotDataParam(activityList, sceneList, deviceList);
                    }
                })
                .subscribe(new Action1<Serializable>() {
                    @Override
                    public void call(Serializable serializable) {
                        // Each item is sorted into a list by its runtime type; an item of any
                        // other type is dropped.
                        if (serializable instanceof MenuPageVo) {
                            MenuPageVo menuPageVo = (MenuPageVo) serializable;
                            activityList.add(menuPageVo.getName());
                        } else if (serializable instanceof SceneVo) {
                            SceneVo sceneVo = (SceneVo) serializable;
                            sceneList.add(sceneVo.getName());
                        } else if (serializable instanceof DeviceInfraredBean) {
                            DeviceInfraredBean deviceInfraredBean = (DeviceInfraredBean) serializable;
                            deviceList.add(deviceInfraredBean.getDeviceName());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e(TAG, "setRecognizerSlotData: " + throwable.toString());
                    }
                });
    }

    // 设置本地语音集合信息
    private void setSlotDataParam(List<String> activityList, List<String> sceneList, List<String> deviceList) {
        LogUtils.e("setSlotDataParam（)");

        // The three fixed keys are the slot names handed to the recognizer. A list may be empty
        // when its source produced nothing or failed before emitting.
        Map<String, List<String>> data = new HashMap<>();
        data.put("activityName", activityList);
        data.put("sceneName", sceneList);
        data.put("deviceName", deviceList);
        RecognizerHelper.getInstance().setSlotDataParam(data);
        new SpeechControlHandler<>("shopping").loadOffLineSpeech();
    }


    /**
     * Only the default flavor shows tvSelrorel. ivGuangSheng is hidden on every branch.
     */
    private void shouldShowLabel() {
        if ("guangSheng".equals(TVActivityHelper2.FLAVOR2)) {
            binding.tvSelrorel.setVisibility(View.GONE);
            binding.ivGuangSheng.setVisibility(View.GONE);
        } else if ("guangdian".equals(TVActivityHelper2.FLAVOR2)) {
            binding.tvSelrorel.setVisibility(View.GONE);
            binding.ivGuangSheng.setVisibility(View.GONE);
        } else if ("lianya".equals(TVActivityHelper2.FLAVOR2) || "liayaHotel".equals(TVActivityHelper2.FLAVOR2) || "lianyaCommunity".equals(TVActivityHelper2.FLAVOR2) || "lianyaFlat".equals(TVActivityHelper2.FLAVOR2)) {
            binding.tvSelrorel.setVisibility(View.GONE);
            binding.ivGuangSheng.setVisibility(View.GONE);
        } else if ("tianwei".equals(TVActivityHelper2.FLAVOR2)) {
            binding.tvSelrorel.setVisibility(View.GONE);
            binding.ivGuangSheng.setVisibility(View.GONE);
        } else {
            binding.tvSelrorel.setVisibility(View.VISIBLE);
            binding.ivGuangSheng.setVisibility(View.GONE);
        }
    }

    @Subscriber
    public void onRefreshHomePageEvent(HomePageEvent event) {
        LogUtils.i("refreshTheHomePage", "from: " + from);
        if ("refresh".equals(event.getType())) {
            // An empty entry name falls back to "MyCourt", which initFirstSeletedTab maps to page
            // 0.
            if (TextUtils.isEmpty(from)) {
                from = "MyCourt";
            }
            // Any event type other than "refresh" is ignored. A refresh binds a new model and must
            // then register the layout callback again, because the callback is held by the model
            // instance.
            viewModel = new PageViewModel(MainActivity.this, from);
            binding.setPageModel(viewModel);
            setDataAndPositionCallback();
        }
    }

    private void setDataAndPositionCallback() {
        // The view model pushes background, pager position, menu position and menu contents
        // through these four callbacks; this registration has to be repeated for every new
        // viewModel.
        viewModel.setDataAndPositonCallback(new PageViewModel.DataAndPositonCallback() {
            @Override
            public void setMainBackgroud(String backgroundUrl, String backgroundColor) {
                // A background URL takes precedence over a colour. The image loads asynchronously
                // with the launcher background as placeholder and error image, and is applied once
                // the drawable is ready.
                if (!TextUtils.isEmpty(backgroundUrl)) {
                    ImageLoader.build().loadUrl(MainActivity.this, backgroundUrl, R.drawable.bg_main_launcher, R.drawable.bg_main_launcher,
                            true, null, new IImageHandlerCallback() {
                                @Override
                                public void onResourceReady(Drawable drawable) {
                                    binding.layMain.setBackground(drawable);
                                }
                            });
                } else {
                    // With no URL, a colour string such as "#202020" is parsed to its ARGB value.
                    // A null or malformed string throws inside parseColor and the fixed fallback
                    // is used; OR-ing in 0xFF000000 makes that fallback fully opaque.
                    int color;
                    try {
                        color = Color.parseColor(backgroundColor);
                    } catch (Exception e) {
                        LogUtils.e(e);
                        // 颜色解析失败时的默认背景色
                        color = 0xFF000000 | 14381203;
                    }
                    binding.layMain.setBackgroundColor(color);
                }
            }

            @Override
            public void setViewPagerPosition(AppPageLayoutVo appPageLayoutVo) {
                // A value of -1 for both left padding and top means no explicit position: the
                // pager is centred horizontally below the tab layout. Otherwise the four values
                // become margins; for example, left 40 and top 120 give margins (40, 120, right,
                // bottom).
                if (appPageLayoutVo.getPaddingLeft() == -1 && appPageLayoutVo.getTop() == -1) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.vpMain.getLayoutParams();
                    params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    params.addRule(RelativeLayout.BELOW, R.id.layout_tab);
                    binding.vpMain.setLayoutParams(params);
                } else {
                    LogUtils.i("setViewPagerPosition", "setViewPagerPosition: " + appPageLayoutVo.getPaddingLeft() + ",top:" + appPageLayoutVo.getTop());
                    MarginUtil.setMargins(binding.vpMain, appPageLayoutVo.getPaddingLeft(), appPageLayoutVo.getTop(), appPageLayoutVo.getPaddingRight(), appPageLayoutVo.getBottom());
                }
            }

            @Override
            public void setTabPosition(AppPageLayoutVo appPageLayoutVo, String tabPosition) {
                // A left padding of -1 hides both menus. Otherwise both are made visible first,
                // and the switch then hides the one that does not match the position.
                if (appPageLayoutVo.getPaddingLeft() == -1) {
                    mTabLayout.setVisibility(View.GONE);
                    mVerticalTabHost.setVisibility(View.GONE);
                } else {
                    LogUtils.i("setViewPagerPosition", "setTabPosition: " + appPageLayoutVo.getMenuPosition());
                    mTabLayout.setVisibility(View.VISIBLE);
                    mVerticalTabHost.setVisibility(View.VISIBLE);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mTabLayout.getLayoutParams();
                    RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) mVerticalTabHost.getLayoutParams();
                    RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) binding.vpMain.getLayoutParams();
                    // A switch on a String throws NullPointerException for a null menu position. A
                    // value other than the four cases leaves both menus visible with their params
                    // unchanged.
                    switch (appPageLayoutVo.getMenuPosition()) {
                        case "top":
                            mTabLayout.setVisibility(View.VISIBLE);
                            mVerticalTabHost.setVisibility(View.GONE);
                            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                            LogUtils.e("menuStyle.getTop()==" + appPageLayoutVo);
                            // With a single tab the horizontal padding is dropped; for example,
                            // one tab with top 80 gives margins (0, 80, 0, 0).
                            if (mTabLayout.getTabCount() == 1) {
                                params.setMargins(0, appPageLayoutVo.getTop(), 0, 0);
                            } else {
                                params.setMargins(appPageLayoutVo.getPaddingLeft(), appPageLayoutVo.getTop(), appPageLayoutVo.getPaddingRight(), 0);
                            }
                            mTabLayout.setLayoutParams(params);
                            break;
                        case "bottom":
                            mTabLayout.setVisibility(View.VISIBLE);
                            mVerticalTabHost.setVisibility(View.GONE);
                            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                            mTabLayout.setLayoutParams(params);
                            // For the bottom position, the layout height value is used as the tab
                            // layout's bottom margin.
                            MarginUtil.setMargins(mTabLayout, appPageLayoutVo.getPaddingLeft(), 0, 0, appPageLayoutVo.getHeight());
                            break;
                        case "left":
                            mTabLayout.setVisibility(View.GONE);
                            mVerticalTabHost.setVisibility(View.VISIBLE);
                            params1.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                            mVerticalTabHost.setLayoutParams(params1);
                            MarginUtil.setMargins(mVerticalTabHost, appPageLayoutVo.getPaddingLeft(), appPageLayoutVo.getTop(), 0, 0);
                            break;
                        case "right":
                            mTabLayout.setVisibility(View.GONE);
                            mVerticalTabHost.setVisibility(View.VISIBLE);
                            params1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            mVerticalTabHost.setLayoutParams(params1);
                            MarginUtil.setMargins(mVerticalTabHost, 0, appPageLayoutVo.getTop(), appPageLayoutVo.getPaddingRight(), 0);
                            break;
                    }
                    // tabPosition is passed separately from the menu position. "bottom" pins the
                    // title bar to the bottom, with the tabs at the top and the pager above the
                    // title bar; any other value pins the title bar to the top and puts the tabs
                    // below it.
                    if (binding.titlebar.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                        RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) binding.titlebar.getLayoutParams();
                        if ("bottom".equals(tabPosition)) {
                            params3.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                            if (mTabLayout.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                                RelativeLayout.LayoutParams tablayoutParams = (RelativeLayout.LayoutParams) mTabLayout.getLayoutParams();
                                tablayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                                tablayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);

                                RelativeLayout.LayoutParams viewpagerParams = (RelativeLayout.LayoutParams) binding.vpMain.getLayoutParams();
                                viewpagerParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                                viewpagerParams.addRule(RelativeLayout.ABOVE, R.id.titlebar);
                                binding.vpMain.setLayoutParams(viewpagerParams);
                            }
                        } else {
                            params3.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                            params3.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                            if (mTabLayout.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                                RelativeLayout.LayoutParams tablayoutParams = (RelativeLayout.LayoutParams) mTabLayout.getLayoutParams();
                                tablayoutParams.addRule(RelativeLayout.BELOW, R.id.titlebar);
                            }

                        }
                    }
                }
            }

            /**
             *
             * @param titles  菜单项标题
             * @param menuStyle 菜单风格
             */
            @Override
            public void setTabAdapter(ArrayList<String> titles, TabStyleBean menuStyle) {
                // The menu position string picks the widget. Top and bottom use the TabLayout
                // bound to the pager; left and right feed the titles and style to a
                // VerticalTabAdapter and focus its first title at once.
                switch (menuStyle.getMemuPosition()) {
                    case "top":
                    case "bottom":
                        mTabLayout.setVisibility(View.VISIBLE);
                        mVerticalTabHost.setVisibility(View.GONE);
                        // setupWithViewPager rebuilds the tabs as one per adapter page, so addTab
                        // looks tabs up by index instead of creating them. The 10 ms start-page
                        // post is due well before the 800 ms styling post.
                        mTabLayout.setupWithViewPager(viewpager);
                        mTabLayout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                addTab(titles, menuStyle);
                            }
                        }, 800);
                        delayInitFirstSeletedTab();
                        break;

                    case "left":
                    case "right":
                        mTabLayout.setVisibility(View.GONE);
                        mVerticalTabHost.setVisibility(View.VISIBLE);
                        VerticalTabAdapter adapter = new VerticalTabAdapter();
                        adapter.setData(titles);
                        adapter.setMenuStyle(menuStyle);
                        mVerticalTabHost.setAdapter(adapter);
                        mVerticalTabHost.getTitleViewIndexAt(0).requestFocus();
                        break;
                }

            }
        });
    }

    //初始化标题
    private void addTab(ArrayList<String> titles, TabStyleBean menuStyle) {
        // The offscreen limit equals the tab count, so every page stays created and attached to
        // the pager.
        viewpager.setOffscreenPageLimit(titles.size());
        mTabLayout.setVisibility(View.VISIBLE);
        int defPadding = menuStyle.getSpacing();
        // Spacing is halved between neighbouring tabs, and the outer edges keep the full value.
        // With spacing 40 and three tabs, the left and right paddings are (40, 20), (20, 20) and
        // (20, 40).
        int mPadding = defPadding / 2;

        //初始化TabTitle颜色选择器
        ColorStateList colorStateList = getColorStateList(menuStyle);
        final int tabCount = titles.size();
        //为每个Tab添加数据显示，监听获取焦点切换等事件
        for (int i = 0; i < tabCount; i++) {
            LogUtils.e("title==" + titles.get(i));
            final TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.module_launcher_item_tab);
                View view = tab.getCustomView();
                if (view != null) {
                    final TextView tvTab = view.findViewById(R.id.tv_maintab);
                    tvTab.setText(titles.get(i));
                    tvTab.setPadding((i == 0) ? defPadding : mPadding, 0, (i == tabCount - 1) ? defPadding : mPadding, 0);
                    tvTab.setTextColor(colorStateList);
                    tvTab.setTextSize(TypedValue.COMPLEX_UNIT_PX, NumberFormatUtil.parseFloat(menuStyle.getFontSize()));
                    // The shown tab starts selected and bold before any focus arrives.
                    if (tab.isSelected()) {
                        tvTab.setSelected(true);
                        tvTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }

                    // With several tabs, focusing a tab container switches the page, bolds the
                    // title and scales the container; focus alone moves the pager here, without
                    // going through the tab selection listener.
                    if (tabCount > 1) {
                        //取父容器的onFocusChange
                        ((View) view.getParent()).setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View v, boolean hasFocus) {
                                if (hasFocus) {
                                    viewpager.setCurrentItem(tab.getPosition());
                                    tvTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                    //获取焦点时放大
                                    AnimatorUtils.scaleUp(v, 1.2f);
                                } else {
                                    tvTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                    //失去焦点恢复
                                    AnimatorUtils.scaleDown(v);
                                }
                            }
                        });

                    } else {
                        //只有一个tab时，不让获取焦点
                        ((View) view.getParent()).setFocusable(false);
                    }
                }
            }
        }


        // Shows the user agreement page on the first run, when the stored flag is unset, then
        // saves the flag so later addTab calls, including after refreshes, skip it.
        if (!SharedPreferencesUtils.getBoolean("is_first_install")) {
            WebViewDialogFragment.newInstance(getSupportFragmentManager(), ServiceFactory.getInstance().getAppConfigService().getUserAgreementUrl());

            SharedPreferencesUtils.save("is_first_install", true);
        }
    }

    /**
     * Starts from the bundled selector and replaces it only when the style has a colour string.
     * The string holds two colours split on a full-width comma, normal first then selected, each
     * with or without "#". For example, "ffffff，ff000d" gives white normally and #ff000d when
     * selected. With fewer than two parts, the built-in red and white pair is used. An invalid
     * part throws from parseColor, uncaught here. The empty state set matches every state, so it
     * must stay after state_selected.
     */
    private ColorStateList getColorStateList(TabStyleBean menuStyle) {
        ColorStateList csl;
        String color = menuStyle.getColor();
        csl = getResources().getColorStateList(R.color.module_common_selector_color_normal_ffffff_selected_ff000d_other_ffffff);
        String[] split;
        if (!TextUtils.isEmpty(color)) {
            split = color.split("，");
            int[][] states = new int[2][];
            states[0] = new int[]{android.R.attr.state_selected};
            states[1] = new int[]{};
            int[] colors = null;
            LogUtils.e("colorArray==" + split.length);
            if (split.length >= 2) {
                String normalColor;
                String otherColor;
                if (split[0].contains("#")) {
                    normalColor = split[0];
                } else {
                    normalColor = "#" + split[0];
                }
                if (split[1].contains("#")) {
                    otherColor = split[1];
                } else {
                    otherColor = "#" + split[1];
                }
                LogUtils.e("normalColor==" + normalColor);
                LogUtils.e("otherColor==" + otherColor);

                colors = new int[]{
                        Color.parseColor(otherColor), Color.parseColor(normalColor)
                };
            } else {
                colors = new int[]{
                        Color.parseColor("#ff000d"), Color.parseColor("#ffffff")
                };
            }
            csl = new ColorStateList(states, colors);
        }
        return csl;
    }

    private void delayInitFirstSeletedTab() {
        // Defers the start-page choice by 10 ms on a Handler for the calling thread's looper, so
        // it runs after the current message, once the tabs have been rebuilt.
        new Handler()
                .postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initFirstSeletedTab();
                    }
                }, 10);
    }


    //为标题领取焦点
    public void focusTabTitle(VerticalTabHost vHost, int index) {
        // Focuses only the title at index. A null or empty list, or an index outside it, moves no
        // focus.
        List<View> titleViews = vHost.getAllTitleView();
        if (titleViews != null && titleViews.size() > 0) {
            for (int i = 0; i < titleViews.size(); i++) {
                View target = titleViews.get(i);
                if (i == index) {
                    target.requestFocus();
                }
            }
        }
    }

    private void login() {
        // Keeps a single live subscription across repeated calls. Each successful LoginEvent
        // reloads users on whatever viewModel the field holds at that moment, so a rebuilt model
        // is used.
        if (subscription == null || subscription.isUnsubscribed()) {
            LogUtils.d(TAG, "login: 注册切换用户已注册");
            subscription = RxBus.getDefault().toObserverable(LoginEvent.class)
                    .subscribe(value -> {
                        if (value.isLogin()) {
                            ToastUtil.show("登录成功");
                            if (viewModel != null) {
                                viewModel.getUsers();
                            }
                        } else {
                            LogUtils.e(TAG , "getUsers cancel or fail");
                        }
                    });
        } else {
            LogUtils.d(TAG, "login: 切换用户事件已注册");
        }
    }

    /**
     * 得到应用版本号，并上报版本号和渠道
     */
    @SuppressLint("CheckResult")
    private String getAppVersionName(Context context, String packName, String unit) {
        // Reads the version name of the given package and reports it under the unit key, then
        // reports the build flavor under "APP_CODE", both against the box's global id. A lookup
        // exception is logged and an empty version is still reported; an empty name returns before
        // either report. Both uploads run on io and log on the main thread; failures are only
        // logged.
        LogUtils.i(TAG, "packName:" + packName);
        String versionName = "";
        try {
            versionName = context.getPackageManager().getPackageInfo(packName, 0).versionName;
            if (TextUtils.isEmpty(versionName)) {
                return "";
            }
        } catch (Exception e) {
            LogUtils.e(e);
        }
        LogUtils.i(TAG, "versionName:" + versionName);
        SelrorelFactory.getTvBoxSinleton().updateDeviceAttibute(AppCacheSettings.getBoxDetail().getGlobalId(), unit, versionName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ReturnValue value) -> {
                    if (value.isSuccess()) {
                        LogUtils.i(TAG, "getAppVersionName: " + value.getDesc());
                    }
                }, (Throwable byt) -> {
                    LogUtils.i(TAG, "getAppVersionName: " + byt.toString());
                });

        String appCode = TVActivityHelper2.FLAVOR2;
        SelrorelFactory.getTvBoxSinleton().updateDeviceAttibute(AppCacheSettings.getBoxDetail().getGlobalId(), "APP_CODE", appCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ReturnValue value) -> {
                    if (value.isSuccess()) {
                        LogUtils.i(TAG, "getAppVersionName: " + value.getDesc());
                    }
                }, (Throwable byt) -> {
                    LogUtils.i(TAG, "getAppVersionName: " + byt.toString());
                });
        return versionName;
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtils.i(TAG, "onPause: ");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Below API 23, wake-up restarts on every resume after the first. From API 23 on, only
        // isInit is set, leaving wake-up to the permission callbacks.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && isInit) {
            startWakeUp();
        } else {
            isInit = true;
        }

    }

    @Override
    public void onDestroy() {

        // Web views held by auto page adapters are destroyed before super.onDestroy; viewModel and
        // its itemViewModel list must be non-null when this runs.
        for (BaseViewModel vm : viewModel.itemViewModel) {
            if (vm instanceof AutoViewModel) {
                AutoViewModel avm = (AutoViewModel) vm;
                if (avm.autoAdapter != null) {
                    avm.autoAdapter.destroyWebView();
                }
            }
        }

        super.onDestroy();
        // The login subscription and the event bus registration are removed only after
        // super.onDestroy.
        cancelRxbus();
        EventBus.getDefault().unregister(this);

    }

    private void cancelRxbus() {
        if (subscription == null) return;
        subscription.unsubscribe();
    }

    /**
     * 刷新后重新获得窗口焦点时，焦点定位回当前的Tab
     *
     * @param hasFocus
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Acts only on the first focus gain after a refresh. For example, after a refresh while on
        // page 2, focus goes to item 2 of whichever menu is visible. Any exception, such as a
        // missing tab at that index, is logged, and isRef is cleared either way.
        if (hasFocus && isRef) {
            try {
                if (mTabLayout.getVisibility() == View.VISIBLE) {
                    requestTabItemFocus(currentIndex);
                } else if (mVerticalTabHost.getVisibility() == View.VISIBLE) {
                    mVerticalTabHost.getTitleViewIndexAt(currentIndex).requestFocus();
                }
                LogUtils.i("readNotice", "currentIndex: " + currentIndex);
            } catch (Exception e) {
                LogUtils.e(e);
                LogUtils.e(TAG, "onWindowFocusChanged: " + e.toString());
            }
            isRef = false;
        }
    }

    @Subscriber(tag = "REFRESH_ADVERT")
    public void refreshAdvert(String msg) {
        LogUtils.i("refreshAdvert", "刷新广告的推送!");
        // Ignored until a view model exists; otherwise it asks the model to reload its ads.
        if (viewModel != null) {
            viewModel.freshAd();
        }
    }

    @Subscriber(tag = "REFRESH_NOTICE")
    public void refreshNotices(String msg) {
        LogUtils.i("readNotice", "首页刷新未读消息的数量refreshNotices");
        // With the network off, the page refresh and the focus restore flag are both skipped.
        if (NetworkUtil.isOpenNetwork() && viewModel != null) {
            viewModel.fresh();
            isRef = true;
        }

        // 通过反射强制停止指定应用
        ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // The hidden ActivityManager method is called by reflection on every notice refresh,
        // whatever the network state. Each of the four reflective failures is logged and the
        // handler carries on.
        try {
            Class.forName("android.app.ActivityManager")
                    .getMethod("forceStopPackage", String.class).invoke(am, "com.linkin.tv");
        } catch (NoSuchMethodException e) {
            LogUtils.e(e);
        } catch (ClassNotFoundException e) {
            LogUtils.e(e);
        } catch (InvocationTargetException e) {
            LogUtils.e(e);
        } catch (IllegalAccessException e) {
            LogUtils.e(e);
        }
        LogUtils.w("pluginOnResume", String.valueOf(System.currentTimeMillis()));
    }

    /**
     * 初始化焦点
     */
    private void initFirstSeletedTab() {
        // Maps the entry page name to a fixed page index, e.g. "ElderCare" to 2; unknown or null
        // names use 0. An index at or beyond the pager's page count is only logged, so with three
        // pages "Community" (4) leaves the pager on its current page. The pager must already have
        // an adapter.
        int index = 0;
        int pageCount = viewpager.getAdapter().getCount();
        int size = mTabLayout.getTabCount();
        LogUtils.i("initFirstSeletedTab", "from: " + from + ",Viewpager: " + pageCount + ",tabHost: " + size);
        if ("MyCourt".equals(from)) {
            index = 0;
        } else if ("SmartLife".equals(from)) {
            index = 1;
        } else if ("ElderCare".equals(from)) {
            index = 2;
        } else if ("Political".equals(from)) {
            index = 3;
        } else if ("Community".equals(from)) {
            index = 4;
        } else {
            index = 0;
        }
        if (index < pageCount) {
            setCurrentPage(index);
        } else {
            LogUtils.i("initFirstSeletedTab", "index: " + index);
        }
    }


    private void setCurrentPage(int index) {
        // With the vertical menu shown, focus moves to that title first; the pager then jumps
        // without animation.
        if (mVerticalTabHost.getVisibility() == View.VISIBLE) {
            mVerticalTabHost.getTitleViewIndexAt(index).requestFocus();
        }
        viewpager.setCurrentItem(index, false);
    }

    // 重启进程
    @Subscriber(tag = "RESTART_APPLICATION")
    public void restartApplication(String restart) {
        // Schedules the launcher switch activity with an RTC alarm 2000 ms ahead, then ends the
        // process at once; the flag only blocks events that arrive before the exit takes effect.
        if (restaring) return;

        restaring = true;
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), "com.zalsanix.integation.LauncherSwitch2");
        PendingIntent restartIntent = PendingIntent.getActivity(getApplicationContext(), 0,
                intent, Intent.FLAG_ACTIVITY_NEW_TASK);
        AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 2000,
                restartIntent); // 2秒钟后重启应用
        System.exit(0);
    }

    public void switchFocusTab(VerticalTabHost vHost, int index) {
        // Marks only the title at index as selected and clears the rest; unlike focusTabTitle, it
        // changes selection state, not focus.
        List<View> titleViews = vHost.getAllTitleView();
        if (titleViews != null && titleViews.size() > 0) {
            for (int i = 0; i < titleViews.size(); i++) {
                View target = titleViews.get(i);
                if (i == index) {
                    target.setSelected(true);
                } else {
                    target.setSelected(false);
                }
            }
        }
    }

    @Subscriber(tag = "DATA_SERVER_PUSH ")
    public void unreadfresh(String msg) {

        LogUtils.e("luachr服务接受事件", msg);
        // Parses the pushed JSON into a message. Door and vehicle actions are skipped, and any
        // other action refreshes the page data and sets isRef. Each constant is tested for
        // containing the action, so an action that is a substring of one of them, such as "CAR",
        // is skipped too.
        SingleUserMsg entry = JsonUtils.fromJson(msg, SingleUserMsg.class);
        //判断是否门禁或车辆提醒
        if (("DOORBELL_OPEN_REQUEST".contains(entry.getAction()) || "DOORBELL_OPEN_END".contains(entry.getAction())
                || "CAR_LOCK_NOTICE".contains(entry.getAction()) || "CAR_INTO".contains(entry.getAction()))) {
            // 门禁及车辆提醒不刷新
        } else {
            if (viewModel != null) {
                viewModel.fresh();
                isRef = true;
            }
        }
    }

    /**
     * Installs three pager listeners: a global focus listener that moves the upView highlight, a
     * one-shot layout listener that focuses the first view of the current page, and a page
     * listener that keeps the vertical menu in step.
     */
    private void initFocusListener() {
        mOldFocus = getCurrentFocus();
        viewpager.getViewTreeObserver().addOnGlobalFocusChangeListener(new ViewTreeObserver.OnGlobalFocusChangeListener() {
            @Override
            public void onGlobalFocusChanged(View oldFocus, View newFocus) {
                LogUtils.e(TAG, "oldFocus: " + oldFocus + " newFocus: " + newFocus);
                viewpager.getCurrentItem();
                // Each focus change uses the adapter's current page view. When there is none yet,
                // the change is ignored and mOldFocus is left unchanged.
                View currentTabFragment = ((MyPagerAdapter) viewpager.getAdapter()).getCurrentView();
                if (currentTabFragment == null) {
                    LogUtils.i(TAG, "onGlobalFocusChanged: view is null!");
                    return;
                }

                // The current page must contain a MainUpView tagged "upView"; its bridge drives
                // the highlight animation.
                MainUpView mainUpView2 = currentTabFragment.findViewWithTag("upView");
                OpenEffectBridge bridge = (OpenEffectBridge) mainUpView2.getEffectBridge();
                // When focus leaves the cards, the old card's shadow comes back and the upView
                // releases it. The widget is shown again, and mSavebridge is cleared so a pending
                // animation end cannot hide it.
                if (!(newFocus instanceof ReflectItemView)) {
                    LogUtils.e(TAG, "newFocus is not ReflectItemView!");
                    if (mOldFocus != null) {
                        View shadowView = mOldFocus.findViewWithTag("shadow");
                        if (shadowView != null)
                            shadowView.setVisibility(View.VISIBLE);
                    }
                    mainUpView2.setUnFocusView(mOldFocus);
                    bridge.setVisibleWidget(true);
                    mSavebridge = null;
                } else {
                    LogUtils.i(TAG, "newFocus is ReflectItemView!");
                    if (mOldFocus != null) {
                        View shadowView = mOldFocus.findViewWithTag("shadow");
                        if (shadowView != null)
                            shadowView.setVisibility(View.VISIBLE);
                    }
                    // The new card and then the upView are brought to the front, so the scaled
                    // card draws over its neighbours and the highlight over the card; the card's
                    // own shadow is hidden while it has focus.
                    newFocus.bringToFront();
                    View shadowView = newFocus.findViewWithTag("shadow");
                    if (shadowView != null)
                        shadowView.setVisibility(View.INVISIBLE);
                    mainUpView2.bringToFront();
                    mSavebridge = bridge;
                    bridge.setOnAnimatorListener(new OpenEffectBridge.NewAnimatorListener() {
                        @Override
                        public void onAnimationStart(OpenEffectBridge openEffectBridge, View view, Animator animator) {

                        }

                        @Override
                        public void onAnimationEnd(OpenEffectBridge openEffectBridge, View view, Animator animator) {
                            // Only the most recent bridge hides its widget when its animation
                            // ends. An animation that finishes after focus has moved on leaves its
                            // widget visible.
                            if (mSavebridge == openEffectBridge) {
                                bridge.setVisibleWidget(false);
                            }
                        }
                    });
                    // The highlight scale comes from a string resource parsed as a float; a
                    // non-numeric value throws here.
                    float mScale = Float.parseFloat(getResources().getString(R.string.up_view_scale));
                    mainUpView2.setFocusView(newFocus, mOldFocus, mScale);
                }
                mOldFocus = newFocus;
            }
        });

        //viewpager布局完成后，让当前页的第一个子view获取焦点
        viewpager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Focuses the first child of the current page on the first layout pass where that
                // page exists, then removes itself; until then it stays registered and retries on
                // every layout.
                ViewGroup currentTabFragment = (ViewGroup) ((MyPagerAdapter) viewpager.getAdapter()).getCurrentView();
                if (currentTabFragment == null) {
                    LogUtils.e(TAG, "onGlobalLayout: view is null!");
                    return;
                }
                if (currentTabFragment.getChildAt(0) != null) {
                    currentTabFragment.getChildAt(0).requestFocus();
                }
                viewpager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        //为了切换页面时upview的显示问题
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Only while the vertical menu is shown does page selection update currentIndex,
                // title selection and the neighbouring upViews; for the horizontal menu,
                // onTabSelected does this.
                if (mVerticalTabHost.getVisibility() == View.VISIBLE) {
                    currentIndex = i;
                    switchFocusTab(mVerticalTabHost, i);
                    if (currentIndex > 0) {
                        View currentTabFragment = binding.vpMain.getChildAt(binding.vpMain.getCurrentItem() - 1);
                        if (currentTabFragment != null) {
                            //控制显示upview
                            MainUpView mainUpView = currentTabFragment.findViewWithTag("upView");
                            OpenEffectBridge effectBridge = (OpenEffectBridge) mainUpView.getEffectBridge();
                            effectBridge.setVisibleWidget(true);
                        }
                    }
                    if (currentIndex < viewpager.getChildCount() - 1) {
                        View currentTabFragment = binding.vpMain.getChildAt(binding.vpMain.getCurrentItem() + 1);
                        //控制显示upview
                        MainUpView mainUpView = currentTabFragment.findViewWithTag("upView");
                        OpenEffectBridge effectBridge = (OpenEffectBridge) mainUpView.getEffectBridge();
                        effectBridge.setVisibleWidget(true);
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    // 监听返回按钮，连续两次退出
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never reaches super here (nor onBackPressed), so the video player leaves full
        // screen first; otherwise the double-press timing in exit() decides whether the activity
        // finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (NiceVideoPlayerManager.instance().onBackPressd()) return true;
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit() {
        // The window is 2000 ms from the last toast. Presses at 10 000 and 11 500 ms finish the
        // activity; presses at 10 000 and 12 500 ms show the toast again and restart the window.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            showToast("再按一次返回键退出程序");
            exitTime = System.currentTimeMillis();
        } else {
            finish();
        }
    }

    //*********************实现VerticalTabHost的监听****************//
    @Override
    public void onVerticalTabSelect(int i, View view, ViewGroup parent) {
        // Clicks move the pager with smooth scrolling; onPageSelected then updates currentIndex
        // and the title selection.
        if (viewpager != null) {
            viewpager.setCurrentItem(i);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Speech events reach update only between onStart and onStop; onStop detaches before
        // super.onStop and releases the video player after it.
        SpeechSubject.getInstance().attach(this);

    }

    @Override
    public void onStop() {
        SpeechSubject.getInstance().detach(this);
        super.onStop();
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        // The video player gets the first chance to consume Back, as in onKeyDown.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //热点视频跳转回到主页
        //主页点击广告的跳转
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            // Request code 100 with RESULT_OK forwards the returned timestamp and video path to a
            // video-on-demand activity in another package. Missing extras arrive as 0 and null,
            // and data must be non-null on this path.
            long mTimeStamp = data.getLongExtra("time_stamp_home", 0);
            String mVideoPath = data.getStringExtra("film_video_logo");
            LogUtils.i(TAG, "onActivityResult: " + mVideoPath + ",time: " + mTimeStamp);
            Intent intent = new Intent();
            intent.putExtra("time_stamp_home", mTimeStamp);
            intent.putExtra("film_video_logo", mVideoPath);
            intent.setClassName("com.etelecom.hoteltv2", "com.etelecom.hotel.vod.NewVodActivity");
            startActivity(intent);
        }
    }

    @Override
    public void update(SpeechEvent event) {
        // Actions other than the three below are ignored. smartCareBed passes a string command to
        // the bed helper; WAKEUP_INIT restarts wake-up only below API 23; activity opens a page
        // through the jump manager using the payload's action, id and name.
        switch (event.getAction()) {
            case "smartCareBed":
                //处理语音返回的床板控制信息
                if (event.getData() != null && event.getData() instanceof String) {
                    //控制床板信息
                    String controlInfo = (String) event.getData();
                    SmartCareBedActionSingletonHelper.getInstance().control(controlInfo);
                }
                break;

            case "WAKEUP_INIT":
                //唤醒初始化
                if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    startWakeUp();
                }
                break;
            case "activity":
                //打开页面
                LogUtils.e("openActivity event: " + event);
                if (event.getData() != null && event.getData() instanceof ActivityNameVo) {
                    ActivityNameVo nameVo = (ActivityNameVo) event.getData();
                    ActivityJumpManager.getJumpManager().funcTypeJump(this, nameVo.getAction(),
                            nameVo.getId(), nameVo.getName(), false);
                }
                break;
        }
    }

    private void startWakeUp() {
        // Registers the activity class to show on wake-up, together with its data key, before
        // starting to listen. Called from the permission callbacks, onResume and WAKEUP_INIT.
        WakeUpHelper.getInstance().setWakeUpActivity(SpeechAutoShowActivity.class.getName(), "key_data");
        WakeUpHelper.getInstance().start();
    }
}
