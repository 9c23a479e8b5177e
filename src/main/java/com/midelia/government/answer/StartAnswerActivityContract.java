/*
 * Declares the contract between the answering activity and its presenters: the allowed launch
 * modes, the view callbacks a presenter may call, and the actions every presenter must provide.
 * The activity picks a concrete presenter from Mode and calls init on it once its views are ready.
 */
package com.midelia.government.answer;

import android.support.annotation.StringDef;

import com.selrorel.lib.restapi.vo.oldpeople.AnswerSaveRuleVo;
import com.midelia.base.mvp.AbstractMvpActivityPresenter;
import com.midelia.base.mvp.MvpViewInterface;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface StartAnswerActivityContract {

    /**
     * Source-retained, so lint checks that annotated strings are one of these two constants;
     * nothing is enforced at run time, which is why unknown values reach the activity's default
     * branch.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({Mode.LEADERBOARD, Mode.SUBJECT})
    public @interface Mode {
        String LEADERBOARD = "leaderboard";
        String SUBJECT = "subject";
    }

    interface View extends MvpViewInterface<ActivityEvent> {

        void replaceSubjectFragment(AnswerSaveRuleVo vo);

        void replaceLeaderboardFragment(String matchId);

        void setSubjectWinView(String msg);

        void setSubjectInfoView(boolean canAgain, String correctRate, String beatUser, String paramMin, String time, String tips);

        void goSubjectActivity();
    }

    /**
     * Concrete presenters are built with the view; init is called after the activity has bound its
     * views, and requestWinPage is called with the payload of a win event.
     */
    abstract class AbstractPresenter extends AbstractMvpActivityPresenter<View> {

        public AbstractPresenter(View interactors) {
            super(interactors);
        }

        public abstract void init();

        public abstract void requestWinPage(String msg);

        public abstract void onAgainClick();
        public abstract void onStartAnswerClick();
    }
}
