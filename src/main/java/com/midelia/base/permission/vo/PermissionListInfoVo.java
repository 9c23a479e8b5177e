/*
 * Bundles the entries of one permission request with its outcome flags (denied, cancelled, all
 * allowed) so the result can be passed on as a Parcelable. It joins the entries' display text into
 * one newline-separated string and pulls out the permission strings of denied entries. The default
 * constructor starts with an empty list, and callers fill it through the list getter.
 */
package com.midelia.base.permission.vo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PermissionListInfoVo implements Parcelable {

    private List<PermissionInfoVo> mPermissionInfoVoList;

    private boolean mIsPermissionDenied;

    private boolean mIsCancel;

    private boolean mIsPermissionAllowAll;

    private String mAllPermissionDesc;

    public PermissionListInfoVo(){
        mPermissionInfoVoList = new ArrayList<>();
    }

    /**
     * Field order must match writeToParcel: the typed list, then three flag bytes, then the
     * combined description string.
     */
    protected PermissionListInfoVo(Parcel in) {
        // Rebuilds each element with PermissionInfoVo.CREATOR.
        mPermissionInfoVoList = in.createTypedArrayList(PermissionInfoVo.CREATOR);
        mIsPermissionDenied = in.readByte() != 0;
        mIsCancel = in.readByte() != 0;
        mIsPermissionAllowAll = in.readByte() != 0;
        mAllPermissionDesc = in.readString();
    }

    public static final Creator<PermissionListInfoVo> CREATOR = new Creator<PermissionListInfoVo>() {
        @Override
        public PermissionListInfoVo createFromParcel(Parcel in) {
            return new PermissionListInfoVo(in);
        }

        @Override
        public PermissionListInfoVo[] newArray(int size) {
            return new PermissionListInfoVo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(mPermissionInfoVoList);
        dest.writeByte((byte) (mIsPermissionDenied ? 1 : 0));
        dest.writeByte((byte) (mIsCancel ? 1 : 0));
        dest.writeByte((byte) (mIsPermissionAllowAll ? 1 : 0));
        dest.writeString(mAllPermissionDesc);
    }

    /**
     * Returns the live list, not a copy, so adding to it changes this object.
     */
    public List<PermissionInfoVo> getPermissionInfoVoList() {
        return mPermissionInfoVoList;
    }

    public boolean isPermissionDenied() {
        return mIsPermissionDenied;
    }

    public void setPermissionDenied(boolean permissionDenied) {
        mIsPermissionDenied = permissionDenied;
    }

    public boolean isCancel() {
        return mIsCancel;
    }

    public void setCancel(boolean cancel) {
        mIsCancel = cancel;
    }

    public boolean isPermissionAllowAll() {
        return mIsPermissionAllowAll;
    }

    public void setPermissionAllowAll(boolean permissionAllowAll) {
        mIsPermissionAllowAll = permissionAllowAll;
    }

    /**
     * Joins each entry's getDesc text with newlines, with none after the last, and caches the
     * result in mAllPermissionDesc so that it is parceled. A list with camera and SMS entries
     * gives two lines, and an empty list gives "".
     */
    public String getAllPermissionDesc(){
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < mPermissionInfoVoList.size(); i++) {
            stringBuilder.append(mPermissionInfoVoList.get(i).getDesc());
            if(i < mPermissionInfoVoList.size() - 1){
                stringBuilder.append("\n");
            }
        }
        mAllPermissionDesc = stringBuilder.toString();
        return mAllPermissionDesc;
    }

    /**
     * Collects the permission strings of entries flagged as denied, in list order, keeping
     * duplicates.
     */
    public List<String> getPermissionDeniedStringList(){
        List<String> list = new ArrayList<>();
        for (PermissionInfoVo permissionInfoVo : mPermissionInfoVoList){
            if(permissionInfoVo.isPermissionDenied()){
                list.add(permissionInfoVo.getPermission());
            }
        }
        return list;
    }

    @Override
    public String toString() {
        return "PermissionListInfoVo{" +
                "mPermissionInfoVoList=" + mPermissionInfoVoList +
                ", mIsPermissionDenied=" + mIsPermissionDenied +
                ", mIsCancel=" + mIsCancel +
                ", mIsPermissionAllowAll=" + mIsPermissionAllowAll +
                '}';
    }
}
