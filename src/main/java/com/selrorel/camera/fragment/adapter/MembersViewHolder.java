/*
 * RecyclerView holder that looks up a member row's name and phone TextViews once, at construction,
 * so binding sets text without repeated view lookups.
 */
package com.selrorel.camera.fragment.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.selrorel.camera.R;

/**
 * Holds the name and phone views of a member row (layout_members_item).
 */
public class MembersViewHolder extends RecyclerView.ViewHolder {
    public TextView memberName;
    public TextView memberPhone;

    public MembersViewHolder(View itemView) {
        super(itemView);
        memberName = (TextView) itemView.findViewById(R.id.member_name);
        memberPhone = (TextView) itemView.findViewById(R.id.member_phone);
    }
}
