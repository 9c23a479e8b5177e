/*
 * Presenter for questionnaire and appointment lists shown in image-and-text style. It builds an
 * AppointmentTypeFragment from the "questionnaireType" extra and attaches an image-text component.
 * When the type contains （, the button text split off by the base class goes to that component
 * rather than to the fragment. The check toggle is mapped to one of two status strings, and the
 * list reloads through switchStatus.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.text.TextUtils;

import com.midelia.government.R;
import com.midelia.government.common.AppointmentTypeFragment;
import com.midelia.government.common.bridge.AppointmentImageTextTypeFragmentComponent;
import com.midelia.government.common.contract.NotTabMessageActivityContract;

import java.util.Map;

public class AppointmentImageTextTypeActivityPresenter extends AbstractSplitBtnDynamicTextMessageActivityPresenter {

    private NotTabMessageActivityContract.View mView;
    /**
     * Kept so switchStatus and onCheckedChanged can reach the fragment created by getFragment.
     */
    private AppointmentTypeFragment mFragment;

    public AppointmentImageTextTypeActivityPresenter(NotTabMessageActivityContract.View view) {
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

        // The "title" extra is used when non-empty; otherwise the fixed default title is returned.
        return TextUtils.isEmpty(intent.getStringExtra("title")) ? "问卷/预约" : intent.getStringExtra("title");
    }

    @Override
    public AppointmentTypeFragment getFragment(Intent intent) {
        String questionnaireType = intent.getStringExtra("questionnaireType");
        // "questionnaireType" must be present. A type without （ goes straight to newInstance, and
        // no button text is set.
        if(!questionnaireType.contains("（")){
            mFragment = AppointmentTypeFragment.newInstance(questionnaireType, R.drawable.module_common_selector_color_normal_000000_other_border_00ffffff_corner_bottom_left_right_dp10);
            mFragment.setAppointmentTypeFragmentComponentInterface(new AppointmentImageTextTypeFragmentComponent());
        } else{
            Map<String,String> map = splitBtnDynamicText(questionnaireType);
            mFragment = AppointmentTypeFragment.newInstance(map.get(KEY_TYPE), R.drawable.module_common_selector_color_normal_000000_other_border_00ffffff_corner_bottom_left_right_dp10);
            // The component must be attached before the next line, because that line reads it back
            // through the getter to give it the button text.
            mFragment.setAppointmentTypeFragmentComponentInterface(new AppointmentImageTextTypeFragmentComponent());
            // Example: "Q（go；stop）" sets the fragment type to "Q", and the component receives
            // "go；stop".
            mFragment.getAppointmentTypeFragmentComponentInterface().setBtnDynamicText(map.get(KEY_BTN));
        }
        return mFragment;
    }

    @Override
    public void switchStatus(String messageStatus) {
        // This has no effect until getFragment has created the fragment; after that the status is
        // applied and the first page reloads.
        if (mFragment != null) {
            mFragment.setStatus(messageStatus);
            mFragment.loadFirstData(true);
        }
    }

    @Override
    public void onCheckedChanged(boolean isChecked) {
        // A checked toggle sends status "2" and an unchecked one sends "4". Both go through
        // switchStatus, so the list is reloaded each time.
        switchStatus(isChecked ? "2" : "4");
    }
}
