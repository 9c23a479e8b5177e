/*
 * Maps a mode string to a strategy and runs it at once with the caller's proxy. Nothing is
 * returned; the callbacks on the proxy carry the outcome.
 */
package com.midelia.base.permission.strategy;

import android.support.annotation.StringDef;
import android.support.v4.app.FragmentActivity;

import com.midelia.base.permission.chain.IProtocolChainProxy;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PermissionFactory {

    /**
     * SOURCE retention makes this a lint-time check only, so any string can still reach getChain
     * at runtime.
     */
    @StringDef({Mode.PERMISSION, Mode.PERMISSION_AGAIN, Mode.PROTOCOL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Mode {
        String PROTOCOL = "protocol";
        String PERMISSION = "permission";
        String PERMISSION_AGAIN = "permission_again";
    }

    /**
     * The permissions are used only by the two permission modes; PROTOCOL and unknown modes ignore
     * them.
     */
    public static void getChain(FragmentActivity activity, @Mode String mode, IProtocolChainProxy proxy, String... permissions) {

        AbstractPermissionStrategy strategy;

        // A null mode throws NullPointerException from the string switch; any other unlisted value
        // falls to the default strategy.
        switch (mode) {
            case Mode.PROTOCOL:
                strategy = new PermissionProtocolStrategy(activity);
                break;
            case Mode.PERMISSION:
                strategy = new PermissionInfoConfirmStrategy(activity, permissions);
                break;
            case Mode.PERMISSION_AGAIN:
                strategy = new PermissionInfoAgainConfirmStrategy(activity, permissions);
                break;
            default:
                strategy = new DefaultPermissionStrategy(activity);
                break;
        }

        strategy.execute(proxy);
    }
}
