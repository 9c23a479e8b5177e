/*
 * Exposes bindable focus-highlight settings: a drawable, an EffectNoDrawBridge and a padding of 10
 * px on every side. On construction it records whether the network is open in the inherited
 * isInternetWrok field.
 */
package com.midelia.government.healthknowledge.vm;

import android.content.Context;
import android.databinding.Bindable;
import android.graphics.Rect;

import com.sylavex.base.BaseVM;
import com.sylavex.utils.NetworkUtil;
import com.midelia.government.R;
import com.open.androidtvwidget.bridge.EffectNoDrawBridge;

public class HealthKnowledgeVM extends BaseVM {

    @Bindable
    public int rectDrawable = R.drawable.health_white_light_10;
    @Bindable
    public EffectNoDrawBridge bridge = new EffectNoDrawBridge();
    @Bindable
    public Rect rectPadding = new Rect(10, 10, 10, 10);

    private Context mContext;

    public HealthKnowledgeVM(Context context) {
        mContext = context;
        isInternetWrok.set(NetworkUtil.isOpenNetwork());
    }

}
