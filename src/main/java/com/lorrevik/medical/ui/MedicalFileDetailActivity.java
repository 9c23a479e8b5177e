/*
 * Shows a horizontal, focusable row of detail cards for one medical record. It is built the same
 * way as the record list: a horizontal LinearLayoutManager, a right-edge gap per item, an adapter
 * of ItemMedicalDetailView holders, and a one-shot layout listener that focuses the first card.
 * The five MedicalDetailBean entries are built locally in onCreate, each with a tag from "0" to
 * "4". ItemMedicalDetailView reads that tag and the image URL to decide which parts of a card are
 * visible, so the tag values here and the checks there must stay in step.
 */
package com.lorrevik.medical.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.sylavex.base.StandardAdapter;
import com.sylavex.tv.BaseActivity;
import com.lorrevik.R;
import com.lorrevik.medical.widget.ItemMedicalDetailView;
import com.lorrevik.model.MedicalDetailBean;

import java.util.ArrayList;
import java.util.List;

public class MedicalFileDetailActivity extends BaseActivity {


    /**
     * Launches with a bare Intent; onCreate reads no extras, so the content shown does not depend
     * on the caller.
     */
    public static void enter(Context context) {
        Intent intent = new Intent(context, MedicalFileDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_medical_file_detail);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.medical_rl);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // The gap between cards comes from the dp_10 dimension resource, converted to whole
        // pixels.
        int space = (getResources().getDimensionPixelOffset(R.dimen.dp_10));
        recyclerView.addItemDecoration(new SpacesItemDecoration(space));

        MedicalAdapter medicalAdapter = new MedicalAdapter();
        recyclerView.setAdapter(medicalAdapter);
        List<MedicalDetailBean> medicalDetailBeen = new ArrayList<>();
        MedicalDetailBean medicalDetailBean1 = new MedicalDetailBean();
        medicalDetailBean1.setTitle("医生基本情况");
        medicalDetailBean1.setTag("0");
        // Only this card has an image URL; the others pass an empty string, which makes the view
        // hide its image.
        medicalDetailBean1.setImageUrl("http://img.taopic.com/uploads/allimg/120511/154267-120511205S746.jpg");
        medicalDetailBean1.setDesc("所属医生：张明\n联系电话：130-0000-0000\n科室：内科");
        medicalDetailBeen.add(medicalDetailBean1);

        MedicalDetailBean medicalDetailBean2 = new MedicalDetailBean();
        medicalDetailBean2.setTitle("病人基本情况");
        medicalDetailBean2.setTag("1");
        medicalDetailBean2.setImageUrl("");
        // The line breaks inside the description are kept, so each field shows on its own line of
        // the card's text.
        medicalDetailBean2.setDesc("姓名：陈小东    性别：男\n出生年月：1993.08.09\n身高：180cm\n联系电话：130-0000-0000\n血型：O\n既往史：肺结核\n现病史：流行感冒");
        medicalDetailBeen.add(medicalDetailBean2);

        MedicalDetailBean medicalDetailBean3 = new MedicalDetailBean();
        medicalDetailBean3.setTitle("健康指标");
        // Tag "2" makes the view show its own fixed block and hide the description text, so this
        // desc string is set on the view but not displayed.
        medicalDetailBean3.setTag("2");
        medicalDetailBean3.setImageUrl("");
        medicalDetailBean3.setDesc("体重：56kg\t\t\t\t\t正常\n体温：36.8C\t\t\t\t正常\n水分率：50%    脂肪率：50%\t肥胖\n舒张压：68    收缩压：68\t\t正常\n血糖：4.7(餐前)\t\t\t\t正常\n心率: 123\t\t\t\t\t\n胆固醇：2.6\t\t\t\t正常");
        medicalDetailBeen.add(medicalDetailBean3);

        MedicalDetailBean medicalDetailBean4 = new MedicalDetailBean();
        medicalDetailBean4.setTitle("医疗记录");
        medicalDetailBean4.setTag("3");
        medicalDetailBean4.setImageUrl("");
        medicalDetailBean4.setDesc("诊断时间：2016.03.05\n具体症状：呼吸困难，咯血，下肢瘫痪，咽喉\n糜烂，口舌生疮，\n\n诊断结果：高血压\n医生处方：开开心心度过余下的日子，保持健\n康良好的心态最重要");
        medicalDetailBeen.add(medicalDetailBean4);

        MedicalDetailBean medicalDetailBean5 = new MedicalDetailBean();
        medicalDetailBean5.setTitle("治疗结果");
        // Tag "4" makes the view hide its content block and show this desc as the single recovered
        // line instead.
        medicalDetailBean5.setTag("4");
        medicalDetailBean5.setImageUrl("");
        medicalDetailBean5.setDesc("已康复");
        medicalDetailBeen.add(medicalDetailBean5);
        // The list order here is the left-to-right order of the cards, and the first one is the
        // card that receives focus after layout.
        medicalAdapter.setData(medicalDetailBeen);

        // Focus the first item once the list has been laid out
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Focus goes to child 0 only once the list holds focus and has laid out a child.
                // Until then the listener stays attached and retries on each layout, and it
                // detaches after it succeeds.
                recyclerView.requestFocus();
                if (recyclerView.hasFocus() && recyclerView.getChildCount() > 0) {
                    recyclerView.getChildAt(0).requestFocus();
                    recyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }

            }
        });
    }


    private class MedicalAdapter extends StandardAdapter {


        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ItemViewHolder(new ItemMedicalDetailView(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            // Both casts depend on this adapter creating only ItemMedicalDetailView and on setData
            // being given MedicalDetailBean items.
            super.onBindViewHolder(holder, position);
            ((ItemMedicalDetailView) holder.itemView).setData((MedicalDetailBean) getItem(position));
        }
    }


    private class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Every card, the last included, gets space pixels on its right and nothing on the
            // other sides.
            outRect.right = space;
        }
    }

}
