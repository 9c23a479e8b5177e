/*
 * Shows an explanation dialog for a list of permissions and then drives the request. The Enter
 * button either asks for the permissions through AndPermission or, once they are marked denied,
 * opens the settings screen under REQUEST_CODE; that return is handled in onActivityResult by
 * re-reading the grant state. Results reach callers in two ways that may be mixed: the callback
 * set through setCallback, and the subscriber of the Observable from toRxCallback. Both read and
 * change the shared mPermissionListInfoVo, whose allow-all, denied and cancel flags carry the
 * outcome. Subclasses fill that list and can use mappingInfo for the text of each permission.
 */
package com.midelia.base.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;

import com.midelia.base.R;
import com.midelia.base.mvp.AbstractBaseDialogFragment;
import com.midelia.base.permission.vo.PermissionInfoVo;
import com.midelia.base.permission.vo.PermissionListInfoVo;
import com.midelia.lib.base.utils.ApplicationUtils;
import com.midelia.lib.base.utils.LogUtils;

import java.util.List;
import java.util.Objects;

import rx.Observable;
import rx.Subscriber;

import zhwy.midelia.com.apppermission.AndPermission;
import zhwy.midelia.com.apppermission.PermissionListener;
import zhwy.midelia.com.apppermission.SettingExecutor;
import zhwy.midelia.com.apppermission.target.SupportFragmentTarget;

abstract class AbstractPermissionInfoDialogFragment extends AbstractBaseDialogFragment {
    /**
     * Used both for the settings screen and for the runtime request, and onActivityResult reacts
     * only to this value.
     */
    public static final int REQUEST_CODE = 101;

    /**
     * Optional listener; every use is null-checked, so leaving it unset just silences this path.
     */
    protected IPermissionInfoDialogFragmentCallback mCallback;
    /**
     * Permissions to request; when null or empty, onEnterClick fills it from mPermissionListInfoVo
     * in list order.
     */
    protected String[] mPermissions;
    /**
     * Shared state for both result paths; its flags are changed in place, and this same instance
     * is emitted each time.
     */
    protected PermissionListInfoVo mPermissionListInfoVo = new PermissionListInfoVo();
    private Observable<PermissionListInfoVo> mObservable;
    /**
     * Set by the latest subscription to toRxCallback; while it is null, only mCallback hears about
     * results.
     */
    protected Subscriber<? super PermissionListInfoVo> mCallbackSubscriber;

    public void setCallback(IPermissionInfoDialogFragmentCallback callback) {
        this.mCallback = callback;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e("requestCode:" + requestCode + " resultCode:" + resultCode + "data:" + data);
        // The settings screen does not report whether permissions changed, so on a cancelled
        // return the grant state is checked again instead of trusting resultCode.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_CANCELED) {
            // This call also writes the denied flag on mPermissionListInfoVo.
            boolean permission = checkPermission(getContext(), mPermissionListInfoVo);
            if (mCallback != null) {
                if (permission) {
                    mCallback.onPermissionSuccess();
                } else {
                    mCallback.onPermissionFails(mPermissionListInfoVo);
                }
            }

            if (mCallbackSubscriber != null) {
                // The same shared object is emitted, with denied set to the inverse of the check.
                mPermissionListInfoVo.setPermissionDenied(!permission);
                mCallbackSubscriber.onNext(mPermissionListInfoVo);
            }
        }
        // The dialog is dismissed for every result, including other request codes.
        dismiss();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * 检查列表中的权限是否已全部授予，并据此更新拒绝状态
     */
    public boolean checkPermission(Context context, PermissionListInfoVo mPermissionListInfoVo) {
        // Collects the permission strings in list order; for example, a list with CAMERA and
        // RECORD_AUDIO items gives a two-element array to check.
        String[] list = new String[mPermissionListInfoVo.getPermissionInfoVoList().size()];
        for (int i = 0; i < mPermissionListInfoVo.getPermissionInfoVoList().size(); i++) {
            list[i] = mPermissionListInfoVo.getPermissionInfoVoList().get(i).getPermission();
        }

        // Objects.requireNonNull throws NullPointerException when no context is given. The
        // parameter hides the field, so the flag is written on whatever object the caller passes.
        if (AndPermission.hasPermission(Objects.requireNonNull(context), list)) {
            mPermissionListInfoVo.setPermissionDenied(false);
            return true;
        } else {
            mPermissionListInfoVo.setPermissionDenied(true);
            return false;
        }
    }

