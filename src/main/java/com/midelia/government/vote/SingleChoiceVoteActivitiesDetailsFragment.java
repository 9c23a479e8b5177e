/*
 * Shows the detail page of one vote item, chosen by position from a ComponentVoteVo passed in the
 * fragment arguments. When lazyLoad fires, requestData picks the item at the stored position and
 * fetches its details on an IO thread; setup then fills the image, title, content, counts and vote
 * button on the main thread. The scroll view drives key navigation: down moves focus to the
 * button, and left or right publish page-change events with the neighbouring position. The button
 * starts real-name auth with a single-choice strategy, and the multiple-choice subclass overrides
 * setup and onVoteEnterClick.
 */
package com.midelia.government.vote;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.sylavex.utils.AppCacheSettings;
import com.sylavex.widget.VerticalNestedScrollView;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.oldpeople.ComponentVoteVo;
import com.selrorel.lib.restapi.vo.oldpeople.VoteItemDetailsVo;
import com.selrorel.lib.restapi.vo.oldpeople.VoteItemVo;
import com.midelia.base.utils.ShapeDrawableUtils;
import com.midelia.base.widget.CommonButton;
import com.midelia.government.R;
import com.midelia.government.common.observer.MessageSubject;
import com.midelia.government.common.observer.event.ActivitesVoteEvent;
import com.midelia.government.util.auth.RealNameAuthContext;
import com.midelia.imageloader.base.ImageLoader;
import com.midelia.lib.base.mvp.AbstractBaseActivity;
import com.midelia.lib.base.mvp.AbstractBaseFragment;
import com.midelia.lib.base.utils.DisplayHelper;
import com.midelia.lib.base.utils.LogUtils;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SingleChoiceVoteActivitiesDetailsFragment extends AbstractBaseFragment {
    protected static final String EXTRA_KEY_DATA = "extra_key_data";
    protected static final String EXTRA_KEY_POSITION = "extra_key_position";
    protected ComponentVoteVo mComponentVoteVo;
    /**
     * Index into getVoteItemVos() of the item this page shows.
     */
    protected int mPosition;
    private ImageView mIvImg;
    private AppCompatTextView mTvTitle;
    private AppCompatTextView mTvContentText;
    private AppCompatTextView mTvBottomVoteNumber;
    private AppCompatTextView mTvBottomRank;
    private AppCompatTextView mTvBottomRankDistance;
    protected CommonButton mBtnActionEnter;
    private VerticalNestedScrollView mVerticalNestedScrollView;
    /**
     * Stays empty when no arguments or no items are present, and the detail request is still sent
     * with these values.
     */
    private String mVoteItemId = "";
    private String mVoteId = "";
    /**
     * Null until the first successful response; subclasses read and mutate it on click.
     */
    protected VoteItemDetailsVo mVoteItemDetailsVo;
    protected VoteItemVo mVoteItemVo;
    /**
     * Kept so onDestroyView can cancel a request still in flight.
     */
    private Subscription mSubscription;

    /**
     * Stores the whole vote plus the index, so each page can also look up its neighbours'
     * positions.
     */
    public static SingleChoiceVoteActivitiesDetailsFragment newInstance(ComponentVoteVo componentVoteVo, int position) {
        SingleChoiceVoteActivitiesDetailsFragment fragment = new SingleChoiceVoteActivitiesDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_KEY_DATA, componentVoteVo);
        bundle.putInt(EXTRA_KEY_POSITION, position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.module_message_fragment_single_choice_vote_activities_details, container, false);
    }

    @Override
    public void lazyLoad() {
        // setup writes to views bound in onViewCreated, so the load must arrive after the view
        // exists.
        requestData();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mVerticalNestedScrollView = (VerticalNestedScrollView) view.findViewById(R.id.view_scroll);
        mIvImg = (ImageView) view.findViewById(R.id.iv_img);
        mTvTitle = (AppCompatTextView) view.findViewById(R.id.tv_title);
        mTvContentText = (AppCompatTextView) view.findViewById(R.id.tv_content_text);
        mTvBottomVoteNumber = (AppCompatTextView) view.findViewById(R.id.tv_bottom_vote_number);
        mTvBottomRank = (AppCompatTextView) view.findViewById(R.id.tv_bottom_rank);
        mTvBottomRankDistance = (AppCompatTextView) view.findViewById(R.id.tv_bottom_rank_distance);
        mBtnActionEnter = (CommonButton) view.findViewById(R.id.btn_action_enter);

        mBtnActionEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onVoteEnterClick();
            }
        });

        // Base styles: a grey outline when idle and solid red when focused or pressed; setup later
        // replaces the NORMAL style according to the remaining count.
        mBtnActionEnter
                .addStyle(CommonButton.Style.NORMAL,
                        Color.parseColor("#00ffffff"),
                        Color.parseColor("#666666"),
                        DisplayHelper.dp2px(0.f),
                        DisplayHelper.dp2px(1.f))
                .addStyle(CommonButton.Style.FOCUSED,
                        Color.parseColor("#D1000B"),
                        Color.parseColor("#D1000B"),
                        DisplayHelper.dp2px(0.f),
                        DisplayHelper.dp2px(1.f))
                .addStyle(CommonButton.Style.PRESSED,
                        Color.parseColor("#D1000B"),
                        Color.parseColor("#D1000B"),
                        DisplayHelper.dp2px(0.f),
                        DisplayHelper.dp2px(1.f))
                .build();

        // Three rounded outline drawables: white when checked, primary color when pressed or
        // focused. They are combined into a state drawable for the scroll content, so the focused
        // content shows a colored border.
        GradientDrawable gradientDrawableChecked = ShapeDrawableUtils
                .createGradientDrawable(Color.parseColor("#00ffffff"), getResources().getColor(R.color.color_ffffff), DisplayHelper.dp2px(4f), DisplayHelper.dp2px(2f));
        GradientDrawable gradientDrawablePressed = ShapeDrawableUtils
                .createGradientDrawable(Color.parseColor("#00ffffff"), getResources().getColor(R.color.color_primary), DisplayHelper.dp2px(4f), DisplayHelper.dp2px(2f));
        GradientDrawable gradientDrawableFocused = ShapeDrawableUtils
                .createGradientDrawable(Color.parseColor("#00ffffff"), getResources().getColor(R.color.color_primary), DisplayHelper.dp2px(4f), DisplayHelper.dp2px(2f));
        mVerticalNestedScrollView.setRequestFocus(false);
        // Whenever the scroll view itself gains focus, focus is handed to its first child so that
        // the bordered state drawable becomes visible.
        mVerticalNestedScrollView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mVerticalNestedScrollView.getChildAt(0).requestFocus();
                }
            }
        });
        mVerticalNestedScrollView.getChildAt(0).setBackground(
                ShapeDrawableUtils.crateStateDrawable(gradientDrawableChecked, gradientDrawablePressed, gradientDrawableFocused));
        // One-shot listener: after the first layout pass it focuses the content and removes
        // itself, so later layouts do not pull focus back from the button.
        mVerticalNestedScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mVerticalNestedScrollView.getChildAt(0).requestFocus();
                mVerticalNestedScrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        // Up is left empty, so pressing up from the content does nothing here.
        mVerticalNestedScrollView.setKeyUpInterceptor(new VerticalNestedScrollView.KeyUpInterceptor() {
            @Override
            public void onKeyUp(VerticalNestedScrollView verticalNestedScrollView) {

            }

            @Override
            public void onKeyDown(VerticalNestedScrollView verticalNestedScrollView) {
                mBtnActionEnter.requestFocus();
            }

            @Override
            public void onKeyRight(VerticalNestedScrollView verticalNestedScrollView) {
                // Asks the owner to switch to the next page; no vote is attached. At the last item
                // this sends a position equal to the item count, because no range check is made
                // here.
                ActivitesVoteEvent eventType = new ActivitesVoteEvent(null, "event_fragment_details_change_page");
                eventType.setPosition(mPosition + 1);
                MessageSubject.getInstance().notifyObserver(eventType);
            }

            @Override
            public void onKeyLeft(VerticalNestedScrollView verticalNestedScrollView) {
                // Mirror of the right key; on the first item the position sent is -1.
                ActivitesVoteEvent eventType = new ActivitesVoteEvent(null, "event_fragment_details_change_page");
                eventType.setPosition(mPosition - 1);
                MessageSubject.getInstance().notifyObserver(eventType);
            }
        });
    }

    public void requestData() {
        String userId = AppCacheSettings.getUser().getCustGlobalId();
        // Arguments are read again on every call, so a vote stored through setComponentVoteVo is
        // used by the next request.
        if (getArguments() != null) {
            mComponentVoteVo = (ComponentVoteVo) getArguments().getSerializable(EXTRA_KEY_DATA);
            mPosition = getArguments().getInt(EXTRA_KEY_POSITION, 0);
            // An empty item list is skipped, but a position that is not below the list size makes
            // get throw.
            if (mComponentVoteVo != null && mComponentVoteVo.getVoteItemVos().size() > 0) {
                mVoteItemVo = mComponentVoteVo.getVoteItemVos().get(mPosition);
                mVoteItemId = mVoteItemVo.getVoteItemId();
                mVoteId = mVoteItemVo.getVoteId();
            }
        }
        // The request runs on the IO scheduler and its result is observed on the main thread,
        // where setup may touch views.
        mSubscription = SelrorelFactory.getOldPeopleSinleton().getVoteItemFromComponentVoteTvbox(mVoteItemId, mVoteId, userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    if (value.isSuccess()) {
                        mVoteItemDetailsVo = value.getData();
                        // The detail response's remaining count is replaced by the list item's
                        // value, so the button state follows the list data.
                        mVoteItemDetailsVo.setVoteRemaining(mVoteItemVo.getVoteRemaining());
                        setup(mVoteItemDetailsVo);
                    } else {
                        // An unsuccessful response shows its description; thrown errors are only
                        // logged.
                        showToast(value.getDesc());
                    }
                }, e -> LogUtils.e(e));
    }

    @Override
    public void onDestroyView() {
        // Cancels a pending request so that its callback cannot run setup after the views are
        // gone.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroyView();
    }

    /**
     * Changes only the arguments; the page shows the new data after the next requestData call.
     */
    public void setComponentVoteVo(ComponentVoteVo componentVoteVo) {
        if (getArguments() != null) {
            getArguments().putSerializable(EXTRA_KEY_DATA, componentVoteVo);
        }
    }

    public void setup(VoteItemDetailsVo voteItemDetailsVo) {
        // The image view is hidden for an empty or null cover URL, otherwise it is shown and
        // loaded asynchronously.
        if (TextUtils.isEmpty(voteItemDetailsVo.getCoverImg())) {
            mIvImg.setVisibility(View.GONE);
        } else {
            mIvImg.setVisibility(View.VISIBLE);
            ImageLoader.build().loadUrl(mIvImg.getContext(), voteItemDetailsVo.getCoverImg()).into(mIvImg);
        }
        mTvTitle.setText(voteItemDetailsVo.getTitle());
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("内容：").append(voteItemDetailsVo.getSubtitle());
        SpannableString spannableString = new SpannableString(stringBuilder);
        // Colors only the "内容：" prefix (3 characters) in dark grey, leaving the subtitle's color
        // to the view.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, "内容：".length()
                , SpannableString.SPAN_EXCLUSIVE_INCLUSIVE);
        mTvContentText.setText(spannableString);
        // Total votes, rank and gap are shown as plain numbers through String.valueOf.
        mTvBottomVoteNumber.setText(String.valueOf(voteItemDetailsVo.getVateTotal()));
        mTvBottomRank.setText(String.valueOf(voteItemDetailsVo.getRank()));
        mTvBottomRankDistance.setText(String.valueOf(voteItemDetailsVo.getGap()));
        // A positive remaining count shows the active "投票" (vote) button; 0 or below greys it out
        // as "已上限" (limit reached).
        if (voteItemDetailsVo.getVoteRemaining() > 0) {
            mBtnActionEnter.setText("投票");
            mBtnActionEnter
                    .addStyle(CommonButton.Style.NORMAL,
                            Color.parseColor("#00ffffff"),
                            Color.parseColor("#D1000B"),
                            DisplayHelper.dp2px(0.f),
                            DisplayHelper.dp2px(1.f))
                    .build();
            mBtnActionEnter.setTextColor(Color.parseColor("#ffffff"),
                    Color.parseColor("#ffffff"),
                    Color.parseColor("#D1000B"));
        } else {
            mBtnActionEnter.setText("已上限");
            mBtnActionEnter
                    .addStyle(CommonButton.Style.NORMAL,
                            Color.parseColor("#DFDFDF"),
                            Color.parseColor("#DFDFDF"),
                            DisplayHelper.dp2px(0.f),
                            DisplayHelper.dp2px(1.f))
                    .build();
            mBtnActionEnter.setTextColor(Color.parseColor("#ffffff"));
        }
    }

    /**
     * Does nothing when the fragment is detached; otherwise the host activity must be an
     * AbstractBaseActivity for the cast to succeed.
     */
    public void onVoteEnterClick() {
        if (getActivity() != null) {
            // The flag passed is true only when getRealNameAuth() equals "2". The new context is
            // not kept, and it gets a strategy that votes for this item and position.
            new RealNameAuthContext(
                    ((AbstractBaseActivity) getActivity())
                    , "2".equals(mComponentVoteVo.getRealNameAuth())
                    , new SingleChoiceVoteRealNameAuthStrategy(mVoteItemVo, mPosition));
        }
    }
}
