/*
 * Callback with three outcomes: success, cancel, and failure carrying a PermissionListInfoVo.
 */
package com.midelia.base.permission;

import com.midelia.base.permission.vo.PermissionListInfoVo;

public interface IPermissionInfoDialogFragmentCallback {
    void onPermissionSuccess();
    void onCancelClick();
    void onPermissionFails(PermissionListInfoVo permissionListInfoVo);

}
