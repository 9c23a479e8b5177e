package com.telrinia.health.commen;

/**
 * Paging state of the history list: the page the server last returned, its size and the number
 * of pages. A new PageInfo starts before the first page.
 */
public class PageInfo {
    public int currentPage;
    public int pageSize;
    public int totalPage;
}
