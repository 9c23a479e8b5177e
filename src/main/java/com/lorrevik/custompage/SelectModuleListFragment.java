/*
 * Lists the modules a user can place into a slot, built from the app page record saved under
 * "app_page". Each top-level page element becomes a heading row, and each of its child elements
 * becomes an action row produced by the mapping interpreter. The grid gives headings a full row
 * and fits six actions per row. Clicking an action posts a CustomPageEvent with the slot id from
 * the arguments and that action, then finishes, which lets the custom page fragment fill the slot.
 */
package com.lorrevik.custompage;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.graphics.Palette;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorrevik.MappingInterpreter;
import com.lorrevik.R;
import com.selrorel.lib.restapi.vo.tvbox.AppPageElementVo;
import com.selrorel.lib.restapi.vo.tvbox.AppPageInfoVo;
import com.midelia.base.utils.SharedPreferencesUtils;
import com.midelia.base.widget.RequestFocusRecycleView;
import com.midelia.base.widget.list.AbsLoadMoreItemHolder;
import com.midelia.base.widget.list.AbstractLoadMoreListFragment;
import com.midelia.componentbase.vo.ActionVo;
import com.midelia.imageloader.base.ImageLoader;
import com.midelia.lib.base.utils.DisplayHelper;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import rx.Observable;
import rx.functions.Func1;

@Route(path = "/module_launcher/fragment/select_module_list")
public class SelectModuleListFragment extends AbstractLoadMoreListFragment {
    /**
     * Slot id string received from the arguments; it is sent back unchanged in every click event,
     * and stays null when there are no arguments.
     */
    private String mSourceViewId;
    /**
     * View type for heading rows; ITEM_NORMAL covers every other row.
     */
    private final int ITEM_HEAD = 0;
    private final int ITEM_NORMAL = 1;

    @Override
    protected Observable<List<Object>> requestData(int lastDataSize) {
        if (getArguments() != null) {
            mSourceViewId = getArguments().getString("extra_key_data");
        }
        // Observable.just receives a value that has already been read, so the preference read
        // happens when requestData is called.
        return Observable.just(SharedPreferencesUtils.getObject("app_page", AppPageInfoVo.class))
                .map(new Func1<AppPageInfoVo, List<Object>>() {

                    @Override
                    public List<Object> call(AppPageInfoVo appPageInfoVo) {
                        List<Object> list = new ArrayList<>();
                        // Flattens sections in order. For example, sections with 3 and 0 children
                        // give five rows: heading, three actions, heading.
                        for (AppPageElementVo pageElementVo : appPageInfoVo.getAppLayoutList()) {
                            list.add(new HeadTitleVo(pageElementVo.getName()));
                            // A null or empty child list still leaves the section's heading in the
                            // list.
                            if (pageElementVo.getChildAppPageElements() != null && !pageElementVo.getChildAppPageElements().isEmpty()) {
                                for (AppPageElementVo childElementVo : pageElementVo.getChildAppPageElements()) {
                                    ActionVo childActionVo = new ActionVo();
                                    childActionVo.setType(childElementVo.getModuleType());
                                    childActionVo.setTitle(childElementVo.getName());
                                    childActionVo.setImageUrl(childElementVo.getIcon());
                                    childActionVo.setOriginAction(childElementVo.getAction());
                                    childActionVo.setBackground(childElementVo.getBackgroud());
                                    childActionVo.setBackgroundImg(childElementVo.getBackgroudImg());
                                    childActionVo.setPositionIcon(childElementVo.getPositionIcon());
                                    childActionVo.setPositionWord(childElementVo.getPositionWord());
                                    childActionVo.setDownloadUrl(childElementVo.getHref());
                                    childActionVo.setCatId(childElementVo.getId());
                                    childActionVo.setGuideImg(childElementVo.getGuideImg());
                                    childActionVo.setEmptyImg(childElementVo.getBlankImg());
                                    childActionVo.setShopId(childElementVo.getShopsId());
                                    // Every child takes the app code from the page record, not
                                    // from its own element.
                                    childActionVo.setAppCode(appPageInfoVo.getAppInfo().getAppCode());
                                    childActionVo.setQuestionnaireType(childElementVo.getQuestionType());
                                    childActionVo.setColumnCode(childElementVo.getColumnCode());
                                    childActionVo.setMessageType(childElementVo.getMsgType());
                                    childActionVo.setMessageSubType(childElementVo.getMsgSubType());
                                    childActionVo.setPackageName(childElementVo.getPakegeName());
                                    childActionVo.setClassName(childElementVo.getClassName());
                                    // The list stores whatever the interpreter returns, and that
                                    // is the object a normal row is given.
                                    list.add(MappingInterpreter.getInstance().interpreter(childActionVo));
                                }
                            }
                        }
                        return list;
                    }
                });
    }

