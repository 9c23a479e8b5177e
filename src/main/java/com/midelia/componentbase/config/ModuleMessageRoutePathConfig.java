/*
 * Groups string constants for the message screens: route paths under Activity, and template codes
 * written as decimal strings under MessageModel. By extending RoutePathConfig it also exposes the
 * extra keys and the request code declared there. There are no methods and no state. Every field
 * is implicitly public, static and final with a constant initializer, so Java copies its value
 * into each class that uses it at compile time. A changed value here takes effect in those classes
 * only once they are recompiled.
 */
package com.midelia.componentbase.config;

/**
 * Only member types and fields are inherited here. ExtraKey and ExtraValue come through unchanged,
 * so ModuleMessageRoutePathConfig.ExtraKey.EXTRA_KEY_DATA names the same constant as
 * RoutePathConfig.ExtraKey.EXTRA_KEY_DATA. Activity is redeclared below, so the parent's Activity
 * does not come through.
 */
public interface ModuleMessageRoutePathConfig extends RoutePathConfig {
    /**
     * Declaring a member named Activity hides RoutePathConfig.Activity here and in anything that
     * reaches Activity through this interface. ModuleMessageRoutePathConfig.Activity therefore
     * holds only the twelve paths below, and parent paths such as MODULE_SHOP_ACTIVITY_SHOP must
     * be written as RoutePathConfig.Activity.MODULE_SHOP_ACTIVITY_SHOP.
     */
    interface Activity {
        /**
         * Every path here starts with "/module_message/activity/" and ends with the constant's
         * name after MODULE_MESSAGE_ACTIVITY_ in lower case; for example,
         * MODULE_MESSAGE_ACTIVITY_VOTE_PAGE gives "vote_page". All twelve values differ, so a path
         * string matches at most one constant.
         */
        String MODULE_MESSAGE_ACTIVITY_QUESTIONNAIRE = "/module_message/activity/questionnaire";
        /**
         *   问卷、活动 提交成功页面
         */
        String MODULE_MESSAGE_ACTIVITY_SUBMIT_SUCCESS = "/module_message/activity/submit_success";
        /**
         *  消息异议回复跳转h5界面
         */
        String MODULE_MESSAGE_ACTIVITY_FEEDBACK = "/module_message/activity/feedback";
        /**
         *   消息主界面Activity
         */
        String MODULE_MESSAGE_ACTIVITY_MESSAGE = "/module_message/activity/message";
        /**
         *  更多消息主界面Activity
         */
        String MODULE_MESSAGE_ACTIVITY_NOT_TAB_MESSAGE = "/module_message/activity/not_tab_message";
        /**
         *   问卷回答描述
         */
        String MODULE_MESSAGE_ACTIVITY_ANSWER_DESCRIPTION = "/module_message/activity/answer_description";
        /**
         *   投票界面
         */
        String MODULE_MESSAGE_ACTIVITY_VOTE_PAGE = "/module_message/activity/vote_page";
        /**
         *   微心愿界面
         */
        String MODULE_MESSAGE_ACTIVITY_TINY_WISH = "/module_message/activity/tiny_wish";
        /**
         *  活动报名期界面
         */
        String MODULE_MESSAGE_ACTIVITY_ACTIVITIES_REGISTRATION_PERIOD = "/module_message/activity/activities_registration_period";
        /**
         *  预约类型与详情界面
         */
        String MODULE_MESSAGE_ACTIVITY_APPOINTMENT_TYPE_DETAILS = "/module_message/activity/appointment_type_details";
        /**
         *  视频详情界面
         */
        String MODULE_MESSAGE_ACTIVITY_VIDEO_DETAILS = "/module_message/activity/video_details";
        /**
         *  屏保界面
         */
        String MODULE_MESSAGE_ACTIVITY_SCREENSAVER = "/module_message/activity/screensaver";
    }

