/*
 * Test screen for simulated voice commands. It lists each cached command key with its uploaded
 * keywords plus its cached action JSON, and a row click posts that action JSON under the EventBus
 * tag MOCK_SPEECH, the same tag MyService uses for recognised commands. Two buttons open a test
 * activity and send the init broadcast, and an "info" extra on the launching or a new intent is
 * shown as the execution result.
 */
package com.selrorel.xunfeiyuyin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.utils.AppCacheSettings;
import com.midelia.base.mvp.BaseActivity;
import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * 模拟语音测试
 */
public class MainActivity extends BaseActivity {

    private TextView resultTextView;
    private TextView jsonTextView;
    private ListView speech;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_voice);

        findViewById(R.id.btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, TVActivityHelper2.getClazz(TVActivityHelper2.Test433)));
            }
        });

        findViewById(R.id.btn1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendBroadcast(new Intent("com.zalsanix.action.init_xunfeiyuying"));
            }
        });
        resultTextView = (TextView) findViewById(R.id.result);
        jsonTextView = (TextView) findViewById(R.id.json);
        // Called after resultTextView is found so setText works; this also shows the info of the
        // launching intent.
        onNewIntent(getIntent());
        speech = (ListView) findViewById(R.id.speech);
        String speechJson = AppCacheSettings.getSunfeiJson();
        try {
            Map speechMap = AppCacheSettings.getSpeechMap();

            // The cached upload JSON's "_commands" object is read as a map whose keys are then
            // looked up in the speech map.
            final Map commands = JsonUtils.fromJson(new JSONObject(speechJson).getString("_commands"), Map.class);
            List<Map.Entry<String, List>> list = new ArrayList<>(commands.entrySet());
            for (Map.Entry<String, List> item : list) {
                // Appends the action JSON to each keyword list so a row shows keywords and action
                // together; a key absent from the speech map appends null.
                item.getValue().add(speechMap.get(item.getKey()));
            }
            speech.setAdapter(new ArrayAdapter<Map.Entry<String, List>>(this, android.R.layout.simple_list_item_1, list));
        } catch (JSONException e) {
            LogUtils.e(e);
        }
        speech.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Map.Entry<String, List> item = (Map.Entry<String, List>) parent.getItemAtPosition(position);

                // Posts the action JSON for the row's key, so MOCK_SPEECH handlers run as if the
                // phrase had been spoken.
                EventBus.getDefault().post(
                        AppCacheSettings.getSpeechMap().get(item.getKey()),
                        "MOCK_SPEECH");
            }
        });
        speech.requestFocus();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only intents carrying an "info" extra change the result text.
        if (intent.hasExtra("info")) {
            resultTextView.setText("执行：      " + intent.getStringExtra("info"));
        }
    }
}
