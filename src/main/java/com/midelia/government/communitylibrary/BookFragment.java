/*
 * Shows one category's book list, handed in through fragment arguments and built only when the
 * base class calls lazyLoad. newInstance stores the list, onCreateView inflates the data binding,
 * and initData then wraps the list in a view model. It also switches between the list and an
 * empty-state image. Pressing left inside the list is forwarded to the registered listener, so the
 * host can move focus back to its vertical tabs. initData reads bookBinding, so it relies on
 * onCreateView having run first.
 */
package com.midelia.government.communitylibrary;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.midelia.government.R;
import com.midelia.government.communitylibrary.data.BookEntity;
import com.midelia.government.communitylibrary.vm.ViewPagerItemViewModel;
import com.midelia.government.communitylibrary.widget.TVRecyclerView;
import com.midelia.government.databinding.FragBookBinding;
import com.midelia.lib.base.mvp.AbstractBaseFragment;

import java.io.Serializable;
import java.util.List;

public class BookFragment extends AbstractBaseFragment {

    /**
     * 参数中书籍列表的Key
     */
    public static final String DATA = "DATA";

    FragBookBinding bookBinding;
    private IOnVerticalTabSelectLisenter lisenter;

    public BookFragment() {
        // Required empty public constructor
    }

    /**
     * Implemented by the host to take focus when the user presses left out of the list.
     */
    public interface IOnVerticalTabSelectLisenter {
        void onVerticalTabSelect();
    }

    public static BookFragment newInstance(List<BookEntity> data) {
        Bundle bundle = new Bundle();
        // The cast only succeeds if the runtime list class is Serializable, such as ArrayList;
        // otherwise it throws ClassCastException.
        bundle.putSerializable(DATA, (Serializable) data);
        BookFragment fragment = new BookFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void lazyLoad() {
        initData();
    }

    public void setIOnVerticalTabSelectLisenter(IOnVerticalTabSelectLisenter lisenter) {
        this.lisenter = lisenter;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        bookBinding = DataBindingUtil.inflate(inflater, R.layout.frag_book, container, false);

        return bookBinding.getRoot();
    }


    private void initData() {
        Bundle bundle = getArguments();
        // With no arguments the binding is left without a view model and both views keep their
        // layout visibility.
        if (bundle == null) return;
        // Unchecked cast. The list is expected to come from newInstance under DATA; if that key is
        // missing, data is null and the size check below throws.
        List<BookEntity> data = (List<BookEntity>) bundle.getSerializable(DATA);
        ViewPagerItemViewModel viewModel = new ViewPagerItemViewModel(getContext(), data);
        bookBinding.setViewPagerModel(viewModel);

        // For a non-empty list the recycler is shown and its left-key callback is installed. For
        // an empty list the recycler is hidden and the placeholder image is shown.
        if (data.size() > 0) {
            bookBinding.ivBookDataEmpty.setVisibility(View.GONE);
            bookBinding.trecyclerView.setVisibility(View.VISIBLE);
            bookBinding.trecyclerView.setOnAdapterSet(new TVRecyclerView.AdapterSetCallback() {
                @Override
                public void onKeyLeft(RecyclerView recyclerView) {
                    // The listener may never have been set, so the key press is silently dropped
                    // in that case.
                    if (lisenter != null) {
                        lisenter.onVerticalTabSelect();
                    }

                }
            });
        } else {//空数据
            bookBinding.trecyclerView.setVisibility(View.GONE);
            // Clears any callback from an earlier load so a hidden, empty list cannot trigger
            // focus changes.
            bookBinding.trecyclerView.setOnAdapterSet(null);
            bookBinding.ivBookDataEmpty.setVisibility(View.VISIBLE);
        }


    }


}