    /**
     * 通过 Observable 方式进行回调，如有 Callback 混合调用
     *
     * @return mObservable
     */
    public Observable<PermissionListInfoVo> toRxCallback() {
        // Because the Observable is created lazily, repeated calls return the same one; each new
        // subscriber replaces mCallbackSubscriber, so only the latest one receives later events.
        if (mObservable == null) {
            // When the stream completes, the dialog is dismissed, and errors are only logged.
            mObservable = Observable.create(new Observable.OnSubscribe<PermissionListInfoVo>() {
                @Override
                public void call(Subscriber<? super PermissionListInfoVo> subscriber) {
                    mCallbackSubscriber = subscriber;
                    // If everything was already allowed at subscription time, the result is
                    // emitted at once and the dialog closes without a button press.
                    if (mPermissionListInfoVo.isPermissionAllowAll()) {
                        mCallbackSubscriber.onNext(mPermissionListInfoVo);
                        dismiss();
                    }
                }
            }).doOnCompleted(this::dismiss).doOnError(LogUtils::e);
        }
        return mObservable;
    }

    public void onCancelClick() {
        // The cancel flag is set before either receiver is notified, so both see it; nothing here
        // sets it back.
        mPermissionListInfoVo.setCancel(true);
        if (mCallbackSubscriber != null) {
            mCallbackSubscriber.onNext(mPermissionListInfoVo);
        }
        if (mCallback != null) {
            mCallback.onCancelClick();
        }
        dismiss();
    }

