/*
 * Throwable placed in the data list to mark denied permission.
 */
package com.midelia.base.widget.list;

public class NoPermissionException extends Throwable {
    public NoPermissionException(String detailMessage) {
        super(detailMessage);
    }
}
