/*
 * Drives a record screen that has a navigation list of three tabs, each tab an item view model
 * that holds a fragment. Clicking an item replaces the content of the record_fragment container
 * with that tab's fragment. The inherited isInternetWrok flag is refreshed from the network state
 * at construction and after every fragment swap.
 */
package com.midelia.government.record.vm;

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
import com.midelia.government.feequery.vm.NavigationItemVM;
import com.midelia.government.record.ui.RecordCarFragment;
import com.midelia.government.record.ui.RecordDoorFragment;
import com.midelia.government.record.ui.RecordIntelligentLockFragment;
import com.open.androidtvwidget.bridge.EffectNoDrawBridge;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class RecordVM extends BaseVM {

    private static final String TAG = "RecordVM";

    @Bindable
    public ObservableField<String> serverTitle = new ObservableField<>();
    /**
     * 获取选择边框的Drawable
     */
    @Bindable
    public int rectDrawable = R.drawable.white_light_10;

    /**
     * 获取选择边框的移动框架
     */
    @Bindable
    public EffectNoDrawBridge bridge = new EffectNoDrawBridge();

    /**
     * 设置Rdview的矩形间距
     */
    @Bindable
    public Rect rectPadding = new Rect(10, 10, 10, 10);

    /**
     * 设置滑动动画时间
     */
    @Bindable
    public Integer tranDurAnimTime = 350;

    /**
     * Each navigation row is bound to its NavigationItemVM through the NavVM layout variable.
     */
    public final ItemBinding<NavigationItemVM> itemView = ItemBinding.of(BR.NavVM, R.layout.lay_nav_item);

    @Bindable
    public ObservableList<NavigationItemVM> NavList = new ObservableArrayList<>();

    @Bindable
    public AdapterView.OnItemClickListener clickListener = (parent, view, position, id) -> changefragment(position);
    private Context mContext;
    private FragmentManager fragmentManager;

    /**
     * The fragment manager is kept for every later transaction; its host layout must contain the
     * record_fragment container.
     */
    public RecordVM(String title, FragmentManager fragmentManager, Context mContext) {
        this.mContext = mContext;
        serverTitle.set(title);
        this.fragmentManager = fragmentManager;
        initData();
        isInternetWrok.set(NetworkUtil.isOpenNetwork());
    }

    public void changefragment(int position) {
        // A position outside 0..2 makes NavList.get throw IndexOutOfBoundsException.
        replaceFragment(NavList.get(position).getFragment());
    }

    private void replaceFragment(Fragment fragment) {
        // A null fragment is ignored, and the network flag is then not refreshed.
        if (null == fragment) return;
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace removes whatever fragment the container held before adding this one.
        transaction.replace(R.id.record_fragment, fragment);
        transaction.commit();
        if (NetworkUtil.isOpenNetwork()) {
            isInternetWrok.set(true);
        } else {
            isInternetWrok.set(false);
        }
    }

    private void initData() {
        // Each tab's fragment is created once here and the same instance is reused on every click;
        // the door tab gets its instance from getInstance, the other two are constructed directly.
        NavigationItemVM record_door_fragment = new NavigationItemVM("门禁出入", RecordDoorFragment.getInstance());
        NavigationItemVM record_car_fragment = new NavigationItemVM("车辆出入", new RecordCarFragment());
        NavigationItemVM record_elevator_fragment = new NavigationItemVM("智能锁出入", new RecordIntelligentLockFragment());
        NavList.add(record_door_fragment);
        NavList.add(record_car_fragment);
        NavList.add(record_elevator_fragment);
    }
}
