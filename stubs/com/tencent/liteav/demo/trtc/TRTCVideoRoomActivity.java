/*
 * Stand-in for the Tencent TRTC demo module's video room screen (com.tencent.liteav.demo.trtc).
 * No real-time audio/video here: the room opens, shows its number and the user, and closes on
 * the hang-up button or BACK.
 */
package com.tencent.liteav.demo.trtc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TRTCVideoRoomActivity extends Activity {
    public static final String KEY_ROOM_ID = "room_id";
    public static final String KEY_USER_ID = "user_id";

    public static void open(Context context, int roomId, String userId) {
        Intent intent = new Intent(context, TRTCVideoRoomActivity.class);
        intent.putExtra(KEY_ROOM_ID, roomId);
        intent.putExtra(KEY_USER_ID, userId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int roomId = getIntent().getIntExtra(KEY_ROOM_ID, 0);
        String userId = getIntent().getStringExtra(KEY_USER_ID);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.BLACK);

        TextView title = new TextView(this);
        title.setTextColor(Color.WHITE);
        title.setTextSize(28);
        title.setText("视频会议 " + roomId + "\n" + (userId == null ? "" : userId));
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        Button hangUp = new Button(this);
        hangUp.setText("挂断");
        hangUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        root.addView(hangUp);
        setContentView(root);
        hangUp.requestFocus();
    }
}
