/*
 * Callbacks a live-playback view provides: video end, toast text and player setup.
 */
package com.selrorel.camera.fragment.contract;

public interface LiveXlinkContract {
    void videoEnd();
    void showToast(final String text);
    void initMediaPlayer();
}
