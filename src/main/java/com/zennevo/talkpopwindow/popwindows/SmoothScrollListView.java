/*
 * ListView that moves the selected item to mid-height and focuses the last message when window
 * focus changes. onWindowFocusChanged stores half the height in moveOffset, scrolls to and selects
 * the last row, and requests focus on that row's check button. Later selections use moveOffset to
 * smooth-scroll the chosen row to that offset over 300 ms.
 */
package com.zennevo.talkpopwindow.popwindows;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.midelia.lib.base.utils.LogUtils;
import com.zennevo.R;

public class SmoothScrollListView extends ListView {
    /**
     * 滚动到焦点item居中位置时的时间: 毫秒
     **/
    private int moveDuration = 300;
    private int moveOffset; // item移动居中的偏移量(listView高度 / 2)

    public SmoothScrollListView(Context context) {
        super(context);
    }


    public SmoothScrollListView(Context context, AttributeSet attrs) {

        super(context, attrs);
        this.setVerticalScrollBarEnabled(false);//隐藏滚动条
        this.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // moveOffset stays 0 until the first window focus change, so earlier selections
                // scroll the row to the top.
                smoothScrollToPositionFromTop(position, moveOffset, moveDuration);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }


    /**
     * listView得到或失去焦点时执行
     **/
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Runs both when the window gains focus and when it loses it.
        moveOffset = getHeight() / 2;

        //滚动到消息的底部，设置最后一条为选择状态
        int lastIndex = getAdapter().getCount() - 1;
        // The adapter must be set by now; an empty one makes lastIndex -1.
        smoothScrollToPosition(lastIndex);
        setSelection(lastIndex);
        //让最后一条消息获取焦点
        View currentView = getChildAt(getLastVisiblePosition() - getFirstVisiblePosition());//这里默认没有缺少header和footer
        // The child index is the last visible position minus the first, which is the last row on
        // screen; it is null when no rows have been laid out yet.
        if (currentView == null) {
            LogUtils.i("SmoothScrollListView", "onWindowFocusChanged: currentView is null!");
            return;
        }
        // The row layout must contain tv_check for this cast and focus request to succeed.
        TextView tvCheck = (TextView) currentView.findViewById(R.id.tv_check);
        tvCheck.requestFocus();
    }

    /**
     * 让选中的Item移动到中心
     **/
    private void moveAndFocusItem(int position) {
        smoothScrollToPositionFromTop(position, getHeight() / 2, moveDuration);
    }


}
