/*
 * The page calls request() once, and the presenter answers through setEmptyView() and
 * setIntroText().
 */
package com.midelia.government.courtintro;

import com.sylavex.tv.contract.BaseViewInterface;

public interface IntroActivityContract {

    interface View extends BaseViewInterface<IntroActivityContract.Presenter> {
        void setIntroText(String text);

        void setEmptyView(boolean isEmpty);
    }

    interface Presenter {
        void request();
    }
}
