/*
 * Hosts one answering screen whose behaviour is set by a mode string passed in the launching
 * Intent: the mode chooses a leaderboard or subject presenter, and that presenter drives the view
 * through the contract callbacks. Those callbacks swap a subject or leaderboard fragment into the
 * container and toggle between a win panel and a result panel. The activity also listens on the
 * shared MessageSubject while it exists, and it forwards a win event to the presenter. Restarting
 * in subject mode relaunches the activity with the same two data extras.
 */
package com.midelia.government.answer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;

import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;
import com.selrorel.lib.restapi.vo.oldpeople.AnswerSaveRuleVo;
import com.midelia.base.mvp.AbstractMvpActivity;
import com.midelia.government.R;
import com.midelia.government.answer.widget.SubjectInfoView;
import com.midelia.government.answer.widget.SubjectWinView;
import com.midelia.government.common.observer.MessageSubject;
import com.midelia.government.common.observer.ObserverInterface;

public class StartAnswerActivity extends AbstractMvpActivity<StartAnswerActivityContract.AbstractPresenter>
        implements StartAnswerActivityContract.View, ObserverInterface<AnswerEvent> {
    private SubjectFragment2 mSubjectFragment;

    private SubjectInfoView mSubjectInfoView;

    private SubjectWinView mSubjectWinView;

    private FrameLayout mFlContainer;

    private LeaderboardFragment mLeaderboardFragment;

    /**
     * Packs both value objects and the mode under the same extra keys that createPresenter and
     * goSubjectActivity read back, so the keys must stay in step across all three.
     */
    public static void open(Context context, AnswerSaveRuleVo vo, AfficheVo subVo, @StartAnswerActivityContract.Mode String model) {
        Intent intent = new Intent(context, StartAnswerActivity.class);
        intent.putExtra("extra_key_data", vo);
        intent.putExtra("extra_key_sub_data", subVo);
        intent.putExtra("extra_key_model", model);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_message_activity_start_answer);

        mSubjectWinView = (SubjectWinView) findViewById(R.id.view_subject_win);
        mSubjectInfoView = (SubjectInfoView) findViewById(R.id.view_subject_info);
        mFlContainer = (FrameLayout)findViewById(R.id.fl_container);

        mSubjectWinView.setBtnClickListener(true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.onAgainClick();
            }
        });

        // Attaching here and detaching in onDestroy keeps the shared subject from holding and
        // notifying a destroyed activity.
        MessageSubject.getInstance().attach(this);
        mPresenter.init();
    }

    @Override
    protected void onDestroy() {
        MessageSubject.getInstance().detach(this);
        super.onDestroy();
    }

    @Override
    protected StartAnswerActivityContract.AbstractPresenter createPresenter() {
        @StartAnswerActivityContract.Mode
        String model = getIntent().getStringExtra("extra_key_model");
        // The mode extra must be present, because switching on a null String throws
        // NullPointerException; any value other than LEADERBOARD falls through to the subject
        // presenter.
        switch (model) {
            case StartAnswerActivityContract.Mode.LEADERBOARD:
                return new LeaderboardPresenter(this, (AnswerSaveRuleVo) getIntent().getSerializableExtra("extra_key_data"),
                        (AfficheVo) getIntent().getSerializableExtra("extra_key_sub_data"));
            case StartAnswerActivityContract.Mode.SUBJECT:
            default:
                return new SubjectPresenter(this, (AnswerSaveRuleVo) getIntent().getSerializableExtra("extra_key_data"),
                        (AfficheVo) getIntent().getSerializableExtra("extra_key_sub_data"));

        }
    }

    @Override
    public void closeLoading() {

    }

    @Override
    public void replaceSubjectFragment(AnswerSaveRuleVo vo) {
        // The fragment is built once, from the first vo; on later calls the vo argument is ignored
        // and the existing fragment is reset with setData(0) instead.
        if (mSubjectFragment == null) {
            mSubjectFragment = SubjectFragment2.newInstance(vo);
        } else {
            mSubjectFragment.setData(0);
        }

        replace(mSubjectFragment);
    }

    @Override
    public void replaceLeaderboardFragment(String id) {
        // As with the subject fragment, only the first id is used; later calls reuse the existing
        // fragment whatever id they pass.
        if (mLeaderboardFragment == null) {
            mLeaderboardFragment = LeaderboardFragment.newInstance(id);
        }

        replace(mLeaderboardFragment);
    }

    @Override
    public void setSubjectWinView(String msg) {
        // The win and info panels share the screen, so showing one always hides the other.
        mSubjectInfoView.setVisibility(View.GONE);
        mSubjectWinView.setVisibility(View.VISIBLE);
        mSubjectWinView.setup(msg);
    }

    @Override
    public void setSubjectInfoView(boolean canAgain, String correctRate, String beatUser, String paramMin, String time, String tips) {
        mSubjectInfoView.setVisibility(View.VISIBLE);
        mSubjectWinView.setVisibility(View.GONE);
        mSubjectInfoView.setup(correctRate, beatUser, paramMin, time, tips);
        // canAgain is handed to the panel together with a listener that simply closes this screen.
        mSubjectInfoView.setBtnClickListener(canAgain, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void goSubjectActivity() {
        // Closes the current instance and starts a fresh one in SUBJECT mode, reusing the original
        // data extras, so the new screen begins from a new presenter.
        finish();

        StartAnswerActivity.open(this, (AnswerSaveRuleVo) getIntent().getSerializableExtra("extra_key_data"),
                (AfficheVo) getIntent().getSerializableExtra("extra_key_sub_data"),
                StartAnswerActivityContract.Mode.SUBJECT);
    }

    ///////// private /////////////

    private void replace(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, fragment).commit();
    }

    @Override
    public void update(AnswerEvent event) {
        // Only the win-switch action is handled; every other event from the shared subject is
        // ignored.
        if ("event_switch_fragment_subject_win".equals(event.getAction())) {
            mPresenter.requestWinPage(event.getData());
        }
    }
}
