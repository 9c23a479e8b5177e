/*
 * Deprecated holder for one app entry: integer ids for title, icon and background, a class path,
 * click id and localtion.
 */
package com.midelia.zhidiantv.bean;

@Deprecated
public class App {
    public int appnmaeid;//title
    public int iconid;
    public int iconres;//背景
    public String classPath;//className
    public int clickid;
    public String name;
	public int localtion;

    /**
     * Argument order differs from field order: name comes second, after the title id.
     */
    public App(int appnmae, String name, int iconid, int iconres, String classPath, int clickid,int localtion) {
        this.appnmaeid = appnmae;
        this.name = name;
        this.iconid = iconid;
        this.iconres = iconres;
        this.classPath = classPath;
        this.clickid = clickid;
        this.localtion=localtion;
    }
}
