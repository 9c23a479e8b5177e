/*
 * Adds to the page contract a factory for the page's presenter of type P.
 */
package com.sylavex.tv.contract;

/**
 * 普通业务对象，继承IBaseContract
 */
public interface BaseViewInterface<P> extends IBaseContract {
    P createPresenter();
}
