/*
 * Shows SceneModel entries as 108 dp square MyCompoundButton cells with the scene name centered
 * and no icon. Unlike the device adapter, it inflates each cell fresh in getView. So setList and
 * addScreen change only the data, and the list picks it up the next time it asks for views.
 */
package com.zennevo.floatwindow.floatwindownew.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.sylavex.model.SceneModel;
import com.sylavex.utils.ScreenUtils;
import com.zennevo.R;
import com.zennevo.floatwindow.floatwindownew.view.MyCompoundButton;

import java.util.ArrayList;
import java.util.List;

public class SceneAdapeter extends BaseAdapter {

    private final Context context;
    private List<SceneModel> list = new ArrayList<>();

    public SceneAdapeter(Context context) {
        this.context = context;
    }
    public void setList(List<SceneModel> list) {
        // Keeps the caller's list object, which addScreen later adds to. Neither method calls
        // notifyDataSetChanged, so the caller has to trigger the refresh.
        this.list = list;
    }
    public void addScreen(SceneModel sceneVo){
        list.add(sceneVo);
    }
    @Override
    public int getCount() {
        return list.size();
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
        // A new view is inflated on every call; convertView is never reused.
        MyCompoundButton views = (MyCompoundButton) View.inflate(context, R.layout.item_device, null);
        views.setScene(list.get(position));
        AbsListView.LayoutParams params = new AbsListView.LayoutParams((int) ScreenUtils.dpToPx(108), (int) ScreenUtils.dpToPx(108));
        views.setLayoutParams(params);
        views.setGravity(Gravity.CENTER);
        views.setBackgroundResource(R.drawable.item_focu_peek);
        // Clears all four compound drawables so scene cells show text only.
        views.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        views.setText(list.get(position).getName());
        return views;
    }
}
