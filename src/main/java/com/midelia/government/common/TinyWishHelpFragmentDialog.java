/*
 * Confirms help for one wish: the dialog is shown at creation, and the user picks whether to help
 * under their real name, then confirms. On confirm it first checks the user's authentication
 * status and, only when that check passes, submits the help request. The outcome goes to the
 * caller through an AsyncSubject, which emits once, on completion, to current and later
 * subscribers. Cancel, failed checks and request errors never emit, so the caller's callback does
 * not run in those cases.
 */
package com.midelia.government.common;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.sylavex.model.FamilyModel;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.widget.IdCardReminderDialogFragment;
import com.selrorel.lib.restapi.SelrorelRetrofit;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.midelia.base.mvp.AbstractBaseDialogFragment;
import com.midelia.government.R;
import com.midelia.government.view.CertificationAuditDialogFragment;
import com.midelia.lib.base.utils.DisplayHelper;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.AsyncSubject;

public class TinyWishHelpFragmentDialog extends AbstractBaseDialogFragment implements View.OnClickListener {
    private static final String EXTRA_DATA = "extra_data";

    private RadioGroup mRadioGroup;

    private Button mBtnCancel;
    private Button mBtnConfirm;

    /**
     * Starts true to match the first radio button being marked; it is sent as "0" when true and
     * "1" when false.
     */
    private boolean mIsRealName = true;

    /**
     * Emits only the last value and only after onCompleted, so a subscriber added after the result
     * still gets it.
     */
    private AsyncSubject<ReturnValue> mAsyncSubject = AsyncSubject.create();

    /**
     * Stores the wish id in the arguments and shows the dialog at once, using the id as the
     * fragment tag.
     */
    public static TinyWishHelpFragmentDialog newInstance(FragmentManager fm, String id) {
        Bundle args = new Bundle();
        args.putString(EXTRA_DATA, id);
        TinyWishHelpFragmentDialog f = new TinyWishHelpFragmentDialog();
        f.setArguments(args);

        f.show(fm, id);
        return f;
    }

    @Override
    public void onViewCreated(final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRadioGroup = (RadioGroup) view.findViewById(R.id.group_radio);

        mBtnCancel = (Button) view.findViewById(R.id.btn_cancel);
        mBtnConfirm = (Button) view.findViewById(R.id.btn_confirm);

        RadioButton button1 = (RadioButton) view.findViewById(R.id.button_radio1);
        button1.setSelected(true);
        mRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.button_radio1) {
                    mIsRealName = true;
                } else if (i == R.id.button_radio2) {
                    mIsRealName = false;
                }
            }
        });

        mBtnCancel.setOnClickListener(this);
        mBtnConfirm.setOnClickListener(this);

        // Moves focus to the confirm button after the first layout. The listener then removes
        // itself so later layouts do not pull focus back.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mBtnConfirm.requestFocus();
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public int getDialogWidth() {
        // The dialog's fixed width and height are given in dp and converted to pixels.
        return DisplayHelper.dp2px(300);
    }

    @Override
    public int getDialogHeight() {
        return DisplayHelper.dp2px(169);
    }

    public AsyncSubject<ReturnValue> getAsyncSubject() {
        return mAsyncSubject;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.module_message_dialog_tiny_wish_help_fragment;
    }

    @Override
    public void onClick(View v) {
        if (v == mBtnCancel) {
            dismiss();
        } else if (v == mBtnConfirm) {
            help();
        }
    }

    private void help() {

        // Project and user ids come from the cached family and user info and are captured as
        // finals for use in the later request.
        final FamilyModel familyModel = AppCacheSettings.getFamilyInfo();

        final String projectId = familyModel.getProjectId();

        final String projectCode = familyModel.getProjectCode();

        final String custGlobalId = AppCacheSettings.getUser().getCustGlobalId();
        SelrorelRetrofit.getInstance().getElderfingerApi()
                .getUserAuthFromUserFinger(custGlobalId, familyModel.getProjectCode(), "PROJECT")
                .observeOn(AndroidSchedulers.mainThread())
                .filter(new Func1<ReturnValue, Boolean>() {
                    @Override
                    public Boolean call(ReturnValue returnValue) {

                        // Only a successful check whose description is "1" passes the filter.
                        // Description "0" opens the certification audit dialog, "2" or any other
                        // value opens the ID card reminder, and a failed check shows its
                        // description as a toast. In each of these cases nothing goes further and
                        // the dialog stays open.
                        if (returnValue.isSuccess()) {
                            switch (returnValue.getDesc()) {
                                case "0":
                                    CertificationAuditDialogFragment.newInstance(getFragmentManager());
                                    break;
                                case "1":
                                    return true;
                                case "2":
                                default:
                                    IdCardReminderDialogFragment.newInstance(getFragmentManager());
                                    break;
                            }
                        } else {
                            ToastUtil.show(returnValue.getDesc());
                        }
                        return false;
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Func1<ReturnValue, Observable<ReturnValue>>() {
                    @Override
                    public Observable<ReturnValue> call(ReturnValue returnValue) {
                        // Falls back to an empty id when no arguments are set.
                        String id = getArguments() != null ? getArguments().getString(EXTRA_DATA) : "";
                        return SelrorelRetrofit.getInstance()
                                .getOldPeople()
                                .addWishHelpUserFromWishHelpTvbox(id, projectId, projectCode, custGlobalId, mIsRealName ? "0" : "1");

                    }
                })
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ReturnValue>() {
                    @Override
                    public void call(ReturnValue returnValue) {
                        LogUtils.e(returnValue);
                        dismiss();
                        ToastUtil.show(returnValue.getDesc());
                        // onNext has to come before onCompleted, or the AsyncSubject would
                        // complete with no value and the caller would never be notified.
                        mAsyncSubject.onNext(returnValue);
                        mAsyncSubject.onCompleted();
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The error path closes the dialog and shows a toast but leaves
                        // mAsyncSubject untouched, so the caller gets no result.
                        LogUtils.e(throwable);
                        dismiss();
                        ToastUtil.show("助力失败！！");
                    }
                });
    }
}
