/*
 * Supplies an AutoLayoutView with one tile per ActionVo of a tab. getItem builds each tile's view
 * on first use according to its module type, caches it per position and pairs it with an
 * ActionLocation that reads the action's absolute left, top, width and height. The adapter
 * registers on the EventBus when built and listens for AdEvent, so ad slots play only on the shown
 * tab. destroyWebView tears down web views and players and unregisters, so it must be called when
 * the tab goes away. Information and link tiles report clicks back through onAdClick.
 */
package com.lorrevik.auto.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorrevik.ActivityJumpManager;
import com.lorrevik.R;
import com.lorrevik.auto.autolayout.AutoLayoutView;
import com.lorrevik.auto.inter.OnAdClickListener;
import com.lorrevik.auto.model.AdViewVm;
import com.lorrevik.databinding.ViewAdBinding;
import com.midelia.componentbase.vo.ActionVo;
import com.midelia.lib.base.utils.LogUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the tiles of one launcher tab from its actions, each placed at the action's position and
 * size: function and download tiles (icon and title), information tiles, web links and ad slots.
 */
public class AutoAdapter extends BaseLayoutAdapter implements OnAdClickListener {

    private static final String TAG = "AutoAdapter";

    /**
     * Module type codes, as in AppPageElementVo.getModuleType().
     */
    interface ViewType {
        String FUNCTION = "1";//功能
        String INFORMATION = "2";//信息
        String AD = "3";//广告
        String LINK = "4";//链接
        String DOWNLOAD = "5";//应用下载
    }

    private final Context mContext;
    private final int mTabPosition;
    /**
     * Never null: setData swaps a null list for an empty one, so getCount then returns 0.
     */
    private List<ActionVo> mData = new ArrayList<>();
    /**
     * Tile views by position. They are cleared on new data, so a cached tile is never reused for a
     * different action.
     */
    private final SparseArray<View> mViews = new SparseArray<>();
    /**
     * Link helpers and ad bindings are kept for cleanup and for the ad events. setData does not
     * clear them, so tiles from older data stay in these lists.
     */
    private final List<LinkViewHelper> mLinkViewHelpers = new ArrayList<>();
    private final List<ViewAdBinding> mAdBindings = new ArrayList<>();

    public AutoAdapter(Context context, int tabPosition) {
        mContext = context;
        mTabPosition = tabPosition;
        // From here the EventBus holds this instance until destroyWebView unregisters it.
        EventBus.getDefault().register(this);
    }

