/*
 * String constants used as EventBus tags. AreaFragment2 posts the literals "SHOW_LOADING" and
 * "CANCEL_LOADING", which equal two of these values. POPUPWINDOW's value has an underscore that
 * its name lacks.
 */
package com.telrinia.smart_control.events;

public class EventTag {

    public static final String ON_CHECKED_CHANGED = "ON_CHECKED_CHANGED";
    public static final String SHOW_LOADING = "SHOW_LOADING";
    public static final String CANCEL_LOADING="CANCEL_LOADING";
    public static final String REMOVE_ORDER = "REMOVE_ORDER";
    public static final String UPDATE_ORDER = "UPDATE_ORDER";
    public static final String UPDATE_CART = "UPDATE_CART";
    public static final String UPDATE_MSG="UPDATE_MSG";
    public static final String POPUPWINDOW="POPUP_WINDOW";

}
