/*
 * Loads the subjects of one questionnaire for the current user and project and exposes them as an
 * observable list of QuesSubjectVM for a binding-driven list. The constructor records whether the
 * network is available and starts the request only when it is open, so nothing loads offline. The
 * response is fetched on an IO thread and delivered on the main thread. There it becomes one view
 * model per subject, all added to SubjectList in a single call. itemView then picks each row's
 * layout from that subject's question type, and IsOnlyOne flags a questionnaire with fewer than
 * two subjects.
 */
package com.midelia.government.questionnaire.vm;

import android.content.Context;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.sylavex.base.BaseVM;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.NetworkUtil;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.oldpeople.QuestionnaireSubject4AppVo;
import com.midelia.government.BR;
import com.midelia.government.R;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QuesDetailVM extends BaseVM {

    private Context mContext;
    private String questionnaireId;
    @Bindable
    public ObservableList<QuesSubjectVM> SubjectList = new ObservableArrayList<>();
    @Bindable
    public ObservableField<Boolean> IsOnlyOne = new ObservableField<>();

    public QuesDetailVM(Context context, String quesId) {
        this.mContext = context;
        this.questionnaireId = quesId;
        IsOnlyOne.set(false);
        isInternetWrok.set(NetworkUtil.isOpenNetwork());
        if (NetworkUtil.isOpenNetwork()){
            initData();
        }
    }

    /**
     * Types "1" and "4" share the type1 layout, while "3" and any unknown type fall back to type3;
     * every layout receives the subject through BR.subjectVM.
     */
    public final OnItemBind<QuesSubjectVM> itemView = (binding, position, item) -> {
        switch (item.questionnaireSubject4AppVo.getQuestionType()){
            case "1":
                binding.set(BR.subjectVM, R.layout.lay_ques_item_type1);
                break;
            case "2":
                binding.set(BR.subjectVM, R.layout.lay_ques_item_type2);
                break;
            case "3":
                binding.set(BR.subjectVM, R.layout.lay_ques_item_type3);
                break;
            case "4":
                binding.set(BR.subjectVM, R.layout.lay_ques_item_type1);
                break;
            default:
                binding.set(BR.subjectVM, R.layout.lay_ques_item_type3);
                break;
        }
    };

    private void initData() {
        String userId = AppCacheSettings.getUser().getCustGlobalId();
        String projectCode = AppCacheSettings.getFamilyInfo().getProjectCode();
        SelrorelFactory.getOldPeopleSinleton().getSubjectsAndItemsFromQuestionnaireTvbox(questionnaireId,userId,projectCode)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new Observer<DataListValue<QuestionnaireSubject4AppVo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged, so a failed request leaves SubjectList and
                        // IsOnlyOne unchanged.
                        LogUtils.e(e);
                    }

                    @Override
                    public void onNext(DataListValue<QuestionnaireSubject4AppVo> result) {
                        LogUtils.i("getSubjectsAndItems","响应码"+result.getCode()+"   size:"+result.getDataList().size());
                        // A response that is not successful is ignored and changes nothing.
                        if (result.isSuccess()){
                            // i is the zero-based order in the response; QuesSubjectVM displays it
                            // plus one, so the third subject is numbered 3.
                            int i = 0;
                            List<QuesSubjectVM> itemVMList = new ArrayList<>();
                            for (QuestionnaireSubject4AppVo vo :
                                    result.getDataList()) {
                                QuesSubjectVM vm = new QuesSubjectVM(i ,vo, mContext);
                                itemVMList.add(vm);
                                i++;
                            }
                            // Added in one call after the whole list is built, so observers see a
                            // single insertion rather than one per subject.
                            SubjectList.addAll(itemVMList);
                            // An empty result also counts: 0 or 1 subjects set the flag, 2 or more
                            // leave it false.
                            if (itemVMList.size()<2){
                                IsOnlyOne.set(true);
                            }
                        }
                    }
                });

    }

}
