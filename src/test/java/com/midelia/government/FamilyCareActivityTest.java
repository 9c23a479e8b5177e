/*
 * Opens FamilyCareActivity through an explicit class-name intent, once plain and once with a type
 * extra of doctor. Before that it seeds the cached family and user and calls StandIn.start().
 * After each open it waits for the answers, then reads the first list row's content and, for the
 * doctor variant, the title.
 */
package com.midelia.government;

import android.app.Application;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.midelia.base.utils.SharedPreferencesUtils;
import com.midelia.lib.base.utils.ApplicationUtils;
import com.midelia.lib.base.utils.JsonUtils;
import com.sylavex.model.FamilyModel;
import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.utils.AppCacheSettings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

import standin.StandIn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The family care inbox as the health screens open it by class name: the relatives' messages to
 * the user's mobile, or with type=doctor the doctor's advice.
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyCareActivityTest {

    /**
     * Assigned anew before each test.
     */
    private Application mApp;

    @Before
    public void setUp() {
        mApp = RuntimeEnvironment.getApplication();
        ApplicationUtils.init(mApp, false);
        SharedPreferencesUtils.init(mApp);
        StandIn.start();
        // Seeds family f1 and user c1 through AppCacheSettings; open() builds the screen only
        // after this.
        AppCacheSettings.setFamilyInfo(JsonUtils.fromJson("{\"id\":\"f1\",\"projectId\":\"p1\",\"projectCode\":\"PJ001\"}", FamilyModel.class));
        AppCacheSettings.setUser(JsonUtils.fromJson("{\"custGlobalId\":\"c1\",\"name\":\"张大爷\",\"mobile\":\"13800000001\"}", MyTvBoxUserVo.class));
    }

    private FamilyCareActivity open(String type) {
        Intent intent = new Intent();
        // buildActivity below still builds FamilyCareActivity and hands it this intent, extras
        // included, as getIntent().
        intent.setClassName("com.midelia.tv.launcher", "com.midelia.government.FamilyCareActivity");
        if (type != null) {
            intent.putExtra("type", type);
        }
        FamilyCareActivity activity = Robolectric.buildActivity(FamilyCareActivity.class, intent).setup().get();
        // The answers arrive on other threads, so the loop alternates a real 50 ms sleep with 100
        // ms of main-looper time, twenty times (about one second of wall time), so that results
        // posted back to the main thread run.
        for (int i = 0; i < 20; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Restores the interrupt flag rather than dropping it; the loop then carries on.
                Thread.currentThread().interrupt();
            }
            shadowOf(android.os.Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
        return activity;
    }

    private static String firstRowText(ListView list) {
        // Returns null for an empty adapter, so an empty list fails the assertion with null rather
        // than an index error; otherwise it reads the first row's content field through get().
        return list.getAdapter().getCount() == 0 ? null : String.valueOf(((com.midelia.government.vm.FamilyCareItemVM) list.getAdapter().getItem(0)).content.get());
    }

    @Test
    public void relativesMessagesAndDoctorsAdvice() {
        FamilyCareActivity care = open(null);
        assertEquals("爸，天冷了记得加衣服。", firstRowText(care.binding.fCListview));

        // A second, separate activity; the same seeded cache serves both opens.
        FamilyCareActivity doctor = open("doctor");
        assertEquals("医生建议", doctor.binding.title.getText().toString());
        assertEquals("血压偏高，请按时服药，少吃盐。", firstRowText(doctor.binding.fCListview));
    }
}
