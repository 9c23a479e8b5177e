/*
 * Adapts a list of FamilyVo into an IRecycleViewDialog. For each dialog it is given, it returns an
 * adapter that shows each family's name in the module_launcher_item_family_list layout. A click
 * passes the dialog, the clicked view and the bound family to the listener. isEqualsCurrentItem
 * only matches an item whose non-empty id equals mCurrentFamilyId, which the constructor sets to
 * "", so with that value no item matches.
 */
package com.lorrevik.main.widget;

import android.app.Dialog;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sylavex.widget.IRecycleViewDialog;
import com.lorrevik.R;
import com.selrorel.lib.restapi.vo.tvbox.FamilyVo;
import com.midelia.base.widget.list.AbsLoadMoreItemHolder;
import com.midelia.base.widget.list.ILoadMoreListAdapter;
import com.midelia.lib.base.utils.LogUtils;

import java.util.List;

public class FamilyListDialogImplementor implements IRecycleViewDialog {

    private List<FamilyVo> mDataList;

    private OnItemClickListener<FamilyVo> mOnItemClickListener;

    private String mCurrentFamilyId;

    /**
     * Keeps the caller's list reference, so changes the caller makes to it later show up in the
     * adapter.
     */
    public FamilyListDialogImplementor(@NonNull List<FamilyVo> dataList, OnItemClickListener<FamilyVo> onItemClickListener) {
        this.mDataList = dataList;
        mCurrentFamilyId = "";
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public boolean isEqualsCurrentItem(int position) {
        // Position must be within the list, since get throws for an out-of-range index.
        return mDataList != null && mDataList.get(position) != null && !TextUtils.isEmpty(mDataList.get(position).getId()) && mDataList.get(position).getId().equals(mCurrentFamilyId);
    }

    @Override
    public ILoadMoreListAdapter getAdapter(Dialog dialog) {
        // A new proxy is created on each call, bound to that dialog, so click callbacks report the
        // dialog the item belongs to.
        return new FamilyListProxyAdapter(dialog);
    }

    private class FamilyListProxyAdapter implements ILoadMoreListAdapter {

        private Dialog dialog;

        private FamilyListProxyAdapter(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public int getItemLayoutRes(int viewType) {
            return R.layout.module_launcher_item_family_list;
        }

        @Override
        public AbsLoadMoreItemHolder getItemHolder(View itemView, int viewType) {
            return new ItemViewHolder(itemView);
        }

        @Override
        public Object getItemData(int position) {
            return mDataList.get(position);
        }

        @Override
        public int getItemCount() {
            // A null list is reported as zero items.
            return mDataList != null ? mDataList.size() : 0;
        }

        @Override
        public int getItemViewType(int position) {
            // There is a single view type, which is why getItemLayoutRes ignores its argument.
            return 0;
        }

        private class ItemViewHolder extends AbsLoadMoreItemHolder<FamilyVo> {

            private TextView tvFamilyName;

            private ItemViewHolder(View itemView) {
                super(itemView);
                // The item layout's root view must itself be a TextView, or this cast throws.
                tvFamilyName = (TextView) itemView;
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clicks are ignored while the holder has no adapter position or no
                        // listener is set; data is the item last stored by setData.
                        if (getAdapterPosition() > -1 && mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(dialog, itemView, data);
                        }
                    }
                });
            }

            @Override
            public void setData(FamilyVo data) {
                // The base class must store the item first so that the click listener sends the
                // family currently shown.
                super.setData(data);
                LogUtils.e(data);
                tvFamilyName.setText(data.getName());
            }
        }
    }
}
