/*
 * Shows a room's devices as a five-column grid. setData hands the room's device list to a new
 * DeviceRvAdapter, which replaces any adapter set before. A null room is logged and leaves the
 * current grid unchanged.
 */
package com.telrinia.smart_control.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.sylavex.mybean.DeviceInfraredBean;
import com.telrinia.R;
import com.telrinia.smart_control.adapter.DeviceRvAdapter;
import com.telrinia.smart_control.bean.RoomLabelBean;
import com.midelia.lib.base.utils.LogUtils;

import java.util.List;

public class DeviceManagerView extends RelativeLayout {
    private static final String TAG = "DeviceManagerView";
    private RecyclerView rvDevice;
    private ImageView ivNextPage;
    private OnClickListener nextClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {

        }
    };

    public DeviceManagerView(@NonNull Context context) {
        this(context, null);
    }

    public DeviceManagerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DeviceManagerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);

    }

    /**
     * RelativeLayout's four-argument constructor exists only from API 21, hence the target
     * annotation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public DeviceManagerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_device_manager, this, true);
        rvDevice = (RecyclerView) findViewById(R.id.rv_device);
        ivNextPage = (ImageView) findViewById(R.id.iv_next_page);
        // With five columns, twelve devices fill rows of 5, 5 and 2.
        rvDevice.setLayoutManager(new GridLayoutManager(context, 5));
        ivNextPage.setOnClickListener(nextClickListener);
    }

    public void setData(RoomLabelBean roomLabelBean) {
        if (roomLabelBean == null) {
            LogUtils.i(TAG, "roomLabelBean is null");
            return;
        }
        List<DeviceInfraredBean> devices = roomLabelBean.getDevices();
        // A fresh adapter is built on every call, so the grid always reflects the list passed most
        // recently.
        DeviceRvAdapter adapter = new DeviceRvAdapter(getContext(), R.layout.item_device_manager, devices);
        rvDevice.setAdapter(adapter);
    }
}
