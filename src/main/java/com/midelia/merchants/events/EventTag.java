/*
 * String keys for the show-loading and cancel-loading events; nothing else.
 */
package com.midelia.merchants.events;

public class EventTag {
    public static final String SHOW_LOADING = "SHOW_LOADING";
    public static final String CANCEL_LOADING = "CANCEL_LOADING";

}
