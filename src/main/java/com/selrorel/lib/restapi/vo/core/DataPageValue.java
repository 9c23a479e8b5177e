package com.selrorel.lib.restapi.vo.core;

/**
 * Envelope with one page of a list: currentPage counts from 1, maxPage is the number of pages and
 * maxCount the number of records over all pages.
 */
public class DataPageValue<T> extends DataListValue<T> {

    private static final long serialVersionUID = -1;

    protected int currentPage;

    protected int pageSize;

    protected int maxPage;

    protected int maxCount;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getMaxPage() {
        return maxPage;
    }

    public void setMaxPage(int maxPage) {
        this.maxPage = maxPage;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }
}
