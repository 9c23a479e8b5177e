/*
 * Shows a horizontal, paged list of wish requests for the current family's project and lets a
 * remote-control user help with one or open its pictures. The base class calls requestData with a
 * page number, and each returned page's items are bound by ViewItemHolder. Focus handling is
 * shared through mTempFocusedPositions: a scroll view that gains focus stores its item's adapter
 * position there, and the left and down key interceptors read it back to move focus onto an action
 * button. A click opens TinyWishHelpFragmentDialog, and its result records the clicked position
 * and reloads the list.
 */
package com.midelia.government.common;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylavex.model.FamilyModel;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.widget.VerticalNestedScrollView;
import com.selrorel.lib.restapi.SelrorelRetrofit;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.lib.restapi.vo.oldpeople.WishHelpVo;
import com.midelia.base.utils.DateUtils;
import com.midelia.base.widget.RequestFocusRecycleView;
import com.midelia.base.widget.list.AbsLoadMoreItemHolder;
import com.midelia.base.widget.list.AbstractLoadMoreListFragment;
import com.midelia.government.R;
import com.midelia.imageloader.base.ImageLoader;
import com.midelia.imageloader.effects.CircleEffects;
import com.midelia.lib.base.utils.DisplayHelper;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * 小小心愿fragment
 */
public class TinyWishFragment extends AbstractLoadMoreListFragment {

    /**
     * Number of items asked for per page request.
     */
    private final int PAGE_SIZE = 5;

    /**
     * Comma-separated status codes sent with each request, so only items with these statuses are
     * asked for, although setData can also label statuses "1" and "5".
     */
    private String mStatus = "2,3,4";

    public static TinyWishFragment newInstance() {
        return new TinyWishFragment();
    }

    /**
     * Page number i and PAGE_SIZE go straight to the query. The map step copies the page's items
     * into a plain list and stores the server's page count in mMaxPage as a side effect of every
     * page that loads.
     */
    @Override
    protected Observable<List<Object>> requestData(int i) {

        // Relies on cached family and user info being present; both are read on every page
        // request.
        FamilyModel familyModel = AppCacheSettings.getFamilyInfo();

        String custGlobalId = AppCacheSettings.getUser().getCustGlobalId();

        String projectId = familyModel.getProjectId();
        return SelrorelRetrofit.getInstance()
                .getOldPeople()
                .queryWishHelpFromWishHelpTvbox("", "", "", projectId, "1", "", "", "", "", "", mStatus, "", custGlobalId, i, PAGE_SIZE)
                .map(new Func1<DataPageValue<WishHelpVo>, List<Object>>() {
                    @Override
                    public List<Object> call(DataPageValue<WishHelpVo> wishHelpVoDataPageValue) {
                        List<Object> list = new ArrayList<>();
                        if (!wishHelpVoDataPageValue.getDataList().isEmpty()) {
                            list.addAll(wishHelpVoDataPageValue.getDataList());
                        }

                        // Overwritten on each page, so the latest response decides the page count.
                        mMaxPage = wishHelpVoDataPageValue.getMaxPage();
                        return list;
                    }
                });
    }

    /**
     * Created in setLayoutManager and read in onFocusChange for visibility checks, so
     * setLayoutManager must run before any item can take focus.
     */
    private LinearLayoutManager mLinearLayoutManager;

    // Adapter position of the item whose scroll view last gained focus
    private int mTempFocusedPositions;

    @Override
    public void setLayoutManager(RequestFocusRecycleView view) {
        // Horizontal, not reversed: adapter positions grow from left to right, which the left-key
        // handling relies on.
        mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        view.setLayoutManager(mLinearLayoutManager);
    }

