/*
 * Integer codes, one per content module or list layout, plus a string key; 0 is kept apart from
 * the module codes, which run from 1 to 152.
 */
package com.selrorel.model;

/**
 * Members of an interface are implicitly public static final, so implementing classes can use
 * these names unqualified.
 */
public interface MessageModel {

    /**
     * The only non-int member; every other constant here is an int code.
     */
    public static final String KEY_MESSAGE_MODEL = "key_message_model"; // 跳转key

    /**
     * Each value in this interface appears once; 9 to 19, 29, 133 and 134 are not assigned.
     */
    public static final int MODEL_MESSAGE = 0;

    // 消息消息定义
    public static final int MODEL_PUBLIC_HOUSING = 1; // 公租房
    /**
     * Codes 1 to 8 are consecutive and declared in order.
     */
    public static final int MODEL_LAI_SUI_ASSISTANT = 2; // 来穗助手
    public static final int MODEL_HAIZHU_DYNAMIC = 3; // 海珠动态
    public static final int MODEL_POINTS_TO_HOUSEHOLD = 4; // 积分入户
    public static final int MODEL_POINTS_TO_SCHOOL = 5; // 积分入学
    public static final int MODEL_CIVIL_AFFAIRS = 6; // 民政优抚
    public static final int MODEL_GO_HAI_ZHU = 7; // 发展海珠
    public static final int MODEL_SOCIAL_INTERACTION = 8; // 社会互动

    /**
     * The codes from 111 upward are split up: 112, 115, 116 and 122 onward are declared further
     * down.
     */
    public static final int MODEL_GROUP_PROFILE = 111; // 团体简介
    public static final int MODEL_GUIDANCE = 113; // 指南
    /**
     * Carries no label, unlike its neighbours 113 and 117.
     */
    public static final int MODEL_CATE = 114;

    public static final int MODEL_APARTMENT_RENTAL_INFO = 117; // 公寓租赁
    public static final int MODEL_LAI_SUI_REGISTRATION = 118; // 来穗登记
    public static final int MODEL_RECRUITMENT_INFO = 119; // 招聘信息
    /**
     * 120 and 121 continue the run from 117 to 119, without labels.
     */
    public static final int MODEL_SAFETY_KNOWLEDGE = 120;
    public static final int MODEL_STREET_MIEN = 121;

    /**
     * Codes 20 to 53 are spread over the next blocks in no numeric order.
     */
    public static final int MODEL_FWYY_ZCFW = 34; //政策法规
    public static final int MODEL_FWYY_FWDD = 41; //服务地点


    /**
     * 21 and 22 follow directly after 20, which is declared further below.
     */
    public static final int MODEL_SQHJ_SQTQ = 21; //生气天气
    public static final int MODEL_SQHJ_KQZS = 22; //空气指数

    public static final int MODEL_SOCIAL_WELFARE = 81; // 社会福利

    /**
     * This block runs downward from 32 to 23, skipping 29, with 26/27 and 24/25 each swapped, then
     * adds 35 and 36.
     */
    public static final int MODEL_HYGL = 32; //会议管理
    public static final int MODEL_SBJS = 31; //社保缴纳
    public static final int MODEL_YLFW = 30; //养老服务
    public static final int MODEL_ZJZL = 28; //再就业
    public static final int MODEL_SKYY = 26; //失业登记（应届生外）
    public static final int MODEL_MBGL = 27; //免保管理
    /**
     * The JKGL codes are not contiguous: 23 to 25, then 35 and 36.
     */
    public static final int MODEL_JKGL_BGCX = 24; //医疗保险信息
    public static final int MODEL_JKGL_DDGL = 25; //预约挂号
    public static final int MODEL_JKGL_GRDA = 23; //健康档案
    public static final int MODEL_JKGL_JKGY = 35; //健康管理预约
    public static final int MODEL_JKGL_GZFW = 36; //生育登记

    /**
     * Covers 33 and 37 to 43, declared out of order.
     */
    public static final int MODEL_HLGL = 38; //护理管理
    public static final int MODEL_HDQD = 39; //活动签到
    public static final int MODEL_LLHZ = 42; //联络呼叫
    public static final int MODEL_JFSC = 40; //积分商城
    public static final int MODEL_PCFW = 37; //陪床服务
    public static final int MODEL_YLJC = 43; //治病/门诊
    public static final int MODEL_JKPG = 33; //健康评估

    public static final int MODEL_JMJKDA = 44; //居民健康档案

    /**
     * 20 is the lowest code in this scattered two-digit group.
     */
    public static final int MODEL_SQXX_ZZJG = 20; //组织结构

    /**
     * 45 and 49 have no label.
     */
    public static final int MODEL_JKTJB = 45;

    /**
     * 46, 47, 50 and 48 are declared in that order.
     */
    public static final int MODEL_JZJL = 46; //就诊记录
    public static final int MODEL_HZJLB = 47; //处方信息

