/*
 * Empty data-binding model that only inherits BaseObservable's change notification.
 */
package com.selrorel.camera.fragment.vm;

import android.databinding.BaseObservable;

public class PollingVideoVm extends BaseObservable {

}
