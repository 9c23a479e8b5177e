/*
 * Plain data holder for tab styling, with a getter and setter for each field: color, memuPosition
 * and fontSize as strings, and spacing as an int.
 */
package com.lorrevik.auto.model;

public class TabStyleBean {
    private String color;
    private String memuPosition;
    private String fontSize;
    /**
     * Unset spacing reads as 0, while the string fields read as null.
     */
    private int spacing;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getMemuPosition() {
        return memuPosition;
    }

    public void setMemuPosition(String memuPosition) {
        this.memuPosition = memuPosition;
    }

    public String getFontSize() {
        return fontSize;
    }

    public void setFontSize(String fontSize) {
        this.fontSize = fontSize;
    }

    public int getSpacing() {
        return spacing;
    }

    public void setSpacing(int spacing) {
        this.spacing = spacing;
    }
}
