/*
 * Shows the details of one prize fetched by id and lets the user open its QR code in a dialog.
 * enter() puts the id into the intent, and onCreate reads it back, binds the views and calls
 * loadInfo. loadInfo posts loading events on the EventBus and fetches a PrizeVo on an IO thread,
 * then handles it on the main thread. There bindData fills the views and stores the prize URL. The
 * exchange button opens ShowGoodQrFragment with that URL, and until a URL has arrived it only
 * shows a failure toast.
 */
package com.selrorel.shop.welfare;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylavex.tv.BaseActivity;
import com.sylavex.utils.image.ImageLoader;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.oldpeople.PrizeVo;
import com.selrorel.shop.R;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import org.simple.eventbus.EventBus;

import ixrera.adapter.selrorel.util.BaseSubscriber;
import ixrera.adapter.selrorel.util.ExceptionHandle;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WelfareGoodsDetailActivity extends BaseActivity {

    private static final String TAG = "WelfareGoodsDetailActivity";

    private LinearLayout ll_parent;
    private ImageView goodImg;
    private TextView goodName;
    private TextView goodIntegral;
    private TextView goodTotalName;
    private TextView goodCount;
    private TextView goodContent;
    private Button btn_exchange;
    /**
     * Written only by bindData, so it stays null after a failed or empty load and the click
     * handler checks for that.
     */
    private String qrUrl;//兑换后的二维码地址

    /**
     * The extra key "prizeId" must match the one onCreate reads.
     */
    public static void enter(Context context, String prizeId) {
        Bundle bundle = new Bundle();
        bundle.putString("prizeId", prizeId);
        Intent intent = new Intent(context, WelfareGoodsDetailActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no extras the method returns right after super.onCreate, so no views are bound and
        // nothing is loaded; extras without the key pass a null id on to loadInfo.
        if (getIntent().getExtras() == null) {
            return;
        }
        String prizeId = getIntent().getExtras().getString("prizeId");
        // initView must run first because the load callbacks write into the view fields it
        // assigns.
        initView();
        loadInfo(prizeId);
    }

    private void initView() {
        ll_parent = (LinearLayout) findViewById(R.id.ll_welfare_good_contain);
        goodImg = (ImageView) findViewById(R.id.iv_good_pic);
        goodName = (TextView) findViewById(R.id.tv_good_name);
        goodIntegral = (TextView) findViewById(R.id.tv_good_integral);
        goodTotalName = (TextView) findViewById(R.id.tv_good_total_name);
        goodCount = (TextView) findViewById(R.id.tv_good_count);
        goodContent = (TextView) findViewById(R.id.tv_good_content);
        btn_exchange = (Button) findViewById(R.id.btn_exchange);
        // One fragment instance is made here and reused for every click, each click giving it a
        // fresh arguments bundle.
        final FragmentManager manager = getSupportFragmentManager();
        final ShowGoodQrFragment showGoodQrFragment = new ShowGoodQrFragment();
        //防止焦点被抢占
        ll_parent.setFocusable(false);
        // Gives the exchange button the first focus so remote navigation starts on it.
        btn_exchange.requestFocus();
        btn_exchange.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Runs on both gaining and losing focus and toasts the string form of the view
                // that an upward focus search finds, or "null" when there is none.
                ToastUtil.show(""+btn_exchange.focusSearch(View.FOCUS_UP));
            }
        });
        btn_exchange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹窗显示二维码
                if (TextUtils.isEmpty(qrUrl)){
                    // An empty or null URL means no prize URL has been bound yet, so a failure
                    // toast is shown instead of the dialog.
                    ToastUtil.show("兑换失败");
                    return;
                }
                Bundle bundle = new Bundle();
                // The key "qrUrl" must match the one ShowGoodQrFragment reads.
                bundle.putString("qrUrl", qrUrl);
                showGoodQrFragment.setArguments(bundle);
                showGoodQrFragment.show(manager,"showGoodQrFragment");
            }
        });
    }

    @Override
    public void setContentView() {
        // The layout must contain every id that initView looks up.
        setContentView(R.layout.activity_welfare_goods_detail);
    }

    private void loadInfo(String prizeId) {
        // Each of the two callbacks below posts "CANCEL_LOADING" as its first step, so the loading
        // indicator is cleared whether the request succeeds or fails.
        EventBus.getDefault().post("", "SHOW_LOADING");
        // The request runs on the IO scheduler, and results are observed on the main thread so the
        // callbacks can touch views.
        SelrorelFactory.getOldPeopleSinleton().getPrizeByPrizeIdFromActivityTvBoxTvbox(prizeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<PrizeVo>(this) {
                    @Override
                    public void onError(ExceptionHandle.ResponseThrowable e) {
                                 EventBus.getDefault().post("", "CANCEL_LOADING");
                        LogUtils.e(TAG, "onError: "+e.message+", code:"+e.code);
                        ToastUtil.show("获取商品信息失败，请稍后重试");
                        bindNoData();
                    }

                    @Override
                    public void onNext(PrizeVo prizeVo) {
                                 EventBus.getDefault().post("", "CANCEL_LOADING");
                        // A null result falls back to the empty state, like an error but without
                        // the toast.
                        if (prizeVo!=null) {
                            bindData(prizeVo);
                        } else {
                            bindNoData();
                        }
                    }
                });
    }

    /**
     * Resets only the image, name and integral; the other text views keep their layout text and
     * qrUrl is left unchanged.
     */
    private void bindNoData() {
        goodImg.setImageResource(R.drawable.module_imageloader_icon_placeholder);
        goodName.setText("无");
        goodIntegral.setText("无");
    }

    private void bindData(PrizeVo prizeVo) {
        String imgUrl = prizeVo.getTitleImg();
        LogUtils.e("imgURL===" + imgUrl);
        // Same rule as the QR dialog: a value containing "http" loads as given, otherwise the
        // image host is prepended.
        if (imgUrl.contains("http") || imgUrl.contains("https")) {
            ImageLoader.build().loadUrl(this, imgUrl, goodImg);
        }else{
            ImageLoader.build().loadUrl(this, "https://images.example/"+imgUrl, goodImg);
        }
        goodName.setText(prizeVo.getTitle());
        goodIntegral.setText(prizeVo.getIntegrate());
        goodTotalName.setText(prizeVo.getTitle());
        goodCount.setText("数量："+prizeVo.getNumber());
        LogUtils.e("prizeVo.getContent()===" + prizeVo.getContent());
        // The string concatenation keeps only the text of the parsed HTML, so markup styling is
        // not shown.
        goodContent.setText("详情：" + Html.fromHtml(prizeVo.getContent()));
        // Stored last, once the views are filled, for the exchange button to pass to the QR
        // dialog.
        qrUrl = prizeVo.getPrizeUrl();
    }
}
