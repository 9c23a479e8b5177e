/*
 * Mutable, serializable holder for one book's display data, with a plain getter and setter per
 * field and no checks. Unset fields keep Java defaults, so a new book has a null name and reads as
 * having no details.
 */
package com.midelia.government.communitylibrary.data;

import java.io.Serializable;

/**
 * 图书：书名、封面、是否有详情、详情背景图和预约按钮状态（1 为已预约）
 */
public class BookEntity implements Serializable {
    private String name;
    private int image;
    private boolean hasDetails;
    private int detailsImage;
    /**
     * Stays 0 rather than the reserved value 1 until its setter runs.
     */
    private int detailsBtnState;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public boolean getHasDetails() {
        return hasDetails;
    }

    public void setHasDetails(boolean hasDetails) {
        this.hasDetails = hasDetails;
    }

    public int getDetailsImage() {
        return detailsImage;
    }

    public void setDetailsImage(int detailsImage) {
        this.detailsImage = detailsImage;
    }

    public int getDetailsBtnState() {
        return detailsBtnState;
    }

    public void setDetailsBtnState(int detailsBtnState) {
        this.detailsBtnState = detailsBtnState;
    }
}
