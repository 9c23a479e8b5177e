/*
 * Drives one page of the daily list and the content pane beside its rows. The constructor maps the
 * page index to a sub-type and loads entries of type "4"; afterLoad keeps entries with status "4",
 * creating a DailyItemVm per entry that fetches its own detail, then fetches the first entry's
 * detail to fill the pane. Afterwards, row focus rewrites mTitle, mContent and mHtmlContent, and a
 * row click or readMore opens the content in a WebDialogFragment, which needs mContext to be a
 * FragmentActivity.
 */
package com.midelia.government.partybuild.vm;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylavex.widget.WebDialogFragment;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;
import com.midelia.government.BR;
import com.midelia.government.R;
import com.midelia.government.partybuild.AfficheUtil;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class DailyPartyPageVm {
    private static final String TAG = "DailyPartyPageVm";
    private Context mContext;
    /**
     * Parsed content shown in the pane; it starts as an empty Spanned and is replaced on row focus
     * and by the first entry's detail.
     */
    public ObservableField<Spanned>  mContent = new ObservableField<>();
    /**
     * The HTML that mContent was parsed from, for the read-more dialog.
     */
    private String mHtmlContent = "";
    public ObservableField<String>  mTitle = new ObservableField<>();
    /**
     * isEmpty and isContentEmpty hold View visibility constants for the empty-list and
     * empty-content hints, not booleans.
     */
    public ObservableField<Integer> isEmpty = new ObservableField<>();
    public ObservableField<Integer> isContentEmpty = new ObservableField<>();
    /**
     * Parallel to items: both get one element per kept entry in the same order, so mData.get(0) is
     * the entry behind items.get(0).
     */
    private List<AfficheVo> mData = new ArrayList<>();
    public ObservableArrayList<DailyItemVm> items = new ObservableArrayList<>();
    public final ItemBinding<DailyItemVm> itemView = ItemBinding.of(BR.itemDailyVm, R.layout.item_daily_party);
    /**
     * Makes every row a DailyViewHolder, so its focus and click listeners are attached once, when
     * the holder is created.
     */
    public final BindingRecyclerViewAdapter.ViewHolderFactory viewHolderFactory = new BindingRecyclerViewAdapter.ViewHolderFactory() {
        @Override
        public RecyclerView.ViewHolder createViewHolder(ViewDataBinding viewDataBinding) {
            return new DailyViewHolder(viewDataBinding.getRoot());
        }
    };



    public DailyPartyPageVm(final Context context, int index) {
        mContext = context;

        isEmpty.set(View.GONE);
        isContentEmpty.set(View.VISIBLE);
        mContent.set(Html.fromHtml(""));


        // Page index 0 to 3 maps to sub-type "5" to "8", e.g. index 2 loads "7"; any other index
        // falls back to "5".
        String pageType = "";
        switch (index) {
            case 0:
                pageType = "5";
                break;
            case 1:
                pageType = "6";
                break;
            case 2:
                pageType = "7";
                break;
            case 3:
                pageType = "8";
                break;
            default:
                pageType = "5";
                break;
        }
        AfficheUtil.loadData(context, "4", pageType, dataPageValue -> afterLoad(dataPageValue));

    }

    /**
     * The listeners read getAdapterPosition when the event fires, so a recycled holder works on
     * the row it currently shows.
     */
    class DailyViewHolder extends RecyclerView.ViewHolder{
        DailyViewHolder(View itemView){
            super(itemView);
            LinearLayout llFocus = (LinearLayout) itemView.findViewById(R.id.ll_focus);

            final View dot = itemView.findViewById(R.id.daily_dot);
            final TextView dailyTitle = (TextView) itemView.findViewById(R.id.tv_daily_title);

            llFocus.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        LogUtils.i(TAG, "items.size: " + items.size() + ",pos: " + getAdapterPosition());

                        // The focused row's content becomes the pane content; a null or empty
                        // string shows the empty-content hint and an empty Spanned instead.
                        String content = items.get(getAdapterPosition()).content.get();
                        mHtmlContent = content;


                        if (TextUtils.isEmpty(content)){
                            isContentEmpty.set(View.VISIBLE);
                            mContent.set(Html.fromHtml(""));
                        } else {
                            isContentEmpty.set(View.GONE);
                            mContent.set(Html.fromHtml(content));
                        }

                        mTitle.set(items.get(getAdapterPosition()).title.get());

                        // Selected state on the dot and title lets their drawables mark the
                        // focused row; losing focus clears it but leaves the pane content
                        // unchanged.
                        dot.setSelected(true);
                        dailyTitle.setSelected(true);
                    }else{
                        dot.setSelected(false);
                        dailyTitle.setSelected(false);
                    }
                }
            });

            llFocus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    WebDialogFragment.newInstance(items.get(getAdapterPosition()).title.get(),items.get(getAdapterPosition()).content.get(),"0").show(((FragmentActivity) mContext).getSupportFragmentManager(),"dialogFragment");
                }
            });
        }
    }

    private void afterLoad(DataPageValue<AfficheVo> value) {
        if (value.getDataList() == null || value.getDataList().isEmpty()) {
            LogUtils.i(TAG, "data is null!");
            isEmpty.set(View.VISIBLE);
        } else {
            for (AfficheVo afficheVo : value.getDataList()) {
                // Only entries with status "4" become rows; if none qualify, the list counts as
                // empty below even though data came back.
                if ("4".equals(afficheVo.getStatus())) {
                    DailyItemVm dailyItemVm = new DailyItemVm(mContext, afficheVo.getId());
                    items.add(dailyItemVm);

                    mData.add(afficheVo);

                }
            }

            if (items.isEmpty()) {
                isEmpty.set(View.VISIBLE);
            } else {
                isEmpty.set(View.GONE);
                //默认显示第一个
                AfficheUtil.getDataDetails(mContext, mData.get(0).getId(), detailValue -> {
                    // Content defaults to the empty string, so an entry without content shows the
                    // hint and an empty Spanned.
                    String content = "";
                    isContentEmpty.set(View.VISIBLE);
                    if (!TextUtils.isEmpty(detailValue.getData().getContent())){
                        content = detailValue.getData().getContent();
                        isContentEmpty.set(View.GONE);
                    }

                    mHtmlContent = content;
                    mContent.set(Html.fromHtml(content));
                });
            }
        }
    }
    /**
     * 查看详情
     */
    public void readMore(View v){
        // The dialog gets the raw content string, as the row click gives it.
        WebDialogFragment.newInstance(mTitle.get(),mHtmlContent,"0").show(((FragmentActivity) mContext).getSupportFragmentManager(), "dialogFragment");

    }



}
