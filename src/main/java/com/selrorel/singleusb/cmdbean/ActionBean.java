/*
 * Holds an action result; both strings start as "1" and done starts false.
 */
package com.selrorel.singleusb.cmdbean;

public class ActionBean {
    public String action = "1";
    public String opResult = "1";
    public boolean done;
}
