/*
 * Supplies the content of a list dialog for choosing a care bed: it implements IRecycleViewDialog
 * by building a fresh adapter for each dialog it is given. Each row shows "智能床:" plus the device
 * name, and a click passes the dialog, the row view and the row's DeviceVo to the listener.
 * isEqualsCurrentItem marks the row whose name equals the current device name given at
 * construction.
 */
package com.telrinia.smart_control.view;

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

public class SmartCareBedDialogImplementor implements IRecycleViewDialog {


    /**
     * Name of the currently selected device, compared against each row's getName().
     */
    private String mCurrentDevice;
    private List<DeviceVo> mDataList;
    private OnItemClickListener<DeviceVo> mOnItemClickListener;

    /**
     * Keeps the list as given rather than copying it; the raw listener is assigned to the typed
     * field.
     */
    public SmartCareBedDialogImplementor(String currentDevice, @NonNull List<DeviceVo> dataList, @NonNull OnItemClickListener onItemClickListener) {
        this.mCurrentDevice = currentDevice;
        this.mDataList = dataList;
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public boolean isEqualsCurrentItem(int position) {
        // Returns false for a null list, a null entry or an empty name, and otherwise compares
        // names exactly and case-sensitively; for example, current "B1" and row name "B1" give
        // true. position must be in range, or get throws IndexOutOfBoundsException.
        return mDataList!=null&&mDataList.get(position)!=null&&!TextUtils.isEmpty(mDataList.get(position).getName())
               && mDataList.get(position).getName().equals(mCurrentDevice);
    }




    /**
     * Holds the dialog so that row clicks can hand it to the listener.
     */
    private class Adapter implements ILoadMoreListAdapter{
        private Dialog dialog;
        private Adapter(Dialog dialog) {
            this.dialog = dialog;
        }
        @Override
        public int getItemViewType(int position) {
            // One view type for every row, so getItemLayoutRes always returns the same layout.
            return 0;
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
            return mDataList != null?mDataList.size():0;
        }


        private class ItemViewHolder extends AbsLoadMoreItemHolder<DeviceVo>{
            private TextView tvMac;

            private ItemViewHolder(final View itemView) {
                super(itemView);
                // The row layout's root view must be a TextView, since the item view itself is
                // cast.
                tvMac = (TextView) itemView;
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A position of -1 means the holder is not bound to an adapter position,
                        // so such clicks are dropped. data is the holder's field inherited from
                        // AbsLoadMoreItemHolder.
                        if (getAdapterPosition() > -1&&mOnItemClickListener!=null){
                            mOnItemClickListener.onItemClick(dialog,itemView,data);
                        }
                    }
                });
            }

            @Override
            public void setData(DeviceVo data) {
                super.setData(data);
                // String concatenation shows "智能床:null" if the name is null.
                tvMac.setText(String.valueOf("智能床:"+data.getName()));
            }
        }
    }

    @Override
    public ILoadMoreListAdapter getAdapter(Dialog dialog) {
        return new Adapter(dialog);
    }
}
