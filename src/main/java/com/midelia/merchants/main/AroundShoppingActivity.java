/*
 * Shows the shopping-category page, bound to an AroundShopingItemViewModel, and moves a highlight
 * frame over whichever ReflectItemView tile has focus. onCreate initialises the Baidu map SDK,
 * then initMoveBridge, then initListener. The findViewById calls in both helpers need the layout
 * already set by setContentView. initMoveBridge runs first, so mainUpView and mEffectNoDrawBridge
 * exist before any focus callback reads them.
 */
package com.midelia.merchants.main;

import android.databinding.DataBindingUtil;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;

import com.baidu.mapapi.SDKInitializer;
import com.sylavex.tv.BaseActivity;
import com.midelia.merchants.R;
import com.midelia.merchants.databinding.AroudshoppingPageBinding;
import com.midelia.merchants.main.vm.AroundShopingItemViewModel;
import com.open.androidtvwidget.bridge.EffectNoDrawBridge;
import com.open.androidtvwidget.view.MainUpView;
import com.open.androidtvwidget.view.ReflectItemView;
import com.open.androidtvwidget.view.RelativeMainLayout;

public class AroundShoppingActivity extends BaseActivity {
    /**
     * Set in setContentView; read later to reach the restaurant tile.
     */
    AroudshoppingPageBinding binding;
    private MainUpView mainUpView;
    private ImageButton btnGoBack;
    EffectNoDrawBridge mEffectNoDrawBridge;
    /**
     * The ReflectItemView that last gained focus, or null once focus moves to any other view.
     */
    View mOldView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SDKInitializer.initialize(getApplicationContext());
        initMoveBridge();
        initListener();
    }
    @Override
    public void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.aroudshopping_page);
        binding.setMainModel(new AroundShopingItemViewModel(this));
    }
    private void initListener(){
        final RelativeMainLayout relative_main= (RelativeMainLayout) findViewById(R.id.relative_main);
        // Every focus change in the window passes through here.
        relative_main.getViewTreeObserver().addOnGlobalFocusChangeListener(new ViewTreeObserver.OnGlobalFocusChangeListener() {

            @Override
            public void onGlobalFocusChanged(View oldFocus, View newFocus) {

                // Focus on a tile hides the bridge's widget and scales the new view by 1.05 while
                // the highlight leaves oldFocus. bringToFront keeps the enlarged tile above its
                // siblings. Any other target shows the widget again and clears the old view's
                // highlight.
                if (null != newFocus && newFocus instanceof ReflectItemView) {
                    mEffectNoDrawBridge.setVisibleWidget(false);
                    mOldView = newFocus;
                    mainUpView.setFocusView(newFocus, oldFocus, 1.05f);
                    newFocus.bringToFront();
                } else {
                    mOldView = null;
                    mainUpView.setUnFocusView(oldFocus);
                    mEffectNoDrawBridge.setVisibleWidget(true);
                }
            }
        });
        ViewTreeObserver vto= relative_main.getViewTreeObserver();
        // One-shot: after the first layout pass, focus goes to the restaurant tile. That fires the
        // focus listener above, so a tile is highlighted on entry. The listener then removes
        // itself.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.reflectResturant.requestFocus();
                relative_main.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
        btnGoBack= (ImageButton) findViewById(R.id.btn_go_back);
        btnGoBack.setOnClickListener((v)->{
            finish();
        });
    }
    private void initMoveBridge(){
        mainUpView = (MainUpView) findViewById(R.id.mainUpView1);
        mEffectNoDrawBridge = new EffectNoDrawBridge();
        mainUpView.setEffectBridge(mEffectNoDrawBridge);
        mEffectNoDrawBridge.setUpRectResource(R.drawable.white_light_10);
        // Pads the highlight rectangle by 5 on each side.
        RectF rectF = new RectF(5, 5, 5, 5);
        mEffectNoDrawBridge.setDrawUpRectPadding(rectF);
    }
}
