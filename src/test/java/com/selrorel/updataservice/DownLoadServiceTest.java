package com.selrorel.updataservice;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.selrorel.updataservice.activity.TVUpdate;
import com.selrorel.updataservice.service.DownLoadService;
import com.sylavex.helper.TVActivityHelper2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandIn;
import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Self-update check: the service asks the server for the release of the package it is given
 * under extra_key_data and, when the release's versionCode is newer, opens the TV update prompt
 * (this package name contains "tv") with the release's force flag.
 */
@RunWith(RobolectricTestRunner.class)
public class DownLoadServiceTest {

    @Test
    public void newerReleaseOpensThePrompt() throws Exception {
        StandInServer server = StandIn.start();
        Application app = RuntimeEnvironment.getApplication();
        String packagePath = app.getPackageName() + "." + TVActivityHelper2.FLAVOR;
        JsonObject release = new JsonObject();
        release.addProperty("packageName", packagePath);
        release.addProperty("apkName", "launcher.apk");
        release.addProperty("apkPath", "apk/launcher.apk");
        release.addProperty("downloadNum", 3);
        release.addProperty("forceUpdate", 1);
        release.addProperty("introduct", "修复若干问题");
        release.addProperty("versionCode", 100000);
        server.store.insert("appRelease", release);

        Intent intent = new Intent(app, DownLoadService.class);
        intent.putExtra("extra_key_data", packagePath);
        Robolectric.buildService(DownLoadService.class, intent).create().startCommand(0, 1);

        Intent opened = null;
        for (int i = 0; i < 100 && opened == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            opened = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(opened);
        assertEquals(TVUpdate.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("FORCE_UPDATA", false));
    }
}
