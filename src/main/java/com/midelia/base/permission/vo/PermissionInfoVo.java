/*
 * Holds one permission request entry for a permission prompt: the permission string, optional
 * display and purpose text, a link, and whether the user denied it. When the display or purpose
 * text is left empty, the getters fall back to built-in Chinese text chosen by switching on the
 * permission string, so a caller can set only the permission. Instances pass between components as
 * Parcelables, and the Parcel constructor reads fields in the order writeToParcel writes them.
 * Equality and hashing rest on the resolved text rather than on the permission string.
 */
package com.midelia.base.permission.vo;

import android.Manifest;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.midelia.base.R;
import com.midelia.lib.base.utils.ApplicationUtils;

public class PermissionInfoVo implements Parcelable {

    /**
     * permission，参考Manifest.permission
     *
     */
    private String mPermission;

    /**
     * 描述文案
     */
    private String mDesc;

    /**
     * 用途描述
     */
    private String mPurposeDesc;

    /**
     * 用途跳转链接
     */
    private String mUrl;

    /**
     * 是否被拒绝授权
     */
    private boolean mIsPermissionDenied;

    public PermissionInfoVo(){

    }

    /**
     * Leaves desc and purpose unset, so getDesc and getPurposeDesc return the mapped text for this
     * permission.
     */
    public PermissionInfoVo(String permission){
        mPermission = permission;
    }

    /**
     * Reads four strings and then one byte, in the same order writeToParcel writes them; changing
     * either side alone shifts every later field. A nonzero byte means denied.
     */
    protected PermissionInfoVo(Parcel in) {
        mPermission = in.readString();
        mDesc = in.readString();
        mPurposeDesc = in.readString();
        mUrl = in.readString();
        mIsPermissionDenied = in.readByte() != 0;
    }

    /**
     * Lets Parcel and Bundle APIs rebuild single instances and arrays; PermissionListInfoVo also
     * passes it in to read its typed list.
     */
    public static final Creator<PermissionInfoVo> CREATOR = new Creator<PermissionInfoVo>() {
        @Override
        public PermissionInfoVo createFromParcel(Parcel in) {
            return new PermissionInfoVo(in);
        }

        @Override
        public PermissionInfoVo[] newArray(int size) {
            return new PermissionInfoVo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mPermission);
        dest.writeString(mDesc);
        dest.writeString(mPurposeDesc);
        dest.writeString(mUrl);
        // The flag is stored as one byte, 1 for true and 0 for false, which matches the != 0 test
        // on read.
        dest.writeByte((byte) (mIsPermissionDenied ? 1 : 0));
    }

    @Override
    public boolean equals(Object o) {
        if(this == o){
            return true;
        }
        if(o == null || getClass() != o.getClass()){
            return false;
        }
        PermissionInfoVo vo = (PermissionInfoVo) o;
        // Compares the resolved text from the getters. Two entries with different permission
        // strings but the same mapped text are therefore equal, for example CAMERA and the CAMERA
        // group. The permission, the URL and the denied flag play no part.
        return getDesc().equals(vo.getDesc()) && getPurposeDesc().equals(vo.getPurposeDesc()) && getPurposeDesc().equals(vo.getPurposeDesc());
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Combines the same resolved description and purpose text that equals compares, using the
        // usual 31 multiplier, so equal entries hash alike.
        result = 31 * result + (getDesc() == null ? 0 : getDesc().hashCode());
        result = 31 * result + (getPurposeDesc() == null ? 0 : getPurposeDesc().hashCode());
        return result;
    }

    public boolean isPermissionDenied() {
        return mIsPermissionDenied;
    }

    public void setPermissionDenied(boolean permissionDenied) {
        mIsPermissionDenied = permissionDenied;
    }

    public String getPermission() {
        return mPermission;
    }

    public void setPermission(String permission) {
        mPermission = permission;
    }

    public String getDesc() {
        // TextUtils.isEmpty treats both null and "" as unset, so setDesc("") also falls back to
        // the mapped text. The fallback is computed on every call and never stored in mDesc, so a
        // later setPermission changes what this returns.
        if(TextUtils.isEmpty(mDesc)){
            return mappingDesc(mPermission);
        }
        return mDesc;
    }

    public void setDesc(String desc) {
        mDesc = desc;
    }

