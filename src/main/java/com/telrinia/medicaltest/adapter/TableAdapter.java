/*
 * Draws a table as a RecyclerView of rows, where each row is a GridView whose cells are the
 * strings of one inner list. Row 0 is styled as the header and the other rows as body rows. Each
 * row is a fifth of the list's height, and each cell is as tall as its row's grid. Focus changes
 * on a row's grid go to the optional listener with the row's position. Pressing down on the last
 * row is reported and consumed, so focus does not leave the table that way.
 */
package com.telrinia.medicaltest.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.telrinia.R;

import java.util.ArrayList;

public class TableAdapter extends RecyclerView.Adapter<TableAdapter.TableViewHolder> {
    private Context mContext;
    private ArrayList<ArrayList<String>> mData;

    public ITableSelectedChangeListener listener;

    public void setTableSelectedChangeListener(ITableSelectedChangeListener listener) {
        this.listener = listener;
    }

    public interface ITableSelectedChangeListener {
        void onTableSelected(View v, boolean hasFocus, int position);
        void onTableLastItemKeyDown();
        boolean onKey(View v, int keyCode, KeyEvent event);
    }

    public TableAdapter(Context context, ArrayList<ArrayList<String>> mData) {
        mContext = context;
        this.mData = mData;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public TableAdapter.TableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.medicaltest_table_adapter_item, parent, false);
        final TableAdapter.TableViewHolder myViewHolder = new TableAdapter.TableViewHolder(view);
        // Holders are not reused for other positions, so each row's grid and its ColumnAdapter
        // stay with the row they were created for.
        myViewHolder.setIsRecyclable(false);
        ViewGroup.LayoutParams layoutParams = myViewHolder.itemView.getLayoutParams();
        layoutParams.height = parent.getHeight() / 5;
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final TableViewHolder holder, final int position) {
        ArrayList<String> column = mData.get(position);
        // The column count follows the row's own length, so rows may have different column counts.
        holder.gridView.setNumColumns(column.size());
        // The row index is passed so the cell adapter can tell the header row (index 0) from body
        // rows.
        holder.gridView.setAdapter(new ColumnAdapter(column, position));
        holder.gridView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (listener != null) {
                    listener.onTableSelected(v, hasFocus, holder.getAdapterPosition());
                }
            }
        });

        holder.gridView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Matches only a key-down press of the D-pad down key on the last row; for
                // example, with 6 rows that is position 5.
                if (mData.size() - 1 == holder.getAdapterPosition() && event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    if (listener != null) {
                        listener.onTableLastItemKeyDown();
                    }
                    // Consumed even when no listener is set, so the grid does not pass this key
                    // on.
                    return true;
                }
                // Every other key is left unconsumed for the default handling.
                return false;
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class TableViewHolder extends RecyclerView.ViewHolder {
        private GridView gridView;

        public TableViewHolder(View itemView) {
            super(itemView);
            gridView = (GridView) itemView.findViewById(R.id.gridView);
        }
    }

    /**
     * Supplies one TextView cell for each string of a single row; mLineIndex is that row's index
     * in the table.
     */
    class ColumnAdapter extends BaseAdapter {
        private ArrayList<String> mColumnData;
        private int mLineIndex;

        public ColumnAdapter(ArrayList<String> data, int lineIndex) {
            mColumnData = data;
            mLineIndex = lineIndex;
        }

        @Override
        public int getCount() {
            return mColumnData.size();
        }

        @Override
        public Object getItem(int i) {
            return mColumnData.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new cell view is inflated on every call, and its height is set to the grid's
            // current height so the cell fills the row.
            view = LayoutInflater.from(mContext).inflate(R.layout.medicaltest_table_grid_adapter_item, viewGroup, false);
            ViewHolder holder = new ViewHolder();
            holder.tvContent = (TextView) view.findViewById(R.id.tv_content);
            ViewGroup.LayoutParams layoutParams = holder.tvContent.getLayoutParams();
            layoutParams.height = viewGroup.getHeight();

            //存储数据
            view.setTag(holder);
            //显示内容
            if (mLineIndex == 0) {
                holder.tvContent.setTextColor(mContext.getResources().getColor(R.color.medicaltest_table_header_item));
                holder.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.sp_22));
            } else {
                holder.tvContent.setTextColor(mContext.getResources().getColor(R.color.medicaltest_table_item));
                holder.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.sp_22));
            }

            // Cells whose text contains a hyphen drop to the smaller sp_16 size, overriding the
            // sp_22 set above, in header and body rows alike.
            if (mColumnData.get(i).contains("-")) {
                holder.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, mContext.getResources().getDimension(R.dimen.sp_16));
            }

            holder.tvContent.setText(mColumnData.get(i));

            return view;
        }

        class ViewHolder {
            private TextView tvContent;
        }
    }
}
