package com.midelia.government.common;

import android.app.Application;
import android.os.Looper;

import com.midelia.base.utils.SharedPreferencesUtils;
import com.midelia.lib.base.utils.ApplicationUtils;
import com.midelia.lib.base.utils.JsonUtils;
import com.sylavex.model.FamilyModel;
import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.utils.AppCacheSettings;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import standin.StandIn;
import standin.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the government message screens find on a logged-in box: the seeded user c1 of family f1
 * (project p1 / PJ001) in the login cache, and the stand-in server answering.
 */
public final class GovTestSupport {

    private GovTestSupport() {
    }

    public static StandInServer loggedIn() {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationUtils.init(app, false);
        SharedPreferencesUtils.init(app);
        StandInServer server = StandIn.start();
        AppCacheSettings.setFamilyInfo(JsonUtils.fromJson(
                "{\"id\":\"f1\",\"projectId\":\"p1\",\"projectCode\":\"PJ001\",\"houseNum\":\"1栋101\"}", FamilyModel.class));
        AppCacheSettings.setUser(JsonUtils.fromJson(
                "{\"custGlobalId\":\"c1\",\"name\":\"张大爷\",\"mobile\":\"13800000001\",\"role\":\"1\"}", MyTvBoxUserVo.class));
        return server;
    }

    /** Lets the requests on the io threads answer and their results reach the main thread. */
    public static void settle() {
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
    }
}
