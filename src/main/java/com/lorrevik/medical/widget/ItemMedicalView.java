/*
 * Both constructors inflate item_medical_file into this layout and keep its three text views.
 * setData later fills them with a MedicalBean's doctor, time and description.
 */
package com.lorrevik.medical.widget;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorrevik.R;
import com.lorrevik.medical.ui.MedicalFileDetailActivity;
import com.lorrevik.model.MedicalBean;

/**
 * Card for one diagnosis of the medical file; a click opens the file's detail.
 */
public class ItemMedicalView extends LinearLayout {

    private TextView tvDoctor;
    private TextView tvTime;
    private TextView tvDesc;

    public ItemMedicalView(Context context) {
        super(context);
        initView(context);
    }

    public ItemMedicalView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // attachToRoot is true, so the inflated views become children of this LinearLayout itself.
        LayoutInflater.from(context).inflate(R.layout.item_medical_file, this, true);
        tvDoctor = (TextView) findViewById(R.id.tv_title);
        tvTime = (TextView) findViewById(R.id.tv_content);
        tvDesc = (TextView) findViewById(R.id.tv_desc);
        findViewById(R.id.ll_container).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The intent carries nothing from the bean, so which card was clicked is not
                // passed on to the detail screen.
                getContext().startActivity(new Intent(getContext(), MedicalFileDetailActivity.class));
            }
        });
    }

    /**
     * The text views exist once construction is done. A null data argument throws
     * NullPointerException at the first getter.
     */
    public void setData(MedicalBean data) {
        tvDoctor.setText(data.getDoctor());
        tvTime.setText(data.getTime());
        tvDesc.setText(data.getDesc());
    }
}
