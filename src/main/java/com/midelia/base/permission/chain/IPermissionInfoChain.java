/*
 * Contract for permission chain steps: receive the permission result, link a next step, and handle
 * with a proxy.
 */
package com.midelia.base.permission.chain;

import com.midelia.base.permission.vo.PermissionListInfoVo;

public interface IPermissionInfoChain {

    void setData(PermissionListInfoVo permissionListInfoVo);

    void setNextChain(IPermissionInfoChain permissionInfoChain);

    <T extends IProtocolChainProxy> void handle(T t);

}
