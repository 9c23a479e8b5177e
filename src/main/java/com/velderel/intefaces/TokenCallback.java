/*
 * Delivers an access token with its expiry string, or the failure's throwable.
 */
package com.velderel.intefaces;

public interface TokenCallback {
    void onSuccess(String accesstoken,String expireTime);

    void onFailed(Throwable throwable);
}
