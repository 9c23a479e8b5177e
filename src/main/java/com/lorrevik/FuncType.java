/*
 * Collects the string keys used as function type tags, all as public static final String
 * compile-time constants. Java inlines such literals into the code that uses them, so a changed
 * value takes effect there only after that code is recompiled. Any match against these keys works
 * on the string value, not the field name, and several values differ from their names in case or
 * prefix.
 */
package com.lorrevik;

/**
 * Holds only static constants, so it is used through the class name with no instance or shared
 * state.
 */
public class FuncType {
    /**
     * The value spells the field name exactly, and code that uses it gets this literal, so the
     * string must stay as is even if the identifier is renamed.
     */
    public static final String UNDEFIND = "UNDEFIND";
    //服务功能启动跳转的tag
    public static final String VIP_MANAGER = "VIP_MANAGER";
    /**
     * This is a separate key from VIP_MANAGER, and the two values differ only in their last word,
     * so one never equals the other.
     */
    public static final String VIP_MANAGEMENT = "VIP_MANAGEMENT";
    public static final String MY_DEVICE = "MY_DEVICE";
    public static final String HEALTH_CHECK = "HEALTH_CHECK";
    public static final String BUSINESS_TRAVEL_INFORMATION = "BUSINESS_TRAVEL_INFORMATION";
    public static final String TEMPERATURE_ALARM = "TEMPERATURE_ALARM";
    /**
     * The value is lowercase, unlike most keys here, and String.equals is case-sensitive, so an
     * upper-case "TUTELAGE" would not equal it.
     */
    public static final String TUTELAGE = "tutelage";//人体感应
    public static final String PENSIONMALL = "PENSIONMALL";
    /**
     * This value is also lowercase, so any comparison must use exactly this casing.
     */
    public static final String COMMUNICATION = "communication";
    public static final String CAMERA_MONITORING = "CAMERA_MONITORING";
    public static final String LATEST_EVENTS = "LATEST_EVENTS";
    public static final String WORK_TIPS = "WORK_TIPS";
    public static final String DYNAMIC_HEALTH_DATA = "DYNAMIC_HEALTH_DATA";//动态健康数据
    public static final String THIRD_PLATFORM_HEALTH_DATA = "THIRD_PLATFORM_HEALTH_DATA";//第三方平台健康数据
    public static final String MESSAGE_PART_TIME_JOB = "MESSAGE_PART_TIME_JOB";//招聘兼职
    public static final String INSTRUCTIONS_FOR_INTELLIGENT_CONTROL = "INSTRUCTIONS_FOR_INTELLIGENT_CONTROL";
    public static final String HOME_CONTROL = "HOME_CONTROL";
    /**
     * The value is mixed case with no underscores, so it cannot be rebuilt from the field name.
     */
    public static final String HEALTH_MANAGEMENT_SUPPORT_FAMILY = "HealthManagementSupportFamily";
    public static final String HET_SHOP = "HET_SHOP";
    public static final String CONVENIENT_PHONE = "CONVENIENT_PHONE";
    public static final String LIANYA_YINGSHI = "LIANYA_YINGSHI";
    public static final String PERSON_PAYMENT = "PERSON_PAYMENT";
    public static final String GRID_NET_INFO = "GRID_NET_INFO";
    public static final String MORNING_CALL = "MORNING_CALL";
    public static final String HEALTH_KNOWLEGDE = "HEALTH_KNOWLEGDE";
    /**
     * The value is lowercase again, and the upper-case field name is only the Java identifier.
     */
    public static final String HEALTH_DETECTION = "health_detection";
    public static final String FAMILY_CARE = "FAMILY_CARE";
    public static final String GZ_HOME = "GZ_HOME";
    public static final String COMMUNITY_LIBRARY = "COMMUNITY_LIBRARY";
    public static final String ACCESS_RECORD = "ACCESS_RECORD";
    public static final String LAW_KNOWLEDGE = "LAW_KNOWLEDGE";
    public static final String PROPERTY_NOTES = "PROPERTY_NOTES";
    public static final String QUERY_FEE = "QUERY_FEE";
    public static final String DAILY_PARTY = "DAILY_PARTY";
    public static final String SMART_CARE_BED = "SMART_CARE_BED";
    public static final String HOTEL_INTRODUCTION = "HOTEL_INTRODUCTION";
    public static final String COMMUNITY_DOCTOR = "COMMUNITY_DOCTOR";
    public static final String WARNING_RECORD = "WARNING_RECORD";
    public static final String PEACEFUL_HOME = "PEACEFUL_HOME";
    public static final String MESSAGE_COMMUNITY_CHARACTERISTICS = "MESSAGE_COMMUNITY_CHARACTERISTICS";
    public static final String MESSAGE_COMMUNITY_DYNAMIC = "MESSAGE_COMMUNITY_DYNAMIC";
    public static final String MESSAGE_PUBLIC_FIGURES = "MESSAGE_PUBLIC_FIGURES";
    public static final String MESSAGE_FEATUREINTRODUCTION_HUMANLANDSCAPE = "MESSAGE_FEATUREINTRODUCTION_HUMANLANDSCAPE";//公众号 人文特色
    public static final String MESSAGE_FEATUREINTRODUCTION_TOURISTATTRACTION = "MESSAGE_FEATUREINTRODUCTION_TOURISTATTRACTION";//公众号 旅游景点
    public static final String SHOPPING_CART = "SHOPPING_CART";
    public static final String SHOPPING = "SHOPPING";
    public static final String ORDER_MEAL = "ORDER_MEAL";
    public static final String MESSAGE_COMMUNITY_ACTIVITIES = "MESSAGE_COMMUNITY_ACTIVITIES";
    public static final String MESSAGE_NEIGHBOURHOOD_WATCH = "MESSAGE_NEIGHBOURHOOD_WATCH";
    public static final String SHOP_MERCHANT_LIST = "SHOP_MERCHANT_LIST";
    public static final String TINY_WISH = "TINY_WISH";
    public static final String HEALTH_SHOP = "HEALTH_SHOP";
    /**
     * This key is distinct from MESSAGE_TEXT_DYNAMIC_SETTINGS, whose value is
     * "MESSAGE_DYNAMIC_SETTINGS"; the two strings share a prefix but are never equal.
     */
    public static final String MESSAGE_DYNAMIC = "MESSAGE_DYNAMIC";
    public static final String AD = "AD";
    public static final String MESSAGE_STREETDYNAMIC_STREETMIEN = "MESSAGE_STREETDYNAMIC_STREETMIEN";
    public static final String MESSAGE_PUBLIC_HEALTH = "MESSAGE_PUBLIC_HEALTH";
    public static final String MESSAGE_CULTURE_OF_HEALTH = "MESSAGE_CULTURE_OF_HEALTH";
    public static final String MESSAGE_PUBLIC_OPINION_OF_THE_PEOPLE = "MESSAGE_PUBLIC_OPINION_OF_THE_PEOPLE";
    public static final String MESSAGE_INSTITUTIONS_TO_INTRODUCE = "MESSAGE_INSTITUTIONS_TO_INTRODUCE";
    public static final String MESSAGE_NEAR_THE_FOOD = "MESSAGE_NEAR_THE_FOOD";
    public static final String MESSAGE_CIVIL_AFFAIRS = "MESSAGE_CIVIL_AFFAIRS";
    public static final String MESSAGE_SOCIAL_WELFARE = "MESSAGE_SOCIAL_WELFARE";
    public static final String HEALTH_MEDICAL = "HEALTH_MEDICAL";
    public static final String HAI_ZHU_RECRUIT = "HAI_ZHU_RECRUIT";//公众号 海珠区招聘
    public static final String MESSAGE_HAI_ZHU_DYNAMIC = "MESSAGE_HAI_ZHU_DYNAMIC";
    public static final String MESSAGE_BUSINESS_AND_WEBSITE = "MESSAGE_BUSINESS_AND_WEBSITE";//公众号 热点推荐
    public static final String SERVICE_SUBSCRIBE = "SERVICE_SUBSCRIBE";//服务订阅
    public static final String MESSAGE_HEART_COMMUNICATION = "MESSAGE_HEART_COMMUNICATION";//心灵畅谈
    public static final String MESSAGE_APPLICATION_PROCESS = "MESSAGE_APPLICATION_PROCESS";//申请流程
    public static final String MESSAGE_RECRUITMENT_INFO = "MESSAGE_RECRUITMENT_INFO";//招聘信息
    public static final String MESSAGE_ISSUES_THE_PROCESS_DYNAMIC_SETTINGS = "MESSAGE_ISSUES_THE_PROCESS_DYNAMIC_SETTINGS";//综合推荐
    public static final String MESSAGE_NEIGHBORHOOD_COMMITTEE_INFORMATION = "MESSAGE_NEIGHBORHOOD_COMMITTEE_INFORMATION";//社区居委信息
    public static final String MESSAGE_HOUSE_MEDIATOR_INFO = "MESSAGE_HOUSE_MEDIATOR_INFO";//楼幛管理员信息
    public static final String MESSAGE_POINTS_TO_SCHOOL = "MESSAGE_POINTS_TO_SCHOOL";//积分兑换学校
    public static final String MESSAGE_POINTS_TO_HOUSEHOLD = "MESSAGE_POINTS_TO_HOUSEHOLD";//积分兑换家居
    public static final String MESSAGE_LEADERSHIP_EMAIL = "MESSAGE_LEADERSHIP_EMAIL";//领导信箱
    public static final String MESSAGE_THE_COMPREHENSIVE_CONTROL = "MESSAGE_THE_COMPREHENSIVE_CONTROL";//综治信息
    public static final String MESSAGE_PUBLIC_HOUSING = "MESSAGE_PUBLIC_HOUSING";//公租房
    public static final String MESSAGE_CIVIL_ADMINISTRATION_RELIEF = "MESSAGE_CIVIL_ADMINISTRATION_RELIEF";//民政救助
    public static final String MESSAGE_LABOR_AND_SOCIAL_SECURITY = "MESSAGE_LABOR_AND_SOCIAL_SECURITY";//劳动和社会保障
    public static final String MESSAGE_HELPAGE_ASSISTIVE = "MESSAGE_HELPAGE_ASSISTIVE";//助老助残
    public static final String MESSAGE_EFFECTIVENESS_OF_SUPERVISION = "MESSAGE_EFFECTIVENESS_OF_SUPERVISION";//突出管理绩效
    public static final String MESSAGE_BATH_FULL_TIME = "MESSAGE_BATH_FULL_TIME";//洗浴全时
    public static final String MESSAGE_SOCIAL_INTERACTION = "MESSAGE_SOCIAL_INTERACTION";//社区互动
    public static final String MESSAGE_THE_INDEX_SYSTEM_AND_SCORE = "MESSAGE_THE_INDEX_SYSTEM_AND_SCORE";//指标体系和评分
    public static final String MESSAGE_REVIEW_OF_PAST_ACTIVITIES = "MESSAGE_REVIEW_OF_PAST_ACTIVITIES";//往期调查结果回顾
    public static final String MESSAGE_SOLICITATION_OF_SURVEY_RESULTS = "MESSAGE_SOLICITATION_OF_SURVEY_RESULTS";//民情采集
    public static final String MESSAGE_THE_HOME_OF_THE_VOLUNTEERS = "MESSAGE_THE_HOME_OF_THE_VOLUNTEERS";//志愿者之家
    public static final String MESSAGE_GO_HAI_ZHU = "MESSAGE_GO_HAI_ZHU";//走进海珠
    public static final String MESSAGE_TAB_ISSUES_THE_PROCESS_DYNAMIC_SETTINGS = "MESSAGE_TAB_ISSUES_THE_PROCESS_DYNAMIC_SETTINGS";//平台推荐
    /**
     * The value differs from MESSAGE_TAB_ALL_TEXT_DYNAMIC_SETTINGS below, so the two are separate
     * keys even though their notes read alike.
     */
    public static final String MESSAGE_TAB_TEXT_DYNAMIC_SETTINGS = "MESSAGE_TAB_TEXT_DYNAMIC_SETTINGS";//最新动态 文字
    public static final String MESSAGE_VIDEO_DYNAMIC_SETTINGS = "MESSAGE_VIDEO_DYNAMIC_SETTINGS";//视频往期
    /**
     * This differs from MESSAGE_VIDEO_DYNAMIC_SETTINGS only by the TAB segment, so the two values
     * never compare equal.
     */
    public static final String MESSAGE_TAB_VIDEO_DYNAMIC_SETTINGS = "MESSAGE_TAB_VIDEO_DYNAMIC_SETTINGS";
    public static final String MESSAGE_BALLOT_BOX_DYNAMIC_SETTINGS = "MESSAGE_BALLOT_BOX_DYNAMIC_SETTINGS";//议事投票
    public static final String MESSAGE_IMAGE_TEXT_DYNAMIC_SETTINGS = "MESSAGE_IMAGE_TEXT_DYNAMIC_SETTINGS";//图文
    public static final String MESSAGE_ACTIVITIES_DYNAMIC_SETTINGS = "MESSAGE_ACTIVITIES_DYNAMIC_SETTINGS";
    public static final String MESSAGE_ACTIVITIES_PERSONAL_AND_TEAM_DYNAMIC_SETTINGS = "MESSAGE_ACTIVITIES_PERSONAL_AND_TEAM_DYNAMIC_SETTINGS";//活动主题
    public static final String MESSAGE_NOTICE_BOARD_DYNAMIC_SETTINGS = "MESSAGE_NOTICE_BOARD_DYNAMIC_SETTINGS";//公告栏
    public static final String MESSAGE_TAB_NOTICE_BOARD_DYNAMIC_SETTINGS = "MESSAGE_TAB_NOTICE_BOARD_DYNAMIC_SETTINGS";
    public static final String MESSAGE_CHAMBER_DYNAMIC_SETTINGS = "MESSAGE_CHAMBER_DYNAMIC_SETTINGS";//议事厅
    public static final String MESSAGE_MAP_TEXT_DYNAMIC_SETTINGS = "MESSAGE_MAP_TEXT_DYNAMIC_SETTINGS";//地图3—文本
    public static final String MESSAGE_MAP_IMAGE_TEXT_DYNAMIC_SETTINGS = "MESSAGE_MAP_IMAGE_TEXT_DYNAMIC_SETTINGS";//图文(带地图)
    public static final String MESSAGE_ACTIVITIES_GOODS_DYNAMIC_SETTINGS = "MESSAGE_ACTIVITIES_GOODS_DYNAMIC_SETTINGS";//活动商品
    public static final String MESSAGE_TAB_BALLOT_BOX_DYNAMIC_SETTINGS = "MESSAGE_TAB_BALLOT_BOX_DYNAMIC_SETTINGS";//最新动态 投票
    public static final String MESSAGE_TAB_ACTIVITIES_DYNAMIC_SETTINGS = "MESSAGE_TAB_ACTIVITIES_DYNAMIC_SETTINGS";//最新动态 活动
    public static final String MESSAGE_TAB_ALL_TEXT_DYNAMIC_SETTINGS = "MESSAGE_TAB_ALL_TEXT_DYNAMIC_SETTINGS";//最新动态文字
    public static final String MESSAGE_TAB_ALL_ISSUES_THE_PROCESS_DYNAMIC_SETTINGS = "MESSAGE_TAB_ALL_ISSUES_THE_PROCESS_DYNAMIC_SETTINGS";//最新动态 综合推荐
    public static final String MESSAGE_TAB_CHAMBER_DYNAMIC_SETTINGS = "MESSAGE_TAB_CHAMBER_DYNAMIC_SETTINGS";//最新动态 议案大厅
    /**
     * This field and the next two have a MESSAGE_ prefix in their names that their values lack;
     * for example, MESSAGE_LATEST_NEWS gives "LATEST_NEWS", so searching for the field name will
     * not find the string.
     */
    public static final String MESSAGE_LATEST_NEWS = "LATEST_NEWS";
    public static final String MESSAGE_GOVERNMENT_AFFAIRS = "GOVERNMENT_AFFAIRS";
    public static final String MESSAGE_GOVERNMENT_SERVICE = "GOVERNMENT_SERVICE";
    public static final String MESSAGE_ATTRACTIONS = "MESSAGE_ATTRACTIONS";
    public static final String MESSAGE_HOT_PARTY = "MESSAGE_HOT_PARTY";
    public static final String MESSAGE_GROUP_PROFILE = "MESSAGE_GROUP_PROFILE";
    public static final String MESSAGE_FEATUREINTRODUCTION_CATE = "MESSAGE_FEATUREINTRODUCTION_CATE";//公众号 美食地图
    public static final String MESSAGE_LIFE_BETWEEN = "MESSAGE_LIFE_BETWEEN";//便民生活资讯
    /**
     * The value is "PUBLIC_WELFARE" without the MESSAGE_ prefix, unlike
     * MESSAGE_PUBLIC_WELFARE_FUND and MESSAGE_PUBLIC_WELFARE_ACTIVITIES, whose values keep it.
     */
    public static final String MESSAGE_PUBLIC_WELFARE = "PUBLIC_WELFARE";
    /**
     * The name includes TEXT but the value is "MESSAGE_DYNAMIC_SETTINGS", so it equals neither
     * MESSAGE_TAB_TEXT_DYNAMIC_SETTINGS nor MESSAGE_TAB_ALL_TEXT_DYNAMIC_SETTINGS.
     */
    public static final String MESSAGE_TEXT_DYNAMIC_SETTINGS = "MESSAGE_DYNAMIC_SETTINGS";
    public static final String MESSAGE_APPOINTMENT_TYPE = "MESSAGE_APPOINTMENT_TYPE";
    public static final String MESSAGE_APPOINTMENT_IMAGE_TEXT_TYPE = "MESSAGE_APPOINTMENT_IMAGE_TEXT_TYPE";
    public static final String MESSAGE_TAB_APPOINTMENT_DYNAMIC_SETTINGS = "MESSAGE_TAB_APPOINTMENT_DYNAMIC_SETTINGS";
    public static final String MESSAGE_TAB_MAP_TEXT_DYNAMIC_SETTINGS = "MESSAGE_TAB_MAP_TEXT_DYNAMIC_SETTINGS";
    public static final String MESSAGE_TAB_MAP_IMAGE_TEXT_DYNAMIC_SETTINGS = "MESSAGE_TAB_MAP_IMAGE_TEXT_DYNAMIC_SETTINGS";
    public static final String MESSAGE_TAB_APPOINTMENT_IMAGE_TEXT_DYNAMIC_SETTINGS = "MESSAGE_TAB_APPOINTMENT_IMAGE_TEXT_DYNAMIC_SETTINGS";
    public static final String MESSAGE_TAB_IMAGE_TEXT_DYNAMIC_SETTINGS = "MESSAGE_TAB_IMAGE_TEXT_DYNAMIC_SETTINGS";
    public static final String MESSAGE_TAB_ALL_IMAGE_TEXT_DYNAMIC_SETTINGS = "MESSAGE_TAB_ALL_IMAGE_TEXT_DYNAMIC_SETTINGS";

