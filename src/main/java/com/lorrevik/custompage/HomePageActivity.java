/*
 * Builds the launcher's home screen from a page configuration cached in shared preferences under
 * "app_page", and reacts to events from EventBus and the speech subject. On each build,
 * requestPageData reads the cached page and sets the root background and stored app code.
 * layoutPage then scales every size to pixels, saves the result under "home_page" and creates a
 * ViewPager of router-built fragments with a matching TabLayout. It then positions the tab bar,
 * the pager and the title bar. onCreate reads the requested tab name before the asynchronous build
 * starts, so createTab can select it. onCreate also reports the app version and flavor, and
 * requests runtime permissions whose callbacks start wake-up, location and helper services. Speech
 * events reach update() only between onStart and onStop, while EventBus subscribers stay
 * registered from onCreate to onDestroy.
 */
package com.lorrevik.custompage;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sylavex.base.moduleinteface.ModuleFactory;
import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.model.FamilyModel;
import com.sylavex.mybean.DeviceInfraredBean;
import com.sylavex.mybean.SingleUserMsg;
import com.sylavex.utils.AppCacheSettings;
import com.lorrevik.ActivityJumpManager;
import com.lorrevik.R;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.tvbox.ActivityNameVo;
import com.selrorel.lib.restapi.vo.tvbox.AppInfoVo;
import com.selrorel.lib.restapi.vo.tvbox.AppPageElementVo;
import com.selrorel.lib.restapi.vo.tvbox.AppPageInfoVo;
import com.selrorel.lib.restapi.vo.tvbox.AppPageLayoutVo;
import com.selrorel.lib.restapi.vo.tvbox.AppPageVo;
import com.selrorel.lib.restapi.vo.tvbox.MenuPageVo;
import com.selrorel.lib.restapi.vo.tvbox.SceneVo;
import com.midelia.base.keepline.ServiceCheckerService;
import com.midelia.base.permission.chain.IPermissionInfoChainProxy;
import com.midelia.base.permission.strategy.PermissionFactory;
import com.midelia.base.permission.vo.PermissionListInfoVo;
import com.midelia.base.utils.AnimatorUtils;
import com.midelia.base.utils.ColorUtils;
import com.midelia.base.utils.SharedPreferencesUtils;
import com.midelia.base.utils.SystemUtil;
import com.midelia.base.utils.system.SystemFactory;
import com.midelia.base.widget.WebViewDialogFragment;
import com.midelia.componentbase.ServiceFactory;
import com.midelia.componentbase.event.HomePageEvent;
import com.midelia.imageloader.base.IImageHandlerCallback;
import com.midelia.imageloader.base.ImageLoader;
import com.midelia.imageloader.target.DrawableTargetCallback;
import com.midelia.lib.base.mvp.AbstractBaseActivity;
import com.midelia.lib.base.utils.DisplayHelper;
import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.NumberFormatUtil;
import com.midelia.speech.observer.ISpeechObserver;
import com.midelia.speech.observer.SpeechEvent;
import com.midelia.speech.observer.SpeechSubject;
import com.midelia.speech.recognizer.RecognizerHelper;
import com.midelia.speech.recognizer.WakeUpAndUnlockService;
import com.midelia.speech.recognizer.WakeUpHelper;
import com.lansalix.midelia.speech.SpeechAutoShowActivity;
import com.lansalix.midelia.speech.handler.SpeechControlHandler;

import helper.SmartCareBedActionSingletonHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import nicevideoplayer.NiceVideoPlayerManager;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Registered under an ARouter path so other modules open it through the router; as an
 * ISpeechObserver it receives speech events in update() while attached.
 */
@Route(path = "/module_launcher/activity/home_page")
public class HomePageActivity extends AbstractBaseActivity implements ISpeechObserver {

    /**
     * Root view whose background setRootBackground replaces with either a loaded image or a parsed
     * color.
     */
    private View mViewRoot;

    /**
     * 菜单标签栏
     */
    private TabLayout mTabLayout;

    /**
     * 页面容器
     */
    private ViewPager mViewPager;

    /**
     * 标题栏
     */
    private FrameLayout mFlTitleBar;

    /**
     * Tab name taken from the launching intent; createTab compares it with each top-level element
     * name to choose the first page shown, and null keeps page 0.
     */
    private String mSelectTabName;

    /**
     * Kept so that a rebuild triggered by a later refresh event can remove the previous listener
     * before adding a new one; otherwise listeners would stack up on every refresh.
     */
    private TabLayout.OnTabSelectedListener mTabSelectedListener;

