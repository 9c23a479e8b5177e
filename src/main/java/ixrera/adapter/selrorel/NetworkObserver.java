/*
 * Reports errors from an RxJava observer, first posting a timestamped UNCONNECT_NETWORK event when
 * the host cannot be resolved, then always delegating to onError2.
 */
package ixrera.adapter.selrorel;

import java.net.UnknownHostException;

import org.simple.eventbus.EventBus;

import rx.Observer;

public abstract class NetworkObserver<T> implements Observer<T> {

    public abstract void onError2(Throwable e);

    @Override
    public void onError(Throwable e) {
        if (e instanceof UnknownHostException){
            // The payload is the current time in milliseconds, converted to text.
            EventBus.getDefault().post(System.currentTimeMillis()+"","UNCONNECT_NETWORK");
        }
        onError2(e);
    }
}
