/*
 * Follows a spoken page name from SpeechAutoShowActivity to SpeechResultListActivity and back to
 * the speech observers. The test signs in, attaches a recording observer to the SpeechSubject
 * singleton, creates the wake-up service and launches the dialog. It then blocks until the
 * "activity" handler has loaded its offline pages, and only after that feeds the recognizer.
 * tearDown finishes the launched activities and detaches the observer, because the singleton
 * subject keeps its observers between tests.
 */
package com.lansalix.midelia.speech;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.baidu.speech.EventManagerFactory;
import com.lansalix.midelia.R;
import com.lansalix.midelia.speech.handler.SpeechControlHandler;
import com.midelia.speech.observer.ISpeechObserver;
import com.midelia.speech.observer.SpeechEvent;
import com.midelia.speech.observer.SpeechSubject;
import com.midelia.speech.recognizer.WakeUpAndUnlockService;
import com.selrorel.lib.restapi.vo.tvbox.ActivityNameVo;
import com.selrorel.singleusb.DevicesStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A spoken page name with the box's page menus (from the stand-in server) cached: the voice
 * dialog offers the pages in the result list, and choosing one asks the launcher to open it.
 */
@RunWith(RobolectricTestRunner.class)
public class SpeechResultListActivityTest {
    /**
     * Every SpeechEvent the subject sends to observer, in arrival order; the last one is the
     * effect of the click in the list.
     */
    private final List<SpeechEvent> events = new ArrayList<>();
    /**
     * A single observer instance, so the reference attached in the test is the one tearDown can
     * detach.
     */
    private final ISpeechObserver observer = events::add;

    @After
    public void tearDown() {
        DevicesStandIn.finishAll();
        SpeechSubject.getInstance().detach(observer);
    }

    @Test
    public void pageNameFittingSeveralPagesOffersThemAndTheChoiceOpensIt() throws Exception {
        DevicesStandIn.signIn();
        SpeechSubject.getInstance().attach(observer);
        Robolectric.buildService(WakeUpAndUnlockService.class).create();
        SpeechAutoShowActivity dialog = DevicesStandIn.launch(SpeechAutoShowActivity.class, new Intent());
        // toList().toBlocking().single() waits until the loading observable completes, so the page
        // menus are cached before the spoken command is fed.
        new SpeechControlHandler<>("activity").loadOffLineSpeech().toList().toBlocking().single();

        // The object carries activityName; the "activity" domain with intent "open" asks for a
        // page by that name.
        EventManagerFactory.get("asr").feed("asr.partial", "{\"error\":0,\"result_type\":\"final_result\","
                + "\"results_recognition\":[\"打开健康\"],\"origin_result\":{\"raw_text\":\"打开健康\",\"results\":["
                + "{\"domain\":\"activity\",\"intent\":\"open\",\"object\":{\"activityName\":\"健康\"}}]}}");
        // A one-element array lets the lambda store the intent it finds, since a local captured by
        // a lambda must be effectively final.
        Intent[] started = new Intent[1];
        // Each check takes the next started intent and keeps it only when it names a component;
        // the condition turns true once one has been kept.
        DevicesStandIn.until(() -> {
            Intent next = shadowOf(dialog).getNextStartedActivity();
            if (next != null && next.getComponent() != null) { // the dialog also asks for the microphone
                started[0] = next;
            }
            return started[0] != null;
        });
        assertEquals(SpeechResultListActivity.class.getName(), started[0].getComponent().getClassName());
        // The captured intent is launched as it is, so the list activity receives whatever the
        // dialog put into it.
        SpeechResultListActivity list = DevicesStandIn.launch(SpeechResultListActivity.class, started[0]);
        RecyclerView rows = list.findViewById(R.id.rv_result);
        // Measuring and laying out at 1280x720 makes the RecyclerView create its child rows;
        // before layout getChildAt(0) has no row to click.
        rows.measure(0, 0);
        rows.layout(0, 0, 1280, 720);
        // Two cached pages fit the spoken name, so two rows.
        assertEquals(2, rows.getAdapter().getItemCount());

        rows.getChildAt(0).performClick();
        // The click is judged by the last recorded event, which must be an "activity" event
        // carrying the chosen page's ActivityNameVo.
        SpeechEvent chosen = events.get(events.size() - 1);
        assertEquals("activity", chosen.getAction());
        assertEquals("THIRD_PLATFORM_HEALTH_DATA", ((ActivityNameVo) chosen.getData()).getAction());
    }
}
