/*
 * Parcelable holder for the first protocol dialog: title, info, hint, button texts and the
 * register and secrecy agreement URLs, filled by the protocol strategy. Seven strings are written
 * and read in one shared order, and it is the only one of the three protocol holders with a hint
 * and a register URL.
 */
package com.midelia.base.permission.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class AppProtocolInfoVo implements Parcelable {

    private String mTitle;
    private String mInfo;
    private String mHint;
    private String mEnterBtnTxt;
    private String mCancelBtnTxt;
    private String mRegisterProtocolUrl;
    private String mSecrecyProtocolUrl;

    public AppProtocolInfoVo() {
    }

    /**
     * Protected, unlike the other two holders, so code outside the package and subclasses rebuilds
     * instances through CREATOR; the read order must match writeToParcel.
     */
    protected AppProtocolInfoVo(Parcel in) {
        mTitle = in.readString();
        mInfo = in.readString();
        mHint = in.readString();
        mEnterBtnTxt = in.readString();
        mCancelBtnTxt = in.readString();
        mRegisterProtocolUrl = in.readString();
        mSecrecyProtocolUrl = in.readString();
    }

    /**
     * Used by the platform to rebuild instances from a parcel and to allocate typed arrays of the
     * requested size.
     */
    public static final Creator<AppProtocolInfoVo> CREATOR = new Creator<AppProtocolInfoVo>() {
        @Override
        public AppProtocolInfoVo createFromParcel(Parcel in) {
            return new AppProtocolInfoVo(in);
        }

        @Override
        public AppProtocolInfoVo[] newArray(int size) {
            return new AppProtocolInfoVo[size];
        }
    };

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public String getInfo() {
        return mInfo;
    }

    public void setInfo(String mInfo) {
        this.mInfo = mInfo;
    }

    public String getHint() {
        return mHint;
    }

    public void setHint(String mHint) {
        this.mHint = mHint;
    }

    public String getEnterBtnTxt() {
        return mEnterBtnTxt;
    }

    public void setEnterBtnTxt(String mEnterBtnTxt) {
        this.mEnterBtnTxt = mEnterBtnTxt;
    }

    public String getCancelBtnTxt() {
        return mCancelBtnTxt;
    }

    public void setCancelBtnTxt(String mCancelBtnTxt) {
        this.mCancelBtnTxt = mCancelBtnTxt;
    }

    public String getRegisterProtocolUrl() {
        return mRegisterProtocolUrl;
    }

    public void setRegisterProtocolUrl(String mRegisterProtocolUrl) {
        this.mRegisterProtocolUrl = mRegisterProtocolUrl;
    }

    public String getSecrecyProtocolUrl() {
        return mSecrecyProtocolUrl;
    }

    public void setSecrecyProtocolUrl(String mSecrecyProtocolUrl) {
        this.mSecrecyProtocolUrl = mSecrecyProtocolUrl;
    }

    @Override
    public int describeContents() {
        // Only plain strings are written, so no special contents are declared.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Seven writes in the order the Parcel constructor reads; a new field must be added at the
        // same index in both.
        dest.writeString(mTitle);
        dest.writeString(mInfo);
        dest.writeString(mHint);
        dest.writeString(mEnterBtnTxt);
        dest.writeString(mCancelBtnTxt);
        dest.writeString(mRegisterProtocolUrl);
        dest.writeString(mSecrecyProtocolUrl);
    }
}
