/*
 * Shows video quality levels as a list of buttons and reports the level of a tapped button to the
 * listener given at construction. A level equal to Constant.MIDDLEVIDEO is labelled 标清 and every
 * other level 高清. The list is held by reference and can be swapped with addData.
 */
package com.selrorel.camera.fragment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.velderel.youzaiyun.Constant;
import com.selrorel.camera.R;

import java.util.ArrayList;

public class YzyVideoLevelRecyclerAdapter extends RecyclerView.Adapter {
    public class VideoLevelViewHolder extends RecyclerView.ViewHolder{
        public Button btn;
        public VideoLevelViewHolder(View itemView) {
            super(itemView);
            btn = (Button) itemView.findViewById(R.id.btn_video_level);
        }
    }
    public interface IYzyVideoLevelClickListener{
        public void onClick(int videoLevel);
    }
    private ArrayList<Integer> data;
    private Context context;
    private IYzyVideoLevelClickListener listener;
    public YzyVideoLevelRecyclerAdapter(Context context,ArrayList<Integer> levelInfo,IYzyVideoLevelClickListener listener) {
        this.context=context;
        this.data=levelInfo;
        this.listener=listener;
    }
    /**
     * Replaces the whole list rather than appending, and sends no change notification, so callers
     * must notify the adapter for rows to refresh.
     */
    public void addData(ArrayList<Integer> data){
        this.data=data;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= View.inflate(this.context, R.layout.live_level_list_item,null);
        return new VideoLevelViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        String txt="高清";
        // Only an exact match with Constant.MIDDLEVIDEO switches the label; any other level keeps
        // the 高清 default.
        if(data.get(position)== Constant.MIDDLEVIDEO){
            txt="标清";
        }
        ((VideoLevelViewHolder)holder).btn.setText(txt);
        ((VideoLevelViewHolder)holder).btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The level is read from the current list at click time using the bound position,
                // so after addData without a rebind the click reports the new list's value at that
                // index.
                listener.onClick(data.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
