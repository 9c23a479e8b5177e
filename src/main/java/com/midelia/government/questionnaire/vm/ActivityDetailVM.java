/*
 * Loads the subjects of one questionnaire for a data-bound list and chooses a row layout for each
 * subject type. The constructor records the network state and starts the request only when the
 * device is online. Results arrive on the main thread. Each one is wrapped into an
 * ActivitySubjectVM with its zero-based position and appended to SubjectList. IsOnlyOne becomes
 * true when fewer than two subjects come back. It stays false when the device was offline, the
 * request failed or the response was not successful.
 */
package com.midelia.government.questionnaire.vm;

import android.content.Context;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.sylavex.base.BaseVM;
import com.sylavex.utils.NetworkUtil;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.oldpeople.ActivitySubject4AppVo;
import com.midelia.government.BR;
import com.midelia.government.R;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ActivityDetailVM extends BaseVM {


    @Bindable
    public ObservableList<ActivitySubjectVM> SubjectList = new ObservableArrayList<>();


    @Bindable
    public ObservableField<Boolean> IsOnlyOne = new ObservableField<>();

    private Context mContext;
    private String questionnaireId;


    public ActivityDetailVM(Context mContext, String questionnaireId) {
        this.mContext = mContext;
        this.questionnaireId = questionnaireId;
        IsOnlyOne.set(false);
        // The network state is read once here and not refreshed, so coming online later does not
        // start a load.
        isInternetWrok.set(NetworkUtil.isOpenNetwork());
        if (NetworkUtil.isOpenNetwork()){
            initData();
        }
    }


    private void initData() {
        // The request runs on the IO scheduler and the callbacks run on the main thread, where
        // SubjectList can be changed safely for binding.
        SelrorelFactory.getOldPeopleSinleton()
                .getSubjectsAndItemsFromActivityTvBoxTvbox(questionnaireId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<DataListValue<ActivitySubject4AppVo>>() {
                    @Override
                    public void call(DataListValue<ActivitySubject4AppVo> activitySubject4AppVo) {
                        LogUtils.i("getSubjectsAndItems", "响应码" + activitySubject4AppVo.getCode() + "   size:" + activitySubject4AppVo.getDataList().size());
                        if (activitySubject4AppVo.isSuccess()) {
                            List<ActivitySubjectVM> list = new ArrayList<>();
                            // Positions start at 0; ActivitySubjectVM adds one, so the first
                            // subject is shown as number 1.
                            int index=0;
                            for (ActivitySubject4AppVo item : activitySubject4AppVo.getDataList()) {
                                list.add(new ActivitySubjectVM(index++, item,mContext));
                            }

                            // All subjects are added in one batch after the loop, not one at a
                            // time.
                            SubjectList.addAll(list);
                            // Zero subjects and one subject both count as only one.
                            if (list.size()<2){
                                IsOnlyOne.set(true);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e(throwable);
                    }
                });
    }


    public final OnItemBind<ActivitySubjectVM> itemView = new OnItemBind<ActivitySubjectVM>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, ActivitySubjectVM item) {
            // Type 4 reuses type 1's layout, and type 3 shares its layout with every unknown type.
            // Every layout binds the item to the same subjectVM variable.
            switch (item.mSubject4AppVo.getType()) {
                case "1": {
                    itemBinding.set(BR.subjectVM, R.layout.lay_activity_item_type1);
                    break;
                }
                case  "4":{
                    itemBinding.set(BR.subjectVM, R.layout.lay_activity_item_type1);
                    break;
                }
                case "2": {
                    itemBinding.set(BR.subjectVM, R.layout.lay_activity_item_type2);
                    break;
                }
                case "3": {
                    itemBinding.set(BR.subjectVM, R.layout.lay_activity_item_type3);
                    break;
                }
                default: {
                    itemBinding.set(BR.subjectVM, R.layout.lay_activity_item_type3);
                    break;
                }
            }
        }
    };

}
