/*
 * Wraps a support Fragment for SettingExecutor, taking its context from the fragment and starting
 * the settings screen through it.
 */
package zhwy.midelia.com.apppermission.target;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;

/**
 * A support Fragment as Target: the result comes back to its onActivityResult.
 */
public class SupportFragmentTarget implements Target {

    private final Fragment mFragment;

    public SupportFragmentTarget(Fragment fragment) {
        mFragment = fragment;
    }

    @Override
    public Context getContext() {
        // Null while the fragment is not attached.
        return mFragment.getContext();
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        // Support fragments accept only request codes in the lower 16 bits; larger values throw.
        mFragment.startActivityForResult(intent, requestCode);
    }
}
