/*
 * ViewModel for the early-warning record screen: it builds a left navigation list of two entries,
 * each holding a TemplateEarlyWarningFragment created with a warning-type string. When an item is
 * clicked, it puts that entry's fragment into the R.id.record_fragment container. Clicks flow from
 * clickListener to changefragment to replaceFragment. The inherited isInternetWrok flag is set
 * from NetworkUtil at construction and again after every fragment swap, and the remaining bindable
 * fields configure the moving focus highlight.
 */
package com.midelia.government.earlywarningrecord.vm;

import android.content.Context;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.graphics.Rect;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.AdapterView;

import com.sylavex.base.BaseVM;
import com.sylavex.utils.NetworkUtil;
import com.midelia.government.BR;
import com.midelia.government.R;
import com.midelia.government.earlywarningrecord.ui.TemplateEarlyWarningFragment;
import com.midelia.government.feequery.vm.NavigationItemVM;
import com.open.androidtvwidget.bridge.EffectNoDrawBridge;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 预警记录主界面得Viewmodel
 */

public class EarlyWarningRecordVM extends BaseVM {
    private Context mContext;
    public ObservableField<String> recordTitle= new ObservableField<>();//标题
    @Bindable
    public int rectDrawable= R.drawable.white_light_10;
    private FragmentManager fragmentManager;

    @Bindable
    public EffectNoDrawBridge bridge = new EffectNoDrawBridge();
    @Bindable
    public Rect rectPadding = new Rect(10, 10, 10, 10); //移动背景的padding
    @Bindable
    public Integer tranDurAnimTime = 350; //移动背景的动画时间

    /**
     * Each NavigationItemVM is bound to the BR.NavVM variable of the lay_nav_item layout.
     */
    public final ItemBinding<NavigationItemVM> itemView = ItemBinding.of(BR.NavVM, R.layout.lay_nav_item);

    @Bindable
    public ObservableList<NavigationItemVM> NavList = new ObservableArrayList<>();//左侧导航栏得list

    @Bindable
    public AdapterView.OnItemClickListener clickListener = (parent, view, position, id) -> {
        changefragment(position);
    };


    /**
     * Both navigation fragments are created here through initData, and fmanager is kept for every
     * later swap, so it must be usable for as long as clicks can arrive.
     */
    public EarlyWarningRecordVM(String title, FragmentManager fmanager,Context mContext) {
        this.mContext=mContext;
        recordTitle.set(title);
        this.fragmentManager=fmanager;
        initData();
        isInternetWrok.set(NetworkUtil.isOpenNetwork());
    }

    private void initData(){
        // The type strings passed to the fragments equal
        // TemplateEarlyWarningVM.WARNING_TYPES.MULTIFUNCTION_GATEWAY and INTELLIGENT_LOCK.
        NavigationItemVM vm1=new NavigationItemVM("多功能网关",
                new TemplateEarlyWarningFragment("multifunction_gateway"));

        NavigationItemVM vm2=new NavigationItemVM("智能锁",
                new TemplateEarlyWarningFragment("intelligent_lock"));

        NavList.add(vm1);
        NavList.add(vm2);
    }

    public void changefragment(int position){
        // A position outside NavList makes get throw IndexOutOfBoundsException before any
        // transaction starts.
        replaceFragment(NavList.get(position).getFragment());
    }

    private void replaceFragment(Fragment fragment) {
        // A null fragment is skipped before any transaction is begun, so the network flag is not
        // refreshed either.
        if (fragment == null) {
            return;
        }
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment the container currently shows, so only one record view
        // is visible at a time.
        fragmentTransaction.replace(R.id.record_fragment, fragment);
        fragmentTransaction.commit();
        // The network flag is re-read after each swap, so the newly shown page sees the current
        // connectivity.
        if (NetworkUtil.isOpenNetwork()){
            isInternetWrok.set(true);
        }else {
            isInternetWrok.set(false);
        }
    }

}
