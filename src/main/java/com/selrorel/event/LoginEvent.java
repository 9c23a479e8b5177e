package com.selrorel.event;

/**
 * Posted on RxBus when a user logs in (true) or login is cancelled / fails (false).
 */
public class LoginEvent {
    private boolean login;

    public LoginEvent(boolean login) {
        this.login = login;
    }

    public boolean isLogin() {
        return login;
    }
}
