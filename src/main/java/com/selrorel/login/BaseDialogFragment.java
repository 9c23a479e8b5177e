/*
 * A DialogFragment that fulfils IBaseContract by sending navigation and finishing calls to its
 * hosting activity, and by passing loading and toast requests to that activity as an
 * IBaseContract. The finishing, loading and toast methods dereference getActivity, so they need
 * the fragment to be attached.
 */
package com.selrorel.login;

import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import com.sylavex.tv.contract.IBaseContract;
import com.trello.rxlifecycle.LifecycleTransformer;

public class BaseDialogFragment extends DialogFragment implements IBaseContract {
    /**
     * Shows the dialog under the fixed tag "dialog", so every fragment shown this way shares that
     * one tag.
     */
    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, "dialog");
    }

    @Override
    public <T> LifecycleTransformer<T> bindLifecycle() {
        return null;
    }

    @Override
    public FragmentActivity getBaseActivity() {
        return (FragmentActivity) getActivity();
    }

    @Override
    public Context getActivityContext() {
        return getActivity();
    }

    @Override
    public void startNextActivity(Intent mIntent) {
        startActivity(mIntent);
    }

    @Override
    public void startNextForResult(Intent mIntent, int requestCode) {
        startActivityForResult(mIntent, requestCode);
    }

    @Override
    public void finishActivity() {
        getActivity().finish();
    }

    @Override
    public void finishActivityWithResult(int requestCode, Intent mIntent) {
        // The requestCode argument becomes the result code. A null intent uses the one-argument
        // setResult, so no data Intent is attached.
        if (null == mIntent) {
            getActivity().setResult(requestCode);
        } else {
            getActivity().setResult(requestCode, mIntent);
        }
        getActivity().finish();
    }

    /**
     * The host activity must implement IBaseContract, or this cast throws ClassCastException. The
     * same holds for cancelLoading and showToast.
     */
    @Override
    public void showLoading() {
        ((IBaseContract) getActivity()).showLoading();
    }

    @Override
    public void cancelLoading() {
        ((IBaseContract) getActivity()).cancelLoading();
    }

    @Override
    public void showToast(String msg) {
        ((IBaseContract) getActivity()).showToast(msg);
    }
}
