/*
 * Caches the views that VideoHistoryAdapter fills for each call record. These are the avatar,
 * name, date, relative-time text, call-status icon and call-way icon, found once by id when the
 * holder is created.
 */
package com.selrorel.camera.fragment.adapter.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.selrorel.camera.R;

public class VideoHistoryViewHolder extends RecyclerView.ViewHolder {
    public ImageView mVideoRecordPic;
    public TextView name;
    public TextView time;
    public TextView lastTime;
    public final ImageView mCallStatus;
    public final ImageView mCallWay;

    /**
     * The first four fields are not final and can be reassigned by other code, while the two icon
     * views are fixed here for the life of the holder.
     */
    public VideoHistoryViewHolder(View itemView) {
        super(itemView);
        mVideoRecordPic = (ImageView) itemView.findViewById(R.id.video_record_pic);
        name = (TextView) itemView.findViewById(R.id.member_last_name);
        time = (TextView) itemView.findViewById(R.id.member_time);
        lastTime = (TextView) itemView.findViewById(R.id.member_last_time);
        mCallStatus = (ImageView) itemView.findViewById(R.id.call_status);
        mCallWay = (ImageView) itemView.findViewById(R.id.call_way);
    }
}
