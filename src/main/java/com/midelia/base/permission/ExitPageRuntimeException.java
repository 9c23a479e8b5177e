/*
 * Unchecked exception with a fixed message and only a no-argument constructor.
 */
package com.midelia.base.permission;

public class ExitPageRuntimeException extends RuntimeException {
    public ExitPageRuntimeException() {
        super("关闭当前页！！！");
    }
}
