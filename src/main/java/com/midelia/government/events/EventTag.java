/*
 * String tags for EventBus posts; TemplateEarlyWarningVM posts SHOW_LOADING before an alarm
 * request and CANCEL_LOADING when it completes.
 */
package com.midelia.government.events;

public class EventTag {
    public static final String REFRESHDATA="REFRESHDATA";
    public static final String SHOW_LOADING="SHOW_LOADING";
    public static final String CANCEL_LOADING="CANCEL_LOADING";
    public static final String UPDATE_CART = "UPDATE_CART";
    public static final String REMOVE_ORDER = "REMOVE_ORDER";
    public static final String CALCULATE_SUM = "CALCULATE_SUM";
    public static final String CHECK_ALL = "CHECK_ALL";
    public static final String IS_CHECKED_ALL = "IS_CHECKED_ALL";
    public static final String UPDATE_CHECK_ALL = "UPDATE_CHECK_ALL";
    public static final String UPDATE_ORDER = "UPDATE_ORDER";
    public static final String UPDATE_MSG = "UPDATE_MSG";
    public static final String NEED_REFRESH_NOTICE = "NEED_REFRESH_NOTICE";
    /**
     * The value contains an underscore that the constant name lacks, so subscribers must use the
     * value "POPUP_WINDOW".
     */
    public static final String POPUPWINDOW ="POPUP_WINDOW";

    //健康教育
    public static final String HEALTH_WEBCONTENT="Health_WebContent";

}
