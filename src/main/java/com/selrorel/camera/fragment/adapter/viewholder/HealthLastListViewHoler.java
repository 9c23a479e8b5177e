/*
 * Keeps the views of one recent-contact row, looked up by id once per holder: the member name, an
 * image for the video type, a time stamp text and a date text.
 */
package com.selrorel.camera.fragment.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrorel.camera.R;

public class HealthLastListViewHoler extends RecyclerView.ViewHolder {

    public final TextView mHealthLastName;
    public final ImageView mHealthLastVideoType;
    public final TextView mHealthLastTimeStamp;
    public final TextView mHealthLastDate;

    /**
     * The fields are final, so these four lookups are the only place the views are assigned; a
     * missing id leaves the field null.
     */
    public HealthLastListViewHoler(View itemView) {
        super(itemView);
        mHealthLastName = (TextView) itemView.findViewById(R.id.health_last_name);
        mHealthLastVideoType = (ImageView) itemView.findViewById(R.id.health_last_video_type);
        mHealthLastTimeStamp = (TextView) itemView.findViewById(R.id.health_last_time_stamp);
        mHealthLastDate = (TextView) itemView.findViewById(R.id.health_last_date);
    }
}
