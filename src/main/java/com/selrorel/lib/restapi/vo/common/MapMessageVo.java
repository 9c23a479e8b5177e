/*
 * Holds six string fields describing a map message (project, type, subtype, coordinates, title)
 * and lets Android pass it between components as a Parcelable. Values are set only through the
 * constructors, because there are no setters. An instance built with the no-argument constructor
 * therefore keeps every field null. writeToParcel and the Parcel constructor must use the same
 * field order, and CREATOR calls that constructor to rebuild instances.
 */
package com.selrorel.lib.restapi.vo.common;

import android.os.Parcel;
import android.os.Parcelable;

public class MapMessageVo implements Parcelable{

    /**
     * 项目ID
     */
    private String mProjectId;
    /**
     * 类型
     */
    private String mType;
    /**
     * 子类型
     */
    private String mSubType;
    /**
     * 经度
     */
    private String mLongitude;
    /**
     * 纬度
     */
    private String mLatitude;
    /**
     * 名称
     */
    private String mTitle;

    public String getProjectId() {
        return mProjectId;
    }
    public String getType() {
        return mType;
    }
    public String getSubType() {
        return mSubType;
    }

    /**
     * Coordinates are kept as the text they were given; nothing here parses or range-checks them.
     */
    public String getLongitude() {
        return mLongitude;
    }

    public String getLatitude() {
        return mLatitude;
    }

    public String getTitle() {
        return mTitle;
    }

    @Override
    public int describeContents() {
        // Zero because the parcel carries only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here must match the reads in the Parcel constructor. writeString accepts null,
        // so unset fields come back as null.
        dest.writeString(this.mProjectId);
        dest.writeString(this.mType);
        dest.writeString(this.mSubType);
        dest.writeString(this.mLongitude);
        dest.writeString(this.mLatitude);
        dest.writeString(this.mTitle);
    }

    public MapMessageVo(String projectId, String type, String subType, String longitude, String latitude, String title) {
        this.mProjectId = projectId;
        this.mType = type;
        this.mSubType = subType;
        this.mLongitude = longitude;
        this.mLatitude = latitude;
        this.mTitle = title;
    }

    public MapMessageVo() {
    }

    protected MapMessageVo(Parcel in) {
        this.mProjectId = in.readString();
        this.mType = in.readString();
        this.mSubType = in.readString();
        this.mLongitude = in.readString();
        this.mLatitude = in.readString();
        this.mTitle = in.readString();
    }

    public static final Creator<MapMessageVo> CREATOR = new Creator<MapMessageVo>() {
        @Override
        public MapMessageVo createFromParcel(Parcel source) {
            return new MapMessageVo(source);
        }

        @Override
        public MapMessageVo[] newArray(int size) {
            return new MapMessageVo[size];
        }
    };
}
