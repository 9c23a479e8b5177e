/*
 * A five-star rating control driven by focus. Moving focus across the stars activates them, and a
 * click fixes the rating. onFocusChange activates a star when focus moves right and deactivates
 * the star left behind when focus moves left. onClick turns the activated stars into selectNum and
 * sets isSelect. setContentFocus sends focus to the parent and clears the stars unless a click has
 * confirmed them. setStarFocus brings focus back and restores the confirmed stars once.
 */
package com.selrorel.shop.orderevaluate.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.selrorel.shop.R;

public class EvaluateStarView extends LinearLayout implements View.OnClickListener, View.OnFocusChangeListener {
    private Context context;
    private LinearLayout content;
    //焦点获得，迁移的判断
    private int oldfocusTag = 0;
    private ImageView star_one;
    private ImageView star_two;
    private ImageView star_three;
    private ImageView star_four;
    private ImageView star_five;
    private ImageView[] imageViews;
    /**
     * Number of stars confirmed by the last click, which is the highest activated position plus
     * one; getSelecNum returns it.
     */
    private int selectNum;
    /**
     * Set by onClick and cleared by setStarFocus once it has restored the stars, so each click
     * produces only one restore; while it is true, setContentFocus keeps the stars lit.
     */
    private Boolean isSelect=false;
    public int getSelecNum(){
        return selectNum;
    }
    public EvaluateStarView(Context context) {
        this(context, null);
    }

    public EvaluateStarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EvaluateStarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
        this.context=context;
    }
    public void setStarFocus(){

        if(isSelect){
            // Re-applies the focus drawable and activation to stars one to selectNum and focuses
            // the last of them; for example, selectNum 3 lights stars one to three and focuses
            // star three.
            for (int i=0;i<selectNum;i++) {
                imageViews[i].setBackgroundResource(R.drawable.selector_star_focus);
                imageViews[i].setActivated(true);
                if (i==selectNum-1){
                    imageViews[i].requestFocus();
                }
            }
            isSelect=false;
        }else {
            // With no confirmed rating, focus enters at star one, and onFocusChange activates it
            // because oldfocusTag is 0.
            star_one.requestFocus();
        }
    }
    //父布局获得焦点，未选中时清除星星状态
    public void setContentFocus(){
        ((View)(EvaluateStarView.this).getParent()).requestFocus();
        if(!isSelect){
            selectNum=0;
            for (int i=0;i<imageViews.length;i++){
                if(imageViews[i].isActivated()){
                    imageViews[i].setActivated(false);
                }
            }
        }
        // Resetting the tag makes the next star that gains focus count as a first entry.
        oldfocusTag=0;
    }
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_evaluate_star, this, true);
        content = findViewById(R.id.ll_content);
        star_one=findViewById(R.id.iv_one);
        star_two=findViewById(R.id.iv_two);
        star_three=findViewById(R.id.iv_three);
        star_four=findViewById(R.id.iv_four);
        star_five=findViewById(R.id.iv_five);
        star_one.setOnClickListener(this);
        star_two.setOnClickListener(this);
        star_three.setOnClickListener(this);
        star_four.setOnClickListener(this);
        star_five.setOnClickListener(this);
        star_one.setOnFocusChangeListener(this);
        star_two.setOnFocusChangeListener(this);
        star_three.setOnFocusChangeListener(this);
        star_four.setOnFocusChangeListener(this);
        star_five.setOnFocusChangeListener(this);
        imageViews=new ImageView[]{star_one,star_two,star_three,star_four,star_five};
        // Pointing each edge star at itself stops left from star one and right from star five from
        // leaving the control.
        star_one.setNextFocusLeftId(R.id.iv_one);
        star_five.setNextFocusRightId(R.id.iv_five);
    }


    @Override
    public void onClick(View view) {
        // Each activated star gets the selected drawable, and selectNum ends as the last activated
        // index plus one; with stars one to three activated it becomes 3.
        for (int i=0;i<imageViews.length;i++){
            if(imageViews[i].isActivated()){
                imageViews[i].setBackgroundResource(R.drawable.star_select);
                selectNum=i+1;
            }
        }
        isSelect=true;
        ((View)(EvaluateStarView.this).getParent()).requestFocus();
    }

    @Override
    public void onFocusChange(View focus, boolean focusView) {
        if(focusView){
            // Each star's tag must be an integer string, because it is parsed here and then looked
            // up again as a string by findViewWithTag. Stepping right from 2 to 3 activates 3, and
            // stepping back to 2 deactivates 3, so the activated stars follow focus one step at a
            // time.
            int newfocusTag=Integer.valueOf(focus.getTag().toString());
            if(oldfocusTag==0){//第一次获得焦点
                focus.setActivated(true);
            }else if(newfocusTag>oldfocusTag){//从左到右获得焦点
                focus.setActivated(true);
            }else if(newfocusTag<oldfocusTag){//从右到左获得焦点
                //右边的星星取消焦点
                EvaluateStarView.this.findViewWithTag(String.valueOf(oldfocusTag)).setActivated(false);
            }
            //暂存
            oldfocusTag=newfocusTag;
        }
    }
}
