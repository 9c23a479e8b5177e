/*
 * A GestureDetector subclass that only passes a ScrollGestureListener to its superclass
 * constructor.
 */
package com.ixnovan.destureviewbinder;

import android.content.Context;
import android.view.GestureDetector;

class ScrollGestureBinder extends GestureDetector {

    ScrollGestureBinder(Context context, ScrollGestureListener scrollGestureListener) {
        super(context, scrollGestureListener);
    }

}
