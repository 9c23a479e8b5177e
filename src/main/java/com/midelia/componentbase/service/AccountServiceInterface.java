/*
 * IM login and logout contract; EmptyAccountService implements both as no-ops.
 */
package com.midelia.componentbase.service;

public interface AccountServiceInterface {
    /**
     * im登出
     */
    void logoutIM(boolean forceExit);

    /**
     * 登陆
     */
    void loginIM();
}
