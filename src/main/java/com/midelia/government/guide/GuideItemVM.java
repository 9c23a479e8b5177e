/*
 * Holds one list record for data binding, copying address, phone, title, photo and id into
 * observable fields. propertyDetail is the click handler. It asks for the full record by the
 * stored id on an IO thread and handles the result on the main thread. It brackets the request
 * with "SHOW_LOADING" and "CANCEL_LOADING" events on the default EventBus. On success it opens a
 * WebDialogFragment with the record's content; failures are shown as toasts.
 */
package com.midelia.government.guide;

import android.content.Context;
import android.databinding.ObservableField;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.sylavex.widget.WebDialogFragment;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheLivelihoodVo;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import org.simple.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GuideItemVM {
    private final static String TAG = "GuideItemVM";
    public ObservableField<String> address = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> imgUrl = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> id = new ObservableField<>();

    private Context mContext;

    GuideItemVM(Context context, AfficheLivelihoodVo vo) {
        mContext = context;
        address.set(vo.getAddress());
        phone.set(vo.getPhone());
        title.set(vo.getTitle());
        imgUrl.set(vo.getPhoto());
        id.set(vo.getId());
    }

    /**
     * The clicked view is not used. Both afterLoad and afterError post CANCEL_LOADING, so each
     * click pairs one show event with one cancel event.
     */
    public void propertyDetail(View v) {
        EventBus.getDefault().post("", "SHOW_LOADING");
        SelrorelFactory.getOldPeopleSinleton().getLivelihoodFromNoticeTvbox(id.get())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::afterLoad, this::afterError);
    }

    /**
     * throwable.toString() shows the exception class name plus its message, not a user-facing
     * text.
     */
    private void afterError(Throwable throwable) {
        ToastUtil.show(throwable.toString());
        EventBus.getDefault().post("", "CANCEL_LOADING");
    }

    private void afterLoad(DataValue<AfficheLivelihoodVo> vo) {
        // Posted before any check, so the early return on null data still hides the loading
        // indicator.
        EventBus.getDefault().post("", "CANCEL_LOADING");
        if (vo.isSuccess()) {
            if (vo.getData() == null) {
                LogUtils.i(TAG, "data is null! ");
                return;
            }
            // mContext must be a FragmentActivity (the screens are TvBaseActivity ones) or this cast throws. The dialog reuses the row
            // title.
            WebDialogFragment.newInstance(title.get(), vo.getData().getContent(), "0").show(((FragmentActivity) mContext).getSupportFragmentManager(), "dialogFragment");
        } else {
            // A failed response is both logged and shown to the user with its desc text.
            LogUtils.i(TAG, "propertyDetail: " + vo.getDesc());
            ToastUtil.show(vo.getDesc());
        }
    }
}
