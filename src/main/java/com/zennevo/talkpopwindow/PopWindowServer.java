/*
 * Runs as a background TV service that shows overlay windows: a scrolling advertisement line
 * fetched from the server, and popup messages driven by push events. Each onStartCommand restarts
 * the scroll-message request. Its data is fetched on an io thread and joined into one content
 * string and one id string, then handed to the main thread, where the advertisement window starts
 * and the shown ids are reported back. Push JSON arrives through the event bus in showWindow, is
 * parsed into a UserMsg and routed by its action string to a popup. A second event tag dismisses
 * the advertisement window, and onDestroy cancels any pending request.
 */
package com.zennevo.talkpopwindow;

import android.content.Intent;
import android.os.IBinder;
import android.util.SparseArray;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.model.FamilyModel;
import com.sylavex.tv.BaseTVService;
import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.lib.restapi.vo.propertytvbox.ScrollMessageVo;
import com.midelia.base.utils.DateUtils;
import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.lib.base.utils.LogUtils;
import com.zennevo.R;
import com.zennevo.talkpopwindow.barrages.BarrageWindow;
import com.zennevo.talkpopwindow.barrages.bean.Barrage;
import com.zennevo.talkpopwindow.barrages.bean.BarrageMessager;
import com.zennevo.talkpopwindow.bean.CarInfoBean;
import com.zennevo.talkpopwindow.popwindows.MsgItemViewModel;
import com.zennevo.talkpopwindow.popwindows.PopupWindow;
import com.zennevo.talkpopwindow.popwindows.UserMsg;
import com.zennevo.talkpopwindow.windows.AdvertisementWindow;
import com.zennevo.talkpopwindow.windows.TalkFloatWindow;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 悬浮窗口和监听Push消息的服务
 */
public class PopWindowServer extends BaseTVService {

    /**
     * VIEWCODE_MUST_KNOWN is 1 and VIEWCODE_NOTIFYCATION is derived from it as 2.
     */
    public static final int VIEWCODE_MUST_KNOWN = 1;
    public static final int VIEWCODE_NOTIFYCATION = VIEWCODE_MUST_KNOWN + 1;
    /**
     * These strings are compared with UserMsg.getAction() in showWindow. TV_GOV_SERVICE,
     * TV_ENTERTAINMENT, TV_PUBLIC_WELFARE and COMMUNITY_AFFICHE have no case there, so they fall
     * through to default and show nothing.
     */
    public static final String TV_GOV_SERVICE = "TV_GOV_SERVICE";
    public static final String TV_PROPERTY_NEW_NOTE = "TV_PROPERTY_NEW_NOTE";
    public static final String TV_DOCTOR_NOTICE = "TV_DOCTOR_NOTICE";
    public static final String TV_ENTERTAINMENT = "TV_ENTERTAINMENT";//娱乐
    public static final String TV_PROPERTY_NEW_INFORMATION = "TV_PROPERTY_NEW_INFORMATION";
    public static final String TV_PROPERTY_NEW_NOTICE = "TV_PROPERTY_NEW_NOTICE";
    public static final String TV_PROPERTY_NEW_WARM_REMINDER = "TV_PROPERTY_NEW_WARM_REMINDER";
    public static final String TV_PROPERTY_NEW_DYNAMIC = "TV_PROPERTY_NEW_DYNAMIC";
    public static final String FINGER_DOCTOR_NOTICE = "FINGER_DOCTOR_NOTICE";
    public static final String FINGER_FAMILYCARE_NOTICE = "FINGER_FAMILYCARE_NOTICE";
    public static final String CAR_LOCK_NOTICE = "CAR_LOCK_NOTICE";
    public static final String CAR_INTO = "CAR_INTO";
    public static final String TV_PUBLIC_WELFARE = "TV_PUBLIC_WELFARE";//公共福利
    public static final String COMMUNITY_AFFICHE = "COMMUNITY_AFFICHE";

    /**
     * Obtained once in onCreate from TalkFloatWindow's shared instance for this service.
     */
    TalkFloatWindow window;

    @Override
    public void onCreate() {
        super.onCreate();
        window = TalkFloatWindow.getInstant(this);

    }

    /**
     * 轮播信息请求
     */

    private Subscription mSubscriptionAd;

