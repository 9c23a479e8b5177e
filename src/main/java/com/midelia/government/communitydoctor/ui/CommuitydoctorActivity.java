/*
 * Hosts the community doctor flow in one container. The activity starts on CommunityDoctorFragment
 * and swaps in the department, doctor or signing duration step whenever a FRAGMENT_TAG event names
 * one. The shared static selectString carries the running title forward as the "title" argument of
 * each new step, and steps opened by events go on the back stack. A "background" event and each
 * step change switch the root background.
 */
package com.midelia.government.communitydoctor.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.LinearLayout;

import com.sylavex.tv.BaseActivity;
import com.midelia.government.R;
import com.midelia.government.categorybean.DoctorBean;
import com.midelia.lib.base.utils.ToastUtil;

import org.simple.eventbus.Subscriber;

public class CommuitydoctorActivity extends BaseActivity {

    public static final String SIGNED = "SIGNED";
    public static final String DOCTOR = "DOCTOR";
    public static final String DEPARTMENT = "DEPARTMENT";
    public static final String QRCODE = "QRCODE";
    public static final String FRAGMENT_TAG = "FRAGMENT_TAG";

    /**
     * Static, so it is shared by every instance and outlives the activity. Each step fragment
     * rewrites it when it resumes.
     */
    public static String selectString;

    /**
     * Static and created once when the class loads, so its contents are shared across every use of
     * this flow.
     */
    public static DoctorBean doctorBean = new DoctorBean();

    private LinearLayout rootView;

    @Override
    public void setContentView() {
        setContentView(R.layout.layout_community_doctor);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        rootView = (LinearLayout) findViewById(R.id.root_ll);
        // After a restore, the fragment manager already brings back the current fragment, so
        // adding the first step again would create a duplicate.
        if (savedInstanceState == null) {
            replaceFragment(new CommunityDoctorFragment(), false);
        }
    }

    /**
     * Builds the title argument from selectString at the moment the event arrives. An unknown tag
     * changes only the background, and QRCODE shows a toast without navigating.
     */
    @Subscriber(tag = FRAGMENT_TAG)
    public void replaceFragemtn(String tag) {
        Bundle bundle = new Bundle();
        bundle.putString("title", selectString);
        rootView.setBackgroundResource(R.drawable.community_doctor);
        switch (tag) {
            case DEPARTMENT:
                ComPositionFragment positionFragment = new ComPositionFragment();
                positionFragment.setArguments(bundle);
                replaceFragment(positionFragment, true);
                break;
            case DOCTOR:
                ComSelectDocFragment comSelectDocFragment = new ComSelectDocFragment();
                comSelectDocFragment.setArguments(bundle);
                replaceFragment(comSelectDocFragment, true);
                break;
            case SIGNED:
                ComSignedTimeFragment signedTimeFragment = new ComSignedTimeFragment();
                signedTimeFragment.setArguments(bundle);
                replaceFragment(signedTimeFragment, true);
                break;
            case QRCODE:
                ToastUtil.show("二维码");
                break;
            default:
                break;
        }
    }

    /**
     * Steps pushed with naviTag true can be popped with back. The first step is not pushed, so
     * back from it leaves the activity.
     */
    private void replaceFragment(Fragment fragment, boolean naviTag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (naviTag) {
            transaction.replace(R.id.container, fragment).addToBackStack(null).commit();
        } else {
            transaction.replace(R.id.container, fragment).commit();
        }

    }

    /**
     * The type argument is ignored; every event of this tag sets the same background.
     */
    @Subscriber(tag = "background")
    public void refreshBackground(String type) {
        rootView.setBackgroundResource(R.drawable.community_doctor_bg);
    }
}
