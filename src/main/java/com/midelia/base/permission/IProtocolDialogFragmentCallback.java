package com.midelia.base.permission;

/**
 * Listener that the protocol dialogs call after dismissing on Enter or cancel.
 */
public interface IProtocolDialogFragmentCallback {
    void onEnterClick();
    void onCancelClick();
}
