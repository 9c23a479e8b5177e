/*
 * Parcelable holder for the again-confirm dialog texts and secrecy URL, filled through setters by
 * the strategies and passed to the chains. Parceling writes five strings in a fixed order, and the
 * Parcel constructor reads them back in that same order.
 */
package com.midelia.base.permission.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class AppProtocolAgainConfirmVo implements Parcelable {

    private String mTitle;
    private String mInfo;
    private String mEnterBtnTxt;
    private String mCancelBtnTxt;
    /**
     * Left null when a caller does not set it, as the permission-info again-confirm strategy does;
     * Parcel.writeString accepts null and readString returns it.
     */
    private String mSecrecyProtocolUrl;

    public AppProtocolAgainConfirmVo() {
    }

    /**
     * Read order must mirror writeToParcel field for field; adding a field means adding it at the
     * same position in both.
     */
    public AppProtocolAgainConfirmVo(Parcel in) {
        mTitle = in.readString();
        mInfo = in.readString();
        mEnterBtnTxt = in.readString();
        mCancelBtnTxt = in.readString();
        mSecrecyProtocolUrl = in.readString();
    }

    public static final Creator<AppProtocolAgainConfirmVo> CREATOR = new Creator<AppProtocolAgainConfirmVo>() {
        @Override
        public AppProtocolAgainConfirmVo createFromParcel(Parcel in) {
            return new AppProtocolAgainConfirmVo(in);
        }

        @Override
        public AppProtocolAgainConfirmVo[] newArray(int size) {
            return new AppProtocolAgainConfirmVo[size];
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

    public String getSecrecyProtocolUrl() {
        return mSecrecyProtocolUrl;
    }

    public void setSecrecyProtocolUrl(String mSecrecyProtocolUrl) {
        this.mSecrecyProtocolUrl = mSecrecyProtocolUrl;
    }

    @Override
    public int describeContents() {
        // Zero because only strings are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Title, info, enter text, cancel text, then URL: the order the Parcel constructor
        // expects.
        dest.writeString(mTitle);
        dest.writeString(mInfo);
        dest.writeString(mEnterBtnTxt);
        dest.writeString(mCancelBtnTxt);
        dest.writeString(mSecrecyProtocolUrl);
    }
}
