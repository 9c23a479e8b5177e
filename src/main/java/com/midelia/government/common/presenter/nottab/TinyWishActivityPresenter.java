/*
 * Supplies a TinyWishActivityContract screen with a fixed title and a TinyWishFragment; the view
 * is handed to the abstract presenter's constructor. No fragment is stored here, and each
 * getFragment call returns a new instance.
 */
package com.midelia.government.common.presenter.nottab;

import android.content.Intent;
import android.support.annotation.NonNull;

import com.midelia.base.widget.list.AbstractLoadMoreListFragment;
import com.midelia.government.common.TinyWishFragment;
import com.midelia.government.common.contract.TinyWishActivityContract;

/**
 * 微心愿
 *
 */
public class TinyWishActivityPresenter
        extends TinyWishActivityContract.AbstractPresenter {

    public TinyWishActivityPresenter(final TinyWishActivityContract.View view) {
        super(view);
    }

    @Override
    public AbstractLoadMoreListFragment getFragment(final Intent intent) {
        // The intent is not read; every call creates a fresh fragment.
        return TinyWishFragment.newInstance();
    }

    @Override
    public int getBgRes() {
        // Returns 0 instead of a drawable id, and getTitleBgRes below does the same.
        return 0;
    }

    @Override
    public String getTitle(@NonNull final Intent intent) {
        // The title is constant and ignores any extra carried by the intent.
        return "微心愿";
    }

    @Override
    public int getTitleBgRes() {
        return 0;
    }
}
