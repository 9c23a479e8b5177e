/*
 * Hosts a TV launcher page that shows a TvViewpager of content pages, with either a TabLayout or a
 * single title above or below it, and takes its layout, colors and titles from SecondPageViewModel
 * callbacks. onCreate reads the module name and app code from the intent, builds the view model
 * and registers the callback. It then wires the focus listeners and keeps the tabs and pages in
 * step. A window-wide focus listener moves each page's MainUpView focus frame onto ReflectItemView
 * items and toggles their "shadow" child, sharing mOldFocus and mSavebridge between focus events.
 * onDestroy tears down the web views held by the page item models.
 */
package com.lorrevik.main;

import android.animation.Animator;
import android.content.res.ColorStateList;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sylavex.tv.BaseActivity;
import com.sylavex.utils.image.IImageHandlerCallback;
import com.sylavex.utils.image.ImageLoader;
import com.lorrevik.R;
import com.lorrevik.auto.adapter.BaseViewModel;
import com.lorrevik.auto.model.TabStyleBean;
import com.lorrevik.databinding.ActivitySecondLayoutBinding;
import com.lorrevik.main.adapter.MyPagerAdapter;
import com.lorrevik.main.adapter.VerticalTabAdapter;
import com.lorrevik.main.vm.AutoViewModel;
import com.lorrevik.main.vm.SecondPageViewModel;
import com.lorrevik.main.widget.TvViewpager;
import com.lorrevik.utils.MarginUtil;
import com.selrorel.lib.restapi.vo.tvbox.AppPageLayoutVo;
import com.midelia.base.utils.AnimatorUtils;
import com.midelia.componentbase.vo.ActionVo;
import com.midelia.lib.base.utils.LogUtils;
import com.open.androidtvwidget.bridge.OpenEffectBridge;
import com.open.androidtvwidget.view.MainUpView;
import com.open.androidtvwidget.view.ReflectItemView;

import java.util.ArrayList;

