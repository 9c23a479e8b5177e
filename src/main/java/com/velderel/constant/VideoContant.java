/*
 * Holds a shared video-view tag and the tag values it is compared against.
 */
package com.velderel.constant;

/**
 * @description : 视频相关常量
 */
public class VideoContant {
    public static String  VIDEO_VIEW_TAG;




    /**
     * True only when the tag equals the family-fragment value; a null tag gives false.
     */
    public static boolean isFamilyFragmentView(){
        return Type.FAMILY_FRAGMENT.equals(VIDEO_VIEW_TAG);
    }


    public static class Type {
        public static String  FAMILY_FRAGMENT = "FAMILY_FRAGMENT";
        public static String  HEALTH_FRAGMENT = "HEALTH_FRAGMENT";
    }
}
