/*
 * Binds CategoryBean items into rows whose single text view shows the category name and mirrors
 * the bean's selected flag through the view's selected state. Clicks on that text view go to the
 * listener set through setOnItemClickListener2, along with the clicked view, the holder and the
 * position from the bind.
 */
package com.selrorel.shop.supplierinfo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.selrorel.shop.R;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class CategoryAdapter extends CommonAdapter<CategoryBean> {

    /**
     * Null until setOnItemClickListener2 is called; clicks on rows before then do nothing.
     */
    private OnItemClickListener2 mOnItemClickListener;


    public CategoryAdapter(Context context, int layoutId, List<CategoryBean> datas) {
        super(context, layoutId, datas);
    }


    @Override
    protected void convert(final ViewHolder holder, CategoryBean categoryBean, final int position) {
        // Both branches are needed because a recycled view keeps the selected state of the item it
        // showed before.
        if (categoryBean.isSelected()) {
            holder.getView(R.id.tv_category).setSelected(true);
        } else {
            holder.getView(R.id.tv_category).setSelected(false);
        }
        holder.setText(R.id.tv_category,categoryBean.getCatName());
        final TextView textView = holder.getView(R.id.tv_category);
        // A new listener is attached on every bind and reads the field at click time, so a
        // listener set after binding still gets clicks; the position passed on is the one captured
        // at this bind.
        textView.setOnClickListener((v) -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(textView, holder, position);
            }
        });
    }



    public void setOnItemClickListener2(OnItemClickListener2 mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public interface OnItemClickListener2 {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);
    }
}
