/*
 * Maps a launcher tile's origin action string to a route path and stores it back on the same
 * ActionVo. Each known action name picks a fixed module path plus extra string arguments, which go
 * to the inherited actionToRoute helper. Several shop entries share one path and differ only in
 * the last argument. A meeting action carries its own path and argument joined by a colon. Any
 * other action leaves the route as an empty string.
 */
package com.lorrevik;

import com.midelia.componentbase.vo.ActionVo;

/**
 * 其他动作转换解释器
 */
class OtherActionToRouteInterpreter extends AbstractActionToRouteInterpreter{
    @Override
    public ActionVo interpreter(ActionVo vo) {
        String originAction = vo.getOriginAction();
        // Stays empty when no case matches, so an unknown action ends up with an empty route path
        // rather than null.
        String routePath = "";
        // originAction must not be null, since switching on a null String throws a
        // NullPointerException.
        switch (originAction) {
            case "HOME_CONTROL": //首页-智能家居
                routePath = actionToRoute(originAction, "/module_telrinia/activity/main", "0");
                break;
            case "SHOPPING": //首页-网购
                routePath = actionToRoute(originAction, "/module_shop/activity/shop", "", "0");
                break;
            case "ORDER": //首页-订单
                routePath = actionToRoute(originAction, "/module_shop/activity/shop", "", "1");
                break;
            case "SHOPPING_CART": //首页-购物车
                routePath = actionToRoute(originAction, "/module_shop/activity/shop", "", "2");
                break;
            case "COLLECTION": //首页-收藏
                routePath = actionToRoute(originAction, "/module_shop/activity/shop", "", "3");
                break;
            case "SHOP_MERCHANT_LIST": //首页-网购-网店界面
                routePath = actionToRoute(originAction, "/module_shop/activity/merchant_type_list", "0");
                break;
            case "CAMERA_MONITORING": //首页-摄像头
                routePath = actionToRoute(originAction, "/module_camera/activity/main", "0");
                break;
            case "HEALTH_CHECK": //首页-健康检测
                routePath = actionToRoute(originAction, "/module_telrinia/activity/health_main", "0");
                break;
            case "TINY_WISH": //首页-小愿望
                routePath = actionToRoute(originAction, "/module_message/activity/tiny_wish", "0");
                break;
            case "SECOND_PAGER_VIEW"://首页-第二界面
                routePath = actionToRoute(originAction, "/module_launcher/activity/second", "0");
                break;
            case "ACTIVITY_FEEDBACK": //首页-我的反馈
                routePath = actionToRoute(originAction, "/module_message/activity/feedback", "0");
                break;
            case "ORDER_MEAL"://首页-订餐
                routePath = actionToRoute(originAction, "/module_shop/activity/order_meal", "0");
                break;
            case "QUESTIONNAIRE_TYPE_DYNAMIC_SETTINGS"://首页-问卷调查
                routePath = actionToRoute(originAction, "/module_message/activity/questionnaire", "0");
                break;
            default:
                if (originAction.startsWith("/module_chatui/activity/meeting")) { //首页-视频会议
                    // Splitting on the colon with limit -1 keeps trailing empty parts:
                    // "/module_chatui/activity/meeting:42" gives path
                    // "/module_chatui/activity/meeting" and argument "42". The string is expected
                    // to hold at least one colon, or there is no index 1.
                    routePath = actionToRoute(originAction,originAction.split(":", -1)[0],"",originAction.split(":", -1)[1]);
                }
                break;
        }
        vo.setRoutePath(routePath);
        return vo;
    }
}
