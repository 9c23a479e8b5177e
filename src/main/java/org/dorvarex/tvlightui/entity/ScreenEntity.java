package org.dorvarex.tvlightui.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the grid: rows x columns cells and the elements placed on them.
 */
public class ScreenEntity implements Serializable {

    private int row;
    private int column;
    private List<ElementEntity> elementList;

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

    public List<ElementEntity> getElementList() {
        return elementList;
    }

    public void setElementList(List<ElementEntity> elementList) {
        this.elementList = elementList;
    }
}
