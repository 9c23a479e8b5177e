/*
 * Shows a paged three-column grid of notices fetched from the old-people notice service and passes
 * clicks to a pluggable item component. A factory stores the filters, item background and
 * first-item focus in the arguments, then sets the component; onCreate can rebuild the default
 * component from those arguments. requestData reads the arguments for every page, turns a
 * successful page into list rows and records the page count and total. A click bumps the row's
 * counters in place and posts an event on a first read. It then forwards one shared AfficheBaseVo
 * whose background colour comes from observer updates.
 */
package com.midelia.government.common;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylavex.model.FamilyModel;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.ScreenUtils;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;
import com.midelia.base.utils.AnimatorUtils;
import com.midelia.base.utils.DateUtils;
import com.midelia.base.widget.RequestFocusRecycleView;
import com.midelia.base.widget.list.AbsLoadMoreItemHolder;
import com.midelia.base.widget.list.AbstractLoadMoreListFragment;
import com.midelia.government.R;
import com.midelia.government.common.bean.AfficheBaseVo;
import com.midelia.government.common.bridge.MessageDetailsItemComponent;
import com.midelia.government.common.bridge.MessageItemInterface;
import com.midelia.government.common.observer.MessageSubject;
import com.midelia.government.common.observer.ObserverInterface;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.functions.Func1;

public class MessageFragment extends AbstractLoadMoreListFragment implements MessageItemInterface<AfficheBaseVo>, ObserverInterface<com.midelia.government.common.observer.event.MessageEvent> {

    /**
     * Argument keys written by the factories and read back in onCreate, onViewCreated, requestData
     * and isRequestFocusFirstItem.
     */
    private static final String KEY_TYPE = "key_type";
    private static final String KEY_TYPES = "key_types";
    private static final String KEY_SUB_TYPE = "key_sub_type";
    private static final String KEY_SUB_TYPES = "key_sub_types";
    private static final String KEY_ITEM_BG_RES = "key_item_bg_res";
    private static final String KEY_IS_REQUEST_FOCUS_FIRST_ITEM = "key_is_request_focus_first_item";
    /**
     * Written by setComponent; true only for a MessageDetailsItemComponent, the only component
     * onCreate can rebuild from the arguments alone.
     */
    private static final String KEY_DEFAULT_COMPONENT = "key_default_component";
    /**
     * Requested page size, passed through convertPageSize before it reaches the service.
     */
    private final int PAGE_SIZE = 12;

    private String type;
    private String types;
    private String subType;
    private String subTypes;
    private String title;
    /**
     * Total from the last successful page. It is handed to the item component on click and left
     * unchanged by failed or empty pages.
     */
    private int totalCount;
    /**
     * One instance is reused for every click in both holder types, so the component receives the
     * same object with its fields overwritten each time.
     */
    private AfficheBaseVo mAfficheBaseVo;
    private int itemBgRes = R.drawable.module_message_selector_item_message_bg;
    /**
     * Receives clicks after this fragment's own bookkeeping; when null, a click only updates the
     * row.
     */
    private MessageItemInterface<AfficheBaseVo> mMessageItemInterface;
    /**
     * Background colour copied into AfficheBaseVo on click; white until update() receives a
     * non-zero colour.
     */
    private int bgColor = Color.parseColor("#ffffff");
    /**
     * Status filter sent with every page request and copied into AfficheBaseVo on click; setStatus
     * changes it for later requests and clicks.
     */
    private String status = "4,5";

