/*
 * Shows a menu of category buttons; each click opens GrogShopListActivity with a fixed keyword for
 * its nearby search. onCreate initializes the map SDK, finds the buttons, then wires their
 * listeners. The restaurant button gets first focus once layout completes.
 */
package com.midelia.merchants;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;

import com.baidu.mapapi.SDKInitializer;
import com.sylavex.tv.BaseActivity;

/**
 * 
 * 类功能描述 黄页管理
 */
@SuppressLint("NewApi")
public class MainActivity extends BaseActivity {

	private ImageButton resturant;
	private ImageButton grogshop;
	private ImageButton bank;

	private ImageButton drugshop;
	private ImageButton hospital;
	private ImageButton ktv;
	private ImageButton garden;
	private ImageButton move;
	private ImageButton btnGoBack;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 初始化百度地图
		SDKInitializer.initialize(getApplicationContext());
		initView();
		initEvent();
	}
	@Override
	public void setContentView() {
		setContentView(R.layout.main_page2);
	}

	/**
	 * 事件监听
	 */
	private void initEvent() {
		// Waits for the first layout pass, focuses the button, then removes itself so this runs
		// once.
		resturant.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				resturant.requestFocus();
				resturant.getViewTreeObserver().removeGlobalOnLayoutListener(this);
			}
		});
		// Each keyword becomes the list screen's searchName.
		resturant.setOnClickListener(arg0 -> gotoView("餐饮"));

		grogshop.setOnClickListener(arg0 -> gotoView("酒店"));

		move.setOnClickListener(arg0 -> gotoView("电影"));

		hospital.setOnClickListener(arg0 -> gotoView("医院"));

		bank.setOnClickListener(arg0 -> gotoView("银行"));
		ktv.setOnClickListener(arg0 -> gotoView("KTV"));
		garden.setOnClickListener(arg0 -> gotoView("公园景点"));
		drugshop.setOnClickListener(arg0 -> gotoView("药店"));
		// Back closes only this menu.
		btnGoBack.setOnClickListener(v -> finish());


	}

	/**
	 * 初始化控件
	 */
	private void initView() {
		resturant = (ImageButton) findViewById(R.id.restaurant);
		grogshop = (ImageButton) findViewById(R.id.grogshop);
		move = (ImageButton) findViewById(R.id.move);
		hospital = (ImageButton) findViewById(R.id.hospital);
		bank = (ImageButton) findViewById(R.id.bank);

		ktv = (ImageButton) findViewById(R.id.ktv);
		garden = (ImageButton) findViewById(R.id.garden);
		drugshop = (ImageButton) findViewById(R.id.drugshop);
		btnGoBack = (ImageButton) findViewById(R.id.btn_go_back);
	}


	/**
	 * 跳转到不同的界面
	 * @param searchName  跳转的类别
	 */
	public void gotoView(String searchName){
		// Passes the keyword as the extra that GrogShopListActivity.onCreate reads.
		GrogShopListActivity.enter(this, searchName);
	}

}
