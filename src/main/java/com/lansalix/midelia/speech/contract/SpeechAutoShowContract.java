/*
 * Declares the view and presenter roles for the screen that shows spoken text and responses. The
 * presenter takes each SpeechShowData through addData and receives lifecycle and new-intent calls.
 * The view exposes list notifications, scrolling, speech synthesizer setup and finishing.
 */
package com.lansalix.midelia.speech.contract;

import android.content.Intent;

import com.lansalix.midelia.speech.domain.SpeechShowData;

import java.util.List;

public interface SpeechAutoShowContract {
    interface View {

        void initSpeechSynthesizer();

        void setWakeupContentData(List<SpeechShowData> dataList);

        void notifyItemRangeInserted(int positionStart, int itemCount);

        void notifyDataSetChanged();

        void scrollToPosition(int position);

        void finishActivity();
    }

    interface Presenter {

        void init();

        void addData(SpeechShowData speechShowData);

        void speak(String text);

        void timerFinish();

        void onStart();

        void onResume();

        void onStop();

        void onDestroy();

        void onNewIntent(Intent intent);

    }
}