    /**
     * Requires cached family info; without it the method returns before touching any earlier
     * subscription.
     */
    private void showAdvertis() {
        final FamilyModel familyInfo = AppCacheSettings.getFamilyInfo();
        if (familyInfo == null) return;
        // Cancels the previous request first, so repeated onStartCommand calls keep at most one
        // scroll-message chain active.
        unSubscription();
        // A null project code is sent as an empty string. The project code and house number select
        // which scroll messages the server returns.
        mSubscriptionAd = SelrorelFactory.getPropertyTvBoxSinleton().getScrollMessageListByProjectCode(AppCacheSettings.getFamilyInfo().getProjectCode() == null ? "" : AppCacheSettings.getFamilyInfo().getProjectCode(), familyInfo.getHouseNum()).subscribeOn(Schedulers.io()).flatMap(new Func1<DataListValue<ScrollMessageVo>, Observable<SparseArray<String>>>() {
            @Override
            public Observable<SparseArray<String>> call(DataListValue<ScrollMessageVo> scrollMessageVoDataListValue) {
                // An unsuccessful result becomes an error carrying the server's description, and
                // an empty list also becomes an error, so the advertisement window only starts
                // when there is text to show.
                if (scrollMessageVoDataListValue.isSuccess()) {
                    if (scrollMessageVoDataListValue.getDataList().isEmpty()) {
                        return Observable.error(new Throwable("无走马灯数据！！！"));
                    }

                    //数据转换
                    StringBuilder stringBuilderContent = new StringBuilder();
                    StringBuilder stringBuilderId = new StringBuilder();
                    // Example: contents "A" and "B" with ids 1 and 2 give "A    B    " and "1,2,".
                    // Each entry adds its separator after itself, so both strings end with one.
                    for (ScrollMessageVo scrollMessageVo : scrollMessageVoDataListValue.getDataList()) {
                        stringBuilderContent.append(scrollMessageVo.getContent()).append("    ");
                        stringBuilderId.append(scrollMessageVo.getId()).append(",");
                    }
                    // 0: 拼接的内容, 1: 拼接的 id
                    SparseArray<String> sparseArray = new SparseArray<>();
                    sparseArray.put(0, stringBuilderContent.toString());
                    sparseArray.put(1, stringBuilderId.toString());
                    return Observable.just(sparseArray);
                }

                return Observable.error(new Throwable(scrollMessageVoDataListValue.getDesc()));
            }
        }).observeOn(AndroidSchedulers.mainThread()).flatMap(new Func1<SparseArray<String>, Observable<ReturnValue>>() {
            @Override
            public Observable<ReturnValue> call(SparseArray<String> stringSparseArray) {
                // This local variable hides the TalkFloatWindow field of the same name.
                AdvertisementWindow
                        window = AdvertisementWindow.getInstants(PopWindowServer.this);
                String txt = stringSparseArray.get(0);
                window.startAdvertising(txt);

                // Reports the joined id string, key 1, together with the project, house and user
                // ids. Its ReturnValue goes to onNext.
                return SelrorelFactory.getPropertyTvBoxSinleton().createScrollMessagePlay(stringSparseArray.get(1), familyInfo.getProjectId(), familyInfo.getHouseNum(), AppCacheSettings.getUser().getCustGlobalId());
            }
        }).subscribe(new Subscriber<ReturnValue>() {
            @Override
            public void onCompleted() {

            }

            // Covers both the request errors raised above and failures of the play report; each is
            // only logged and nothing is retried.
            @Override
            public void onError(Throwable e) {
                LogUtils.e(e);
            }

            @Override
            public void onNext(ReturnValue returnValue) {
                LogUtils.e(returnValue);
            }
        });

    }

