package com.lorrevik.model;

/**
 * One section card of a medical file's detail. The tag tells the sections apart ("4" is the
 * treatment result); an empty image URL hides the portrait.
 */
public class MedicalDetailBean {
    private String title;
    private String tag;
    private String imageUrl;
    private String desc;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
