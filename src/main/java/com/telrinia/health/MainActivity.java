/*
 * Hosts health-check fragments in the maincontiner container and switches between them on
 * event-bus messages. onCreate first refuses to run unless the installed package's version code is
 * above 136, showing a toast and finishing otherwise. It then registers with the default EventBus,
 * creates the fragment manager and the main fragment, and commits that fragment. Subscribers open
 * the history activity, swap in the operator fragment on the back stack, or finish when the user
 * leaves the info screen. Static fields record the shown fragment, whether the activity is in
 * front, and the device picked in the device dialog, so every instance of this class shares them.
 */
package com.telrinia.health;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sylavex.tv.BaseActivity;
import com.telrinia.R;
import com.telrinia.health.activity.NewHistoryActivity;
import com.telrinia.health.commen.DeviceEnum;
import com.telrinia.health.fragment.HistoryRecordFragment;
import com.telrinia.health.fragment.MainTestFragment;
import com.telrinia.health.fragment.OperatorFragment;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 主要作为Fragment控制器
 */
@Route(path = "/module_telrinia/activity/health_main")
public class MainActivity extends BaseActivity {
    /**
     * These values are stored in currentFragmentIndex to record which fragment the container
     * holds.
     */
    public static final int MAIN_FRAGMENT = 0;
    public static final int HISTORY_FRAGMENT = 1;
    public static final int OPERATOR_FRAGMENT = 2;
    public static final int MSG_USER_CHANGE = 3; // 用户变更
    public static int currentFragmentIndex = 0;
    public static boolean isFront = false;
    public static String selectedDeviceType;
    public static int selectedDeviceIndex;
    /**
     * Index-aligned with types and devicepic: the dialog row at a given position shows this name
     * with the picture at the same index and selects the type string at the same index.
     */
    private static String[] deviceNamesOfHistoryPop = {
            DeviceEnum.FAT.getDeviceName(),
            DeviceEnum.SPHYGMOMANOMETER.getDeviceName(),
            DeviceEnum.WEIGHTSCALE.getDeviceName(),
            DeviceEnum.TEMPERTURE.getDeviceName(),
            DeviceEnum.BLOODGLUCOSEMETER.getDeviceName(),
            DeviceEnum.XINGLU.getDeviceName(),
            DeviceEnum.XUEYANG.getDeviceName()
    };
    /**
     * Position 0 selects type "4", position 1 selects "1", and so on; this array must stay as long
     * as deviceNamesOfHistoryPop, or a click could index past its end.
     */
    String[] types = {"4", "1", "6", "3", "2", "5", "0"};
    private FragmentManager manager;
    private MainTestFragment maintestFragment;
    private OperatorFragment operatorFragment;
    private FragmentTransaction mTransaction;
    /**
     * Cleared in onActivityResult; no shown code sets it.
     */
    private boolean logingOrCompletingInfo; //标志， 在登陆或完善信息
    private int[] devicepic = new int[]{
            R.drawable.fat,
            R.drawable.pressure,
            R.drawable.weitght,
            R.drawable.temperture,
            R.drawable.blood,
            R.drawable.icon_shouhuan,
            R.drawable.icon_xueyang

    };

