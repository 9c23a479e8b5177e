package com.midelia.government.partybuild.vm;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableField;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.sylavex.widget.WebDialogFragment;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;
import com.midelia.government.partybuild.AfficheUtil;

/**
 * Row view model whose title and content are filled asynchronously from the detail request.
 */
public class NineteenItemVm extends BaseObservable{

    @Bindable
    public ObservableField<String> title = new ObservableField<>();
    @Bindable
    public ObservableField<String> content = new ObservableField<>();

    private Context mContext;

    public NineteenItemVm(Context context, String id) {
        mContext = context;
        AfficheUtil.getDataDetails(context, id, value -> {
            AfficheVo afficheVo = value.getData();
            title.set(afficheVo.getTitle());
            content.set(afficheVo.getContent());
        });
    }
    /**
     * 查看详情
     */
    public void reportDetail(View v){
        // Before the detail returns, title and content are null and go to the dialog as null.
        // mContext must be a FragmentActivity (the screens are TvBaseActivity ones) or the cast throws.
        WebDialogFragment.newInstance(title.get(),content.get(),"0").show(((FragmentActivity) mContext).getSupportFragmentManager(), "dialogFragment");

    }
}
