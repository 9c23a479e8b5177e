/*
 * Defines string constants used as event tags; each value equals its field name except
 * POPUPWINDOW's, which adds an underscore.
 */
package com.selrorel.event;

public class EventTag {
    /**
     * The value is "POPUP_WINDOW", not the field name, so match on this constant rather than on
     * its spelled name.
     */
    public static final String POPUPWINDOW = "POPUP_WINDOW";

    /**
     * 更新数据
     */
    public static final String REFRESHDATA = "REFRESHDATA";

    /**
     * 购物车更新
     **/
    public static final String UPDATE_CART = "UPDATE_CART";

    /**
     * 有消息更新
     * **/
    public static final String UPDATE_MSG = "UPDATE_MSG";
    /**
     * 订单删除
     **/
    public static final String REMOVE_ORDER = "REMOVE_ORDER";
    /**
     * 订单更新
     **/
    public static final String UPDATE_ORDER = "UPDATE_ORDER";

    public static final String DATE_CHANGE = "DATE_CHANGE";

    public static final String SHOW_LOADING = "SHOW_LOADING";

    public static final String CANCEL_LOADING = "CANCEL_LOADING";
}
