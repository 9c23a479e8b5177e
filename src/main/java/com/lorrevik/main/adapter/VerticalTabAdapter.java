/*
 * Builds the views for a vertical tab list. Each position inflates a tab item, shows the string at
 * that position, and, when a TabStyleBean has been set, applies its font size and vertical
 * spacing. getView reads the data and style at call time, so a style set later only affects views
 * created after it.
 */
package com.lorrevik.main.adapter;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrevik.R;
import com.lorrevik.auto.model.TabStyleBean;
import com.lorrevik.utils.DimenUtil;
import com.midelia.lib.base.utils.LogUtils;

import java.util.List;

public class VerticalTabAdapter extends BaseVerticalTabAdapter {

    private List<String> mData;
    private TabStyleBean menuStyle;


    public void setData(List<String> mData) {
        this.mData = mData;
    }

    public void setMenuStyle(TabStyleBean menuStyle) {
        this.menuStyle = menuStyle;
    }

    @Override
    public View getView(int position, ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.tab_item_vertical, parent, false);
        TextView tv = (TextView) view.findViewById(R.id.tv_tab_vertical);

        if(menuStyle != null){
            LogUtils.i("getLayoutParams","fontsize: "+menuStyle.getFontSize()+",spacing: "+menuStyle.getSpacing());
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, DimenUtil.getDimenPx(parent.getContext(),menuStyle.getFontSize()));
            // The spacing is split evenly into top and bottom margins, so neighbouring tabs end up
            // a full spacing apart. The cast applies before the division, so a spacing of 21.4px
            // gives 21/2 = 10px on each side.
            setMargins(tv,0,(int) DimenUtil.getDimenPx(parent.getContext(),menuStyle.getSpacing())/2,0,(int) DimenUtil.getDimenPx(parent.getContext(),menuStyle.getSpacing())/2);
        }

        tv.setText(mData.get(position));
        return view;
    }

    /**
     * Margins change only when the inflated view already carries MarginLayoutParams. Those come
     * from the parent's type because inflation passes parent with attachToRoot false. Otherwise
     * the view is left untouched.
     */
    private static void setMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            LogUtils.i("getLayoutParams","setMargins: "+right);

            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

    @Override
    public int getCount() {
        // With no data set, the list reports zero tabs, so getView is never asked to read the null
        // list.
        return mData == null ? 0 : mData.size();
    }
}