    public void setData(List<ActionVo> data) {
        mData = data == null ? new ArrayList<>() : data;
        // Clearing the cache makes getItem build new views, but setData itself does not notify
        // observers; the caller must call notifyDataSetChanged.
        mViews.clear();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    /**
     * A tile's view is built once and kept; every call wraps it with its location again, because
     * the layout view removes all children before it adds the items.
     */
    @Override
    public AutoLayoutView.ItemAutoLayout getItem(int position, ViewGroup parent) {
        ActionVo actionVo = mData.get(position);
        View view = mViews.get(position);
        if (view == null) {
            view = createView(actionVo, parent);
            mViews.put(position, view);
        }
        AutoLayoutView.ItemAutoLayout itemAutoLayout = new AutoLayoutView.ItemAutoLayout();
        itemAutoLayout.setView(view);
        itemAutoLayout.setItemLocation(new ActionLocation(actionVo));
        return itemAutoLayout;
    }

    private View createView(ActionVo actionVo, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // A null type becomes "", which falls to the default branch. An unknown code such as "9"
        // also shows as a function tile.
        String type = actionVo.getType() == null ? "" : actionVo.getType();
        View view;
        switch (type) {
            case ViewType.INFORMATION:
                view = inflater.inflate(R.layout.module_launcher_item_auto_msg, parent, false);
                MsgViewHelper msgViewHelper = new MsgViewHelper(view);
                msgViewHelper.setData(actionVo);
                msgViewHelper.setOnAdClickListener(this);
                // The information helper takes clicks on the whole tile and passes them to
                // onAdClick.
                view.setOnClickListener(msgViewHelper);
                break;
            case ViewType.LINK:
                view = inflater.inflate(R.layout.module_launcher_item_auto_link, parent, false);
                LinkViewHelper linkViewHelper = new LinkViewHelper(view);
                linkViewHelper.setData(actionVo);
                linkViewHelper.setOnAdClickListener(this);
                // Link tiles hold a web view, so they are tracked for destroyWebView.
                mLinkViewHelpers.add(linkViewHelper);
                break;
            case ViewType.AD:
                ViewAdBinding adBinding = ViewAdBinding.inflate(inflater);
                AdViewVm adViewVm = new AdViewVm(actionVo.getSortIndex(), actionVo.getCatId(), actionVo.getAppCode());
                // When the slot holds video, the image flipper is hidden and the first item's URL
                // is played instead. appAdvVos must therefore hold at least one item.
                adViewVm.setVideoUrlCallback(appAdvVos -> {
                    adBinding.mycourtViewflipper.setVisibility(View.GONE);
                    adBinding.niceVideoPlayer.setVisibility(View.VISIBLE);
                    adBinding.niceVideoPlayer.setUp(appAdvVos.get(0).getImageUrl(), null);
                    adBinding.niceVideoPlayer.start();
                });
                adBinding.setAdViewVm(adViewVm);
                mAdBindings.add(adBinding);
                view = adBinding.getRoot();
                break;
            case ViewType.DOWNLOAD:
                view = inflater.inflate(R.layout.module_launcher_item_auto_download, parent, false);
                new DownLoadViewHelper2(view, mContext).setData(actionVo);
                break;
            case ViewType.FUNCTION:
            default:
                view = inflater.inflate(R.layout.module_launcher_item_auto_function, parent, false);
                // CommonViewHelper sets its own click listener in its constructor and opens the
                // action itself, not through onAdClick.
                new CommonViewHelper(view, mContext).setData(actionVo);
                break;
        }
        return view;
    }

    @Override
    public void onAdClick(View view, ActionVo actionVo) {
        // Information and link tiles open their action through this shared jump.
        ActivityJumpManager.getJumpManager().funcTypeJump(mContext, actionVo);
    }

    /**
     * An ad slot plays only while its tab is shown.
     */
    @Subscriber
    private void onAdEvent(AdEvent adEvent) {
        LogUtils.i(TAG, "tab: " + mTabPosition + ", shown: " + adEvent.getPosition());
        for (ViewAdBinding adBinding : mAdBindings) {
            // Example: with mTabPosition 2, an event for tab 2 with hasAd true starts the flipper
            // and resumes a paused video. An event for tab 2 without an ad, or for any other tab,
            // stops and pauses every slot of this adapter.
            if (adEvent.getPosition() == mTabPosition && adEvent.isHasAd()) {
                adBinding.mycourtViewflipper.startFlipping();
                // Only a paused player is restarted, so one that is already playing is left alone.
                if (adBinding.niceVideoPlayer.isPaused()) {
                    adBinding.niceVideoPlayer.restart();
                }
            } else {
                adBinding.mycourtViewflipper.stopFlipping();
                adBinding.niceVideoPlayer.pause();
            }
        }
    }

    public void destroyWebView() {
        for (LinkViewHelper linkViewHelper : mLinkViewHelpers) {
            // Each link tile's web view is destroyed, so those tiles must not be shown afterwards.
            linkViewHelper.getFastScrollWebView().destroy();
        }
        mLinkViewHelpers.clear();
        for (ViewAdBinding adBinding : mAdBindings) {
            adBinding.niceVideoPlayer.release();
        }
        // Unregistering stops further AdEvents from reaching the released players.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Places a tile at the action's coordinates, with the action's size.
     */
    private static class ActionLocation implements AutoLayoutView.ItemLocation {
        private final ActionVo actionVo;

        ActionLocation(ActionVo actionVo) {
            this.actionVo = actionVo;
        }

        /**
         * Margins are zero and the grid values are fixed at one cell at index 0, so the layout
         * places the tile only by the absolute coordinates and size below.
         */
        @Override
        public int getLeftMargin() {
            return 0;
        }

        @Override
        public int getTopMargin() {
            return 0;
        }

        @Override
        public int getRightMargin() {
            return 0;
        }

        @Override
        public int getBottomMargin() {
            return 0;
        }

        @Override
        public int getColumnCount() {
            return 1;
        }

        @Override
        public int getColumnNem() {
            return 0;
        }

        @Override
        public int getRowCount() {
            return 1;
        }

        @Override
        public int getRowNem() {
            return 0;
        }

        @Override
        public float getWidth() {
            // Width, height, left and top are read from the action on every call, so they follow
            // later changes to it.
            return actionVo.getWidth();
        }

        @Override
        public float getHeight() {
            return actionVo.getHeight();
        }

        @Override
        public float getLeftCoordinate() {
            return actionVo.getLeft();
        }

        @Override
        public float getTopCoordinate() {
            return actionVo.getTop();
        }
    }
}
