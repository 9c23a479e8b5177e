/*
 * Describes a JSON body whose keys are type, value, width, generateType and appletCode. Gson maps
 * each m-prefixed field to the plain key named in its @SerializedName annotation, for example
 * mWidth to "width". Gson reads the fields directly, so renaming a getter or setter has no effect
 * on the JSON, while changing an annotation value changes the key.
 */
package com.selrorel.lib.restapi.vo.oldpeople;

import com.google.gson.annotations.SerializedName;

/**
 * Does not extend BaseValue, unlike the other value objects here, so it carries only these five
 * fields.
 */
public class CreateWxAppletQrBodyVo {
    @SerializedName(value = "type")
    private String mType;
    @SerializedName(value = "value")
    private String mValue;
    /**
     * Width is a String, so Gson writes it as a JSON string such as "200" rather than as a number.
     * A field left null is omitted by Gson's default settings.
     */
    @SerializedName(value = "width")
    private String mWidth;
    @SerializedName(value = "generateType")
    private String mGenerateType;
    @SerializedName(value = "appletCode")
    private String mAppletCode;

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        mType = type;
    }

    public String getValue() {
        return mValue;
    }

    public void setValue(String value) {
        mValue = value;
    }

    public String getWidth() {
        return mWidth;
    }

    public void setWidth(String width) {
        mWidth = width;
    }

    public String getGenerateType() {
        return mGenerateType;
    }

    public void setGenerateType(String generateType) {
        mGenerateType = generateType;
    }

    public String getAppletCode() {
        return mAppletCode;
    }

    public void setAppletCode(String appletCode) {
        mAppletCode = appletCode;
    }
}
