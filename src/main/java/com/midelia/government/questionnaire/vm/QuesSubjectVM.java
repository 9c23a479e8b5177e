/*
 * Holds the state of one questionnaire subject while the user answers it. That state is a
 * numbered, type-labelled description, a text answer in result, a rating in rate, and one
 * QeusSubItemVM per answer option. The constructor wires listeners that copy edits and user
 * ratings into these fields, then builds the option view models and an adapter over them.
 * setSubjectItemid turns the options checked so far into a semicolon-separated id string, so it is
 * called after the user has chosen. The question type drives the label and which option layout is
 * used.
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

import com.selrorel.lib.restapi.vo.oldpeople.QuestionnaireSubject4AppVo;
import com.selrorel.lib.restapi.vo.oldpeople.QuestionnaireSubjectItemVo;
import com.midelia.government.BR;
import com.midelia.government.R;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class QuesSubjectVM extends BaseObservable {

    private Context mContext;
    public QuestionnaireSubject4AppVo questionnaireSubject4AppVo;
    public Boolean IsCreateVotes = false;
    @Bindable
    public ObservableField<String> result = new ObservableField<>();
    @Bindable
    public ObservableField<String> subjectDesc = new ObservableField<>();
    @Bindable
    public ObservableField<Integer> index = new ObservableField<>();
    @Bindable
    public ObservableField<Boolean> IsItemsCanFocus = new ObservableField<>();
    @Bindable
    private ObservableList<QuestionnaireSubjectItemVo> List = new ObservableArrayList<>();
    @Bindable
    private ObservableList<QeusSubItemVM> QeusSubItemList = new ObservableArrayList<>();
    @Bindable
    public com.midelia.government.adapter.MyListViewAdapter radioAdapter;
    @Bindable
    public RatingBar.OnRatingBarChangeListener onRatingBarChangeListener;
    @Bindable
    public View.OnClickListener ratingBarLis;
    @Bindable
    public TextWatcher editLis;
    @Bindable
    private ObservableField<Float> rate = new ObservableField<>();
    public String subjectItemid;
    public String questionType;

    public QuesSubjectVM(Integer i, QuestionnaireSubject4AppVo vo, Context mContext) {
        // Numbering starts at 1, so a subject at position 0 shows as 1.
        index.set(i + 1);
        rate.set(Float.valueOf(0));
        // Starting with an empty string keeps result.get() non-null for the equals check in
        // afterTextChanged.
        result.set("");
        this.mContext = mContext;
        questionnaireSubject4AppVo = vo;
        ratingBarLis = view -> {
        };
        // Must run before the option loop and the adapter, because it is what assigns
        // this.questionType, which both of them read.
        subjectDesc(questionnaireSubject4AppVo.getSubjectDesc(),
                questionnaireSubject4AppVo.getQuestionType());
        List.addAll(vo.getItems());
        editLis = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) { if (result != null) {
                // Writes only when the text really differs, so equal content triggers no change
                // notification.
                if (s != null && !result.get().equals(s.toString())) {
                    result.set(s.toString());
                }}
            }
        };
        // only user changes of more than 0.2 update the rate
        onRatingBarChangeListener = (ratingBar, rating, fromUser) -> {
            if (fromUser) {
                // For example, with rate at 3.0, a user rating of 3.1 differs by 0.1 and is
                // ignored, while 3.5 differs by 0.5 and is stored.
                if (rate.get() - rating > 0.2 || rate.get() - rating < -0.2) {
                    rate.set(rating);
                }
            }
        };
        for (QuestionnaireSubjectItemVo questionnaireSubjectItemVo :
                vo.getItems()) {
            QeusSubItemVM qeusSubItemVM =
                    new QeusSubItemVM(questionnaireSubjectItemVo, questionType);
            QeusSubItemList.add(qeusSubItemVM);
        }
        IsItemsCanFocus.set(true);
        // Created last so it receives the filled option list and the assigned question type.
        radioAdapter = new com.midelia.government.adapter.MyListViewAdapter(this.mContext, QeusSubItemList, questionType);
    }

    public final OnItemBind<QeusSubItemVM> itemView = (binding, position, item) -> {
        // Types "1" and "4" get the first layout and all others the second, the same split the
        // options use for IsShowRadio.
        if ("1".equals(questionType) || "4".equals(questionType)){
            binding.set(BR.qeusSubItemVM, R.layout.lay_ques_sub_item);
        }else{
            binding.set(BR.qeusSubItemVM, R.layout.lay_ques_sub_item2);
        }
    };

    public void setSubjectItemid() {
        // Rebuilt from empty on each call, so repeated calls do not duplicate ids.
        subjectItemid = "";
        for (QeusSubItemVM qeusSubItemVM :
                QeusSubItemList) {
            if (qeusSubItemVM.IsChecked.get()) {
                // The first checked id is written bare and later ones get a leading ";": checked
                // ids 5 and 9 give "5;9", and no checked option gives "".
                if (("").equals(subjectItemid)) {
                    subjectItemid = subjectItemid + qeusSubItemVM.mQuestionnaireSubjectItemVo.getId();
                } else {
                    subjectItemid = subjectItemid + ";" + qeusSubItemVM.mQuestionnaireSubjectItemVo.getId();
                }
            }
        }
    }

    private void subjectDesc(String desc, String questionType) {
        this.questionType = questionType;
        // A switch on a null String throws NullPointerException, so the question type must be
        // non-null here.
        switch (questionType) {
            case "1":
                // Each known type appends its label after two spaces and "--".
                subjectDesc.set(desc+"  --"+"(单选题)");
                break;
            case "2":
                subjectDesc.set(desc+"  --"+"(多选题)");
                break;
            case "3":
                subjectDesc.set(desc+"  --"+"(简答题)");
                break;
            case "4":
                subjectDesc.set(desc+"  --"+"(评分题)");
                break;
            default:
                // Unknown types keep the plain description with no label.
                subjectDesc.set(desc);
                break;
        }
    }

}
