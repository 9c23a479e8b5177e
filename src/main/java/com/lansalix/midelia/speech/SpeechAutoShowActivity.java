/*
 * Hosts the wake-up dialogue screen as the View half of a presenter pair. onCreate wires the list,
 * creates the presenter, starts the speech permission request and calls presenter.init, and each
 * lifecycle callback is forwarded to the presenter. The presenter drives the screen back through
 * the contract methods: it first installs an adapter over its list, then reports inserts, changes,
 * scrolling and closing.
 */
package com.lansalix.midelia.speech;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.WindowManager;

import com.lansalix.midelia.R;
import com.lansalix.midelia.speech.adapter.SpeechAutoShowAdapter;
import com.lansalix.midelia.speech.contract.SpeechAutoShowContract;
import com.lansalix.midelia.speech.domain.SpeechShowData;
import com.lansalix.midelia.speech.presenter.SpeechAutoShowActivityPresenter;
import com.midelia.lib.base.utils.ToastUtil;
import com.midelia.speech.recognizer.interfaces.OnResultCallback;
import com.midelia.speech.speak.SpeechSynthesizerHelper;

import java.util.List;

/**
 * 语音唤醒后的对话界面：显示说出的话和回复，30秒无操作自动关闭
 */
public class SpeechAutoShowActivity extends AppCompatActivity implements SpeechAutoShowContract.View {
    private RecyclerView rvSpeech;
    private SpeechAutoShowAdapter adapter;
    private SpeechAutoShowContract.Presenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These window flags let the screen show over the lock screen and dismiss a non-secure
        // keyguard, so it can appear while the device is locked.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        setContentView(R.layout.modules_speech_activity_speech_auto_show);
        rvSpeech = findViewById(R.id.rv_speech);
        rvSpeech.setLayoutManager(new LinearLayoutManager(this));
        presenter = new SpeechAutoShowActivityPresenter(this);
        // 合成引擎在权限结果回来后初始化
        SpeechSynthesizerHelper.getInstance().initPermission(this);
        // presenter.init runs without waiting for the permission result.
        presenter.init();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The helper interprets the result. A grant starts the synthesizer; a refusal only shows a
        // toast and leaves the synthesizer uninitialised.
        SpeechSynthesizerHelper.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults, new OnResultCallback<Boolean>() {
            @Override
            public void onResult(Boolean data) {
                if (data) {
                    initSpeechSynthesizer();
                } else {
                    ToastUtil.show("权限被禁");
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        presenter.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        presenter.onNewIntent(intent);
    }

    @Override
    protected void onStop() {
        // The presenter is stopped, and in onDestroy destroyed, before the superclass call.
        presenter.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void initSpeechSynthesizer() {
        SpeechSynthesizerHelper.getInstance().init(this, null);
    }

    @Override
    public void setWakeupContentData(List<SpeechShowData> dataList) {
        // Each call replaces the adapter with a new one over the given list. The notify methods
        // are valid only after the first call, since adapter is null until then.
        adapter = new SpeechAutoShowAdapter(dataList);
        rvSpeech.setAdapter(adapter);
    }

    @Override
    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        // positionStart and itemCount refer to the list last passed to setWakeupContentData.
        adapter.notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void scrollToPosition(int position) {
        rvSpeech.scrollToPosition(position);
    }

    @Override
    public void finishActivity() {
        finish();
    }
}