@Route(path = "/module_launcher/activity/second")
public class SecondActivity extends BaseActivity{
    private TvViewpager viewpager;
    private ActivitySecondLayoutBinding binding;
    private TabLayout mTabLayout;
    private SecondPageViewModel viewModel;
    /**
     * Last view the global focus listener handled; its "shadow" child is made visible again and it
     * is passed as the previous view when the frame moves. It is seeded in initFocusListener and
     * may be null.
     */
    private View mOldFocus;
    /**
     * Title of the ActionVo from the intent, handed to SecondPageViewModel together with appCode.
     */
    private String moduleName;
    private String appCode;
    /**
     * Bridge of the latest move onto a ReflectItemView, or null once focus went elsewhere. An
     * animation-end callback hides the frame only if its bridge is still this one, so a finished
     * move never hides a frame that focus has since left.
     */
    private OpenEffectBridge mSavebridge;
    /**
     * Registered on the window's view tree, so it fires for every focus change, tabs included, not
     * only for page items.
     */
    private ViewTreeObserver.OnGlobalFocusChangeListener onGlobalFocusChangeListener = new ViewTreeObserver.OnGlobalFocusChangeListener() {
        @Override
        public void onGlobalFocusChanged(View oldFocus, View newFocus) {
            LogUtils.e("oldFocus: " + oldFocus + "\nnewFocus: " + newFocus);
            int currentItem = viewpager.getCurrentItem();
            MyPagerAdapter adapter = (MyPagerAdapter) viewpager.getAdapter();
            // Page the adapter reports as current. While it is null nothing is done and mOldFocus
            // is not updated, so the next event still restores the same old view.
            View currentView = adapter.getCurrentView();
            if (currentView == null) {
                LogUtils.e("onGlobalFocusChanged: view is null!");
                return;
            }

            // Each page must contain a MainUpView tagged "upView"; its effect bridge draws and
            // animates the focus frame.
            MainUpView mainUpView = (MainUpView) currentView.findViewWithTag("upView");
            final OpenEffectBridge bridge = (OpenEffectBridge) mainUpView.getEffectBridge();

            // Focus left the page items (for example to a tab): restore the old item's shadow,
            // release the frame from it and keep the frame shown. Clearing mSavebridge stops a
            // pending animation end from hiding it.
            if (!(newFocus instanceof ReflectItemView)) {
                LogUtils.e("newFocus is not ReflectItemView!");
                if (mOldFocus != null) {
                    View shadow = mOldFocus.findViewWithTag("shadow");
                    if (shadow != null)
                        shadow.setVisibility(View.VISIBLE);
                }

                mainUpView.setUnFocusView(mOldFocus);
                bridge.setVisibleWidget(true);
                mSavebridge = null;
            } else {
                LogUtils.e("newFocus is ReflectItemView!");

                if (mOldFocus != null) {
                    View shadow = mOldFocus.findViewWithTag("shadow");
                    if (shadow != null)
                        shadow.setVisibility(View.VISIBLE);
                }

                // The focused item is raised so its scaled-up form draws over its neighbours, and
                // its shadow is hidden while it has focus. The frame is raised after the item so
                // it draws on top of it.
                newFocus.bringToFront();
                View shadow = newFocus.findViewWithTag("shadow");
                if (shadow != null)
                    shadow.setVisibility(View.INVISIBLE);

                mainUpView.bringToFront();
                mSavebridge = bridge;
                // hide the focus frame once its move animation has finished, unless focus left in the meantime
                bridge.setOnAnimatorListener(new OpenEffectBridge.NewAnimatorListener() {
                    @Override
                    public void onAnimationStart(OpenEffectBridge openEffectBridge, View oldFocus, Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(OpenEffectBridge openEffectBridge, View oldFocus, Animator animator) {
                        if (mSavebridge == openEffectBridge) {
                            bridge.setVisibleWidget(false);
                        }
                    }
                });

                // The zoom factor is stored as a string resource and parsed here; a value that is
                // not a number makes parseFloat throw NumberFormatException.
                float scale = Float.parseFloat(getResources().getString(R.string.up_view_scale));
                LogUtils.e("mainUpView");
                mainUpView.setFocusView(newFocus, mOldFocus, scale);
            }
            // Recorded in both branches, so the next event restores this view's shadow.
            mOldFocus = newFocus;
        }
    };

    @Override
    public void setContentView() {
        // onCreate reads binding right after super.onCreate, so it relies on this having run by
        // then.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_second_layout);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before the view model is built, because it fills moduleName and appCode.
        initIntent();

        mTabLayout = binding.layoutTab;
        viewpager = binding.vpMain;

        viewpager.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.dp_100));

        // viewpager and mTabLayout are assigned first because the callbacks registered next write
        // to them.
        viewModel = new SecondPageViewModel(this,moduleName,appCode);
        binding.setPageModel(viewModel);

        setDataAndPositionCallback();
        initFocusListener();

        // Selecting a tab shows the frames of the pager children on either side of the current
        // item, then switches the page and highlights the tab. getCurrentItem still returns the
        // old page here; going from page 1 to tab 2 touches children 0 and 2.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int index;

                if (tab.getPosition() > 0) {
                    index = binding.vpMain.getCurrentItem() - 1;
                    View view = binding.vpMain.getChildAt(index);
                    if (view != null) {
                        MainUpView mainUpView = (MainUpView) view.findViewWithTag("upView");
                        final OpenEffectBridge bridge = (OpenEffectBridge) mainUpView.getEffectBridge();
                        bridge.setVisibleWidget(true);
                    }
                }
                if (tab.getPosition() < viewpager.getChildCount() - 1) {
                    index = binding.vpMain.getCurrentItem() + 1;
                    View view = binding.vpMain.getChildAt(index);
                    if (view != null) {
                        MainUpView mainUpView = (MainUpView) view.findViewWithTag("upView");
                        final OpenEffectBridge bridge = (OpenEffectBridge) mainUpView.getEffectBridge();
                        bridge.setVisibleWidget(true);
                    }
                }


