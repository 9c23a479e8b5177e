/*
 * Parcelable holder of display and routing attributes for one action item: position and size,
 * text, images, colours, routing target and identifiers. Values are set through setters, or
 * rebuilt from a Parcel by CREATOR, which calls the Parcel constructor. writeToParcel and that
 * constructor must walk the same fields with the same types in the same order, because a Parcel
 * carries no field names. No setter validates or converts its argument, so null strings and any
 * float values pass through unchanged.
 */
package com.midelia.componentbase.vo;

import android.os.Parcel;
import android.os.Parcelable;

public class ActionVo implements Parcelable {

    /**
     * Ordering key stored as given; nothing in this class sorts by it.
     */
    private int mSortIndex;
    /**
     * Left, top, width and height are plain floats with no unit conversion or range check; they
     * travel in the Parcel as the four floats that follow mSortIndex.
     */
    private float mLeft;
    private float mTop;
    private float mWidth;
    private float mHeight;
    private String mTitle;
    private String mType;
    private String mImageUrl;
    private String mOriginAction;
    private String mRoutePath;
    private String mModel;
    private String mBackground;
    private String mBackgroundImg;
    /**
     * Font size is the only float written among the string fields, between mBackgroundImg and
     * mPositionWord, so moving it would misalign every later read.
     */
    private float mFontSize;
    private String mPositionWord;
    private String mPositionIcon;
    private String mGuideImg;
    private String mEmptyImg;
    private String mShopId;
    private String mAppCode;
    private String mQuestionnaireType;
    private String mMessageType;
    private String mMessageSubType;
    private String mPackageName;
    private String mClassName;
    private String mColumnCode;
    /**
     * Boolean flag that crosses the Parcel as a single byte, 1 for true and 0 for false.
     */
    private boolean mIsActivityNewTask;
    private String mDownloadUrl;
    private String mCatId;
    private String mDescription;

    /**
     * No-argument constructor leaves strings null, numbers 0 and the flag false until setters fill
     * them.
     */
    public ActionVo() {
    }

    /**
     * Rebuilds an instance field by field in writeToParcel's order. For example, the first
     * readString returns mTitle only because exactly one int and four floats precede it, so a new
     * field needs its read and its write inserted at the same position. Strings written as null
     * come back as null.
     */
    protected ActionVo(Parcel in) {
        mSortIndex = in.readInt();
        mLeft = in.readFloat();
        mTop = in.readFloat();
        mWidth = in.readFloat();
        mHeight = in.readFloat();
        mTitle = in.readString();
        mType = in.readString();
        mImageUrl = in.readString();
        mOriginAction = in.readString();
        mRoutePath = in.readString();
        mModel = in.readString();
        mBackground = in.readString();
        mBackgroundImg = in.readString();
        // Float read in the middle of the strings, matching writeFloat(mFontSize) in
        // writeToParcel.
        mFontSize = in.readFloat();
        mPositionWord = in.readString();
        mPositionIcon = in.readString();
        mGuideImg = in.readString();
        mEmptyImg = in.readString();
        mShopId = in.readString();
        mAppCode = in.readString();
        mQuestionnaireType = in.readString();
        mMessageType = in.readString();
        mMessageSubType = in.readString();
        mPackageName = in.readString();
        mClassName = in.readString();
        mColumnCode = in.readString();
        // Any non-zero byte reads as true; writeToParcel only ever writes 1 or 0.
        mIsActivityNewTask = in.readByte() != 0;
        // These three strings follow the flag byte and end the record.
        mDownloadUrl = in.readString();
        mCatId = in.readString();
        mDescription = in.readString();
    }

    /**
     * Column code passes through unchanged; like every accessor here, the getter returns the
     * stored reference and the setter overwrites it without checks.
     */
    public String getColumnCode() {
        return mColumnCode;
    }

    public void setColumnCode(String columnCode) {
        this.mColumnCode = columnCode;
    }

    public String getAppCode() {
        return mAppCode;
    }

    public void setAppCode(String appCode) {
        mAppCode = appCode;
    }

    public float getFontSize() {
        return mFontSize;
    }

    public void setFontSize(float fontSize) {
        this.mFontSize = fontSize;
    }

    public String getQuestionnaireType() {
        return mQuestionnaireType;
    }

    public void setQuestionnaireType(String questionnaireType) {
        this.mQuestionnaireType = questionnaireType;
    }

    /**
     * Reports the flag carried across the Parcel as a byte; a new instance returns false until
     * setActivityNewTask is called.
     */
    public boolean isActivityNewTask() {
        return mIsActivityNewTask;
    }

    public void setActivityNewTask(boolean activityNewTask) {
        mIsActivityNewTask = activityNewTask;
    }

    public String getDownloadUrl() {
        return mDownloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        mDownloadUrl = downloadUrl;
    }

    public String getPositionWord() {
        return mPositionWord;
    }

    public void setPositionWord(String positionWord) {
        this.mPositionWord = positionWord;
    }

    public String getPositionIcon() {
        return mPositionIcon;
    }

    public void setPositionIcon(String positionIcon) {
        this.mPositionIcon = positionIcon;
    }


    public int getSortIndex() {
        return mSortIndex;
    }

    public void setSortIndex(int sortIndex) {
        this.mSortIndex = sortIndex;
    }

    public String getBackgroundImg() {
        return mBackgroundImg;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.mBackgroundImg = backgroundImg;
    }

    public String getBackground() {
        return mBackground;
    }

    public void setBackground(String background) {
        this.mBackground = background;
    }

    public String getOriginAction() {
        return mOriginAction;
    }

    public void setOriginAction(String originAction) {
        this.mOriginAction = originAction;
    }

    public String getCatId() {
        return mCatId;
    }

