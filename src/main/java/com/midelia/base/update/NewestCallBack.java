/*
 * A single-method callback that delivers one boolean result to its implementer.
 */
package com.midelia.base.update;

public interface NewestCallBack {
    void newest(boolean isNewest);
}
