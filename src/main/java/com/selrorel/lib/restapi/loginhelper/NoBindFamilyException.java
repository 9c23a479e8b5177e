/*
 * Throwable with a fixed message reporting that the box information is empty.
 */
package com.selrorel.lib.restapi.loginhelper;

public class NoBindFamilyException extends Throwable {
    public NoBindFamilyException(){
        super("盒子信息为空！！！");
    }
}
