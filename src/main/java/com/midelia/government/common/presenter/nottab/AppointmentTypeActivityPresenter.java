/*
 * Presenter for questionnaire and appointment lists in plain text style. It matches the image-text
 * presenter except for the fragment background selector and the attached component. The type comes
 * from "questionnaireType", and any bracketed button text is split out and stored on the text
 * component. Toggling the check switches between two statuses and reloads the list.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.AppointmentTypeFragment;
import com.midelia.government.common.bridge.AppointmentTextTypeFragmentComponent;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

import java.util.Map;

public class AppointmentTypeActivityPresenter extends AbstractSplitBtnDynamicTextMessageActivityPresenter {

    private NotTabMessageActivityContract.View mView;
    /**
     * Replaced on each getFragment call; read by switchStatus and, through it, by
     * onCheckedChanged.
     */
    private AppointmentTypeFragment mFragment;

    public AppointmentTypeActivityPresenter(NotTabMessageActivityContract.View view) {
        mView = view;
    }

    @Override
    public int getBgRes() {
        return R.drawable.bgblue;
    }

    @Override
    public int getTitleBgRes() {
        return R.drawable.ic_title_line_light;
    }

    @Override
    public String getTitle(Intent intent) {

        // A missing or empty "title" extra yields the default title.
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "问卷/预约" : intent.getStringExtra("title");
    }

    @Override
    public AppointmentTypeFragment getFragment(Intent intent) {
        String questionnaireType = intent.getStringExtra("questionnaireType");
        // This reads "questionnaireType" without a null check, so the extra is required. A plain
        // type needs no splitting.
        if(!questionnaireType.contains("（")){
            mFragment = AppointmentTypeFragment.newInstance(questionnaireType, R.drawable.module_message_selector_item_message_bg);
            mFragment.setAppointmentTypeFragmentComponentInterface(new AppointmentTextTypeFragmentComponent());
        } else{
            Map<String,String> map = splitBtnDynamicText(questionnaireType);
            mFragment = AppointmentTypeFragment.newInstance(map.get(KEY_TYPE), R.drawable.module_message_selector_item_message_bg);
            // The text component is set first, because the following getter call must return it to
            // receive the button text.
            mFragment.setAppointmentTypeFragmentComponentInterface(new AppointmentTextTypeFragmentComponent());
            // Example: "Form（fill；skip）" gives type "Form", and the text component gets
            // "fill；skip".
            mFragment.getAppointmentTypeFragmentComponentInterface().setBtnDynamicText(map.get(KEY_BTN));
        }
        return mFragment;
    }

    @Override
    public void switchStatus(String messageStatus) {
        // This is ignored before getFragment. Afterwards the fragment takes the new status and
        // reloads from page one.
        if (mFragment != null) {
            mFragment.setStatus(messageStatus);
            mFragment.loadFirstData(true);
        }
    }

    @Override
    public void onCheckedChanged(boolean isChecked) {
        // true maps to "2" and false to "4", and either one reloads the fragment.
        switchStatus(isChecked ? "2" : "4");
    }
}
