/*
 * Seeds one affiche row per message type, then opens NotTabMessageActivity once per case with
 * extras naming the model, message type and questionnaire type. Each case is a triple: the model
 * code, the message type, and a text expected among the row texts. Those texts are gathered from
 * the first RecyclerView under fl_container by a recursive walk that joins every TextView with
 * semicolons.
 */
package com.midelia.government.common;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonParser;
import com.midelia.government.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

import static org.junit.Assert.assertTrue;

/**
 * The list fragments of the single-list page (map, map with pictures, video, picture-and-text,
 * activities, activity sign-up, appointments, latest news), each opened by the model code that
 * hosts it with the list's message type: each shows what the server holds for it.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageListFragmentsTest {

    @Test
    public void eachListShowsItsRecords() {
        StandInServer server = GovTestSupport.loggedIn();
        // Type 1 gets subtype 1 and the others subtype 0. Ids and codes derive from the type: type
        // 30 gives id m30 and code 930.
        for (String type : new String[]{"30", "31", "32", "33", "1"}) {
            server.store.insert("affiche", JsonParser.parseString("{\"id\":\"m" + type + "\",\"code\":\"9" + type + "\",\"projectId\":\"p1\","
                    + "\"projectCode\":\"PJ001\",\"type\":\"" + type + "\",\"subtype\":\"" + ("1".equals(type) ? "1" : "0") + "\","
                    + "\"status\":\"4\",\"priority\":\"00\",\"title\":\"信息" + type + "\",\"content\":\"<p>内容</p>\","
                    + "\"publishTime\":\"1765843200000\",\"startTime\":\"1765843200000\",\"photo\":\"\"}").getAsJsonObject());
        }
        // Some cases expect titles not inserted here, such as 社区健步走 and 社区服务满意度调查, so those lists
        // show records the server holds apart from this loop.
        String[][] cases = {
                {"130", "30", "信息30"}, {"131", "31", "信息31"}, {"124", "32", "信息32"}, {"125", "33", "信息33"},
                {"137", "", "社区健步走"}, {"152", "", "社区健步走"}, {"122", "1", "社区服务满意度调查"}, {"91", "", "信息1"},
        };
        Application app = RuntimeEnvironment.getApplication();
        for (String[] c : cases) {
            Intent intent = new Intent(app, NotTabMessageActivity.class);
            intent.putExtra("extra_key_model", c[0]);
            intent.putExtra("messageType", c[1]);
            intent.putExtra("messageSubType", "0");
            // The questionnaire type repeats the case's message type.
            intent.putExtra("questionnaireType", c[1]);
            // A fresh activity is built for each case, and settle lets its fragment's request
            // finish before the rows are read.
            NotTabMessageActivity page = Robolectric.buildActivity(NotTabMessageActivity.class, intent).setup().get();
            GovTestSupport.settle();

            String rows = texts(TinyWishActivityTest.find(page.findViewById(R.id.fl_container)));
            // The model code leads the failure message so a failing case can be identified,
            // followed by every text found.
            assertTrue(c[0] + ": " + rows, rows.contains(c[2]));
        }
    }

    /**
     * A TextView ends the recursion, and a view that is neither text nor group adds an empty
     * string.
     */
    private static String texts(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText() + ";";
        }
        StringBuilder b = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            b.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }
}
