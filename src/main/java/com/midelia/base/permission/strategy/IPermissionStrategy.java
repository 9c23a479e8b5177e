/*
 * Package-private contract each strategy implements: run its flow against a given proxy.
 */
package com.midelia.base.permission.strategy;

import com.midelia.base.permission.chain.IProtocolChainProxy;

interface IPermissionStrategy {
    <T extends IProtocolChainProxy> void execute(T proxy);
}
