/*
 * Carries scene and action ids with a status code and a status text as a plain serializable bean.
 */
package com.sylavex.model;

public class ParamsModel extends BaseModel {
    /**
     * Primitive ints read as 0 until set, so 0 cannot be told apart from never set.
     */
    private int sceneId;
    private int actionId;
    //    按键状态
    private int actionStatus;
    //    状态描述
    private String sceneStatus = "";

    public int getSceneId() {
        return sceneId;
    }

    public void setSceneId(int sceneId) {
        this.sceneId = sceneId;
    }

    public int getActionId() {
        return actionId;
    }

    public void setActionId(int actionId) {
        this.actionId = actionId;
    }

    public int getActionStatus() {
        return actionStatus;
    }

    public void setActionStatus(int actionStatus) {
        this.actionStatus = actionStatus;
    }

    public String getSceneStatus() {
        return sceneStatus;
    }

    public void setSceneStatus(String sceneStatus) {
        this.sceneStatus = sceneStatus;
    }
}
