/*
 * Adds a list of T to ReturnValue's code and desc, so one response carries both a status and a
 * list.
 */
package com.selrorel.lib.restapi.vo.core;

import java.util.List;

/**
 * Envelope with a list in dataList.
 */
public class DataListValue<T> extends ReturnValue {

    private static final long serialVersionUID = -1;

    /**
     * Stays null until set; DataPageValue adds paging counts on top.
     */
    protected List<T> dataList;

    public List<T> getDataList() {
        return dataList;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
    }
}
