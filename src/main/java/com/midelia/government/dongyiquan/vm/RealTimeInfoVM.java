/*
 * Holds five observable string fields for data binding, so a bound layout refreshes whenever one
 * is set; nothing in this class writes them itself.
 */
package com.midelia.government.dongyiquan.vm;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;

public class RealTimeInfoVM  extends BaseObservable {
    public ObservableField<String> onLine = new ObservableField<>();
    public ObservableField<String> onBed = new ObservableField<>();
    public ObservableField<String> macName = new ObservableField<>();
    public ObservableField<String> heartNum = new ObservableField<>();
    public ObservableField<String> breathNum = new ObservableField<>();
}
