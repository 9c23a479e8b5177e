/*
 * Calls SpeechControlHandler.controlSpeech directly with parsed results for the scene and activity
 * domains, with no dialog or recognizer. Scene commands are observed through the default EventBus,
 * where this test object registers itself and collects every Item posted with tag
 * EXECUTE_RT_SCENE. Activity commands are observed through a SpeechSubject observer attached only
 * around the call. setUp caches user u1 and three scenes, two sharing a name, in AppCacheSettings
 * for the handler to read.
 */
package com.lansalix.midelia.speech.handler;

import android.os.Looper;

import com.midelia.speech.observer.ISpeechObserver;
import com.midelia.speech.observer.SpeechEvent;
import com.midelia.speech.observer.SpeechSubject;
import com.midelia.speech.recognizer.domain.SpeechParseResultVo;
import com.selrorel.lib.restapi.vo.tvbox.ActivityNameVo;
import com.sylavex.model.SceneModel;
import com.sylavex.model.UserModel;
import com.sylavex.mybean.Item;
import com.sylavex.utils.AppCacheSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SpeechControlHandlerTest {
    /**
     * Scene items in the order they were posted; empty means no scene ran.
     */
    private final List<Item> executed = new ArrayList<>();

    /**
     * ThreadMode.POST delivers on the posting thread, so the scene tests assert right after
     * controlSpeech without draining a looper.
     */
    @Subscriber(tag = "EXECUTE_RT_SCENE", mode = ThreadMode.POST)
    public void onScene(Item item) {
        executed.add(item);
    }

    @Before
    public void setUp() {
        StandIn.awaitModuleApps();
        // Registered before any command so the posted items reach onScene; tearDown unregisters
        // because the default bus outlives the test.
        EventBus.getDefault().register(this);
        UserModel user = new UserModel();
        user.setId("u1");
        AppCacheSettings.setIhomeUser(user);
        // Scenes 7 and 9 have the same name, and 7 is listed first.
        AppCacheSettings.setSceneAndSceneItem(Arrays.asList(scene(7L, "回家模式"), scene(8L, "离家模式"), scene(9L, "回家模式")));
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void sceneCommandRunsTheFirstSceneOfThatName() {
        new SpeechControlHandler("scene").controlSpeech(new SpeechParseResultVo("回家模式", "scene", "execute", "{\"sceneName\":\"回家模式\"}"));

        assertEquals(1, executed.size());
        // 7 rather than 9: of two scenes with the spoken name, the one listed first runs.
        assertEquals(Long.valueOf(7L), executed.get(0).sceneId);
        // The user id comes from the user cached in setUp.
        assertEquals("u1", executed.get(0).userId);
    }

    @Test
    public void sceneCommandForAnUnknownSceneRunsNothing() {
        // A name that matches none of the three cached scenes.
        new SpeechControlHandler("scene").controlSpeech(new SpeechParseResultVo("睡眠模式", "scene", "execute", "{\"sceneName\":\"睡眠模式\"}"));

        assertTrue(executed.isEmpty());
    }

    @Test
    public void sceneCommandWithoutASceneNameRunsNothing() {
        // An empty object gives no sceneName, so there is nothing to match a scene against.
        new SpeechControlHandler("scene").controlSpeech(new SpeechParseResultVo("执行场景", "scene", "execute", "{}"));

        assertTrue(executed.isEmpty());
    }

    @Test
    public void activityCommandSendsOnlyThePageOfTheSpokenName() {
        // The two cached page names begin alike, and the spoken name is pm2's in full; one event
        // for pm2 shows that only the exactly named page is sent.
        SpeechOffLineCacheSettings.saveActivityActionSpeech("{\"dataList\":["
                + "{\"id\":\"pm1\",\"name\":\"健康档案\",\"action\":\"THIRD_PLATFORM_HEALTH_DATA\"},"
                + "{\"id\":\"pm2\",\"name\":\"健康检测\",\"action\":\"/module_telrinia/activity/health_main\"}]}");
        List<SpeechEvent> events = new ArrayList<>();
        ISpeechObserver observer = events::add;
        SpeechSubject.getInstance().attach(observer);
        try {
            new SpeechControlHandler("activity").controlSpeech(new SpeechParseResultVo("打开健康检测", "activity", "open", "{\"activityName\":\"健康检测\"}"));
            // The event goes out through the main looper, so it is drained while the observer is
            // still attached.
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // Detaching in finally keeps this observer off the shared subject even if the call
            // throws.
            SpeechSubject.getInstance().detach(observer);
        }

        assertEquals(1, events.size());
        assertEquals("activity", events.get(0).getAction());
        assertEquals("pm2", ((ActivityNameVo) events.get(0).getData()).getId());
    }

    /**
     * Only id and name are set on the scene.
     */
    private static SceneModel scene(Long id, String name) {
        SceneModel scene = new SceneModel();
        scene.setId(id);
        scene.setName(name);
        return scene;
    }
}
