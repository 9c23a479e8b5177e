/*
 * Checks that a launcher tile action of the form "/module_chatui/activity/meeting:<room>" opens
 * the TRTC video room. The number after the colon becomes an int room id, and the cached user's
 * custGlobalId becomes the TRTC user id.
 */
package com.selrorel.camera;

import android.app.Activity;
import android.content.Intent;

import com.lorrevik.ActivityJumpManager;
import com.midelia.lib.base.utils.JsonUtils;
import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.utils.AppCacheSettings;
import com.tencent.liteav.demo.trtc.TRTCVideoRoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 视频会议: a tile whose action is "/module_chatui/activity/meeting:<room>" opens the TRTC room of
 * that number for the box's user.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoMeetingTest {

    @Test
    public void meetingTileOpensItsRoomForTheUser() {
        // Starts the server and app support the jump manager relies on; its return value is not
        // needed here.
        CameraTestSupport.start();
        // Only custGlobalId is set, because that is the field the room intent is expected to
        // carry.
        AppCacheSettings.setUser(JsonUtils.fromJson("{\"custGlobalId\":\"c1\"}", MyTvBoxUserVo.class));
        Activity launcher = Robolectric.buildActivity(Activity.class).setup().get();

        // "meeting:8" is expected to become room id 8, which is read back below as an int extra
        // with default 0.
        ActivityJumpManager.getJumpManager().funcTypeJump(launcher, "/module_chatui/activity/meeting:8", "", "视频会议", false);

        Intent room = shadowOf(launcher).getNextStartedActivity();
        assertEquals(TRTCVideoRoomActivity.class.getName(), room.getComponent().getClassName());
        assertEquals(8, room.getIntExtra(TRTCVideoRoomActivity.KEY_ROOM_ID, 0));
        assertEquals("c1", room.getStringExtra(TRTCVideoRoomActivity.KEY_USER_ID));
        // Building the room from the captured intent checks that the activity starts with those
        // extras and does not throw.
        Robolectric.buildActivity(TRTCVideoRoomActivity.class, room).setup();
    }
}
