/*
 * Carries one scene entry. Every constructor sets the scene id, user id and opMode, and the longer
 * ones also set executeTime and a command. No constructor sets callBackUrl or paramsModel, so both
 * start null.
 */
package com.sylavex.mybean;

import com.sylavex.model.CmdSetModel;
import com.sylavex.model.ParamsModel;

public class Item {

    /**
     * Mutable static key strings, each equal to its own field name.
     */
    public static String USERID = "USERID";
    public static String PARAMS = "PARAMS";
    public static String URL = "URL";
    public Long sceneId;
    public String userId;

    public String callBackUrl;
    public ParamsModel paramsModel;
    public String executeTime;
    public CmdSetModel cmdSetVo;

    public int opMode;

    public Item(Long sceneId, String executeTime, CmdSetModel cmdSetVo, int opMode, String userId) {
        this.sceneId = sceneId;
        this.executeTime = executeTime;
        this.cmdSetVo = cmdSetVo;
        this.opMode = opMode;
        this.userId = userId;
    }

    public Item(Long sceneId, String executeTime, int opMode, String userId) {
        this.sceneId = sceneId;
        this.executeTime = executeTime;
        this.opMode = opMode;
        this.userId = userId;
    }

    public Item(Long sceneId, String userId, int opMode) {
        this.sceneId = sceneId;
        this.opMode = opMode;
        this.userId = userId;
    }
}
