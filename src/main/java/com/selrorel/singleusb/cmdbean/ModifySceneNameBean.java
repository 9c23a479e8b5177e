package com.selrorel.singleusb.cmdbean;

/**
 * Content of the MODIFY_SCENE_NAME push; sceneId is the scene's numeric id as text.
 */
public class ModifySceneNameBean {
    private String sceneId;
    private String name;

    public String getSceneId() {
        return sceneId;
    }

    public void setSceneId(String sceneId) {
        this.sceneId = sceneId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
