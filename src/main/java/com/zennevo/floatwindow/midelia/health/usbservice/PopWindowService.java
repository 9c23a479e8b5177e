/*
 * Runs as a started Android service that turns event-bus messages from health devices and phone
 * pushes into floating result windows through PopWindowHelper, plus a few toasts. Device readings
 * arrive one value per tagged handler. Weight, temperature and glucose show at once, while
 * body-fat and blood-pressure values are kept in static fields and shown together when the last
 * value of their group arrives and a counter says the others came first. Phone and third-party
 * results arrive as JSON, are parsed into beans, and a type code picks the window. Registration on
 * the event bus and the broadcast receiver happens in onCreate and is undone in onDestroy.
 */
package com.zennevo.floatwindow.midelia.health.usbservice;

import android.app.ActivityManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.text.TextUtils;

import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.mybean.SingleUserMsg;
import com.sylavex.utils.StringUtils;
import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PopWindowService extends Service implements HidDataAction {
    /**
     * Latest device readings, kept in static fields so grouped values stored by earlier events can
     * be read together when the final value of the group arrives.
     */
    static float tizhong;
    static float erwen;
    static float xuetang;
    static float zhifanglu;
    static float shuifenlu;
    static float neizhangdengji;
    static float jirou;
    static int gaoya;
    static int diya;
    static int maibo;
    /**
     * Public and static; shankhand clears it, and SHUT_DOWN shows the error window only while it
     * is false.
     */
    public static boolean showSucess = false;
    private boolean isReadyGo = false;
    /**
     * Pending ten-second auto-close for third-party result windows, kept so a newer message can
     * cancel it and onDestroy can stop it.
     */
    private Subscription closeTimer;

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound and works only as a started service.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Registering here lets the tagged @Subscriber methods below start receiving events;
        // onDestroy undoes this and the receiver registration.
        EventBus.getDefault().register(this);
        // Listens for one fixed broadcast action; the receiver reads a JSON payload from the
        // intent extras.
        IntentFilter filter = new IntentFilter("com.igexin.sdk.action.FLK5kYaUdm6W5KilyBBUV3");
        registerReceiver(receiver, filter);

    }



    private String getRunningActivityName() {
        return ((ActivityManager) getSystemService(ACTIVITY_SERVICE)).getRunningTasks(1).get(0).topActivity.getClassName();
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, so onCreate
        // registers the listeners again.
        return START_STICKY;
    }


    @org.simple.eventbus.Subscriber(tag = "NOCOMPLET_USER_DATA")
    public void dismiss(String number) {

        // When TVActivityHelper2.IS_HEALTH_MAIN is true the event is ignored; the same guard opens
        // most handlers below.
        if(TVActivityHelper2.IS_HEALTH_MAIN){
            return;
        }

        // Closes any open result window before the toast asks the user to complete their personal
        // data.
        PopWindowHelper.getInstance(this).dismissWindow();
        startCompelet(number);
    }

    public void startCompelet(String peopleMax){
        ToastUtil.show("请尽快完善个人信息以便体检！");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver registered in onCreate must be unregistered here, or Android reports it as
        // leaked when the service is destroyed.
        unregisterReceiver(receiver);
        EventBus.getDefault().unregister(this);
        // Cancels a pending auto-close so it cannot fire after the service is gone.
        if(closeTimer!=null&&!closeTimer.isUnsubscribed()){
            closeTimer.unsubscribe();
        }
    }
    
    @Subscriber(tag = "NO_USER_DATA")
    @Override
    public void needUserInfo(String number) {
        if(TVActivityHelper2.IS_HEALTH_MAIN){
            return;
        }
        // For this event a tips window is shown instead of a reading.
        PopWindowHelper.getInstance(this).showZhiFangTips();
    }
    

    class GeTuiReceiver {

        String appcode;
        String messagetype;
        String phone;
        String userid;
    }

    /**
     * Parses the JSON string in the action_data_server_push extra into a GeTuiReceiver; any
     * exception while parsing or checking is caught and only logged.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            intent.getExtras();
            String message = intent.getStringExtra("action_data_server_push");

            try {
                GeTuiReceiver getuiMessage = JsonUtils.fromJson(message, GeTuiReceiver.class);
                // All four fields must be non-empty before the app code and message type are
                // compared.
                if (getuiMessage != null && !StringUtils.isEmpty(getuiMessage.messagetype)
                        && !StringUtils.isEmpty(getuiMessage.appcode)
                        && !StringUtils.isEmpty(getuiMessage.phone)
                        && !StringUtils.isEmpty(getuiMessage.userid)) {
                    if (getuiMessage.appcode.equals("002")) {
                        if (getuiMessage.messagetype.equals("1011")) {

                        }
                    }
                }
            } catch (Exception e) {
                LogUtils.e(e);
            }
        }

    };
    /**
     * This counter is used by the body-fat handlers; blood pressure uses pressureCount. Example: ZHI_FANG_LU,
     * SHUI_FEN and JI_ROU each add 1 to reach 3. NEI_ZHANG_ZHI_FANG_DE_JI then shows the fat
     * window and resets the counter to 0.
     */
    int count = 0;
    /**
     * Counts systolic and diastolic readings since the last pressure window; maibo shows the
     * window once it reaches 2.
     */
    int pressureCount = 0;
    @org.simple.eventbus.Subscriber(tag = "User_WEIGHT")
    @Override
    public void tizhong(float tizhong) {
        if(TVActivityHelper2.IS_HEALTH_MAIN){
            return;
        }
        // Stored and shown at once; string concatenation turns the float into text, so 65.5f
        // becomes "65.5".
        this.tizhong = tizhong;
        PopWindowHelper.getInstance(this).showWeight(tizhong + "");
    }

    @org.simple.eventbus.Subscriber(tag = "WEN_DU")
    @Override
    public void erwen(float wendu) {
        if(TVActivityHelper2.IS_HEALTH_MAIN){
            return;
        }
        this.erwen = wendu;
        PopWindowHelper.getInstance(this).showTemperture(wendu + "");

    }

    @org.simple.eventbus.Subscriber(tag = "XUE_TANG_ZHI")
    @Override
    public void xuetang(float xuetang) {
        if(TVActivityHelper2.IS_HEALTH_MAIN){
            return;
        }
        // Values above 100 are dropped without being stored or shown: 5.6 reaches the window, 120
        // does not, and exactly 100 still passes.
        if (xuetang>100){
            return;
        }
        this.xuetang = xuetang;
        PopWindowHelper.getInstance(this).showBlood(xuetang + "");
    }

    @org.simple.eventbus.Subscriber(tag = "ZHI_FANG_LU")
    @Override
    public void zhifanglu(float zhifanglu) {
        if(TVActivityHelper2.IS_HEALTH_MAIN){
            return;
        }
        this.zhifanglu = zhifanglu;
        // Only stores and counts; neizhangdengji shows the window once three fat values have been
        // counted.
        count++;

    }

    @org.simple.eventbus.Subscriber(tag = "SHUI_FEN")
    @Override
    public void shuifenlu(float shuifenlu) {
        if(TVActivityHelper2.IS_HEALTH_MAIN){
            return;
        }
        this.shuifenlu = shuifenlu;
        count++;
    }

    @org.simple.eventbus.Subscriber(tag = "NEI_ZHANG_ZHI_FANG_DE_JI")
    @Override
    public void neizhangdengji(float neizhangdengji) {
        if(TVActivityHelper2.IS_HEALTH_MAIN){
            return;
        }
        this.neizhangdengji = neizhangdengji;
        // This handler does not count itself. It shows the window only after three other
        // increments have arrived. Below 3, the value is stored and the counter is reset.
        if(count<3){
            count=0;
        }else{
            // The counter only measures how many increments arrived, not which handlers sent them:
            // three ZHI_FANG_LU events also reach 3, and the water and muscle values shown are
            // then whatever was stored before.
            PopWindowHelper.getInstance(this).showFat(zhifanglu, shuifenlu, neizhangdengji, jirou);
            count=0;
        }
    }

    @org.simple.eventbus.Subscriber(tag = "JI_ROU")
    @Override
    public void jirou(float jirou) {
        if(TVActivityHelper2.IS_HEALTH_MAIN){
            return;
        }
        this.jirou = jirou;
        count++;
    }

    @org.simple.eventbus.Subscriber(tag = "XUE_YA_GAO_YA")
    @Override
    public void gaoya(int gaoya) {
        if(TVActivityHelper2.IS_HEALTH_MAIN){
            return;
        }
        this.gaoya = gaoya;
        // Counts toward the two pressure readings maibo waits for.
        pressureCount++;
    }

    @org.simple.eventbus.Subscriber(tag = " XUE_YA_DI_YA ")
    @Override
    public void diya(int diya) {
        if(TVActivityHelper2.IS_HEALTH_MAIN){
            return;
        }
        this.diya = diya;
        pressureCount++;
    }

    @org.simple.eventbus.Subscriber(tag = "XUE_YA_MAI_BO")
    @Override
    public void maibo(int maibo) {
        if(TVActivityHelper2.IS_HEALTH_MAIN){
            return;
        }
        this.maibo = maibo;
        // gaoya then diya bring the counter to 2, so this pulse shows all three values and resets
        // it. With fewer, the pulse is stored but the counter is kept, unlike the fat group, so
        // one more pressure reading lets the next pulse show the window.
        if(pressureCount>=2){
            PopWindowHelper.getInstance(this).showPressure(gaoya+"", diya+"", maibo+"");
            pressureCount=0;
        }
    }
    
    @org.simple.eventbus.Subscriber(tag = "LOW_POWER")
    @Override
    public void lowpower(Object deviceid) {

    }

    @org.simple.eventbus.Subscriber(tag = "SHANK_HAND ")
    @Override
    public void shankhand(Object object) {
        if(TVActivityHelper2.IS_HEALTH_MAIN){
            return;
        }
        // The cast unboxes the payload, so it must be a Byte; any other type throws
        // ClassCastException.
        PopWindowHelper.getInstance(this).start((byte)object);
        // Clearing the flag means a later SHUT_DOWN shows the error window unless showSucess is
        // set true in between.
        showSucess = false;
    }

    @org.simple.eventbus.Subscriber(tag = "READY_GO")
    @Override
    public void READY_GO(Object object) {
        // Set before the IS_HEALTH_MAIN check, so the flag records the event even when the window
        // is skipped.
        isReadyGo = true;
        if(TVActivityHelper2.IS_HEALTH_MAIN){
            return;
        }

        // Same Byte payload rule as shankhand; unlike it, showSucess is left unchanged.
        PopWindowHelper.getInstance(this).start((byte)object);
    }

    @org.simple.eventbus.Subscriber(tag = "STOP_TEST ")
    @Override
    public void STOP_TEST(Object obj) {
    }

    @org.simple.eventbus.Subscriber(tag = "ERORR_TIP ")
    @Override
    public void erorr_tip(Object object) {

    }

    @org.simple.eventbus.Subscriber(tag = "TESTING")
    @Override
    public void testing(Object object) {
    }
    @org.simple.eventbus.Subscriber(tag = "ONE_TESTING")
    @Override
    public void onetesting() {

    }

    @org.simple.eventbus.Subscriber(tag = "SHUT_DOWN")
    @Override
    public void SHUT_DOWN(Object object) {
        if(TVActivityHelper2.IS_HEALTH_MAIN){
            return;
        }
        // The error window appears only while showSucess is false.
        if (!showSucess) {
            PopWindowHelper.getInstance(this).error();
        }
    }

    @Override
    public void usbin() {

    }

    @Override
    public void usbout() {

    }

    @Override
    public void changBox() {

    }

    @Override
    public void changPhone() {

    }

    @Subscriber(tag = "USB_CHANG")
    public void showUsbWindow(String msg){
        // Shows the USB window only when the message is exactly "0" and
        // TVActivityHelper2.USB_433_AVALIBLE is false; any other text, or an empty message, does
        // nothing.
        if(!TextUtils.isEmpty(msg)&&"0".equals(msg)&&!TVActivityHelper2.USB_433_AVALIBLE){//当前状态码是0
             UsbWindowHelper.getInstance(this).showUsbWindow();
        }

    }


    /**
     * 通过手机端下来数据
     * 血氧、血压、血糖、体温、体脂、心率、体重、总胆固醇、尿酸
     * @param msg
     */
    @Subscriber(tag = "HEALTH_DETECT_RESULT")
    public void showDataByPhone(String msg){

        if(TVActivityHelper2.IS_HEALTH_MAIN){
            return;
        }

        if(TextUtils.isEmpty(msg)){
            return;
        }
        LogUtils.d("PopWindowService","data : " + msg);
        SingleUserMsg singleUserMsg = JsonUtils.fromJson(msg, SingleUserMsg.class);
        // The user name is the part after the first colon: "a:b" gives "b", "x:y:z" gives "y", and
        // a title with no colon leaves the name empty.
        String[] split = singleUserMsg.getTitle().split(":");
        String fullName = "";
        if(split.length>1){
            fullName = split[1];
        }
        PopWindowHelper.getInstance(this).setTitleName(fullName);
        // The content is a second JSON document inside the message, parsed separately into
        // HealthPhoneBean.
        HealthPhoneBean healthPhoneBean = JsonUtils.fromJson(singleUserMsg.getContent(), HealthPhoneBean.class);
        // Type codes "0" to "8" each pick one window and pass as many results as it needs; an
        // unmatched code shows nothing, although the title name has already been set.
        switch (healthPhoneBean.getType()) {
            case "0":
                //血氧
                PopWindowHelper.getInstance(this).showBloodo2ByPhone(healthPhoneBean.getResult1(), healthPhoneBean.getResult2());
                break;
            case "1":
                //血压
                PopWindowHelper.getInstance(this).showPressureByphone(healthPhoneBean.getResult1(), healthPhoneBean.getResult2(), healthPhoneBean.getResult3());
                break;
            case "2":
                //血糖
                PopWindowHelper.getInstance(this).showBloodByPhone(healthPhoneBean.getResult1());

                break;
            case "3":
                //体温
                PopWindowHelper.getInstance(this).showTempertureByPhone(healthPhoneBean.getResult1());
                break;
            case "4":
                //体脂率
                PopWindowHelper.getInstance(this).showFatByPhone(healthPhoneBean.getResult1(), healthPhoneBean.getResult2(), healthPhoneBean.getResult3(), healthPhoneBean.getResult4());
                break;
            case "5":
                // Type 5 shows heart rate with three results.
                PopWindowHelper.getInstance(this).showHeartRateByPhone(healthPhoneBean.getResult1(), healthPhoneBean.getResult2(), healthPhoneBean.getResult3());
                break;
            case "6":
                //体重
                PopWindowHelper.getInstance(this).showWeightByPhone(healthPhoneBean.getResult1());
                break;
            case "7":
                //总胆固醇
                PopWindowHelper.getInstance(this).showTotalCholesterol(healthPhoneBean.getResult1());
                break;
            case "8":
                //尿酸
                PopWindowHelper.getInstance(this).showUricAcid(healthPhoneBean.getResult1());
                break;
        }
    }

    /**
     * 第三方健康平台
     * 通过手机端下来数据，10秒后自动关闭窗口
     * 血糖、血压、体温、血氧(氧饱和度)、血脂、体重、尿酸、尿常规 (type)
     * @param msg
     */
    @Subscriber(tag = "THIRD_HEALTH_DETECT_RESULT")
    public void showThirdPlatformHealthData(String msg){

        if(TVActivityHelper2.IS_HEALTH_MAIN){
            return;
        }

        if(TextUtils.isEmpty(msg)){
            return;
        }
        LogUtils.d("PopWindowService","data : " + msg);
        SingleUserMsg singleUserMsg = JsonUtils.fromJson(msg, SingleUserMsg.class);
        // Same title rule as showDataByPhone: the name is the part after the first colon, or
        // empty.
        String[] split = singleUserMsg.getTitle().split(":");
        String fullName = "";
        if(split.length>1){
            fullName = split[1];
        }
        PopWindowHelper.getInstance(this).setTitleName(fullName);
        HealthThirdPlatformBean healthPhoneBean = JsonUtils.fromJson(singleUserMsg.getContent(), HealthThirdPlatformBean.class);
        String type = healthPhoneBean.getType();
        // Each case lists units in the same order as the values passed after them, and the first
        // argument is always one less than the number of units, e.g. 0 for one unit and 3 for
        // four. Codes outside "1" to "8" show nothing but still start the close timer.
        switch (type) {
            case "1":
                //血糖
                UnitEnum[] unitEnums = new UnitEnum[] {UnitEnum.UnitXueTang};
                PopWindowHelper.getInstance(this).showHealthWindow(0,type, unitEnums,healthPhoneBean.getResult1());
                break;
            case "2":
                //血压
                UnitEnum[] healthPressure = new UnitEnum[] {UnitEnum.XUnitShouSuoYa,UnitEnum.XUnitShuZhangYa, UnitEnum.UnitXinLu};
                PopWindowHelper.getInstance(this).showHealthWindow(2,type, healthPressure, healthPhoneBean.getResult1(), healthPhoneBean.getResult2(), healthPhoneBean.getResult3());
                break;
            case "3":
                //体温
                UnitEnum[] temperatures = new UnitEnum[] {UnitEnum.UnitTiWen};
                PopWindowHelper.getInstance(this).showHealthWindow(0,type, temperatures, healthPhoneBean.getResult1());
                break;
            case "4":
                //血氧(氧饱和度)
                UnitEnum[] bloodPressures = new UnitEnum[] {UnitEnum.TUnitXueYangBaoHeDu, UnitEnum.TUnitGuanZhuZhiShu, UnitEnum.XUnitMaiLv};
                PopWindowHelper.getInstance(this).showHealthWindow(2,type, bloodPressures,healthPhoneBean.getResult1(), healthPhoneBean.getResult2(),
                        healthPhoneBean.getResult3());
                break;
            case "5":
                //血脂
                UnitEnum[] fatUnits = new UnitEnum[] {UnitEnum.UnitTotalCholesterol, UnitEnum.TUnitGanYouSanZhi, UnitEnum.TUnitGaoMiDuZhiDanBai, UnitEnum.TUnitDiMiDuZhiDanBai};
                PopWindowHelper.getInstance(this).showHealthWindow(3,type, fatUnits,healthPhoneBean.getResult1(), healthPhoneBean.getResult2(),
                        healthPhoneBean.getResult3(), healthPhoneBean.getResult4());
                break;
            case "6":
                //体重
                UnitEnum[] weightUnits = new UnitEnum[] {UnitEnum.UnitTiZhong, UnitEnum.TUnitTiZhi, UnitEnum.TUnitBMI};
                // Weight passes results 1, 4 and 5, pairing them with weight, body fat and BMI;
                // results 2 and 3 are not shown.
                PopWindowHelper.getInstance(this).showHealthWindow(2,type, weightUnits,healthPhoneBean.getResult1(),
                        healthPhoneBean.getResult4(), healthPhoneBean.getResult5());
                break;
            case "7":
                //尿酸
                UnitEnum[] uricAcids = new UnitEnum[] {UnitEnum.UnitUricacid};
                PopWindowHelper.getInstance(this).showHealthWindow(0,type, uricAcids,healthPhoneBean.getResult1());
                break;
            case "8":
                //尿常规
                UnitEnum[] phs = new UnitEnum[] {UnitEnum.TUnitPH, UnitEnum.TUnitBiZhong};
                PopWindowHelper.getInstance(this).showHealthWindow(1,type, phs,healthPhoneBean.getResult1(), healthPhoneBean.getResult2());
                break;
        }

        // Cancelling the older timer restarts the countdown from the latest message: messages at 0
        // s and 4 s close the window at 14 s, not 10 s.
        if(closeTimer!=null&&!closeTimer.isUnsubscribed()){
            closeTimer.unsubscribe();
        }
        // Observable.timer emits once after ten seconds, and observeOn delivers it on the Android
        // main thread, where the window is removed; errors are only logged.
        closeTimer = Observable.timer(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            PopWindowHelper.getInstance(PopWindowService.this).dismissWindow();
            closeTimer.unsubscribe();
        },throwable -> {
            LogUtils.e("popwindowservice", "showThirdPlatformHealthData: "+ throwable);
        });
    }

    /**
     * 断网时提示
     * @param location
     */
    @Subscriber(tag = "NETWROK_DIS_CONNECTED")
    public void netDisConnected(String location){
        ToastUtil.show("无网络连接");
    }
    /**
     * 恢复网络连接时提示
     * @param location
     */
    @Subscriber(tag = "NETWROK_CONNECTED")
    public void netConnected(String location){
        LogUtils.i("NetWorkStateReceiver", "netConnected");
        ToastUtil.show("网络已重新连接");
    }
}
