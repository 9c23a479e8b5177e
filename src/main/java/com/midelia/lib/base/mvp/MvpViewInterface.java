/*
 * View actions presenters call: finish, show a toast, and show or cancel loading.
 */
package com.midelia.lib.base.mvp;

public interface MvpViewInterface {

    void finish();
    void showToast(String msg);
    void showLoading();
    void cancelLoading();
}
