/*
 * Tests WakeUpAndUnlockService as the launcher starts it. setUp builds a FragmentActivity, lets
 * newInstance start the service and discards the permission request it opens, then creates and
 * starts the service from that same intent before naming SpeechAutoShowActivity as the wake-up
 * target and starting WakeUpHelper. Engine events are fed into the "wp" and "asr" managers of
 * EventManagerFactory, and the main looper is idled so their handling runs. Every SpeechEvent
 * published on SpeechSubject lands in the events list through the attached observer, and tests
 * read its last element. tearDown detaches the observer and releases WakeUpHelper so the
 * singletons carry nothing into the next test.
 */
package com.midelia.speech.recognizer;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.os.Looper;

import com.baidu.speech.EventManagerFactory;
import com.lansalix.midelia.speech.SpeechAutoShowActivity;
import com.midelia.speech.observer.ISpeechObserver;
import com.midelia.speech.observer.SpeechEvent;
import com.midelia.speech.observer.SpeechSubject;
import com.midelia.speech.recognizer.domain.SpeechParseResultVo;
import com.midelia.speech.recognizer.domain.WakeUpResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WakeUpAndUnlockServiceTest {
    private final List<SpeechEvent> events = new ArrayList<>();
    /**
     * The method reference is stored once in a field, so attach and detach receive the same
     * instance and the detach in tearDown removes it.
     */
    private final ISpeechObserver observer = events::add;

    @Before
    public void setUp() {
        SpeechSubject.getInstance().attach(observer);
        // as the launcher's main screen does once its permission chain is through
        Activity main = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WakeUpAndUnlockService.newInstance(main);
        shadowOf(main).getNextStartedActivity(); // the recogniser's permission request
        // The service intent that newInstance started is replayed into the service controller, so
        // the service starts from the very intent the launcher built.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(WakeUpAndUnlockService.class, started).create().startCommand(0, 1);
        // The target class and extra key are set before start(), so a wake word already has an
        // activity to open.
        WakeUpHelper.getInstance().setWakeUpActivity(SpeechAutoShowActivity.class.getName(), "key_data");
        WakeUpHelper.getInstance().start();
    }

    @After
    public void tearDown() {
        SpeechSubject.getInstance().detach(observer);
        WakeUpHelper.getInstance().release();
    }

    @Test
    public void wakeWordOpensTheVoiceDialog() {
        EventManagerFactory.get("wp").feed("wp.data", "{\"errorCode\":0,\"word\":\"小智小智\"}");
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SpeechAutoShowActivity.class.getName(), started.getComponent().getClassName());
        // The WakeUpResult travels as a Serializable under the key set in setUp and carries the
        // spoken word.
        assertEquals("小智小智", ((WakeUpResult) started.getSerializableExtra("key_data")).getWord());
        // WAKEUP_SUCCESS has to be the last event the observer saw after idling.
        assertEquals("WAKEUP_SUCCESS", events.get(events.size() - 1).getAction());
    }

    @Test
    public void serviceStoppedBySystemLetsGoOfTheMicrophoneAndListensAgainWhenRecreated() {
        // Destroying the service when the system stops it has to stop the wake-up engine, which
        // releases the microphone.
        Robolectric.buildService(WakeUpAndUnlockService.class).create().destroy();
        assertFalse(EventManagerFactory.get("wp").isStarted());

        // START_STICKY: the system creates the service again
        Robolectric.buildService(WakeUpAndUnlockService.class).create();
        // After the new create, recognition can start again, and asr_ready is then the latest
        // event.
        RecognizerHelper.getInstance().start();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(EventManagerFactory.get("asr").isStarted());
        assertEquals("asr_ready", events.get(events.size() - 1).getAction());
    }

    @Test
    public void failedWakeUpOpensNothing() {
        // A non-zero errorCode must start no activity; only the application's queue of started
        // activities is checked.
        EventManagerFactory.get("wp").feed("wp.data", "{\"errorCode\":38,\"errorDesc\":\"no model\"}");
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void recognisedSpeechReachesObserversAsACommand() {
        RecognizerHelper.getInstance().start();
        // The final result carries two candidates, with video first and devices second.
        EventManagerFactory.get("asr").feed("asr.partial", "{\"error\":0,\"result_type\":\"final_result\","
                + "\"results_recognition\":[\"打开客厅灯\"],\"origin_result\":{\"raw_text\":\"打开客厅灯\",\"results\":["
                + "{\"domain\":\"video\",\"intent\":\"play\",\"object\":{\"videoName\":\"客厅灯\"}},"
                + "{\"domain\":\"devices\",\"intent\":\"open\",\"object\":{\"deviceName\":\"客厅灯\"}}]}}");
        shadowOf(Looper.getMainLooper()).idle();

        SpeechEvent last = events.get(events.size() - 1);
        assertEquals("asr_final_result", last.getAction());
        // The event data is the parsed command, and getName looks up a field of the chosen
        // result's object by its key.
        SpeechParseResultVo vo = (SpeechParseResultVo) last.getData();
        // with several results the devices domain wins, whatever its place
        assertEquals("devices", vo.getOpType());
        assertEquals("open", vo.getOpAction());
        assertEquals("客厅灯", vo.getName("deviceName"));
    }

    @Test
    public void recognitionErrorIsReported() {
        RecognizerHelper.getInstance().start();
        // Error 7 with sub_error 7001 reaches observers as asr_finish_error; nothing else about
        // the screen is asserted here.
        EventManagerFactory.get("asr").feed("asr.finish", "{\"error\":7,\"sub_error\":7001,\"desc\":\"No match\"}");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("asr_finish_error", events.get(events.size() - 1).getAction());
    }
}
