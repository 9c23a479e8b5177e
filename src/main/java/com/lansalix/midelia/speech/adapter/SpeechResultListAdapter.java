/*
 * Lists the ActivityNameVo pages that a spoken command matched, showing each page's name and
 * description, and forwards a tapped row to the SpeechResultActivityContract presenter. The
 * adapter stores the given list and changes it in place through its add and clear methods without
 * notifying RecyclerView. Each holder installs its click listener once, at creation, and looks up
 * the item by its current adapter position at click time, so the listener stays correct after the
 * holder is rebound to another row.
 */
package com.lansalix.midelia.speech.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrorel.lib.restapi.vo.tvbox.ActivityNameVo;
import com.lansalix.midelia.R;
import com.lansalix.midelia.speech.contract.SpeechResultActivityContract;

import java.util.List;

public class SpeechResultListAdapter extends RecyclerView.Adapter {
    private List<ActivityNameVo> dataList;

    private SpeechResultActivityContract.Presenter presenter;

    public SpeechResultListAdapter(@NonNull List<ActivityNameVo> dataList, SpeechResultActivityContract.Presenter presenter) {
        this.dataList = dataList;
        this.presenter = presenter;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SpeechResultItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.modules_speech_item_speech_result_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SpeechResultItemViewHolder) {
            ((SpeechResultItemViewHolder) holder).setData(dataList.get(position));
        }
    }

    public void addItemData(ActivityNameVo data) {
        dataList.add(data);
    }

    public void addListData(List<ActivityNameVo> list) {
        dataList.addAll(list);
    }

    public void clearData(){
        dataList.clear();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    private class SpeechResultItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvDesc;

        private SpeechResultItemViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvDesc = itemView.findViewById(R.id.tv_desc);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the row is
                    // being removed or is not yet laid out, and using -1 would make the get call
                    // fail; a null presenter also skips the click.
                    if (presenter != null && getAdapterPosition() > -1) {
                        presenter.onItemClick(v.getContext(), dataList.get(getAdapterPosition()));
                    }
                }
            });
        }

        public void setData(ActivityNameVo data) {
            // INVISIBLE keeps the space of an empty name so the row keeps its height, while an
            // empty description below uses GONE and collapses.
            tvName.setVisibility(TextUtils.isEmpty(data.getName()) ? View.INVISIBLE : View.VISIBLE);
            tvName.setText(data.getName());

            tvDesc.setVisibility(TextUtils.isEmpty(data.getDescription()) ? View.GONE : View.VISIBLE);
            tvDesc.setText(data.getDescription());
        }
    }

}
