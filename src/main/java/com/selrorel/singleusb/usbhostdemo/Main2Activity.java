/*
 * Typed frames go out as an EventBus post tagged SEND_TO_USB_433. Log lines come in through the
 * subscriber tagged "VIEWLOG ", and the trailing space is part of that tag. Registering in
 * onCreate is paired with unregistering in onDestroy.
 */
package com.selrorel.singleusb.usbhostdemo;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.selrorel.singleusb.R;
import com.sylavex.helper.TVActivityHelper2;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * Debug screen of the USB hub, opened from the title bar with key code 1215 in debug builds:
 * shows whether the 433 dongle is available, sends a typed 433 frame through the hub service
 * and lists the hub's "VIEWLOG " messages.
 */
public class Main2Activity extends Activity {
    private TextView tvUsbState;
    private EditText etCommand;
    private TextView tvLog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usb_debug);
        tvUsbState = (TextView) findViewById(R.id.tv_usb_state);
        etCommand = (EditText) findViewById(R.id.et_command);
        tvLog = (TextView) findViewById(R.id.tv_log);
        Button btnSend = (Button) findViewById(R.id.btn_send_command);
        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String command = etCommand.getText().toString().trim();
                // The text is trimmed first, so input that is blank or only whitespace sends
                // nothing.
                if (TextUtils.isEmpty(command)) return;
                // The frame is logged here before it is posted, so it appears even if nothing
                // answers.
                appendLog("send: " + command);
                EventBus.getDefault().post(command, "SEND_TO_USB_433");
            }
        });
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on each resume. The label updates when the user comes back to this screen,
        // but not while the screen stays in front.
        tvUsbState.setText(TVActivityHelper2.USB_433_AVALIBLE ? R.string.usb_debug_available : R.string.usb_debug_unavailable);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The click handler also calls this directly on the main thread. The tag must match the
     * poster's tag exactly, trailing space included.
     */
    @Subscriber(tag = "VIEWLOG ", mode = ThreadMode.MAIN)
    private void appendLog(String msg) {
        tvLog.append(msg + "\n");
    }
}