    /**
     * @desc 判断应用是否需要更新
     */
    private boolean checkCompatibility() {
        // Returns true only when the version code exceeds 136, so 137 passes and 136 fails; a
        // failed package lookup is logged and also returns false.
        int versionCode = 0;
        try {
            PackageInfo pi = getPackageManager().getPackageInfo(
                    this.getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e(e);
            return false;
        }

        if (versionCode > 136) {
            return true;
        }
        return false;
    }


    @SuppressWarnings("ConstantConditions")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!checkCompatibility()) {
            ToastUtil.show("等待主程序更新。。。");
            finish();
            return;
        }
        // Registration happens only after the version check passes; the subscribers below receive
        // nothing before this point.
        EventBus.getDefault().register(this);
        // Must run before beginTransaction, because it assigns manager and maintestFragment.
        initViewAndAction();
        mTransaction = manager.beginTransaction();
        // Tagged with the fragment's class name and not added to the back stack, so the main
        // fragment is the base that later back-stack entries return to.
        mTransaction.replace(R.id.maincontiner, maintestFragment, maintestFragment.getClass().getName());
        mTransaction.commit();
        currentFragmentIndex = MAIN_FRAGMENT;
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_main_heath);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        // Shows a toast when there is no usable network, but still finishes resuming.
        if (!isNetworkConnected(this)) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.show("网络不给力，请检查后重试");
                }
            });
        }
        // Set before super.onResume and cleared in onStop, so it is true from resume until stop.
        isFront = true;
        LogUtils.d("mainActivity", "onResume");
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
        LogUtils.d("mainActivity", "onStop");
        isFront = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so events stop reaching this instance once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    private void initViewAndAction() {
        manager = getSupportFragmentManager();

        // Falls back to a fixed default title when the intent's title extra is null or empty.
        maintestFragment = MainTestFragment.newInstance(TextUtils.isEmpty(getIntent().getStringExtra("title")) ?
                "健康检测" : getIntent().getStringExtra("title"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning result clears the flag, whatever the request or result code.
        logingOrCompletingInfo = false;
    }

    @Subscriber(tag = TAG_STR.historyClick)
    public void historyClick(String data) {
        // History opens as a separate activity rather than in the container; the event's string
        // payload is ignored.
        Intent intent = new Intent(this, NewHistoryActivity.class);
        startActivity(intent);
    }

    @Subscriber(tag = "USER_INFO_ENTER")
    private void userInfoEnter(boolean isEntryInfo) {
        // Only a false value finishes the activity; true leaves it open.
        if (!isEntryInfo) {
            //用户退出界面, 结束当前页面
            finish();
        }
    }

    @SuppressLint("ViewHolder")
    private void showchoice() {

        // Rows are read straight from the arrays by position; getItem and getItemId carry no data.
        BaseAdapter mAdapter = new BaseAdapter() {
            ImageView mImageView;
            TextView mTextView;

            @Override
            public int getCount() {
                return deviceNamesOfHistoryPop.length;
            }


            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Inflates a new row on every call without reusing convertView, so each row gets
                // fresh views.
                View view = getLayoutInflater().inflate(R.layout.item_device_list, null);
                mTextView = (TextView) view.findViewById(R.id.devicelistitem1);
                mImageView = (ImageView) view.findViewById(R.id.devicelistitem2);
                mTextView.setText(deviceNamesOfHistoryPop[position]);
                mImageView.setBackgroundResource(devicepic[position]);
                return view;
            }
        };


        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        // The dialog is shown first and its window content replaced afterwards, so the device-list
        // layout is what appears.
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.menu_select_device);
        final ListView mListView = (ListView) window.findViewById(R.id.devicelist);
        final Button close = (Button) window.findViewById(R.id.closeitemchoice);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Stores the position and its type string in the static fields before the history
                // fragment is committed.
                selectedDeviceIndex = position;
                selectedDeviceType = types[position];
                // 打开history fragment
                mTransaction = manager.beginTransaction();
                // Replaces whatever the container holds and adds the change to the back stack, so
                // Back returns to the previous fragment.
                mTransaction.replace(R.id.maincontiner, new HistoryRecordFragment());
                mTransaction.addToBackStack(null);
                mTransaction.commit();
                currentFragmentIndex = HISTORY_FRAGMENT;
                dialog.dismiss();
            }
        });


        mListView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    @Subscriber(tag = TAG_STR.operatorClick)
    public void operatorClick(String data) {
        // 操作记录，打开操作fragment
        mTransaction = manager.beginTransaction();
        // Each event creates a new OperatorFragment and pushes it on the back stack, so repeated
        // events stack several entries.
        mTransaction.replace(R.id.maincontiner, new OperatorFragment());
        mTransaction.addToBackStack(null);
        mTransaction.commit();
        currentFragmentIndex = OPERATOR_FRAGMENT;
    }

    /**
     * Event tags that the Subscriber annotations here match against the tags used when posting.
     */
    public class TAG_STR {
        public static final String historyClick = "historyClick";
        public static final String operatorClick = "operatorClick";
    }

    public boolean isNetworkConnected(Context context) {
        // Returns false for a null context or when there is no active network; otherwise it
        // reports whether the active network is available.
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

}
