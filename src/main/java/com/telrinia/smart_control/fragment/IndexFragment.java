/*
 * Home screen with three image tiles, each opening another fragment through gotoFrag when clicked.
 * A shared shadow frame scales up whichever tile has focus. The fragment posts a devices-changed
 * event on create and a device-status query when its view is created, both through the default
 * EventBus. The caption of the setting tile and the two tip lines depend on the build flavor
 * string. After the first layout the area tile takes focus, and the USB_CHANG subscriber makes all
 * three tiles fully opaque and clickable.
 */
package com.telrinia.smart_control.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylavex.helper.TVActivityHelper2;
import com.telrinia.R;
import com.midelia.lib.base.utils.DisplayHelper;
import com.open.androidtvwidget.bridge.EffectNoDrawBridge;
import com.open.androidtvwidget.view.MainUpView;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class IndexFragment extends BaseFrag implements View.OnFocusChangeListener {
    public static final String TAG = "IndexFragment";
    private ImageView mIvArea;

    private ImageView mIvSetting;
    private ImageView mIvScreen;

    /**
     * Draws the shadow frame on mMainUpView around whichever tile currently has focus.
     */
    private EffectNoDrawBridge mEffectNoDrawBridge = new EffectNoDrawBridge();
    private MainUpView mMainUpView;
    private TextView mHomeControl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only subscribers registered under exactly this tag string receive the event.
        EventBus.getDefault().post("", "DEVICES_CHANGED ");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        //onCreateView的时候去查询设备状态
        EventBus.getDefault().post("", "QUERY_DEVICE_STATUS");


        return inflater.inflate(R.layout.frag_index, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mIvArea = (ImageView) view.findViewById(R.id.iv_area);
        mIvScreen = (ImageView) view.findViewById(R.id.iv_screen);
        mIvSetting = (ImageView) view.findViewById(R.id.iv_setting);
        mMainUpView = (MainUpView) view.findViewById(R.id.view_main_up);

        //mainUp效果
        mEffectNoDrawBridge.setMainUpView(mMainUpView);
        mEffectNoDrawBridge.setUpRectResource(R.drawable.index_shadow);
        // Padding of the shadow drawable around the focused tile, given in dp and converted to
        // pixels: 25 on the left and right, 13 on top, 33 on the bottom.
        mEffectNoDrawBridge.setDrawUpRectPadding(new Rect(DisplayHelper.dp2px(25), DisplayHelper.dp2px(13),
                DisplayHelper.dp2px(25), DisplayHelper.dp2px(33)));

        /*
          弹窗名称
         */
        final TextView settingText = (TextView) view.findViewById(R.id.setting_text);

        final TextView tip_one = (TextView) view.findViewById(R.id.tv_tip_one);
        final TextView tip_two = (TextView) view.findViewById(R.id.tv_tip_two);


        // Branches are checked in order and the first matching substring wins; the third branch
        // and a flavor that matches none leave the layout's own text.
        if (TVActivityHelper2.FLAVOR.contains("xunma")) {
            settingText.setText("设置");
        } else if (TVActivityHelper2.FLAVOR.contains("lianya")) {
            settingText.setText("会员");
        } else if (TVActivityHelper2.FLAVOR.contains("tianwei")) {
        } else if (TVActivityHelper2.FLAVOR.contains("telecomhotel")) {
            tip_one.setText("语音遥控器按语音键说出“");
            tip_two.setText("”进入快捷控制");
            settingText.setText("弹窗");
        }
        mIvArea.setOnFocusChangeListener(this);
        mIvScreen.setOnFocusChangeListener(this);
        mIvSetting.setOnFocusChangeListener(this);

        // Each target fragment is created once here and the same instance is reused on every
        // click.
        setClick(mIvArea, AreaFragment.newInstance(false));
        setClick(mIvScreen, new ScreenEditFragment());
        setClick(mIvSetting, new SettingFragment());
        mHomeControl = (TextView) view.findViewById(R.id.home_control);
        // Called directly so the tiles start enabled before any event arrives; it needs
        // mHomeControl, which is found on the line above.
        usbChang("");
        ((View) mIvArea.getParent()).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mIvArea.requestFocus();
                ((View) mIvArea.getParent()).getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });


    }


    /**
     * The event value is ignored; every call resets the caption, opacity and clickability of all
     * three tiles.
     */
    @Subscriber(tag = "USB_CHANG")
    public void usbChang(String value) {
        mHomeControl.setText("家居控制");
        mIvArea.setAlpha(1F);
        mIvScreen.setAlpha(1F);
        mIvSetting.setAlpha(1F);
        mIvArea.setClickable(true);
        mIvScreen.setClickable(true);
        mIvSetting.setClickable(true);

    }

    private void setClick(final ImageView ivAction, final Fragment frag) {

        ivAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoFrag(frag, true);
            }
        });

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            if (v instanceof ImageView) {
                // Only ImageView tiles get the frame, scaled to 1.1 while focused and restored
                // when focus leaves.
                mEffectNoDrawBridge.setFocusView(v, 1.1f);

            }
        } else {
            if (v instanceof ImageView) {
                mEffectNoDrawBridge.setUnFocusView(v);

            }
        }
    }
}
