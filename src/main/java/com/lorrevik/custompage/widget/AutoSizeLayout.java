/*
 * Places a page element's child elements as tiles at absolute coordinates. setup must run first:
 * it builds one child per child element by module type, sized to the element's width and height,
 * and maps each index to an ActionVo that the child's click listener passes to
 * ActivityJumpManager. onMeasure sizes the layout from the screen-based spec and the lowest child
 * bottom. onLayout puts child i at element i's coordinates, so child order and element order must
 * stay in step.
 */
package com.lorrevik.custompage.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.lorrevik.ActivityJumpManager;
import com.lorrevik.MappingInterpreter;
import com.selrorel.lib.restapi.vo.tvbox.AppPageElementVo;
import com.selrorel.lib.restapi.vo.tvbox.AppPageLayoutVo;
import com.midelia.base.widget.StatusView;
import com.midelia.componentbase.vo.ActionVo;
import com.midelia.lib.base.utils.DisplayHelper;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.NumberFormatUtil;
import com.midelia.lib.base.utils.ViewUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AutoSizeLayout extends ViewGroup {
    /**
     * Module type codes compared with getModuleType in setup; DOWNLOAD shares the default branch,
     * so it and any unknown code build an AutoSizeImageView.
     */
    interface ViewType {
        String FUNCTION = "1";//功能
        String INFORMATION = "2";//信息
        String AD = "3";//广告
        String LINK = "4";//链接
        String DOWNLOAD = "5";//应用下载
    }

    private StatusView mStatusView;
    /**
     * Action per child index, written once per index by toActionVo and read by that child's click
     * listener.
     */
    private Map<Integer, ActionVo> mMapAction = new HashMap<>();

    public AutoSizeLayout(@NonNull Context context) {
        this(context, null);
    }

    public AutoSizeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoSizeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Not added as a child, since onLayout pairs every child with an element; its states
        // reach the caller through the listener set by setOnStatusListener.
        mStatusView = new StatusView(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = ViewUtil.getMeasureSize(DisplayHelper.getScreenWidth(), widthMeasureSpec);
        int height = ViewUtil.getMeasureSize(DisplayHelper.getScreenHeight(), heightMeasureSpec);

        // setup gave each child its element's pixel width and height as LayoutParams, so
        // measureChildren measures it at that exact size whatever the parent spec.
        measureChildren(widthMeasureSpec, heightMeasureSpec);

        // getBottom comes from the previous layout pass, so the height grows to the lowest child
        // only after children have been placed. A child at y 300 that is 120 tall has bottom 420,
        // which lifts a height of 360 to 420; before the first layout every bottom is 0.
        for (int i = 0, count = getChildCount(); i < count; i++) {
            if (height < getChildAt(i).getBottom()) {
                height = getChildAt(i).getBottom();
            }
        }
        setMeasuredDimension(width, height);
    }

    private AppPageElementVo mAppPageChildViewVo;

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        // Children are repositioned only when this layout's own bounds changed.
        if (changed) {
            for (int i = 0, count = getChildCount(); i < count; i++) {
                try {
                    View childAt = getChildAt(i);
                    // Child i is paired with element i, which holds because setup adds views at
                    // the list index. Any exception, such as more children than elements or a
                    // layout before setup, is logged and ends the loop, leaving the remaining
                    // children unplaced.
                    AppPageElementVo appPageElementVo = mAppPageChildViewVo.getChildAppPageElements().get(i);
                    LogUtils.e(String.format("x:%s,y:%s,w:%s,h:%s", appPageElementVo.getXCoordinates(), appPageElementVo.getYCoordinates(), appPageElementVo.getWidth(), appPageElementVo.getHeight()));
                    LogUtils.e(String.format("子view:%s,changed:%s,left:%s,top:%s,right:%s,bottom:%s", i, changed, l, t, r, b));
                    int x = appPageElementVo.getXCoordinates();
                    int y = appPageElementVo.getYCoordinates();
                    // width and height hold the right and bottom edges: element x 100 plus a
                    // measured width of 300 gives 400.
                    int width = appPageElementVo.getXCoordinates() + childAt.getMeasuredWidth();
                    int height = appPageElementVo.getYCoordinates() + childAt.getMeasuredHeight();
                    // A zero coordinate becomes the left or top padding, so only tiles on that
                    // edge move; setup sets both paddings to 0.
                    if (x == 0) {
                        x = getPaddingLeft() + appPageElementVo.getXCoordinates();
                    }

                    if (y == 0) {
                        y = getPaddingTop() + appPageElementVo.getYCoordinates();
                    }

                    // Only a right edge landing exactly on the measured width is pulled in by the
                    // right padding, with the left kept: measured width 1920, x 1520 and child
                    // width 400 give 1920, which becomes 1880 with 40 of padding. The bottom edge
                    // follows the same rule.
                    if (width == getMeasuredWidth()) {
                        width = appPageElementVo.getXCoordinates() + childAt.getMeasuredWidth() - getPaddingRight();
                    }

                    if (height == getMeasuredHeight()) {
                        height = appPageElementVo.getYCoordinates() + childAt.getMeasuredHeight() - getPaddingBottom();
                    }

                    childAt.layout(x, y, width, height);
                } catch (Exception e) {
                    LogUtils.e(e);
                    break;
                }
            }
        }
    }


    public void setOnStatusListener(StatusView.OnStatusListener onStatusListener) {
        mStatusView.setOnStatusListener(onStatusListener);
    }

    public void setStatus(String loading, String message) {
        mStatusView.setup(loading, message);
    }

    /**
     * Needs MarginLayoutParams already set on this view, or the cast fails. The left and right
     * values are applied even when there are no child elements and the method returns early.
     */
    public void setup(AppPageLayoutVo appPageLayout, AppPageElementVo appPageElementVo, final String logoUrl) {
        mAppPageChildViewVo = appPageElementVo;
        ((MarginLayoutParams) getLayoutParams()).setMargins(appPageLayout.getPaddingLeft(), 0, 0, 0);
        setPadding(0, 0, appPageLayout.getPaddingRight(), 0);
        final List<AppPageElementVo> listAppPageChildView = appPageElementVo.getChildAppPageElements();

        if (listAppPageChildView == null || listAppPageChildView.isEmpty()) {
            return;
        }
        for (int i = 0, count = listAppPageChildView.size(); i < count; i++) {
            final AppPageElementVo elementVo = listAppPageChildView.get(i);
            final int finalI = i;
            View childView;
            switch (elementVo.getModuleType()) {
                case ViewType.AD:
                    childView = new AutoSizeAdLayout(getContext()).setup(elementVo, logoUrl);
                    break;

                case ViewType.FUNCTION:
                    childView = new AutoSizeImageView(getContext()).setup(elementVo);
                    break;

                case ViewType.INFORMATION:
                    childView = new AutoSizeMsgLayout(getContext()).setup(elementVo);
                    break;

                case ViewType.LINK:
                    childView = new AutoSizeImageView(getContext()).setup(elementVo);
                    break;

                case ViewType.DOWNLOAD:

                default:
                    childView = new AutoSizeImageView(getContext()).setup(elementVo);
                    break;
            }
            int padding = DisplayHelper.dp2px(2);
            childView.setPadding(padding, padding, padding, padding);
            addView(childView, i, new LayoutParams(elementVo.getWidth(), elementVo.getHeight()));
            // An index already in mMapAction keeps its earlier action, even if a later setup
            // passes different elements.
            toActionVo(i, listAppPageChildView.get(i));

            childView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // AD tiles never jump; the others look up their action by the index captured
                    // in finalI.
                    if (!ViewType.AD.equals(elementVo.getModuleType())) {
                        ActivityJumpManager.getJumpManager().funcTypeJump(getContext(), mMapAction.get(finalI));
                    }
                }
            });
        }
    }

    /**
     * Copies the element's position, size, type, texts, images, link and message fields into a new
     * ActionVo. It parses the font size with NumberFormatUtil and stores whatever
     * MappingInterpreter returns under index.
     */
    private void toActionVo(int index, AppPageElementVo appPageElementVo) {
        if (mMapAction.get(index) == null) {
            ActionVo actionVo = new ActionVo();
            actionVo.setLeft(appPageElementVo.getXCoordinates());
            actionVo.setTop(appPageElementVo.getYCoordinates());
            actionVo.setWidth(appPageElementVo.getWidth());
            actionVo.setHeight(appPageElementVo.getHeight());
            actionVo.setType(appPageElementVo.getModuleType());
            actionVo.setTitle(appPageElementVo.getName());
            actionVo.setImageUrl(appPageElementVo.getIcon());
            actionVo.setOriginAction(appPageElementVo.getAction());
            actionVo.setBackground(appPageElementVo.getBackgroud());
            actionVo.setBackgroundImg(appPageElementVo.getBackgroudImg());
            actionVo.setFontSize(NumberFormatUtil.parseInt(appPageElementVo.getFontSize()));
            actionVo.setPositionIcon(appPageElementVo.getPositionIcon());
            actionVo.setPositionWord(appPageElementVo.getPositionWord());
            actionVo.setDownloadUrl(appPageElementVo.getHref());
            actionVo.setCatId(appPageElementVo.getId());
            actionVo.setGuideImg(appPageElementVo.getGuideImg());
            actionVo.setEmptyImg(appPageElementVo.getBlankImg());
            actionVo.setShopId(appPageElementVo.getShopsId());
            actionVo.setAppCode("");
            actionVo.setQuestionnaireType(appPageElementVo.getQuestionType());
            actionVo.setColumnCode(appPageElementVo.getColumnCode());
            actionVo.setMessageType(appPageElementVo.getMsgType());
            actionVo.setMessageSubType(appPageElementVo.getMsgSubType());
            actionVo.setPackageName(appPageElementVo.getPakegeName());
            actionVo.setClassName(appPageElementVo.getClassName());
            mMapAction.put(index, MappingInterpreter.getInstance().interpreter(actionVo));
        }
    }

}
