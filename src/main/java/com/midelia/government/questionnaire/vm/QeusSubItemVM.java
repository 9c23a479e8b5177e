/*
 * Wraps one answer option of a question for data binding. It copies the option's name into
 * itemName, starts unchecked, and sets IsShowRadio only for question types "1" and "4". The raw
 * option object is kept package-visible so callers can read its id when they collect the checked
 * answers.
 */
package com.midelia.government.questionnaire.vm;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableField;

import com.selrorel.lib.restapi.vo.oldpeople.QuestionnaireSubjectItemVo;

public class QeusSubItemVM extends BaseObservable {

    QuestionnaireSubjectItemVo mQuestionnaireSubjectItemVo;
    @Bindable
    private ObservableField<Boolean> IsShowRadio = new ObservableField<>();
    @Bindable
    public ObservableField<String> itemName = new ObservableField<>();
    @Bindable
    public ObservableField<Boolean> IsChecked = new ObservableField<>();

    public QeusSubItemVM(QuestionnaireSubjectItemVo questionnaireSubjectItemVo , String questionType) {
        this.mQuestionnaireSubjectItemVo = questionnaireSubjectItemVo;
        IsChecked.set(false);
        if ("1".equals(questionType) || "4".equals(questionType)){
            IsShowRadio.set(true);
        }else{
            IsShowRadio.set(false);
        }
        itemName.set(mQuestionnaireSubjectItemVo.getItemName());
    }

}
