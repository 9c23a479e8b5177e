package com.selrorel.camera.fragment.bean;

import com.videogo.openapi.EZConstants;

/**
 * One choice of the live view's picture quality: the EZVIZ level and the name shown for it.
 */
public class LiveVideoLevelBean {
    private EZConstants.EZVideoLevel level;
    private String levelName;

    public LiveVideoLevelBean(EZConstants.EZVideoLevel level, String levelName) {
        this.level = level;
        this.levelName = levelName;
    }

    public EZConstants.EZVideoLevel getLevel() {
        return level;
    }

    public String getLevelName() {
        return levelName;
    }
}