    public String getPurposeDesc() {
        // Uses the same fallback rule as getDesc, with the purpose mapping.
        if(TextUtils.isEmpty(mPurposeDesc)){
            return mappingPurposeDesc(mPermission);
        }
        return mPurposeDesc;
    }

    public void setPurposeDesc(String purposeDesc) {
        mPurposeDesc = purposeDesc;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }


    /**
     * Maps a single permission or permission group to a prompt sentence, putting the app label
     * from resources into %s for most entries; the location cases use fixed text with no label.
     * Several constants share one case, so ACCESS_FINE_LOCATION and the LOCATION group, for
     * example, yield the same line. The permission must be non-null, because switching on a null
     * String throws NullPointerException.
     */
    private String mappingDesc(String permission){
        String desc;
        // The label is fetched on every call, even when the chosen case does not use it.
        String appName = ApplicationUtils.getString(R.string.app_label);
        switch (permission){
            case Manifest.permission_group.CAMERA:
            case Manifest.permission.CAMERA:
                desc = String.format("允许%s访问相机" ,appName);
                break;
            case Manifest.permission_group.MICROPHONE:
            case Manifest.permission.RECORD_AUDIO:
                desc = String.format("允许%s访问音频" ,appName);
                break;
            case Manifest.permission.ACCESS_COARSE_LOCATION:
            case Manifest.permission.ACCESS_FINE_LOCATION:
            case Manifest.permission_group.LOCATION:
                desc = "开启地理位置定位";
                break;
            case Manifest.permission.PROCESS_OUTGOING_CALLS:
                desc = String.format("允许%s监视，修改或放弃播出电话" ,appName);
                break;
            case Manifest.permission.CALL_PHONE:
                desc = String.format("允许%s呼叫电话" ,appName);
                break;
            case Manifest.permission.READ_CALL_LOG:
                desc = String.format("允许%s读取用户的通话记录" ,appName);
                break;
            case Manifest.permission.WRITE_CALL_LOG:
                desc = String.format("允许%s写入用户的通话记录" ,appName);
                break;
            case Manifest.permission.USE_SIP:
                desc = String.format("允许%s使用SIP视频服务" ,appName);
                break;
            case Manifest.permission_group.PHONE:
            case Manifest.permission.READ_PHONE_STATE:
            case Manifest.permission.READ_PHONE_NUMBERS:
                desc = String.format("允许%s访问设备信息" ,appName);
                break;
            case Manifest.permission_group.CONTACTS:
            case Manifest.permission.READ_CONTACTS:
            case Manifest.permission.WRITE_CONTACTS:
            case Manifest.permission.GET_ACCOUNTS:
                desc = String.format("允许%s访问联系人" ,appName);
                break;
            case Manifest.permission_group.CALENDAR:
            case Manifest.permission.READ_CALENDAR:
            case Manifest.permission.WRITE_CALENDAR:
                desc = String.format("允许%s访问日历" ,appName);
                break;
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
            case Manifest.permission_group.STORAGE:
                desc = String.format("允许%s访问图片与视频" ,appName);
                break;
            case Manifest.permission_group.SMS:
            case Manifest.permission.SEND_SMS:
            case Manifest.permission.RECEIVE_SMS:
            case Manifest.permission.READ_SMS:
            case Manifest.permission.RECEIVE_WAP_PUSH:
            case Manifest.permission.RECEIVE_MMS:
                desc = String.format("允许%s访问短信" ,appName);
                break;
            // This permission is matched by its literal string rather than by a Manifest constant.
            case "com.android.voicemail.permission.ADD_VOICEMAIL":
                desc = String.format("允许%s添加语音邮件" ,appName);
                break;
            case Manifest.permission_group.SENSORS:
            case Manifest.permission.BODY_SENSORS:
                desc = String.format("允许%s访问用户使用的传感器来测量" ,appName);
                break;
            case Manifest.permission.SYSTEM_ALERT_WINDOW:
                desc = String.format("允许%s显示系统窗口" ,appName);
                break;
            case Manifest.permission.WRITE_SETTINGS:
                desc = String.format("允许%s读取或写入系统设置" ,appName);
                break;
            default:
                // An unlisted permission still produces visible text, so the prompt shows the raw
                // permission name instead of staying blank.
                desc = "权限未映射，permission："+permission;
                break;
        }
        return desc;
    }

