/*
 * Feeds the float window's gallery an effectively endless run of title buttons that repeat the
 * three titles in order.
 */
package com.zennevo.floatwindow.floatwindownew;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.Gallery;

import com.sylavex.utils.ScreenUtils;
import com.midelia.lib.base.utils.LogUtils;
import com.zennevo.R;

public class ImageAdapter extends BaseAdapter {

	private String[] titles = new String[]{"控制","监控","订餐"};
	

    public ImageAdapter(Context c) {

    	mInflater = LayoutInflater.from(c);
    }

    private LayoutInflater mInflater;

    @Override
    public int getCount() {
        // Integer.MAX_VALUE items let the gallery scroll in either direction from its middle start
        // position without reaching an end.
        return Integer.MAX_VALUE;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
    	// Uses the same position-to-index mapping as FloatWindow's listener, so each title matches
    	// the panel chosen at that position.
    	int current = Math.abs(((position - 1073741823) % 3 + 3) % 3);
        ViewHolder holder;
        // Recycled buttons are reused through the ViewHolder tag, and only new ones are inflated.
        if (convertView == null) {
            holder = new ViewHolder();
            Button productName = (Button) mInflater.inflate(R.layout.title_button, null);
            convertView = productName;
            holder.productName = productName;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        try {
        	holder.productName.setText(titles[current]);
            // Every button is sized 100 by 40 dp. A failure here is logged and the view is
            // returned as it stands.
            Gallery.LayoutParams lp = new Gallery.LayoutParams(
        			(int)ScreenUtils.dpToPx(100),
                    (int)ScreenUtils.dpToPx(40));
            convertView.setLayoutParams(lp);
		} catch (Exception e) {
			LogUtils.e(e);
		}
        return convertView;
    }

    class ViewHolder {

    	Button productName;
    }
}
