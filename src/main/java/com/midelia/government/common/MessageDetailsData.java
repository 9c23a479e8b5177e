/*
 * Carries the parameters for opening a message-details screen and chooses its presenter. One
 * constructor fills the list context (type, sub type, selected position, total, title, status,
 * id). The other sets only title, code and mode. setPresenter builds the presenter for the stored
 * mode and passes it both the view and this object. getPresenter returns whatever was last built.
 */
package com.midelia.government.common;

import android.support.annotation.IntDef;
import android.text.TextUtils;

import com.midelia.government.common.presenter.AllMessageDetailsActivityPresenter;
import com.midelia.government.common.presenter.CommunityDetailsActivityPresenter;
import com.midelia.government.common.presenter.MapMessageDetailsActivityPresenter;
import com.midelia.government.common.presenter.MessageDetailsActivityPresenter;
import com.midelia.government.common.presenter.MessageLinkDetailsActivityPresenter;
import com.midelia.government.common.presenter.NotifyDetailsActivityPresenter;
import com.midelia.government.common.presenter.OldPeopleNotifyDetailsActivityPresenter;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MessageDetailsData implements Serializable {

    /**
     * Display modes; setPresenter maps each one to a presenter class.
     */
    public static final int MODE_DEFAULT = 0;
    public static final int MODE_NOTICE_OLD_PEOPLE = 1;
    public static final int MODE_NOTICE = 2;
    public static final int MODE_COMMUNITY = 3;
    public static final int MODE_MAP = 4;
    public static final int MODE_ALL = 5;
    public static final int MODE_LINK = 6;

    @IntDef({
            MODE_DEFAULT,
            MODE_NOTICE_OLD_PEOPLE,
            MODE_NOTICE,
            MODE_COMMUNITY,
            MODE_MAP,
            MODE_ALL,
            MODE_LINK
    })
    @Retention(RetentionPolicy.SOURCE)
    @interface Mode {

    }

    private String mId;
    private String mType;
    private String mSubType;
    private String mCode;
    private String mTitle;
    private String mStatus;
    /**
     * Null until setPresenter runs; getPresenter returns it unchanged.
     */
    private MessageDetailsActivityContract.Presenter mPresenter;
    private int mSelectPosition;
    private int mTotalCount;
    private int mMode;

    public MessageDetailsData(String type, String subType, int selectPosition, int totalCount, String title, String status, String id, @Mode int mode) {
        mType = type;
        mSubType = subType;
        mSelectPosition = selectPosition;
        mTotalCount = totalCount;
        mTitle = title;
        mMode = mode;
        mStatus = status;
        mId = id;
    }

    /**
     * Leaves type, sub type, status and id null, and the selected position and total at zero. The
     * type and sub type getters turn null into "", but getStatus and getId return null.
     */
    public MessageDetailsData(String title, String code, @Mode int mode) {
        mTitle = title;
        mCode = code;
        mMode = mode;
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so callers always get a non-null string.
     */
    public String getType() {
        if (isEmpty(mType)) {
            return "";
        }
        return mType;
    }

    public String getSubType() {
        if (isEmpty(mSubType)) {
            return "";
        }
        return mSubType;
    }

    public String getCode() {
        if (isEmpty(mCode)) {
            return "";
        }
        return mCode;
    }

    /**
     * Each call replaces any earlier presenter. A mode outside the listed constants is handled
     * like MODE_DEFAULT and gets MessageDetailsActivityPresenter. Every presenter receives this
     * object, so it can read the stored type, code and position.
     */
    public void setPresenter(MessageDetailsActivityContract.View view) {
        switch (mMode) {
            case MODE_NOTICE_OLD_PEOPLE:
                mPresenter = new OldPeopleNotifyDetailsActivityPresenter(view, this);
                break;
            case MODE_COMMUNITY:
                mPresenter = new CommunityDetailsActivityPresenter(view, this);
                break;
            case MODE_NOTICE:
                mPresenter = new NotifyDetailsActivityPresenter(view, this);
                break;
            case MODE_MAP:
                mPresenter = new MapMessageDetailsActivityPresenter(view, this);
                break;
            case MODE_ALL:
                mPresenter = new AllMessageDetailsActivityPresenter(view, this);
                break;
            case MODE_LINK:
                mPresenter = new MessageLinkDetailsActivityPresenter(view, this);
                break;
            case MODE_DEFAULT:
            default:
                mPresenter = new MessageDetailsActivityPresenter(view, this);
                break;
        }
    }

    public MessageDetailsActivityContract.Presenter getPresenter() {
        return mPresenter;
    }

    public int getSelectPosition() {
        return mSelectPosition;
    }

    public int getTotalCount() {
        return mTotalCount;
    }

    public String getTitle() {
        if (isEmpty(mTitle)) {
            return "";
        }
        return mTitle;
    }

    /**
     * Unlike the other string getters, returns the raw field, which may be null.
     */
    public String getStatus() {
        return mStatus;
    }

    private boolean isEmpty(String s) {
        return TextUtils.isEmpty(s);
    }

    public String getId() {
        return mId;
    }
}