    /**
     * Codes are strings of decimal digits with no leading zero, from "0" to "158", and no two
     * constants share a value. They must be compared with equals rather than ==, and all of them
     * can be case labels in one String switch without a duplicate-label compile error.
     * Integer.parseInt turns each into a small int, for example MODEL_CIVIL_AFFAIRS "6" gives 6. A
     * padded form such as "06" parses the same but equals no constant here.
     */
    interface MessageModel {
        /**
         *   消息
         */
        String MODEL_MESSAGE = "0";
        /**
         * 公租房模板
         */
        String MODEL_PUBLIC_HOUSING = "1";
        /**
         * 来随通知模板
         */
        String MODEL_LAI_SUI_ASSISTANT = "2";
        /**
         * 海珠动态模板
         */
        String MODEL_HAIZHU_DYNAMIC = "3";
        /**
         * 积分到户模板页面
         */
        String MODEL_POINTS_TO_HOUSEHOLD = "4";
        /**
         * 积分到校
         */
        String MODEL_POINTS_TO_SCHOOL = "5";

        /**
         * 民政资讯
         */
        String MODEL_CIVIL_AFFAIRS = "6";

        /**
         * 去海助
         */
        String MODEL_GO_HAI_ZHU = "7";

        /**
         * 公共交往
         */
        String MODEL_SOCIAL_INTERACTION = "8";

        /**
         * The constants from here to MODEL_JKXT_JKSP have no doc comment and keep their short
         * names as declared. Their values rise by one per line from "20" to "53", apart from the
         * step from "28" to "30".
         */
        String MODEL_SQXX_ZZJG = "20";
        String MODEL_SQHJ_SQTQ = "21";
        String MODEL_SQHJ_KQZS = "22";
        String MODEL_JKGL_GRDA = "23";
        String MODEL_JKGL_BGCX = "24";
        String MODEL_JKGL_DDGL = "25";
        String MODEL_SKYY = "26";
        String MODEL_MBGL = "27";
        String MODEL_ZJZL = "28";
        /**
         * No constant in MessageModel holds "29", nor any of "9" to "19", "133" or "134". A new
         * template can take one of these codes without clashing with an existing equals check or
         * case label.
         */
        String MODEL_YLFW = "30";
        String MODEL_SBJS = "31";
        String MODEL_HYGL = "32";
        String MODEL_JKPG = "33";
        String MODEL_FWYY_ZCFW = "34";
        String MODEL_JKGL_JKGY = "35";
        String MODEL_JKGL_GZFW = "36";
        String MODEL_PCFW = "37";
        String MODEL_HLGL = "38";
        String MODEL_HDQD = "39";
        String MODEL_JFSC = "40";
        String MODEL_FWYY_FWDD = "41";
        String MODEL_LLHZ = "42";
        String MODEL_YLJC = "43";
        String MODEL_JMJKDA = "44";
        String MODEL_JKTJB = "45";
        String MODEL_JZJL = "46";
        String MODEL_HZJLB = "47";
        String MODEL_SXZZD = "48";
        String MODEL_JKDAXXK = "49";
        String MODEL_SJHY = "50";
        String MODEL_JKDDGL = "51";
        String MODEL_JKXT_JKZS = "52";
        /**
         * After this line, declaration order does not follow numeric order: "55" precedes "54",
         * "62" and "63" precede "61", and "137" precedes "136". Checking whether a code is free
         * means scanning the whole interface, not just the last line. No numeric rule links a Tab
         * code to its plain partner: MODEL_TAB_ACTIVITIES_DYNAMIC_SETTINGS is "136", below "137",
         * while MODEL_TAB_ISSUES_THE_PROCESS_DYNAMIC_SETTINGS is "147", above "146".
         */
        String MODEL_JKXT_JKSP = "53";

        /**
         * 娱乐文化
         */
        String MODEL_ENTERTAINMENT_AND_CULTURE = "55";

        /**
         * 政府服务
         */
        String MODEL_GOVERNMENT_SERVICE = "54";

        /**
         * 公共福利
         */
        String MODEL_PUBLIC_WELFARE = "56";

        /**
         * 我的社区通知
         */
        String MODEL_MYCOMMUNITYS_NOTIFY = "57";