    public static final int MODEL_SJHY = 50; //商家活动


    public static final int MODEL_SXZZD = 48; //随访制定

    public static final int MODEL_JKDAXXK = 49;

    /**
     * Distinct from MODEL_JKGL_DDGL, which is 25 and has a similar label.
     */
    public static final int MODEL_JKDDGL = 51; //门诊预约挂号

    /**
     * Video is 53 and audio is 52, so this pair is declared in reverse order.
     */
    public static  final int MODEL_JKXT_JKSP = 53;//视频
    public static  final int MODEL_JKXT_JKZS = 52;//音频

    /**
     * 54 to 77 follow one another in declaration order.
     */
    public static final int MODEL_GOVERNMENT_SERVICE = 54;
    public static final int MODEL_ENTERTAINMENT_AND_CULTURE = 55;
    public static final int MODEL_PUBLIC_WELFARE = 56;
    public static final int MODEL_MYCOMMUNITYS_NOTIFY = 57;
    public static final int MODEL_POLICIES_AND_REGULATIONS = 58;
    public static final int MODEL_APPLICATION_PROCESS = 59;
    public static final int MODEL_THE_INDEX_SYSTEM_AND_SCORE = 60;
    public static final int MODEL_INDEX_DETERMINATION_AND_THE_APPLICATION_MATERIALS = 61;
    public static final int MODEL_BUSINESS_AND_WEBSITE = 62;
    public static final int MODEL_THE_RENT = 63;
    public static final int MODEL_RENTAL_HOUSING = 64;
    public static final int MODEL_HOUSE_MEDIATOR_INFO = 65;
    public static final int MODEL_ONLINE_EDUCATION = 66;
    public static final int MODEL_ENTRANCE_GUIDANCE = 67;
    public static final int MODEL_BATH_FULL_TIME = 68;
    public static final int MODEL_PART_TIME_JOB = 69;
    public static final int MODEL_GUIDE_TO_LIFE_SERVICES = 70;
    public static final int MODEL_SECOND_HAND_GOODS_MALL = 71;
    public static final int MODEL_NEAR_THE_FOOD = 72;
    public static final int MODEL_ATTRACTIONS = 73;
    public static final int MODEL_NEIGHBOURHOOD_WATCH = 74;
    public static final int MODEL_PUBLIC_WELFARE_ACTIVITIES = 75;
    public static final int MODEL_THE_HOME_OF_THE_VOLUNTEERS = 76;
    public static final int MODEL_REVIEW_OF_PAST_ACTIVITIES = 77;

    public static final int MODEL_GOOD_NEWS = 78;// 好人好事

    /**
     * 80 is declared before 79.
     */
    public static final int MODEL_PUBLIC_FIGURES = 80;// 社会名流
    public static final int MODEL_PUBLIC_WELFARE_FUND = 79;//公益基金

    /**
     * 82 to 92 are consecutive in declaration order.
     */
    public static final int MODEL_THE_COMPREHENSIVE_CONTROL = 82;
    public static final int MODEL_LEGAL_SERVICES = 83;
    public static final int MODEL_PUBLIC_HEALTH = 84;
    public static final int MODEL_CULTURE_OF_HEALTH = 85;

    /**
     * Shares its label with MODEL_CIVIL_AFFAIRS, but the values differ, 86 against 6, so one
     * cannot stand in for the other.
     */
    public static final int MODEL_CIVIL_ADMINISTRATION_RELIEF = 86; //民政优抚

    public static final int MODEL_FAMILY_PLANNING = 87;

    public static final int MODEL_LABOR_AND_SOCIAL_SECURITY = 88; //劳动就业与保障

    public static final int MODEL_HELPAGE_ASSISTIVE = 89;

    public static final int MODEL_NEIGHBORHOOD_COMMITTEE_INFORMATION = 90;//社区居委会信息
    public static final int MODEL_LATEST_NEWS = 91;
    /**
     * 92 carries the name of 90 plus TAB, with 91 declared between them.
     */
    public static final int MODEL_NEIGHBORHOOD_COMMITTEE_INFORMATION_TAB = 92;//社区居委会信息列表

    public static final int MODEL_NEWS_OF_THE_INTEGRITY = 93;// 诚信新闻
    public static final int MODEL_THE_MASS_CULTURE = 94;// 群文活动

    /**
     * 98 is declared ahead of 95 to 97.
     */
    public static final int MODEL_LEADERSHIP_EMAIL = 98;//领导信箱

    public static final int MODEL_OPEN_GOVERNMENT = 95;//电子政务
    public static final int MODEL_PUBLIC_OPINION_OF_THE_PEOPLE = 96;
    public static final int MODEL_SOLICITATION_OF_SURVEY_RESULTS = 97;

