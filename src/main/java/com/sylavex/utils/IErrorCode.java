/*
 * String result codes, "200" success, "500" system error.
 */
package com.sylavex.utils;

public interface IErrorCode {
    String SUCCESS = "200";
    String SYSTEM_ERROR = "500";

    String SUCCESS_DESC = "success";

    String name();
    String toString();

    String getDesc();
}
