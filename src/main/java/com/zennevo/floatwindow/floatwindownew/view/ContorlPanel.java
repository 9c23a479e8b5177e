/*
 * Inflates the home-control layout and fills two grids in it: scenes from the app cache and
 * controllable devices from the device cache. Both grids are filled once in the constructor and
 * can be refilled when the event bus delivers their tags, but only after registerEvent has been
 * called. Each fill builds a new adapter and sizes the grid so items flow into at most a fixed
 * number of rows, two for scenes and three for devices, with as many columns as needed. Item sizes
 * are scaled by screen density to get pixels.
 */
package com.zennevo.floatwindow.floatwindownew.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.sylavex.cache.DeviceCacheImpl;
import com.sylavex.model.SceneModel;
import com.sylavex.mybean.DeviceConstants;
import com.sylavex.mybean.DeviceInfraredBean;
import com.sylavex.mybean.DeviceInfraredSceneBean;
import com.sylavex.utils.AppCacheSettings;
import com.midelia.lib.base.utils.LogUtils;
import com.zennevo.R;
import com.zennevo.floatwindow.floatwindownew.adapters.DeviceAdapeter;
import com.zennevo.floatwindow.floatwindownew.adapters.SceneAdapeter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ContorlPanel extends LinearLayout {
	
	private GridView device_gridview;
	private DeviceAdapeter deviceadapeter;
	private GridView scene_gridview;
	private static final String TAG = "popwindow";
	 /**
	  * Full-size params for the inflated layout; FILL_PARENT is the older name for MATCH_PARENT.
	  */
	 LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
	            LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
	/**
	 * All cached devices, cleared and refilled on each setDevice call; only the control-type
	 * subset reaches the grid.
	 */
	protected List<DeviceInfraredBean> devices = new ArrayList<>();
	private Context context;
	public ContorlPanel(Context context) {
    	this(context, null);
    }
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		LogUtils.e("", "onAttachedToWindow");
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		LogUtils.e("", "onDetachedFromWindow");
	}
	
    public ContorlPanel(Context context, AttributeSet attrs) {
    	super(context, attrs);
    	
        // Sets this panel to match its parent in both directions, replacing whatever params the
        // attrs gave.
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        this.context = context;
        // The layout must be added before setDevice and setScene run, because they find their
        // grids with findViewById and return early when a grid is missing.
        addView(View.inflate(context, R.layout.home_control, null),params);
      
        // The arguments are ignored; the methods take a String only so they can also serve as
        // event subscribers.
        setDevice("");
        setScene("");
    }
	
    
    
    
    @Subscriber(tag="REFRESH_SCENES")
	private void setScene(String action) {
		scene_gridview = (GridView) findViewById(R.id.scene_gridview);
		if (scene_gridview==null) {
			return;
		}
		List<DeviceInfraredSceneBean> scene = new ArrayList<DeviceInfraredSceneBean>();
		List<SceneModel> sceneVos = AppCacheSettings.getSceneAndSceneItem();
		for (SceneModel vo : sceneVos) {
			DeviceInfraredSceneBean screen = new DeviceInfraredSceneBean(
					"", vo.getName(), new ArrayList<DeviceInfraredBean>(),vo.getId());
			scene.add(screen);
		}
		SceneAdapeter adapeter = new SceneAdapeter(context);
		// The adapter receives the SceneModel list directly, and its count drives both the width
		// and the column count below.
		adapeter.setList(sceneVos);
		int size = adapeter.getCount();
		
		int gridviewWidth = 0;
		int itemWidth = 108;// 每个item的宽度
		int horizontalSpacing = 7;// item之间的间隔
		int stretchMode = GridView.NO_STRETCH;
		int columnWidth = itemWidth;
		int row = 2;
		// 获取屏幕信息
		DisplayMetrics dm = new DisplayMetrics();
		WindowManager wm = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(dm);
		float density = dm.density;
		// Example: 5 scenes at density 2 give ceil(5/2)=3 columns, width 3×(108+7)×2=690 px,
		// height 2×115×2=460 px and column width 216 px.
		gridviewWidth = (int) (Math.ceil(size / (float) row)
				* (itemWidth + horizontalSpacing) * density);
		columnWidth = (int) (itemWidth * density); // 把人性的尺寸转换为画面上的实际尺寸

		
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(gridviewWidth, (int)(2*(itemWidth + horizontalSpacing)*density));
		scene_gridview.setLayoutParams(lp);
		scene_gridview.setColumnWidth(columnWidth);
		// Spacing is passed unscaled, so it is 7 px while the item sizes are scaled by density.
		scene_gridview.setHorizontalSpacing(horizontalSpacing);
		scene_gridview.setVerticalSpacing(horizontalSpacing);
		scene_gridview.setStretchMode(stretchMode);
		int recommCount = (int) Math.ceil(size / (float) row);
		// ceil(size/2) columns keeps the grid to at most two rows; zero scenes give zero columns
		// and zero width.
		scene_gridview.setNumColumns(recommCount);

		scene_gridview.setAdapter(adapeter);
		
		
	}
    
    private DeviceInfraredSceneBean getScreenByTypeid(String  typeId) {
    	return null;
	}
	@Subscriber(tag="REFRESH_DEVICES ")
    private void setDevice(String path) {
        device_gridview = (GridView) findViewById(R.id.device_gv);
        if (device_gridview == null) {
            return;
        }

        deviceadapeter = new DeviceAdapeter(context, true);
            
        // Copied into the devices list, so the filter below works from a plain List in the set's
        // iteration order.
        CopyOnWriteArraySet<DeviceInfraredBean> devicesList = DeviceCacheImpl.getInstance().getDeviceListCache();
        devices.clear();
        devices.addAll(devicesList);
        List<DeviceInfraredBean> deviceshow = new ArrayList<>();
        for (DeviceInfraredBean device : devices) {
        	// Only types accepted by DeviceConstants.isControlDevice are shown.
        	if (DeviceConstants.isControlDevice(device.getType())) {
        		deviceshow.add(device);
			}
		}
            deviceadapeter.setList(deviceshow);
		
		int size = deviceadapeter.getCount();
		
		
		int gridviewWidth = 0;
		int itemWidth = 108;// 每个item的宽度
		int horizontalSpacing = 7;// item之间的间隔
		int stretchMode = GridView.NO_STRETCH;
		int columnWidth = itemWidth;
		int row = 3;
		// 获取屏幕信息
		DisplayMetrics dm = new DisplayMetrics();
		WindowManager wm = (WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE);
		wm.getDefaultDisplay().getMetrics(dm);
		float density = dm.density;
		// Same sizing as the scenes but with three rows: 7 devices at density 1.5 give ceil(7/3)=3
		// columns and a width and height of (int)(3×115×1.5)=517 px.
		gridviewWidth = (int) (Math.ceil(size / (float) row)
				* (itemWidth + horizontalSpacing) * density);
		columnWidth = (int) (itemWidth * density); // 把人性的尺寸转换为画面上的实际尺寸

		
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(gridviewWidth, (int)(3*(itemWidth + horizontalSpacing)*density));
		device_gridview.setLayoutParams(lp);
		device_gridview.setColumnWidth(columnWidth);
		device_gridview.setHorizontalSpacing(horizontalSpacing);
		device_gridview.setVerticalSpacing(horizontalSpacing);
		device_gridview.setStretchMode(stretchMode);
		int recommCount = (int) Math.ceil(size / (float) row);
		device_gridview.setNumColumns(recommCount);

		device_gridview.setAdapter(deviceadapeter);
		// Selects the first device only when at least one is shown.
		if (deviceadapeter.getCount()>0) {
			device_gridview.setSelection(0);
		}
       
   }
   public void registerEvent(){
	   // The constructor does not register, so tagged refreshes reach this panel only after this
	   // call.
	   EventBus.getDefault().register(this);
   }
   
   public void unRegisterEvent(){
       // Pairs with registerEvent; detaching from the window only logs and does not unregister.
       EventBus.getDefault().unregister(this);
   }
}