    /**
     * Has the same case groups as mappingDesc but returns the purpose sentence, most of which end
     * with a 《…》 title. None of these texts pass through String.format. The non-null requirement
     * and the unmapped fallback are the same as in mappingDesc.
     */
    private String mappingPurposeDesc(String permission){
        String purposeDesc;
        switch (permission){
            case Manifest.permission.CAMERA:
            case Manifest.permission_group.CAMERA:
                purposeDesc = "实现视频通话、门口机、拍照录像、上传照片或视频。关于《访问相机》";
                break;
            case Manifest.permission_group.MICROPHONE:
            case Manifest.permission.RECORD_AUDIO:
                purposeDesc = "实现语音控制智能设备、视频通话、门口机。关于《语音信息》";
                break;
            case Manifest.permission.ACCESS_COARSE_LOCATION:
            case Manifest.permission.ACCESS_FINE_LOCATION:
            case Manifest.permission_group.LOCATION:
                purposeDesc = "根据进行定位、设备配网、或与智能设备进行交互。关于《位置信息》";
                break;
            case Manifest.permission.PROCESS_OUTGOING_CALLS:
                purposeDesc = "关于《修改或放弃播出电话》";
                break;
            case Manifest.permission.CALL_PHONE:
                purposeDesc = "根据拨打电话，便于预警。关于《呼叫电话》";
                break;
            case Manifest.permission.READ_CALL_LOG:
                purposeDesc = "关于《读取用户的通话记录》";
                break;
            case Manifest.permission.WRITE_CALL_LOG:
                purposeDesc = "关于《写入用户的通话记录》";
                break;
            case Manifest.permission.USE_SIP:
                purposeDesc = "关于《使用SIP视频服务》允许%s";
                break;
            case Manifest.permission_group.PHONE:
            case Manifest.permission.READ_PHONE_STATE:
            case Manifest.permission.READ_PHONE_NUMBERS:
                purposeDesc = "根据设备信息，针对提供对应服务。关于《设备信息》";
                break;
            case Manifest.permission_group.CONTACTS:
            case Manifest.permission.READ_CONTACTS:
            case Manifest.permission.WRITE_CONTACTS:
            case Manifest.permission.GET_ACCOUNTS:
                purposeDesc = "关于《访问联系人》";
                break;
            case Manifest.permission_group.CALENDAR:
            case Manifest.permission.READ_CALENDAR:
            case Manifest.permission.WRITE_CALENDAR:
                purposeDesc = "关于《访问日历》";
                break;
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
            case Manifest.permission_group.STORAGE:
                purposeDesc = "实现图片或视频的取用与上传。关于《图片与视频》。";
                break;
            case Manifest.permission_group.SMS:
            case Manifest.permission.SEND_SMS:
            case Manifest.permission.RECEIVE_SMS:
            case Manifest.permission.READ_SMS:
            case Manifest.permission.RECEIVE_WAP_PUSH:
            case Manifest.permission.RECEIVE_MMS:
                purposeDesc = "关于《访问短信》";
                break;
            case "com.android.voicemail.permission.ADD_VOICEMAIL":
                purposeDesc = "关于《添加语音邮件》";
                break;
            case Manifest.permission_group.SENSORS:
            case Manifest.permission.BODY_SENSORS:
                purposeDesc = "关于《访问用户使用的传感器来测量》";
                break;
            case Manifest.permission.SYSTEM_ALERT_WINDOW:
                purposeDesc = "实现悬浮窗口。关于《系统窗口》。";
                break;
            case Manifest.permission.WRITE_SETTINGS:
                purposeDesc = "实现读取或写入系统设置。关于《读取或写入系统设置》。";
                break;
            default:
                purposeDesc = "权限未映射，permission："+permission;
                break;
        }
        return purposeDesc;
    }

    @Override
    public String toString() {
        // Prints the stored fields, not the resolved fallback text, so an entry that relies on the
        // mapping shows null for desc and purpose.
        return "PermissionInfoVo{" +
                "mPermission='" + mPermission + '\'' +
                ", mDesc='" + mDesc + '\'' +
                ", mPurposeDesc='" + mPurposeDesc + '\'' +
                ", mIsPermissionDenied=" + mIsPermissionDenied +
                '}';
    }
}
