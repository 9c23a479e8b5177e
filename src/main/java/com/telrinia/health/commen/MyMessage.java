/*
 * Mutable message holder: an int code, two int arguments and an Object payload.
 */
package com.telrinia.health.commen;

public class MyMessage {
    public int what;
    public int arg1;
    public int arg2;
    public Object obj;
}
