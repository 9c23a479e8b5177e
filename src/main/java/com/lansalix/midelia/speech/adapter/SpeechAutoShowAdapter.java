/*
 * Shows a scrolling list of SpeechShowData entries, with each row pairing the recognized speech
 * text with its response. The adapter keeps the list it is given, and its add and clear methods
 * change that list in place without notifying RecyclerView, so a caller must follow each change
 * with a notify call such as those on SpeechAutoShowContract.View. Binding hands the item at the
 * row position to the private holder, which hides whichever text view is empty.
 */
package com.lansalix.midelia.speech.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lansalix.midelia.R;
import com.lansalix.midelia.speech.domain.SpeechShowData;

import java.util.List;

public class SpeechAutoShowAdapter extends RecyclerView.Adapter {
    private List<SpeechShowData> dataList;

    public SpeechAutoShowAdapter(@NonNull List<SpeechShowData> dataList) {
        this.dataList = dataList;
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SpeechAutoShowItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.modules_speech_item_speech_auto_show, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SpeechAutoShowItemViewHolder) {
            ((SpeechAutoShowItemViewHolder) holder).setData(dataList.get(position));
        }
    }

    /**
     * Appends at the end without notifying, so with 4 items the new one lands at position 4 and is
     * drawn only after the caller reports that insertion.
     */
    public void addItemData(SpeechShowData data) {
        dataList.add(data);
    }

    public void addListData(List<SpeechShowData> list) {
        dataList.addAll(list);
    }

    public void clearData(){
        dataList.clear();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    private class SpeechAutoShowItemViewHolder extends RecyclerView.ViewHolder {

        private TextView tvSpeech;
        private TextView tvSpeechRespond;

        private SpeechAutoShowItemViewHolder(View itemView) {
            super(itemView);
            tvSpeech = itemView.findViewById(R.id.tv_speech);
            tvSpeechRespond = itemView.findViewById(R.id.tv_speech_respond);
        }

        public void setData(SpeechShowData data) {
            // GONE collapses an empty or null line, so a row with no response shows only the
            // spoken text with no blank gap.
            tvSpeech.setVisibility(TextUtils.isEmpty(data.getSpeechText()) ? View.GONE : View.VISIBLE);
            tvSpeech.setText(data.getSpeechText());

            tvSpeechRespond.setVisibility(TextUtils.isEmpty(data.getSpeechRespond()) ? View.GONE : View.VISIBLE);
            tvSpeechRespond.setText(data.getSpeechRespond());
        }
    }

}