    /**
     * Filters by one type and sub type, focuses the first item and uses the default details
     * component. Like every factory, it calls setComponent after setArguments, so the
     * default-component flag is saved in the arguments.
     */
    public static MessageFragment newInstance(String type, String subType) {
        MessageFragment messageFragment = new MessageFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, type);
        bundle.putString(KEY_SUB_TYPE, subType);
        bundle.putBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM, true);
        messageFragment.setArguments(bundle);
        messageFragment.setComponent(new MessageDetailsItemComponent(type, subType));
        return messageFragment;
    }

    public static MessageFragment newInstance(String type, String subType, @DrawableRes int itemBgRes) {
        MessageFragment messageFragment = new MessageFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, type);
        bundle.putString(KEY_SUB_TYPE, subType);
        bundle.putInt(KEY_ITEM_BG_RES, itemBgRes);
        bundle.putBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM, true);
        messageFragment.setArguments(bundle);
        messageFragment.setComponent(new MessageDetailsItemComponent(type, subType));
        return messageFragment;
    }


    public static MessageFragment newInstance(String type, String subType, @DrawableRes int itemBgRes, boolean isRequestFocusFirstItem) {
        MessageFragment messageFragment = new MessageFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, type);
        bundle.putString(KEY_SUB_TYPE, subType);
        bundle.putInt(KEY_ITEM_BG_RES, itemBgRes);
        bundle.putBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM, isRequestFocusFirstItem);
        messageFragment.setArguments(bundle);
        messageFragment.setComponent(new MessageDetailsItemComponent(type, subType));
        return messageFragment;
    }

    /**
     * Filters by type and sub type lists. The single-value keys are stored as empty strings, so
     * the request carries only the plural filters. The default-component flag is true only if
     * itemInterface is a MessageDetailsItemComponent.
     */
    public static MessageFragment newInstance(@DrawableRes int itemBgRes,
                                              boolean isRequestFocusFirstItem,
                                              String types,
                                              String subTypes,
                                              MessageItemInterface<AfficheBaseVo> itemInterface) {
        MessageFragment messageFragment = new MessageFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, "");
        bundle.putString(KEY_TYPES, types);
        bundle.putString(KEY_SUB_TYPE, "");
        bundle.putString(KEY_SUB_TYPES, subTypes);
        bundle.putInt(KEY_ITEM_BG_RES, itemBgRes);
        bundle.putBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM, isRequestFocusFirstItem);
        messageFragment.setArguments(bundle);
        messageFragment.setComponent(itemInterface);
        return messageFragment;
    }

    public static MessageFragment newInstance(String type,
                                              String subType,
                                              @DrawableRes int itemBgRes,
                                              boolean isRequestFocusFirstItem,
                                              MessageItemInterface<AfficheBaseVo> itemInterface) {
        MessageFragment messageFragment = new MessageFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_TYPE, type);
        bundle.putString(KEY_SUB_TYPE, subType);
        bundle.putInt(KEY_ITEM_BG_RES, itemBgRes);
        bundle.putBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM, isRequestFocusFirstItem);
        messageFragment.setArguments(bundle);
        messageFragment.setComponent(itemInterface);
        return messageFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the component field starts out null. Only the default component can be
        // rebuilt here, because its type and sub type are in the arguments; any other component
        // stays null until set again.
        if (mMessageItemInterface == null && getArguments() != null
                && getArguments().getBoolean(KEY_DEFAULT_COMPONENT)) {
            setComponent(new MessageDetailsItemComponent(getArguments().getString(KEY_TYPE),
                    getArguments().getString(KEY_SUB_TYPE)));
        }
        // Registers for MessageSubject updates such as background colour changes. It is paired
        // with detach in onDestroy, so the singleton does not keep a destroyed fragment.
        MessageSubject.getInstance().attach(this);
    }

    @Override
    public void onDestroy() {
        MessageSubject.getInstance().detach(this);
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Falls back to the field's current value, so factories that store no item background keep
        // the module's default selector.
        itemBgRes = getArguments().getInt(KEY_ITEM_BG_RES, itemBgRes);
    }

    @Override
    protected Observable<List<Object>> requestData(int pageNumber) {
        // The arguments are read again for each page, so every page uses the filters the factory
        // stored.
        type = getArguments().getString(KEY_TYPE);
        types = getArguments().getString(KEY_TYPES);
        subType = getArguments().getString(KEY_SUB_TYPE);
        subTypes = getArguments().getString(KEY_SUB_TYPES);
        // Account and project codes come from the cached user and family; the remaining string
        // filters are passed empty.
        FamilyModel customerFamilyInfo = AppCacheSettings.getFamilyInfo();
        String accountCodes = AppCacheSettings.getUser().getCustGlobalId();
        String projectCode = customerFamilyInfo.getProjectCode();
        String projectId = customerFamilyInfo.getProjectId();

        return SelrorelFactory.getOldPeopleSinleton().getAffichePageListFromNoticeTvbox(
                "",
                type,
                subType,
                types,
                subTypes,
                projectCode,
                "",
                accountCodes,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                projectId,
                "",
                status,
                "",
                pageNumber,
                convertPageSize(PAGE_SIZE))
                .map(new Func1<DataPageValue<AfficheVo>, List<Object>>() {
                    @Override
                    public List<Object> call(DataPageValue<AfficheVo> noticeList) {
                        List<Object> data = new ArrayList<>();
                        // A failed, missing or empty page yields an empty list and keeps mMaxPage
                        // and totalCount from the last good page. A good page replaces both, so a
                        // reported max count of 30 sets totalCount to 30.
                        if (noticeList.isSuccess() && noticeList.getDataList() != null && !noticeList.getDataList().isEmpty()) {
                            data.addAll(noticeList.getDataList());
                            mMaxPage = noticeList.getMaxPage();
                            totalCount = noticeList.getMaxCount();
                        }
                        return data;
                    }
                });
    }


    @Override
    public void setLayoutManager(RequestFocusRecycleView recyclerView) {
        // Three columns. Each item gets 3.5 dp on all four sides, so neighbouring items sit 7 dp
        // apart while the outer edge gets 3.5 dp.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            // Converted once, when the decoration is created, not on every layout pass.
            int itemSpace = ScreenUtils.dpToPxInt(3.5f);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(itemSpace, itemSpace, itemSpace, itemSpace);
            }
        });
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public boolean isRequestFocusFirstItem() {
        // Without arguments the base class decides. With arguments, a missing key reads as false,
        // though every factory stores it.
        if (getArguments() != null) {
            return getArguments().getBoolean(KEY_IS_REQUEST_FOCUS_FIRST_ITEM);
        }
        return super.isRequestFocusFirstItem();
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return R.layout.module_message_item_latest_news_title;
    }

    @Override
    public AbsLoadMoreItemHolder getItemHolder(View itemView, int viewType) {
        // The item_bg_is_change resource flag chooses the holder, so the choice can vary by
        // resource qualifier.
        if (getResources().getBoolean(R.bool.item_bg_is_change)) {
            return new NewViewItemHolder(itemView);
        }
        return new ViewItemHolder(itemView);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView reuses a holder only for the same
        // position index.
        return position;
    }


    /**
     * Standard holder: it scales up on focus and back down on focus loss. It shows title, date,
     * priority label and status mark, and greys the title once the user has browsed the item.
     */
    public class ViewItemHolder extends AbsLoadMoreItemHolder<AfficheVo> {

        private TextView tvTitle;
        private TextView tvStatics;
        private TextView tvIssueTime;
        private TextView tvMsgPriority;
        private ImageView ivMark;
        private TextView tvLikeNumber;

        public ViewItemHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) getView(R.id.tv_title);
            tvStatics = (TextView) getView(R.id.tv_statics);
            tvIssueTime = (TextView) getView(R.id.tv_issue_time);
            tvMsgPriority = (TextView) getView(R.id.tv_msg_priority);
            ivMark = (ImageView) getView(R.id.iv_mark);
            tvLikeNumber = (TextView) getView(R.id.tv_like_number);

            itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        AnimatorUtils.scaleUp(v);
                    } else {
                        AnimatorUtils.scaleDown(v);
                    }
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Refreshes the shared AfficheBaseVo with this holder's bound item and the
                    // current colour and status before each click.
                    if (mAfficheBaseVo == null) {
                        mAfficheBaseVo = new AfficheBaseVo(data, bgColor,status);
                    } else {
                        mAfficheBaseVo.setAfficheVo(data);
                        mAfficheBaseVo.setBgColor(bgColor);
                        mAfficheBaseVo.setStatusList(status);
                    }

                    // getAdapterPosition gives the row's current index, which onItemClick uses to
                    // refresh that row and record it as the last position.
                    onItemClick(getActivity(),
                            getAdapterPosition(), totalCount,
                            title, mAfficheBaseVo);
                }
            });
        }

        @Override
        public void setData(AfficheVo vo) {
            super.setData(vo);
            //标题
            tvTitle.setText(vo.getTitle());
            //描述
            tvStatics.setText(String.format("已%s人浏览", vo.getBrowseNum()));
            tvLikeNumber.setText(String.format("已%s人点赞", vo.getPraiseNum()));
            //时间
            tvIssueTime.setText(DateUtils.timestampToDateString(vo.getPublishTime(), "yyyy-MM-dd"));

            itemView.setBackgroundResource(itemBgRes);

            // A personal browse count above zero marks the item as read: grey title when read,
            // white while unread.
            if (vo.getPersonBrowseNum() > 0) {
                tvTitle.setTextColor(getResources().getColor(R.color.color_666666));
            } else {
                tvTitle.setTextColor(getResources().getColor(R.color.color_ffffff));
            }

            // Codes "11" and "10" both show the urgent label, "01" shows the important label, and
            // "00" or any other code hides it.
            switch (vo.getPriority()) {
                case "11":
                case "10":
                    tvMsgPriority.setVisibility(View.VISIBLE);
                    tvMsgPriority.setText("紧急");
                    break;
                case "01":
                    tvMsgPriority.setVisibility(View.VISIBLE);
                    tvMsgPriority.setText("重要");
                    break;
                case "00":
                default:
                    tvMsgPriority.setVisibility(View.GONE);
                    break;
            }

            // The mark shows only when the item's status is exactly "5".
            ivMark.setVisibility("5".equals(vo.getStatus()) ? View.VISIBLE : View.GONE);


            //隐藏数量和点赞数
            tvStatics.setVisibility(View.GONE);
            tvLikeNumber.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on every row click, before the component is called. A first read (personal count zero
     * or less) posts a MessageEvent on the default EventBus. Both counters then rise by one in
     * place: browse 7 and personal 0 become 8 and 1. notifyItemChanged rebinds the row, so its
     * title takes the read colour.
     */
    @Override
    public void onItemClick(Activity activity, int selectPosition, int total, String title, AfficheBaseVo object) {
        if (object.getAfficheVo().getPersonBrowseNum() <= 0) {
            EventBus.getDefault().post(new MessageEvent());
        }
        object.getAfficheVo().setBrowseNum(object.getAfficheVo().getBrowseNum() + 1);
        object.getAfficheVo().setPersonBrowseNum(object.getAfficheVo().getPersonBrowseNum() + 1);
        mAdapter.notifyItemChanged(selectPosition);
        setLastPosition(selectPosition);

        // With no component, the click ends after updating the row.
        if (mMessageItemInterface != null) {
            mMessageItemInterface.onItemClick(activity, selectPosition, total, title, object);
        }
    }

    /**
     * Must run after setArguments for the flag to be saved; with no arguments only the field is
     * set. Each factory keeps that order.
     */
    public void setComponent(MessageItemInterface<AfficheBaseVo> messageItemInterface) {
        mMessageItemInterface = messageItemInterface;
        if (getArguments() != null) {
            getArguments().putBoolean(KEY_DEFAULT_COMPONENT, messageItemInterface instanceof MessageDetailsItemComponent);
        }
    }

    @Override
    public void update(com.midelia.government.common.observer.event.MessageEvent messageEvent) {
        // Only the background-update action is handled, and a colour of 0 falls back to white. The
        // colour is used only on the next click and does not change rows already shown.
        if ("event_update_bg".equals(messageEvent.getAction())) {
            int color = messageEvent.getData();
            bgColor = color == 0 ? Color.parseColor("#ffffff") : color;
        }
    }

    /**
     * Alternative holder chosen by the item_bg_is_change flag. Unlike ViewItemHolder, it has no
     * focus scaling and uses a dark title (color_333333) while unread.
     */
    public class NewViewItemHolder extends AbsLoadMoreItemHolder<AfficheVo> {

        private TextView tvTitle;
        private TextView tvStatics;
        private TextView tvIssueTime;
        private TextView tvMsgPriority;
        private ImageView ivMark;
        private TextView tvLikeNumber;

        public NewViewItemHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) getView(R.id.tv_title);
            tvStatics = (TextView) getView(R.id.tv_statics);
            tvIssueTime = (TextView) getView(R.id.tv_issue_time);
            tvMsgPriority = (TextView) getView(R.id.tv_msg_priority);
            ivMark = (ImageView) getView(R.id.iv_mark);
            tvLikeNumber = (TextView) getView(R.id.tv_like_number);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mAfficheBaseVo == null) {
                        mAfficheBaseVo = new AfficheBaseVo(data, bgColor,status);
                    } else {
                        mAfficheBaseVo.setAfficheVo(data);
                        mAfficheBaseVo.setBgColor(bgColor);
                        mAfficheBaseVo.setStatusList(status);
                    }
                    onItemClick(getActivity(),
                            getAdapterPosition(), totalCount,
                            title, mAfficheBaseVo);
                }
            });
        }

        @Override
        public void setData(AfficheVo vo) {
            super.setData(vo);
            tvTitle.setText(vo.getTitle());

            tvStatics.setText(String.format("已%s人浏览", vo.getBrowseNum()));
            tvLikeNumber.setText(String.format("已%s人点赞", vo.getPraiseNum()));

            tvIssueTime.setText(DateUtils.timestampToDateString(vo.getPublishTime(), "yyyy-MM-dd"));

            itemView.setBackgroundResource(itemBgRes);

            // The same read rule as ViewItemHolder, with a dark rather than white colour for
            // unread items.
            if (vo.getPersonBrowseNum() > 0) {
                tvTitle.setTextColor(getResources().getColor(R.color.color_666666));
            } else {
                tvTitle.setTextColor(getResources().getColor(R.color.color_333333));
            }

            switch (vo.getPriority()) {
                case "11":
                case "10":
                    tvMsgPriority.setVisibility(View.VISIBLE);
                    tvMsgPriority.setText("紧急");
                    break;
                case "01":
                    tvMsgPriority.setVisibility(View.VISIBLE);
                    tvMsgPriority.setText("重要");
                    break;
                case "00":
                default:
                    tvMsgPriority.setVisibility(View.GONE);
                    break;
            }
            // As in ViewItemHolder, the mark shows only for status "5", and the count views below
            // end up hidden even though their text was set.
            ivMark.setVisibility("5".equals(vo.getStatus()) ? View.VISIBLE : View.GONE);


            //隐藏数量和点赞数
            tvStatics.setVisibility(View.GONE);
            tvLikeNumber.setVisibility(View.GONE);
        }
    }
}
