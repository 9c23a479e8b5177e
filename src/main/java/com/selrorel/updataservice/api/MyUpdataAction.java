/*
 * Callback contract: show receives an AndroidApp; fail and igron take no arguments.
 */
package com.selrorel.updataservice.api;

public interface MyUpdataAction {

    public void show(AndroidApp app);

    public void fail();

    public void igron();
}
