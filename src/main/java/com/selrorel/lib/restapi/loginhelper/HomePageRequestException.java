/*
 * Throwable with a fixed message reporting invalid page request data.
 */
package com.selrorel.lib.restapi.loginhelper;

public class HomePageRequestException extends Throwable {
    public HomePageRequestException() {
        super("页面请求数据有误！！！");
    }
}
