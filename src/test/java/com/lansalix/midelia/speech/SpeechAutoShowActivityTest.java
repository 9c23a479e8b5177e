/*
 * Drives SpeechAutoShowActivity under Robolectric by feeding recognizer results straight into the
 * "asr" event manager, then checks the dialog's list and whether it is finishing. Each test
 * creates WakeUpAndUnlockService, then sets up the activity and drains the main looper. It then
 * feeds one final_result JSON and drains the looper again before asserting.
 */
package com.lansalix.midelia.speech;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.baidu.speech.EventManagerFactory;
import com.lansalix.midelia.R;
import com.midelia.speech.recognizer.WakeUpAndUnlockService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SpeechAutoShowActivityTest {

    @Test
    public void dialogGreetsShowsWhatWasSaidAndClosesOnFinish() {
        // The wake-up service is created before the activity is built, in the same order in both
        // tests.
        Robolectric.buildService(WakeUpAndUnlockService.class).create();
        ActivityController<SpeechAutoShowActivity> controller = Robolectric.buildActivity(SpeechAutoShowActivity.class).setup();
        // Runs the work the activity posted during setup, so the adapter already holds its first
        // row when it is counted.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = controller.get().findViewById(R.id.rv_speech);
        // the recogniser is ready: the greeting is the first row
        assertEquals(1, list.getAdapter().getItemCount());

        // The event is "asr.partial", but its result_type is final_result. The parsed result
        // carries domain "speech" and intent "finish", the pair this test expects to close the
        // dialog.
        EventManagerFactory.get("asr").feed("asr.partial", "{\"error\":0,\"result_type\":\"final_result\","
                + "\"results_recognition\":[\"退出\"],\"origin_result\":{\"raw_text\":\"退出\",\"results\":["
                + "{\"domain\":\"speech\",\"intent\":\"finish\",\"object\":{}}]}}");
        // Drains the looper again so any work posted in answer to the event has run before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idle();

        // Two rows: the greeting and the recognised text, with no reply row for a finish command.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void unknownCommandIsAnsweredAndTheDialogStays() {
        Robolectric.buildService(WakeUpAndUnlockService.class).create();
        ActivityController<SpeechAutoShowActivity> controller = Robolectric.buildActivity(SpeechAutoShowActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = controller.get().findViewById(R.id.rv_speech);

        EventManagerFactory.get("asr").feed("asr.partial", "{\"error\":0,\"result_type\":\"final_result\","
                + "\"results_recognition\":[\"唱首歌\"],\"origin_result\":{\"raw_text\":\"唱首歌\",\"results\":["
                + "{\"domain\":\"music\",\"intent\":\"play\",\"object\":{}}]}}");
        shadowOf(Looper.getMainLooper()).idle();

        // greeting, what was said, and the "didn't understand" reply
        assertEquals(3, list.getAdapter().getItemCount());
        // A domain and intent pair the dialog has no command for gets a reply row but leaves the
        // activity open.
        assertFalse(controller.get().isFinishing());
    }
}
