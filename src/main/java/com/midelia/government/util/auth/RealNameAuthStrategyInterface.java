/*
 * Action that RealNameAuthContext runs with the activity when the check passes or is skipped.
 */
package com.midelia.government.util.auth;

import com.midelia.lib.base.mvp.AbstractBaseActivity;

public interface RealNameAuthStrategyInterface {
    void handle(AbstractBaseActivity activity);
}