        /**
         * 政策法规
         */
        String MODEL_POLICIES_AND_REGULATIONS = "58";

        /**
         * 办理流程
         */
        String MODEL_APPLICATION_PROCESS = "59";

        /**
         * 指标体系及量化考核
         */

        String MODEL_THE_INDEX_SYSTEM_AND_SCORE= "60";

        /**
         * 业务及网址
         */

        String MODEL_BUSINESS_AND_WEBSITE = "62";

        /**
         * 出租房管理、出租房信息
         */

        String MODEL_THE_RENT = "63";

        /**
         * 指标定评及考核材料
         */
        String MODEL_INDEX_DETERMINATION_AND_THE_APPLICATION_MATERIALS = "61";

        /**
         * 日常安全与日常服务
         */
        String MODEL_ONLINE_EDUCATION = "66";

        /**
         * 房屋中介和房屋信息
         */
        String MODEL_HOUSE_MEDIATOR_INFO = "65";

        /**
         * 出租房源
         */
        String MODEL_RENTAL_HOUSING = "64";

        /**
         * 卫生医疗诊所、社会日化咨询
         */
        String MODEL_BATH_FULL_TIME= "68";

        /**
         * 深读入户门、小区门实时访问记录列表
         */
        String MODEL_ENTRANCE_GUIDANCE= "67";
        /**
         * 招聘求职
         */
        String MODEL_PART_TIME_JOB= "69";

        /**
         * 生活服务指南
         */
        String MODEL_GUIDE_TO_LIFE_SERVICES= "70";

        /**
         * 二手商品
         */
        String MODEL_SECOND_HAND_GOODS_MALL= "71";

        /**
         * 餐馆商户
         */
        String MODEL_NEAR_THE_FOOD= "72";

        /**
         * 旅游景点
         */
        String MODEL_ATTRACTIONS= "73";

        /**
         * 治安防范
         */
        String MODEL_NEIGHBOURHOOD_WATCH= "74";

        /**
         * 公益活动
         */
        String MODEL_PUBLIC_WELFARE_ACTIVITIES= "75";

        /**
         * 志愿者之家
         */
        String MODEL_THE_HOME_OF_THE_VOLUNTEERS= "76";

        /**
         * 往期活动回顾
         */
        String MODEL_REVIEW_OF_PAST_ACTIVITIES= "77";

        /**
         * 好人好事
         */
        String MODEL_GOOD_NEWS= "78";

        /**
         * 慈善基金
         */
        String MODEL_PUBLIC_WELFARE_FUND= "79";

        /**
         * 先进人物
         */
        String MODEL_PUBLIC_FIGURES= "80";

        /**
         * 社会事务
         */
        String MODEL_SOCIAL_WELFARE= "81";

        /**
         * 社会综治
         */
        String MODEL_THE_COMPREHENSIVE_CONTROL= "82";

        /**
         * 法律服务
         */
        String MODEL_LEGAL_SERVICES= "83";

        /**
         * 公共卫生
         */
        String MODEL_PUBLIC_HEALTH= "84";

        /**
         * 健康文化
         */
        String MODEL_CULTURE_OF_HEALTH= "85";

        /**
         * 民政救助
         */
        String MODEL_CIVIL_ADMINISTRATION_RELIEF= "86";

        /**
         * 计划生育
         */
        String MODEL_FAMILY_PLANNING= "87";

        /**
         * 劳动和社会保障
         */
        String MODEL_LABOR_AND_SOCIAL_SECURITY= "88";

        /**
         * 助残互助
         */
        String MODEL_HELPAGE_ASSISTIVE= "89";

        /**
         * 业委会信息
         */
        String MODEL_NEIGHBORHOOD_COMMITTEE_INFORMATION= "90";

        /**
         * 最新通知
         */
        String MODEL_LATEST_NEWS= "91";

        /**
         * 业委会信息-底部tab界面
         */
        String MODEL_NEIGHBORHOOD_COMMITTEE_INFORMATION_TAB= "92";

