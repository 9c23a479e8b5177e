/*
 * Unchecked exception with a fixed message and only a no-argument constructor.
 */
package com.midelia.base.permission;

public class PermissionFailsRuntimeException extends RuntimeException {
    public PermissionFailsRuntimeException() {
        super("申请权限失败！！！");
    }
}
