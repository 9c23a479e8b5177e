/*
 * A ListView that tracks two rows and restyles their views by hand: the row that has the selection
 * (focus) and the row that was clicked (chosen). The selection listener clears or restores the
 * previous focused row and styles the new one. The click listener moves the chosen styling to the
 * clicked row and forwards the click to an optional ItemClickListener. On focus loss, the focus
 * styling is cleared and the chosen row is marked again.
 */
package com.telrinia.health.fragment;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.telrinia.R;
import com.midelia.lib.base.utils.LogUtils;

public class FocusListView extends ListView {

    private String TAG = "FocusListView";

    /**
     * Position of the chosen row. It is -1 until the first selection event, which sets it to 0.
     */
    public int itemSelectPosition = -1;
    /**
     * Position of the row most recently reported to onItemSelected.
     */
    public int selectPosition = 0;

    /**
     * The row view from the last selection event; it is restyled when the selection moves to
     * another row.
     */
    private View oldView;
    /**
     * The chosen row's view; it is reset to a transparent background and white text when another
     * row is clicked.
     */
    private View selectOldView;

    private ItemClickListener itemClickListener;

    /**
     * True until the first selection event, which marks a row as chosen without any click.
     */
    private boolean isFirst = true;

    public FocusListView(Context context) {
        super(context);
        init();
    }

    public FocusListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FocusListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {

        setOnItemSelectedListener(new OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,
                                       int position, long id) {

                // 清除上一个条目的状态
                if (selectPosition != itemSelectPosition) {
                    if (oldView != null) {
                        oldView.setBackgroundResource(R.color.transparent);
                    }
                } else {
                    if (oldView != null) {
                        oldView.setBackgroundResource(R.drawable.histroy_type_item);
                        if (oldView instanceof TextView) {
                            ((TextView) oldView).setTextColor(0xff4f89c9);
                        }
                    }
                }

                //设置当前条目的聚焦状态
                if (position != itemSelectPosition) {
                    if (isFirst) {
                        view.setBackgroundResource(R.drawable.histroy_type_item);
                        if (view instanceof TextView) {
                            ((TextView) view).setTextColor(0xff4f89c9);
                        }
                        selectOldView = view;

                        // Row 0 is recorded as chosen whatever position this first event reports,
                        // and the reported view is styled as chosen.
                        itemSelectPosition = 0;
                        isFirst = false;
                    } else {
                        view.setBackgroundResource(R.drawable.histroy_type_item_focus);
                    }

                } else {
                    // Focus landing on the chosen row uses the select drawable with white text
                    // instead of the plain focus drawable.
                    view.setBackgroundResource(R.drawable.histroy_type_item_select);
                    if (view instanceof TextView) {
                        ((TextView) view).setTextColor(0xffffffff);
                    }
                }

                oldView = view;
                selectPosition = position;

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (selectOldView != null) {
                    selectOldView.setBackgroundResource(R.color.transparent);
                    if (selectOldView instanceof TextView) {
                        ((TextView) selectOldView).setTextColor(0xffffffff);
                    }
                }

                view.setBackgroundResource(R.drawable.histroy_type_item);
                LogUtils.d(TAG, "onItemClick: view:"+view);
                if (view instanceof TextView) {
                    ((TextView) view).setTextColor(0xff4f89c9);

                }

                itemSelectPosition = position;

                selectOldView = view;

                if (itemClickListener != null) {
                    itemClickListener.onItemClick(parent, view, position, id);
                }

            }
        });

        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (!hasFocus) {
                    if (oldView != null) {
                        oldView.setBackgroundResource(R.color.transparent);
                    }

                    if (getChildCount() == 0 || itemSelectPosition < 0) {
                        return;
                    }

                    // getChildAt counts only visible children, so the adapter position is shifted
                    // by the first visible position. For example, chosen row 7 with first visible
                    // row 5 gives child 2. A chosen row scrolled out of view gives null, and
                    // nothing is restyled.
                    View childAt = getChildAt(itemSelectPosition - getFirstVisiblePosition());
                    if (childAt == null) {
                        return;
                    }
                    childAt.setBackgroundResource(R.drawable.histroy_type_item);

                    if (childAt instanceof TextView) {
                        ((TextView) childAt).setTextColor(0xff4f89c9);
                    }
                } else {
                    // Gaining focus changes no styling; both branches are empty.
                    if (selectPosition != -1) {
                        if (selectPosition != itemSelectPosition) {

                        } else {

                        }
                    }
                }
            }
        });
    }

    /**
     * This overload takes an ItemClickListener, so it leaves the AdapterView click handler
     * installed by init in place, and that handler calls the listener after restyling.
     */
    public void setOnItemClickListener(ItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface ItemClickListener {

        void onItemClick(AdapterView<?> parent, View view, int position,
                         long id);

    }
}
