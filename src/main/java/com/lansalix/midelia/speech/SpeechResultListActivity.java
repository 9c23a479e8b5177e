/*
 * Lists the pages a voice command matched. open packs the result into the Intent as a Serializable
 * extra, and onCreate reads it back and hands it to the presenter, which calls setData to build
 * the adapter. The adapter is given the presenter, so choices in the list go back to it.
 */
package com.lansalix.midelia.speech;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.lansalix.midelia.R;
import com.lansalix.midelia.speech.adapter.SpeechResultListAdapter;
import com.lansalix.midelia.speech.contract.SpeechResultActivityContract;
import com.lansalix.midelia.speech.presenter.SpeechResultActivityPresenter;
import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.tvbox.ActivityNameVo;

import java.util.List;

/**
 * 语音指令匹配到多个页面时，列出供选择
 */
public class SpeechResultListActivity extends AppCompatActivity implements SpeechResultActivityContract.View {
    private static final String EXTRA_KEY_DATA = "extra_key_data";

    private RecyclerView rvResult;
    private SpeechResultListAdapter adapter;
    private SpeechResultActivityContract.Presenter presenter;

    public static void open(Activity activity, DataListValue<ActivityNameVo> data) {
        Intent intent = new Intent(activity, SpeechResultListActivity.class);
        intent.putExtra(EXTRA_KEY_DATA, data);
        activity.startActivity(intent);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.modules_speech_activity_speech_result_list);
        rvResult = findViewById(R.id.rv_result);
        rvResult.setLayoutManager(new LinearLayoutManager(this));
        presenter = new SpeechResultActivityPresenter(this);
        // The cast is unchecked, and a missing extra reaches init as null.
        presenter.init((DataListValue<ActivityNameVo>) getIntent().getSerializableExtra(EXTRA_KEY_DATA));
    }

    @Override
    public void notifyDataSetChanged() {
        // Valid only after setData has installed the adapter.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setData(List<ActivityNameVo> data) {
        adapter = new SpeechResultListAdapter(data, presenter);
        rvResult.setAdapter(adapter);
    }
}
