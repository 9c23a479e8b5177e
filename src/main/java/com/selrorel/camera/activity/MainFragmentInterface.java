/*
 * Declares three callbacks: context-menu setup, live view switching by id, and an ongoing
 * notification.
 */
package com.selrorel.camera.activity;

public interface MainFragmentInterface {
    void initContextMenu();
    void gotoLiveView(int id);
    void startOnGoingNotification(String text);
}
