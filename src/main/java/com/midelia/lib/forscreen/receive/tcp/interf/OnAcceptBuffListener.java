/*
 * Callback that hands each received Frame to its implementer.
 */
package com.midelia.lib.forscreen.receive.tcp.interf;

import com.midelia.lib.forscreen.receive.entity.Frame;

public interface OnAcceptBuffListener {

    void acceptBuff(Frame frame);
}