    public static final String MESSAGE_TAB_QUESTIONNAIRE_DYNAMIC_SETTINGS = "MESSAGE_TAB_QUESTIONNAIRE_DYNAMIC_SETTINGS";//最新动态 调研问卷
    public static final String MESSAGE_QUESTIONNAIRE_TYPE = "MESSAGE_QUESTIONNAIRE_TYPE";
    public static final String LIVELIHOOD = "LIVELIHOOD";
    public static final String MESSAGE_PUBLIC_WELFARE_FUND = "MESSAGE_PUBLIC_WELFARE_FUND";//公益基金会

    public static final String JUMP_THIRD_PARTY_APP = "JUMP_THIRD_PARTY_APP";

    public static final String INTRO_OLD_PEOPLE = "INTRO_OLD_PEOPLE";//养老企业介绍

    /**
     * Declaring it final static instead of static final has the same effect, and the value is just
     * "NOTICE", sharing no words with the field name.
     */
    public final static String MESSAGE_MYCOMMUNITYS_NOTIFY = "NOTICE";
    public final static String MESSAGE_GUIDANCE = "MESSAGE_GUIDANCE";  //空巢老人导览
    public final static String MESSAGE_ENTRANCE_GUIDANCE = "MESSAGE_ENTRANCE_GUIDANCE";
    public final static String MESSAGE_RENTAL_HOUSING = "MESSAGE_RENTAL_HOUSING";   //芳草地租房信息
    public final static String MESSAGE_THE_RENT = "MESSAGE_THE_RENT";      //物业前台信息

