/*
 * A proxy that can also receive the permission result when permissions fail.
 */
package com.midelia.base.permission.chain;

import com.midelia.base.permission.vo.PermissionListInfoVo;

public interface IPermissionInfoChainProxy extends IProtocolChainProxy {

    void handleFails(PermissionListInfoVo vo);

}
