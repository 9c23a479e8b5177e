/*
 * Holds one questionnaire subject for binding: its numbered description with a type suffix, its
 * options as ActivitySubItemVM entries, a text answer and a rating. The constructor calls
 * subjectDesc before it builds the options. That call sets questionType, which each option and the
 * adapter read to decide on radio display. The text and rating listeners write user input back
 * into result and rate. setSubjectItemid joins the ids of the checked options into one
 * semicolon-separated string.
 */
package com.midelia.government.questionnaire.vm;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RatingBar;

import com.selrorel.lib.restapi.vo.oldpeople.ActivitySubject4AppVo;
import com.selrorel.lib.restapi.vo.oldpeople.ActivitySubjectItemVo;
import com.midelia.government.BR;
import com.midelia.government.R;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ActivitySubjectVM extends BaseObservable {

    @Bindable
    public ObservableField<String> result = new ObservableField<>();

    @Bindable
    public ObservableField<String> subjectDesc = new ObservableField<>();


    @Bindable
    public ObservableField<Integer> index = new ObservableField<>();

    @Bindable
    public ObservableField<Boolean> IsItemsCanFocus = new ObservableField<>();

    @Bindable
    private ObservableList<ActivitySubjectItemVo> list = new ObservableArrayList<>();
    @Bindable
    private ObservableList<ActivitySubItemVM> subItemList = new ObservableArrayList<>();
    @Bindable
    private ObservableField<Float> rate= new ObservableField<>();

    @Bindable
    public MyListViewAdapter radioAdapter;

    private Context mContext;
    public ActivitySubject4AppVo mSubject4AppVo;
    public  Boolean IsCreateVotes=false;

    /**
     * 多选题中, vm的ID (ActivitySubItemVM 记录着这些ID)
     */
    public String subjectItemid;
    /**
     * 答题类型，例如单选是1
     */
    public String questionType;

    @Bindable
    public View.OnClickListener ratingBarLis=new View.OnClickListener() {
        @Override
        public void onClick(View v) {

        }
    };
    @Bindable
    public TextWatcher editLis=new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Writes only when the text differs from the stored answer, so the same value is not
            // set again. result starts as an empty string, so its first get is not null.
            if (result!=null&&s!=null&&!result.get().equals(s.toString()))
            {
                result.set(s.toString());
            }

        }
    };
    @Bindable
    public RatingBar.OnRatingBarChangeListener onRatingBarChangeListener =(ratingBar,rating,fromUser)
            ->{
        if (fromUser) {
            // User changes of 0.2 or less in either direction are ignored. For example, with 3.0
            // stored, a touch at 3.1 keeps 3.0, while a touch at 3.5 stores 3.5.
            if(rate.get()-rating>0.2||rate.get()-rating<-0.2) {
                rate.set(rating);

            }
        }
    };
    public ActivitySubjectVM(Integer index, ActivitySubject4AppVo item, Context context) {
        // Numbers are shown one-based, so position 0 appears as 1.
        this.index.set(index + 1);
        // rate starts at 0 so the rating listener always has a stored value to compare with.
        this.rate.set(0F);
        this.result.set("");
        this.mContext = context;
        this.mSubject4AppVo = item;
        // This call must come before the option loop, because it sets the questionType that each
        // option receives.
        subjectDesc(mSubject4AppVo.getSubjectDesc(),mSubject4AppVo.getType());
        // list keeps the raw option records next to their wrapped sub-items.
        list.addAll(mSubject4AppVo.getItems());
        for (ActivitySubjectItemVo items : item.getItems()) {
            subItemList.add(new ActivitySubItemVM(items,questionType));
        }
        IsItemsCanFocus.set(true);
        // The adapter is given the same sub-item objects that setSubjectItemid later reads for
        // their checked state.
        radioAdapter=new MyListViewAdapter(mContext, subItemList,questionType);
    }


    /**
     * For example, options with ids a, b and c where a and c are checked give "a;c". With nothing
     * checked, the result is an empty string.
     */
    public void setSubjectItemid() {
        subjectItemid = "";

        for (ActivitySubItemVM item : subItemList) {
            if (item.IsChecked.get()) {
                // The first id is added without a separator, so the string never starts with a
                // semicolon.
                if ("".equals(subjectItemid)) {
                    subjectItemid = subjectItemid + item.mActivitySubjectItemVo.getId();
                } else {
                    subjectItemid = subjectItemid + ";" + item.mActivitySubjectItemVo.getId();
                }
            }
        }

    }


    private void subjectDesc(String msg, String type) {
        questionType=type;
        // The type is also stored as questionType. Unknown types keep the plain description
        // without a suffix.
        switch (type) {
            case "1": {
                subjectDesc.set(msg + "  --(单选题)");
                break;
            }
            case "2": {
                subjectDesc.set(msg + "  --(多选题)");


                break;
            }
            case "3": {
                subjectDesc.set(msg + "  --(简答题)");


                break;
            }
            case "4": {
                subjectDesc.set(msg + "  --(评分题)");

                break;
            }
            default: {
                subjectDesc.set(msg);
                break;
            }
        }
    }
    //adapter

    public final OnItemBind<ActivitySubItemVM> itemView = new OnItemBind<ActivitySubItemVM>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ActivitySubItemVM item) {
            // Types 1 and 4 use the radio-style item layout and all other types use the second
            // layout, the same rule ActivitySubItemVM uses for showing its radio.
            if ("1".equals(questionType)||"4".equals(questionType))
            {
                itemBinding.set(BR.qeusSubItemVM, R.layout.lay_ques_sub_item);
            }
            else
            {
                itemBinding.set(BR.qeusSubItemVM, R.layout.lay_ques_sub_item2);
            }

        }
    };
}