    public final static String MESSAGE_SAFETY_KNOWLEDGE = "MESSAGE_SAFETY_KNOWLEDGE";  //平安知识
    public final static String MESSAGE_THE_PARTY_ACTIVITIES = "MESSAGE_THE_PARTY_ACTIVITIES";  //街道党建活动
    public final static String MESSAGE_ORGANIZATION_RELATIONSHIP_TRANSFER = "MESSAGE_ORGANIZATION_RELATIONSHIP_TRANSFER";
    public final static String MESSAGE_HONOR_TO_SHOW = "MESSAGE_HONOR_TO_SHOW";  //志愿荣誉风采
    public final static String MESSAGE_PUBLIC_WELFARE_ACTIVITIES = "MESSAGE_PUBLIC_WELFARE_ACTIVITIES";  //公益活动

    public final static String MESSAGE_LEGAL_SERVICES = "MESSAGE_LEGAL_SERVICES";  //法暖人心
    public final static String MESSAGE_HANDLE_AFFAIRS_GUIDE = "MESSAGE_HANDLE_AFFAIRS_GUIDE";  //办事导览
    public final static String MESSAGE_GUIDE_TO_LIFE_SERVICES = "MESSAGE_GUIDE_TO_LIFE_SERVICES";  //生活服务
    public final static String MESSAGE_LAI_SUI_REGISTRATION = "MESSAGE_LAI_SUI_REGISTRATION";  //来穗者登记
    public final static String MESSAGE_LAI_SUI_ASSISTANT = "MESSAGE_LAI_SUI_ASSISTANT";  //来穗者困难帮助员
    /**
     * The value leaves out the MESSAGE_ prefix that the field name carries.
     */
    public final static String MESSAGE_ENTERTAINMENT_AND_CULTURE = "ENTERTAINMENT_AND_CULTURE";    //电子图书
    public final static String MESSAGE_OPEN_GOVERNMENT = "MESSAGE_OPEN_GOVERNMENT";    //政务公开
    public final static String MESSAGE_POLICIES_AND_REGULATIONS = "MESSAGE_POLICIES_AND_REGULATIONS";   //政策法规
    public final static String MESSAGE_ONLINE_EDUCATION = "MESSAGE_ONLINE_EDUCATION";    //线上教育
    /**
     * The value is "PARTY_CONSTRUCTION_EDUCATION", also without the MESSAGE_ prefix in the name.
     */
    public final static String MESSAGE_PARTY_CONSTRUCTION_EDUCATION = "PARTY_CONSTRUCTION_EDUCATION";    //党建教育


