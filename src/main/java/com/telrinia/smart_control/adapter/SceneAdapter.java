/*
 * Supplies SceneItemView rows for a list of scene models; none of the data methods notify the
 * list, so callers must call notifyDataSetChanged() after a change.
 */
package com.telrinia.smart_control.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.sylavex.model.SceneModel;
import com.telrinia.smart_control.view.SceneItemView;

import java.util.ArrayList;
import java.util.List;

public class SceneAdapter extends BaseAdapter {
    private List<SceneModel> scenes = new ArrayList<>();

    /**
     * Keeps the caller's list itself, so later changes to it show in the adapter; a null list
     * gives a count of 0.
     */
    public void setData(List<SceneModel> datas) {
        scenes = datas;
    }

    /**
     * Appends to whatever list is held, which after setData is the caller's own list.
     */
    public void setDataList(List<SceneModel> datas) {
        scenes.addAll(datas);
    }

    public void addData(SceneModel sceneModel) {
        scenes.add(sceneModel);
    }

    public void clearDatas(){
        scenes.clear();
    }

    public List<SceneModel> getScenes() {
        return scenes;
    }

    @Override
    public int getCount() {
        return scenes == null ? 0 : scenes.size();
    }

    @Override
    public SceneModel getItem(int position) {
        return scenes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids come from the hash code of the scene id, so getId() must not return null.
        return scenes.get(position).getId().hashCode();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled convertView must be a SceneItemView.
        SceneItemView itemView = (SceneItemView) (convertView == null ? new SceneItemView(parent.getContext()) : convertView);
        itemView.setData(getItem(position));
        SceneModel sceneVo = getItem(position);
        sceneVo.getSceneItems();
        return itemView;
    }
}
