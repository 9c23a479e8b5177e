/*
 * Shows a four-column grid of video notices, fetched page by page from the old-people REST service
 * and filtered by the type and sub-type from the fragment arguments and by a status list. The base
 * list fragment calls requestData with a page number and gets back a List<Object>; the holder
 * below binds each AfficheMsgVo into a card. Clicking a card updates its browse counters on the
 * spot, fetches the full notice by code to open VideoDetailsActivity, and records a browse. An
 * activity result with request code 101 sends the returned watch progress to the server and then
 * patches the matching items in mDataList through mAdapter.
 */
package com.midelia.government.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylavex.model.FamilyModel;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.ScreenUtils;
import com.sylavex.utils.TypeParseUtil;
import com.sylavex.utils.image.ImageLoader;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.SelrorelRetrofit;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheMsgVo;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;
import com.midelia.base.utils.AnimatorUtils;
import com.midelia.base.utils.DateUtils;
import com.midelia.base.widget.RequestFocusRecycleView;
import com.midelia.base.widget.list.AbsLoadMoreItemHolder;
import com.midelia.base.widget.list.AbstractLoadMoreListFragment;
import com.midelia.government.R;
import com.midelia.government.partybuild.VideoDetailsActivity;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class VideoMessageFragment extends AbstractLoadMoreListFragment {
    /**
     * Bundle keys written by both newInstance overloads and read back in requestData and
     * isRequestFocusFirstItem.
     */
    private static final String KEY_TYPE = "key_type";
    private static final String KEY_SUB_TYPE = "key_sub_type";
    private static final String KEY_IS_REQUEST_FOCUS_FIRST_ITEM = "key_is_request_focus_first_item";
    private String type;
    private String subType;
    /**
     * Passed through convertPageSize before being sent, so the size the server sees may differ
     * from 16.
     */
    private final int PAGE_SIZE = 16;
    /**
     * Reapplied on every bind in setData, so each recycled view gets the same background.
     */
    private int itemBgRes = R.drawable.module_common_selector_color_normal_000000_other_border_00ffffff_corner_bottom_left_right_dp10;
    /**
     * Comma-separated status filter sent with each list request; since requestData reads the field
     * on every call, setStatus only affects pages requested after it runs.
     */
    private String status ="4,5";

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Lets the caller choose whether the first grid item takes focus once loaded.
     */
    public static VideoMessageFragment newInstance(String type, String subType, boolean isRequestFocusFirstItem) {
        VideoMessageFragment fragment = new VideoMessageFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, type);
        bundle.putString(KEY_SUB_TYPE, subType);
        bundle.putBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM, isRequestFocusFirstItem);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same as the three-argument overload with the focus flag fixed to true.
     */
    public static VideoMessageFragment newInstance(String type, String subType) {
        VideoMessageFragment fragment = new VideoMessageFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, type);
        bundle.putString(KEY_SUB_TYPE, subType);
        bundle.putBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM, true);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Only request code 101 with RESULT_OK is handled; the extras are read from data without a
        // null check, and progress is later parsed with Integer.parseInt, so it must be a plain
        // decimal integer string.
        if (requestCode == 101) {
            if (resultCode == Activity.RESULT_OK) {
                final String progress = data.getStringExtra("progress");
                final String afficheId = data.getStringExtra("afficheId");
                String custGlobalId = AppCacheSettings.getUser().getCustGlobalId();
                SelrorelFactory.getOldPeopleSinleton().setAfficheProgressFromNoticeTvbox(afficheId, progress, custGlobalId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(value -> {
                            if (value.isSuccess()) {
                                LogUtils.e("setAfficheProgress: " + value.getDesc());
                                // Every item whose id matches is updated, with no early exit; each
                                // match gets the new progress and one more browse, and only that
                                // position is redrawn.
                                for (int i = 0; i < mDataList.size(); i++) {
                                    AfficheVo afficheVo = (AfficheVo) mDataList.get(i);
                                    if (afficheId.equals(afficheVo.getId())) {
                                        afficheVo.setProgress(Integer.parseInt(progress));
                                        afficheVo.setBrowseNum(afficheVo.getBrowseNum() + 1);
                                        mAdapter.notifyItemChanged(i);
                                    }
                                }
                            } else {
                                LogUtils.e("setAfficheProgress: " + value.getDesc());
                            }
                        }, e -> {
                            LogUtils.e("setAfficheProgress: " + e.toString());
                        });
            }

        }
    }

    @Override
    protected Observable<List<Object>> requestData(int page) {
        // The arguments are read again on every page request; a sub-type of "0" is sent as an
        // empty string, the same as a missing one.
        type = getArguments().getString(KEY_TYPE);
        subType = getArguments().getString(KEY_SUB_TYPE, "");
        if ("0".equals(subType)) {
            subType = "";
        }
        // areaCode is taken from the family's project id, while projectCode comes from its project
        // code; both come from the cached family and user.
        FamilyModel familyModel = AppCacheSettings.getFamilyInfo();
        String custGlobalId = AppCacheSettings.getUser().getCustGlobalId();
        String areaCode = familyModel.getProjectId();
        String projectCode = familyModel.getProjectCode();
        // The long run of empty strings are positional query parameters left unset; only type,
        // subType, projectCode, custGlobalId, areaCode, status, page and size carry values.
        return SelrorelFactory.getOldPeopleSinleton().queryAfficheListFromMsgTvbox("", "", type, subType, projectCode, "", custGlobalId, "", "", "", "", "", "", "", "", areaCode, "", status, "", page, convertPageSize(PAGE_SIZE)).map(new Func1<DataPageValue<AfficheMsgVo>, List<Object>>() {
            @Override
            public List<Object> call(DataPageValue<AfficheMsgVo> afficheVoDataPageValue) {
                List<Object> list = new ArrayList<>();
                // Only a successful, non-empty page adds items and updates mMaxPage; a failed or
                // empty reply yields an empty list and leaves mMaxPage as it was.
                if (afficheVoDataPageValue.isSuccess() && afficheVoDataPageValue.getDataList() != null && !afficheVoDataPageValue.getDataList().isEmpty()) {
                    list.addAll(afficheVoDataPageValue.getDataList());
                    mMaxPage = afficheVoDataPageValue.getMaxPage();
                }
                return list;
            }
        });
    }

    @Override
    protected void showLoadMore() {
        // Hides the "has more" indicator instead of showing it.
        mIvHasMore.setVisibility(View.GONE);
    }

    @Override
    public void setLayoutManager(RequestFocusRecycleView recycleView) {
        // Four columns. The decoration puts 15dp above every item and 5dp to the left of every
        // item except the first in each row; for example position 5 gives 5 % 4 = 1, so left is
        // 5dp, while position 8 gives 0, so left is 0.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
        recycleView.setLayoutManager(layoutManager);
        recycleView.addItemDecoration(new RecyclerView.ItemDecoration() {

            // Converted to pixels once, when the decoration is created, rather than on every
            // layout pass.
            int size = ScreenUtils.dpToPxInt(5);
            int size15 = ScreenUtils.dpToPxInt(15);
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(parent.getChildAdapterPosition(view) % 4 == 0 ? 0 : size, size15, 0, 0);
            }
        });

    }

    @Override
    public boolean isRequestFocusFirstItem() {
        // With arguments present, a missing key reads as false; the base class default is used
        // only when there are no arguments.
        if (getArguments() != null) {
            return getArguments().getBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM);
        }

        return super.isRequestFocusFirstItem();
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return R.layout.module_message_item_party_new;
    }

    @Override
    public AbsLoadMoreItemHolder getItemHolder(View itemView, int viewType) {
        return new ViewItemHolder(itemView);
    }

    public class ViewItemHolder extends AbsLoadMoreItemHolder<AfficheMsgVo> {

        /**
         * These lookups run as field initializers, which Java executes right after the super
         * constructor call, so getView already has the item view to search.
         */
        private TextView tvRead = getView(R.id.tv_read);
        private TextView tvTime = getView(R.id.tv_time);
        private TextView tvViews = getView(R.id.tv_views);
        private TextView tvProgress = getView(R.id.tv_progress);
        private TextView tvIntro = getView(R.id.tv_intro);
        private ImageView ivImg = getView(R.id.iv_img);
        private ImageView ivCompleted = getView(R.id.iv_completed);
        private FrameLayout flCompleted = getView(R.id.fl_completed);
        private FrameLayout flImg = getView(R.id.fl_img);
        private ImageView ivMark = null;


        public ViewItemHolder(final View itemView) {
            super(itemView);
            ivMark = (ImageView) itemView.findViewById(R.id.iv_mark);

            itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // The focused card shows its action label and scales up; losing focus hides
                    // the label and scales the card back.
                    if (hasFocus) {
                        tvRead.setVisibility(View.VISIBLE);
                        AnimatorUtils.scaleUp(v);
                    } else {
                        tvRead.setVisibility(View.GONE);
                        AnimatorUtils.scaleDown(v);
                    }
                }
            });


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // MessageEvent is posted only on the user's first view of this item, checked
                    // before personBrowseNum is raised; the counters are updated and redrawn
                    // locally before either server call replies.
                    if (data.getPersonBrowseNum()<=0){
                        EventBus.getDefault().post(new MessageEvent());
                    }
                    data.setBrowseNum(data.getBrowseNum() + 1);
                    data.setPersonBrowseNum(data.getPersonBrowseNum()+1);
                    mAdapter.notifyItemChanged(getAdapterPosition());
                    // The position is recorded through setLastPosition in the base class.
                    setLastPosition(getAdapterPosition());

                    String custGlobalId = AppCacheSettings.getUser().getCustGlobalId();
                    // The full notice is fetched by code and bound to the fragment lifecycle. Only
                    // afficheType 2, 4 or 5 opens VideoDetailsActivity, with the trimmed link URL,
                    // the fetched photo and the id of the clicked list item rather than the
                    // fetched one.
                    SelrorelFactory.getOldPeopleSinleton().getAfficheByCodeFromMsgTvbox(data.getCode().toString(),
                            AppCacheSettings.getFamilyInfo().getProjectCode(), custGlobalId)
                            .compose(VideoMessageFragment.this.<DataValue<AfficheMsgVo>>bindToLifecycle())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Action1<DataValue<AfficheMsgVo>>() {
                                @Override
                                public void call(DataValue<AfficheMsgVo> afficheMsgVoDataValue) {
                                    AfficheMsgVo afficheVo = afficheMsgVoDataValue.getData();
                                    LogUtils.e(afficheVo);

                                    if ("2".equals(afficheVo.getAfficheType()) || "4".equals(afficheVo.getAfficheType()) || "5".equals(afficheVo.getAfficheType())) {
                                        String url = afficheVo.getLinkUrl().trim();
                                        VideoDetailsActivity.enter(itemView.getContext(), url, afficheVo.getPhoto(), data.getId());
                                    }
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    // Failures are logged and also shown to the user as a toast.
                                    LogUtils.e("onError: " + throwable);
                                    ToastUtil.show("onError: " + throwable.toString());
                                }
                            });


                    // Records the browse server-side without waiting for it. No scheduler or
                    // lifecycle binding is applied here, and the reply or error is only logged.
                    SelrorelRetrofit.getInstance().getElderfingerApi().createBrowseFromBrowseFinger(custGlobalId,
                            data.getId(), "3", "0", "1",
                            AppCacheSettings.getFamilyInfo().getProjectCode(), "", "", "", "", "", "", "")
                            .subscribe(new Action1<ReturnValue>() {
                                @Override
                                public void call(ReturnValue returnValue) {
                                    LogUtils.e(returnValue);
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {
                                    LogUtils.e("createBrowse: " + throwable);
                                }
                            });

                }
            });
            // The title line is made visible for every holder once, at construction.
            tvIntro.setVisibility(View.VISIBLE);
        }

        @Override
        public void setData(AfficheMsgVo data) {
            super.setData(data);
            itemView.setBackgroundResource(itemBgRes);
            ImageLoader.build().loadUrl(itemView.getContext(), data.getPhoto(), ivImg);
            tvIntro.setText(data.getTitle());
            // The start timestamp is shown as yyyy.MM.dd after a publish-time label, and the
            // browse count is shown inside a viewer-count phrase.
            tvTime.setText(String.format("发布时间: %s",
                    DateUtils.timestampToDateString(data.getStartTime(), "yyyy.MM.dd")));
            tvViews.setText(String.format("已%s人浏览", data.getBrowseNum()));
            // Three cases: 0 shows "0%" with the watch label; 100 hides the percentage, shows the
            // completed overlay and uses the rewatch label; any other value, such as 40, shows
            // "40%" with the continue label.
            int progress = TypeParseUtil.parseInt(data.getProgress());
            if (progress == 0) {
                tvProgress.setVisibility(View.VISIBLE);
                flCompleted.setVisibility(View.GONE);
                tvProgress.setText(String.valueOf(progress + "%"));
                tvRead.setText("看视频");
            } else if (100 == progress) {
                tvProgress.setVisibility(View.GONE);
                flCompleted.setVisibility(View.VISIBLE);
                tvRead.setText("重新观看");
            } else {
                tvProgress.setVisibility(View.VISIBLE);
                flCompleted.setVisibility(View.GONE);
                tvProgress.setText(String.valueOf(progress + "%"));
                tvRead.setText("继续观看");
            }

            // Items this user has opened get the lighter 666666 title colour, unopened ones the
            // darker 333333.
            if (data.getPersonBrowseNum() > 0) {
                tvIntro.setTextColor(getResources().getColor(R.color.color_666666));
            } else {
                tvIntro.setTextColor(getResources().getColor(R.color.color_333333));
            }

            // The mark icon appears only for items whose status is "5", one of the two values in
            // the default status filter.
            ivMark.setVisibility("5".equals(data.getStatus()) ? View.VISIBLE : View.GONE);
            // tvProgress is hidden again here whatever the progress branch set, so on screen
            // progress shows only through flCompleted and the tvRead text.
            tvProgress.setVisibility(View.GONE);
        }
    }
}