    public final static String MESSAGE_FAMILY_PLANNING = "MESSAGE_FAMILY_PLANNING";  //计划生育
    public final static String MESSAGE_SECOND_HAND_GOODS_MALL= "MESSAGE_SECOND_HAND_GOODS_MALL";  //二手商品

    public final static String MESSAGE_INDEX_DETERMINATION_AND_THE_APPLICATION_MATERIALS = "MESSAGE_INDEX_DETERMINATION_AND_THE_APPLICATION_MATERIALS";  //指标体系确定和申报材料
    public final static String MESSAGE_APARTMENT_RENTAL_INFO = "MESSAGE_APARTMENT_RENTAL_INFO";  //公寓房租房信息


    public final static String SECEN_MODE = "SECEN_MODE";

    public final static String ORDER = "ORDER";
    public final static String OLD_MERCHANTS = "OLD_MERCHANTS";
    public final static String MERCHANTS = "MERCHANTS";
    public final static String MERCHANTS_SERVER = "MERCHANTS_SERVER";
    public final static String PUBLIC_INFORMATION = "PUBLIC_INFORMATION";

    public final static String LATEST_TIP_OFF = "LATEST_TIP_OFF";
    /**
     * The value is "NEWS_OF_THE_INTEGRITY", again without the name's MESSAGE_ prefix.
     */
    public final static String MESSAGE_NEWS_OF_THE_INTEGRITY = "NEWS_OF_THE_INTEGRITY";








