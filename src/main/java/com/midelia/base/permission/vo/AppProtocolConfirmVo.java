/*
 * Parcelable holder for the confirm dialog's title, info, button texts and secrecy URL, filled by
 * the protocol strategy through setters. The five strings travel through a parcel in one fixed
 * order shared by writeToParcel and the Parcel constructor.
 */
package com.midelia.base.permission.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class AppProtocolConfirmVo implements Parcelable {

    private String mTitle;
    private String mInfo;
    private String mEnterBtnTxt;
    private String mCancelBtnTxt;
    private String mSecrecyProtocolUrl;

    public AppProtocolConfirmVo() {
    }

    /**
     * Must read in exactly the order writeToParcel writes; a swapped pair would silently exchange
     * values, for example the enter and cancel texts.
     */
    public AppProtocolConfirmVo(Parcel in) {
        mTitle = in.readString();
        mInfo = in.readString();
        mEnterBtnTxt = in.readString();
        mCancelBtnTxt = in.readString();
        mSecrecyProtocolUrl = in.readString();
    }

    /**
     * Lets the platform rebuild instances, and arrays of the given size, when this object is read
     * from a parcel.
     */
    public static final Creator<AppProtocolConfirmVo> CREATOR = new Creator<AppProtocolConfirmVo>() {
        @Override
        public AppProtocolConfirmVo createFromParcel(Parcel in) {
            return new AppProtocolConfirmVo(in);
        }

        @Override
        public AppProtocolConfirmVo[] newArray(int size) {
            return new AppProtocolConfirmVo[size];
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
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any null field is written as a null string and comes back null after reading.
        dest.writeString(mTitle);
        dest.writeString(mInfo);
        dest.writeString(mEnterBtnTxt);
        dest.writeString(mCancelBtnTxt);
        dest.writeString(mSecrecyProtocolUrl);
    }
}
