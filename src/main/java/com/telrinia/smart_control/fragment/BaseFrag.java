/*
 * Base fragment that registers each instance with EventBus when its view is created and
 * unregisters it in onDestroy. It keeps the host activity in activty for subclasses and swaps
 * fragments into the R.id.fragment container. Subclasses must call super.onCreateView before they
 * use activty or expect events.
 */
package com.telrinia.smart_control.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telrinia.R;
import com.midelia.lib.base.utils.LogUtils;

import org.simple.eventbus.EventBus;

public class BaseFrag extends Fragment {

    protected Activity activty;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 打印页面类名
        LogUtils.d("FragmentName", getClass().getSimpleName());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // activty stays null until the view is first created.
        activty =getActivity();
        LogUtils.e("",""+activty);
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);

    }


    /**
     * 替换一个碎片
     */
    public void gotoFrag(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction trans = getFragmentManager().beginTransaction();
        // Replaces whatever is in R.id.fragment; with addToBackStack, the back key brings back the
        // previous fragment.
        trans.replace(R.id.fragment, fragment);
        if (addToBackStack) {
            trans.addToBackStack(null);
        }
        trans.commit();
    }

}
