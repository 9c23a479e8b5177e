/*
 * Shows a horizontal, focusable list of medical record cards on a BaseActivity screen. onCreate
 * sets a horizontal LinearLayoutManager and adds a gap on the right of each item. It then fills a
 * MedicalAdapter with five MedicalBean entries built locally, and waits for layout before moving
 * focus onto the first card. The adapter creates one ItemMedicalView per holder and hands it the
 * bean at that position.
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
import com.lorrevik.medical.widget.ItemMedicalView;
import com.lorrevik.model.MedicalBean;

import java.util.ArrayList;
import java.util.List;

public class MedicalFileActivity extends BaseActivity {


    /**
     * Starts this screen from any Context with a bare Intent; onCreate reads no extras, so the
     * caller passes nothing.
     */
    public static void enter(Context context) {
        Intent intent = new Intent(context, MedicalFileActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_medical_file);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is final so the anonymous layout listener below can reach it.
        final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.medical_rl);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        int space = (getResources().getDimensionPixelOffset(R.dimen.dp_14d5));
        recyclerView.addItemDecoration(new SpacesItemDecoration(space));

        MedicalAdapter medicalAdapter = new MedicalAdapter();
        recyclerView.setAdapter(medicalAdapter);
        List<MedicalBean> medicalBeen = new ArrayList<>();
        // Each entry's time text is built from the index: one part is i + 5 and the next is (i +
        // 1) * 6, so i = 2 gives 7 and 18, which keeps the five cards distinct.
        for (int i = 0; i < 5; i++) {
            MedicalBean me = new MedicalBean();
            me.setDoctor("所属医生：张明");
            me.setTime("诊断时间：2017." + (i + 5) + "." + (i + 1) * 6);
            me.setDesc("    突然畏寒、高热、头痛、怕冷、寒战、头痛剧烈、全身酸痛、疲乏无力、鼻塞、流体、干咳、胸痛、恶心、食欲不振、婴幼儿或老年人可能并发肺炎");
            medicalBeen.add(me);
        }
        medicalAdapter.setData(medicalBeen);

        // Focus the first item once the list has been laid out
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Child 0 can take focus only once the list holds focus and already has a child.
                // Until both are true the listener stays registered and tries again on the next
                // layout pass. After the first success it removes itself, so later layouts don't
                // pull focus back to the first card.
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
            return new ItemViewHolder(new ItemMedicalView(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(ItemViewHolder holder, int position) {
            // The cast of itemView holds because onCreateViewHolder creates only ItemMedicalView;
            // the bean cast relies on setData having been given MedicalBean items.
            super.onBindViewHolder(holder, position);
            ((ItemMedicalView) holder.itemView).setData((MedicalBean) getItem(position));
        }
    }


    private class SpacesItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // Only the right edge gets an offset, so in the horizontal layout each card, the last
            // included, is followed by a gap of space pixels.
            outRect.right = space;
        }
    }

}