    /**
     * Waits one second, then on the main thread marks the action button of the item at
     * getLastPosition() as selected. If that item is not laid out by then, nothing is selected.
     * The last position is set in onClick before a reload.
     */
    @Override
    public void requestFocusHolder() {
        Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {

                        View lastView = mRequestFocusRecycleView.getLayoutManager().findViewByPosition(getLastPosition());
                        if (lastView != null) {
                            lastView.findViewById(R.id.tv_action).setSelected(true);
                        }
                    }
                });
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return R.layout.module_message_item_tiny_wish;
    }

    @Override
    public AbsLoadMoreItemHolder getItemHolder(View view, int viewType) {
        return new ViewItemHolder(view);
    }

    @Override
    protected void showLoadMore() {
        // The "has more" indicator stays hidden for this list.
        mIvHasMore.setVisibility(View.GONE);
    }

    /**
     * Binds one WishHelpVo into the item layout. It handles focus for the action button and the
     * text scroll view, and clicks on the item, its action button and its three picture slots.
     */
    public class ViewItemHolder extends AbsLoadMoreItemHolder<WishHelpVo> implements View.OnFocusChangeListener, View.OnClickListener {

        /**
         * View fields are initialised after the superclass constructor has run, so getView can
         * already look them up in itemView.
         */
        private ImageView ivIcon = (ImageView) getView(R.id.iv_icon);
        private TextView tvName = (TextView) getView(R.id.tv_name);

        private TextView tvTime = (TextView) getView(R.id.tv_time);

        private TextView tvState = (TextView) getView(R.id.tv_state);

        private TextView tvText = (TextView) getView(R.id.tv_text);

        private VerticalNestedScrollView scrollView = (VerticalNestedScrollView) getView(R.id.view_scroll);

        private ImageView ivImg1 = (ImageView) getView(R.id.iv_img1);
        private ImageView ivImg2 = (ImageView) getView(R.id.iv_img2);

        private ImageView ivImg3 = (ImageView) getView(R.id.iv_img3);

        private TextView tvAction = (TextView) getView(R.id.tv_action);
        private TextView tvStarsNumber = (TextView) getView(R.id.tv_stars_number);


        public ViewItemHolder(View itemView) {
            super(itemView);
            // Focus on the scroll view feeds both the scroll-into-view check and
            // mTempFocusedPositions in onFocusChange.
            scrollView.setOnFocusChangeListener(this);
            scrollView.setKeyUpInterceptor(new VerticalNestedScrollView.KeyUpInterceptor() {
                @Override
                public void onKeyLeft(VerticalNestedScrollView scrollView) {
                    // Nothing happens on the first item. Otherwise focus moves to the action
                    // button of the item at adapter position position - 1, if it is laid out.
                    if (mTempFocusedPositions > 0) {

                        ViewItemHolder viewHolder1 = (ViewItemHolder) mRequestFocusRecycleView.findViewHolderForAdapterPosition(mTempFocusedPositions - 1);

                        if (viewHolder1 != null) {
                            viewHolder1.tvAction.requestFocus();
                        }
                    }
                }

                @Override
                public void onKeyUp(VerticalNestedScrollView scrollView) {

                }

                @Override
                public void onKeyDown(VerticalNestedScrollView scrollView) {

                }

                @Override
                public void onKeyRight(VerticalNestedScrollView scrollView) {

                }
            });


            // Each new holder installs this interceptor again and replaces the previous one. That
            // causes no harm because the handler only uses the RecyclerView it is given and the
            // fragment-level mTempFocusedPositions, so every installed copy behaves the same.
            mRequestFocusRecycleView.setInterceptor(new RequestFocusRecycleView.KeyUpInterceptor() {
                @Override
                public void onKeyUp(RecyclerView recyclerView) {

                }

                @Override
                public void onKeyDown(RecyclerView recyclerView) {
                    // Down from the list returns focus to the action button of the item at adapter
                    // position mTempFocusedPositions, if it is laid out.
                    ViewItemHolder viewHolder1 = (ViewItemHolder) recyclerView.findViewHolderForAdapterPosition(mTempFocusedPositions);

                    if (viewHolder1 != null) {
                        viewHolder1.tvAction.requestFocus();
                    }
                }

                @Override
                public void onKeyLeft(RecyclerView recyclerView) {

                }

                @Override
                public void onKeyRight(RecyclerView recyclerView) {

                }
            });
            // The action button shares the focus and click handlers with the scroll view and
            // picture slots; onFocusChange and onClick tell them apart by id or identity.
            tvAction.setOnFocusChangeListener(this);
            tvAction.setOnClickListener(this);
            ivImg1.setOnClickListener(this);
            ivImg2.setOnClickListener(this);
            ivImg3.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void setData(WishHelpVo item) {
            super.setData(item);
            // The avatar is cropped to a circle; the default picture is shown while loading and on
            // error.
            ImageLoader.build().loadUrl(itemView.getContext(), item.getWishHelpUserVo().getAvatarUrl())
                    .setPlaceholderImgRes(R.drawable.default_picture)
                    .setErrorImgRes(R.drawable.default_picture)
                    .addEffects(new CircleEffects())
                    .into(ivIcon);

            tvName.setText(item.getWishHelpUserVo().getRealName());
            tvTime.setText(DateUtils.timestampToDateString(item.getPublishTime(), "yyyy.MM.dd HH:mm:ss"));
            // Stores the bound adapter position on the scroll view so onFocusChange can copy it
            // into mTempFocusedPositions when the scroll view gains focus.
            scrollView.setTag(getAdapterPosition());
            // Statuses "1" to "5" each pick a coloured background and a label; statuses "2" and
            // "4" share the same background.
            if ("1".equals(item.getStatus())) {
                tvState.setBackgroundResource(R.drawable.module_base_shape_bg_f3e7d9_border_f3e7d9_2dp_corners_13dp);
                tvState.setText("待审核");
            } else if ("2".equals(item.getStatus())) {
                tvState.setBackgroundResource(R.drawable.module_base_shape_bg_43af5a_border_43af5a_2dp_corners_13dp);
                tvState.setText("待帮助");
            } else if ("3".equals(item.getStatus())) {
                tvState.setBackgroundResource(R.drawable.module_base_shape_bg_eca243_border_eca243_2dp_corners_13dp);
                tvState.setText("帮助中");
            } else if ("4".equals(item.getStatus())) {
                tvState.setBackgroundResource(R.drawable.module_base_shape_bg_43af5a_border_43af5a_2dp_corners_13dp);
                tvState.setText("已完成");
            } else if ("5".equals(item.getStatus())) {
                tvState.setBackgroundResource(R.drawable.module_base_shape_bg_d1d1d1_border_d1d1d1_2dp_corners_13dp);
                tvState.setText("驳回");
            }

            tvText.setText(item.getContext());
            // With no pictures, all three slots are hidden and the slot container gets a fixed
            // width of 214 dp. With pictures, the container wraps its content instead.
            if (TextUtils.isEmpty(item.getPicUrl())) {
                ivImg1.setVisibility(View.GONE);
                ivImg2.setVisibility(View.GONE);
                ivImg3.setVisibility(View.GONE);
                ((View) ivImg1.getParent()).getLayoutParams().width = DisplayHelper.dp2px(214);
            } else {
                ((View) ivImg1.getParent()).getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;

                // Only the first three comma-separated URLs are used. For "a,b", i=0 shows slot 1,
                // keeps slot 2 as INVISIBLE space and hides slot 3; then i=1 makes slot 2 visible
                // with "b", so slot 3 stays gone. Trailing empty entries are dropped by split, so
                // "a,," behaves like "a".
                String[] imgs = item.getPicUrl().split(",");

                for (int i = 0; i < imgs.length; i++) {
                    if (i == 0) {
                        ivImg1.setVisibility(View.VISIBLE);
                        ivImg2.setVisibility(View.INVISIBLE);
                        ivImg3.setVisibility(View.GONE);
                        ImageLoader.build().loadUrl(itemView.getContext(), imgs[i]).into(ivImg1);
                    } else if (i == 1) {
                        ivImg1.setVisibility(View.VISIBLE);
                        ivImg2.setVisibility(TextUtils.isEmpty(imgs[i]) ? View.INVISIBLE : View.VISIBLE);
                        ivImg3.setVisibility(View.GONE);
                        ImageLoader.build().loadUrl(itemView.getContext(), imgs[i]).into(ivImg2);

                    } else if (i == 2) {
                        ivImg1.setVisibility(View.VISIBLE);
                        ivImg2.setVisibility(TextUtils.isEmpty(imgs[1]) ? View.INVISIBLE : View.VISIBLE);
                        // The second slot follows the second URL and the third slot the third URL.
                        ivImg3.setVisibility(TextUtils.isEmpty(imgs[i]) ? View.GONE : View.VISIBLE);
                        ImageLoader.build().loadUrl(itemView.getContext(), imgs[i]).into(ivImg3);


                    }
                }

            }

            tvAction.setText("我来帮他");

            // A null love flag counts as false, so the button shows unless the flag is explicitly
            // true; the same test picks the star icon below.
            tvAction.setVisibility(item.getLovePerson() != null && item.getLovePerson() ? View.GONE : View.VISIBLE);
            tvStarsNumber.setText(String.format("%s颗", item.getLoveCount()));
            tvStarsNumber.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getLovePerson() != null && item.getLovePerson() ? R.drawable.module_message_icon_tiny_wish_like : R.drawable.module_message_icon_tiny_wish_dislike, 0, 0, 0);
        }

        /**
         * Runs on both gaining and losing focus, since hasFocus is not checked.
         */
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (v.getId() == R.id.tv_action || v.getId() == R.id.view_scroll) {
                LogUtils.e("mLinearLayoutManager.findLastCompletelyVisibleItemPosition()==" + mLinearLayoutManager.findLastCompletelyVisibleItemPosition());
                LogUtils.e("mLinearLayoutManager.findLastVisibleItemPosition()==" + mLinearLayoutManager.findLastVisibleItemPosition());
                LogUtils.e("mLinearLayoutManager.getAdapterPosition()==" + getAdapterPosition());


                // Scrolls when the item sits at or past the last fully visible position, or at or
                // before the first one. For example, with positions 2 to 4 fully visible, focusing
                // item 4 or 2 scrolls to it, while item 3 does not scroll.
                if (mLinearLayoutManager.findLastCompletelyVisibleItemPosition() <= getAdapterPosition() || mLinearLayoutManager.findFirstCompletelyVisibleItemPosition() >= getAdapterPosition()) {
                    mLinearLayoutManager.scrollToPosition(getAdapterPosition());
                }
            }

            if (v.getId() == R.id.view_scroll) {
                // Also runs when the scroll view loses focus, which rewrites the same position.
                mTempFocusedPositions = (int) scrollView.getTag();
            }
        }

        @Override
        public void onClick(View v) {
            // The whole item and its action button both open the help dialog for this item's id.
            if (v.getId() == R.id.tv_action || v == itemView) {
                TinyWishHelpFragmentDialog.newInstance(getFragmentManager(), data.getId())
                        .getAsyncSubject().observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<ReturnValue>() {
                    @Override
                    public void call(ReturnValue returnValue) {
                        // Records this position for requestFocusHolder whatever the result; the
                        // list reloads only on success.
                        setLastPosition(getAdapterPosition());
                        if (returnValue.isSuccess()) {
                            loadFirstData(false, false);
                        }
                    }
                });
            } else if (v == ivImg1 || v == ivImg2 || v == ivImg3) {
                // The gallery opens at the index of the tapped slot (0, 1 or 2) and receives the
                // full comma-separated URL string.
                int position = 0;
                if (v == ivImg1) {
                    position = 0;
                } else if (v == ivImg2) {
                    position = 1;
                } else if (v == ivImg3) {
                    position = 2;
                }
                GalleryFragmentDialog.newInstance(getFragmentManager(), data.getPicUrl(), position);
            }
        }


    }


}
