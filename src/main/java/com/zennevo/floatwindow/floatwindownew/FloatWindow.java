/*
 * Holds a single overlay window, added through WindowManager, with a sideways title strip above a
 * content area that shows one of three panels. show() inflates the layout, wires up the gallery,
 * builds the control, camera and order panels and attaches the root view. The gallery's selection
 * listener then calls show(int) to swap the panel in the content area. dismiss() detaches the
 * window and drops the root and content views, so the next show() builds everything again.
 * show(int) relies on the content view and panels that show() creates, so it must follow a show()
 * that has not since been dismissed.
 */
package com.zennevo.floatwindow.floatwindownew;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Gallery;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midelia.lib.base.utils.LogUtils;
import com.zennevo.R;
import com.zennevo.floatwindow.floatwindownew.view.CameraPanel;
import com.zennevo.floatwindow.floatwindownew.view.ContorlPanel;
import com.zennevo.floatwindow.floatwindownew.view.OrderPanel;

import java.util.ArrayList;

public class FloatWindow {
    public final static int CREATE_CAR = 1;
    public final static int ORDER_FOOD = 2;
    public final static int UPDATE_ORDER_STATUS = 3;
    protected static final String TAG = "order";
    private static FloatWindow mFloatWindow;
    private Gallery gallery;
    private int foodCount = 0;
    private ViewGroup content;
    private Context context;
    private WindowManager.LayoutParams wmParams = new WindowManager.LayoutParams();
    private MyRelativeLayout rootView;
    WindowManager manager;
    int test = 1;

    private ContorlPanel contorlPanel;
	private View contorlPanel2;
	private View contorlPanel3;
    private ArrayList<View> imageViewList = new ArrayList<View>();
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

    public FloatWindow(Context context) {
        this.context = context;

        // A phone-level window type lets the view float above other apps. It sits at the top
        // right, dp_240 wide and full height.
        manager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        wmParams = new WindowManager.LayoutParams();
        // 设置window type
        wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;//值为2002
        // 设置图片格式，效果为背景透明
        wmParams.format = PixelFormat.RGBA_8888;
        wmParams.flags = WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN;

        // 悬浮窗口停靠在右上角
        wmParams.gravity = Gravity.RIGHT|Gravity.TOP;
        
		wmParams.width = (int) context.getResources().getDimension(R.dimen.dp_240);
		wmParams.height = WindowManager.LayoutParams.MATCH_PARENT;

        wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        wmParams.format = PixelFormat.RGBA_8888;
        // These lines repeat the type and format and replace the flags, so FLAG_FULLSCREEN is the
        // only flag left in effect.
        wmParams.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    public static FloatWindow getInstance(Context context) {
        // The context passed on the first call is kept for the life of the singleton, and later
        // contexts are ignored.
        if (mFloatWindow == null) {
            mFloatWindow = new FloatWindow(context);
        }
        return mFloatWindow;
    }


    /**
     * 按索引切换显示的面板
     */

    public void show(int flag) {
		// Panels are reused across switches, so each keeps its state. Any flag other than 0, 1 or
		// 2 leaves the content unchanged.
		switch (flag) {
		case 0:
			content.removeAllViews();
			if (contorlPanel.getParent() == null) {
				content.addView(contorlPanel, params);
			}
			break;
		case 1:
			content.removeAllViews();
			content.addView(contorlPanel2, params);
			break;
		case 2:
			content.removeAllViews();
			content.addView(contorlPanel3, params);
			break;

		default:
			break;
		}   
    }

    /**
     * 移除
     */
    public void dismiss() {
        if (rootView != null && rootView.getParent() != null) {
        	// Releases the control panel's event registration before the window goes away.
        	if(contorlPanel != null){
        		contorlPanel.unRegisterEvent();
        	}
            manager.removeView(rootView);
            content.removeAllViews();
            content = null;
            rootView = null;

        }
    }

    
    /**
     * 创建悬浮窗并加入WindowManager，已显示时不重复创建
     */
    public void show() {
        // Returns early while the window is attached, so repeated calls do not add a second
        // window.
        if(rootView!=null&&rootView.getParent()!=null)
            return;
        rootView = (MyRelativeLayout) View.inflate(context, R.layout.float_layout_new, null);
        rootView.setWindowManager(this);

        gallery = (Gallery)rootView.findViewById(R.id.commen_gallery);
        gallery.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        gallery.setFocusable(true);
        ImageAdapter adapter = new ImageAdapter(context);
        gallery.setAdapter(adapter);
        
        gallery.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// 中间的标题放大，两侧缩小
				int current = Math.abs(((position - 1073741823) % 3 + 3) % 3);
				// Enlarges the second visible child, treated as the centre title, and shrinks its
				// two neighbours.
				TextView childAt = (TextView) gallery.getChildAt(1);
				if(childAt != null){
					childAt.setTextSize(25);
				}
				
				childAt = (TextView) gallery.getChildAt(0);
				if(childAt != null){
					childAt.setTextSize(20);
				}
				
				childAt = (TextView) gallery.getChildAt(2);
				if(childAt != null){
					childAt.setTextSize(20);
				}
				show(current);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
        }
        );

        content = (ViewGroup) rootView.findViewById(R.id.content);
        
    
        contorlPanel = new ContorlPanel(context);
        contorlPanel.registerEvent();
        
		contorlPanel2 = new CameraPanel(context,this); 
		contorlPanel3 = new OrderPanel(this,context);

        if (rootView.getParent() == null) {
        	LogUtils.i(TAG, "add to the manager");
            manager.addView(rootView, wmParams);
        }
        // Starts in the middle of an Integer.MAX_VALUE-long list so the strip can scroll both
        // ways. That position maps to index 0, the control panel.
        gallery.setSelection(1073741823);
    }


}
