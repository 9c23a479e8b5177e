/*
 * RecyclerView holder that caches a contact row's picture ImageView and its name and phone
 * TextViews. The fields are final and found once in the constructor, so every bind of this holder
 * reuses the same views.
 */
package com.selrorel.camera.fragment.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrorel.camera.R;

/**
 * Holds the avatar, name and phone views of a family contact row (item_contact).
 */
public class ContactViewHolder extends RecyclerView.ViewHolder {
    public final ImageView mContactPic;
    public final TextView memberName;
    public final TextView memberPhone;

    public ContactViewHolder(View itemView) {
        super(itemView);
        mContactPic = (ImageView) itemView.findViewById(R.id.contact_pic);
        memberName = (TextView) itemView.findViewById(R.id.member_name);
        memberPhone = (TextView) itemView.findViewById(R.id.member_phone);
    }
}
