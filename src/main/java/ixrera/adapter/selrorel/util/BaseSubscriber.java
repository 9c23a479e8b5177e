/*
 * Logs each subscription's start, completion and errors. Every error is converted to an
 * ExceptionHandle.ResponseThrowable and routed to the abstract onError overload that subclasses
 * implement.
 */
package ixrera.adapter.selrorel.util;

import android.content.Context;

import com.sylavex.utils.NetworkUtil;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import rx.Subscriber;

public abstract class BaseSubscriber<T> extends Subscriber<T>{

	private Context context;

	public BaseSubscriber(Context context) {
		this.context=context;
	}

	@Override
	public void onStart() {
		super.onStart();
		LogUtils.i("tag","BaseSubscriber.onStart()");
		// With no network, a network-unavailable toast is shown and onCompleted is called, which
		// in this class only logs.
		if(!NetworkUtil.isOpenNetwork()){
			ToastUtil.show("当前网络不可用，请检查网络情况");
			onCompleted();
			return;
		}
	}

	@Override
	public void onError(Throwable e) {
		LogUtils.e(e);
		LogUtils.e("tag","BaseSubscriber.throwable ="+e.toString());
		LogUtils.e("tag","BaseSubscriber.throwable ="+e.getMessage());
		// Exceptions go through ExceptionHandle.handleException. Any other Throwable is wrapped
		// with the UNKNOWN code. Because the argument is a ResponseThrowable, the abstract
		// overload is chosen rather than this method.
		if(e instanceof Exception){
			onError(ExceptionHandle.handleException(e));
		}else {
			onError(new ExceptionHandle.ResponseThrowable(e, ExceptionHandle.UNKNOWN));
		}
	}

	@Override
	public void onCompleted() {
		LogUtils.i("tag","BaseSubscriber.onComplete()");
	}

	public abstract void onError(ExceptionHandle.ResponseThrowable ex);

}