    /**
     * 主题界面的一级maptab界面标识
     */
    public static final String SECOND_PAGER_VIEW = "SECOND_PAGER_VIEW";

    /**
     * 工具(mine)模块标识
     */
    public static final String COLLECTION = "COLLECTION";
    public static final String COLORFUL_LIFE = "COLORFUL_LIFE";
    public static final String ORGANIZE_LIFE = "ORGANIZE_LIFE";
    public static final String POINT_PURCHASE_SERVICE = "POINT_PURCHASE_SERVICE";
    public static final String REGISTRATION = "REGISTRATION";

    public static final String MESSAGE_GOOD_NEWS = "MESSAGE_GOOD_NEWS";//宜居状况下的广州新闻

    //粤霸

    public static final String YUE_BA = "YUE_BA";

    public static final String NINETEEN_CONGRESS = "NINETEEN_CONGRESS";
    public static final String SERVICE_FACILITIES = "SERVICE_FACILITIES";
    public static final String HEALTH_ADVISORY = "HEALTH_ADVISORY";
    public static final String PARTY_BUILD = "PARTY_BUILD";
    public static final String PLATFORM_INTRO = "PLATFORM_INTRO";
    public static final String STREET_INTRO = "STREET_INTRO";
    public static final String NEIGHBORHOOD_INTRO = "NEIGHBORHOOD_INTRO";
    public static final String COURT_INTRO = "COURT_INTRO";
    public static final String MEMBERSHIP_SERVICE = "MEMBERSHIP_SERVICE";
    public static final String AREA_CONTROL = "AREA_CONTROL";
    public static final String COURT_SHOOTING = "COURT_SHOOTING";

    public static final String ACTIVITY_FEEDBACK = "ACTIVITY_FEEDBACK";

    public static final String MEDICAL_FILE = "MEDICAL_FILE";
    /**
     * MEDICALTEST has no underscore in its name or its value, unlike MEDICAL_FILE above, so each
     * must be matched as written.
     */
    public static final String MEDICALTEST = "MEDICALTEST";

    /**
     * 问卷类型
     */
    public static final String QUESTIONNAIRE_TYPE_DYNAMIC_SETTINGS = "QUESTIONNAIRE_TYPE_DYNAMIC_SETTINGS";


    /**
     * 平安
     */
    public static final String PING_AN_DYNAMIC = "PING_AN_DYNAMIC";

    public static final String PING_AN_CELL = "PING_AN_CELL";

    public static final String MCNTEK = "MCNTEK";
}
