/*
 * One call that a caller invokes to begin loading before the view is shown.
 */
package com.selrorel.camera.fragment.interfaces;

/**
 * 功能：对于可预加载的View，实现本接口
 */

public interface IPreVideoLoad {

    public void startPreLoad();
}
