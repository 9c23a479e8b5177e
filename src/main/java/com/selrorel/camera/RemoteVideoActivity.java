/*
 * Hosts the remote-video screen: it reads three intent extras, sets the background from
 * member_type and picks which fragment fills the container. When both call_type and type are empty
 * it shows a family or health fragment; otherwise it shows a RemoteVideoFragment. Key presses
 * caught by the root layout are forwarded to that RemoteVideoFragment while it is visible. An
 * event-bus subscriber tagged START_VEDIO can later swap in another video fragment on the back
 * stack.
 */
package com.selrorel.camera;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.sylavex.tv.BaseActivity;
import com.selrorel.camera.fragment.NewRemoteFamilyFragment;
import com.selrorel.camera.fragment.NewRemoteHealthFragment;
import com.selrorel.camera.fragment.RemoteVideoFragment;
import com.selrorel.camera.fragment.RemoteVideoFrameLayout;

import org.simple.eventbus.Subscriber;

public class RemoteVideoActivity extends BaseActivity {
    /**
     * Assigned only in initFragment's video branch or in gotoFrag; it stays null on the
     * family/health branch, so the key listener then reports keys as unhandled.
     */
    private RemoteVideoFragment remoteVideoFragment;

    /**
     * Static, so these values are shared by every instance and outlive the activity for the rest
     * of the process.
     */
    public static String currentName="";
    public static String currentFamilyId="";
    public static String currentPicture="";
    private LinearLayout mRootViewBg;
    public static final String CHECK_CONNECT = "check_connect";
    private static final String TAG = "RemoteVideoActivity";

    public static final String LASTMEMBER = "lastMember";
    public static final String START_VEDIO = "START_VEDIO";

    public static String playUrl = "";
    public static String videoRecordID = "";

    private RemoteVideoFrameLayout rootView;

    @Override
    public void setContentView() {
        setContentView(R.layout.layout_remote_video);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both views must be looked up before setKeyDown and setRootBackground run, since those
        // calls use them directly.
        rootView = (RemoteVideoFrameLayout) findViewById(R.id.root_view);
        mRootViewBg = (LinearLayout) findViewById(R.id.root_view_bg);
        String call_type = getIntent().getStringExtra("call_type");
        String type = getIntent().getStringExtra("type");
        String memberType = getIntent().getStringExtra("member_type");
        setKeyDown();
        setRootBackground(memberType);
        initFragment(call_type,type,memberType);
    }

    private void setKeyDown() {
        rootView.setOnKeyDownListener(new RemoteVideoFrameLayout.OnKeyDownListener() {
            @Override
            public boolean onKeyDown() {
                // The visibility check keeps keys from reaching a fragment that is held here but
                // no longer shown.
                if (remoteVideoFragment != null && remoteVideoFragment.isVisible()) {
                    return remoteVideoFragment.onKeyDown();
                }
                // Returning false tells the layout the key was not consumed.
                return false;
            }
        });
    }

    /**
     * 初始化fragment
     */
    private void initFragment(String call_type , String type, String memberType) {
        // Example: with no call_type and no type, member_type "family" shows
        // NewRemoteFamilyFragment tagged "family"; any other value, including null, shows
        // NewRemoteHealthFragment.
        if (TextUtils.isEmpty(call_type) && TextUtils.isEmpty(type)) {

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            if ("family".equals(memberType)) {
                fragmentTransaction.replace(R.id.container, new NewRemoteFamilyFragment(), "family");
            }else {
                fragmentTransaction.replace(R.id.container, new NewRemoteHealthFragment(), "health");
            }

            // commitAllowingStateLoss does not throw if state was already saved, but the change
            // may be lost if the activity is restored.
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            // Reached when either call_type or type is non-empty.
            remoteVideoFragment = new RemoteVideoFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.container, remoteVideoFragment).commitAllowingStateLoss();
        }
    }


    private void setRootBackground(String memberType) {

        // A null or empty memberType keeps the layout's default background, while initFragment
        // still picks the health fragment in that case.
        if (TextUtils.isEmpty(memberType))
            return;

        if ("family".equals(memberType)) {
            mRootViewBg.setBackgroundResource(R.drawable.layout_family_bg);
        }else {
            mRootViewBg.setBackgroundResource(R.drawable.health_bg);
        }

    }

    /**
     * Runs for events posted with the START_VEDIO tag; the cast throws ClassCastException if the
     * posted fragment is not a RemoteVideoFragment.
     */
    @Subscriber(tag = START_VEDIO)
    public void gotoFrag(Fragment fragment){
       remoteVideoFragment = (RemoteVideoFragment) fragment;

        // addToBackStack lets the back key return to the fragment that was showing before.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.container, remoteVideoFragment)
                .addToBackStack(null)
                .commitAllowingStateLoss();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