        /**
         * 廉政新闻
         */
        String MODEL_NEWS_OF_THE_INTEGRITY= "93";

        /**
         * 群众文化
         */
        String MODEL_THE_MASS_CULTURE= "94";

        /**
         * 阳光政务
         */
        String MODEL_OPEN_GOVERNMENT= "95";

        /**
         * 民意征求
         */
        String MODEL_PUBLIC_OPINION_OF_THE_PEOPLE= "96";

        /**
         * 民意征求结果
         */
        String MODEL_SOLICITATION_OF_SURVEY_RESULTS= "97";

        /**
         * 主要领导
         */
        String MODEL_LEADERSHIP_EMAIL= "98";

        /**
         * 单位介绍
         */
        String MODEL_INSTITUTIONS_TO_INTRODUCE= "99";

        /**
         * 办事指南
         */
        String MODEL_HANDLE_AFFAIRS_GUIDE= "100";

        /**
         * 监管实效
         */
        String MODEL_EFFECTIVENESS_OF_SUPERVISION= "101";



         /**
         * 社区活动
         */
        String MODEL_COMMUNITY_ACTIVITIES= "102";

        /**
         * 小区特色
         */
        String MODEL_COMMUNITY_CHARACTERISTICS= "103";

        /**
         *  社区动态
         */
        String MODEL_COMMUNITY_DYNAMIC= "104";

        /**
         *  轮播图动态
         */
        String MODEL_DYNAMIC= "105";
        /**
         * 党员活动
         */
        String MODEL_THE_PARTY_ACTIVITIES= "106";

        /**
         *  民间生活
         */
        String MODEL_LIFE_BETWEEN= "107";

        /**
         *  心灵沟通
         */
        String MODEL_HEART_COMMUNICATION= "108";

        /**
         *  光荣展示
         */
        String MODEL_HONOR_TO_SHOW= "109";
        /**
         *  热心党群
         */
        String MODEL_HOT_PARTY= "110";

        /**
         *  组织关系转入转出
         */
        String MODEL_ORGANIZATION_RELATIONSHIP_TRANSFER= "112";

        /**
         *  小区概况
         */
        String MODEL_GROUP_PROFILE= "111";

        /**
         *   办事指南、职能部门、岗位形象、便民服务、中央学习
         */
        String MODEL_GUIDANCE= "113";

        /**
         *   公共卫生小区级目录
         */
        String MODEL_CATE= "114";
        /**
         *   公共卫生人物形象
         */
        String MODEL_HUMAN_LANDSCAPE = "115";

        /**
         *  旅游景点
         */
        String MODEL_TOURIST_ATTRACTION= "116";

        /**
         *  公租房基础信息
         */
        String MODEL_APARTMENT_RENTAL_INFO = "117";


        /**
         *  来穗人员登记
         */
        String MODEL_LAI_SUI_REGISTRATION = "118";

        /**
         *  招聘信息
         */
        String MODEL_RECRUITMENT_INFO = "119";

        /**
         *  安全知识
         */
        String MODEL_SAFETY_KNOWLEDGE = "120";

        /**
         *  街道风采
         */
        String MODEL_STREET_MIEN = "121";

        /**
         *  预约类型
         */
        String MODEL_APPOINTMENT_TYPE = "122";

        /**
         *  文字动态
         */
        String MODEL_TEXT_DYNAMIC_SETTINGS = "123";

        /**
         *  视频动态
         */
        String MODEL_VIDEO_DYNAMIC_SETTINGS = "124";

        /**
         *  图文动态
         */
        String MODEL_IMAGE_TEXT_DYNAMIC_SETTINGS = "125";
        /**
         *  Tab文字动态
         */
        String MODEL_TAB_TEXT_DYNAMIC_SETTINGS = "126";

        /**
         *  Tab图文动态
         */
        String MODEL_TAB_IMAGE_TEXT_DYNAMIC_SETTINGS = "127";

        /**
         *  Tab视频动态
         */
        String MODEL_TAB_VIDEO_DYNAMIC_SETTINGS = "128";

