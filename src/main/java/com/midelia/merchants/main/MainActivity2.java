/*
 * Shows the main place-category page, bound to a MainItemViewModel. It moves a highlight frame
 * over the focused ReflectItemView tile, as the shopping page does, with a larger scale and
 * different padding. onCreate initialises the Baidu map SDK, then runs initMoveBridge before
 * initListener so the focus callback finds mainUpView and the bridge set. A separate path,
 * initView followed by initEvent, looks up the category buttons one by one and routes each click
 * through gotoView with a fixed search name.
 */
package com.midelia.merchants.main;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;

import com.baidu.mapapi.SDKInitializer;
import com.sylavex.tv.BaseActivity;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.merchants.GrogShopListActivity;
import com.midelia.merchants.R;
import com.midelia.merchants.databinding.MainPage3Binding;
import com.midelia.merchants.main.vm.MainItemViewModel;
import com.open.androidtvwidget.bridge.EffectNoDrawBridge;
import com.open.androidtvwidget.view.MainUpView;
import com.open.androidtvwidget.view.ReflectItemView;
import com.open.androidtvwidget.view.RelativeMainLayout;

@SuppressLint("NewApi")
public class MainActivity2 extends BaseActivity{
	/**
	 * The category buttons are assigned only in initView; btnGoBack is also assigned in
	 * initListener.
	 */
	private ImageButton bank, ktv, garden, resturant, grogshop, move, hospital,
			drugshop, btnGoBack;
	private MainUpView mainUpView;
	MainPage3Binding binding;
	EffectNoDrawBridge mEffectNoDrawBridge;
	/**
	 * Holds the focused tile, or null when focus is elsewhere.
	 */
	View mOldView;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SDKInitializer.initialize(getApplicationContext());
		initMoveBridge();
	    initListener();
	}

	private void initListener(){
		final RelativeMainLayout relative_main= (RelativeMainLayout) findViewById(R.id.relative_main);
		relative_main.getViewTreeObserver().addOnGlobalFocusChangeListener(new ViewTreeObserver.OnGlobalFocusChangeListener() {

			@Override
			public void onGlobalFocusChanged(View oldFocus, View newFocus) {

				// A focused tile is scaled by 1.1 and raised above its siblings while the bridge
				// widget is hidden. Any other target restores the widget and clears oldFocus's
				// highlight.
				if (null != newFocus && newFocus instanceof ReflectItemView) {
					mEffectNoDrawBridge.setVisibleWidget(false);
					mOldView = newFocus;
					mainUpView.setFocusView(newFocus, oldFocus, 1.1f);
					newFocus.bringToFront();
					LogUtils.d("addOnGlobalFocusChangeListener");
				} else {
					mOldView = null;
					mainUpView.setUnFocusView(oldFocus);
					mEffectNoDrawBridge.setVisibleWidget(true);
				}
			}
		});
		// The back button closes this activity.
		btnGoBack= (ImageButton) findViewById(R.id.btn_go_back);
		btnGoBack.setOnClickListener((v)->{
			finish();
		});
	}
	@Override
	public void setContentView() {
		binding = DataBindingUtil.setContentView(this, R.layout.main_page3);
		binding.setMainModel(new MainItemViewModel(this));
	}
	private void initMoveBridge(){
		mainUpView = (MainUpView) findViewById(R.id.mainUpView1);
		mEffectNoDrawBridge = new EffectNoDrawBridge();
		// The same drawable serves as the view's background and as the bridge's highlight frame.
		mainUpView.setBackgroundResource(R.drawable.white_light_10);
		mainUpView.setEffectBridge(mEffectNoDrawBridge);
		mEffectNoDrawBridge.setUpRectResource(R.drawable.white_light_10);
        // RectF takes left, top, right, bottom, so the frame is padded 5 above and below and not
        // at the sides.
        RectF rectF = new RectF(0, 5, 0, 5);
        mEffectNoDrawBridge.setDrawUpRectPadding(rectF);
	}
	private void initEvent(){
		// Calls resturant, so initView must have run first or this line fails on a null field.
		ViewTreeObserver vto= resturant.getViewTreeObserver();
		// Runs once after layout to focus the restaurant button, then unregisters.
		vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				resturant.requestFocus();
				resturant.getViewTreeObserver().removeGlobalOnLayoutListener(this);
			}
		});
		// Each button below passes its own fixed category name to gotoView.
		resturant.setOnClickListener(
				(arg0)->{
					gotoView("餐饮");
				}
		);
		grogshop.setOnClickListener(
				(arg0)->{
					gotoView("酒店");
				}
		);
		move.setOnClickListener(
				(arg0)->{
					gotoView("电影");
				}
		);
		hospital.setOnClickListener(
				(arg0)->{
					gotoView("医院");
				}
		);
		bank.setOnClickListener(
				(arg0)->{
					gotoView("银行");
				}
		);
		ktv.setOnClickListener(
				(arg0)->{
					gotoView("KTV");
				}
		);
		garden.setOnClickListener(
				(arg0)->{
					gotoView("公园景点");
				}
		);
		drugshop.setOnClickListener(
				(arg0)->{
					gotoView("药店");
				}
		);
		btnGoBack.setOnClickListener((v)->{
			finish();
		});
	}
	private void initView() {
		resturant = (ImageButton) findViewById(R.id.restaurant);
		grogshop = (ImageButton) findViewById(R.id.grogshop);
		move = (ImageButton) findViewById(R.id.move);
		hospital = (ImageButton) findViewById(R.id.hospital);
		bank = (ImageButton) findViewById(R.id.bank);
		ktv = (ImageButton) findViewById(R.id.ktv);
		garden = (ImageButton) findViewById(R.id.garden);
		drugshop = (ImageButton) findViewById(R.id.drugshop);
		btnGoBack= (ImageButton) findViewById(R.id.btn_go_back);
	}

	/**
	 * Hands this activity as the context, with the search name, to GrogShopListActivity.enter.
	 */
	public void gotoView(String searchName) {
		GrogShopListActivity.enter(this,searchName);
	}
}
