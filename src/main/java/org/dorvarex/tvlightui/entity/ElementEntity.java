/*
 * Serializable data holder for one grid element, with plain getters and setters and no checks;
 * unset numbers stay 0 and an unset name stays null.
 */
package org.dorvarex.tvlightui.entity;

import java.io.Serializable;

/**
 * One element: its name, first cell (x, y, from 1) and size in rows and columns.
 */
public class ElementEntity implements Serializable {

    private String name;
    private int x;
    private int y;
    /**
     * Row and column hold the span of the element, not its position.
     */
    private int row;
    private int column;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getRow() {
        return row;
    }

    public void setRow(int row) {
        this.row = row;
    }

    public int getColumn() {
        return column;
    }

    public void setColumn(int column) {
        this.column = column;
    }
}
