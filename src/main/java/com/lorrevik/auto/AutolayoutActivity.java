/*
 * Test screen that lays out seven hard-coded tiles in an AutoLayoutView and moves a focus
 * highlight between them. onCreate first builds the tile list and only then hands it to the
 * adapter, so the data exists before setData. A global focus listener raises the newly focused
 * tile and gives the MainUpView both the new and the previous focus, which it tracks in a field.
 * Each tile's action is turned into a route before display, and the adapter's web views are
 * released on destroy.
 */
package com.lorrevik.auto;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import com.sylavex.tv.BaseActivity;
import com.lorrevik.MappingInterpreter;
import com.lorrevik.R;
import com.lorrevik.auto.adapter.AutoAdapter;
import com.lorrevik.auto.autolayout.AutoLayoutView;
import com.midelia.componentbase.vo.ActionVo;
import com.open.androidtvwidget.view.MainUpView;
import com.open.androidtvwidget.view.RelativeMainLayout;

import java.util.ArrayList;
import java.util.List;

public class AutolayoutActivity extends BaseActivity {
    AutoAdapter mAutoAdapter;
    List<ActionVo> mData;

    /**
     * Convenience launcher that passes no extras; the screen builds all of its own data.
     */
    public static void enter(Context context) {
        Intent intent = new Intent(context, AutolayoutActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_autolayout);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AutoLayoutView autoView = (AutoLayoutView) findViewById(R.id.auto_view);
        // Must run before the adapter gets its data, since setData below reads mData, which would
        // otherwise still be null.
        initData();
        mAutoAdapter = new AutoAdapter(this, 0);
        mAutoAdapter.setData(mData);
        autoView.setAdapter(mAutoAdapter);
        // Declared final so that the anonymous focus listener below can use it.
        final MainUpView mainUpView = (MainUpView) findViewById(R.id.mainUpView1);
        mainUpView.setBackgroundResource(R.drawable.module_launcher_icon_up_view);
        // The Android Rect constructor takes left, top, right and bottom, so this pads only the
        // top and bottom, by 5 each.
        Rect rect = new Rect(0, 5, 0, 5);
        mainUpView.setDrawUpRectPadding(rect);
        RelativeMainLayout parent = (RelativeMainLayout) findViewById(R.id.main_lay);
        // Listening on the root layout's tree observer catches focus moves between any of the
        // tiles, not just one view.
        parent.getViewTreeObserver().addOnGlobalFocusChangeListener(new ViewTreeObserver.OnGlobalFocusChangeListener() {
            @Override
            public void onGlobalFocusChanged(View oldFocus, View newFocus) {
                // newFocus can be null when no view holds focus; bringToFront is skipped then, but
                // the highlight still receives the null.
                if (newFocus != null) {
                    // Moves the focused tile last in its parent's drawing order, so it paints over
                    // overlapping neighbours.
                    newFocus.bringToFront();
                }
                // Hands MainUpView the new focus, the old focus and the 1.1f factor on every
                // change, including a change to no focus.
                mainUpView.setFocusView(newFocus, mOldFocus, 1.1f);
                // Updated after the call, so the next change passes this view as the previous
                // focus.
                mOldFocus = newFocus;
            }
        });
    }

    /**
     * Previously focused view; it stays null until the first focus change, and only the focus
     * listener writes it.
     */
    View mOldFocus;

