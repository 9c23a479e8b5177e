/*
 * Operation-mode codes stored in MyCmdSetVo.opMode; each value equals the ordinal of the
 * same-named constant in OpMode.
 */
package com.sylavex.mybean;

public interface OpMode2 {

    int UNKNOWN = 0;
    int REMOTE = 1;
    int LOCAL = 2;
    int VOICE = 3;
    int TIMERTASK = 4;
    int MANUALCONTROL  =5;
    int SCENECONTROL = 6;
    int PANELCONTROL = 7;



}
