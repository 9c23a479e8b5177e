/*
 * Builds a horizontally scrolling questionnaire for one activity. requestData fetches the
 * activity's form, and the fields of the first returned form become list items, followed by one
 * placeholder item for the submit row. getItemViewType picks a view type from each field's type
 * string, and getItemLayoutRes and getItemHolder turn that type into a layout and one of four
 * holders. Every holder reads and writes the shared mFormMap, keyed by field code, so answers
 * survive view recycling and rebinding. The submit holder checks that the map is complete, posts
 * it, then registers the user for the activity and closes the host activity.
 */
package com.midelia.government.common;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.SelrorelRetrofit;
import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.lib.restapi.vo.oldpeople.ActivityVo;
import com.selrorel.lib.restapi.vo.oldpeople.FieldOptionVo;
import com.selrorel.lib.restapi.vo.oldpeople.FormFieldVo;
import com.selrorel.lib.restapi.vo.oldpeople.FormVo;
import com.midelia.base.widget.RequestFocusRecycleView;
import com.midelia.base.widget.list.AbsLoadMoreItemHolder;
import com.midelia.base.widget.list.AbstractLoadMoreListFragment;
import com.midelia.government.R;
import com.midelia.lib.base.utils.DisplayHelper;
import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ActivitiesTeamListFragment extends AbstractLoadMoreListFragment {


    /**
     * View type codes returned by getItemViewType. Text and textarea share one layout and holder,
     * as do radio and selected. Submit is also the fallback for any item that is not a recognised
     * field.
     */
    private final int TYPE_TEXT = 0;
    private final int TYPE_RADIO = 1;
    private final int TYPE_SELECTED = 2;
    private final int TYPE_CHECKBOX = 3;
    private final int TYPE_TEXTAREA = 4;//TEXT类型的另外一种UI类型
    private final int TYPE_SUBMIT = 5;
    /**
     * Bundle key under which newInstance stores the ActivityVo that requestData reads back.
     */
    private static final String EXTRA_DATA = "EXTRA_DATA";
    /**
     * Set by requestData from the arguments and read by the submit holder for the activity id and
     * status values. It stays null until the first request has run.
     */
    private ActivityVo mActivityVo;
    /**
     * Id of the form being shown, taken from the first FormVo in the response and sent with the
     * saved answers.
     */
    private String mId;
    /**
     * Answers keyed by field code: the text as typed, the chosen radio option's value, or checkbox
     * option values joined with commas, such as "a,c". Its size and any empty value decide whether
     * submit is allowed.
     */
    private Map<String, String> mFormMap = new HashMap<>();
    /**
     * Holds the checked option values of the checkbox field being changed, joined into its answer in mFormMap.
     */
    private List<String> mCheckListValue = new ArrayList<>();
    private LinearLayoutManager mLinearLayoutManager;

    public ActivitiesTeamListFragment() {
    }

    /**
     * Passes the activity through the arguments bundle so it is restored with the fragment. The
     * empty public constructor above is what the framework uses to recreate it.
     */
    public static ActivitiesTeamListFragment newInstance(ActivityVo data) {
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_DATA, data);
        ActivitiesTeamListFragment fragment = new ActivitiesTeamListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Ignores loadFactor and always asks for the whole form of the current project and activity.
     * With no arguments, or no ActivityVo in them, the id sent is an empty string. A failed or
     * empty response yields an empty list, so no submit row appears either. A form with three
     * fields yields four items, the last being the plain Object that the submit holder binds.
     */
    @Override
    protected Observable<List<Object>> requestData(int loadFactor) {

        String projectCode = AppCacheSettings.getFamilyInfo().getProjectCode();

        String tmpId = "";
        if (getArguments() != null) {
            final Serializable data = getArguments().getSerializable(EXTRA_DATA);
            if (data instanceof ActivityVo) {
                mActivityVo = (ActivityVo) data;
                if (mActivityVo != null) {
                    tmpId = mActivityVo.getId();
                }
            }
        }
        return SelrorelRetrofit.getInstance()
                .getOldPeople()
                .findFormByTypeFromFormControllerTvbox(projectCode, tmpId)
                .map(new Func1<DataListValue<FormVo>, List<Object>>() {
                    @Override
                    public List<Object> call(DataListValue<FormVo> formVoDataListValue) {
                        LogUtils.e(JsonUtils.toJson(formVoDataListValue));
                        List<Object> data = new ArrayList<>();
                        if (formVoDataListValue.isSuccess() && formVoDataListValue.getDataList() != null
                                && formVoDataListValue.getDataList().size() > 0) {
                            FormVo formVo = formVoDataListValue.getDataList().get(0);
                            mId = formVo.getId();
                            data.addAll(formVo.getFormFieldList());
                            // trailing placeholder item for the submit row
                            data.add(new Object());
                        }
                        return data;
                    }
                });
    }

    @Override
    public void setLayoutManager(RequestFocusRecycleView rvData) {
        // Horizontal orientation lays the questions and the submit row out side by side in one
        // scrolling row.
        mLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        rvData.setLayoutManager(mLinearLayoutManager);
    }

    @Override
    public void requestFocusHolder() {
        Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
            }
        });
    }

    /**
     * Non-field items, fields whose field object is null, and field types other than the five
     * listed all become TYPE_SUBMIT. For example, a field typed "date" would be bound by
     * SubmitViewItemHolder.
     */
    @Override
    public int getItemViewType(int position) {
        if (mDataList.get(position) instanceof FormFieldVo) {
            FormFieldVo vo = (FormFieldVo) mDataList.get(position);
            if (vo != null && vo.getField() != null) {
                String fieldType = vo.getField().getFieldType();
                if ("text".equals(fieldType)) {
                    return TYPE_TEXT;
                } else if ("textarea".equals(fieldType)) {
                    return TYPE_TEXTAREA;
                } else if ("radio".equals(fieldType)) {
                    return TYPE_RADIO;
                } else if ("selected".equals(fieldType)) {
                    return TYPE_SELECTED;
                } else if ("checkbox".equals(fieldType)) {
                    return TYPE_CHECKBOX;
                }
            }
            return TYPE_SUBMIT;
        }
        return TYPE_SUBMIT;
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        if (TYPE_CHECKBOX == viewType) {
            return R.layout.module_message_item_activities_team_multiple;
        } else if (TYPE_RADIO == viewType || TYPE_SELECTED == viewType) {
            return R.layout.module_message_item_activities_team_radio;
        } else if (TYPE_TEXT == viewType || TYPE_TEXTAREA == viewType) {
            return R.layout.module_message_item_activities_team_text;
        }
        return R.layout.module_message_item_activities_team_submit;
    }

    /**
     * Groups view types the same way getItemLayoutRes does, so each holder is built on the layout
     * whose view ids it looks up.
     */
    @Override
    public AbsLoadMoreItemHolder getItemHolder(View loadView, int viewType) {
        if (TYPE_CHECKBOX == viewType) {
            return new MultipleViewItemHolder(loadView);
        } else if (TYPE_RADIO == viewType || TYPE_SELECTED == viewType) {
            return new RadioViewItemHolder(loadView);
        } else if (TYPE_TEXT == viewType || TYPE_TEXTAREA == viewType) {
            return new TextViewItemHolder(loadView);
        }
        return new SubmitViewItemHolder(loadView);
    }

    /**
     * Hides the more-items indicator, since requestData returns the whole form in one response.
     */
    @Override
    protected void showLoadMore() {
        mIvHasMore.setVisibility(View.GONE);
    }

    /**
     * 多选option
     */
    public class MultipleViewItemHolder extends AbsLoadMoreItemHolder<FormFieldVo> implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

        private TextView tvPositions;
        private TextView tvItemTitle;
        private CheckBox checkbox0;
        /**
         * Boxes in on-screen order, where index i shows option i. It holds the layout's boxes plus
         * any created in setData. Boxes are hidden but never removed, so the list only grows.
         */
        private List<CheckBox> checkBoxList = new ArrayList<>();

        /**
         * Collects every CheckBox that shares checkbox0's parent, in child order, so the option
         * index lines up with the list index.
         */
        public MultipleViewItemHolder(View itemView) {
            super(itemView);
            tvPositions = getView(R.id.tv_position);
            tvItemTitle = getView(R.id.tv_item_title);
            checkbox0 = getView(R.id.checkbox_0);
            ViewGroup parent = (ViewGroup) checkbox0.getParent();
            for (int i = 0; i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i) instanceof CheckBox) {
                    checkBoxList.add((CheckBox) parent.getChildAt(i));
                }
            }
            checkbox0.setOnCheckedChangeListener(this);
            checkbox0.setOnClickListener(this);
        }

        @Override
        public void setData(FormFieldVo data) {
            super.setData(data);
            // The question number is the 1-based adapter position, so the first field shows 1.
            tvPositions.setText(String.valueOf(getAdapterPosition() + 1));
            tvItemTitle.setText(data.getField().getFieldDesc());

            int optionListSize = data.getField().getFieldOptionList().size();
            // When the layout has fewer boxes than options, new boxes with the same look and
            // listeners are appended. With 2 boxes and 5 options, i runs 4, 3, 2 and adds three
            // boxes, so checkBoxList reaches 5.
            if (checkBoxList.size() < optionListSize) {
                LogUtils.e("多选框不足！！size==" + optionListSize);
                LogUtils.e("多选框不足！！checkBoxList.size()==" + checkBoxList.size());
                int existingBoxCount = checkBoxList.size();
                for (int i = optionListSize - 1; i >= existingBoxCount; i--) {
                    CheckBox checkBox = new CheckBox(itemView.getContext());
                    int height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    int width = ViewGroup.LayoutParams.MATCH_PARENT;
                    ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(width, height);
                    lp.setMargins(0, DisplayHelper.dp2px(24), 0, 0);
                    checkBox.setLayoutParams(lp);
                    checkBox.setTextColor(getResources().getColor(R.color.color_333333));
                    checkBox.setTextSize(18);
                    checkBox.setButtonDrawable(R.drawable.module_message_selector_multiple);
                    checkBox.setBackground(null);
                    checkBox.setOnCheckedChangeListener(this);
                    checkBox.setOnClickListener(this);
                    ((ViewGroup) checkbox0.getParent()).addView(checkBox);
                    checkBoxList.add(checkBox);
                }
            }
            // After the growth above this always holds. Each box from 0 to optionListSize-1 gets
            // option i's name and the tag i, which onCheckedChanged uses to find the option.
            if (checkBoxList.size() >= optionListSize) {
                for (int i = 0; i < optionListSize; i++) {
                    FieldOptionVo fieldOptionVo = data.getField().getFieldOptionList().get(i);
                    CheckBox checkBox = checkBoxList.get(i);
                    checkBox.setText(fieldOptionVo.getOptionName());
                    checkBox.setTag(i);
                    String s = mFormMap.get(data.getField().getFieldCode());
                    // The checked state is restored from the stored answer for this field, by
                    // looking for the option value among its comma-separated values.
                    checkBox.setChecked(!TextUtils.isEmpty(s) && Arrays.asList(s.split(",")).contains(fieldOptionVo.getOptionValue()));
                    // The drawable is swapped by hand to match the checked state, which is why
                    // each click rebinds the item.
                    if (checkBox.isChecked()) {
                        checkBox.setButtonDrawable(R.drawable.module_message_selector_multiple2);
                    } else {
                        checkBox.setButtonDrawable(R.drawable.module_message_selector_multiple);
                    }
                    checkBox.setVisibility(View.VISIBLE);
                }
                // Surplus boxes left from a field with more options are hidden. With 6 boxes and 4
                // options, boxes 5 and 4 become GONE.
                if (checkBoxList.size() > optionListSize) {
                    LogUtils.e("checkBoxList.size()==" + checkBoxList.size());
                    for (int i = checkBoxList.size() - 1; i >= optionListSize; i--) {
                        LogUtils.e("checkBoxList.size() i==" + i);
                        checkBoxList.get(i).setVisibility(View.GONE);
                    }
                }
            }

        }

        /**
         * Rebuilds the answer from the stored string rather than from the boxes. It splits the
         * stored value, adds this option's value if the box is checked and the value is absent, or
         * removes it if unchecked, then joins with commas. With "a,c" stored and the box for "b"
         * checked, the result is "a,c,b". Boxes without an Integer tag are ignored.
         */
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            compoundButton.setChecked(b);
            if (compoundButton.getTag() instanceof Integer) {
                int tag = (int) compoundButton.getTag();
                mCheckListValue.clear();
                String stored = mFormMap.get(data.getField().getFieldCode());
                if (!TextUtils.isEmpty(stored)) {
                    mCheckListValue.addAll(Arrays.asList(stored.split(",")));
                }
                if (compoundButton.isChecked()) {
                    if (!mCheckListValue.contains(data.getField().getFieldOptionList().get(tag).getOptionValue())) {
                        mCheckListValue.add(data.getField().getFieldOptionList().get(tag).getOptionValue());
                    }
                } else {
                    mCheckListValue.remove(data.getField().getFieldOptionList().get(tag).getOptionValue());
                }
                StringBuilder msg = new StringBuilder();
                for (String s : mCheckListValue) {
                    msg.append(s);
                    msg.append(",");
                }
                // Drops the trailing comma left by the loop. An empty list skips this and stores
                // "", which submit treats as unanswered.
                if (msg.length() > 0 && msg.lastIndexOf(",") == msg.length() - 1) {
                    msg.deleteCharAt(msg.length() - 1);
                }
                mFormMap.put(data.getField().getFieldCode(), msg.toString());
            }
        }

        /**
         * A CompoundButton toggles, and so fires onCheckedChanged, before its click listener runs.
         * The rebind requested here therefore reads the updated answer and redraws the box
         * drawables.
         */
        @Override
        public void onClick(View v) {
            mAdapter.notifyItemChanged(getAdapterPosition());
        }
    }

    /**
     * 单选option
     */
    public class RadioViewItemHolder extends AbsLoadMoreItemHolder<FormFieldVo> implements View.OnClickListener {

        private TextView tvPositions;
        private TextView tvItemTitle;
        private RadioGroup radioGroup;

        public RadioViewItemHolder(View itemView) {
            super(itemView);
            tvPositions = getView(R.id.tv_position);
            tvItemTitle = getView(R.id.tv_item_title);
            radioGroup = getView(R.id.radio_group);
            // setData gives each button the id of its option index, so checkedId indexes the
            // option list directly. Checking the third button stores the value of option 2.
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    LogUtils.e("group.getCheckedRadioButtonId()==" + group.getCheckedRadioButtonId());
                    LogUtils.e("checkedId==" + checkedId);
                    mFormMap.put(data.getField().getFieldCode(), data.getField().getFieldOptionList().get(checkedId).getOptionValue());
                }
            });
        }


        @Override
        public void setData(FormFieldVo data) {
            super.setData(data);
            tvPositions.setText(String.valueOf(getAdapterPosition() + 1));
            tvItemTitle.setText(data.getField().getFieldDesc());

            int optionListSize = data.getField().getFieldOptionList().size();
            // Grows the group the same way the checkbox holder does. With 3 children and 4
            // options, one button is added at index 3. Each created button wraps its content and
            // carries this holder's click listener.
            if (radioGroup.getChildCount() < optionListSize) {
                LogUtils.e("单选框不足！！");
                int existingButtonCount = radioGroup.getChildCount();
                for (int i = optionListSize - 1; i >= existingButtonCount; i--) {
                    RadioButton radioButton = new RadioButton(itemView.getContext());
                    int height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    int width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(width, height);
                    lp.setMargins(0, getResources().getDimensionPixelSize(R.dimen.dp_24), 0, 0);
                    radioButton.setLayoutParams(lp);
                    radioButton.setTextColor(getResources().getColor(R.color.color_333333));
                    radioButton.setTextSize(18);
                    radioButton.setButtonDrawable(R.drawable.module_message_selector_radio);
                    radioButton.setOnClickListener(this);
                    radioGroup.addView(radioButton);
                }
            }
            if (radioGroup.getChildCount() >= optionListSize) {
                for (int i = 0; i < optionListSize; i++) {
                    FieldOptionVo fieldOptionVo = data.getField().getFieldOptionList().get(i);
                    if (radioGroup.getChildAt(i) instanceof RadioButton) {
                        RadioButton radioButton = (RadioButton) radioGroup.getChildAt(i);
                        radioButton.setText(fieldOptionVo.getOptionName());
                        // Setting the id to i is what lets the group listener use checkedId as an
                        // index. Ids therefore repeat across holders but stay distinct within one
                        // group.
                        radioButton.setId(i);
                        String s = mFormMap.get(data.getField().getFieldCode());
                        // A radio answer is restored only when the stored string equals the option
                        // value exactly.
                        radioButton.setChecked(!TextUtils.isEmpty(s) && s.equals(fieldOptionVo.getOptionValue()));
                        if (radioButton.isChecked()) {
                            radioButton.setButtonDrawable(R.drawable.module_message_selector_radio2);
                        } else {
                            radioButton.setButtonDrawable(R.drawable.module_message_selector_radio);
                        }
                        radioButton.setVisibility(View.VISIBLE);
                    }
                }

                // Surplus buttons from a field with more options are hidden rather than removed,
                // as in the checkbox holder.
                if (radioGroup.getChildCount() > optionListSize) {
                    LogUtils.e("checkBoxList.size()==" + radioGroup.getChildCount());
                    for (int i = radioGroup.getChildCount() - 1; i >= optionListSize; i--) {
                        LogUtils.e("checkBoxList.size(i)==" + i);
                        radioGroup.getChildAt(i).setVisibility(View.GONE);
                    }
                }
            }

        }

        /**
         * A RadioButton checks itself, and the group listener stores its value, before this runs.
         * Rebinding then swaps the drawables to match.
         */
        @Override
        public void onClick(View v) {
            mAdapter.notifyItemChanged(getAdapterPosition());
        }
    }

    /**
     * 文本窗口
     */
    public class TextViewItemHolder extends AbsLoadMoreItemHolder<FormFieldVo> {

        private TextView tvPositions;
        private TextView tvItemTitle;
        private EditText editText;

        public TextViewItemHolder(View itemView) {
            super(itemView);
            tvPositions = getView(R.id.tv_position);
            tvItemTitle = getView(R.id.tv_item_title);
            editText = getView(R.id.edit_text);
            editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Stores the full text after every change. Clearing the field stores "", which
                    // submit treats as unanswered.
                    mFormMap.put(data.getField().getFieldCode(), s.toString());
                }
            });
        }

        @Override
        public void setData(FormFieldVo data) {
            super.setData(data);
            tvPositions.setText(String.valueOf(getAdapterPosition() + 1));
            tvItemTitle.setText(data.getField().getFieldDesc());
            // Android's setText also triggers the watcher, so binding writes the shown text back
            // under this field's code. A field with no answer yet is therefore stored as "" once
            // it is bound.
            editText.setText(mFormMap.get(data.getField().getFieldCode()));
        }
    }

    /**
     * 提交按钮
     */
    public class SubmitViewItemHolder extends AbsLoadMoreItemHolder<Object> implements View.OnClickListener {

        private TextView tvItemTitle;
        private Button btnItemSubmit;

        public SubmitViewItemHolder(View itemView) {
            super(itemView);
            tvItemTitle = getView(R.id.tv_item_title);
            btnItemSubmit = getView(R.id.btn_item_submit);
            btnItemSubmit.setOnClickListener(this);
        }

        @Override
        public void setData(Object data) {
            super.setData(data);
            tvItemTitle.setText("已填报完成？");
            btnItemSubmit.setText("立即提交");
        }

        /**
         * Submission needs at least one stored entry per field and no empty entry. mDataList
         * includes the placeholder row, so a form with 3 fields needs 3 or more entries in
         * mFormMap. Entries are written only by the holders, so fields that were never bound or
         * changed can leave the count short and show the toast instead.
         */
        @Override
        public void onClick(View v) {
            //保存表單數據
            final String userId = AppCacheSettings.getUser().getCustGlobalId();
            boolean isFull = true;
            // Any key whose value is null or empty ends the check at once.
            for (String key : mFormMap.keySet()) {
                LogUtils.e(key + ":" + mFormMap.get(key));
                if (TextUtils.isEmpty(mFormMap.get(key))) {
                    isFull = false;
                    break;
                }
            }
            if (mFormMap.size() >= mDataList.size() - 1 && isFull) {
                // Saves the answers first, then flatMap registers the user for the activity. Both
                // requests run on the io scheduler, and the result is delivered on the main
                // thread, where the host activity can be finished.
                SelrorelRetrofit.getInstance().getOldPeople().saveFormDataFromFormControllerTvbox(
                        mId,
                        mActivityVo.getId(),
                        userId,
                        AppCacheSettings.getUser().getName(),
                        mFormMap
                ).flatMap(new Func1<ReturnValue, Observable<ReturnValue>>() {
                    @Override
                    public Observable<ReturnValue> call(ReturnValue returnValue) {
                        // A null or unsuccessful save result becomes an error, so the registration
                        // request is skipped and the error handler runs instead.
                        if (returnValue == null || !returnValue.isSuccess()) {
                            return Observable.<ReturnValue>error(new IllegalStateException("form data not saved"));
                        }
                        //把活动对接到我的消息
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                        // The participation time is the current device time, formatted as
                        // year-month-day followed by 24-hour hours:minutes:seconds.
                        String partTime = format.format(new Date());
                        String projectCode = AppCacheSettings.getFamilyInfo().getProjectCode();
                        return SelrorelRetrofit.getInstance().getOldPeople().addUserTeamFromMsgTvbox(mActivityVo.getId(), userId,
                                partTime, mActivityVo.getActivityStatus(), projectCode, mActivityVo.getStatus());
                    }
                }).compose(ActivitiesTeamListFragment.this.<ReturnValue>bindToLifecycle())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<ReturnValue>() {
                            @Override
                            public void call(ReturnValue returnValue) {
                                // The registration result is not inspected. Any emitted value
                                // closes the host activity.
                                getActivity().finish();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // A failure of either request is only logged. The user stays on
                                // the form and sees no message.
                                LogUtils.e(throwable);
                            }
                        });
            } else {
                ToastUtil.show("请将未填写的题目填写！！！");
            }
        }

    }
}