    /**
     * 99 to 110 then continue in order.
     */
    public static final int MODEL_INSTITUTIONS_TO_INTRODUCE = 99;// 机构介绍

    public static final int MODEL_HANDLE_AFFAIRS_GUIDE = 100;// 办事指南

    public static final int MODEL_EFFECTIVENESS_OF_SUPERVISION = 101;
    public static final int MODEL_COMMUNITY_ACTIVITIES = 102;
    public static final int MODEL_COMMUNITY_CHARACTERISTICS = 103;
    public static final int MODEL_COMMUNITY_DYNAMIC = 104; //社区动态
    public static final int MODEL_DYNAMIC = 105;
    public static final int MODEL_THE_PARTY_ACTIVITIES = 106;


    public static final int MODEL_LIFE_BETWEEN = 107; //生活闲情
    public static final int MODEL_HEART_COMMUNICATION = 108; //心手相通
    public static final int MODEL_HONOR_TO_SHOW = 109;
    public static final int MODEL_HOT_PARTY = 110; //热情党建


    /**
     * 112 falls between 111 and 113, which are declared near the top.
     */
    public static final int MODEL_ORGANIZATION_RELATIONSHIP_TRANSFER = 112; //组织关系辐射

    public static final int MODEL_HUMAN_LANDSCAPE = 115; //人文景观

    /**
     * 115 and 116 likewise fill the gap between 114 and 117.
     */
    public static final int MODEL_TOURIST_ATTRACTION = 116; //旅游景点

    public static final int MODEL_APPOINTMENT_TYPE = 122; //预约

    /**
     * 123 to 132 run in order; after the gap at 133 and 134, 135 to 152 continue to the end.
     */
    public static final int MODEL_TEXT_DYNAMIC_SETTINGS = 123;
    public static final int MODEL_VIDEO_DYNAMIC_SETTINGS = 124;
    public static final int MODEL_IMAGE_TEXT_DYNAMIC_SETTINGS = 125;
    public static final int MODEL_TAB_TEXT_DYNAMIC_SETTINGS = 126;
    public static final int MODEL_TAB_IMAGE_TEXT_DYNAMIC_SETTINGS = 127;
    public static final int MODEL_TAB_VIDEO_DYNAMIC_SETTINGS = 128;
    public static final int MODEL_TAB_MAP_TEXT_DYNAMIC_SETTINGS = 129;
    public static final int MODEL_MAP_TEXT_DYNAMIC_SETTINGS = 130;
    public static final int MODEL_MAP_IMAGE_TEXT_DYNAMIC_SETTINGS = 131;
    public static final int MODEL_TAB_MAP_IMAGE_TEXT_DYNAMIC_SETTINGS = 132;
    public static final int MODEL_TAB_APPOINTMENT_DYNAMIC_SETTINGS = 135;
    public static final int MODEL_TAB_ACTIVITIES_DYNAMIC_SETTINGS = 136;
    public static final int MODEL_ACTIVITIES_DYNAMIC_SETTINGS = 137;
    public static final int MODEL_TAB_BALLOT_BOX_DYNAMIC_SETTINGS = 138;
    public static final int MODEL_BALLOT_BOX_DYNAMIC_SETTINGS = 139;
    public static final int MODEL_TAB_CHAMBER_DYNAMIC_SETTINGS = 140;

    public static final int MODEL_CHAMBER_DYNAMIC_SETTINGS = 141;
    public static final int MODEL_TAB_NOTICE_BOARD_DYNAMIC_SETTINGS = 142;
    public static final int MODEL_NOTICE_BOARD_DYNAMIC_SETTINGS = 143;
    public static final int MODEL_TAB_ALL_TEXT_DYNAMIC_SETTINGS = 144;
    public static final int MODEL_TAB_ALL_IMAGE_TEXT_DYNAMIC_SETTINGS = 145;
    /**
     * 146 to 148 share one label; the names tell apart the plain, TAB and TAB_ALL variants.
     */
    public static final int MODEL_ISSUES_THE_PROCESS_DYNAMIC_SETTINGS = 146;//发事分页列表
    public static final int MODEL_TAB_ISSUES_THE_PROCESS_DYNAMIC_SETTINGS = 147;//发事分页列表
    public static final int MODEL_TAB_ALL_ISSUES_THE_PROCESS_DYNAMIC_SETTINGS = 148;//发事分页列表

    /**
     * 149 to 152 close the range, and 152 is the highest code.
     */
    public static final int MODEL_APPOINTMENT_IMAGE_TEXT_TYPE = 149; //图文预约
    public static final int MODEL_TAB_APPOINTMENT_IMAGE_TEXT_DYNAMIC_SETTINGS = 150;
    public static final int MODEL_ACTIVITIES_GOODS_DYNAMIC_SETTINGS = 151;
    public static final int MODEL_ACTIVITIES_PERSONAL_AND_TEAM_DYNAMIC_SETTINGS = 152;

}
