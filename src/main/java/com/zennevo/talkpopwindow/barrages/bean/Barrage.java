/*
 * Serializable value holding a message and a speed; getBarrageString returns the message's msg
 * field and getSpeed returns the stored speed.
 */
package com.zennevo.talkpopwindow.barrages.bean;

import java.io.Serializable;

public class Barrage implements Serializable {
    private static final long serialVersionUID = 1L;
    int speed;//弹幕的运动速度

    BarrageMessager messager;

    public Barrage(BarrageMessager messager, int speed) {
        this.messager = messager;
        this.speed = speed;
    }

    public String getBarrageString() {

        return messager.msg;
    }

    public int getSpeed() {
        return speed;
    }


}