                viewpager.setCurrentItem(tab.getPosition());

                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tv = customView.findViewById(R.id.tv_maintab);
                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    // The tab's parent view, not the custom view itself, is scaled to 1.2, the
                    // same view that addTab's focus listener scales.
                    AnimatorUtils.scaleUp((View) customView.getParent(), 1.2f);
                }
            }
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Undoes onTabSelected: normal typeface and scale back down.
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tv = customView.findViewById(R.id.tv_maintab);
                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    AnimatorUtils.scaleDown((View) customView.getParent());
                }
            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        viewpager.setOnAdapterSet(new TvViewpager.AdapterSetCallback() {

            @Override
            public void onAdapter() {
            }

            // Key up from the pager sends focus to the tab at the given index. With one tab the
            // TabLayout is hidden behind a plain title, so no jump is made.
            @Override
            public void onKeyUp(ViewPager vp, int index) {
                LogUtils.e("TabLayout.getTabCount()=="+mTabLayout.getTabCount());
                LogUtils.e("TabLayout.getChildCount()=="+mTabLayout.getChildCount());
                if (mTabLayout.getTabCount() > 1)
                    requestTabItemFocus(index);
            }

            @Override
            public void onKeyDown(ViewPager vp, int index) {
                // Key down searches downward from the pager itself and focuses whatever is found,
                // if anything.
                View view = vp.focusSearch(View.FOCUS_DOWN);
                if (view != null) {
                    view.requestFocus();
                }
            }

        });
    }

    /**
     * index must be a valid tab index, because getTabAt returns null outside 0..getTabCount()-1.
     * Focus goes to the tab's parent view, the one that carries the focus listener set in addTab.
     */
    private void requestTabItemFocus(int index){
        if (mTabLayout.getTabAt(index).getCustomView() != null)
            ((View) mTabLayout.getTabAt(index).getCustomView().getParent()).requestFocus();
    }

    /**
     * Runs after setupWithViewPager has created one tab per page, and gives each tab the custom
     * title layout. Index i of the titles maps to tab i; a title without a matching tab is skipped
     * because getTabAt returns null.
     */
    private void addTab(ArrayList<String> data, TabStyleBean bean) {
        mTabLayout.setVisibility(View.VISIBLE);

        int padding = bean.getSpacing();
        // Outer edges get the full spacing and inner edges half of it. With spacing 40 and 3
        // titles the left/right padding is 40/20, 20/20 and 20/40. Integer division rounds down,
        // so spacing 41 gives 20 for inner edges.
        int childPadding = padding / 2;

        ColorStateList color = getColorStateList(bean);

        for(int i = 0; i < data.size(); i++) {
            LogUtils.e("title==" + data.get(i));
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (null != tab) {
                tab.setCustomView(R.layout.module_launcher_item_tab);
                View view = tab.getCustomView();
                if (view != null) {
                    TextView tv = view.findViewById(R.id.tv_maintab);
                    tv.setText(data.get(i));

                    tv.setPadding((i==0?padding:childPadding), 0, (i == data.size() - 1 ? padding : childPadding), 0);

                    tv.setTextColor(color);
                    // The first tab starts selected so the selector shows its selected color. A
                    // lone tab instead gets the plain default color and normal weight, since it is
                    // shown as a title.
                    if (i == 0) {
                        tv.setSelected(true);
                        if(data.size()==1){
                            tv.setTextColor(color.getDefaultColor());
                            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        }else {
                            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        }
                    }
                    if (data.size() > 1) {
                        binding.tvTitle.setVisibility(View.GONE);
                        mTabLayout.setVisibility(View.VISIBLE);
                        ((View) view.getParent()).setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View v, boolean hasFocus) {
                                if (hasFocus) {
                                    viewpager.setCurrentItem(tab.getPosition());
                                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                                    AnimatorUtils.scaleUp(v, 1.2f);
                                }else{
                                    tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                                    AnimatorUtils.scaleDown(v);
                                }
                            }
                        });
                    }else{
                        // Reached only when there is a single title. It goes into tvTitle, and the
                        // TabLayout is made INVISIBLE rather than GONE, so it still takes space in
                        // the layout.
                        LogUtils.e("title=3=" + data.get(i));
                        binding.tvTitle.setTextColor(color.getDefaultColor());
                        binding.tvTitle.setVisibility(View.VISIBLE);
                        binding.tvTitle.setText(data.get(i));
                        mTabLayout.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Starts from the selector color resource. A non-empty style color string replaces it, built
     * from its first two entries separated by the full-width comma, normal color first.
     */
    private ColorStateList getColorStateList(TabStyleBean bean){
        ColorStateList color = getResources().getColorStateList(R.color.module_common_selector_color_normal_ffffff_selected_ff000d_other_ffffff);
        String color_v=bean.getColor();
        if(!TextUtils.isEmpty(color_v)) {
            // colors are separated by a full-width comma: normal color first, selected color second
            String[] colorArray = color_v.split("\uff0c");
            // The selected state comes first because ColorStateList uses the first matching state
            // set, and the empty set matches every state. Listed first, it would hide the selected
            // color.
            int[][] states = new int[][]{
                    new int[]{android.R.attr.state_selected},
                    new int[]{}
            };
            LogUtils.e("colorArray==" + colorArray.length);
            int[] listColors = null;
            if (colorArray.length >= 2) {
                // A missing leading "#" is added. Text such as "ff0000" and "00ff00" gives normal
                // #ff0000 and selected #00ff00; a malformed value makes Color.parseColor throw
                // IllegalArgumentException.
                String normalColor = colorArray[0].contains("#") ? colorArray[0] : "#" + colorArray[0];
                String otherColor = colorArray[1].contains("#") ? colorArray[1] : "#" + colorArray[1];
                LogUtils.e("normalColor==" + normalColor);
                LogUtils.e("otherColor==" + otherColor);
                listColors = new int[]{Color.parseColor(otherColor), Color.parseColor(normalColor)};
            } else {
                // A string with one entry falls back to a fixed selected/normal pair rather than
                // the resource.
                listColors = new int[]{Color.parseColor("#ff000d"), Color.parseColor("#ffffff")};
            }

            color = new ColorStateList(states, listColors);
        }
        return  color;
    }

    private void initIntent(){
        // The launching intent must carry an ActionVo under "extra_key_data"; its title becomes
        // the module name and its app code is passed on.
        ActionVo actionVo = getIntent().getParcelableExtra("extra_key_data");
        moduleName=actionVo.getTitle();
        appCode=actionVo.getAppCode();
    }

    private void initFocusListener(){
        // Seeds the previous-focus view with whatever holds focus now, possibly null, so the first
        // frame move has no old view to restore.
        mOldFocus = getCurrentFocus();
        viewpager.getViewTreeObserver().addOnGlobalFocusChangeListener(onGlobalFocusChangeListener);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                int index;

                if (position > 0) {
                    index = binding.vpMain.getCurrentItem() - 1;
                    View view = binding.vpMain.getChildAt(index);
                    if (view != null) {
                        MainUpView mainUpView = (MainUpView) view.findViewWithTag("upView");
                        final OpenEffectBridge bridge = (OpenEffectBridge) mainUpView.getEffectBridge();
                        bridge.setVisibleWidget(true);
                    }
                }
                if (position < viewpager.getChildCount() - 1) {
                    index = binding.vpMain.getCurrentItem() + 1;
                    View view = binding.vpMain.getChildAt(index);

                    MainUpView mainUpView = (MainUpView) view.findViewWithTag("upView");
                    final OpenEffectBridge bridge = (OpenEffectBridge) mainUpView.getEffectBridge();
                    bridge.setVisibleWidget(true);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // give the first item of the current page focus once the pager is laid out, then stop listening
        viewpager.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // An early return leaves the listener registered, so it tries again on each layout
                // until the adapter has a current page. Only after it has run does it remove
                // itself.
                ViewGroup view = (ViewGroup) ((MyPagerAdapter) viewpager.getAdapter()).getCurrentView();
                if (view == null) {
                    LogUtils.e("onGlobalLayout: view is null!");
                    return;
                }

                if (view.getChildAt(0) != null) {
                    view.getChildAt(0).requestFocus();
                }

                viewpager.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Returns the first child of a ViewGroup. A plain view or an empty group gives null.
     */
    private View getView(View view) {
        View itemView = null;
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int i = viewGroup.getChildCount();
            LogUtils.e("count==" + i);
            if (i > 0) {
                itemView = viewGroup.getChildAt(0);
                LogUtils.e("itemView==" + itemView);
            }
        }
        return itemView;
    }

    private void setDataAndPositionCallback(){
        // The view model drives the screen's look through these callbacks: background, pager
        // placement, tab placement and the tab titles.
        viewModel.setDataAndPositonCallback(new SecondPageViewModel.DataAndPositonCallback() {

            @Override
            public void setMainBackgroud(String backgroundImg, String background) {
                LogUtils.e("backgroudImg:" + backgroundImg + " background:" + background);
                // An image URL takes precedence; bg_main_launcher serves as both placeholder and
                // error image, and the loaded drawable replaces the root background.
                if (!TextUtils.isEmpty(backgroundImg)) {
                    ImageLoader.build().loadUrl(SecondActivity.this,backgroundImg,
                            R.drawable.bg_main_launcher,R.drawable.bg_main_launcher,
                            true,null, new IImageHandlerCallback() {
                                @Override
                                public void onResourceReady(Drawable resource) {
                                    binding.layMain.setBackground(resource);
                                }
                            });
                } else {
                    int colorId;
                    try {
                        // A null or malformed color string makes parseColor throw; it is logged
                        // and a fixed color is used instead.
                        colorId = Color.parseColor(background);
                    } catch (Exception e) {
                        LogUtils.e(e);
                        colorId = Color.parseColor("#DB7093");
                    }
                    binding.layMain.setBackgroundColor(colorId);
                }
            }

            @Override
            public void setViewPagerPosition(AppPageLayoutVo appPageLayoutVo) {
                // A left padding and top of -1 both mean no explicit position: the pager is
                // centered below the tab layout. Otherwise the four values become its margins.
                if (appPageLayoutVo.getPaddingLeft()==-1&&appPageLayoutVo.getTop()==-1){
                    RelativeLayout.LayoutParams viewPagerLayoutParams = (RelativeLayout.LayoutParams) binding.vpMain.
                            getLayoutParams();
                    viewPagerLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    viewPagerLayoutParams.addRule(RelativeLayout.BELOW,R.id.layout_tab);
                    binding.vpMain.setLayoutParams(viewPagerLayoutParams);
                }else {
                    LogUtils.e("setViewPagerPosition", "setViewPagerPosition: " + appPageLayoutVo.getPaddingLeft() + ",top:" + appPageLayoutVo.getTop());
                    MarginUtil.setMargins(binding.vpMain, appPageLayoutVo.getPaddingLeft(), appPageLayoutVo.getTop(), appPageLayoutVo.getPaddingRight(), appPageLayoutVo.getBottom());
                }
            }

            @Override
            public void setTabPosition(AppPageLayoutVo appPageLayoutVo,String tabValue) {
                LogUtils.i("setViewPagerPosition","setTabPosition: "+appPageLayoutVo.getMenuPosition());
                RelativeLayout.LayoutParams tabLayoutParams = (RelativeLayout.LayoutParams) mTabLayout.getLayoutParams();
                // Only "top" and "bottom" change anything; "left", "right" and any other value
                // leave the tab layout as it is.
                switch (appPageLayoutVo.getMenuPosition()){
                    case "top":
                        mTabLayout.setVisibility(View.VISIBLE);
                        tabLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                        // With one tab, the hidden tab layout and the centered title both take
                        // only the top margin. This is the same handling as the single-tab
                        // "bottom" case below.
                        if(mTabLayout.getTabCount()==1){
                            mTabLayout.setVisibility(View.INVISIBLE);
                            tabLayoutParams.setMargins(0,appPageLayoutVo.getTop(),0,  0);
                            RelativeLayout.LayoutParams tabTvTitleLayoutParams= (RelativeLayout.LayoutParams) binding.tvTitle.
                                    getLayoutParams();
                            tabTvTitleLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                            tabTvTitleLayoutParams.setMargins(0,appPageLayoutVo.getTop(),0,  0);
                        }else{
                            tabLayoutParams.setMargins(appPageLayoutVo.getPaddingLeft(),appPageLayoutVo.getTop(),
                                    appPageLayoutVo.getPaddingRight(),  0);
                        }
                        mTabLayout.setLayoutParams(tabLayoutParams);
                        break;
                    case "bottom":
                        if(mTabLayout.getTabCount()==1){
                            mTabLayout.setVisibility(View.INVISIBLE);
                            tabLayoutParams.setMargins(0,appPageLayoutVo.getTop(),0,  0);
                            RelativeLayout.LayoutParams tabTvTitleLayoutParams= (RelativeLayout.LayoutParams) binding.tvTitle.
                                    getLayoutParams();
                            tabTvTitleLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                            tabTvTitleLayoutParams.setMargins(0,appPageLayoutVo.getTop(),0,  0);
                            // Leaves the switch early, so a single "bottom" tab is never aligned
                            // to the parent bottom.
                            break;
                        }
                        mTabLayout.setVisibility(View.VISIBLE);
                        tabLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        mTabLayout.setLayoutParams(tabLayoutParams);
                        // The bottom margin is the layout's height value, which lifts the tabs up
                        // from the bottom edge by that amount.
                        MarginUtil.setMargins(mTabLayout, appPageLayoutVo.getPaddingLeft(),0,  0,appPageLayoutVo.getHeight());
                        break;
                    case "left":
                        break;
                    case "right":
                        break;
                    default:
                        break;
                }


                // Title bar placement follows tabValue, not the menu position above. "bottom" pins
                // the title bar down and the tabs to the top center; any other value puts the
                // title bar on top with the tabs below it.
                if(binding.titleBar.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                    RelativeLayout.LayoutParams titleBarParams = (RelativeLayout.LayoutParams) binding.titleBar.getLayoutParams();

                    if ("bottom".equals(tabValue)) {
                        titleBarParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

                        if(mTabLayout.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                            RelativeLayout.LayoutParams tabParams = (RelativeLayout.LayoutParams) mTabLayout.getLayoutParams();
                            tabParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                            tabParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                        }
                    } else {
                        titleBarParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                        // Clears a bottom rule left from an earlier "bottom" call, since
                        // RelativeLayout rules added to these params stay until removed.
                        titleBarParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

                        if(mTabLayout.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
                            RelativeLayout.LayoutParams tabParams = (RelativeLayout.LayoutParams) mTabLayout.getLayoutParams();
                            tabParams.addRule(RelativeLayout.BELOW,R.id.titlebar);
                        }
                    }
                }
            }

            @Override
            public void setTabAdapter(ArrayList<String> titles, TabStyleBean bean) {
                // Top and bottom menus use the horizontal TabLayout. Left and right hide it and
                // fill a VerticalTabAdapter with the titles and style.
                switch (bean.getMemuPosition()){
                    case "bottom":
                    case "top":
                        mTabLayout.setVisibility(View.VISIBLE);
                        // Links the tabs to the pager, so the tab count follows the page adapter.
                        // addTab reads these tabs by index and is run only after an 800 ms delay.
                        mTabLayout.setupWithViewPager(viewpager);
                        mTabLayout.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                addTab(titles,bean);
                            }
                        }, 800);
                        // A limit equal to the number of titles keeps every page alive, so each
                        // page's MainUpView stays in the hierarchy for the neighbour-frame code.
                        viewpager.setOffscreenPageLimit(titles.size());
                        viewpager.setCurrentItem(0, false);
                        break;
                    case "left":
                    case "right":
                        mTabLayout.setVisibility(View.GONE);
                        VerticalTabAdapter adapter=new VerticalTabAdapter();
                        adapter.setData(titles);
                        adapter.setMenuStyle(bean);

                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        // Web views are destroyed before super.onDestroy, and only for AutoViewModel items whose
        // autoAdapter is set.
        for (BaseViewModel itemModel : viewModel.itemViewModel) {
            if (itemModel instanceof AutoViewModel) {
                if(((AutoViewModel) itemModel).autoAdapter!=null){
                    ((AutoViewModel) itemModel).autoAdapter.destroyWebView();
                }
            }
        }
        // Runs after the loop, so every AutoViewModel whose autoAdapter is set has its web view
        // destroyed before the base class tears down.
        super.onDestroy();
    }
}
