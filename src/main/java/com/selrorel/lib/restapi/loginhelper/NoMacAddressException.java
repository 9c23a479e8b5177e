/*
 * Throwable with a fixed message reporting that both wired and wireless MAC addresses are empty.
 */
package com.selrorel.lib.restapi.loginhelper;

/**
 * <p>
 * Description:mac地址异常
 */
public class NoMacAddressException extends Throwable {
    NoMacAddressException() {
        super("有线mac和无线mac都为空!!!");
    }
}