    @Override
    public void setLayoutManager(RequestFocusRecycleView recyclerView) {
        // Six columns. Headings span all six and other rows span one, so a section with 8 actions
        // fills one row of 6 and one of 2.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 6);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                switch (getItemViewType(position)) {
                    case ITEM_HEAD:
                        return 6;
                    default:
                        return 1;
                }
            }
        });
        recyclerView.setLayoutManager(layoutManager);

    }

    @Override
    public int getItemViewType(int position) {
        // Types are decided from the stored row objects, so only HeadTitleVo entries become
        // headings and everything else is a normal row.
        Object data = mDataList.get(position);
        if (data instanceof HeadTitleVo) {
            return ITEM_HEAD;
        }
        return ITEM_NORMAL;
    }

    @Override
    public int getItemLayoutRes(int itemType) {
        // The layout and holder choices below both key on the same two view types, so a heading
        // always gets the heading layout and HeadViewItemHolder.
        if (itemType == ITEM_HEAD) {
            return R.layout.module_launcher_fragment_item_select_module_head;
        }
        return R.layout.module_launcher_fragment_item_select_module_normal;
    }


    @Override
    public AbsLoadMoreItemHolder getItemHolder(View itemView, int itemType) {
        if (itemType == ITEM_HEAD) {
            return new HeadViewItemHolder(itemView);
        }

        return new ItemHolder(itemView);
    }

    /**
     * Binds one action row and reports the click back to the slot that opened this list.
     */
    class ItemHolder extends AbsLoadMoreItemHolder<ActionVo> {
        private int mImageSize = DisplayHelper.dp2px(50);
        private ImageView mIvItemIcon;
        private TextView mTvItemName;

        public ItemHolder(View itemView) {
            super(itemView);
            mIvItemIcon = (ImageView) getView(R.id.iv_item_icon);
            mTvItemName = (TextView) getView(R.id.tv_item_name);
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The event reaches subscribers such as UserCustomPageFragment, which match
                    // the slot id against their views, and finish() is called right after posting.
                    EventBus.getDefault().post(new CustomPageEvent(mSourceViewId, data));
                    finish();
                }
            });
            // Each channel is Math.random() times 255 cast to int, so it lies in 0 to 254; every
            // new holder gets its own random color.
            itemView.setBackgroundColor(Color.rgb((int) (Math.random() * 255), (int) (Math.random()
                    * 255), (int) (Math.random() * 255)));
        }

        @Override
        public void setData(ActionVo actionVo) {
            super.setData(actionVo);
            // The icon view is loaded from the action's background image URL, and the title goes
            // to the text view.
            ImageLoader.build()
                    .loadUrl(itemView.getContext(), actionVo.getBackgroundImg())
                    .into(mIvItemIcon);
            mTvItemName.setText(actionVo.getTitle());
        }

        private void setPaletteBackground(Drawable drawable) {
            Palette.from(((BitmapDrawable) drawable).getBitmap()).generate(new Palette.PaletteAsyncListener() {
                @Override
                public void onGenerated(Palette palette) {
                    if (palette != null) {
                        switch (getAdapterPosition() % 6) {
                            case 0:
                            case 1:
                                Palette.Swatch darkVibrantSwatch = palette.getDarkVibrantSwatch();
                                if (darkVibrantSwatch != null) {
                                    itemView.setBackgroundColor(darkVibrantSwatch.getRgb());
                                } else {
                                    itemView.setBackgroundColor(Color.YELLOW);
                                }
                                break;
                            case 2:
                                Palette.Swatch lightVibrantSwatch = palette.getLightVibrantSwatch();
                                if (lightVibrantSwatch != null) {
                                    itemView.setBackgroundColor(lightVibrantSwatch.getRgb());
                                } else {
                                    itemView.setBackgroundColor(Color.BLUE);
                                }
                                break;
                            case 3:
                            case 4:
                                Palette.Swatch darkMutedSwatch = palette.getDarkMutedSwatch();
                                if (darkMutedSwatch != null) {
                                    itemView.setBackgroundColor(darkMutedSwatch.getRgb());
                                } else {
                                    itemView.setBackgroundColor(Color.YELLOW);
                                }
                                break;
                            case 5:
                                Palette.Swatch lightMutedSwatch = palette.getLightMutedSwatch();
                                if (lightMutedSwatch != null) {
                                    itemView.setBackgroundColor(lightMutedSwatch.getRgb());
                                } else {
                                    itemView.setBackgroundColor(Color.GREEN);
                                }
                                break;
                            default:
                                itemView.setBackgroundColor(Color.RED);
                                break;
                        }

                    }
                }
            });
        }
    }

    /**
     * Binds a heading row by showing the section name.
     */
    class HeadViewItemHolder extends AbsLoadMoreItemHolder<HeadTitleVo> {
        private TextView mTvItemTitle;

        public HeadViewItemHolder(View itemView) {
            super(itemView);
            mTvItemTitle = (TextView) getView(R.id.tv_item_title);
        }

        @Override
        public void setData(HeadTitleVo headTitleVo) {
            super.setData(headTitleVo);
            mTvItemTitle.setText(headTitleVo.getTitle());
        }
    }
}
