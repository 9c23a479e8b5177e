/*
 * Data-binding view model exposing a drawable resource, an EffectNoDrawBridge and a padding
 * rectangle of 10 on every side, all as public bindable fields.
 */
package com.telrinia.health.vm;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.Rect;

import com.telrinia.R;
import com.open.androidtvwidget.bridge.EffectNoDrawBridge;

public class HealthMedicalVm extends BaseObservable {

    @Bindable
    public int rectDrawable= R.drawable.white_light_10;

    @Bindable
    public EffectNoDrawBridge bridge=new EffectNoDrawBridge();

    @Bindable
    public Rect rectPadding=new Rect(10,10,10,10);


}
