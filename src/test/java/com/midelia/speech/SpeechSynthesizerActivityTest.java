/*
 * Checks the speech screens against the recogniser and wake-up engines that EventManagerFactory
 * hands out under the names "asr" and "wp". Tests push engine events with feed() and read
 * isStarted() to see whether a screen left an engine listening. Three of the four tests create
 * WakeUpAndUnlockService first, and fed events reach the screens only after the main looper is
 * idled. The last test calls BaiduSpeechSynthesizer.init directly and records its callbacks in
 * arrays that the anonymous listener can write to.
 */
package com.midelia.speech;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.baidu.speech.EventManagerFactory;
import com.midelia.speech.recognizer.WakeUpAndUnlockService;
import com.midelia.speech.speak.BaiduSpeechSynthesizer;
import com.midelia.speech.speak.domain.SpeakError;
import com.midelia.speech.speak.interfaces.ISpeechSynthesizerListener;

import com.lansalix.midelia.speech.SpeechAutoShowActivity;
import com.midelia.speech.recognizer.WakeUpHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SpeechSynthesizerActivityTest {

    @Test
    public void testScreenLogsTheRecognisersEventsAndListensAgainAfterAnError() {
        Robolectric.buildService(WakeUpAndUnlockService.class).create();
        SpeechSynthesizerActivity activity = Robolectric.buildActivity(SpeechSynthesizerActivity.class).setup().get();
        // Idling the main looper runs the queued work that writes the first log line before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        TextView log = activity.findViewById(R.id.txtLog);
        assertTrue(log.getText().toString().contains("准备识别"));
        // the remote reaches the log, whose UP and DOWN scroll it
        assertTrue(activity.getWindow().getDecorView().getFocusables(View.FOCUS_DOWN).contains(log.getParent()));

        // An asr.finish with a non-zero error is the failure after which recognition has to start
        // again, once the looper has run.
        EventManagerFactory.get("asr").feed("asr.finish", "{\"error\":7,\"sub_error\":7001,\"desc\":\"No match\"}");
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(EventManagerFactory.get("asr").isStarted());
    }

    @Test
    public void wakeUpListeningStaysOffWhenTheScreenComesBackToFront() {
        Robolectric.buildService(WakeUpAndUnlockService.class).create();
        ActivityController<SpeechSynthesizerActivity> screen = Robolectric.buildActivity(SpeechSynthesizerActivity.class).setup();
        // While the screen is in front, the wake-up engine stays stopped.
        assertFalse(EventManagerFactory.get("wp").isStarted());
        // HOME, then back to the same screen
        screen.pause().stop();
        // Stopping the screen hands the wake word back, so the wake-up engine is started.
        assertTrue(EventManagerFactory.get("wp").isStarted());
        screen.restart().resume();

        // Resuming the same instance after a restart, not only a fresh create, must stop the
        // wake-up engine again.
        assertFalse(EventManagerFactory.get("wp").isStarted());
    }

    @Test
    public void wakeUpTestScreenOpensTheSynthesizerOnTheWakeWord() {
        Robolectric.buildService(WakeUpAndUnlockService.class).create();
        // the voice dialog that the main screen names for the wake word
        WakeUpHelper.getInstance().setWakeUpActivity(SpeechAutoShowActivity.class.getName(), "key_data");
        WakeUpTestActivity activity = Robolectric.buildActivity(WakeUpTestActivity.class).setup().get();
        // btn_start is pressed before the feed, so the wake word arrives while the test screen is
        // listening.
        activity.findViewById(R.id.btn_start).performClick();

        EventManagerFactory.get("wp").feed("wp.data", "{\"errorCode\":0,\"word\":\"指点指点\"}");
        shadowOf(Looper.getMainLooper()).idle();

        List<String> started = new ArrayList<>();
        // Every started intent is drained, because the wake word can start more than one activity
        // and the synthesizer screen need not be the first of them.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            started.add(String.valueOf(next.getComponent()));
        }
        assertTrue(started.toString(), started.toString().contains(SpeechSynthesizerActivity.class.getName()));
    }

    @Test
    public void synthesizerStaysOffWhenTheEngineLicenceIsRefused() {
        final List<SpeakError> errors = new ArrayList<>();
        // A one-element array lets the anonymous listener set the flag, because captured locals
        // must be effectively final.
        final boolean[] ready = {false};
        new BaiduSpeechSynthesizer().init(RuntimeEnvironment.getApplication(), new ISpeechSynthesizerListener() {
            public void initSuccess() { ready[0] = true; }
            public void onError(SpeakError error) { errors.add(error); }
            public void onSpeechStart() { }
            public void onSpeechProgressChanged(int progress) { }
            public void onSpeechFinish() { }
            public void onSynthesizeStart() { }
            public void onSynthesizeDataArrived(byte[] data, int progress) { }
            public void onSynthesizeFinish() { }
            public void onSynthesizeStop() { }
        });

        // The checks run right after init returns, so the refusal has to be reported during init
        // itself: no initSuccess, and a first error with code -1.
        assertFalse(ready[0]);
        assertEquals(-1, errors.get(0).getCode());
    }
}
