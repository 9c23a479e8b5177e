/*
 * Turns a route string into a screen launch. Named BaseJump handlers are registered under string
 * keys in a static map when the class loads; each fills an explicit Intent with a target class and
 * sometimes an extra that sets a mode. funcTypeJump copies an ActionVo's fields into a fresh
 * Intent, looks up the vo's route path in that map, and lets the matched handler start the
 * activity through toJump or toJumpForResult. Route paths that miss the map but begin with "/" are
 * split into an ARouter path and ":"-separated key=value parameters, and one meeting path goes
 * straight to the video room instead. Any other unmatched key, and any handler that declines to
 * build an intent, ends in the same under-construction toast.
 */
package com.lorrevik;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.utils.AppCacheSettings;
import com.midelia.componentbase.vo.ActionVo;
import com.midelia.lib.base.utils.ApplicationUtils;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.NumberFormatUtil;
import com.midelia.lib.base.utils.ToastUtil;
import com.tencent.liteav.demo.trtc.TRTCVideoRoomActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Callers reach it through the lazily created instance from getJumpManager. The handlers, the
 * target package and the key map are all static, so every instance shares them.
 */
public class ActivityJumpManager {

    /**
     * Created on the first getJumpManager call and reused after that; nothing else assigns it.
     */
    private static ActivityJumpManager jumpManager;
    /**
     * Read from the application_id string resource when the class is first loaded, so
     * ApplicationUtils must already hold the Application by then. Every handler that calls
     * setClassName pairs its target class with this package, so those targets resolve inside this
     * app's own package.
     */
    private static final String PACKNAME = ApplicationUtils.getApplication().getString(R.string.application_id);
    /**
     * Maps route keys to handlers. It is initialised here, before the handler fields below, and
     * filled by the static block that follows them. Java runs static initialisers in textual
     * order, so every handler field the block puts is already non-null. Lookups are exact and
     * case-sensitive.
     */
    private static HashMap<String, BaseJump> jumpMap = new HashMap<>();

    /**
     * The first call builds the instance and later calls return the same one.
     */
    public static ActivityJumpManager getJumpManager() {
        if (jumpManager == null)
            jumpManager = new ActivityJumpManager();
        return jumpManager;
    }

