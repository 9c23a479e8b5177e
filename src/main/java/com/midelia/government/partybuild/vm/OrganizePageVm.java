/*
 * View model for one page of a paged list. The constructor maps its page index to a subtype and
 * asks AfficheUtil.loadData for type "3" entries of that subtype. afterLoad turns each returned
 * entry with status "4" into an OrganizeItemVm, and visible shows the empty state when none
 * remain. A binding RecyclerView adapter reads itemBinding and viewHolderFactory, and the holders
 * scale focused cards to 1.1 and back.
 */
package com.midelia.government.partybuild.vm;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;
import com.midelia.government.BR;
import com.midelia.government.R;
import com.midelia.government.partybuild.AfficheUtil;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class OrganizePageVm extends BaseObservable {

    private static final String TAG = "OrganizePageVm";
    private Context mContext;
    /**
     * Holds View.GONE or View.VISIBLE. It starts GONE, and afterLoad sets it to VISIBLE when the
     * load returns no list, an empty list, or no entry with status "4".
     */
    @Bindable
    public ObservableField<Integer> visible = new ObservableField<>();
    public ObservableArrayList<OrganizeItemVm> items = new ObservableArrayList<>();
    private String subType;
    /**
     * Page index from the caller. It picks the subtype, the row layout, the title given to each
     * item, and whether holders wire the like button.
     */
    private int tag;
    private ArrayList<String> titleList;

    public OrganizePageVm(Context context, int i, ArrayList<String> titleList) {
        mContext = context;
        tag = i;
        this.titleList = titleList;
        visible.set(View.GONE);
        // Index 0 to 3 maps to subtype "1" to "4". Any other index falls back to "1", so index 7
        // loads the same entries as index 0.
        switch (i) {
            case 0:
                subType = "1";
                break;
            case 1:
                subType = "2";
                break;
            case 2:
                subType = "3";
                break;
            case 3:
                subType = "4";
                break;
            default:
                subType = "1";
                break;
        }
        AfficheUtil.loadData(context, "3", subType, this::afterLoad);
    }


    private void afterLoad(DataPageValue<AfficheVo> dataPageValue) {
        if (dataPageValue.getDataList() == null || dataPageValue.getDataList().isEmpty()) {
            LogUtils.i(TAG, "data is null!");
            visible.set(View.VISIBLE);
            return;
        }
        visible.set(View.GONE);
        for (AfficheVo vo : dataPageValue.getDataList()) {
            // Only entries whose status is "4" become rows, so a response whose entries all have
            // other statuses leaves items empty.
            if ("4".equals(vo.getStatus())) {
                OrganizeItemVm itemVm = new OrganizeItemVm(mContext, vo.getId());
                // The title is the titleList entry at this page's index, so titleList needs at
                // least tag + 1 elements.
                itemVm.setData(vo, "3", subType, titleList.get(tag));
                items.add(itemVm);
            }
        }
        // Re-checked after the filter because a non-empty response can still yield no rows.
        if (items.isEmpty()) {
            visible.set(View.VISIBLE);
        } else {
            visible.set(View.GONE);
        }
    }

    /**
     * Index 2 uses item_organize and every other index uses item_organize_2, both bound through
     * the itemOrganizeVm variable.
     */
    public final OnItemBind<OrganizeItemVm> itemBinding = (itemBinding, position, item) -> {
        if (tag == 2) {
            itemBinding.set(BR.itemOrganizeVm, R.layout.item_organize);
        } else {
            itemBinding.set(BR.itemOrganizeVm, R.layout.item_organize_2);
        }
    };

    private void zoomOutView(View v) {
        LogUtils.i(TAG, "OrganizeViewHolder: unfocus");
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(v, "scaleX", 1.1f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(v, "scaleY", 1.1f, 1.0f);
        AnimatorSet animSetXY = new AnimatorSet();
        animSetXY.playTogether(scaleX, scaleY);
        animSetXY.setDuration(200);
        animSetXY.start();
    }

    /**
     * Scales both axes of v from 1.0 to 1.1 together over 200 ms. zoomOutView plays the reverse
     * when focus is lost.
     */
    private void zoomView(View v) {
        LogUtils.i(TAG, "OrganizeViewHolder: focus");
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(v, "scaleX", 1.0f, 1.1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(v, "scaleY", 1.0f, 1.1f);
        AnimatorSet animSetXY = new AnimatorSet();
        animSetXY.playTogether(scaleX, scaleY);
        animSetXY.setDuration(200);
        animSetXY.start();
    }

    /**
     * Supplies OrganizeViewHolder instances so each row gets the focus listeners below.
     */
    public final BindingRecyclerViewAdapter.ViewHolderFactory viewHolderFactory =
            binding -> new OrganizeViewHolder(binding.getRoot());

    class OrganizeViewHolder extends RecyclerView.ViewHolder{
        private View btnLike;
        OrganizeViewHolder(View itemView){
            super(itemView);
            // Every row layout must contain rl_container, because the listener is set on the
            // result without a null check.
            itemView.findViewById(R.id.rl_container).setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    zoomView(v);
                } else {
                    zoomOutView(v);
                }
            });
            // Only page index 2 looks for btn_like, and the null check lets a layout without it
            // pass.
            if(tag == 2){
                btnLike = itemView.findViewById(R.id.btn_like);
                if(btnLike != null){
                    btnLike.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (hasFocus){
                                btnLike.setBackgroundResource(R.drawable.icon_focus_like);
                                zoomView(v);
                            } else {
                                btnLike.setBackgroundResource(R.drawable.ic_like);
                                zoomOutView(v);
                            }
                        }
                    });
                }
            }
        }
    }

}