    public void onEnterClick() {
        // When no permissions were given, they are taken from the info list so the request has
        // something to ask for.
        if (mPermissions == null || mPermissions.length == 0) {
            mPermissions = new String[mPermissionListInfoVo.getPermissionInfoVoList().size()];
            for (int i = 0; i < mPermissionListInfoVo.getPermissionInfoVoList().size(); i++) {
                mPermissions[i] = mPermissionListInfoVo.getPermissionInfoVoList().get(i).getPermission();
            }
        }

        // Once a permission has been denied, asking again goes through the settings screen, whose
        // result comes back to onActivityResult under REQUEST_CODE.
        if (mPermissionListInfoVo.isPermissionDenied()) {
            new SettingExecutor(new SupportFragmentTarget(AbstractPermissionInfoDialogFragment.this), REQUEST_CODE).execute();
        } else {
            LogUtils.e("mPermissions:" + mPermissions.length);
            // The dialog closes before the system prompt, so the request is made on the host
            // activity rather than on this fragment, and the listener below runs after dismissal.
            dismiss();
            AndPermission.with(Objects.requireNonNull(getActivity()))
                    .requestCode(REQUEST_CODE)
                    .permission(mPermissions)
                    .callback(new PermissionListener() {
                        @Override
                        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
                            if (mCallback != null) {
                                mCallback.onPermissionSuccess();
                            }
                            if (mCallbackSubscriber != null) {
                                // The allow-all flag is set only when a subscriber exists.
                                mPermissionListInfoVo.setPermissionAllowAll(true);
                                mCallbackSubscriber.onNext(mPermissionListInfoVo);
                            }
                        }

                        @Override
                        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
                            mPermissionListInfoVo.setPermissionAllowAll(false);
                            mPermissionListInfoVo.setPermissionDenied(true);

                            // Per-item flags are cleared first, so an item that was denied in an
                            // earlier round but is granted now does not stay marked.
                            for (PermissionInfoVo permissionInfoVo : mPermissionListInfoVo.getPermissionInfoVoList()) {
                                permissionInfoVo.setPermissionDenied(false);
                            }

                            // Marks each denied permission: items CAMERA and RECORD_AUDIO with
                            // denied list [RECORD_AUDIO] end with CAMERA false and RECORD_AUDIO
                            // true. The break stops at the first matching item, and denied names
                            // that are not in the list are ignored.
                            for (int index = 0; index < deniedPermissions.size(); index++) {
                                for (PermissionInfoVo permissionInfoVo : mPermissionListInfoVo.getPermissionInfoVoList()) {
                                    if (permissionInfoVo.getPermission().equals(deniedPermissions.get(index))) {
                                        permissionInfoVo.setPermissionDenied(true);
                                        break;
                                    }
                                }
                            }

                            if (mCallback != null) {
                                mCallback.onPermissionFails(mPermissionListInfoVo);
                            }
                            if (mCallbackSubscriber != null) {
                                mCallbackSubscriber.onNext(mPermissionListInfoVo);
                            }
                        }
                    })
                    .start();
        }
    }

    /**
     * Returns the explanation text for one permission name or permission-group name, with the app
     * label from R.string.app_label filled in for %s. Names that share a text fall through to the
     * same case.
     */
    protected String mappingInfo(String permission) {
        String desc = "";
        String appName = ApplicationUtils.getString(R.string.app_label);
        switch (permission) {
            // 日历
            case "android.permission-group.CALENDAR":
            case "android.permission.READ_CALENDAR":
            case "android.permission.WRITE_CALENDAR":
                desc = String.format("%s申请访问日历权限。 拒绝不影响使用其他服务。", appName);
                break;
            // 摄像头
            case "android.permission-group.CAMERA":
            case "android.permission.CAMERA":
                desc = String.format("%s需申请摄像头拍摄权限，以便您能使用视频通话、门口机、拍照录像、上传照片或视频。 拒绝不影响使用其他服务。", appName);
                break;
            // 联系人
            case "android.permission-group.CONTACTS":
            case "android.permission.READ_CONTACTS":
            case "android.permission.WRITE_CONTACTS":
            case "android.permission.GET_ACCOUNTS":
                desc = String.format("%s需申请访问联系人权限。 拒绝不影响使用其他服务。", appName);
                break;
            // 定位
            case "android.permission-group.LOCATION":
            case "android.permission.ACCESS_FINE_LOCATION":
                desc = String.format("%s需申请WiFi或移动基站的方式获取粗略的经纬度信息，以便进行定位、设备配网、或与智能设备进行交互。拒绝不影响使用其他服务。", appName);
                break;
            case "android.permission.ACCESS_COARSE_LOCATION":
                desc = String.format("%s需申请GPS定位权限，以便进行定位、设备配网、或与智能设备进行交互。拒绝不影响使用其他服务。", appName);
                break;
            // 麦克风
            case "android.permission-group.MICROPHONE":
            case "android.permission.RECORD_AUDIO":
                desc = String.format("%s需申请录音权限，以便进行语音控制智能设备、视频通话、门口机。拒绝不影响使用其他服务。", appName);
                break;
            // 手机
            case "android.permission-group.PHONE":
            case "android.permission.READ_PHONE_STATE":
            case "android.permission.READ_PHONE_NUMBERS":
                desc = String.format("%s需申请设备信息权限，会保障账号信息安全。拒绝不影响使用其他服务。", appName);
                break;
            case "android.permission.READ_CALL_LOG":
                desc = String.format("%s需申请读取用户的通话记录权限。 拒绝不影响使用其他服务。", appName);
                break;
            case "android.permission.WRITE_CALL_LOG":
                desc = String.format("%s需申请写入用户的通话记录权限。 拒绝不影响使用其他服务。", appName);
                break;
            case "com.android.voicemail.permission.ADD_VOICEMAIL":
                desc = String.format("%s需申请添加语音邮件权限。 拒绝不影响使用其他服务。", appName);
                break;
            case "android.permission.USE_SIP":
                desc = String.format("%s需申请使用SIP视频服务权限。 拒绝不影响使用其他服务。", appName);
                break;
            case "android.permission.PROCESS_OUTGOING_CALLS":
                desc = String.format("%s需申请监视，修改或放弃播出电话权限。 拒绝不影响使用其他服务。", appName);
                break;
            case "android.permission.CALL_PHONE":
                desc = String.format("%s需申请对手机进行拨打电话权限。拒绝不影响使用其他服务。", appName);
                break;
            // 传感器
            case "android.permission-group.SENSORS":
            case "android.permission.BODY_SENSORS":
                desc = String.format("%s需申请访问用户使用的传感器来测量权限。 拒绝不影响使用其他服务。", appName);
                break;
            // 短信
            case "android.permission-group.SMS":
            case "android.permission.SEND_SMS":
            case "android.permission.RECEIVE_SMS":
            case "android.permission.READ_SMS":
            case "android.permission.RECEIVE_WAP_PUSH":
            case "android.permission.RECEIVE_MMS":
                desc = String.format("%s需申请访问短信权限。 拒绝不影响使用其他服务。", appName);
                break;
            case "android.permission-group.STORAGE":
                desc = String.format("%s需申请对手机进行读写权限。拒绝影响使用其他服务。", appName);
                break;
            case "android.permission.WRITE_EXTERNAL_STORAGE":
                desc = String.format("%s需申请对手机进行写入权限。拒绝影响使用其他服务。", appName);
                break;
            case "android.permission.READ_EXTERNAL_STORAGE":
                desc = String.format("%s需申请对手机进行读权限。拒绝影响使用其他服务。", appName);
                break;
            case "android.permission.SYSTEM_ALERT_WINDOW":
                desc = String.format("%s需申请系统窗口，实现窗口悬浮。拒绝不影响使用其他服务。", appName);
                break;
            case "android.permission.WRITE_SETTINGS":
                desc = String.format("%s需申请读取或写入系统设置，实现读取或写入系统设置。拒绝不影响使用其他服务。", appName);
                break;
            default:
                // Any name without a case throws, so every permission a subclass shows must have a
                // case above.
                throw new RuntimeException("此类型" + permission + "为未配置类型！！");
        }
        return desc;
    }
}
