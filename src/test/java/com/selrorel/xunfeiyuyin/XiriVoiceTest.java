/*
 * Drives the voice command path end to end. setUp seeds a family, the device cache and an empty
 * scene list, then registers the test on the EventBus. The first test sends the init broadcast and
 * waits for AppService to hold the uploaded global command JSON. It then finds the key whose word
 * list contains 回家模式 and starts MyService with that key. Both tests read the outcome from
 * mockSpeech, which only the MOCK_SPEECH subscriber sets.
 */
package com.selrorel.xunfeiyuyin;

import android.content.Intent;

import com.iflytek.xiri.AppService;
import com.selrorel.singleusb.usbhostdemo.cache.DeviceCacheHelper;
import com.sylavex.cache.DeviceCacheImpl;
import com.sylavex.model.FamilyModel;
import com.sylavex.utils.AppCacheSettings;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import java.util.Map;

import standin.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class XiriVoiceTest {
    /**
     * Holds the last MOCK_SPEECH payload. It stays null until an event arrives, so both assertions
     * need the service to post one.
     */
    private String mockSpeech;

    /**
     * POST mode runs the handler on the posting thread, so no looper idle is needed before the
     * assertions read the field.
     */
    @Subscriber(tag = "MOCK_SPEECH", mode = ThreadMode.POST)
    public void onMockSpeech(String actions) {
        mockSpeech = actions;
    }

    @Before
    public void setUp() {
        StandIn.start();
        FamilyModel family = new FamilyModel();
        family.setId("f1");
        AppCacheSettings.setFamilyInfo(family);
        // what the application and the box's device hub have set up before they send the broadcast
        DeviceCacheImpl.initialization(new DeviceCacheHelper());
        AppCacheSettings.setSceneAndSceneItem(new java.util.ArrayList<>());
        // Registered after the caches exist. tearDown unregisters it, so an earlier test instance
        // is not also called.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void familyCommandWordsAreUploadedAndAHeardCommandReachesTheBox() throws Exception {
        // Resets the uploaded global so that uploadedGlobal() starts null, which the poll below
        // expects.
        AppService.updateGlobal(null, null);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.zalsanix.action.init_xunfeiyuying"));
        // Robolectric runs the receivers for the init broadcast only when the main looper idles.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // The upload may finish off the main thread. The loop polls up to 100 times at 50 ms,
        // about 5 s. If the value is still null, new JSONObject(null) throws and the test fails.
        for (int i = 0; i < 100 && AppService.uploadedGlobal() == null; i++) {
            Thread.sleep(50);
        }
        JSONObject commands = new JSONObject(AppService.uploadedGlobal()).getJSONObject("_commands");
        String key = null;
        // The keys are opaque ids, so the match is on each serialised word array. If several keys
        // contain the phrase, the last one wins.
        for (java.util.Iterator<String> it = commands.keys(); it.hasNext(); ) {
            String k = it.next();
            if (commands.getJSONArray(k).toString().contains("回家模式")) {
                key = k;
            }
        }
        // The whole _commands object is the failure message, so a missing phrase shows what was
        // uploaded.
        assertTrue(commands.toString(), key != null);

        // the assistant hears "回家模式" and starts the app's voice service with the command's key
        Intent heard = new Intent(RuntimeEnvironment.getApplication(), MyService.class).putExtra("_command", key);
        // startCommand(0, 1) calls onStartCommand with the heard intent, flags 0 and start id 1.
        Robolectric.buildService(MyService.class, heard).create().startCommand(0, 1);

        // mockSpeech is JSON keyed by action name. The paramStr of EXECUTE_RT_SCENE is the scene
        // that the 回家模式 key leads to.
        Map<?, ?> action = (Map<?, ?>) com.midelia.lib.base.utils.JsonUtils.fromJson(mockSpeech, Map.class);
        assertEquals("1", ((Map<?, ?>) action.get("EXECUTE_RT_SCENE")).get("paramStr"));
    }

    @Test
    public void unknownCommandPostsNothingToRun() {
        AppCacheSettings.setSpeechMap(new java.util.HashMap<>());
        Intent heard = new Intent(RuntimeEnvironment.getApplication(), MyService.class).putExtra("_command", "404");
        Robolectric.buildService(MyService.class, heard).create().startCommand(0, 1);

        assertEquals("", mockSpeech);
    }
}
