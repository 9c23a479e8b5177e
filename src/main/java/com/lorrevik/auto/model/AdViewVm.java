/*
 * Loads ad entries for one app and project as soon as it is built, then either turns them into
 * image items for a data-bound list or hands them to a video callback. The constructor stores its
 * arguments and calls initList, which sends the request off the main thread. afterLoadAd then runs
 * on the main thread and picks a mode from the type of the first entry. Image items are appended
 * to itemVMS, which the layout renders through itemView.
 */
package com.lorrevik.auto.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.sylavex.model.FamilyModel;
import com.sylavex.utils.AppCacheSettings;
import com.lorrevik.BR;
import com.lorrevik.R;
import com.lorrevik.ad.vm.HomeImgItemVM;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.commonb.AppAdvVo;
import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.propertytvbox.AppHomeImageVo;
import com.midelia.lib.base.utils.LogUtils;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AdViewVm extends BaseObservable {
    private static final String TAG = "AdViewVm";

    private int sortIndex;
    private String id;
    private String appCode;
    /**
     * Taken once when the request starts; every start/end window is checked against this instant,
     * not against the time the response arrives.
     */
    private long currentMill;
    private VideoUrlCallback videoUrlCallback;
    public AdViewVm(int index, String id, String appCode) {
        this.sortIndex = index;
        this.id = id;
        this.appCode=appCode;
        initList();
    }

    /**
     * Binds each HomeImgItemVM to the ad_homeimg_item layout through the homeImgItemModel binding
     * variable.
     */
    public final ItemBinding<HomeImgItemVM> itemView = ItemBinding.of(BR.homeImgItemModel, R.layout.ad_homeimg_item);
    @Bindable
    public ObservableList<HomeImgItemVM> itemVMS = new ObservableArrayList<>();

    private void initList() {
        currentMill = System.currentTimeMillis();
        FamilyModel familyModel=AppCacheSettings.getFamilyInfo();
        // A missing project code is sent as an empty string rather than null.
        String projectCode=familyModel.getProjectCode()==null?"":familyModel.getProjectCode();
        LogUtils.i(TAG,"appCode: "+appCode+",projectCode: "+projectCode+",id: "+id);
        // Errors are only logged, so a failed request leaves itemVMS empty.
        SelrorelFactory.getCommonbSingleton().listTvAppAdv(appCode,projectCode,id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::afterLoadAd, e -> {
                    LogUtils.e(TAG, "listTvAdvertByAppCodeAndProjectCode: " + e.toString());
                });
    }

    private void afterLoadAd(DataListValue<AppAdvVo> dataListValue) {
        if (dataListValue.isSuccess()) {
            List<AppAdvVo> appAdvVos = dataListValue.getDataList();
            if(appAdvVos==null||appAdvVos.isEmpty()){
                LogUtils.e(TAG, "dataList is null or empty! ");
                return;
            }
            // The first entry's type picks the mode for the whole list: 1 builds image items, 2
            // passes every entry to videoUrlCallback, and any other value does nothing.
            if(1==appAdvVos.get(0).getType()){
                for(AppAdvVo appAdvVo:appAdvVos){
                    if (appAdvVo.getAppType()==2) {
                        continue;
                    }
                    // Window bounds are inclusive millisecond strings; with currentMill 1000, an
                    // entry with start "900" and end "1000" is shown, but one ending at "999" is
                    // not.
                    if(1==appAdvVo.getType()
                            && currentMill >= Long.parseLong(appAdvVo.getStartDate())
                            && currentMill <= Long.parseLong(appAdvVo.getEndDate())){

                        AppHomeImageVo vo=new AppHomeImageVo();
                        vo.setImageUrl(appAdvVo.getImageUrl());
                        vo.setTitle(appAdvVo.getTitle());
                        vo.setImageContent(appAdvVo.getContent());
                        itemVMS.add(new HomeImgItemVM(vo));
                    }
                }
            }else if(2==appAdvVos.get(0).getType()&&null!=videoUrlCallback){
                videoUrlCallback.videoUrlCallback(appAdvVos);
            }
        }  else {
            LogUtils.e(TAG, "listTvAdvertByAppCodeAndProjectCode: " + dataListValue.getCode());
        }
    }

    public void setVideoUrlCallback(VideoUrlCallback videoUrlCallback) {
        this.videoUrlCallback = videoUrlCallback;
    }

    public interface VideoUrlCallback{
        void videoUrlCallback(List<AppAdvVo> appAdvVos);
    }
    /**
     * Keeps images whose terminal type is "1", whose window contains currentMill, and whose
     * imagePosition equals sortIndex as text; for example, sortIndex 3 matches "3".
     */
    private void afterLoadData(DataListValue<AppHomeImageVo> dataListValue) {
        if (dataListValue.isSuccess()) {
            List<AppHomeImageVo> dataList = dataListValue.getDataList();
            for (AppHomeImageVo appHomeImageVo : dataList) {
                if ("1".equals(appHomeImageVo.getTerminalType())
                        && currentMill >= Long.parseLong(appHomeImageVo.getStartDate())
                        && currentMill <= Long.parseLong(appHomeImageVo.getEndDate())
                        && String.valueOf(sortIndex).equals(appHomeImageVo.getImagePosition())) {
                    itemVMS.add(new HomeImgItemVM(appHomeImageVo));
                }
            }
        }
    }
}
