/*
 * Callbacks for a video request's outcome, plus int status codes 50 to 52.
 */
package com.selrorel.camera.fragment.interfaces;

public interface IJkVideoRequestListener {

    void noNet();

    void startVideo();

    void failedConnect(int time);

    int FAILEDCONNECT = 50;
    int UNKONWED = 51;
    int TIMEOUT = 52;
}
