package com.sylavex.mybean;

/**
 * Superseded by the OpMode2 int codes. The ordinals 0 to 7 match those values.
 */
@Deprecated
public enum OpMode {

    Unknown,//未知
    Remote,//远程控制
    Local,//本地触发
    Voice,//语音控制
    TimerTask,//定时控制
    ManualControl,//手动控制
    SceneControl,//情景控制
    PanelControl,//按键控制

}