    public void setCatId(String catId) {
        mCatId = catId;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        this.mType = type;
    }

    public float getLeft() {
        return mLeft;
    }

    public void setLeft(float left) {
        this.mLeft = left;
    }

    public float getTop() {
        return mTop;
    }

    public void setTop(float top) {
        this.mTop = top;
    }

    public float getWidth() {
        return mWidth;
    }

    public void setWidth(float width) {
        this.mWidth = width;
    }

    public float getHeight() {
        return mHeight;
    }

    public void setHeight(float height) {
        this.mHeight = height;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public String getGuideImg() {
        return mGuideImg;
    }

    public void setGuideImg(String guideImg) {
        this.mGuideImg = guideImg;
    }

    public String getEmptyImg() {
        return mEmptyImg;
    }

    public void setEmptyImg(String emptyImg) {
        mEmptyImg = emptyImg;
    }

    public String getShopId() {
        return mShopId;
    }

    public void setShopId(String shopId) {
        this.mShopId = shopId;
    }

    /**
     * Message type and subtype are set separately; setting one leaves the other unchanged.
     */
    public void setMessageType(String messageType) {
        mMessageType = messageType;
    }

    public void setMessageSubType(String messageSubType) {
        mMessageSubType = messageSubType;
    }

    public String getMessageType() {
        return mMessageType;
    }

    public String getMessageSubType() {
        return mMessageSubType;
    }

    public String getPackageName() {
        return mPackageName;
    }

    public void setPackageName(String packageName) {
        this.mPackageName = packageName;
    }

    public String getClassName() {
        return mClassName;
    }

    public void setClassName(String className) {
        this.mClassName = className;
    }

    public String getRoutePath() {
        return mRoutePath;
    }

    public void setRoutePath(String routePath) {
        this.mRoutePath = routePath;
    }

    public String getModel() {
        return mModel;
    }


    public void setModel(String model) {
        this.mModel = model;
    }

    /**
     * Returns 0 because no field holds a file descriptor; every field is a primitive or a String.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 30 values in a fixed order: one int, four floats, eight strings, the font-size float,
     * twelve strings, the flag byte, then three strings. The flags argument is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mSortIndex);
        dest.writeFloat(mLeft);
        dest.writeFloat(mTop);
        dest.writeFloat(mWidth);
        dest.writeFloat(mHeight);
        dest.writeString(mTitle);
        dest.writeString(mType);
        dest.writeString(mImageUrl);
        dest.writeString(mOriginAction);
        dest.writeString(mRoutePath);
        dest.writeString(mModel);
        dest.writeString(mBackground);
        dest.writeString(mBackgroundImg);
        dest.writeFloat(mFontSize);
        dest.writeString(mPositionWord);
        dest.writeString(mPositionIcon);
        dest.writeString(mGuideImg);
        dest.writeString(mEmptyImg);
        dest.writeString(mShopId);
        dest.writeString(mAppCode);
        dest.writeString(mQuestionnaireType);
        dest.writeString(mMessageType);
        dest.writeString(mMessageSubType);
        dest.writeString(mPackageName);
        dest.writeString(mClassName);
        dest.writeString(mColumnCode);
        // Encodes the flag as 1 or 0 so that the constructor's readByte() != 0 restores it.
        dest.writeByte((byte) (mIsActivityNewTask ? 1 : 0));
        dest.writeString(mDownloadUrl);
        dest.writeString(mCatId);
        dest.writeString(mDescription);
    }

    /**
     * Android's Parcelable factory: createFromParcel delegates to the protected Parcel
     * constructor, and newArray returns an array of the requested size filled with nulls.
     */
    public static final Creator<ActionVo> CREATOR = new Creator<ActionVo>() {
        @Override
        public ActionVo createFromParcel(Parcel in) {
            return new ActionVo(in);
        }

        @Override
        public ActionVo[] newArray(int size) {
            return new ActionVo[size];
        }
    };

    /**
     * Debug string in which strings are wrapped in single quotes and numbers and the flag are not,
     * so a null string prints as 'null'.
     */
    @Override
    public String toString() {
        return "ActionVo{" +
                "mSortIndex=" + mSortIndex +
                ", mLeft=" + mLeft +
                ", mTop=" + mTop +
                ", mWidth=" + mWidth +
                ", mHeight=" + mHeight +
                ", mTxt='" + mTitle + '\'' +
                ", mType='" + mType + '\'' +
                ", mImageUrl='" + mImageUrl + '\'' +
                ", mOriginAction='" + mOriginAction + '\'' +
                ", mRoutePath='" + mRoutePath + '\'' +
                ", mModel='" + mModel + '\'' +
                ", mBackground='" + mBackground + '\'' +
                ", mBackgroundImg='" + mBackgroundImg + '\'' +
                ", mFontSize=" + mFontSize +
                ", mPositionWord='" + mPositionWord + '\'' +
                ", mPositionIcon='" + mPositionIcon + '\'' +
                ", mGuideImg='" + mGuideImg + '\'' +
                ", mEmptyImg='" + mEmptyImg + '\'' +
                ", mShopId='" + mShopId + '\'' +
                ", mAppCode='" + mAppCode + '\'' +
                ", mQuestionnaireType='" + mQuestionnaireType + '\'' +
                ", mMessageType='" + mMessageType + '\'' +
                ", mMessageSubType='" + mMessageSubType + '\'' +
                ", mPackageName='" + mPackageName + '\'' +
                ", mClassName='" + mClassName + '\'' +
                ", mColumnCode='" + mColumnCode + '\'' +
                ", mIsActivityNewTask=" + mIsActivityNewTask +
                ", mDownloadUrl='" + mDownloadUrl + '\'' +
                ", mCatId='" + mCatId + '\'' +
                '}';
    }
}
