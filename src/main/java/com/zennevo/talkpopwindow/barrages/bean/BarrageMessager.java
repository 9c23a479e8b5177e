/*
 * Serializable pair of a speaker name and message text; Barrage reads msg directly through package
 * access.
 */
package com.zennevo.talkpopwindow.barrages.bean;

import java.io.Serializable;

public class BarrageMessager implements Serializable {
    private static final long serialVersionUID = 1L;
    String spokesMan;
    String msg;


    public BarrageMessager(String spokesMan, String msg) {

        this.spokesMan = spokesMan;
        this.msg = msg;
    }
}
