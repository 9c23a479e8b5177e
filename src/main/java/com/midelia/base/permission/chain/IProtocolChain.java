/*
 * One step of a protocol chain, linked to the next step.
 */
package com.midelia.base.permission.chain;

public interface IProtocolChain {

    /**
     * 设置下一站
     */
    void setNextChain(IProtocolChain chain);

    /**
     * 对结果进行处理
     */
    void handle(IProtocolChainProxy proxy);

}
