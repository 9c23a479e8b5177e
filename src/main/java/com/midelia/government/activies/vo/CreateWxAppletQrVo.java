/*
 * Request model for generating a mini-program QR code, serialized with Gson. The outer object
 * holds a path, a redirect path and a Params block. Params holds a code, a recommender id, a
 * street code and a list of Community entries. RegistrationInstructionsFragmentDialog builds one
 * of these, turns it into a JSON string and sends that string as the value of a separate request
 * body.
 */
package com.midelia.government.activies.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CreateWxAppletQrVo {
    public static class Params {

        @SerializedName("code")
        private String mCode;
        @SerializedName("recommendId")
        private String mRecommendId;
        /**
         * Serialized as a JSON array of {"projectCode","projectName"} objects. The dialog always
         * passes a list holding exactly one entry.
         */
        @SerializedName("communityList")
        private List<Community> mCommunityList;
        @SerializedName("streetCode")
        private String mStreetCode;

        public Params(String code, String recommendId, List<Community> communityList, String streetCode) {
            mCode = code;
            mRecommendId = recommendId;
            mCommunityList = communityList;
            mStreetCode = streetCode;
        }

        public String getCode() {
            return mCode;
        }

        public void setCode(String code) {
            mCode = code;
        }

        public String getRecommendId() {
            return mRecommendId;
        }

        public void setRecommendId(String recommendId) {
            mRecommendId = recommendId;
        }

        public List<Community> getCommunityList() {
            return mCommunityList;
        }

        public void setCommunityList(List<Community> communityList) {
            mCommunityList = communityList;
        }

        public String getStreetCode() {
            return mStreetCode;
        }

        public void setStreetCode(String streetCode) {
            mStreetCode = streetCode;
        }
    }

    /**
     * One community entry inside communityList. It pairs a project code with a display name, which
     * the dialog takes from the cached family info.
     */
    public static class Community {

        @SerializedName("projectCode")
        private String mProjectCode;
        @SerializedName("projectName")
        private String mProjectName;


        public Community(String projectCode, String projectName) {
            mProjectCode = projectCode;
            mProjectName = projectName;
        }

        public String getProjectCode() {
            return mProjectCode;
        }

        public void setProjectCode(String projectCode) {
            mProjectCode = projectCode;
        }

        public String getProjectName() {
            return mProjectName;
        }

        public void setProjectName(String projectName) {
            mProjectName = projectName;
        }
    }

    /**
     * path and redirectPath are sent as given. The dialog fills them with a welcome page path and
     * an activity detail page path.
     */
    @SerializedName("path")
    private String mPath;
    @SerializedName("redirectPath")
    private String mRedirectPath;
    @SerializedName("params")
    private Params mParams;

    public String getPath() {
        return mPath;
    }

    public void setPath(String path) {
        mPath = path;
    }

    public String getRedirectPath() {
        return mRedirectPath;
    }

    public void setRedirectPath(String redirectPath) {
        mRedirectPath = redirectPath;
    }

    public Params getParams() {
        return mParams;
    }

    public void setParams(Params params) {
        mParams = params;
    }

    /**
     * Every field is set here. Gson leaves a null field out of the JSON by default, so a null
     * params drops the "params" key entirely.
     */
    public CreateWxAppletQrVo(String path, String redirectPath, Params params) {
        mPath = path;
        mRedirectPath = redirectPath;
        mParams = params;
    }
}
