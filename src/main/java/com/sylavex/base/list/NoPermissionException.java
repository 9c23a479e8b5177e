/*
 * Throwable used as a list item to mark a page the user may not view.
 */
package com.sylavex.base.list;

public class NoPermissionException extends Throwable {
    public NoPermissionException(String msg) {
        super(msg);
    }
}
