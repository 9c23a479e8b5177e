package com.midelia.government.questionnaire;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.tv.BaseActivity;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.NetworkUtil;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.SelrorelRetrofit;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.midelia.government.R;
import com.midelia.government.databinding.LayQuesDetailActivity2Binding;
import com.midelia.government.questionnaire.vm.ActivityDetailVM;
import com.midelia.government.questionnaire.vm.ActivitySubjectVM;
import com.midelia.lib.base.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class Questionnaire2DetailActivity extends BaseActivity {
    private ViewPager mViewPager;

    private LayQuesDetailActivity2Binding binding;

    private int index = 0;

    private ActivityDetailVM detailVM;

    private static final String TAG = "QuestionnaireDetailActi";
    private String projectCode;
    private String custGlobalId;
    private String questionnaireId ;
    private String peroration;
    private String title;
    private final List<ActivitySubjectVM> votesInFlight = new ArrayList<>();
    private boolean commitPending;
    private Subscription commitSubscription;

    public static void open(Context context,String title,String id,String peroration) {
        Intent i = new Intent(context, Questionnaire2DetailActivity.class);
        i.putExtra("ID",id);
        i.putExtra("peroration",peroration);
        i.putExtra("Title",title);
        context.startActivity(i);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 找到控件
        mViewPager = binding.viewpager;

        if (getIntent().getExtras() != null) {
            // 通过Bundle获取问卷ID、标题和结束语
            Bundle bundle = this.getIntent().getExtras();
            questionnaireId = bundle.getString("ID");
            title = bundle.getString("Title");
            peroration = bundle.getString("peroration");
        }
        binding.questionnaireTitle.setText(title);
        detailVM = new ActivityDetailVM(this,questionnaireId);
        binding.setQuesDetailVM(detailVM);
        initView();
        initData();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        commitPending = false;
        if (commitSubscription != null) {
            commitSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void setContentView() {
        binding = (LayQuesDetailActivity2Binding) DataBindingUtil.setContentView(this, R.layout.lay_ques_detail_activity2);
    }



    private void initData() {
        index = 0;
        firstOrLast(index);
        projectCode = AppCacheSettings.getFamilyInfo().getProjectCode()==null?"":AppCacheSettings.getFamilyInfo().getProjectCode();
        custGlobalId = AppCacheSettings.getUser().getCustGlobalId()==null?"":AppCacheSettings.getUser().getCustGlobalId();
    }

    private void initView() {
        mViewPager.setCurrentItem(0);
        binding.preButton.setVisibility(View.GONE);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (position-index==1){
                    createVote(detailVM.SubjectList.get(index));
                }
                index = position;
                LogUtils.i("ViewPager", "当前页：" + position + "   总页数：" + mViewPager.getChildCount());
                firstOrLast(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });



        binding.preButton.setOnClickListener(v -> showPre(index));

        binding.nextButton.setOnClickListener(v -> showNext(index));


    }



    private void showPre(int index) {
        if (index>0){
            mViewPager.setCurrentItem(index - 1);
        }
    }

    private void showNext(int index) {
        if (index == detailVM.SubjectList.size()-1){
            for (int i =0 ;i<detailVM.SubjectList.size();i++){
                ActivitySubjectVM mQuesSubjectVM = detailVM.SubjectList.get(i);
                mQuesSubjectVM.setSubjectItemid();
                if ("1".equals(mQuesSubjectVM.questionType)||"2".equals(mQuesSubjectVM.questionType)||"4".equals(mQuesSubjectVM.questionType)){
                    if (TextUtils.isEmpty(mQuesSubjectVM.subjectItemid)){

                        showToast("请完成第"+(i+1)+"题");
                        return;
                    }
                }else if ("3".equals(mQuesSubjectVM.questionType)&&TextUtils.isEmpty(mQuesSubjectVM.result.get())){
                    showToast("请完成第"+(i+1)+"题");
                    return;
                }
                if (!mQuesSubjectVM.IsCreateVotes && !votesInFlight.contains(mQuesSubjectVM)) {
                    createVote(mQuesSubjectVM);
                }
            }
            commitPending = true;
            commitWhenVotesDone();

        }
        if (index < detailVM.SubjectList.size()-1) {
            mViewPager.setCurrentItem(index + 1);
        }
    }


    private void firstOrLast(int index) {
        if (index == 0) {
            binding.preButton.setVisibility(View.GONE);
        } else {
            binding.preButton.setVisibility(View.VISIBLE);
        }
        if (index == detailVM.SubjectList.size()-1) {
            binding.nextButton.setText("提交");
        } else {
            binding.nextButton.setText("下一题");
        }
    }
    private void createVote(ActivitySubjectVM quesSubjectVM) {
        quesSubjectVM.setSubjectItemid();
        LogUtils.i("createVotes",quesSubjectVM.index.get()+"    "+quesSubjectVM.result.get());
        LogUtils.i("createVotes",quesSubjectVM.index.get()+"    " + quesSubjectVM.subjectItemid);
        votesInFlight.add(quesSubjectVM);
        SelrorelFactory.getOldPeopleSinleton()
                .createVotesByProjectCodeFromActivityTvBoxTvbox(projectCode,
                        custGlobalId,
                        quesSubjectVM.mSubject4AppVo.getSubjectId(),
                        quesSubjectVM.subjectItemid,
                        quesSubjectVM.result.get())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ReturnValue>() {
                    @Override
                    public void onCompleted() {
                        votesInFlight.remove(quesSubjectVM);
                        commitWhenVotesDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e(e);
                        votesInFlight.remove(quesSubjectVM);
                        if (commitPending) {
                            commitPending = false;
                            showToast("网络不给力，请检查后重试");
                        }
                    }

                    @Override
                    public void onNext(ReturnValue returnValue) {
                        if (returnValue.isSuccess()) {
                            quesSubjectVM.IsCreateVotes = true;
                        } else if (commitPending) {
                            commitPending = false;
                            showToast(returnValue.getDesc());
                        }

                    }
                });
    }

    private void commitWhenVotesDone() {
        if (commitPending && votesInFlight.isEmpty()) {
            commitPending = false;
            commit();
        }
    }

    private void commit() {
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        String projectCode1 = AppCacheSettings.getFamilyInfo().getProjectCode();
        commitSubscription = SelrorelRetrofit.getInstance().getOldPeople()
                .updateUserActivityFromActivityTvBoxTvbox(
                        questionnaireId,
                        "",
                        custGlobalId,
                        date,"","","","","","",
                        projectCode1,"")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(returnValue -> {
                            LogUtils.i("commitQuestionnaire", returnValue.getDesc());
                            View alertdialog = LayoutInflater.from(this).inflate(R.layout.alertdialog,null);
                            AlertDialog alertDialog = new AlertDialog.Builder(this).create();
                            Button button = (Button) alertdialog.findViewById(R.id.button);
                            TextView title = (TextView) alertdialog.findViewById(R.id.title);
                            if (returnValue.isSuccess()){
                                button.setOnClickListener(v -> {
                                    new Handler().postDelayed(() -> EventBus.getDefault().post("1","REFRESHDATA"),80);
                                    alertDialog.dismiss();
                                    finish();
                                });
                                title.setText(peroration);
                                alertDialog.setView(alertdialog);
                                alertDialog.show();
                            }else {
                                button.setOnClickListener(v -> {
                                    alertDialog.dismiss();
                                    finish();
                                });
                                title.setText(returnValue.getDesc());
                                alertDialog.setView(alertdialog);
                                alertDialog.show();
                            }
                        }
                        , throwable -> {
                            LogUtils.i(TAG,"commit: "+throwable.toString());
                            showToast("网络不给力，请检查后重试");
                        });

    }

    @Subscriber(tag = "USER_CHANGE")
    public void otherLogin(MyTvBoxUserVo myTvBoxUserVo) {
        tryLoadData("");
    }

    @Subscriber(tag = "RETRY_WHEN_NO_INTERNET")
    private void tryLoadData(String Id) {
        initData();
        if (NetworkUtil.isOpenNetwork()) {
            detailVM = new ActivityDetailVM(this,questionnaireId);
            binding.setQuesDetailVM(detailVM);
            detailVM.isInternetWrok.set(true);
        } else {
            showToast("网络不给力，请检查后重试");
            detailVM.isInternetWrok.set(false);
        }
    }

}
