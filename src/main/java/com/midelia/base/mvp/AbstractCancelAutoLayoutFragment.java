package com.midelia.base.mvp;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * Fragment 取消布局尺寸适配。
 */
public class AbstractCancelAutoLayoutFragment extends BaseFragment implements CancelAdapt {

}
