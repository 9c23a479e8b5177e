/*
 * HashSet of scene beans with constructors that pass straight to HashSet. Adding a scene whose
 * typeid is already present leaves the set unchanged.
 */
package com.sylavex.mybean;

import java.util.Collection;
import java.util.HashSet;

public class MyList extends HashSet<DeviceInfraredSceneBean>{
    public MyList() {
    }

    public MyList(int i) {
        super(i);
    }

    public MyList(int i, float v) {
        super(i, v);
    }

    public MyList(Collection<? extends DeviceInfraredSceneBean> collection) {
        super(collection);
    }
}
