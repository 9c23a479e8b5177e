/*
 * Places child views at fixed positions that an adapter supplies. setAdapter stores the adapter
 * and registers a DataSetObserver. request, and every later data change, rebuilds the children:
 * the adapter is asked for each item, the item's location width, height and margins become
 * FrameLayout params, and its view is re-added. The items list holds the entries from the last
 * rebuild and is shared by the measure and layout passes. onLayout offsets each child by its
 * margins, the padding and the location's coordinates.
 */
package com.lorrevik.auto.autolayout;

import android.content.Context;
import android.database.DataSetObserver;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lorrevik.R;
import com.lorrevik.auto.adapter.BaseLayoutAdapter;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * UI 固定布局容器。根据设置的控件及其尺寸，布局其位置
 */

public class AutoLayoutView extends FrameLayout {

    private static final String TAG = "AutoLayoutView";

    int width = 0;
    BaseLayoutAdapter adapter;

    /**
     * Kept in adapter order; onMeasure and onLayout walk this list rather than the child views, so
     * only views added by addViews are placed by onLayout.
     */
    List<ItemAutoLayout> items = new ArrayList<>();

    private AdapterDataSetObserver observer;

    public AutoLayoutView(Context context) {
        this(context, null);
    }

    public AutoLayoutView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoLayoutView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // ViewGroups skip their own drawing by default; clearing the flag lets any onDraw in this
        // view or a subclass run.
        setWillNotDraw(false);
    }

    public BaseLayoutAdapter getAdapter() {
        return adapter;
    }

    /**
     * A null adapter is ignored and the current one is kept. Each call registers a new observer,
     * so later data changes rebuild the children through request(). Only the latest observer acts.
     */
    public void setAdapter(BaseLayoutAdapter adapter){
        if(adapter==null){
            return ;
        }
        this.adapter = adapter;
        this.observer = new AdapterDataSetObserver();
        this.adapter.registerDataSetObserver(observer);
        request();

    }

    /**
     * Rebuild entry point, also reached from the data observer; without an adapter nothing
     * changes.
     */
    public void request(){
        if (adapter == null) {
            return;
        }
        addViews();
    }

    private void addViews() {
        // Clearing both first keeps items and children in step; a count of zero leaves an empty
        // container.
        removeAllViews();
        items.clear();
        LogUtils.i(TAG, "getCount: " + adapter.getCount());
        for (int i = 0; i < adapter.getCount(); i++) {
            ItemAutoLayout itemAutoLayout = adapter.getItem(i, this);
            LogUtils.i(TAG, "itemAutoLayout: " + itemAutoLayout);
            // ItemAutoLayout does not override equals, so this skips only the same instance
            // returned twice by the adapter.
            if(items.contains(itemAutoLayout)){
                continue;
            }
            View view = itemAutoLayout.getView();
            ItemLocation itemLocation = itemAutoLayout.getItemLocation();
            LogUtils.i(TAG, "view: " + view + ",itemLocation: " + itemLocation);
            // Float sizes are truncated, e.g. a width of 120.7 becomes 120.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams((int) itemLocation.getWidth(), (int) itemLocation.getHeight());
            layoutParams.setMargins(itemLocation.getLeftMargin(), itemLocation.getTopMargin(), itemLocation.getRightMargin(), itemLocation.getBottomMargin());
            items.add(itemAutoLayout);
            // A view may have only one parent and addView throws if it is still attached, so it is
            // detached first; this also lets the adapter hand back the same view on each rebuild.
            if(((ViewGroup)view.getParent())!=null){
                ((ViewGroup)view.getParent()).removeView(view);
            }
            addView(view, layoutParams);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();

        int count = items.size();

        for (int i = 0; i < count; i++) {
            ItemAutoLayout itemAutoLayout = items.get(i);
            ItemLocation itemLocation = itemAutoLayout.getItemLocation();
            View childView = itemAutoLayout.getView();

            if (childView.getVisibility() == GONE) {
                continue;
            }
            // measureChild subtracts this view's padding and applies each child's params width and
            // height; GONE children are not measured.
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
        }
        // Any non-EXACTLY mode (AT_MOST or UNSPECIFIED) takes the fixed dimension resources
        // instead of the children's extent, so wrap_content does not shrink to fit the content.
        setMeasuredDimension(widthMode != MeasureSpec.EXACTLY ? getResources().getDimensionPixelOffset(R.dimen.dp_880) : widthSize, heightMode != MeasureSpec.EXACTLY ? getResources().getDimensionPixelOffset(R.dimen.dp_355) : heightSize);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int count = items.size();
        for (int i = 0; i < count; i++) {
            ItemAutoLayout itemAutoLayout = items.get(i);
            ItemLocation itemLocation = itemAutoLayout.getItemLocation();
            View childView = itemAutoLayout.getView();

            ViewGroup.MarginLayoutParams params = (MarginLayoutParams) childView.getLayoutParams();

            // Example: leftMargin 10, paddingLeft 8 and a left coordinate of 100.6 give (int)
            // 118.6 = 118. The margin comes from the location via addViews, so it is added on top
            // of the coordinate.
            int cl = (int) (params.leftMargin + paddingLeft + itemLocation.getLeftCoordinate());
            int ct = (int) (params.topMargin + paddingTop + itemLocation.getTopCoordinate());
            childView.layout(cl, ct, cl + childView.getMeasuredWidth(), ct + childView.getMeasuredHeight());
        }
    }

    /**
     * Margins feed the layout params, width and height feed the params size, and the two
     * coordinates are added in onLayout; this view never reads the row and column getters.
     */
    public interface ItemLocation {
        int getLeftMargin();

        int getTopMargin();

        int getRightMargin();

        int getBottomMargin();

        /**
         * @return 列
         */
        int getColumnCount();

        int getColumnNem();

        int getRowCount();

        int getRowNem();

        float getWidth();

        float getHeight();

        float getLeftCoordinate();

        float getTopCoordinate();

    }

    /**
     * One placed entry returned by the adapter: the view to add and where it goes.
     */
    public static class ItemAutoLayout {
        @NonNull
        private View view;
        @NonNull
        private ItemLocation itemLocation;

        @NonNull
        public View getView() {
            return view;
        }

        public void setView(@NonNull View view) {
            this.view = view;
        }

        @NonNull
        public ItemLocation getItemLocation() {
            return itemLocation;
        }

        public void setItemLocation(@NonNull ItemLocation itemLocation) {
            this.itemLocation = itemLocation;
        }
    }

    /**
     * Each setAdapter call creates a new instance, and only the one still stored in observer
     * triggers a rebuild.
     */
    class AdapterDataSetObserver extends DataSetObserver{

        @Override
        public void onChanged() {
            if (this != observer) {
                return;
            }
            AutoLayoutView.this.request();
        }
    }

}
