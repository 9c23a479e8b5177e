/*
 * Extends the vote browse record with display fields (icon, ids, description, total count) and two
 * UI flags for checkbox-style selection. Getters and setters only store and return values.
 */
package com.midelia.government.common.bean;

import com.selrorel.lib.restapi.vo.oldpeople.MsgBrowseVoteVo;

public class MsgBrowseVoteSubVo extends MsgBrowseVoteVo {

    private String mIconUrl;
    /**
     * Distinct from mMsgId: this names the entry itself, while mMsgId links it to its parent
     * message.
     */
    private long mId;
    private long mMsgId;
    private String mNameDesc;
    private int mTotalCount;

    /**
     * Current checked state of the entry in a selectable list; defaults to false.
     */
    private boolean mIsChecked;
    /**
     * Whether the entry may be checked at all; also false until set, so entries start
     * non-selectable.
     */
    private boolean mIsCanChecked;

    public String getIconUrl() {
        return mIconUrl;
    }

    public void setIconUrl(String iconUrl) {
        mIconUrl = iconUrl;
    }

    public long getId() {
        return mId;
    }

    public void setId(long id) {
        mId = id;
    }

    public long getMsgId() {
        return mMsgId;
    }

    public void setMsgId(long msgId) {
        mMsgId = msgId;
    }

    public String getNameDesc() {
        return mNameDesc;
    }

    public void setNameDesc(String nameDesc) {
        mNameDesc = nameDesc;
    }

    public int getTotalCount() {
        return mTotalCount;
    }

    public void setTotalCount(int totalCount) {
        mTotalCount = totalCount;
    }

    public void setChecked(boolean isChecked) {
        mIsChecked = isChecked;
    }

    public boolean isChecked() {
        return mIsChecked;
    }

    public boolean isCanChecked() {
        return mIsCanChecked;
    }

    public void setCanChecked(boolean isCanChecked) {
        mIsCanChecked = isCanChecked;
    }
}
