/*
 * Reads a menu layout description from a raw JSON resource into a LayoutEntity. It sets the page
 * title and hosts a MerchantsTvGridFragment built from the first menu entry in frameLayout.
 * initView must run before the title is set, and initLayoutData before mLayoutEntity is read. An
 * existing fragment in the container is shown instead of adding a second one.
 */
package com.midelia.merchants;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.baidu.mapapi.SDKInitializer;
import com.sylavex.tv.BaseActivity;
import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.merchants.common.MerchantsTvGridFragment;

import org.dorvarex.tvlightui.entity.LayoutEntity;
import org.dorvarex.tvlightui.fragment.BaseFragment;
import org.dorvarex.tvlightui.utils.FileUtils;

/**
 * 附近商家Activity（商家查询）
 */
public class SurroundingMerchantsActivity extends BaseActivity {

	private FrameLayout frameLayout;
	private FragmentManager fManager;
	private BaseFragment mainFragment;
	private ImageButton mIvBtnTitle;
	private TextView tvTitle;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		SDKInitializer.initialize(getApplicationContext());

		initView();

		initLayoutData();
		// Uses the "title" extra unless it is null or empty, otherwise the first menu's name. The
		// menu list must have at least one entry, or get(0) throws.
		tvTitle.setText(TextUtils.isEmpty(getIntent().getStringExtra("title")) ? mLayoutEntity.getMenuList().get(0).getMenuName() : getIntent().getStringExtra("title"));

		fManager = getSupportFragmentManager();
		// Non-null when the fragment manager restored a fragment into this container, for example
		// after the activity was recreated.
		mainFragment = (BaseFragment) fManager.findFragmentById(R.id.frameLayout);
		FragmentTransaction fTransaction = fManager.beginTransaction();
		if (mainFragment == null) {
			mainFragment = MerchantsTvGridFragment.newInstance(mLayoutEntity.getMenuList().get(0), "ADAPTER_TYPE_SURROUNDINGMERCHANTS");
			fTransaction.add(R.id.frameLayout, mainFragment);
		} else {
			fTransaction.show(mainFragment);
		}

		// commit schedules the transaction, so the fragment is attached after onCreate returns,
		// not immediately.
		fTransaction.commit();
	}

	@Override
	public void setContentView() {
		setContentView(R.layout.activity_surroundingmerchants);
	}

	private void initView() {
		frameLayout = (FrameLayout) findViewById(R.id.frameLayout);
		mIvBtnTitle = (ImageButton) findViewById(R.id.btn_go_back);
		tvTitle = (TextView) findViewById(R.id.tv_title);

		mIvBtnTitle.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}


	/**
	 * Null until initLayoutData runs; onCreate reads it right after that call.
	 */
	private LayoutEntity mLayoutEntity;

	private void initLayoutData() {
		// Reads the whole raw resource into one string, then parses it into the LayoutEntity
		// model.
		String layoutString = FileUtils.inputStreamToString(getResources().openRawResource(R.raw.surroundingmerchants));
		mLayoutEntity = JsonUtils.fromJson(layoutString, LayoutEntity.class);
	}

}
