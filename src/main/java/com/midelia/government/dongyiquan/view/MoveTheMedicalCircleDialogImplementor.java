/*
 * Supplies the content of a list dialog of devices: one row per DeviceVo showing its cmd value as
 * "Mac:...", a check for whether a row is the current device, and a click callback that receives
 * the dialog. The list, the current MAC and the listener are fixed at construction and read by the
 * inner adapter and row holders.
 */
package com.midelia.government.dongyiquan.view;

import android.app.Dialog;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sylavex.widget.IRecycleViewDialog;
import com.selrorel.lib.restapi.vo.tvbox.DeviceVo;
import com.midelia.base.widget.list.AbsLoadMoreItemHolder;
import com.midelia.base.widget.list.ILoadMoreListAdapter;
import com.midelia.government.R;

import java.util.List;

public class MoveTheMedicalCircleDialogImplementor implements IRecycleViewDialog {

    private List<DeviceVo> mDataList;
    private String mCurrentMac;
    private IRecycleViewDialog.OnItemClickListener<DeviceVo> mOnItemClickListener;

    public MoveTheMedicalCircleDialogImplementor(@NonNull List<DeviceVo> dataList, String currentMac, IRecycleViewDialog.OnItemClickListener<DeviceVo> onItemClickListener) {
        mDataList = dataList;
        mCurrentMac = currentMac;
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public boolean isEqualsCurrentItem(int position) {
        // True only when the list, the entry and its cmd are all present and cmd equals the
        // current MAC. A position outside the list still throws from List.get.
        return mDataList != null && (mDataList.get(position) != null && !TextUtils.isEmpty(mDataList.get(position).getCmd()) && mDataList.get(position).getCmd().equals(mCurrentMac));
    }

    @Override
    public ILoadMoreListAdapter getAdapter(Dialog dialog) {
        // A new adapter per call, tied to the given dialog so that clicks can pass it back.
        return new MoveTheMedicalCircleProxyAdapter(dialog);
    }

    private class MoveTheMedicalCircleProxyAdapter implements ILoadMoreListAdapter {

        private Dialog dialog;

        private MoveTheMedicalCircleProxyAdapter(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public int getItemLayoutRes(int viewType) {
            return R.layout.item_move_the_medical_circle;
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
            // A null list yields zero rows.
            return mDataList != null ? mDataList.size() : 0;
        }

        @Override
        public int getItemViewType(int position) {
            return 0;
        }

        private class ItemViewHolder extends AbsLoadMoreItemHolder<DeviceVo> {

            private TextView tvMac;

            private ItemViewHolder(View itemView) {
                super(itemView);
                // The row layout's root view must be a TextView for this cast.
                tvMac = (TextView) itemView;
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getAdapterPosition() is -1 when the row has no current position, so such
                        // clicks are ignored, as are all clicks when no listener was given.
                        if (getAdapterPosition() > -1 && mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(dialog, itemView, data);
                        }
                    }
                });
            }

            @Override
            public void setData(DeviceVo data) {
                super.setData(data);
                // String concatenation shows a null cmd as "Mac:null".
                tvMac.setText(String.valueOf("Mac:" + data.getCmd()));
            }
        }
    }
}
