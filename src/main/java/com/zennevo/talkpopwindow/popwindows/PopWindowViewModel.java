/*
 * ListView adapter over the public list of message view models shown in the popup. addItem and
 * clearAllMsg change the list and notify the ListView. getView fills each row from its model. The
 * row's close button removes that item and reports the new size through OnCloseCallback, which
 * PopupWindow uses to update the count or close the window.
 */
package com.zennevo.talkpopwindow.popwindows;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zennevo.R;

import java.util.ArrayList;

public class PopWindowViewModel extends BaseAdapter {
    public final ArrayList<MsgItemViewModel> itemList = new ArrayList<>();
    private static final String TAG = "PopWindowViewModel";
    private Context context;
    private OnCloseCallback onCloseCallback;

    public PopWindowViewModel(Context context) {
        this.context = context;

    }

    public void clearAllMsg() {
        itemList.clear();
        this.notifyDataSetChanged();

    }

    public void addItem(MsgItemViewModel ItemLayout) {
        itemList.add(ItemLayout);
        this.notifyDataSetChanged();
    }

    public void setOnCloseCallback(OnCloseCallback onCloseCallback) {
        this.onCloseCallback = onCloseCallback;
    }

    public OnCloseCallback getOnCloseCallback() {
        return onCloseCallback;
    }

    @Override
    public int getCount() {
        return itemList.size();
    }

    @Override
    public Object getItem(int i) {
        return itemList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        // A recycled row is reused as is; its text, visibility and listeners are all reset below
        // for the new position.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.lay_item_msg_box, null, false);
        }
        TextView tv_msg_title = (TextView) view.findViewById(R.id.tv_msg_title);
        TextView tv_close = (TextView) view.findViewById(R.id.tv_close);
        TextView tv_msg_content = (TextView) view.findViewById(R.id.tv_msg_content);
        TextView tv_check = (TextView) view.findViewById(R.id.tv_check);

        // The check button shows only when the item has a click listener; INVISIBLE keeps its
        // space in the row.
        if (itemList.get(position).getGotoCheck() == null) {
            tv_check.setVisibility(View.INVISIBLE);
        } else {
            tv_check.setVisibility(View.VISIBLE);
            tv_check.setOnClickListener(itemList.get(position).getGotoCheck());
        }

        // Content must be non-null. Text with at least two underscores is read as message_from_to:
        // hi_A_B shows From:A To:B followed by hi, and any parts after the third are dropped.
        String[] split = itemList.get(position).content.split("_");


        if (split.length > 2) {
            //分割出来是 msg from to
            tv_msg_content.setText("From:" + split[1] + "   To:" + split[2] + "\n\n" + split[0]);
        } else {
            tv_msg_content.setText(itemList.get(position).content);
        }

        tv_msg_title.setText(itemList.get(position).title);
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removes the item at the position captured when this row was bound; notifying
                // right after makes the list rebind its rows so the positions match again.
                itemList.remove(position);

                PopWindowViewModel.this.notifyDataSetChanged();
                if (onCloseCallback != null) {
                    onCloseCallback.onCloseClick(itemList.size());
                }


            }
        });

        return view;
    }

    public interface OnCloseCallback {
        void onCloseClick(int listSize);
    }
}
