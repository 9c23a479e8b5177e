/*
 * Stand-in for the Baidu LBS SDK (map): a text label at a point.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class TextOptions extends OverlayOptions {
    private String text;
    private LatLng position;
    private int fontColor;

    public TextOptions text(String text) {
        this.text = text;
        return this;
    }

    /**
     * bgColor, fontSize and rotate drop their argument; the SDK keeps each for the label.
     */
    public TextOptions bgColor(int bgColor) {
        return this;
    }

    public TextOptions fontSize(int fontSize) {
        return this;
    }

    public TextOptions fontColor(int fontColor) {
        this.fontColor = fontColor;
        return this;
    }

    public TextOptions rotate(float rotate) {
        return this;
    }

    public TextOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    @Override
    LatLng getPosition() {
        return position;
    }

    @Override
    String describe() {
        return text;
    }
}
