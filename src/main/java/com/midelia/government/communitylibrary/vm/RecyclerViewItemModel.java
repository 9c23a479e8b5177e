/*
 * Wraps one BookEntity for a list item. A click opens BookDetailsActivity when the entity says it
 * has details, passing its details image and button state as extras under the two key constants.
 */
package com.midelia.government.communitylibrary.vm;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;

import com.midelia.government.communitylibrary.BookDetailsActivity;
import com.midelia.government.communitylibrary.data.BookEntity;

public class RecyclerViewItemModel extends BaseViewModel {

    private Context mContext;
    public ObservableField<BookEntity> observableField = new ObservableField<>();
    public static final String DETAILSIMAGE = "detailsImage";
    public static final String DETAILSBTNSTATE = "detailsBtnState";

    /**
     * Package-private, so items are created from within this package, as ViewPagerItemViewModel
     * does.
     */
    RecyclerViewItemModel(Context mContext,BookEntity bookEntity) {
        super(mContext);
        this.mContext = mContext;
        observableField.set(bookEntity);


    }
    public void itemClick(View v) {
        //在这里处理item点击事件
        if(observableField!=null&&observableField.get().getHasDetails()){
            Intent intent = new Intent(mContext, BookDetailsActivity.class);
            intent.putExtra(DETAILSIMAGE,observableField.get().getDetailsImage());
            intent.putExtra(DETAILSBTNSTATE, observableField.get().getDetailsBtnState());
            mContext.startActivity(intent);
        }
    }
}
