/*
 * Pairs a map view that draws a list of announcements as overlays with a presenter that starts
 * loading from an Intent.
 */
package com.midelia.merchants.presenter;

import android.content.Intent;

import com.sylavex.tv.contract.BaseViewInterface;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;

import java.util.List;

public interface OverlayMapActivityContract {

    interface View extends BaseViewInterface<Presenter> {

        void showOverlay(List<AfficheVo> afficheList);

    }
    interface Presenter{

        void request(Intent intent);
    }

}