    /**
     * Several handlers share IntroActivity and differ only in the key_mode value they put, plus
     * intent_key_data for the street and neighborhood entries. Those extras are the only thing
     * that tells these launches apart.
     */
    public static BaseJump COURT_INTRO = new BaseJump() {

        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.putExtra("key_mode", "value_mode_intro_property");
            intent.setClassName(PACKNAME, "com.midelia.government.courtintro.IntroActivity");
            return true;
        }
    };

    public static BaseJump INTRO_OLD_PEOPLE = new BaseJump() {

        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.putExtra("key_mode", "value_mode_intro_old_people");
            intent.setClassName(PACKNAME, "com.midelia.government.courtintro.IntroActivity");
            return true;
        }
    };

    /**
     * Plain handler: it only sets the target class and returns true. toJump then starts the
     * activity with the extras funcTypeJump already copied from the ActionVo.
     */
    public static BaseJump PROPERTY_NOTES = new BaseJump() {

        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.midelia.government.community.ui.CommunityActivity");
            return true;
        }
    };

    public static BaseJump COURT_SHOOTING = new BaseJump() {

        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.lorrevik.courtshooting.CourtShootingActivity");
            return true;
        }
    };

    public static BaseJump QUERY_FEE = new BaseJump() {

        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.midelia.government.feequery.ui.FeeQueryActivity");
            return true;
        }
    };

    public static BaseJump COLORFUL_LIFE = new BaseJump() {

        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.midelia.government.clife.CLifeMainActivity");
            return true;
        }
    };

    public static BaseJump ACCESS_RECORD = new BaseJump() {

        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.midelia.government.record.RecordActivity");
            return true;
        }
    };

    public static BaseJump MERCHANTS = new BaseJump() {

        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.midelia.merchants.SurroundingMerchantsActivity");
            return true;
        }
    };

    public static BaseJump OLD_MERCHANTS = new BaseJump() {

        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.midelia.merchants.OldNearByServiceActivity");
            return true;
        }
    };

    public static BaseJump PENSIONMALL = new BaseJump() {
        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.selrorel.shop.pensionmall.PensionMallActivity");
            return true;
        }
    };

    /**
     * FAMILY_CARE and HEALTH_ADVISORY launch the same RemoteVideoActivity. The member_type extra,
     * "family" here and "health" below, is their only difference.
     */
    public static BaseJump FAMILY_CARE = new BaseJump() {
        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.putExtra("member_type", "family");
            intent.setClassName(PACKNAME, "com.selrorel.camera.RemoteVideoActivity");
            return true;
        }
    };

    public static BaseJump HEALTH_ADVISORY = new BaseJump() {
        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.putExtra("member_type", "health");
            intent.setClassName(PACKNAME, "com.selrorel.camera.RemoteVideoActivity");
            return true;
        }
    };

    public static BaseJump REGISTRATION = new BaseJump() {
        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.selrorel.guahao.MainActivity");
            return true;
        }
    };

    public static BaseJump COMMUNITY_DOCTOR = new BaseJump() {
        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.midelia.government.communitydoctor.ui.CommuitydoctorActivity");
            return true;
        }
    };

    public static BaseJump HEALTH_KNOWLEGDE = new BaseJump() {
        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.midelia.government.healthknowledge.ui.HealthKnowledgeActivity");
            return true;
        }
    };

    //医疗档案
    public static BaseJump MEDICAL_FILE = new BaseJump() {
        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.lorrevik.medical.ui.MedicalFileActivity");
            return true;
        }
    };

    //平台介绍
    public static BaseJump PLATFORM_INTRO = new BaseJump() {
        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.lorrevik.display.ui.DisplayActivity");
            return true;
        }
    };


    public static BaseJump PUBLIC_INFORMATION = new BaseJump() {
        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.midelia.government.PublicInformationActivity");
            return true;
        }
    };

    public static BaseJump LIVELIHOOD = new BaseJump() {
        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.midelia.government.LivelihoodInformationActivity");
            return true;
        }
    };

    public static BaseJump PARTY_BUILD = new BaseJump() {
        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.midelia.government.partybuild.PartyBuildActivity");
            return true;
        }
    };

    /**
     * Same activity and key_mode as NEIGHBORHOOD_INTRO; intent_key_data "1" here versus "0" there
     * is what separates the two.
     */
    public static BaseJump STREET_INTRO = new BaseJump() {
        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.putExtra("intent_key_data", "1");
            intent.putExtra("key_mode", "value_mode_intro_neighborhood");
            intent.setClassName(PACKNAME, "com.midelia.government.courtintro.IntroActivity");
            return true;
        }
    };

    public static BaseJump NEIGHBORHOOD_INTRO = new BaseJump() {
        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.putExtra("intent_key_data", "0");
            intent.putExtra("key_mode", "value_mode_intro_neighborhood");
            intent.setClassName(PACKNAME, "com.midelia.government.courtintro.IntroActivity");
            return true;
        }
    };

    public static BaseJump CONVENIENT_PHONE = new BaseJump() {
        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.midelia.government.convenienphone.ui.ConvenientPhoneActivity");
            return true;
        }
    };


    public static BaseJump MORNING_CALL = new BaseJump() {
        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.telrinia.smart_control.MorningCallActivity");
            return true;
        }
    };

    public static BaseJump SERVICE_SUBSCRIBE = new BaseJump() {
        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.midelia.government.service.subscribe.ServiceSubscribeActivity");
            return true;
        }
    };

    /**
     * Declines every launch. Returning false makes toJump skip startActivity and show the
     * under-construction toast instead, unless the intent carries a third-party package name.
     */
    public static BaseJump UNDEFIND = new BaseJump() {
        @Override
        public boolean initIntent(Context context, Intent intent) {


            return false;
        }
    };

    /**
     * HET_SHOP and MCNTEK open the same HetShopActivity and differ only in the from extra, "0"
     * here and "1" below.
     */
    public static BaseJump HET_SHOP = new BaseJump() {
        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.putExtra("from", "0");
            intent.setClassName(PACKNAME, "com.selrorel.shop.hetshop.HetShopActivity");
            return true;
        }
    };

    public static BaseJump MCNTEK = new BaseJump() {
        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.putExtra("from", "1");
            intent.setClassName(PACKNAME, "com.selrorel.shop.hetshop.HetShopActivity");
            return true;
        }
    };

    public static BaseJump PEACEFUL_HOME = new BaseJump() {
        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.selrorel.camera.peacefulhome.PeacefulHomeActivity");
            return true;
        }
    };

    public static BaseJump YUE_BA = new BaseJump() {
        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.lorrevik.courtshooting.YuebaActivity");
            return true;
        }
    };

    public static BaseJump GZ_HOME = new BaseJump() {
        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.midelia.government.news.ui.GzHomeActivity");
            return true;
        }
    };

    public static BaseJump HOTEL_INTRODUCTION = new BaseJump() {

        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.midelia.government.hotel.HotelIntroductionActivity");
            return true;
        }
    };

    public static BaseJump MEMBERSHIP_SERVICE = new BaseJump() {

        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.midelia.government.hotel.MembershipServiceActivity");
            return true;
        }
    };

    public static BaseJump LATEST_EVENTS = new BaseJump() {

        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.midelia.government.hotel.LatestEventsActivity");
            return true;
        }
    };

    public static BaseJump POINT_PURCHASE_SERVICE = new BaseJump() {

        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.midelia.government.hotel.PointPurchaseActivity");
            return true;
        }
    };

    public static BaseJump SERVICE_FACILITIES = new BaseJump() {

        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.midelia.government.hotel.ServiceFacilitiesActivity");
            return true;
        }
    };

    public static BaseJump BUSINESS_TRAVEL_INFORMATION = new BaseJump() {

        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.midelia.government.hotel.TravelInfoActivity");
            return true;
        }
    };

    //连雅影视
    public static BaseJump LIANYA_YINGSHI = new BaseJump() {

        // funcTypeJump sends this key through toJumpForResult rather than toJump. The caller's
        // context must therefore be a FragmentActivity, and the result comes back with request
        // code 100.
        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setAction("android.intent.action.MAIN");
            intent.putExtra("selrorel", "selrorel");
            // This is the only jump that targets another package. It is addressed by an explicit
            // ComponentName with the MAIN action, and the "selrorel" extra is passed along to that
            // app.
            intent.setComponent(new ComponentName("com.etelecom.hoteltv2", "com.etelecom.hoteltv2.MainActivity2"));
            return true;
        }
    };

    /**
     * MY_DEVICE, AREA_CONTROL and SECEN_MODE all open the same smart-control MainActivity. The tab
     * extra, taken from TVActivityHelper2.DeviceTab, is what distinguishes them.
     */
    public static BaseJump MY_DEVICE = new BaseJump() {

        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.telrinia.smart_control.MainActivity");
            intent.putExtra("tab", TVActivityHelper2.DeviceTab.MY_DEVICE);
            return true;
        }
    };

    public static BaseJump AREA_CONTROL = new BaseJump() {

        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.telrinia.smart_control.MainActivity");
            intent.putExtra("tab", TVActivityHelper2.DeviceTab.AREA_CONTROL);
            return true;
        }
    };

    public static BaseJump SECEN_MODE = new BaseJump() {

        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.telrinia.smart_control.MainActivity");
            intent.putExtra("tab", TVActivityHelper2.DeviceTab.SCENE_MODE);
            return true;
        }
    };

    //周边商城
    public static BaseJump MERCHANTS_SERVER = new BaseJump() {

        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.midelia.merchants.main.AroundShoppingActivity");
            return true;
        }
    };

    //社区图书馆
    public static BaseJump COMMUNITY_LIBRARY = new BaseJump() {

        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.midelia.government.communitylibrary.CommunityLibraryActivity");
            return true;
        }
    };

    //健康检测
    public static BaseJump HEALTH_DETECTION = new BaseJump() {

        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.midelia.government.others.ui.HealthDetectionActivity");
            return true;
        }
    };

    //沟通交流
    public static BaseJump COMMUNICATION = new BaseJump() {

        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.midelia.government.others.ui.CommunicationActivity");
            return true;
        }
    };

    //监护
    public static BaseJump TUTELAGE = new BaseJump() {

        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.midelia.government.others.ui.TutelageActivity");
            return true;
        }
    };

    //VIP管理
    public static BaseJump VIP_MANAGEMENT = new BaseJump() {

        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.telrinia.health.activity.HealthMonitoringActivity");
            return true;
        }
    };

    //管理支援
    public static BaseJump HEALTH_MANAGEMENT_SUPPORT_FAMILY = new BaseJump() {

        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.telrinia.health.activity.HealthManagementActivity");
            return true;
        }
    };

    //动态健康
    public static BaseJump DYNAMIC_DATA_AREA = new BaseJump() {

        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.midelia.government.dynamichealthdata.ui.DynamicDataForHealthActivity");
            return true;
        }
    };

    //vip 就医
    public static BaseJump HEALTH_MEDICAL = new BaseJump() {

        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.telrinia.health.activity.HealthMedicalActivity");
            return true;
        }
    };

    //vip管理
    public static BaseJump VIP_MANAGER = new BaseJump() {

        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.telrinia.health.activity.VipManagementActivity");
            return true;
        }
    };

    //动态健康
    public static BaseJump DYNAMIC_HEALTH_DATA = new BaseJump() {

        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.midelia.government.dongyiquan.ui.DongyiquanActivity");
            return true;
        }
    };

    //网格信息
    public static BaseJump GRID_NET_INFO = new BaseJump() {

        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.midelia.government.others.ui.GridMsgActivity");
            return true;
        }
    };

    //第三方应用跳转
    public static BaseJump JUMP_THIRD_PARTY_APP = new BaseJump() {

        // Unlike the other handlers, this one starts the activity itself. It reads the package
        // name that funcTypeJump copied from the ActionVo, checks that the package is installed,
        // then starts that package's launch intent.
        @Override
        public boolean initIntent(Context context, Intent intent) {
            String packageName = intent.getStringExtra("thirdPartyAppPackageName");//此处的packageName是第三方应用的包名
            try
            {
                // getPackageInfo throws PackageManager.NameNotFoundException when the package is
                // not installed. The catch below then logs the error, shows a toast asking the
                // user to download the app, and the launch is skipped.
                context.getPackageManager().getPackageInfo(packageName, 0);
                context.startActivity(context.getPackageManager().getLaunchIntentForPackage(packageName));
            } catch (Exception e) {
                LogUtils.e("e==" + e);
                ToastUtil.show("找不到对应的app,请自行下载");
            }
            // Always false, so toJump never starts the bare intent it was handed. When the
            // thirdPartyAppPackageName extra is non-empty, toJump also adds no under-construction
            // toast on top of the one from the catch.
            return false;
        }
    };

    //测温告警
    public static BaseJump TEMPERATURE_ALARM = new BaseJump() {

        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.midelia.government.temperaturealarm.ui.TemperatureAlarmActivity");
            return true;
        }
    };

    //19大
    public static BaseJump NINETEEN_CONGRESS = new BaseJump() {
        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.midelia.government.partybuild.NineteenCongressActivity");
            return true;
        }
    };

    //组织生活
    public static BaseJump ORGANIZE_LIFE = new BaseJump() {
        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.midelia.government.partybuild.OrganizeLifeActivity");
            return true;
        }
    };

    //每日党建
    public static BaseJump DAILY_PARTY = new BaseJump() {
        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.midelia.government.partybuild.DailyPartyActivity");
            return true;
        }
    };

    //智能商城
    public static BaseJump HEALTH_SHOP = new BaseJump() {
        // Same PensionMallActivity as PENSIONMALL, told apart by the type extra "other", which
        // PENSIONMALL does not set.
        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.selrorel.shop.pensionmall.PensionMallActivity");
            intent.putExtra("type", "other");
            return true;
        }
    };

    //第三方平台健康数据
    public static BaseJump THIRD_PLATFORM_HEALTH_DATA = new BaseJump() {
        // type "third" is the only extra this handler adds to those already copied in
        // funcTypeJump.
        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.telrinia.health.activity.NewHistoryActivity");
            intent.putExtra("type", "third");
            return true;
        }
    };

    //用户说明书
    public static BaseJump INSTRUCTIONS_FOR_INTELLIGENT_CONTROL = new BaseJump() {
        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.telrinia.health.activity.InstructionsForIntelligentControlActivity");
            return true;
        }
    };

    //预警记录
    public static BaseJump WARNING_RECORD = new BaseJump() {
        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.midelia.government.earlywarningrecord.EarlyWarningRecordActivity");
            return true;
        }
    };

    //平安动态
    public static BaseJump PING_AN_DYNAMIC = new BaseJump() {
        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.midelia.government.pinganmessenger.PingAnDynamicActivity");
            return true;
        }
    };

    //平安细胞
    public static BaseJump PING_AN_CELL = new BaseJump() {
        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.midelia.government.pinganmessenger.PingAnCellActivity");
            return true;
        }
    };

    //法律知识
    public static BaseJump LAW_KNOWLEDGE = new BaseJump() {
        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.midelia.government.pinganmessenger.LawKnowledgeActivity");
            return true;
        }
    };

    //海珠招募
    public static BaseJump HAI_ZHU_RECRUIT = new BaseJump() {
        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.midelia.government.pinganmessenger.HaiZhuRecruitActivity");
            return true;
        }
    };

    //最新举报
    public static BaseJump LATEST_TIP_OFF = new BaseJump() {
        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.midelia.government.pinganmessenger.LatestDiscloseActivity");
            return true;
        }
    };
    public static BaseJump MEDICALTEST = new BaseJump() {
        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.telrinia.medicaltest.MedicalTestingActivity");
            return true;
        }
    };

    /**
     * PERSON_PAYMENT and WORK_TIPS share GuideActivity and differ only in fromTag, "1" here and
     * "0" below.
     */
    public static BaseJump PERSON_PAYMENT = new BaseJump() {
        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.midelia.government.guide.GuideActivity");
            intent.putExtra("fromTag", "1");
            return true;
        }
    };

    public static BaseJump WORK_TIPS = new BaseJump() {
        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.midelia.government.guide.GuideActivity");
            intent.putExtra("fromTag", "0");
            return true;
        }
    };

    public static BaseJump SMART_CARE_BED = new BaseJump() {
        @Override
        public boolean initIntent(Context context, Intent intent) {
            intent.setClassName(PACKNAME, "com.telrinia.smart_control.SmartCareBedActivity");
            return true;
        }
    };

    static {
        // Registers handlers under their route keys. It sits after every handler field because
        // static initialisers run top to bottom; placed above them, it would store nulls. A new
        // handler must be put here to be reachable through funcTypeJump.
        jumpMap.put("COURT_INTRO", COURT_INTRO);
        jumpMap.put("INTRO_OLD_PEOPLE", INTRO_OLD_PEOPLE);
        jumpMap.put("PROPERTY_NOTES", PROPERTY_NOTES);
        jumpMap.put("COURT_SHOOTING", COURT_SHOOTING);
        jumpMap.put("QUERY_FEE", QUERY_FEE);
        jumpMap.put("COLORFUL_LIFE", COLORFUL_LIFE);
        jumpMap.put("ACCESS_RECORD", ACCESS_RECORD);
        jumpMap.put("MERCHANTS", MERCHANTS);
        jumpMap.put("OLD_MERCHANTS", OLD_MERCHANTS);
        jumpMap.put("PENSIONMALL", PENSIONMALL);
        jumpMap.put("FAMILY_CARE", FAMILY_CARE);
        jumpMap.put("HEALTH_ADVISORY", HEALTH_ADVISORY);
        jumpMap.put("REGISTRATION", REGISTRATION);
        jumpMap.put("COMMUNITY_DOCTOR", COMMUNITY_DOCTOR);
        jumpMap.put("HEALTH_KNOWLEGDE", HEALTH_KNOWLEGDE);
        jumpMap.put("MEDICAL_FILE", MEDICAL_FILE);
        jumpMap.put("PLATFORM_INTRO", PLATFORM_INTRO);
        jumpMap.put("PUBLIC_INFORMATION", PUBLIC_INFORMATION);
        jumpMap.put("LIVELIHOOD", LIVELIHOOD);
        jumpMap.put("PARTY_BUILD", PARTY_BUILD);
        jumpMap.put("STREET_INTRO", STREET_INTRO);
        jumpMap.put("NEIGHBORHOOD_INTRO", NEIGHBORHOOD_INTRO);
        jumpMap.put("CONVENIENT_PHONE", CONVENIENT_PHONE);
        jumpMap.put("MORNING_CALL", MORNING_CALL);
        jumpMap.put("SERVICE_SUBSCRIBE", SERVICE_SUBSCRIBE);
        jumpMap.put("UNDEFIND", UNDEFIND);
        jumpMap.put("HET_SHOP", HET_SHOP);
        jumpMap.put("MCNTEK", MCNTEK);
        jumpMap.put("PEACEFUL_HOME", PEACEFUL_HOME);
        jumpMap.put("YUE_BA", YUE_BA);
        jumpMap.put("GZ_HOME", GZ_HOME);
        jumpMap.put("HOTEL_INTRODUCTION", HOTEL_INTRODUCTION);
        jumpMap.put("MEMBERSHIP_SERVICE", MEMBERSHIP_SERVICE);
        jumpMap.put("LATEST_EVENTS", LATEST_EVENTS);
        jumpMap.put("POINT_PURCHASE_SERVICE", POINT_PURCHASE_SERVICE);
        jumpMap.put("SERVICE_FACILITIES", SERVICE_FACILITIES);
        jumpMap.put("BUSINESS_TRAVEL_INFORMATION", BUSINESS_TRAVEL_INFORMATION);
        jumpMap.put("LIANYA_YINGSHI", LIANYA_YINGSHI);
        jumpMap.put("MY_DEVICE", MY_DEVICE);
        jumpMap.put("SECEN_MODE", SECEN_MODE);
        jumpMap.put("AREA_CONTROL", AREA_CONTROL);
        jumpMap.put("MERCHANTS_SERVER", MERCHANTS_SERVER);
        jumpMap.put("COMMUNITY_LIBRARY", COMMUNITY_LIBRARY);
        // These four keys differ in case or form from their field names. The route path in the
        // ActionVo must match them exactly, e.g. "health_detection", not "HEALTH_DETECTION".
        jumpMap.put("health_detection", HEALTH_DETECTION);
        jumpMap.put("communication", COMMUNICATION);
        jumpMap.put("tutelage", TUTELAGE);
        jumpMap.put("VIP_MANAGEMENT", VIP_MANAGEMENT);
        jumpMap.put("HealthManagementSupportFamily", HEALTH_MANAGEMENT_SUPPORT_FAMILY);
        jumpMap.put("HEALTH_MEDICAL", HEALTH_MEDICAL);
        jumpMap.put("VIP_MANAGER", VIP_MANAGER);
        jumpMap.put("DYNAMIC_HEALTH_DATA", DYNAMIC_HEALTH_DATA);
        jumpMap.put("TEMPERATURE_ALARM", TEMPERATURE_ALARM);
        jumpMap.put("GRID_NET_INFO", GRID_NET_INFO);
        jumpMap.put("NINETEEN_CONGRESS", NINETEEN_CONGRESS);
        jumpMap.put("ORGANIZE_LIFE", ORGANIZE_LIFE);
        jumpMap.put("DAILY_PARTY", DAILY_PARTY);
        jumpMap.put("HEALTH_SHOP", HEALTH_SHOP);
        jumpMap.put("THIRD_PLATFORM_HEALTH_DATA", THIRD_PLATFORM_HEALTH_DATA);
        jumpMap.put("INSTRUCTIONS_FOR_INTELLIGENT_CONTROL", INSTRUCTIONS_FOR_INTELLIGENT_CONTROL);
        jumpMap.put("WARNING_RECORD", WARNING_RECORD);
        jumpMap.put("PING_AN_DYNAMIC", PING_AN_DYNAMIC);
        jumpMap.put("PING_AN_CELL", PING_AN_CELL);
        jumpMap.put("LAW_KNOWLEDGE", LAW_KNOWLEDGE);
        jumpMap.put("HAI_ZHU_RECRUIT", HAI_ZHU_RECRUIT);
        jumpMap.put("LATEST_TIP_OFF", LATEST_TIP_OFF);

        jumpMap.put("MEDICALTEST", MEDICALTEST);

        jumpMap.put("PERSON_PAYMENT", PERSON_PAYMENT);
        jumpMap.put("WORK_TIPS", WORK_TIPS);
        jumpMap.put("SMART_CARE_BED", SMART_CARE_BED);
        jumpMap.put("JUMP_THIRD_PARTY_APP", JUMP_THIRD_PARTY_APP);
    }

    /**
     * This wraps the loose arguments into an ActionVo, maps the route to its path as a tile's action
     * is mapped, and delegates, so both entry points behave the same.
     */
    public boolean funcTypeJump(Context context, String route, String dataSrcCode, String title, boolean isNewTask) {
        ActionVo vo = new ActionVo();
        vo.setOriginAction(route);
        vo.setCatId(dataSrcCode);
        vo.setTitle(title);
        vo.setActivityNewTask(isNewTask);
        // The interpreter's output, not the vo built above, is what gets dispatched, so its route
        // path decides which branch of the ActionVo overload runs.
        return funcTypeJump(context, MappingInterpreter.getInstance().interpreter(vo));
    }

    /**
     * 类型跳转
     *
     * @param context
     */
    public boolean funcTypeJump(Context context, ActionVo vo) {
        // The route path is the single dispatch key: a map hit runs a handler, a leading "/" means
        // a component route, and anything else is unknown.
        String key = vo.getRoutePath();

        // Copies the vo and its display fields onto the Intent before any handler sees it.
        // Handlers then only add their own extras and target, and JUMP_THIRD_PARTY_APP reads the
        // package name back from here.
        Intent intent = new Intent();
        intent.putExtra("extra_key_data", vo);
        intent.putExtra("title", vo.getTitle());
        intent.putExtra("questionnaireType", vo.getQuestionnaireType());
        intent.putExtra("messageType", vo.getMessageType());
        intent.putExtra("messageSubType", vo.getMessageSubType());
        intent.putExtra("thirdPartyAppPackageName", vo.getPackageName());

        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a non-Activity
        // context, and callers ask for it through the vo.
        if (vo.isActivityNewTask())
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BaseJump jump = jumpMap.get(key);
        if (jump != null) {
            // LIANYA_YINGSHI alone goes through toJumpForResult; every other mapped key uses
            // toJump. Their boolean is the only launch result this method passes back.
            if (key.equals("LIANYA_YINGSHI"))
                return jump.toJumpForResult(context, intent);
            return jump.toJump(context, intent);
        } else if (key.startsWith("/")) {
            //使用组件化方式跳转，路径后以":"分隔携带的参数

            String[] arr = key.split(":", 2);
            // The limit of 2 in the split above keeps any later ":" inside the parameters.
            // Example: "/a/b:data=5&model=x" gives path "/a/b" and map {data=5, model=x}. A piece
            // without "=" is dropped, "k=" becomes k→"" because split drops the trailing empty
            // string, and "k=a=b" keeps only "a".
            Map<String, String> map = new HashMap<>();
            if (arr.length > 1) {
                // Pieces are separated by "&". A repeated key keeps its last value because later
                // puts overwrite earlier ones.
                String[] split = arr[1].split("&");
                for (String s : split) {
                    if (s.contains("=")) {
                        String[] split1 = s.split("=");
                        if (split1.length > 1)
                            map.put(split1[0], split1[1]);
                        else
                            map.put(split1[0], "");
                    }
                }
            }

            // The meeting path bypasses ARouter. Its data parameter is parsed as a number and
            // passed to TRTCVideoRoomActivity.open, together with the cached user's global id.
            if (key.contains("/module_chatui/activity/meeting")) {
                TRTCVideoRoomActivity.open(context, NumberFormatUtil.parseInt(map.get("data")), AppCacheSettings.getUser().getCustGlobalId());
            } else {
                // Only the part before ":" is used as the ARouter path. data and model from the
                // parsed parameters travel as extra_key_sub_data and extra_key_model, next to the
                // same fields the Intent branch copied. A missing parameter comes out of map.get
                // as null and is put as null.
                Postcard postcard = ARouter.getInstance().build(arr[0])
                        .withParcelable("extra_key_data", vo)
                        .withString("extra_key_sub_data", map.get("data"))
                        .withString("extra_key_model", map.get("model"))
                        .withString("title", vo.getTitle())
                        .withString("questionnaireType", vo.getQuestionnaireType())
                        .withString("messageType", vo.getMessageType())
                        .withString("messageSubType", vo.getMessageSubType())
                        .withString("thirdPartyAppPackageName", vo.getPackageName());

                // The flag is set on the Postcard rather than on the Intent built above, which
                // this branch never uses.
                if (vo.isActivityNewTask())
                    postcard.withFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                // navigation() is called without a context, and its outcome is not checked; the
                // method still returns false below.
                postcard.navigation();
            }

        } else {
            // Keys that are neither in the map nor component paths end here and launch nothing.
            ToastUtil.show("功能建设中，敬请期待！");
        }

        // Reached on every branch except a map hit. A false after a component route or a meeting
        // launch does not mean nothing opened.
        return false;
    }

    /**
     * Template for a single launch. Subclasses fill the intent in initIntent and report whether it
     * should be started. The final toJump and toJumpForResult methods do the starting, the
     * afterJump hook and the fallback toast, so every handler gets the same flow.
     */
    public static abstract class BaseJump {

        /**
         * Returns true when the intent is ready to start; false means the caller must not start
         * it. It may also have side effects, as when JUMP_THIRD_PARTY_APP starts its own activity.
         */
        public abstract boolean initIntent(Context context, Intent intent);

        /**
         * Runs only after a start has been requested. The default does nothing, and none of the
         * handlers in this class override it.
         */
        public void afterJump(Context context, Intent intent) {
        }

        public final boolean toJump(Context context, Intent intent) {
            boolean canJump = initIntent(context, intent);
            if (canJump) {
                // startActivity comes before afterJump, so the hook sees a launch that has already
                // been requested.
                context.startActivity(intent);
                afterJump(context, intent);
            } else {

                // The toast is skipped when a third-party package name is present, because
                // JUMP_THIRD_PARTY_APP returns false after handling the launch and any toast
                // itself.
                if (TextUtils.isEmpty(intent.getStringExtra("thirdPartyAppPackageName")))//第三方应用就不提示啦
                    ToastUtil.show("功能建设中，敬请期待！");
            }
            return canJump;
        }

        public final boolean toJumpForResult(Context context, Intent intent) {
            boolean canJump = initIntent(context, intent);
            if (canJump) {
                ((FragmentActivity) context).startActivityForResult(intent, 100);
                afterJump(context, intent);
            } else {
                // Unlike toJump, this fallback shows the toast whether or not a third-party
                // package name is present.
                ToastUtil.show("功能建设中，敬请期待！");
            }
            return canJump;
        }
    }
}