    /**
     * Safe to call when no request has been made yet or the last one already finished, because of
     * the null and isUnsubscribed checks.
     */
    private void unSubscription() {

        if (mSubscriptionAd != null && !mSubscriptionAd.isUnsubscribed()) {
            mSubscriptionAd.unsubscribe();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        showAdvertis();
        // For the "tianwei" flavor the system does not restart the service after killing it; every
        // other flavor asks for a sticky restart.
        if ("tianwei".equals(TVActivityHelper2.FLAVOR2)) {
            return START_NOT_STICKY;
        } else {
            return START_STICKY;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any pending scroll-message request so it cannot start the advertisement window
        // after the service is gone.
        unSubscription();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    /**
     * Event-bus handler for push messages; the message is a JSON string of a UserMsg.
     */
    @org.simple.eventbus.Subscriber(tag = "DATA_SERVER_PUSH ")
    public void showWindow(String message) {
        LogUtils.e("服务接受事件", message);

        try {

            UserMsg msg = JsonUtils.fromJson(message, UserMsg.class);
            // Parsing happens before this check, so malformed JSON is still caught and logged even
            // when no window may be shown.
            if (!TVActivityHelper2.shouldShowOutsideWindow()) {
                //界面显示不应该超过 首页
                return;
            }
            // Switching on a null action throws NullPointerException, and the catch below logs it
            // like any other failure.
            switch (msg.getAction()) {
                case TV_PROPERTY_NEW_NOTE:
                case TV_PROPERTY_NEW_INFORMATION:
                case TV_PROPERTY_NEW_NOTICE:
                case TV_PROPERTY_NEW_WARM_REMINDER:
                case TV_PROPERTY_NEW_DYNAMIC:

                    //物业通知
                    PopupWindow popupWindow = PopupWindow.getInstant(getApplicationContext());
                    String content = null;
                    // The popup text comes from the message title, or from the attribute title
                    // when an attribute object is present.
                    if (msg.getMsgAttribute() == null) {
                        content = msg.getTitle();
                    } else {
                        content = msg.getMsgAttribute().getTitle();
                    }

                    final MsgItemViewModel msgItemViewModel = new MsgItemViewModel(content, R.layout.lay_item_msg_box);
                    msgItemViewModel.setTitle("通知");
                    msgItemViewModel.setGotoCheck(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // NEW_TASK is needed because this navigation starts from the service's
                            // application context, not from an activity.
                            ARouter.getInstance().build("/module_message/activity/message")
                                    .withString("extra_key_model", "57")
                                    .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK).navigation();
                        }
                    });


                    popupWindow.show(msgItemViewModel);

                    break;
                case FINGER_FAMILYCARE_NOTICE:
                case TV_DOCTOR_NOTICE:
                case FINGER_DOCTOR_NOTICE:
                    //医生通知   FINGER_FAMILYCARE_NOTICE FINGER_DOCTOR_NOTICE

                    String doctor = msg.getContent();

                    // Doctor content is underscore-separated. With at least three parts, "a_b_c"
                    // becomes "To:c", a blank line, then "a"; shorter content is shown as it is.
                    if ("FINGER_DOCTOR_NOTICE".equals(msg.getAction())) {
                        String tempContent[] = doctor.split("_");
                        if (tempContent != null && tempContent.length > 2) {
                            doctor = "To:" + tempContent[2] + "\n\n" + tempContent[0];
                        }
                    }
                    PopupWindow window = PopupWindow.getInstant(getApplicationContext());
                    MsgItemViewModel viewModel = new MsgItemViewModel(doctor, R.layout.lay_item_msg_box);
                    // Falls back to the attribute title when the message has none. Both must not
                    // be null, or the catch ends the handling before show.
                    viewModel.setTitle(msg.getTitle() != null ? msg.getTitle() :
                            msg.getMsgAttribute().getTitle());
                    window.show(viewModel);
                    break;
                case CAR_LOCK_NOTICE:
                case CAR_INTO:
                    //车辆通知
                    String carInfo = msg.getContent();
                    // For car actions the content field holds a nested JSON CarInfoBean.
                    CarInfoBean carInfoBean = JsonUtils.fromJson(carInfo, CarInfoBean.class);
                    String time = "";

                    // A time is added only for a positive timestamp; otherwise the text is the
                    // message followed by a blank line and an empty string.
                    if (carInfoBean.getActionTime() > 0) {
                        time = DateUtils.timestampToDateString(String.valueOf(carInfoBean.getActionTime()), "yyyy-MM-dd HH:mm:ss");
                    }
                    String info = String.format("%s\n\n%s", carInfoBean.getMsg(), time);

                    PopupWindow carWindow = PopupWindow.getInstant(getApplicationContext());
                    MsgItemViewModel carViewModel = new MsgItemViewModel(info, R.layout.lay_item_msg_box);
                    carViewModel.setTitle(msg.getTitle() != null ? msg.getTitle() :
                            msg.getMsgAttribute().getTitle());
                    carWindow.show(carViewModel);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * Shows the barrage window and sends content as one barrage with an empty sender name and the
     * value 30000 as Barrage's second argument.
     */
    public void onReceive(String content) {
        BarrageWindow mBarrageWindowHelper = BarrageWindow.getInstants(this);
        mBarrageWindowHelper.show();
        Barrage barrages = new Barrage(new BarrageMessager("", content),
                30000);
        mBarrageWindowHelper.sendBarrage(barrages);
    }

    /**
     * The boolean sent with the event is ignored; every event with this tag dismisses the
     * advertisement window.
     */
    @org.simple.eventbus.Subscriber(tag = "DISMISS_OUSTISE_WINDOW")
    public void dissmissWindow(boolean flag) {
        AdvertisementWindow window = AdvertisementWindow.getInstants(this);
        window.dismiss();
    }
}
