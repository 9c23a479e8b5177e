/*
 * Holds one scene record with its family, name, picture, status and the items it runs. When no
 * item list has been set, the scene can still carry its commands as a JSON text in
 * sceneItemCmdStr. getSceneItems then builds the item list from that text and stores it in
 * sceneItems, so later calls return the stored list. getStatus reports -1 while no status has been
 * set.
 */
package com.sylavex.model;

import com.sylavex.mybean.SceneControlBean;
import com.google.gson.reflect.TypeToken;
import com.midelia.lib.base.utils.JsonUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SceneModel extends BaseModel{

    protected String familyId;//家id

    protected String picUrl;

    protected Integer isDefault;
    protected String createTime;
    protected String name;
    protected List<SceneItemModel> sceneItems;

    protected Long id;
    protected String category;
    protected String createUid;
    protected Integer status;
    /**
     * JSON array of SceneControlBean entries, read only by getSceneItems when sceneItems is null
     * or empty.
     */
    protected String sceneItemCmdStr;

    protected String linkageSceneId;

    public String getFamilyId() {
        return familyId;
    }

    public void setFamilyId(String familyId) {
        this.familyId = familyId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public Integer getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(Integer isDefault) {
        this.isDefault = isDefault;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SceneItemModel> getSceneItems() {
        // Conversion runs only when no item list is present and the command text is non-empty; a
        // null text or "" falls through and returns sceneItems as it stands, which may be null.
        boolean needInif = sceneItems == null || sceneItems.isEmpty();
        needInif =needInif&&sceneItemCmdStr!=null&&sceneItemCmdStr.length()!=0 ;

        return needInif ? newSceneFormatInit() : sceneItems;
    }

    /**
     * 新的场景格式转化成老的数据对象
     */
    private List<SceneItemModel> newSceneFormatInit() {
        List<SceneItemModel>  sceneItemModelList=new ArrayList<>();
        SceneItemModel sceneItemModel=new SceneItemModel();
        List<TimelineActionModel> timelineActionModels=new ArrayList<>();

        // The anonymous TypeToken subclass keeps the generic element type, so the parser is asked
        // for a List of SceneControlBean and not a list of untyped values.
        Type type = new TypeToken<List<SceneControlBean>>() {}.getType();
        List<SceneControlBean> list= JsonUtils.fromJson(sceneItemCmdStr,type);
        // Each bean becomes one timeline action whose command set carries the bean's device id and
        // its cmd as the complete command.
        for (SceneControlBean sceneControlBean: list) {
            TimelineActionModel timelineActionModel=new TimelineActionModel();
            CmdSetModel cmdSetModel=new CmdSetModel();
            cmdSetModel.setDeviceGlobalId(sceneControlBean.getDeviceGlobalId());
            cmdSetModel.setCompleteCmd(sceneControlBean.getCmd());
            timelineActionModel.setCmdSet(cmdSetModel);
            timelineActionModels.add(timelineActionModel);
        }
        sceneItemModel.setTimelineActions(timelineActionModels);
        // All converted actions go into a single SceneItemModel, so the result always holds
        // exactly one item.
        sceneItemModelList.add(sceneItemModel);

        // Caching here stops later calls from converting again; if the text was "[]" the stored
        // list is empty, so the next call converts again.
        sceneItems=sceneItemModelList;
        return sceneItemModelList;
    }

    public void setSceneItems(List<SceneItemModel> sceneItems) {
        this.sceneItems = sceneItems;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCreateUid() {
        return createUid;
    }

    public void setCreateUid(String createUid) {
        this.createUid = createUid;
    }

    public Integer getStatus() {
        // A null status reads as -1, so callers can compare without a null check.
        return status == null? -1:status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getSceneItemCmdStr() {
        return sceneItemCmdStr;
    }

    public void setSceneItemCmdStr(String sceneItemCmdStr) {
        this.sceneItemCmdStr = sceneItemCmdStr;
    }

    public String getLinkageSceneId() {
        return linkageSceneId;
    }

    public void setLinkageSceneId(String linkageSceneId) {
        this.linkageSceneId = linkageSceneId;
    }
}
