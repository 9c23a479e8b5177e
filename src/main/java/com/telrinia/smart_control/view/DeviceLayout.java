/*
 * Inflates two kinds of standalone item views through static methods: a plain scene item, and a
 * security item whose two images switch to a second pair while focused. Both methods create the
 * shared static instance on first use, but only the image variant calls into it.
 */
package com.telrinia.smart_control.view;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.view.View;
import android.widget.ImageView;

import com.telrinia.R;

public class DeviceLayout {
    private static DeviceLayout deviceLayout = null;
    private Context context;

    public DeviceLayout(Context context) {
        this.context = context;
    }

    public static View getView(Context context) {
        if (null == deviceLayout) {
            deviceLayout = new DeviceLayout(context);
        }
        return View.inflate(context, R.layout.item_edit_scene, null);
    }

    public static View getView(Context context, int... imgs) {
        if (null == deviceLayout) {
            deviceLayout = new DeviceLayout(context);
        }
        // imgs needs at least four drawable ids: 0 and 1 for the normal state of the two images,
        // and 2 and 3 for the focused state. With fewer than four, the first focus gain indexes
        // past the end of the array.
        View simple_item = View.inflate(context, R.layout.item_safe_smarthome, null);
        deviceLayout.initAnFang(simple_item, imgs);
        return simple_item;
    }

    /**
     * Used only as the indices 0 and 1 into imgs.
     */
    private  static final int DEVICE_ID=0;
    private static final int CMD_STRING=1;

    /**
     * 设置安防项的图片，获得焦点时换成后两张
     *
     * @param simple_item
     * @param imgs        状态图片
     */
    private void initAnFang(View simple_item, @DrawableRes int... imgs) {



        final ImageView safe_up = (ImageView) simple_item.findViewById(R.id.safe_up);
        final ImageView safe_trans = (ImageView) simple_item.findViewById(R.id.safe_trans);
        safe_up.setImageResource(imgs[DeviceLayout.DEVICE_ID]);
        safe_trans.setImageResource(imgs[CMD_STRING]);
        // Runs on both gaining and losing focus; the focus pair is shown only while focused, the
        // normal pair otherwise.
        safe_up.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                safe_up.setImageResource(hasFocus ? imgs[2] : imgs[DeviceLayout.DEVICE_ID]);
                safe_trans.setImageResource(hasFocus ? imgs[3] : imgs[CMD_STRING]);
            }
        });
    }



}
