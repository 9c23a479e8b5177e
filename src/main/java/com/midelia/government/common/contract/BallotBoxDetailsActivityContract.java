/*
 * Declares the ballot box details screen contract. The presenter loads content with requestData,
 * handles the enter action and owns the list data and the focus position. The view renders text
 * and the submit and comment state, and it refreshes or scrolls the list.
 */
package com.midelia.government.common.contract;

import com.sylavex.tv.contract.BaseViewInterface;
import com.midelia.base.widget.list.ILoadMoreListAdapter;

import java.util.List;

public interface BallotBoxDetailsActivityContract {
    /**
     * Because it extends ILoadMoreListAdapter, an implementation must also supply that interface's
     * methods.
     */
    interface Presenter extends ILoadMoreListAdapter {
        void requestData();

        void onEnterClick();

        List<Object> getDataList();

        int getFocusPosition();
    }

    interface View extends BaseViewInterface<Presenter> {
        void setContentText(String bg, String url, String title, String content);

        void setTitle(String title);

        void setSubmitVisibility(boolean visible);

        void setCommentStatus(String text, boolean isEnable);

        void addOnGlobalLayoutListener();

        void notifyDataSetChanged();

        void scrollToPosition(int position);

        void notifyItemChanged(int focusPosition);

        void notifyDataSetChange(List<Object> list);
    }
}
