/*
 * Shows a list of menu buttons in a RecyclerView and passes their focus, click and key events to
 * one optional listener set through setMenuSelectedChangeListener. Each row is one Menu item. Its
 * title becomes the button text, and its selected state sets the button's selected flag. Every row
 * is a fifth of the list's height, so five rows fill the visible area. With no listener set,
 * events are dropped and keys are not consumed.
 */
package com.telrinia.medicaltest.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.telrinia.R;
import com.telrinia.medicaltest.data.Menu;

import java.util.ArrayList;

public class MenuAdapter extends RecyclerView.Adapter<MenuAdapter.MenuViewHolder> {
    private Context mContext;
    private ArrayList<Menu> mData;
    public IMenuSelectedChangeListener listener;
    public void setMenuSelectedChangeListener(IMenuSelectedChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks the adapter relays from each row's button; the value onKey returns decides whether
     * the key event is consumed.
     */
    public interface IMenuSelectedChangeListener {
        void onMenuFocus(View v, boolean hasFocus);
        void onMenuSelected(View v,int i);
        boolean onKey(View v, int keyCode, KeyEvent event);
    }

    public MenuAdapter(Context context, ArrayList<Menu> mData) {
        this.mData = mData;
        this.mContext = context;
    }

    @Override
    public MenuAdapter.MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.medicaltest_menu_adapter_item, parent, false);
        int height = parent.getHeight();
        MenuViewHolder myViewHolder = new MenuViewHolder(view);
        ViewGroup.LayoutParams layoutParams = myViewHolder.itemView.getLayoutParams();
        // Row height is the parent's height divided by five with integer division; for example, a
        // 503 px list gives 100 px rows.
        layoutParams.height = height / 5;
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(final MenuAdapter.MenuViewHolder holder, int position) {
        holder.menuTitle.setText(mData.get(position).getTitle());

        int selectedState = mData.get(position).getSelectedState();
        // State 1 marks the button selected and 2 clears it; any other value leaves the flag as
        // the button already had it.
        switch (selectedState) {
            case 1:
                holder.menuTitle.setSelected(true);
                break;
            case 2:
                holder.menuTitle.setSelected(false);
                break;
        }

        //焦点切换监听
        holder.menuTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (listener != null) {
                    listener.onMenuFocus(v,hasFocus);
                }
            }
        });

        //单击事件
        holder.menuTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read when the click happens rather than fixed at bind time,
                    // so it follows later moves of the item in the list.
                    listener.onMenuSelected(v,holder.getAdapterPosition());
                }
            }
        });

        //按键监听
        holder.menuTitle.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (listener != null) {
                    return listener.onKey(v,keyCode,event);
                }
                // Without a listener the key is not consumed, so the default focus handling still
                // runs.
                return false;
            }
        });
    }


    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class MenuViewHolder extends RecyclerView.ViewHolder {
        private Button menuTitle;

        public MenuViewHolder(View itemView) {
            super(itemView);
            menuTitle = (Button) itemView.findViewById(R.id.btn_menu);
        }
    }
}
