/*
 * Hosts a vote's detail pages in a ViewPager linked to a focusable TabLayout. createPresenter
 * picks a single- or multiple-choice presenter from the ComponentVoteVo argument, and that
 * presenter supplies both the page fragments and the tab titles used in onViewCreated. The
 * fragment is attached to MessageSubject from onCreate until onDestroy, so ActivitesVoteEvent
 * page-change events can switch pages during that span. The starting page comes from the position
 * argument and is applied once per instance.
 */
package com.midelia.government.vote;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.selrorel.lib.restapi.vo.oldpeople.ComponentVoteVo;
import com.midelia.base.mvp.AbstractMvpFragment;
import com.midelia.base.utils.AnimatorUtils;
import com.midelia.base.widget.VariableIndicatorWidthTabLayout;
import com.midelia.government.R;
import com.midelia.government.common.ViewPagerStateFragmentAdapter;
import com.midelia.government.common.observer.MessageSubject;
import com.midelia.government.common.observer.ObserverInterface;
import com.midelia.government.common.observer.event.ActivitesVoteEvent;
import com.midelia.government.vote.contract.VoteActivitiesTabFragmentContract;
import com.midelia.government.vote.presenter.MultipleChoiceVoteActivitiesTabFragmentPresenter;
import com.midelia.government.vote.presenter.SingleChoiceVoteActivitiesTabFragmentPresenter;

/**
 * @class describe 投票TabFragment 包含所有投票详情
 */
public class VoteActivitiesTabFragment extends AbstractMvpFragment<VoteActivitiesTabFragmentContract.AbstractPresenter>
        implements VoteActivitiesTabFragmentContract.View, ObserverInterface<ActivitesVoteEvent> {
    /**
     * Keys for the serialized vote component and the starting page index.
     */
    protected static final String EXTRA_KEY_DATA = "extra_key_data";
    protected static final String EXTRA_KEY_POSITION = "extra_key_position";
    public static VoteActivitiesTabFragment newInstance(ComponentVoteVo componentVoteVo, int position) {
        VoteActivitiesTabFragment fragment = new VoteActivitiesTabFragment();
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_KEY_DATA, componentVoteVo);
        args.putInt(EXTRA_KEY_POSITION, position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.module_message_fragment_vote_activities_tab;
    }
    /**
     * 详情tab
     */
    private VariableIndicatorWidthTabLayout mTabLayout;
    /**
     * 详情vp
     */
    private ViewPager mViewPager;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTabLayout = (VariableIndicatorWidthTabLayout) view.findViewById(R.id.view_tab);
        mViewPager = (ViewPager) view.findViewById(R.id.view_pager);

        // The adapter's pages come from the presenter, so mPresenter must already exist here;
        // setupWithViewPager then creates one tab per page, and addTab titles those tabs
        // afterwards.
        ViewPagerStateFragmentAdapter mViewPagerAdapter = new ViewPagerStateFragmentAdapter(getChildFragmentManager(), mPresenter.getListFragment());
        mViewPager.setAdapter(mViewPagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);
        addTab();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Registered for the whole span from onCreate to onDestroy, not only while the view
        // exists.
        MessageSubject.getInstance().attach(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        MessageSubject.getInstance().detach(this);
        super.onDestroy();
    }

    @Override
    protected VoteActivitiesTabFragmentContract.AbstractPresenter createPresenter() {
        // Without arguments the host activity is finished and null is returned, so no presenter is
        // built.
        if (getArguments() != null) {
            ComponentVoteVo componentVoteVo = (ComponentVoteVo) getArguments().getSerializable(EXTRA_KEY_DATA);
            /**
             * 1为单选，其余为多选
             */
            if ("1".equals(componentVoteVo.getVoteType())) {
                return new SingleChoiceVoteActivitiesTabFragmentPresenter(this, componentVoteVo);
            } else {
                return new MultipleChoiceVoteActivitiesTabFragmentPresenter(this, componentVoteVo);
            }
        } else {
            getActivity().finish();
        }
        return null;
    }

    public VoteActivitiesTabFragmentContract.AbstractPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * 是否已设置初始页
     */
    private boolean mInit;

    /**
     * 给tab设置标题
     */
    private void addTab() {
        // Titles are matched to tabs by index, and getTabAt returns null past the last page, so
        // the title list must not be longer than the page list.
        for (int i = 0; i < mPresenter.getTabTitles().size(); i++) {
            mTabLayout.getTabAt(i).setText((CharSequence) mPresenter.getTabTitles().get(i));
        }

        // Focusing a tab, not only selecting it, moves the pager to that page.
        mTabLayout.setOnTabFocusChangeListener(new VariableIndicatorWidthTabLayout.OnTabFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus, int position) {
                if (hasFocus) {
                    mViewPager.setCurrentItem(position);
                }
            }
        });
        // Selection state and scaling apply only to tabs with a custom view; plain tabs are left
        // unchanged.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    tab.getCustomView().setSelected(true);
                    AnimatorUtils.scaleUp(tab.getCustomView(), 1.2f);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab.getCustomView() != null) {
                    tab.getCustomView().setSelected(false);
                    AnimatorUtils.scaleDown(tab.getCustomView());
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        if (getArguments() != null) {
            int position = getArguments().getInt(EXTRA_KEY_POSITION, 0);
            // onViewCreated runs again when the view is recreated, which calls this method again;
            // mInit stops the pager from jumping back to the argument position.
            if (!mInit) {
                setCurrentPage(position);
                mInit = true;
            }
        }
    }

    @Override
    public void setCurrentPage(int position) {
        mViewPager.setCurrentItem(position);
    }

    @Override
    public void update(ActivitesVoteEvent data) {
        if ("event_fragment_details_change_page".equals(data.getAction())) {
            int position = data.getPosition();
            // Negative positions are ignored, and so are events with any other action.
            if (position >= 0 && position <= mPresenter.getTabTitles().size()) {
                setCurrentPage(position);
            }
        }
    }
}
