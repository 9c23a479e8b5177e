/*
 * Holds the page view models for a pager, together with the callback that picks the layout and
 * binding variable for each page. The constructor copies the given models into the observable
 * list.
 */
package com.midelia.government.communitylibrary.vm;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.midelia.government.BR;
import com.midelia.government.R;
import com.midelia.government.communitylibrary.adapter.MyPagerAdapter;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class PageViewModel extends BaseViewModel {


    public ObservableList<BaseViewModel> itemViewModel = new ObservableArrayList<>();

    public final MyPagerAdapter myPagerAdapter = new MyPagerAdapter();

    public final OnItemBind<BaseViewModel> multipleItems = new OnItemBind<BaseViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, BaseViewModel item) {
            // Positions 0 to 3 bind their item as viewPagerModel into a category layout, and
            // position 4 binds it as viewPagerTwoModel into lay_mine. Any later position gets no
            // binding set, so the model at index 4 is the only one bound through
            // viewPagerTwoModel.
            if (position == 0) {
                //通过item的位置, 动态设置Item布局
                itemBinding.set(BR.viewPagerModel, R.layout.lay_new_book_recommendation);
            } else if (position == 1) {
                itemBinding.set(BR.viewPagerModel, R.layout.lay_literature);
            } else if (position == 2) {
                itemBinding.set(BR.viewPagerModel, R.layout.lay_culture);
            } else if (position == 3) {
                itemBinding.set(BR.viewPagerModel, R.layout.lay_business);
            } else if (position == 4) {
                itemBinding.set(BR.viewPagerTwoModel, R.layout.lay_mine);
            }
        }
    };

    public PageViewModel(Context context, List<BaseViewModel> baseModels) {
        super(context);
        itemViewModel.addAll(baseModels);

    }
}