    /**
     * Volatile guard so that repeated RESTART_APPLICATION events schedule only one restart; it is
     * never cleared because the process exits right after it is set.
     */
    volatile boolean restaring;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_lorrevik_activity_home_page);
        mViewRoot = findViewById(R.id.fl_root);
        mFlTitleBar = findViewById(R.id.fl_titlebar);
        mTabLayout = findViewById(R.id.layout_tab);
        mViewPager = findViewById(R.id.vp_main);
        // Must precede any posted event the subscribers below should see; onDestroy undoes it.
        EventBus.getDefault().register(this);
        if (getIntent() != null) {
            // Read before requestPageData, because the page build that follows ends in createTab,
            // which reads mSelectTabName.
            mSelectTabName = getIntent().getStringExtra("extra_key_data");
        }
        requestPageData();
        uploadAppInfo();

        //请求权限
        requestPermission();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key first lets the video player leave full screen. Otherwise exit() applies the
        // double-press rule, and the method returns false instead of passing the key to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //退出全屏
            if (NiceVideoPlayerManager.instance().onBackPressd()) return true;
            exit();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Time of the last back press that showed the hint; starting at 0 makes the first press always
     * show it.
     */
    private long exitTime = 0;

    private void exit() {
        // Example: a press at 10000 ms shows the hint and stores 10000; a press at 11500 ms is
        // within 2000 ms and finishes; a press at 12500 ms would show the hint again.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            showToast("再按一次返回键退出程序");
            exitTime = System.currentTimeMillis();

        } else {
            finish();
        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // Paired with detach in onStop, so speech actions are only handled while the activity is
        // visible.
        SpeechSubject.getInstance().attach(this);
    }

    @Override
    public void onStop() {
        SpeechSubject.getInstance().detach(this);
        super.onStop();
        // Any playing video is released whenever the activity stops, not only when it is
        // destroyed.
        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        //退出全屏
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both extras are forwarded unchanged to an activity in another package; the timestamp is
        // 0 when absent.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            long timeStamp = data.getLongExtra("time_stamp_home", 0);
            String logo = data.getStringExtra("film_video_logo");
            LogUtils.i("onActivityResult: " + logo + ",time: " + timeStamp);
            Intent intent = new Intent();
            intent.putExtra("time_stamp_home", timeStamp);
            intent.putExtra("film_video_logo", logo);
            // An explicit package and class name targets that exact component rather than
            // resolving through an intent filter.
            intent.setClassName("com.etelecom.hoteltv2", "com.etelecom.hotel.vod.NewVodActivity");
            startActivity(intent);
        }
    }

    @Subscriber(tag = "REFRESH_NOTICE")
    public void refreshNotices(String message) {
        // Only logs; the message content is not used.
        LogUtils.i("readNotice", "首页刷新未读消息的数量refreshNotices");
    }

    /**
     * The tag includes its trailing space, so a poster must use the identical string for this
     * subscriber to fire.
     */
    @Subscriber(tag = "REFRESH_DEVICES ")
    public void onRecognizerSlotDataEvent(String message) {
        LogUtils.e("setRecognizerSlotData");
        List<String> activityNames = new ArrayList<>();
        List<String> sceneNames = new ArrayList<>();
        List<String> deviceNames = new ArrayList<>();

        // concat subscribes to each offline source only after the previous one completes, so names
        // arrive as menu pages, then scenes, then devices; all three lists are filled on an IO
        // thread.
        Observable.concat(new
                        SpeechControlHandler<MenuPageVo>("activity")
                        .loadOffLineSpeech(),
                new SpeechControlHandler<SceneVo>("scene")
                        .loadOffLineSpeech(),
                new SpeechControlHandler<DeviceInfraredBean>("devices")
                        .loadOffLineSpeech())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .compose(bindToLifecycle())
                .doOnCompleted(() -> {
                    // Runs after every item has been collected; the smart care bed data request is
                    // made only on this successful path.
                    setSlotDataParam(activityNames, sceneNames, deviceNames);
                    SmartCareBedActionSingletonHelper.getInstance().requestData();
                })
                .doOnError(throwable -> {
                    // On failure, whatever names were collected before the error are still passed
                    // to the recognizer, so it may get partial lists.
                    setSlotDataParam(activityNames, sceneNames, deviceNames);
                })
                .subscribe(data -> {
                    // Each emitted object is sorted by type into its list; any other type is
                    // ignored.
                    if (data instanceof MenuPageVo) {
                        activityNames.add(((MenuPageVo) data).getName());
                    } else if (data instanceof SceneVo) {
                        sceneNames.add(((SceneVo) data).getName());
                    } else if (data instanceof DeviceInfraredBean) {
                        deviceNames.add(((DeviceInfraredBean) data).getDeviceName());
                    }
                }, throwable -> LogUtils.e(throwable));
    }

    @Subscriber
    public void onRefreshHomePageEvent(HomePageEvent event) {
        // Only the "refresh" type rebuilds the page from the cache; equals on the literal also
        // copes with a null type.
        if ("refresh".equals(event.getType())) {
            requestPageData();
        }
    }

    /**
     * The three lists are placed in the map as they are, under fixed keys that the recognizer
     * reads as slot names.
     */
    private void setSlotDataParam(List<String> activityNames, List<String> sceneNames, List<String> deviceNames) {
        LogUtils.e("setSlotDataParam（)");
        Map<String, List<String>> slotDataParams = new HashMap<>();
        slotDataParams.put("activityName", activityNames);
        slotDataParams.put("sceneName", sceneNames);
        slotDataParams.put("deviceName", deviceNames);
        // The slot data is handed over before the shopping offline speech handler is created.
        RecognizerHelper.getInstance().setSlotDataParam(slotDataParams);

        //加载购物离线语音
        new SpeechControlHandler<>("shopping").loadOffLineSpeech();
    }

    @Subscriber(tag = "REFRESH_ADVERT")
    public void refreshAdvert(String message) {
        // Only logs; the message content is not used.
        LogUtils.i("refreshAdvert", "刷新广告的推送!");
    }

    @Subscriber(tag = "RESTART_APPLICATION")
    public void restartApplication(String message) {
        // A second event arriving before the process exits returns here without scheduling another
        // alarm.
        if (restaring) {
            return;
        }
        restaring = true;
        //2秒后重新启动入口页面，随后结束当前进程
        Intent intent = new Intent();
        intent.setClassName(getPackageName(), "com.zalsanix.integation.LauncherSwitch2");
        // FLAG_CANCEL_CURRENT replaces any earlier pending intent with the same request code 0 and
        // intent, so only the newest one fires.
        PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 0, intent,
                PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        // RTC fires against wall-clock time and does not wake a sleeping device; the alarm is held
        // by the system, so it outlives the process exit below.
        alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 2000, pendingIntent);
        // Ends the whole process at once; onStop and onDestroy do not run, so the scheduled alarm
        // is the only way the entry page comes back.
        System.exit(0);
    }

    /**
     * The tag has a trailing space, and the payload is parsed from JSON into a SingleUserMsg.
     */
    @Subscriber(tag = "DATA_SERVER_PUSH ")
    public void unreadfresh(String message) {
        LogUtils.e("luachr服务接受事件", message);
        SingleUserMsg msg = JsonUtils.fromJson(message, SingleUserMsg.class);
        // contains is called on each literal with the action as its argument, so an action matches
        // when it is a substring of one of the four names; for example "CAR" matches "CAR_INTO".
        if (!"DOORBELL_OPEN_REQUEST".contains(msg.getAction()) && !"DOORBELL_OPEN_END".contains(msg.getAction())
                && !"CAR_LOCK_NOTICE".contains(msg.getAction()) && !"CAR_INTO".contains(msg.getAction())) {
            return;
        }
    }


    /**
     * 请求打开权限
     */
    private void requestPermission() {
        //启动服务运行检查
        Intent intent = new Intent(this, ServiceCheckerService.class);
        // The service checker starts before, and independently of, the permission request.
        startService(intent);

        String[] permission = new String[]{
                Manifest.permission.RECORD_AUDIO,//录音
                Manifest.permission.READ_PHONE_STATE,//设备识别码
                Manifest.permission.WRITE_EXTERNAL_STORAGE,//存储
                Manifest.permission.ACCESS_FINE_LOCATION,//位置信息
                Manifest.permission.SYSTEM_ALERT_WINDOW,//悬浮窗
        };
        // The chain is keyed "permission". handle() starts every feature without checking.
        // handleFails() starts each feature only when the permissions it needs are absent from the
        // denied list. handleCancel() starts nothing.
        PermissionFactory.getChain(this, "permission", new IPermissionInfoChainProxy() {
            @Override
            public void handle() {
                // Wake-up is set up only when isFromLianYa() returns false; location and both
                // services start either way.
                if (!ServiceFactory.getInstance().getAppConfigService().isFromLianYa()) {
                    //唤醒设置
                    RecognizerHelper.getInstance().setPermissionsPageEnable(false);
                    // The wake-up service instance is created before startWakeUp registers the
                    // target activity and starts listening.
                    WakeUpAndUnlockService.newInstance(HomePageActivity.this);
                    startWakeUp();
                }
                //定位初始化
                if (ModuleFactory.getInstance().getLocationModule() != null) {
                    ModuleFactory.getInstance().getLocationModule().init(HomePageActivity.this);
                    ModuleFactory.getInstance().getLocationModule().startToLocation();
                }

                //下载服务
                ModuleFactory.getInstance().getLoginOAuthManager().startService("com.selrorel.updataservice.service.DownLoadService",
                        HomePageActivity.this);

                //悬浮窗服务
                ModuleFactory.getInstance().getLoginOAuthManager().startService("com.zennevo.talkpopwindow.PopWindowServer",
                        HomePageActivity.this);
            }

            @Override
            public void handleFails(PermissionListInfoVo permissionListInfoVo) {
                List<String> permissionDeniedStringList = permissionListInfoVo.getPermissionDeniedStringList();
                // Wake-up needs audio, phone state and storage all granted, and the build flavor
                // must not be one of three listed values. For example, if only location is denied,
                // wake-up, download and the popup service still start, while location is skipped.
                if (!permissionDeniedStringList.contains(Manifest.permission.RECORD_AUDIO)
                        && !permissionDeniedStringList.contains(Manifest.permission.READ_PHONE_STATE)
                        && !permissionDeniedStringList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        && !TVActivityHelper2.FLAVOR2.equals("liayaHotel")
                        && !TVActivityHelper2.FLAVOR2.equals("lianya")
                        && !TVActivityHelper2.FLAVOR2.equals("lianyaCommunity")) {
                    //唤醒设置
                    RecognizerHelper.getInstance().setPermissionsPageEnable(false);
                    WakeUpAndUnlockService.newInstance(HomePageActivity.this);
                    startWakeUp();
                }
                //定位初始化
                if (!permissionDeniedStringList.contains(Manifest.permission.ACCESS_FINE_LOCATION) && ModuleFactory.getInstance().getLocationModule() != null) {
                    ModuleFactory.getInstance().getLocationModule().init(HomePageActivity.this);
                    ModuleFactory.getInstance().getLocationModule().startToLocation();
                }

                //下载服务
                if (!permissionDeniedStringList.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    ModuleFactory.getInstance().getLoginOAuthManager().startService("com.selrorel.updataservice.service.DownLoadService", HomePageActivity.this);
                }
                //悬浮窗服务
                if (!permissionDeniedStringList.contains(Manifest.permission.SYSTEM_ALERT_WINDOW)) {
                    ModuleFactory.getInstance().getLoginOAuthManager().startService("com.zennevo.talkpopwindow.PopWindowServer", HomePageActivity.this);
                }
            }

            @Override
            public void handleCancel() {
            }
        }, permission);
        //初始化设备
        EventBus.getDefault().post("", "DEVICES_CHANGED ");
        // The calls from here on only log audio-related device features and whether the device
        // runs as a phone; nothing depends on their results.
        PackageManager pkm = getPackageManager();
        boolean hasMicrophone = pkm.hasSystemFeature(PackageManager.FEATURE_MICROPHONE);
        LogUtils.e("hasMicrophone==" + hasMicrophone);
        boolean hasAudioOutput = pkm.hasSystemFeature(PackageManager.FEATURE_AUDIO_OUTPUT);
        LogUtils.e("hasAudioOutput==" + hasAudioOutput);
        boolean hasAudioLowLatency = pkm.hasSystemFeature(PackageManager.FEATURE_AUDIO_LOW_LATENCY);
        LogUtils.e("hasAudioLowLatency==" + hasAudioLowLatency);
        FeatureInfo[] systemAvailableFeatures = pkm.getSystemAvailableFeatures();
        // Only the count of available features is logged, not their names.
        LogUtils.e("getSystemAvailableFeatures==" + systemAvailableFeatures.length);
        LogUtils.e(String.format("设备是手机:%s", SystemFactory.isPhoneRunning()));
    }

    @Override
    protected void onDestroy() {
        // Unregistering here balances the register call in onCreate; the process exit in
        // restartApplication skips it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 启动唤醒服务
     */
    private void startWakeUp() {
        // The activity class name and the extra key "key_data" are registered before start so a
        // wake-up opens SpeechAutoShowActivity.
        WakeUpHelper.getInstance().setWakeUpActivity(SpeechAutoShowActivity.class.getName(), "key_data");
        WakeUpHelper.getInstance().start();
    }

    /**
     * 上传apk的版本号和应用编码
     */
    @SuppressLint("CheckResult")
    private void uploadAppInfo() {
        //上传apk 版本号
        String appVersionName = SystemUtil.getAppVersionName();
        // Reports the version name as the "VERSION" attribute of this box's global id. The request
        // runs on IO with its result on the main thread, and failures are only logged.
        SelrorelFactory.getTvBoxSinleton().updateDeviceAttibute(AppCacheSettings.getBoxDetail().getGlobalId(), "VERSION", appVersionName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(returnValue -> {
                    if (returnValue.isSuccess()) {
                        LogUtils.i("getAppVersionName: " + returnValue.getDesc());
                    }
                }, throwable -> {
                    LogUtils.i("getAppVersionName: " + throwable.toString());
                });

        // The build flavor value is sent as "APP_CODE"; this request is independent of the version
        // upload above, and its log lines reuse the same text.
        String appCode = TVActivityHelper2.FLAVOR2;
        SelrorelFactory.getTvBoxSinleton().updateDeviceAttibute(AppCacheSettings.getBoxDetail().getGlobalId(), "APP_CODE", appCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(returnValue -> {
                    if (returnValue.isSuccess()) {
                        LogUtils.i("getAppVersionName: " + returnValue.getDesc());
                    }
                }, throwable -> {
                    LogUtils.i("getAppVersionName: " + throwable.toString());
                });
    }

    private void requestPageData() {
        // Observable.just takes an already computed value, so the preferences read happens on the
        // calling main thread; subscribeOn only moves the empty subscription step.
        Observable.just(SharedPreferencesUtils.getObject("app_page", AppPageInfoVo.class))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .flatMap(vo -> {
                    setRootBackground(vo.getAppPage());
                    modifyAppCode(vo.getAppInfo());
                    layoutPage(vo);
                    // timer emits a single value after 500 ms and completes, so the agreement
                    // check runs once per build, after the layout.
                    return Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(Schedulers.io());
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> showUserAgreementDialog(), throwable -> LogUtils.e(throwable));
    }

    /**
     * 设置整个背景
     */
    private void setRootBackground(AppPageVo appPage) {
        /**
         *  图片背景和颜色背景 优先取图片背景
         */
        String backgroudImg = appPage.getBackgroudImg();
        // The color string is used only when the image URL is empty.
        String backgroudColor = appPage.getBackgroud();
        if (!TextUtils.isEmpty(backgroudImg)) {
            // The same drawable serves as placeholder and error image; the root background changes
            // only when the callback delivers a resource.
            ImageLoader.build().loadUrl(this, backgroudImg)
                    .setPlaceholderImgRes(R.drawable.bg_main_launcher)
                    .setErrorImgRes(R.drawable.bg_main_launcher)
                    .into(new DrawableTargetCallback(new IImageHandlerCallback<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource) {
                            mViewRoot.setBackground(resource);
                        }
                    }));
        } else {
            int color;
            try {
                // Parsing failures, such as an empty or malformed color string, are logged and
                // replaced by the fixed fallback color, so the background is always set.
                color = ColorUtils.parseToColor(backgroudColor);
            } catch (Exception e) {
                LogUtils.e(e);
                color = 0xFFDB7093;
            }
            mViewRoot.setBackgroundColor(color);
        }
    }

    /**
     * 设置TabLayout的位置
     *
     * @param appPage
     */
    private void setTabLayoutPosition(AppPageInfoVo appPage) {
        // Runs after setupWithViewPager, so getTabCount reflects the tabs created from the
        // adapter.
        AppPageLayoutVo menuStyle = appPage.getMenuStyle();
        // A negative converted left padding hides the tab bar entirely.
        if (menuStyle.getPaddingLeft() < 0) {
            mTabLayout.setVisibility(View.GONE);
        } else {
            LogUtils.i("setViewPagerPosition", "setTabPosition: " + menuStyle.getMenuPosition());
            mTabLayout.setVisibility(View.VISIBLE);
            if (mTabLayout.getLayoutParams() instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams layoutParams =
                        (FrameLayout.LayoutParams) mTabLayout.getLayoutParams();
                // The position is never null here because pxToAutoSize replaces an empty or null
                // one with "top". Any unmatched value keeps the existing gravity and margins.
                switch (menuStyle.getMenuPosition()) {
                    case "top":
                        mTabLayout.setVisibility(View.VISIBLE);
                        LogUtils.e("menuStyle.getTop()==" + menuStyle);
                        // Example for "top" with three tabs, paddingLeft 40 px and top 120 px:
                        // gravity TOP with margins (40, 120, 0, 0); a single tab is centered and
                        // uses only the top margin.
                        if (mTabLayout.getTabCount() == 1) {
                            layoutParams.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
                            layoutParams.setMargins(0, menuStyle.getTop(), 0, 0);
                        } else {
                            layoutParams.gravity = Gravity.TOP;
                            layoutParams.setMargins(menuStyle.getPaddingLeft(), menuStyle.getTop(), 0, 0);
                        }
                        break;
                    case "left":
                    case "right":
                        // Side positions are not supported by this bar and simply hide it.
                        mTabLayout.setVisibility(View.GONE);
                        break;
                    case "bottom":
                        mTabLayout.setVisibility(View.VISIBLE);
                        // Both bottom branches use the same margins; they differ only in whether
                        // the single tab is centered.
                        if (mTabLayout.getTabCount() == 1) {
                            layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
                            layoutParams.setMargins(menuStyle.getPaddingLeft(), 0, 0, menuStyle.getBottom());
                        } else {
                            layoutParams.gravity = Gravity.BOTTOM;
                            layoutParams.setMargins(menuStyle.getPaddingLeft(), 0, 0, menuStyle.getBottom());
                        }
                        break;
                }
                // Reassigning the params makes the modified gravity and margins take effect.
                mTabLayout.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * 设置ViewPager的位置
     *
     * @param moduleStyle
     */
    private void setViewPagerPosition(AppPageLayoutVo moduleStyle) {
        if (mViewPager.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams layoutParams =
                    (FrameLayout.LayoutParams) mViewPager.getLayoutParams();
            // The pager is centered, with its top and bottom margins taken from the converted
            // module style.
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            layoutParams.setMargins(0, moduleStyle.getTop(), 0, moduleStyle.getBottom());
            mViewPager.setLayoutParams(layoutParams);
        }
    }

    private void modifyAppCode(AppInfoVo appInfo) {
        // A read-modify-write of the cached family info that stores the page's app code back into
        // the cache.
        FamilyModel familyInfo = AppCacheSettings.getFamilyInfo();
        familyInfo.setAppCode(appInfo.getAppCode());
        AppCacheSettings.setFamilyInfo(familyInfo);
    }

    /**
     * 布局页面
     *
     * @param appPage
     */
    private void layoutPage(AppPageInfoVo appPage) {
        // Conversion must come first because every later step reads the converted pixel sizes.
        // Tabs are created before setTabLayoutPosition reads their count.
        pxToAutoSize(appPage);
        setViewPagerPosition(appPage.getModuleStyle());
        setupWithViewPager(appPage);
        setTabLayoutPosition(appPage);
        setTitleBarPosition(appPage);
    }

    private void showUserAgreementDialog() {
        //用户协议
        boolean isFirstInstall = SharedPreferencesUtils.getBoolean("is_first_install");
        // Shown only while the stored flag is false; saving true afterwards limits the dialog to
        // once, even when refresh events rebuild the page.
        if (!isFirstInstall) {
            WebViewDialogFragment.newInstance(getSupportFragmentManager(), ServiceFactory.getInstance().getAppConfigService().getUserAgreementUrl());
            SharedPreferencesUtils.save("is_first_install", true);
        }
    }

    /**
     * Each configured size is halved and then converted from dp to px. For example, top 200 with a
     * nav menu height of 30 px at density 1.5 gives dp2px(100) - 30 = 150 - 30 = 120 px. An empty
     * menu position defaults to "top" with left padding -1. For moduleStyle, -1 is a sentinel:
     * paddingLeft -1 becomes 0 and top -1 becomes dp2px(80). The converted page is saved under
     * "home_page" for the page fragments, so "app_page" keeps the sizes as loaded for the next
     * build.
     */
    private void pxToAutoSize(AppPageInfoVo appPage) {
        int navMenuHeight = DisplayHelper.getNavMenuHeight();
        AppPageLayoutVo menuStyle = appPage.getMenuStyle();
        // isEmpty also treats null as empty, so after this point menuPosition is never null.
        if (TextUtils.isEmpty(menuStyle.getMenuPosition())) {
            menuStyle.setMenuPosition("top");
            menuStyle.setPaddingLeft(-1);
        }
        // Dividing by 2F keeps the fraction: a padding of 45 becomes dp2px(22.5) rather than
        // dp2px(22).
        menuStyle.setPaddingLeft(DisplayHelper.dp2px(menuStyle.getPaddingLeft() / 2F));
        menuStyle.setPaddingRight(DisplayHelper.dp2px(menuStyle.getPaddingRight() / 2F));
        menuStyle.setTop(DisplayHelper.dp2px(menuStyle.getTop() / 2F) - navMenuHeight);
        menuStyle.setBottom(DisplayHelper.dp2px(menuStyle.getBottom() / 2F));
        menuStyle.setSpacing(DisplayHelper.dp2px(menuStyle.getSpacing() / 2F));
        menuStyle.setHeight(DisplayHelper.dp2px(menuStyle.getHeight() / 2F));
        AppPageLayoutVo moduleStyle = appPage.getModuleStyle();
        if (moduleStyle.getPaddingLeft() == -1) {
            moduleStyle.setPaddingLeft(0);
        } else {
            moduleStyle.setPaddingLeft(DisplayHelper.dp2px(moduleStyle.getPaddingLeft() / 2F));
        }
        if (moduleStyle.getTop() == -1) {
            moduleStyle.setTop(DisplayHelper.dp2px(80f));
        } else {
            moduleStyle.setTop(DisplayHelper.dp2px(moduleStyle.getTop() / 2F) - navMenuHeight);
        }
        moduleStyle.setPaddingRight(DisplayHelper.dp2px(moduleStyle.getPaddingRight() / 2F));
        moduleStyle.setBottom(DisplayHelper.dp2px(moduleStyle.getBottom() / 2F));
        moduleStyle.setSpacing(DisplayHelper.dp2px(moduleStyle.getSpacing() / 2F));
        moduleStyle.setHeight(DisplayHelper.dp2px(moduleStyle.getHeight() / 2F));
        // The same element objects are converted in place and the list is stored back on the page.
        appPage.setAppLayoutList(recursionElement(appPage.getAppLayoutList()));
        SharedPreferencesUtils.save("home_page", appPage);
    }

    /**
     * Converts each element's width, height, font size, x and y in place, then recurses into its
     * children depth first. A null or empty list is returned as is, so leaf elements keep their
     * child list unchanged.
     */
    private List<AppPageElementVo> recursionElement(List<AppPageElementVo> appLayoutList) {
        if (appLayoutList == null || appLayoutList.isEmpty()) {
            return appLayoutList;
        }
        for (int i = 0; i < appLayoutList.size(); i++) {
            AppPageElementVo element = appLayoutList.get(i);
            element.setWidth(DisplayHelper.dp2px(element.getWidth() / 2F));
            element.setHeight(DisplayHelper.dp2px(element.getHeight() / 2F));
            // The font size is stored as a string. Example at density 2: "24" parses to 24,
            // dp2px(12) gives 24 px, and "24" is stored back.
            element.setFontSize(
                    String.valueOf(DisplayHelper.dp2px(NumberFormatUtil.parseFloat(element.getFontSize()) / 2F)));

            element.setXCoordinates(DisplayHelper.dp2px(element.getXCoordinates() / 2F));
            element.setYCoordinates(DisplayHelper.dp2px(element.getYCoordinates() / 2F));
            element.setChildAppPageElements(recursionElement(element.getChildAppPageElements()));
        }
        return appLayoutList;
    }

    /**
     * 设置TitleBar的位置
     */
    private void setTitleBarPosition(AppPageInfoVo appPage) {
        // Defaults to "top". Any other non-empty value, such as "bottom" or "left", places the
        // title bar at the bottom.
        String title_position = "top";
        AppInfoVo appInfo = appPage.getAppInfo();
        if (appInfo != null && !TextUtils.isEmpty(appInfo.getTopPosition())) {
            title_position = appInfo.getTopPosition();
        }
        // 使用gravity设置位置，默认top
        if (mFlTitleBar.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mFlTitleBar.getLayoutParams();
            // The gravity is changed on the existing params object that the title bar already
            // holds.
            if ("top".equals(title_position)) {
                layoutParams.gravity = Gravity.TOP;
            } else {
                layoutParams.gravity = Gravity.BOTTOM;
            }
        }
    }

    /**
     * Only "top" and "bottom" build a pager and tabs; any other position leaves the pager without
     * a new adapter.
     */
    private void setupWithViewPager(AppPageInfoVo appPage) {
        if (appPage.getMenuStyle() != null) {
            switch (appPage.getMenuStyle().getMenuPosition()) {
                case "top":
                case "bottom":
                    mTabLayout.setVisibility(View.VISIBLE);
                    // Linked before the adapter is set. createTab then reads the tabs that
                    // TabLayout created from the adapter, and a missing tab is skipped.
                    mTabLayout.setupWithViewPager(mViewPager);
                    final List<Fragment> fragmentList = new ArrayList<>();
                    for (int i = 0; i < appPage.getAppLayoutList().size(); i++) {
                        // One fragment per top-level layout element, each given its index as an
                        // int extra so it can pick its element from the saved page.
                        fragmentList.add((Fragment) ARouter.getInstance().build("/module_launcher/fragment/home_page").
                                withInt("extra_key_data", i).navigation());
                    }
                    // Keeps one page on each side alive; getItem always returns the prebuilt
                    // instance at that position from the list.
                    mViewPager.setOffscreenPageLimit(1);
                    mViewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
                        @Override
                        public Fragment getItem(int position) {
                            return fragmentList.get(position);
                        }

                        @Override
                        public int getCount() {
                            return fragmentList.size();
                        }

                    });
                    createTab(appPage);
                    break;
                default:
                    break;
            }
        }

        final List<Fragment> fragmentList = new ArrayList<>();
        for (int i = 0; i < appPage.getAppLayoutList().size(); i++) {
            fragmentList.add((Fragment) ARouter.getInstance().build("/module_launcher/fragment/home_page").
                    withInt("extra_key_data", i).navigation());
        }
        // Removing the previous listener keeps one active listener after repeated refreshes.
        if (mTabSelectedListener != null) {
            mTabLayout.removeOnTabSelectedListener(mTabSelectedListener);
        }
        mTabSelectedListener = new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The pager only follows tab selection while the bar is visible. The selected
                // tab's text turns bold and its parent view scales up by 1.2.
                if (mTabLayout.getVisibility() == View.VISIBLE) {
                    int position = tab.getPosition();
                    mViewPager.setCurrentItem(position);
                    View tabView = tab.getCustomView();
                    if (tabView != null) {
                        TextView tv_Text = tabView.findViewById(R.id.tv_maintab);
                        tv_Text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        AnimatorUtils.scaleUp((View) tabView.getParent(), 1.2f);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Reverses the selection styling on the tab that lost selection, whether or not
                // the bar is visible.
                View tabView = tab.getCustomView();
                if (tabView != null) {
                    TextView tv_Text = tabView.findViewById(R.id.tv_maintab);
                    tv_Text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    AnimatorUtils.scaleDown((View) tabView.getParent());
                }

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        };
        mTabLayout.addOnTabSelectedListener(mTabSelectedListener);
    }

    private void createTab(AppPageInfoVo appPage) {
        AppPageLayoutVo menuStyle = appPage.getMenuStyle();
        List<AppPageElementVo> appLayoutList = appPage.getAppLayoutList();
        int spacing = menuStyle.getSpacing();
        // Integer halving gives inner sides half the spacing; for example, a spacing of 15 gives
        // 7.
        int spacing2 = spacing / 2;
        String colorStr = appPage.getAppInfo().getColor();
        ColorStateList colorStateList = getColorStateList(colorStr);

        int defaultSelected = 0;// 默认选中的tab

        for (int i = 0; i < appLayoutList.size(); i++) {
            LogUtils.e("title==" + appLayoutList.get(i).getName());
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(R.layout.module_launcher_item_tab);
                final TabLayout.Tab finalTab = tab;
                final View tabView = tab.getCustomView();
                if (tabView != null) {
                    final TextView tvMainTab = tabView.findViewById(R.id.tv_maintab);
                    tvMainTab.setText(appLayoutList.get(i).getName());
                    // Example with three tabs and spacing 20: left/right padding is (20, 10), (10,
                    // 10) and (10, 20). A single tab is both first and last, so it gets (20, 20).
                    tvMainTab.setPadding(i == 0 ? spacing : spacing2, 0, i == appLayoutList.size() - 1 ? spacing : spacing2, 0);
                    tvMainTab.setTextColor(colorStateList);
                    // The unit matches the font size already converted to px in recursionElement.
                    tvMainTab.setTextSize(TypedValue.COMPLEX_UNIT_PX, NumberFormatUtil.parseFloat(appLayoutList.get(i).getFontSize()));
                    if (i == 0) {
                        // The first tab starts out selected and bold, matching page 0 before any
                        // selection callback fires.
                        tvMainTab.setSelected(true);
                        tvMainTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }
                    // With several tabs, focus from D-pad navigation on a tab's parent switches
                    // the page and applies the styling; a lone tab is made non-focusable.
                    if (appLayoutList.size() > 1) {
                        ((View) tabView.getParent()).setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View v, boolean hasFocus) {
                                if (hasFocus) {
                                    mViewPager.setCurrentItem(finalTab.getPosition());
                                    tvMainTab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                    AnimatorUtils.scaleUp(v, 1.2f);
                                } else {
                                    tvMainTab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                    AnimatorUtils.scaleDown(v);
                                }
                            }
                        });
                    } else {
                        ((View) tabView.getParent()).setFocusable(false);
                    }
                }

            }
            // 解析tab打开的item
            if (mSelectTabName != null && mSelectTabName.equals(appLayoutList.get(i).getName())) {
                defaultSelected = i;
            }
        }

        // 设置默认选中的tab
        if (defaultSelected > 0) {
            mViewPager.setCurrentItem(defaultSelected, false);
        }
    }

    /**
     * Returns the resource selector unless a color string is given. The string is split on the
     * full-width comma "，" into normal then selected colors, and "#" is added to either when
     * missing.
     */
    private ColorStateList getColorStateList(String colorStr) {
        // 默认的颜色选择器
        ColorStateList colorList = getResources().getColorStateList(
                R.color.module_common_selector_color_normal_ffffff_selected_ff000d_other_ffffff);
        if (!TextUtils.isEmpty(colorStr)) {
            String[] colorArray = colorStr.split("，");
            // ColorStateList uses the first matching state set, so selected must come before the
            // empty set, which matches every state.
            int[][] states = new int[][]{new int[]{android.R.attr.state_selected}, new int[0]};
            LogUtils.e("colorArray==" + colorArray.length);
            int[] colors;
            // Example: "ffffff，ff000d" gives normal "#ffffff" and selected "#ff000d". An ASCII
            // comma leaves a single part, which falls back to the fixed pair below; an unparsable
            // color makes Color.parseColor throw out of createTab.
            if (colorArray.length >= 2) {
                String normalColor;// 普通状态下的颜色
                if (colorArray[0].contains("#")) {
                    normalColor = colorArray[0];
                } else {
                    normalColor = "#" + colorArray[0];
                }

                String otherColor;// 选中状态下的颜色
                if (colorArray[1].contains("#")) {
                    otherColor = colorArray[1];
                } else {
                    otherColor = "#" + colorArray[1];
                }

                LogUtils.e("normalColor==" + normalColor);
                LogUtils.e("otherColor==" + otherColor);
                colors = new int[]{Color.parseColor(otherColor), Color.parseColor(normalColor)};
            } else {
                colors = new int[]{Color.parseColor("#ff000d"), Color.parseColor("#ffffff")};
            }
            colorList = new ColorStateList(states, colors);
        }
        return colorList;
    }

    @Override
    public void update(SpeechEvent event) {
        // Dispatches on the event's action string; any other action is ignored.
        switch (event.getAction()) {
            case "WAKEUP_INIT":
                //只有小于6.0才会有去设置
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    startWakeUp();
                }
                break;
            case "activity":
                LogUtils.e("openActivity event: " + event);
                // Jump requests carry an ActivityNameVo whose action, id and name go to the jump
                // manager, with false as the last argument.
                if (event.getData() != null && event.getData() instanceof ActivityNameVo) {
                    ActivityNameVo activityNameVo = (ActivityNameVo) event.getData();
                    ActivityJumpManager.getJumpManager().funcTypeJump(this, activityNameVo.getAction(),
                            activityNameVo.getId(), activityNameVo.getName(), false);
                }
                break;
            case "smartCareBed":
                // Only string payloads are passed to the smart care bed helper as the control
                // content.
                if (event.getData() != null && event.getData() instanceof String) {
                    String content = (String) event.getData();
                    SmartCareBedActionSingletonHelper.getInstance().control(content);
                }
                break;
        }
    }
}
