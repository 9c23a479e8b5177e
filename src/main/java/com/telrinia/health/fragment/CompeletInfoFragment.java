/*
 * Collects height, weight, age, daily step setting and sex from a form and checks them. It sends
 * them to the remote TV box service for the customer id passed in the arguments. On a successful
 * reply it writes the same values into the cached user, and when the stream completes it closes
 * the activity. onCreateView must run first because it stores the inflated view that init reads.
 * The mIsEnterInfor flag links the reply handler, the completion handler and onPause, which
 * broadcasts whether a save succeeded.
 */
package com.telrinia.health.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ToggleButton;

import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.utils.AppCacheSettings;
import com.telrinia.R;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.midelia.lib.base.utils.ToastUtil;

import org.simple.eventbus.EventBus;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class CompeletInfoFragment extends Fragment {
    EditText height;
    EditText age;
    ToggleButton sex;
    EditText step;
    EditText weight;
    /**
     * Set to true only in onNext when the reply reports success, and never reset. onCompleted
     * reads it to decide whether to close the activity, and onPause publishes it.
     */
    private boolean mIsEnterInfor;

    View view;
    /**
     * Taken from the "custglobalid" argument; it stays null when the fragment has no arguments and
     * is then sent as is.
     */
    String getcustglobalid;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle mBundle = getArguments();
        if (mBundle != null) {
            getcustglobalid = mBundle.getString("custglobalid");
        }

        view = inflater.inflate(R.layout.complete_info_content, container, false);
        return view;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init runs here and not earlier because it needs both the view stored by onCreateView and
        // an attached activity for the sex toggle lookup.
        init();
    }

    private void init() {
        height = (EditText) view.findViewById(R.id.complete_height_text);
        weight = (EditText) view.findViewById(R.id.complete_weight_text);
        age = (EditText) view.findViewById(R.id.complete_age_text);
        step = (EditText) view.findViewById(R.id.complete_step_text);
        // Unlike the other inputs, the sex toggle is looked up in the activity's view hierarchy,
        // not in this fragment's inflated view.
        sex = (ToggleButton) getActivity().findViewById(R.id.complete_sex_text);
        // The label changes only when the checked state changes: checked shows "男" and unchecked
        // shows "女".
        sex.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    sex.setText("男");
                } else {
                    sex.setText("女");
                }
            }
        });
        Button completebtn = (Button) view.findViewById(R.id.info_completebtn);
        completebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String heightText = height.getText().toString();
                String weightText = weight.getText().toString();
                String ageText = age.getText().toString();
                String stepText = step.getText().toString();
                // Every one of the four fields must be non-empty before format checking starts.
                boolean isEmpty = TextUtils.isEmpty(heightText) || TextUtils.isEmpty(weightText) || TextUtils.isEmpty(ageText) || TextUtils.isEmpty(stepText);
                if (isEmpty) {
                    ToastUtil.show("个人信息不能为空");
                    return;
                }

                if (!validH_W_A(heightText, weightText, ageText, stepText)) {
                    ToastUtil.show("数据格式错误");
                    return;
                }

                // An unchecked toggle sends sex code "2" and a checked one sends "1". The texts
                // already passed the integer check in validH_W_A, so the Double and Integer
                // conversions here cannot fail.
                SelrorelFactory.getTvBoxSinleton().perfectCustomerInfo(getcustglobalid,
                        (!sex.isChecked()) ? "2" : "1",
                        Double.valueOf(heightText), Double.valueOf(weightText),
                        Double.valueOf(stepText), Integer.valueOf(ageText))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<ReturnValue>() {
                            @Override
                            public void onCompleted() {
                                // Closes the screen only after a successful save, so the user
                                // can resubmit otherwise.
                                if (mIsEnterInfor) {
                                    getActivity().finish();
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtil.show("保存失败，请重新提交！");
                            }

                            @Override
                            public void onNext(ReturnValue returnValue) {
                                if (returnValue.isSuccess()) {
                                    mIsEnterInfor = true;

                                    // The cached user is updated only after the server reports
                                    // success, using the same parsed values and sex code that were
                                    // sent.
                                    MyTvBoxUserVo userVo = AppCacheSettings.getUser();
                                    userVo.setHeight(Double.valueOf(heightText));
                                    userVo.setWeight(Double.valueOf(weightText));
                                    userVo.setStep(Double.valueOf(stepText));
                                    userVo.setSex((!sex.isChecked()) ? "2" : "1");
                                    userVo.setAge(Integer.valueOf(ageText));
                                    AppCacheSettings.setUser(userVo);

                                    ToastUtil.show("保存成功");

                                } else {
                                    ToastUtil.show("录入有误，请重新提交！");
                                }
                            }
                        });

            }
        });
    }

    @Override
    public void onPause() {
        super.onPause();

        // This runs on every pause, so subscribers to the "USER_INFO_ENTER" tag receive false when
        // no save has succeeded yet.
        EventBus.getDefault().post(mIsEnterInfor, "USER_INFO_ENTER");
    }

    /**
     * Each text must parse as an int within its range: height 20–250, weight 0–300, age 0–120 and
     * step 0–100. For example, 175, 70, 30 and 60 pass. A height of 15 fails, and so does "175.5",
     * because parseInt rejects decimals.
     */
    private boolean validH_W_A(String h, String w, String age, String step) {
        try {
            int ih = Integer.parseInt(h);
            int iw = Integer.parseInt(w);
            int ia = Integer.parseInt(age);
            int is = Integer.parseInt(step);

            return (ih >= 20 && ih <= 250) && (iw >= 0 && iw <= 300)
                    && (ia >= 0 && ia <= 120) && (is >= 0 && is <= 100);

        } catch (Exception e) {
            // A parse failure on any field makes the whole input invalid instead of throwing.
            return false;
        }

    }


}
