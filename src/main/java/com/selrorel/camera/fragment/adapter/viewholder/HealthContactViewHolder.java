/*
 * Holds the contact picture, member name and member phone views of one row, looked up once when
 * the holder is built, so binding code can set them directly.
 */
package com.selrorel.camera.fragment.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrorel.camera.R;

public class HealthContactViewHolder extends RecyclerView.ViewHolder {



    public final ImageView mHealthContactPic;
    public final TextView mHealthMemberName;
    public final TextView mHealthMemberPhone;

    /**
     * Each lookup expects the inflated row to carry these ids; findViewById returns null for a
     * missing id.
     */
    public HealthContactViewHolder(View itemView) {
        super(itemView);
        mHealthContactPic = (ImageView) itemView.findViewById(R.id.health_contact_pic);
        mHealthMemberName = (TextView) itemView.findViewById(R.id.health_member_name);
        mHealthMemberPhone = (TextView) itemView.findViewById(R.id.health_member_phone);
    }
}
