/*
 * Builds one overlay from the title and coordinates carried in the intent, with no network call,
 * and shows it on the map view.
 */
package com.midelia.merchants.presenter;

import android.content.Intent;

import com.selrorel.lib.restapi.vo.common.MapMessageVo;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;

import java.util.ArrayList;
import java.util.List;

public class SingleOverlayMapActivityPresenter implements OverlayMapActivityContract.Presenter {

    private OverlayMapActivityContract.View mView;

    public SingleOverlayMapActivityPresenter(OverlayMapActivityContract.View view) {
        mView = view;
    }

    @Override
    public void request(Intent intent) {
        if(intent.getParcelableExtra("intent_key_data") instanceof MapMessageVo){
            mView.showLoading();
            MapMessageVo mapMessage = intent.getParcelableExtra("intent_key_data");
            AfficheVo affiche = new AfficheVo();
            affiche.setTitle(mapMessage.getTitle());
            affiche.setLatitude(mapMessage.getLatitude());
            affiche.setLongitude(mapMessage.getLongitude());
            List<AfficheVo> list = new ArrayList<>();
            list.add(affiche);
            // showOverlay receives a one-element list, so the view handles one point and many
            // points the same way; loading is shown and cancelled synchronously around it.
            mView.showOverlay(list);
            mView.cancelLoading();
        }
    }
}
