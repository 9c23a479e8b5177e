/*
 * Opens the feedback detail page the way a pushed REPORT does: by a class-name string, with the
 * report id under the extra "id". It then checks the fields bound from the event row. The two
 * tests differ in reply and pictures: one has a reply and no pictures, the other an empty reply
 * and two comma-separated picture paths. For the second, the test checks that the question and
 * location still show.
 */
package com.midelia.government.common;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.midelia.government.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;

/**
 * A REPORT push opens the feedback detail page by class name with the report's id, as the device
 * hub does: the page shows the report the server holds, with its reply.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackDetailsActivityTest {

    @Test
    public void pushedReportShowsQuestionAndReply() {
        StandInServer server = GovTestSupport.loggedIn();
        // The app reads the report's times as millisecond timestamps.
        server.store.insert("event", JsonParser.parseString("{\"id\":\"e9\",\"projectId\":\"p1\",\"content\":\"电梯异响\","
                + "\"location\":\"2栋电梯\",\"result\":\"已联系维保\",\"acceptTime\":\"1765843200000\",\"picUrl\":\"\"}").getAsJsonObject());
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent();
        // The class is set by name rather than by Class object, matching how the push route
        // targets the page.
        intent.setClassName(app, "com.midelia.government.common.FeedbackDetailsActivity");
        intent.putExtra("id", "e9");

        FeedbackDetailsActivity details = Robolectric.buildActivity(FeedbackDetailsActivity.class, intent).setup().get();
        GovTestSupport.settle();

        assertEquals("电梯异响", ((TextView) details.findViewById(R.id.tv_question)).getText().toString());
        assertEquals("已联系维保", ((TextView) details.findViewById(R.id.tv_reply)).getText().toString());
        assertEquals("2栋电梯", ((TextView) details.findViewById(R.id.tv_location)).getText().toString());
    }

    @Test
    public void reportWithPicturesShowsItsQuestion() {
        StandInServer server = GovTestSupport.loggedIn();
        server.store.insert("event", JsonParser.parseString("{\"id\":\"e8\",\"projectId\":\"p1\",\"content\":\"路灯不亮\","
                + "\"location\":\"5栋门口\",\"result\":\"\",\"acceptTime\":\"1765843200000\",\"picUrl\":\"event/a.png,event/b.png\"}").getAsJsonObject());
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent();
        intent.setClassName(app, "com.midelia.government.common.FeedbackDetailsActivity");
        intent.putExtra("id", "e8");

        FeedbackDetailsActivity details = Robolectric.buildActivity(FeedbackDetailsActivity.class, intent).setup().get();
        // settle lets the page's request for e8 answer before the fields are read.
        GovTestSupport.settle();

        assertEquals("路灯不亮", ((TextView) details.findViewById(R.id.tv_question)).getText().toString());
        assertEquals("5栋门口", ((TextView) details.findViewById(R.id.tv_location)).getText().toString());
    }
}
