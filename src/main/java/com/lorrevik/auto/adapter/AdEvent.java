package com.lorrevik.auto.adapter;

/**
 * Posted on the EventBus when a launcher tab is shown: position is the tab, hasAd whether the tab
 * holds an ad tile.
 */
public class AdEvent {
    private int position;
    private boolean hasAd;

    public AdEvent(int position, boolean hasAd) {
        this.position = position;
        this.hasAd = hasAd;
    }

    public int getPosition() {
        return position;
    }

    public boolean isHasAd() {
        return hasAd;
    }
}
