/*
 * Row model for one duration-and-price option on the signing screen. A click posts "QRCODE" under
 * "FRAGMENT_TAG" without storing which option was chosen.
 */
package com.midelia.government.communitydoctor.vm;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableField;
import android.view.View;

import org.simple.eventbus.EventBus;

public class ComSignedItemVM extends BaseObservable{
    @Bindable
    public ObservableField<String> time = new ObservableField<>();
    @Bindable
    public ObservableField<String> price = new ObservableField<>();
    public ComSignedItemVM(String timeText, String priceText) {
        time.set(timeText);
        price.set(priceText);
    }
    public void doOnClick(View View) {
        // The row's time and price are not written anywhere before the event is posted.
        EventBus.getDefault().post("QRCODE", "FRAGMENT_TAG");
    }
}
