/*
 * Holds the route paths, extra keys and request code that ModuleMessageRoutePathConfig extends, as
 * compile-time constants grouped in three nested interfaces.
 */
package com.midelia.componentbase.config;

public interface RoutePathConfig {

    /**
     * Path values need not follow constant names: MODULE_TRTC_ACTIVITY_VIDEO points to a path
     * under "/module_chatui", and lookups go by the string.
     */
    interface Activity {
        String MODULE_TELRINIA_ACTIVITY_HEALTH_MAIN = "/module_telrinia/activity/health_main";

        // 健康主界面（选择不同档案）
        String MODULE_TELRINIA_ACTIVITY_MAIN = "/module_telrinia/activity/main";

        /**
         * 视频会议界面
         */
        String MODULE_TRTC_ACTIVITY_VIDEO = "/module_chatui/activity/meeting";

        /**
         * 商家类型
         */
        String MODULE_SHOP_ACTIVITY_MERCHANT_TYPE_LIST = "/module_shop/activity/merchant_type_list";

        /**
         * 外卖
         */
        String MODULE_SHOP_ACTIVITY_ORDER_MEAL = "/module_shop/activity/order_meal";

        /**
         * 商城
         */
        String MODULE_SHOP_ACTIVITY_SHOP = "/module_shop/activity/shop";



    }

    /**
     * The four key strings are all different, so EXTRA_KEY_DATA and EXTRA_KEY_SUB_DATA can be
     * stored together without one replacing the other.
     */
    interface ExtraKey {
        String EXTRA_KEY_MODEL = "extra_key_model";
        //页面传递的数据
        String EXTRA_KEY_DATA = "extra_key_data";
        //恢复数据
        String EXTRA_KEY_RESTORE_DATA = "extra_key_restore_data";
        //页面传递的数据
        String EXTRA_KEY_SUB_DATA = "extra_key_sub_data";
    }

    interface ExtraValue {
        int EXTRA_VALUE_REQUEST_CODE = 100;
    }
}
