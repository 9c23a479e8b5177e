package com.selrorel.updataservice;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.Button;

import com.google.gson.JsonObject;
import com.selrorel.updataservice.activity.TVUpdate;
import com.selrorel.updataservice.service.DownLoadService;
import com.sylavex.helper.TVActivityHelper2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import standin.StandIn;
import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Self-update: the service asks the server for the release of the package it is given under
 * extra_key_data; a newer one opens the TV update prompt (this package name contains "tv"), whose
 * 立即升级 downloads the release's file onto the mounted storage and hands it to the installer
 * through the app's file provider.
 */
@RunWith(RobolectricTestRunner.class)
public class DownLoadServiceTest {

    @Test
    public void newerReleaseIsDownloadedAndHandedToTheInstaller() throws Exception {
        StandInServer server = StandIn.start();
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        String packagePath = app.getPackageName() + "." + TVActivityHelper2.FLAVOR;
        // The installed release (4.1.0) is followed by a newer one on the server, its file at a new path.
        JsonObject release = server.store.first("appRelease", "packageName", packagePath);
        release.addProperty("versionCode", 420);
        release.addProperty("version", "4.2.0");
        release.addProperty("apkPath", "apk/launcher-4.2.0.apk");

        Intent intent = new Intent(app, DownLoadService.class).putExtra("extra_key_data", packagePath);
        ServiceController<DownLoadService> service = Robolectric.buildService(DownLoadService.class, intent).create();
        service.startCommand(0, 1);
        Intent opened = nextStarted(app);
        assertNotNull(opened);
        assertEquals(TVUpdate.class.getName(), opened.getComponent().getClassName());
        assertFalse(opened.getBooleanExtra("FORCE_UPDATA", true));

        // The prompt binds the service and shows the release's notes; 立即升级 downloads it.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, DownLoadService.class), service.get().onBind(intent));
        TVUpdate prompt = Robolectric.buildActivity(TVUpdate.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Button confirm = prompt.findViewById(R.id.tv_confirm_upgrade);
        assertEquals("立即升级", confirm.getText().toString());
        confirm.performClick();

        Intent install = nextStarted(app);
        assertNotNull(install);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        Uri uri = install.getData();
        assertEquals("content", uri.getScheme());
        assertEquals(app.getPackageName() + ".fileprovider", uri.getAuthority());
        assertTrue((install.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        File file = new File(Environment.getExternalStorageDirectory(), "temp/" + packagePath.replace(".", "_") + ".apk");
        assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains("\"version\":\"4.2.0\""));
        assertTrue(prompt.isFinishing());
    }

    private static Intent nextStarted(Application app) throws InterruptedException {
        Intent started = null;
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(app).getNextStartedActivity();
        }
        return started;
    }
}
