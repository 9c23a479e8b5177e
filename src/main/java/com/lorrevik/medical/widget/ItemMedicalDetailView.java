/*
 * Renders one medical detail card from a MedicalDetailBean. Every constructor calls initView,
 * which inflates the card layout into this LinearLayout and caches its child views. setData then
 * fills the texts and switches parts of the card on or off based on the image URL and the bean's
 * tag. The constructors guarantee that initView has run before setData can be called.
 */
package com.lorrevik.medical.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylavex.utils.image.ImageLoader;
import com.lorrevik.R;
import com.lorrevik.model.MedicalDetailBean;
import com.midelia.lib.base.utils.LogUtils;

public class ItemMedicalDetailView extends LinearLayout {


    private ImageView ivHeadPortrait;
    private TextView tvDesc;
    private TextView tvTitle;
    private TextView tvRecovered;
    private LinearLayout llFat;
    private LinearLayout llContent;

    public ItemMedicalDetailView(Context context) {
        super(context);
        initView(context);
    }

    public ItemMedicalDetailView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ItemMedicalDetailView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ItemMedicalDetailView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    private void initView(Context context) {
        // Passing this as root with attachToRoot true makes the inflated views children of this
        // card, so the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.item_medical_detail_file, this, true);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivHeadPortrait = (ImageView) findViewById(R.id.iv_head_portrait);
        tvDesc = (TextView) findViewById(R.id.tv_desc);
        tvRecovered = (TextView) findViewById(R.id.tv_recovered);
        LinearLayout llContainer = (LinearLayout) findViewById(R.id.ll_container);
        llContent = (LinearLayout) findViewById(R.id.ll_content);
        llFat = (LinearLayout) findViewById(R.id.ll_fat);
        // The listener only writes a log line; setting it also makes the container clickable.
        llContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtils.i("ItemMedicalDetailView", "onClick: ");
            }
        });


    }

    public void setData(MedicalDetailBean data) {
        // The description is always written to tvDesc, even when a later branch hides it.
        tvTitle.setText(data.getTitle());
        tvDesc.setText(data.getDesc());

        // isEmpty is true for null as well as for "", so a bean with no URL hides the image
        // instead of calling the loader.
        if (TextUtils.isEmpty(data.getImageUrl())) {
            ivHeadPortrait.setVisibility(GONE);
        } else {
            ivHeadPortrait.setVisibility(VISIBLE);
            ImageLoader.build().loadUrl(getContext(), data.getImageUrl(), ivHeadPortrait);
        }
        // Tag "4" is the treatment result card, shown as a single line of text
        if ("4".equals(data.getTag())) {
            llContent.setVisibility(GONE);
            tvRecovered.setVisibility(VISIBLE);
            tvRecovered.setText(data.getDesc());
        } else {
            // Each branch sets the visibility of both views rather than only the one that changed,
            // so a recycled card bound to a different tag does not keep the previous card's state.
            // A null tag fails both equals checks and gets the default content layout.
            llContent.setVisibility(VISIBLE);
            tvRecovered.setVisibility(GONE);
        }

        // Tag "2" is the health indicator card, which uses its own layout
        if ("2".equals(data.getTag())) {
            llFat.setVisibility(VISIBLE);
            tvDesc.setVisibility(GONE);
        } else {
            // For every tag other than "2" the fixed block is hidden and the description is shown.
            llFat.setVisibility(GONE);
            tvDesc.setVisibility(VISIBLE);
        }
    }
}
