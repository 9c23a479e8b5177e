/*
 * Drives a TV title bar fragment. After the view is created it binds its views, hides some of them
 * per build flavor, and wires click and key listeners. On lazy load it fills in the user name,
 * temperature and humidity, network icon, community name and weather from the app cache, and falls
 * back to network requests or event posts when the cache is empty or more than two hours old.
 * Later updates arrive as tagged EventBus events, received only between onStart and onStop, and as
 * a login RxBus stream that is cancelled in onDestroyView. A key listener on the login area
 * collects key presses and runs debug actions when they match fixed sequences.
 */
package com.selrorel.common;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sylavex.base.moduleinteface.ModuleFactory;
import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.model.FamilyModel;
import com.sylavex.model.WeatherModel;
import com.sylavex.model.WenShiduModel;
import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.CommonUtils;
import com.sylavex.utils.NetworkUtil;
import com.selrorel.R;
import com.selrorel.event.LoginEvent;
import com.selrorel.helper.buried.BuriedPointHelper;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.propertytvbox.ProjectVo;
import com.selrorel.lib.restapi.vo.weather.HeCityIdVo;
import com.selrorel.lib.restapi.vo.weather.HeWeatherVo;
import com.selrorel.login.LoginDialogFragment;
import com.midelia.base.widget.WebViewDialogFragment;
import com.midelia.componentbase.ServiceFactory;
import com.midelia.lib.base.mvp.AbstractBaseFragment;
import com.midelia.lib.base.utils.ApplicationUtils;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class TitleBarFragment extends AbstractBaseFragment implements View.OnClickListener {
    /**
     * Sent with both weather requests in getWeather, the city lookup and the current-conditions
     * query.
     */
    final String key = "YOUR_WEATHER_API_KEY";
    /**
     * 设置布局
     */
    private ImageView titleSetting;
    /**
     * 登录区域
     */
    private LinearLayout titleLogin;
    /**
     * Shows the logged-in name, "匿名" for a user with an empty name, or "游客" when no user is
     * cached; set by setLoginStatus, the login RxBus stream and the SET_USER_NAME event.
     */
    private TextView titleUser;
    /**
     * 无线网络
     */
    private ImageView titleWifi;
    /**
     * 温度
     */
    private ImageView ivTemp;
    /**
     * 湿度
     */
    private ImageView ivShidu;
    /**
     * 433设备是否连接状态
     */
    private ImageView usbState;
    /**
     * 当前湿度
     */
    TextView tvCurrentShidu;
    /**
     * 当前温度
     */
    TextView tvCurrentTemp;
    /**
     * 天气文字显示
     */
    private TextView tvWeather;
    /**
     * 天气图标显示
     */
    private ImageView imgWeather;
    /**
     * Read from the TitleBar styleable in onInflate and defaults to true; when false,
     * setLoginStatus makes the login area neither clickable nor focusable for a logged-in user.
     */
    private boolean userCanClick = true;

    /**
     * 社区名称
     */
    private TextView tvProjectName;

    /**
     * app同意协议按钮
     */
    private Button mBtnAgreement;

    /**
     * 后退
     */
    private TextView mTvGoBack;


    /**
     * 返回首页
     */
    private TextView tvGoHome;

    /**
     * Filled by getCityAndWeather, either from the cached family info or from the project lookup
     * when that is empty.
     */
    private String city;

    public static boolean fromTV = false;

    /**
     * 跳转到电视画面
     */
    private Button btnWatchTv;
    /**
     * Query status text; it is hidden as soon as either a temperature or a humidity value is
     * shown.
     */
    TextView tvQuerryStatus;
    /**
     * Static, so the last network type ("0" for Wi-Fi, "1" for Ethernet) outlives this fragment
     * and is applied again by setNetworkStatus in later instances.
     */
    private static String tag = "0";
    private static final String TAG = "TitleBarFragment";
    /**
     * Package of the two explicit intents, the USB permission screen and the debug key-sequence
     * screen.
     */
    private static final String PACKAGE_NAME = "com.midelia.tv.launcher";

    /**
     * Holds the LoginEvent subscription made in login(); cancelRxRequest releases it when the view
     * is destroyed.
     */
    Subscription subscription;

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);

        // Reads user_can_click from the XML tag that inflated this fragment, before any view
        // exists, so setLoginStatus can use it later.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        userCanClick = ta.getBoolean(R.styleable.TitleBar_user_can_click, true);
        // TypedArray must be recycled once its values are read.
        ta.recycle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LogUtils.i(TAG, "onCreateView: ");
        return inflater.inflate(R.layout.frag_title_bar_z, container, false);
    }

    @Override
    public void lazyLoad() {
        // Every step below writes into views bound in initView, so this relies on running after
        // onViewCreated; otherwise those fields are still null.
        login();
        setWenshidu();
        setNetworkStatus();
        setCommunityName();
        setWeather();
        setLoginStatus();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration turns on the @Subscriber methods below; events posted while the fragment is
        // stopped are not received.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LogUtils.i(TAG, "onActivityCreated: ");

        // Must run first: every listener and visibility call below uses fields that initView
        // binds.
        initView();
        //判断标题栏是否显示
        shouldShowTitleBar();

        // Reads the static USB state once at creation; later changes come through the USB_CHANG
        // event.
        if(TVActivityHelper2.USB_433_AVALIBLE) {
            usbState.setImageResource(R.drawable.usb_connected);
        } else {
            usbState.setImageResource(R.drawable.usb_disconnected);
        }
        //设置标题栏的点击事件
        titleLogin.setOnKeyListener(onKeyListener);
        titleSetting.setOnClickListener(this);
        usbState.setOnClickListener(this);
        tvGoHome.setOnClickListener(this);
        mTvGoBack.setOnClickListener(this);
        mBtnAgreement.setOnClickListener(this);
        tvProjectName.setOnClickListener(this);
        // watchTV forces the TV button visible, so it has to run before hideViewForFlavor, which
        // may hide it again for some flavors.
        watchTV();
        hideViewForFlavor();

        String className = getActivity().getComponentName().getClassName();

        // The home button is useless on the two main screens, so it is hidden there; on any other
        // screen it is shown and takes focus, which gives remote-control users a starting point.
        if("com.lorrevik.main.MainActivity".equals(className) || "com.lorrevik.main.SecondActivity".equals(className)) {
            tvGoHome.setVisibility(View.GONE);
        } else {
            tvGoHome.setVisibility(View.VISIBLE);
            tvGoHome.requestFocus();
        }
    }

    /**
     * Key buffer; each key press appends a number, and DPAD_DOWN or DPAD_LEFT resets it to empty.
     */
    String keys = "";
    private View.OnKeyListener onKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // Only ACTION_DOWN is handled, so one press appends once and not a second time on
            // key-up.
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // KEYCODE_DPAD_DOWN and KEYCODE_DPAD_LEFT clear the buffer, so a code
                // has to be typed without those keys in between.
                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN || keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    keys = "";
                } else {
                    // The int is appended as its decimal text, e.g. KEYCODE_5 (12) minus KEYCODE_0
                    // (7) appends "5".
                    keys += (keyCode - KeyEvent.KEYCODE_0);
                    LogUtils.i(TAG, "keys:" + keys);

                    // Digit keys map to digits here because KEYCODE_0 to KEYCODE_9 are 7 to 16, so
                    // keyCode - KEYCODE_0 gives 0 to 9. Other keys append their own offset, which can be
                    // negative or two digits long, so a code only forms when typed with digit
                    // keys.
                    if (keys.startsWith("12151215")) {

                        // Only a buffer of exactly 32 characters is decoded: 8 prefix characters
                        // and 24 more that form 12 two-character pairs. A longer buffer keeps
                        // growing with no further action until DPAD_DOWN or DPAD_LEFT clears it.
                        if (keys.length() == 32) {
                            // 17 bytes hold 12 pair values plus 5 colons at indexes 2, 5, 8, 11
                            // and 14, giving six groups of two characters separated by colons.
                            byte[] b = new byte[17];
                            int start = 8;
                            for (int i = 0; i < b.length; i++) {
                                // (i + 1) % 3 == 0 marks every third slot as a separator; start is
                                // not advanced there, so no pair is skipped.
                                if (i != 0 && ((i + 1) % 3 == 0)) {
                                    b[i] = 0x3a;// 利用asii赋值
                                    continue;
                                }
                                // Each pair is parsed as a decimal number and stored as a
                                // character code, e.g. pair "65" gives byte 65, the character 'A';
                                // start walks from index 8 to 30 in steps of 2.
                                b[i] = Byte.valueOf(keys.substring(start, start + 2));
                                start += 2;
                            }
                            ToastUtil.show("mac:" + new String(b));
                            // The decoded string is shown in a toast and saved in the app cache as
                            // the test MAC value.
                            AppCacheSettings.setTestMac(new String(b));
                        }
                    } else if(keys.equals("1212")) {

                    } else if(keys.equals("1515")) {
                        // Posts the same INF_FORWARD_CLICK event that setWenshidu uses to ask the
                        // gateway for new readings.
                        EventBus.getDefault().post("","INF_FORWARD_CLICK");
                    } else if(keys.equals("1215")) {
                        // Runs only in debug builds; it opens an explicit activity in
                        // PACKAGE_NAME, so it fails if that package is not installed.
                        if (ApplicationUtils.isDebug()) {
                            Intent intent = new Intent();
                            intent.setClassName(
                                    PACKAGE_NAME,
                                    "com.selrorel.singleusb.usbhostdemo.Main2Activity");
                            getContext().startActivity(intent);
                        }
                    } else if(keys.equals("1512")) {
                        // Writes a fixed humidity straight to the display, giving "30%" with no
                        // gateway reading.
                        setCurrentShiDu("30");
                    }
                }
            }
            // Returning false leaves the key unconsumed, so focus movement and clicks on the login
            // area still work while codes are typed.
            return false;
        }
    };


    /**
     * 社区名称
     */
    private void setCommunityName() {
        // When no family info is cached, the project name keeps its layout text.
        if (AppCacheSettings.getFamilyInfo() != null) {
            tvProjectName.setText(AppCacheSettings.getFamilyInfo().getCommunity());
        }
    }

    /**
     * 判断标题栏是否显示
     */
    private void shouldShowTitleBar() {
        // For this flavor the whole bar is made invisible but still takes up its space and keeps
        // its listeners.
        if (TVActivityHelper2.FLAVOR2.equalsIgnoreCase("guangdian")) {
            getView().setVisibility(View.INVISIBLE);
        }
    }


    /**
     * 根据不同的项目进行界面不同的设置
     */
    private void hideViewForFlavor() {
        // Agreement and back buttons start hidden, and only the matching flavors below show them
        // again.
        mBtnAgreement.setVisibility(View.GONE);
        mTvGoBack.setVisibility(View.GONE);

        if ("tianwei".equals(TVActivityHelper2.FLAVOR2)) {
            btnWatchTv.setVisibility(View.GONE);
            titleSetting.setVisibility(View.GONE);
            titleWifi.setVisibility(View.GONE);
        } else if ("common".equals(TVActivityHelper2.FLAVOR2)) {//通用版的
            btnWatchTv.setVisibility(View.GONE);
        } else if ("liayaHotel".equals(TVActivityHelper2.FLAVOR2)) {
            btnWatchTv.setVisibility(View.GONE);
            titleSetting.setVisibility(View.GONE);
            usbState.setVisibility(View.GONE);
        } else if ("gzdigtalmedia".equals(TVActivityHelper2.FLAVOR2)
                || "suiyue".equals(TVActivityHelper2.FLAVOR2)
                || "chaozhou".equals(TVActivityHelper2.FLAVOR2)
                || "yuexiuoldpeople".equals(TVActivityHelper2.FLAVOR2)
                || "yikang_tv".equals(TVActivityHelper2.FLAVOR2)) {
            btnWatchTv.setVisibility(View.GONE);
            usbState.setVisibility(View.GONE);

            // Among this flavor group, the back button appears only when the is_faze resource flag
            // is true.
            if (ApplicationUtils.getApplication().getResources().getBoolean(R.bool.is_faze)) {
                mTvGoBack.setVisibility(View.VISIBLE);
            }

        } else if ("suiyue_wisdom_screen".equals(TVActivityHelper2.FLAVOR2)) {
            btnWatchTv.setVisibility(View.GONE);
            usbState.setVisibility(View.GONE);
            titleSetting.setVisibility(View.GONE);
            mBtnAgreement.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 登录或退出事件处理
     */
    private void login() {
        // Each LoginEvent is handled as it is posted; on login only the name is taken from the
        // cache, and a null cached user leaves the text as it was.
        subscription = RxBus.getDefault().toObserverable(LoginEvent.class)
                .subscribe(loginEvent -> {
                    if (loginEvent.isLogin()) {
                        MyTvBoxUserVo customer = AppCacheSettings.getUser();
                        if (customer != null) {
                            titleUser.setText(customer.getName());
                        }
                    } else {
                        LogUtils.e(TAG, "getUsers cancel or fail");
                    }
                });
    }

    @Subscriber(tag = "SET_USER_NAME")
    private void setCurrentName(String name) {
        // Guards against an event that arrives before initView has bound the view.
        if (titleUser != null) {
            titleUser.setText(name);
        }
    }

    /**
     * 温湿度设置
     */
    private void setWenshidu() {
        WenShiduModel wenShiduModel = AppCacheSettings.getWenShiDu();
        if (wenShiduModel != null) {
            LogUtils.e(TAG, "setWenshidu: wenShiduModel is null!");
            // 1000 * 60 * 60 * 2 = 7,200,000 ms, so a reading saved more than two hours ago is
            // treated as stale.
            if (System.currentTimeMillis() - wenShiduModel.getSaveTime() <= 1000 * 60 * 60 * 2) {
                String wendu = wenShiduModel.getWendu();
                String shidu = wenShiduModel.getShidu();
                LogUtils.i(TAG, "wendu:" + wendu + ",shidu:" + shidu);
                // "-1" in either value means no reading; then both are skipped and the code falls
                // through to request new values.
                if (!"-1".equals(wendu) && !"-1".equals(shidu)) {
                    setCurrentTemp(wendu);
                    setCurrentShiDu(shidu);
                    // The return skips the two requests below; they run when there is no cache,
                    // the cache is stale, or a value is "-1".
                    return;
                }
            } else {
                LogUtils.i(TAG, "温湿度超时:" + System.currentTimeMillis() + ":" + wenShiduModel.getSaveTime());
            }
        }

        //去采集网关的温湿度
        EventBus.getDefault().post("", "INF_FORWARD_CLICK");
        //通知采集模块去采集温湿度
        EventBus.getDefault().post("MULTI_CONDITIONER_GATEWAY", "GET_SERVER_TEMPERATURE");
    }

    /**
     * 天气情况设置
     */
    private void setWeather() {
        // Same two-hour limit as setWenshidu; a missing or stale cache starts the network path,
        // and a fresh one shows the cached condition text without any request.
        WeatherModel weatherModel = AppCacheSettings.getWeatherModel();
        if (weatherModel == null) {
            //如果没有缓存过天气数据，则需要获取天气数据
            LogUtils.e(TAG, "setWeather: weatherModel is null!");
            getCityAndWeather();
        } else if (System.currentTimeMillis() - weatherModel.getSaveTime() > 1000 * 60 * 60 * 2) {
            //如果缓存的天气数据已经过期，则需要重新获取天气数据
            LogUtils.i(TAG, "缓存的天气数据过期了！");
            getCityAndWeather();
        } else {
            //使用缓存的天气数据
            String txt = weatherModel.getTxt();
            String tmp = weatherModel.getTmp();
            String sc = weatherModel.getSc();
            LogUtils.i(TAG, "txt:" + txt + ",tmp:" + tmp);
            setWeatherInfo(txt);
        }
    }

    @Subscriber(tag = "USB_CHANG")
    public void usbChange(String value) {
        // The posted value is ignored; the icon follows the static USB flag at the moment the
        // event arrives.
        if(TVActivityHelper2.USB_433_AVALIBLE) {
            usbState.setImageResource(R.drawable.usb_connected);
        } else {
            usbState.setImageResource(R.drawable.usb_disconnected);
        }
    }

    @Subscriber(tag = "TEMPLETUREE")
    private void setCurrentTemp(String temp) {
        LogUtils.i(TAG, "setCurrentTemp");
        float tempFloat = 0;
        try {
            // An unparseable value leaves tempFloat at 0, so it takes the same path as a reading
            // of 0.
            tempFloat = Float.parseFloat(temp);
        } catch (NumberFormatException e) {
            LogUtils.e(e);
        }
        // 0 and 1 are not shown and start a new collection instead; e.g. "25.5" shows "25.5°C",
        // while "0", "1" or "abc" post INF_FORWARD_CLICK.
        if (tempFloat != 1 && tempFloat != 0) {
            // 0x00B0 is the degree sign, so "25" becomes "25°C".
            String Templete = temp + (char) 0x00B0 + "C";
            tvQuerryStatus.setVisibility(View.GONE);
            tvCurrentTemp.setText(Templete);
            tvCurrentTemp.setVisibility(View.VISIBLE);
            ivTemp.setVisibility(View.VISIBLE);
        } else {
            EventBus.getDefault().post("","INF_FORWARD_CLICK");
        }
    }
    @Subscriber(tag = "SHIDU")
    private void setCurrentShiDu(String humidity) {
        LogUtils.i(TAG, "setCurrentShiDu");
        // The value is shown without checks, so "30" becomes "30%" and "-1" would show as "-1%".
        String ShiDu = humidity + "%";
        tvQuerryStatus.setVisibility(View.GONE);
        tvCurrentShidu.setText(ShiDu);
        tvCurrentShidu.setVisibility(View.VISIBLE);
        ivShidu.setVisibility(View.VISIBLE);
    }
    private void watchTV() {
        // Bound here, not in initView, and always forced visible; hideViewForFlavor decides later
        // whether it stays.
        btnWatchTv = (Button) getView().findViewById(R.id.watch_tv1);
        btnWatchTv.setVisibility(View.VISIBLE);
        btnWatchTv.setOnClickListener(this);
    }

    private void initView() {
        tvCurrentTemp = (TextView) getView().findViewById(R.id.current_temp);
        tvCurrentShidu = (TextView) getView().findViewById(R.id.curren_shidu);
        tvQuerryStatus = (TextView) getView().findViewById(R.id.tv_querry_status);
        View weatherPanel = getView().findViewById(R.id.weather_panel);
        titleLogin = (LinearLayout) getView().findViewById(R.id.login_bt_z);
        titleUser = (TextView) getView().findViewById(R.id.user_name);
        titleWifi = (ImageView) getView().findViewById(R.id.wifi);
        titleSetting = (ImageView) getView().findViewById(R.id.setting);
        usbState = (ImageView) getView().findViewById(R.id.usb_state);
        // The weather panel is shown on every flavor; it is only a local, so nothing else changes
        // it later.
        weatherPanel.setVisibility(View.VISIBLE);
        ivTemp = (ImageView) getView().findViewById(R.id.iv_temp);
        ivShidu = (ImageView) getView().findViewById(R.id.iv_shidu);
        tvWeather = (TextView) getView().findViewById(R.id.tv_weather);
        imgWeather = (ImageView) getView().findViewById(R.id.iv_weather);
        tvProjectName = (TextView) getView().findViewById(R.id.tv_project_name);
        tvGoHome = (TextView) getView().findViewById(R.id.tv_go_home);
        mTvGoBack = (TextView) getView().findViewById(R.id.tv_go_back);
        mBtnAgreement = (Button) getView().findViewById(R.id.btn_agreement);
    }

    private void getCityAndWeather() {
        FamilyModel family = AppCacheSettings.getFamilyInfo();
        // Without cached family info there is no city or project code, so the weather stays blank.
        if (family == null) {
            LogUtils.i(TAG, "familyInfo is null!");
            return;
        }
        String projectCode = family.getProjectCode();
        city = family.getCity();
        String community = family.getCommunity();
        LogUtils.i(TAG, "projectCode:" + projectCode + ",city" + city + ",community:" + community);

        // An empty cached city triggers a project lookup by code; on success the city field and
        // the static longitude and latitude are updated before the weather is requested.
        if (TextUtils.isEmpty(city)) {
            SelrorelFactory.getPropertyTvBoxSinleton().getProjectByCode(projectCode, "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<DataValue<ProjectVo>>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed lookup is only logged; nothing retries it, so the weather
                            // stays blank until the next lazy load.
                            LogUtils.e(TAG, "onError: " + e.toString());
                        }

                        @Override
                        public void onNext(DataValue<ProjectVo> projectVoDataValue) {
                            ProjectVo data = projectVoDataValue.getData();
                            if (projectVoDataValue.isSuccess()) {
                                if (data != null) {
                                    city = data.getCity();
                                    TVActivityHelper2.LONGITUDE = data.getLongitude();
                                    TVActivityHelper2.LATITUDE = data.getLatitude();
                                    getWeather(city);
                                }
                            }
                        }
                    });
        } else {
            getWeather(city);
        }
    }

    private void getWeather(String city) {
        // An empty city falls back to a fixed default city, so the lookup always has a name.
        if (TextUtils.isEmpty(city)) {
            city = "广州";
        }
        // This first request has no observeOn, so its callback runs on an I/O thread; it only
        // reads data and starts the second request, which switches to the main thread before it
        // touches views.
        SelrorelFactory.getWeatherApi().getHeCity(city, key)
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<HeCityIdVo>() {
                    @Override
                    public void call(HeCityIdVo heCityIdVo) {
                        if (heCityIdVo == null) {
                            LogUtils.i(TAG, "heCityIdVo is null! ");
                            return;
                        }

                        // Only the first HeWeather5 entry is read, and only when the list is
                        // non-empty and its status is "ok"; any other case ends the chain with a
                        // log line.
                        if (heCityIdVo.getHeWeather5() == null || heCityIdVo.getHeWeather5().isEmpty()) {
                            LogUtils.i(TAG, "HeWeather5 is null! ");
                            return;
                        }

                        String status = heCityIdVo.getHeWeather5().get(0).getStatus();
                        if (!"ok".equals(status)) {
                            LogUtils.i(TAG, "status: " + status);
                            return;
                        }
                        HeCityIdVo.HeWeather5Bean.BasicBean basic = heCityIdVo.getHeWeather5().get(0).getBasic();
                        // The city id from the lookup is the key for the current-conditions
                        // request.
                        String id = basic.getId();
                        String city = basic.getCity();
                        LogUtils.i("RetrofitActivity", "status: " + status + "::" + id + "::" + city);

                        SelrorelFactory.getWeatherApi().getHeWeather(id, key)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Action1<HeWeatherVo>() {
                                    @Override
                                    public void call(HeWeatherVo heWeatherVo) {
                                        if (heWeatherVo == null) {
                                            LogUtils.i(TAG, "heWeatherVo is null! ");
                                            return;
                                        }

                                        if (heWeatherVo.getHeWeather5() == null || heWeatherVo.getHeWeather5().isEmpty()) {
                                            LogUtils.i(TAG, "HeWeather5 is null! ");
                                            return;
                                        }

                                        String status2 = heWeatherVo.getHeWeather5().get(0).getStatus();
                                        if (!"ok".equals(status2)) {
                                            LogUtils.i(TAG, "status2: " + status2);
                                            return;
                                        }
                                        // Only the condition text is displayed; temperature and
                                        // wind are saved to the cache together with it.
                                        HeWeatherVo.HeWeather5Bean.NowBean now = heWeatherVo.getHeWeather5().get(0).getNow();
                                        String txt = now.getCond().getTxt();
                                        String tmp = now.getTmp();
                                        String sc = now.getWind().getSc();
                                        LogUtils.i("RetrofitActivity", "status2:" + status2 + ":" + txt + ":" + tmp + ":" + sc);
                                        setWeatherInfo(txt);
                                        //缓存天气数据到本地内存中
                                        WeatherModel weatherModel = new WeatherModel();
                                        // The save time starts the two-hour window that setWeather
                                        // checks on the next load.
                                        weatherModel.setSaveTime(System.currentTimeMillis());
                                        weatherModel.setTxt(txt);
                                        weatherModel.setTmp(tmp);
                                        weatherModel.setSc(sc);
                                        AppCacheSettings.setWeatherModel(weatherModel);
                                    }
                                }, new Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        LogUtils.i(TAG, "getWeather: " + throwable.toString());
                                    }
                                });
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.i(TAG, "getWeather: " + throwable.toString());
                    }
                });
    }

    private void setWeatherInfo(String txt) {
        tvWeather.setText(txt);
        // Checks run in this order and the first match wins, e.g. "多云转晴" contains 晴 before 云 is
        // tested and gets the sunny icon; text with no match keeps the previous icon.
        if (txt.contains("阴")) {
            imgWeather.setImageResource(R.drawable.icon_cloudy_day);
        } else if (txt.contains("雨")) {
            imgWeather.setImageResource(R.drawable.icon_rain_day);
        } else if (txt.contains("晴")) {
            imgWeather.setImageResource(R.drawable.icon_sunny);
        } else if (txt.contains("云")) {
            imgWeather.setImageResource(R.drawable.icon_cloudy);
        }
    }

    private void setNetworkStatus() {
        String connectedType = NetworkUtil.getConnectedType();
        // Types other than WIFI or ETHERNET leave both the icon and the static tag as they were.
        if ("WIFI".equalsIgnoreCase(connectedType)) {
            titleWifi.setImageResource(R.drawable.sl_wifi);
            tag = "0";
        } else if ("ETHERNET".equalsIgnoreCase(connectedType)) {
            titleWifi.setImageResource(R.drawable.sl_ethernet);
            tag = "1";
        }

        // The static tag is updated from the detected type above and applied last. It starts as
        // "0" (Wi-Fi icon), follows the detected type and NETWROK_CONNECTED events, and keeps its
        // last value when no type is detected. Because it is static, the value carries over to
        // later instances.
        if ("0".equalsIgnoreCase(tag)) {
            titleWifi.setImageResource(R.drawable.sl_wifi);
        } else if ("1".equalsIgnoreCase(tag)) {
            titleWifi.setImageResource(R.drawable.sl_ethernet);
        }

        // Disabled state marks a missing connection; NETWROK_DIS_CONNECTED and NETWROK_CONNECTED
        // change it later.
        if (NetworkUtil.isOpenNetwork()) {
            titleWifi.setEnabled(true);
        } else {
            titleWifi.setEnabled(false);
        }
    }

    @Subscriber(tag = "USER_CHANGE")
    public void otherLogin(MyTvBoxUserVo icUser) {
        setLoginStatus();
    }

    private void setLoginStatus() {
        //这里的fragment还需要判断是否是当前被展示的
        MyTvBoxUserVo customer = AppCacheSettings.getUser();
        if (customer != null) {
            String userName;
            // An empty name is replaced with "匿名" so the label is never blank.
            if (TextUtils.isEmpty(customer.getName())) {
                userName = "匿名";
            } else {
                userName = customer.getName();
            }
            titleUser.setText(userName);
            // With user_can_click false, a logged-in user cannot open the login screen from the
            // bar; without a user the click is always wired.
            if (userCanClick) {
                titleLogin.setOnClickListener(v -> gotoLoginBackgroundActivity());
            } else {
                titleLogin.setClickable(false);
                titleLogin.setFocusable(false);
            }

        } else {
            titleUser.setText("游客");
            titleLogin.setOnClickListener(v -> gotoLoginBackgroundActivity());
        }
    }

    private void gotoLoginBackgroundActivity() {
        // An account bound to a family opens the login dialog; otherwise a QR code is shown.
        if(ModuleFactory.getInstance().getLoginOAuthManager().checkIsBindFamily()) {
            LoginDialogFragment.newInstance(getFragmentManager());
        } else {
            ModuleFactory.getInstance().getLoginOAuthManager().showQrcode(getActivity());
        }
    }


    @Override
    public void onDestroyView() {
        // Cancels the login subscription before the views go away, so its callback cannot write to
        // a detached titleUser.
        cancelRxRequest();
        super.onDestroyView();
    }

    public void cancelRxRequest() {
        // Returns quietly when login() has not run yet.
        if (subscription == null) {
            return;
        }
        subscription.unsubscribe();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.i(TAG, "onDestroy: ");
    }

    @Override
    public void onClick(View v) {
        // Settings and USB icons are compared by reference, the other buttons by view id.
        if (v == titleSetting) {
            // Selection uses FLAVOR, not FLAVOR2; the tianwei flavor opens its own network
            // settings screen, while every other flavor opens system settings and shows a toast if
            // that fails.
            if (TVActivityHelper2.FLAVOR.contains("tianwei")) {
                Intent mIntent = new Intent();
                mIntent.setClassName("com.topway.setting", "com.coship.setting.netsetting.ottdvb.CableNetWorkActivitySoft");
                startActivity(mIntent);
            } else {
                try {
                    Intent intent = new Intent(Settings.ACTION_SETTINGS);
                    startActivityForResult(intent, 0);
                } catch (Exception e) {
                    LogUtils.e(e);
                    ToastUtil.show("进入设置失败。。。");
                }
            }
        } else if(v == usbState) {
            // Explicit intent into PACKAGE_NAME that opens the USB permission screen.
            Intent intent = new Intent();
            intent.setClassName(
                    PACKAGE_NAME,
                    "com.selrorel.singleusb.usbhostdemo.UsbPermissionActivity");
            getActivity().startActivity(intent);
        } else if (v.getId() == R.id.watch_tv1) {
            // The static flag is set before any TV app is launched, whichever flavor branch runs.
            fromTV = true;
            if (TVActivityHelper2.FLAVOR.contains("guangshenglz")) {
                CommonUtils.startApp(getActivity(), "hdpfans.com");
            } else if (TVActivityHelper2.FLAVOR.contains("lianya")) {
                getActivity().sendBroadcast(new Intent("OPEN_TV_VIEW"));
            } else {
                CommonUtils.startApp(getActivity(), "com.linkin.tv");
            }
        } else if (v.getId() == R.id.tv_go_home) {
            Class cls = null;
            try {
                // The main activity is loaded by name at runtime; if the class is missing, only a
                // log line results.
                cls = Class.forName("com.lorrevik.main.MainActivity");
                Intent intent = new Intent(getActivity(), cls);
                intent.putExtra("from","MyCourt");
                startActivity(intent);
            } catch (ClassNotFoundException e) {
                LogUtils.e(e);
            }
        } else if (v.getId() == R.id.btn_agreement) {
            WebViewDialogFragment.newInstance(getFragmentManager(),
                    ServiceFactory.getInstance().getAppConfigService().getUserAgreementUrl());
        } else if (v.getId() == R.id.tv_go_back) {
            getActivity().finish();
        } else if (v == tvProjectName) {
            // The community name opens a route by its ARouter path.
            ARouter.getInstance().build("/module_launcher/activity/court_shooting").navigation();
        }
    }

    @Subscriber(tag = "MQTT_PUSH")
    public void triggle(String value) {
        // Hides the network icon for 200 ms and then shows it again, a short blink for each MQTT
        // push.
        titleWifi.setVisibility(View.INVISIBLE);
        titleWifi.postDelayed(() -> titleWifi.setVisibility(View.VISIBLE), 200);
    }

    @Subscriber(tag = "NETWROK_DIS_CONNECTED")
    public void netWorkDis(String NETWROK_DIS_CONNECTED) {
        titleWifi.setEnabled(false);
    }

    @Subscriber(tag = "NETWROK_CONNECTED")
    public void netWorkConnected(String networkType) {
        // Updates both the icon and the static tag, so a later setNetworkStatus keeps the type
        // reported here when it cannot detect one.
        if ("WIFI".equalsIgnoreCase(networkType)) {
            titleWifi.setImageResource(R.drawable.sl_wifi);
            tag = "0";
        } else if ("ETHERNET".equalsIgnoreCase(networkType)) {
            titleWifi.setImageResource(R.drawable.sl_ethernet);
            tag = "1";
        }
        // Any connect event enables the icon, even for a type that changes neither the icon nor
        // the tag.
        titleWifi.setEnabled(true);
        //上报网络连接方式
        BuriedPointHelper.getInstance().uploadInternetType(networkType);
    }
}
