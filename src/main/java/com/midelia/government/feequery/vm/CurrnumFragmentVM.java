/*
 * View model for the meter-reading list. On construction it posts SHOW_LOADING, fills request
 * parameters and the address line from the cached family info, and requests readings through
 * FeeProviderimpl. Each returned CurrNumVo becomes a CurrnumItemVM appended to the observable list
 * in reverse order, which the bound ListView renders through itemView. IsEmpty turns true only
 * when a request yields nothing while the list is still empty, and every outcome posts
 * CANCEL_LOADING.
 */
package com.midelia.government.feequery.vm;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.lib.restapi.vo.propertytvbox.CurrNumVo;
import com.midelia.government.BR;
import com.midelia.government.R;
import com.midelia.government.provider.impl.FeeProviderimpl;
import com.midelia.government.provider.ro.ParamsRo;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.simple.eventbus.EventBus;

import rx.Observer;

/**
 *  物业费--Fragment里面Listview的ViewModel
 */

public class CurrnumFragmentVM extends BaseObservable {

    /*查询收费项 参数对象*/
    private ParamsRo paramsRo = new ParamsRo();

    /*物业地址*/
    @Bindable
    public ObservableField<String> PropertyAddress = new ObservableField<>();

    /*当前集合是否为空*/
    @Bindable
    public ObservableField<Boolean> IsEmpty = new ObservableField<>();

    /** ListView*/
    public final ItemBinding<CurrnumItemVM> itemView = ItemBinding.of(BR.currnumitemVM, R.layout.lay_currnum_item);
    @Bindable
    public ObservableList<CurrnumItemVM> currnumItemList = new ObservableArrayList<>();

    /**
     * IsEmpty starts false so the empty state stays hidden while the request is in flight.
     */
    public CurrnumFragmentVM(){
        IsEmpty.set(false); //先设置为false
        initData();
    }

    private void initData() {
        // Paired with CANCEL_LOADING from onNext, onCompleted or error, which may post it more
        // than once per request.
        EventBus.getDefault().post("", "SHOW_LOADING");
        // Null project or house values are skipped, leaving those ParamsRo fields at their
        // defaults.
        if(AppCacheSettings.getFamilyInfo().getProjectId()!=null)
            paramsRo.setProjectId(AppCacheSettings.getFamilyInfo().getProjectId());
        if(AppCacheSettings.getFamilyInfo().getHouseNum()!=null)
            paramsRo.setHouseNum(AppCacheSettings.getFamilyInfo().getHouseNum());//房号
        PropertyAddress.set(getHouseAddr());//设置房号

        new FeeProviderimpl().getCurrNumList(paramsRo).subscribe(new Observer<DataListValue<CurrNumVo>>() {
            @Override
            public void onCompleted() {
                EventBus.getDefault().post("", "CANCEL_LOADING");
            }

            @Override
            public void onError(Throwable e) {
                LogUtils.e(e);
                error();
            }

            @Override
            public void onNext(DataListValue<CurrNumVo> revresult) {
                EventBus.getDefault().post("", "CANCEL_LOADING");
                // Responses with any other code add nothing; only the loading event has been
                // posted.
                if(ReturnValue.SUCCESS.equals(revresult.getCode())){
                    List<CurrnumItemVM> currnumItemVMList = new ArrayList<>();
                    List<CurrNumVo> list = revresult.getDataList();
                    // Empty requires both no rows in this response and nothing added before; for
                    // example, a null list with 3 existing items keeps IsEmpty false.
                    if ((list == null || list.isEmpty()) && currnumItemList.size()==0) {
                        IsEmpty.set(true);
                    } else {
                        IsEmpty.set(false);
                    }
                    if (list != null) {
                        for(Iterator<CurrNumVo> iter = list.iterator(); iter.hasNext(); ){
                            CurrNumVo currNumVo = iter.next();
                            CurrnumItemVM currnumItemVM = new CurrnumItemVM(currNumVo);
                            currnumItemVMList.add(currnumItemVM);
                        }
                    }
                    //倒着取
                    for(int i=currnumItemVMList.size()-1;i>=0;i--){
                        // Walking from the end reverses server order: rows A, B, C are appended as
                        // C, B, A after any existing items.
                        currnumItemList.add(currnumItemVMList.get(i));
                    }
                }
            }
        });

    }

    /**
     * Returns "" unless both community and house number are present; for example, community X and
     * house 101 give "房号: X101" with no separator.
     */
    private String getHouseAddr() {
        String proper_addr = "";
        if(AppCacheSettings.getFamilyInfo().getCommunity()!=null
                && AppCacheSettings.getFamilyInfo().getHouseNum()!=null)
            proper_addr = "房号: "+AppCacheSettings.getFamilyInfo().getCommunity()+AppCacheSettings.getFamilyInfo().getHouseNum();
        return proper_addr;
    }

    /**
     * Sets IsEmpty only when nothing has been loaded, so a failure after earlier results keeps
     * those rows on screen.
     */
    private void error() {
        EventBus.getDefault().post("", "CANCEL_LOADING");
        if (currnumItemList.size()==0) {
            IsEmpty.set(true);
        }
    }
}
