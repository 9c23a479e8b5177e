/*
 * Looks up, once per inflated layout_members_last_item row, the views that LastMemberAdapter fills
 * on each bind. This saves repeating findViewById on every bind.
 */
package com.selrorel.camera.fragment.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrorel.camera.R;

public class LastMemberViewHolder extends RecyclerView.ViewHolder {
    public ImageView picture;
    public TextView name;
    public TextView time;
    public TextView textRelation;
    public ImageView callStatus;
    public TextView lastTime;
    public TextView mobileNumber;
    public ImageView callWay;


    /**
     * Each cast assumes the id in the layout is of that widget type; a mismatch throws
     * ClassCastException when the holder is built.
     */
    public LastMemberViewHolder(View itemView) {
        super(itemView);
        name = (TextView) itemView.findViewById(R.id.member_last_name);
        time = (TextView) itemView.findViewById(R.id.member_time);
        textRelation = (TextView) itemView.findViewById(R.id.text_relation);
        callStatus = (ImageView)itemView.findViewById(R.id.call_status);
        lastTime = (TextView)itemView.findViewById(R.id.member_last_time);
        mobileNumber = (TextView)itemView.findViewById(R.id.mobile_number);
        callWay = (ImageView)itemView.findViewById(R.id.call_way);
    }
}