    /**
     * Builds seven tiles in two rows: the first four have top 0 and the last three have top
     * dp_180. Each tile is sized from dimension resources, which getDimensionPixelOffset turns
     * into whole pixels.
     */
    private void initData() {
        mData = new ArrayList<>();
        ActionVo vo = new ActionVo();
        vo.setLeft(0f);
        vo.setTop(0f);
        // Width and height come in pixels from dimension resources, while left and top are set as
        // floats, so literal 0f and resource ints are mixed.
        vo.setWidth(getResources().getDimensionPixelOffset(R.dimen.dp_349));
        vo.setHeight(getResources().getDimensionPixelOffset(R.dimen.dp_175));
        vo.setType("1");
        vo.setTitle("test-1");
        vo.setBackground("#7f000000");
        vo.setImageUrl("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1511946722979&di=9078c21369cf9191eff1092ff3fbe3e3&imgtype=0&src=http%3A%2F%2Ff.hiphotos.baidu.com%2Fimage%2Fpic%2Fitem%2F279759ee3d6d55fb1f1d3dc967224f4a21a4dd02.jpg");
        vo.setOriginAction("HOME_CONTROL");
        mData.add(vo);


        ActionVo vo1 = new ActionVo();
        vo1.setLeft(getResources().getDimensionPixelOffset(R.dimen.dp_354));
        vo1.setTop(0f);
        vo1.setWidth(getResources().getDimensionPixelOffset(R.dimen.dp_172));
        vo1.setHeight(getResources().getDimensionPixelOffset(R.dimen.dp_175));
        vo1.setType("2");
        vo1.setTitle("测试信息类");
        vo1.setBackground("#EEE8AA");
        vo1.setImageUrl("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1511946722979&di=8502c2120e2fa236682ebec84a16842f&imgtype=0&src=http%3A%2F%2Fe.hiphotos.baidu.com%2Fimage%2Fpic%2Fitem%2F9825bc315c6034a832f0ab6cc1134954082376c8.jpg");
        vo1.setOriginAction("SHOPPING");
        mData.add(vo1);

        // Unlike the other tiles, this one sets a background image instead of a background colour.
        ActionVo vo2 = new ActionVo();
        vo2.setLeft(getResources().getDimensionPixelOffset(R.dimen.dp_531));
        vo2.setTop(0f);
        vo2.setWidth(getResources().getDimensionPixelOffset(R.dimen.dp_172));
        vo2.setHeight(getResources().getDimensionPixelOffset(R.dimen.dp_175));
        vo2.setType("2");
        vo2.setTitle("测试广告类");
        vo2.setImageUrl("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1511946722976&di=36189ca4032dd04df6e11188b4a4509b&imgtype=0&src=http%3A%2F%2Fg.hiphotos.baidu.com%2Fimage%2Fpic%2Fitem%2Fcf1b9d16fdfaaf51cdb9fc6e865494eef11f7a8c.jpg");
        vo2.setBackgroundImg("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1511946722978&di=1482f7c0f973ff8d3c7e56e1c5bc1abd&imgtype=0&src=http%3A%2F%2Fd.hiphotos.baidu.com%2Fimage%2Fpic%2Fitem%2Fc2cec3fdfc0392453da60ce68d94a4c27c1e25cc.jpg");
        vo2.setOriginAction("CAMERA_MONITORING");
        mData.add(vo2);

        ActionVo vo3 = new ActionVo();
        vo3.setLeft(getResources().getDimensionPixelOffset(R.dimen.dp_708d5));
        vo3.setTop(0f);
        vo3.setWidth(getResources().getDimensionPixelOffset(R.dimen.dp_172));
        vo3.setHeight(getResources().getDimensionPixelOffset(R.dimen.dp_175));
        vo3.setType("1");
        vo3.setTitle("test-4");
        vo3.setBackground("#FFFF00");
        vo3.setImageUrl("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1511946722978&di=1482f7c0f973ff8d3c7e56e1c5bc1abd&imgtype=0&src=http%3A%2F%2Fd.hiphotos.baidu.com%2Fimage%2Fpic%2Fitem%2Fc2cec3fdfc0392453da60ce68d94a4c27c1e25cc.jpg");
        vo3.setOriginAction("HEALTH_CHECK");
        mData.add(vo3);

        ActionVo vo4 = new ActionVo();
        vo4.setLeft(0f);
        vo4.setTop(getResources().getDimensionPixelOffset(R.dimen.dp_180));
        vo4.setWidth(getResources().getDimensionPixelOffset(R.dimen.dp_172));
        vo4.setHeight(getResources().getDimensionPixelOffset(R.dimen.dp_175));
        vo4.setType("1");
        vo4.setTitle("test-5");
        vo4.setBackground("#FF69B4");
        vo4.setImageUrl("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1511946722978&di=6d9b555f562c2043cf4b56484145d1f3&imgtype=0&src=http%3A%2F%2Fg.hiphotos.baidu.com%2Fimage%2Fpic%2Fitem%2Fdcc451da81cb39db6858a0bbda160924aa183047.jpg");
        vo4.setOriginAction("CAMERA_MONITORING");
        mData.add(vo4);

        ActionVo vo5 = new ActionVo();
        vo5.setLeft(getResources().getDimensionPixelOffset(R.dimen.dp_177));
        vo5.setTop(getResources().getDimensionPixelOffset(R.dimen.dp_180));
        vo5.setWidth(getResources().getDimensionPixelOffset(R.dimen.dp_349));
        vo5.setHeight(getResources().getDimensionPixelOffset(R.dimen.dp_175));
        vo5.setType("1");
        vo5.setTitle("test-6");
        vo5.setBackground("#ADFF2F");
        vo5.setImageUrl("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1511946722978&di=28224896331466b217bcc20bf667d0b7&imgtype=0&src=http%3A%2F%2Fg.hiphotos.baidu.com%2Fimage%2Fpic%2Fitem%2F9213b07eca80653842fd81f59ddda144ac3482c4.jpg");
        vo5.setOriginAction("CAMERA_MONITORING");
        mData.add(vo5);

        ActionVo vo6 = new ActionVo();
        vo6.setLeft(getResources().getDimensionPixelOffset(R.dimen.dp_531));
        vo6.setTop(getResources().getDimensionPixelOffset(R.dimen.dp_180));
        vo6.setWidth(getResources().getDimensionPixelOffset(R.dimen.dp_349));
        vo6.setHeight(getResources().getDimensionPixelOffset(R.dimen.dp_175));
        vo6.setType("1");
        vo6.setBackground("#8A2BE2");
        vo6.setTitle("test-7");
        vo6.setImageUrl("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1511946722976&di=9a5d8ec52fc84c7e39457d609fb19b10&imgtype=0&src=http%3A%2F%2Fg.hiphotos.baidu.com%2Fimage%2Fpic%2Fitem%2F6d81800a19d8bc3e6f92f61a888ba61ea9d3454c.jpg");
        vo6.setOriginAction("CAMERA_MONITORING");
        mData.add(vo6);
        // Each tile's action becomes its route, as the launcher's page tiles are interpreted.
        for (int i = 0; i < mData.size(); i++) {
            // The interpreter's return value replaces the list entry, so the stored tile is
            // whatever object it hands back.
            mData.set(i, MappingInterpreter.getInstance().interpreter(mData.get(i)));
        }
    }


    @Override
    public void onDestroy() {
        // Releases the adapter's web views before the base class tears the activity down.
        mAutoAdapter.destroyWebView();
        super.onDestroy();
    }
}
