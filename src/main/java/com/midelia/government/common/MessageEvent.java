package com.midelia.government.common;

/**
 * Posted on the default EventBus when an unread message is opened, so the tab that holds it can
 * lower its unread count.
 */
public class MessageEvent {
}
