package com.midelia.base.widget.recyclerview.layoutmanager;

import android.support.v7.widget.LinearSnapHelper;

/**
 * 滑动停止时把最靠近中间的条目吸附到中间。
 */
public class CenterSnapHelper extends LinearSnapHelper {
}
