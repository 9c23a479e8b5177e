/*
 * Holds an image resource id and two flags that say from which side the image enters. The setters
 * return the same instance, so calls can be chained, as in model.setImgRes(r).setShowLeft(true).
 */
package com.telrinia.health.model;

public class InstructionsForIntelligentControlModel {
    /**
     * imgRes ：图片资源
     * showLeft：是否从左边开始出来
     * showRight：是否从右边开始出来
     */
    private int imgRes;
    private boolean showLeft;
    private boolean showRight;

    /**
     * The arguments come in a different order from the fields, with the flags first and the image
     * last, so callers must pass the two flags before the resource id.
     */
    public InstructionsForIntelligentControlModel(boolean showLeft, boolean showRight, int imgRes) {
        this.imgRes = imgRes;
        this.showLeft = showLeft;
        this.showRight = showRight;
    }

    public int getImgRes() {
        return imgRes;
    }

    public InstructionsForIntelligentControlModel setImgRes(int imgRes) {
        this.imgRes = imgRes;
        return this;
    }

    public boolean isShowLeft() {
        return showLeft;
    }

    public InstructionsForIntelligentControlModel setShowLeft(boolean showLeft) {
        this.showLeft = showLeft;
        return this;
    }

    public boolean isShowRight() {
        return showRight;
    }

    public InstructionsForIntelligentControlModel setShowRight(boolean showRight) {
        this.showRight = showRight;
        return this;
    }
}
