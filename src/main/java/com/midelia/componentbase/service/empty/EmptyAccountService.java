/*
 * No-op AccountServiceInterface: both IM calls return immediately, with no effect and no state.
 */
package com.midelia.componentbase.service.empty;

import com.midelia.componentbase.service.AccountServiceInterface;

public class EmptyAccountService implements AccountServiceInterface {

    @Override
    public void logoutIM(boolean isNotice) {

    }

    @Override
    public void loginIM() {

    }
}
