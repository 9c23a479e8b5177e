/*
 * Plain holder of four public strings; it is a separate type from android.content.Intent despite
 * the shared simple name.
 */
package com.sylavex.mybean;

public class Intent {
    public String viewName; //activity view name
    public String sceneId;
    public String paramStr;
    public String broadCaseName;

}
