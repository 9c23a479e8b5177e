/*
 * Drives a voice-assistant screen: while started it receives speech events from SpeechSubject,
 * appends each heard phrase and each reply to a list shown by the view, and speaks replies through
 * the synthesizer. init stops wake-word listening and starts recognition, and onStop reverses both
 * and detaches from the event feed. Two Rx timers are kept: one delays speech, and one closes the
 * screen 30 seconds after the last recognition result or failure prompt. The flags isInitialized
 * and isAlreadyError decide which branch an event takes in update.
 */
package com.lansalix.midelia.speech.presenter;

import android.content.Intent;

import com.midelia.lib.base.utils.LogUtils;
import com.midelia.speech.observer.ISpeechObserver;
import com.midelia.speech.observer.SpeechEvent;
import com.midelia.speech.observer.SpeechSubject;
import com.midelia.speech.recognizer.RecognizerHelper;
import com.midelia.speech.recognizer.WakeUpHelper;
import com.midelia.speech.recognizer.domain.SpeechParseResultVo;
import com.midelia.speech.recognizer.domain.WakeUpResult;
import com.midelia.speech.speak.SpeechSynthesizerHelper;
import com.lansalix.midelia.speech.contract.SpeechAutoShowContract;
import com.lansalix.midelia.speech.domain.SpeechShowData;
import com.lansalix.midelia.speech.handler.SpeechControlHandler;
import com.lansalix.midelia.speech.utils.SpeechRespondUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class SpeechAutoShowActivityPresenter implements SpeechAutoShowContract.Presenter, ISpeechObserver {

    /**
     * True from init until the first asr_ready event produces the greeting; while true, speak
     * waits 1500 ms and onResume does not restart recognition.
     */
    private boolean isInitialized;
    /**
     * Rows of heard text and replies; the same list object is handed to the view in init, so it is
     * changed in place and never replaced.
     */
    private List<SpeechShowData> dataList;
    /**
     * Set after a failure prompt or a control reply, cleared by a final recognition result; while
     * set, another asr_finish_error only restarts recognition instead of prompting again.
     */
    private boolean isAlreadyError;
    private SpeechAutoShowContract.View view;
    /**
     * Pending 30-second close-screen timer, replaced on each timerFinish call.
     */
    private Subscription subscriptionTimer;
    /**
     * Pending delayed-speech timer, replaced on each speak call so only the latest text is spoken.
     */
    private Subscription subscriptionSynthesizerTimer;
    /**
     * Wake word from the last WAKEUP_SUCCESS event, inserted into the greeting built on asr_ready.
     */
    private String wakeUpValue = "";

    public SpeechAutoShowActivityPresenter(SpeechAutoShowContract.View view) {
        this.view = view;
        dataList = new ArrayList<>();
    }

    @Override
    public void init() {
        view.setWakeupContentData(dataList);
        isInitialized = true;

        // Wake-word listening is stopped here and only restarted in onStop.
        WakeUpHelper.getInstance().stop();
        startRecognizer();
    }

    @Override
    public void onStart() {
        // Attaching here pairs with detaching in onStop, so events reach this presenter only
        // between onStart and onStop.
        SpeechSubject.getInstance().attach(this);
    }

    @Override
    public void onDestroy() {


        // Both timers are cancelled so neither calls finishActivity nor speak after the screen is
        // destroyed.
        if (subscriptionTimer != null && !subscriptionTimer.isUnsubscribed()) {
            subscriptionTimer.unsubscribe();
            subscriptionTimer = null;
        }
        if (subscriptionSynthesizerTimer != null && !subscriptionSynthesizerTimer.isUnsubscribed()) {
            subscriptionSynthesizerTimer.unsubscribe();
            subscriptionSynthesizerTimer = null;
        }
        SpeechSynthesizerHelper.getInstance().release();
    }

    /**
     * 开始识别
     */
    private void startRecognizer() {
        // Called from init, from onResume after the greeting, on repeated failures and after a
        // wake word; each call cancels before starting again.
        RecognizerHelper.getInstance().cancel();
        RecognizerHelper.getInstance().enableOffline(true);
        RecognizerHelper.getInstance().start();
    }

    @Override
    public void onResume() {
        // While isInitialized is still true, init has already started recognition, so only later
        // resumes restart it.
        if (!isInitialized) {
            startRecognizer();
        }

    }

    @Override
    public void addData(SpeechShowData data) {
        // Example: with 3 rows the new one lands at index 3, the view gets
        // notifyItemRangeInserted(3, 1) and scrolls to 3; an empty list gets a full refresh
        // instead.
        int positionStart = dataList.size();
        dataList.add(data);
        if (positionStart == 0) {
            view.notifyDataSetChanged();
        } else {
            view.notifyItemRangeInserted(positionStart, dataList.size() - positionStart);
        }
        view.scrollToPosition(dataList.size() - 1);
    }

    @Override
    public void speak(String text) {
        // A pending utterance is cancelled so a newer reply replaces it rather than both playing.
        if (subscriptionSynthesizerTimer != null && !subscriptionSynthesizerTimer.isUnsubscribed()) {
            subscriptionSynthesizerTimer.unsubscribe();
            subscriptionSynthesizerTimer = null;
        }
        // The 1500 ms delay applies only while isInitialized is true, which covers the wake-up
        // greeting because update calls speak before clearing the flag; later replies play at
        // once.
        subscriptionSynthesizerTimer = Observable.timer(isInitialized ? 1500 : 0, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // Any speech still playing is stopped before the new text starts.
                        SpeechSynthesizerHelper.getInstance().stop();
                        SpeechSynthesizerHelper.getInstance().speak(text);
                    }
                });

    }

    @Override
    public void timerFinish() {
        // Each call restarts the countdown, so the screen closes 30 seconds after the last call; a
        // call at 0 s and another at 20 s close it at 50 s.
        if (subscriptionTimer != null && !subscriptionTimer.isUnsubscribed()) {
            subscriptionTimer.unsubscribe();
            subscriptionTimer = null;
        }
        subscriptionTimer = Observable.timer(30, TimeUnit.SECONDS).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        view.finishActivity();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A timer error is only logged, and the screen then stays open.
                        LogUtils.e("SpeechAutoShowActivityPresenter","e=="+throwable.getMessage());
                    }
                });
    }

    @Override
    public void onNewIntent(Intent intent) {
        // A new intent clears the conversation in place and refreshes the whole view.
        dataList.clear();
        view.notifyDataSetChanged();
    }

    @Override
    public void onStop() {
        // Reverses init: speech and recognition stop, wake-word listening resumes, and events stop
        // arriving.
        SpeechSynthesizerHelper.getInstance().stop();
        RecognizerHelper.getInstance().cancel();
        WakeUpHelper.getInstance().start();
        SpeechSubject.getInstance().detach(this);
    }

    @Override
    public void update(SpeechEvent event) {
        LogUtils.e("SpeechAutoShowActivityPresenter","event=="+event+" isInitialized=="+isInitialized+" isAlreadyError=="+isAlreadyError);
        SpeechShowData speechShowData;
        // Branches on the event's action string; actions not listed do nothing.
        switch (event.getAction()) {
            // The first failure in a row shows and speaks a retry prompt and starts the close
            // timer; a later one while the flag is still set just restarts recognition without a
            // prompt.
            case "asr_finish_error":
                //if isAlreadyError false, do this
                if (!isAlreadyError) {
                    speechShowData = SpeechShowData.bulid().setSpeechRespond(SpeechRespondUtils.getRecognizerFailsRespond());
                    addData(speechShowData);
                    speak(speechShowData.getSpeechRespond());
                    isAlreadyError = true;
                    timerFinish();
                } else {
                    startRecognizer();
                }
                break;
            // Only the first asr_ready after init produces the greeting, since the flag is cleared
            // right after speak.
            case "asr_ready":
                //wakeup
                if (isInitialized) {
                    speechShowData = SpeechShowData.bulid().setSpeechRespond(SpeechRespondUtils.getWakeUpRespond(wakeUpValue));
                    addData(speechShowData);
                    speak(speechShowData.getSpeechRespond());
                    isInitialized = false;
                }
                break;
            case "asr_final_result":
                Object data = event.getData();
                // Other data types are ignored; the heard text is shown, the flag is reset so the
                // next failure prompts again, the close timer restarts, and a handler chosen by op
                // type carries out the command.
                if (data instanceof SpeechParseResultVo) {
                    SpeechParseResultVo speechParseResultVo = (SpeechParseResultVo) data;
                    addData(SpeechShowData.bulid().setSpeechText(speechParseResultVo.getRawText()));

                    isAlreadyError = false;
                    timerFinish();
                    SpeechControlHandler handler = new SpeechControlHandler(speechParseResultVo.getOpType());
                    handler.controlSpeech(speechParseResultVo);
                }
                break;
            case "control_success":
                // The reply is shown and spoken only when the data is a String, yet the flag is
                // set either way, so a following asr_finish_error restarts recognition silently.
                if (event.getData() != null && event.getData() instanceof String) {
                    speechShowData = SpeechShowData.bulid().setSpeechRespond((String) event.getData());
                    addData(speechShowData);
                    speak(speechShowData.getSpeechRespond());
                }
                isAlreadyError = true;
                break;
            case "control_fails":
                if (event.getData() != null && event.getData() instanceof String) {
                    speechShowData = SpeechShowData.bulid().setSpeechRespond((String) event.getData());
                    addData(speechShowData);
                    speak(speechShowData.getSpeechRespond());
                }
                isAlreadyError = true;
                break;
            case "control_finish":
                view.finishActivity();
                break;
            case "control_other":
                // Handled like a first recognition failure whatever the flag's value.
                speechShowData = SpeechShowData.bulid().setSpeechRespond(SpeechRespondUtils.getRecognizerFailsRespond());
                addData(speechShowData);
                speak(speechShowData.getSpeechRespond());
                isAlreadyError = true;
                timerFinish();
                break;
            case "WAKEUP_SUCCESS":
                // The wake word is shown as the user's line and kept for the greeting, then
                // recognition starts again.
                if (event.getData() instanceof WakeUpResult) {
                    WakeUpResult wakeUpResult = (WakeUpResult) event.getData();
                    wakeUpValue = wakeUpResult.getWord();
                    addData(SpeechShowData.bulid().setSpeechText(wakeUpResult.getWord()));
                    startRecognizer();

                }
                break;
            case "asr_exit":
                break;
        }
    }
}
