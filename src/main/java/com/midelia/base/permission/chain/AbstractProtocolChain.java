/*
 * Base for the protocol chain steps: it stores the next step that handle passes work on to.
 */
package com.midelia.base.permission.chain;

import android.support.v4.app.FragmentManager;

abstract class AbstractProtocolChain<T> implements IProtocolChain {

    /**
     * Null means this step is the last one.
     */
    protected IProtocolChain mChain = null;

    public AbstractProtocolChain(FragmentManager fragmentManager, T data) {

    }

    /**
     * 设置下一站
     *
     * @param chain
     */
    @Override
    public void setNextChain(IProtocolChain chain) {
        mChain = chain;
    }

}
