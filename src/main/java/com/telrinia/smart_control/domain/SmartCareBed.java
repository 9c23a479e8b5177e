package com.telrinia.smart_control.domain;

import com.selrorel.singleusb.cmdbean.CmdJson;

/**
 * One tile of the care bed page: its icon and name, the bed action code it sends, the command
 * it sends (null for the shortcut tiles) and whether it can be clicked.
 */
public class SmartCareBed {
    private int icon;
    private String name;
    private String actionCode;
    private CmdJson cmdJson;
    private boolean click;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getActionCode() {
        return actionCode;
    }

    public void setActionCode(String actionCode) {
        this.actionCode = actionCode;
    }

    public CmdJson getCmdJson() {
        return cmdJson;
    }

    public void setCmdJson(CmdJson cmdJson) {
        this.cmdJson = cmdJson;
    }

    public boolean isClick() {
        return click;
    }

    public void setClick(boolean click) {
        this.click = click;
    }
}
