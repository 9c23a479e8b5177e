/*
 * Shows one button for each LiveVideoLevelBean, labelled with its level name. A click reports the
 * bean's level to the IVideoLevelClickListener given to the constructor. The list can be swapped
 * later through addData.
 */
package com.selrorel.camera.fragment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.selrorel.camera.R;
import com.selrorel.camera.fragment.bean.LiveVideoLevelBean;
import com.selrorel.camera.fragment.interfaces.IVideoLevelClickListener;

import java.util.ArrayList;

public class LiveVideoLevelRecyclerAdapter extends RecyclerView.Adapter {

    private IVideoLevelClickListener listener;
    private Context context;
    private ArrayList<LiveVideoLevelBean> data;

    public LiveVideoLevelRecyclerAdapter(Context context, ArrayList<LiveVideoLevelBean> levelInfo,IVideoLevelClickListener listener) {
        this.context = context;
        data = levelInfo;
        this.listener = listener;
    }

    /**
     * Only replaces the list reference; nothing redraws until the caller calls a notify method
     * such as notifyDataSetChanged.
     */
    public void addData(ArrayList<LiveVideoLevelBean> data){
        this.data = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflating with a null parent means RecyclerView does not apply the root's layout_
        // attributes from the XML.
        View view = View.inflate(context, R.layout.live_level_list_item, null);
        return new VideoLevelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((VideoLevelViewHolder)holder).btn.setText(data.get(position).getLevelName());
        ((VideoLevelViewHolder) holder).btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The list is read at click time with the position captured at bind, so after
                // addData a click reads the new list at that index.
                listener.onClick(data.get(position).getLevel());
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor or to addData must be non-null, or this throws.
        return data.size();
    }

    public class VideoLevelViewHolder extends RecyclerView.ViewHolder {

        public Button btn;
        public VideoLevelViewHolder(View itemView) {
            super(itemView);
            btn = (Button) itemView.findViewById(R.id.btn_video_level);
        }
    }
}
