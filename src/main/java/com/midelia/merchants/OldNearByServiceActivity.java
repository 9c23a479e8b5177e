/*
 * Shows a grid of category image buttons whose clicks each pass a fixed search keyword to
 * GrogShopListActivity.enter, and a back button that closes the page. onCreate initializes the
 * Baidu map SDK, then initView binds every button from the main_page layout, then initEvent
 * attaches the listeners. initEvent must run after initView because it dereferences the button
 * fields. A one-shot layout listener gives the resturant button focus once the screen has been
 * laid out.
 */
package com.midelia.merchants;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.ViewTreeObserver;
import android.widget.ImageButton;

import com.baidu.mapapi.SDKInitializer;
import com.sylavex.tv.BaseActivity;

/**
 * 主页面
 */
@SuppressLint("NewApi")
public class OldNearByServiceActivity extends BaseActivity {
    /**
     * All button fields stay null until initView binds them from the main_page layout.
     */
    private ImageButton resturant, grogshop, move, supermarket, hospital, metro;

    private ImageButton bank, ktv, shopping, garden, drugshop;

    private ImageButton btnGoBack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Passes the application context rather than the activity, so the SDK does not keep a
        // reference to this short-lived screen.
        SDKInitializer.initialize(getApplicationContext());

        // initView must come first: initEvent calls methods on the fields it assigns, and
        // reversing the calls throws a NullPointerException.
        initView();
        initEvent();
    }

    @Override
    public void setContentView() {
        // Supplies the layout whose ids initView looks up; a layout without one of those ids
        // leaves that field null.
        setContentView(R.layout.main_page);
    }

    private void initEvent() {
        // Focus is requested only after the first layout pass, when the button exists on screen.
        // The listener then removes itself, so later layout passes do not pull focus back to
        // resturant.
        resturant.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    @Override
                    public void onGlobalLayout() {

                        resturant.requestFocus();
                        resturant.getViewTreeObserver()
                                .removeGlobalOnLayoutListener(this);

                    }
                });

        resturant.setOnClickListener(view -> {
            gotoView("餐饮");

        });

        grogshop.setOnClickListener(view -> {
            gotoView("酒店");

        });

        move.setOnClickListener(view -> {
            gotoView("电影");

        });

        supermarket.setOnClickListener(view -> {
            gotoView("超市");

        });

        hospital.setOnClickListener(view -> {
            gotoView("医院");

        });


        shopping.setOnClickListener(view -> {
            gotoView("购物中心");

        });

        bank.setOnClickListener(view -> {
            gotoView("银行");

        });

        ktv.setOnClickListener(view -> {
            gotoView("KTV");

        });

        garden.setOnClickListener(view -> {
            gotoView("公园景点");

        });

        drugshop.setOnClickListener(view -> {
            gotoView("药店");

        });

        metro.setOnClickListener(v -> {
            gotoView("地铁");
        });

        // Only this button closes the page; the category buttons open another screen and leave
        // this one on the back stack.
        btnGoBack.setOnClickListener(v -> finish());
    }

    private void initView() {
        resturant = (ImageButton) findViewById(R.id.restaurant);
        grogshop = (ImageButton) findViewById(R.id.grogshop);
        move = (ImageButton) findViewById(R.id.move);
        supermarket = (ImageButton) findViewById(R.id.supermarket);
        hospital = (ImageButton) findViewById(R.id.hospital);
        metro = (ImageButton) findViewById(R.id.metro);

        bank = (ImageButton) findViewById(R.id.bank);
        ktv = (ImageButton) findViewById(R.id.ktv);
        shopping = (ImageButton) findViewById(R.id.shopping);
        garden = (ImageButton) findViewById(R.id.garden);
        drugshop = (ImageButton) findViewById(R.id.drugshop);

        btnGoBack = (ImageButton) findViewById(R.id.btn_go_back);
    }

    /**
     * 切换到搜索页面
     */
    public void gotoView(String searchName) {
        // The keyword is passed through unchanged, so each button's search term is exactly the
        // string in its listener.
        GrogShopListActivity.enter(this, searchName);
    }
}
