/*
 * The final outcome callbacks a chain reports to: success or cancel.
 */
package com.midelia.base.permission.chain;

public interface IProtocolChainProxy {

    /**
     * 处理成功
     */
    void handle();

    /**
     * 处理取消
     */
    void handleCancel();

}