        /**
         *  地图文字动态
         */
        String MODEL_MAP_TEXT_DYNAMIC_SETTINGS = "130";
        /**
         *  Tab地图文字动态
         */
        String MODEL_TAB_MAP_TEXT_DYNAMIC_SETTINGS = "129";

        /**
         *  地图图文动态
         */
        String MODEL_MAP_IMAGE_TEXT_DYNAMIC_SETTINGS = "131";

        /**
         *  Tab地图图文动态
         */
        String MODEL_TAB_MAP_IMAGE_TEXT_DYNAMIC_SETTINGS = "132";

        /**
         *  活动
         */
        String MODEL_ACTIVITIES_DYNAMIC_SETTINGS = "137";
        /**
         *  活动简略界面
         */
        String MODEL_ACTIVITIES_DYNAMIC_SETTINGS2 = "156";
        /**
         *  Tab活动
         */
        String MODEL_TAB_ACTIVITIES_DYNAMIC_SETTINGS = "136";
        /**
         *  Tab活动简略界面
         */
        String MODEL_TAB_ACTIVITIES_DYNAMIC_SETTINGS2 = "155";
        /**
         *  Tab预约
         */
        String MODEL_TAB_APPOINTMENT_DYNAMIC_SETTINGS = "135";
        
        /*
        *   投票
        * */
        String MODEL_VOTE_ACTIVITIES_IMAGE_TEXT = "153";

        /**
         *  图文问答
         */
        String MODEL_ANSWER_IMAGE_TEXT = "154";

        /**
         *  问卷
         */
        String MODEL_QUESTIONNAIRE_DYNAMIC_SETTINGS = "158";

        /**
         *  Tab问卷
         */
        String MODEL_QUESTIONNAIRE_TAB_DYNAMIC_SETTINGS = "157";

        /**
         *  内容动态
         */
        String MODEL_BALLOT_BOX_DYNAMIC_SETTINGS = "139";
        /**
         *  Tab内容动态
         */
        String MODEL_TAB_BALLOT_BOX_DYNAMIC_SETTINGS = "138";

        /**
         *  人大代表
         */
        String MODEL_CHAMBER_DYNAMIC_SETTINGS = "141";
        /**
         *  Tab人大代表
         */
        String MODEL_TAB_CHAMBER_DYNAMIC_SETTINGS = "140";

        /**
         *  公告栏
         */
        String MODEL_NOTICE_BOARD_DYNAMIC_SETTINGS = "143";
        /**
         *  Tab公告栏
         */
        String MODEL_TAB_NOTICE_BOARD_DYNAMIC_SETTINGS = "142";

        /**
         *  全部文字动态
         */
        String MODEL_TAB_ALL_TEXT_DYNAMIC_SETTINGS = "144";

        /**
         *  全部图文文字动态
         */
        String MODEL_TAB_ALL_IMAGE_TEXT_DYNAMIC_SETTINGS = "145";

        /**
         *  问卷、活动、投票图文
         */
        String MODEL_ISSUES_THE_PROCESS_DYNAMIC_SETTINGS = "146";
        /**
         *  Tab问题图文
         */
        String MODEL_TAB_ISSUES_THE_PROCESS_DYNAMIC_SETTINGS = "147";

        /**
         *  全部公告图文动态
         */
        String MODEL_TAB_ALL_ISSUES_THE_PROCESS_DYNAMIC_SETTINGS = "148";

        /**
         *  预约图文动态
         */
        String MODEL_APPOINTMENT_IMAGE_TEXT_TYPE = "149";

        /**
        * Tab 预约图文动态
        * */
        String MODEL_TAB_APPOINTMENT_IMAGE_TEXT_DYNAMIC_SETTINGS = "150";

        /**
        * 活动物品捐赠图文
        * */
        String MODEL_ACTIVITIES_GOODS_DYNAMIC_SETTINGS = "151";

        /**
        *  个人与团队图文动态
        * */
        String MODEL_ACTIVITIES_PERSONAL_AND_TEAM_DYNAMIC_SETTINGS = "152";
    }
}
