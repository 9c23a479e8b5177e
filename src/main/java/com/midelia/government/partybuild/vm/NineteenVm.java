/*
 * Loads entries of type "5", sub-type "9" through AfficheUtil and turns each entry with status "4"
 * into a NineteenItemVm row bound to item_nineteen. visible controls the empty hint: hidden while
 * loading, shown when no data comes back or none of it has status "4". readMore opens the video
 * list for the id held in the clicked view's tag.
 */
package com.midelia.government.partybuild.vm;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.view.View;

import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;
import com.midelia.government.BR;
import com.midelia.government.R;
import com.midelia.government.partybuild.AfficheUtil;
import com.midelia.government.partybuild.VideoListActivity;
import com.midelia.lib.base.utils.LogUtils;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class NineteenVm{
    private static final String TAG = "NineteenVm";

    private Context mContext;
    /**
     * Holds a View visibility constant, not a boolean.
     */
    public ObservableField<Integer> visible = new ObservableField<>();

    public ObservableArrayList<NineteenItemVm>items = new ObservableArrayList<>();
    public final ItemBinding<NineteenItemVm>itemBinding = ItemBinding.of(BR.itemNineteen, R.layout.item_nineteen);

    public NineteenVm(Context context){
        mContext = context;
        visible.set(View.GONE);
        AfficheUtil.loadData(context, "5","9", dataPageValue -> afterLoad(dataPageValue));
    }

    private void afterLoad(DataPageValue<AfficheVo> value) {
        if (value.getDataList() == null || value.getDataList().isEmpty()){

            LogUtils.i(TAG, "data is null!");
            visible.set(View.VISIBLE);
        } else {
            visible.set(View.GONE);
            for (AfficheVo afficheVo : value.getDataList()) {
                // Each row fetches its own detail in its constructor, so rows are added before
                // their title and content arrive.
                if ("4".equals(afficheVo.getStatus())) {
                    NineteenItemVm nineteenItemVm = new NineteenItemVm(mContext, afficheVo.getId());
                    items.add(nineteenItemVm);
                }
            }
            if (items.isEmpty()){
                visible.set(View.VISIBLE);
            }else{
                visible.set(View.GONE);
            }
        }
    }



    /**
     * 点击视频列表
     */
    public void readMore(View v){
        // The view's tag must be a String or the cast throws; a null tag is passed on as null.
        VideoListActivity.enter(mContext, (String)v.getTag());
    }
}
