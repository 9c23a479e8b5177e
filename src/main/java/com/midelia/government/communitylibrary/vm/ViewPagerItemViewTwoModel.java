/*
 * Backs a page with a vertical tab bar and a content area: titles feed the tabs, and entities
 * holds one book list per tab by index. When a tab is selected, the listener activates its button,
 * deactivates the others, copies that tab's books and puts a new BookFragment for them into
 * R.id.tabcontent. The fragment calls back to move focus to the same tab title. The context must
 * be a FragmentActivity, because the listener casts it to reach the fragment manager.
 */
package com.midelia.government.communitylibrary.vm;

import android.content.Context;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.midelia.government.R;
import com.midelia.government.communitylibrary.BookFragment;
import com.midelia.government.communitylibrary.adapter.TVVerticalTabAdapter;
import com.midelia.government.communitylibrary.data.BookEntity;
import com.midelia.government.communitylibrary.widget.VerticalTabHost;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ViewPagerItemViewTwoModel extends BaseViewModel {
    public static final String TAG = ViewPagerItemViewTwoModel.class.getSimpleName();
    /**
     * True when the most recently selected tab had at least one book; onVerticalKeyEvent reads it.
     */
    private boolean hasTabConent;
    @Bindable
    public ObservableList<String> titles = new ObservableArrayList<>();
    private List<List<BookEntity>> entities = new ArrayList<>();
    private Context mContext;
    private BookFragment frag;

    public ViewPagerItemViewTwoModel(Context mContext, List<String> titles,
                                     List<List<BookEntity>> entities) {
        super(mContext);
        this.titles.addAll(titles);
        this.entities.addAll(entities);
        this.mContext = mContext;


    }

    @Bindable
    public VerticalTabHost.OnVerticalTabSelectLisenter tabSelectListener = new VerticalTabHost.OnVerticalTabSelectLisenter() {
        @Override
        public void onVerticalTabSelect(final int pisition, View view, final ViewGroup parent) {
            //在这里处理Tab选中事件
            LogUtils.e("Trace", "ViewPagerItemViewTwoModel:: onVerticalTabSelect: " + pisition);
            FragmentTransaction transaction = ((FragmentActivity) mContext).getSupportFragmentManager().beginTransaction();
            List<BookEntity> bookEntities = new ArrayList<>();
            view.setActivated(true);
            int childCount = parent.getChildCount();
            // Only positions 0 to 3 are handled, and each size check leaves a tab without a
            // matching list empty; for example, with two lists, tabs 2 and 3 get no books. Any
            // other position deactivates nothing and gives an empty list.
            switch (pisition) {
                case 0:
                    changeState(parent, childCount, TVVerticalTabAdapter.INTER_TITLE_BAR1);
                    if (entities.size() > 0)
                        bookEntities.addAll(entities.get(0));
                    break;
                case 1:
                    changeState(parent, childCount, TVVerticalTabAdapter.INTER_TITLE_BAR2);
                    if (entities.size() > 1)
                        bookEntities.addAll(entities.get(1));
                    break;
                case 2:
                    changeState(parent, childCount, TVVerticalTabAdapter.INTER_TITLE_BAR3);
                    if (entities.size() > 2)
                        bookEntities.addAll(entities.get(2));
                    break;
                case 3:
                    changeState(parent, childCount, TVVerticalTabAdapter.INTER_TITLE_BAR4);
                    if (entities.size() > 3)
                        bookEntities.addAll(entities.get(3));
                    break;
            }

            hasTabConent = false;
            // Recomputed on every selection, so it describes the tab just chosen.
            hasTabConent = bookEntities.size() > 0 ? true : false;
            frag = BookFragment.newInstance(bookEntities);
            // When the fragment reports its event, focus returns to the title of the tab that
            // created it; for this, parent is cast to VerticalTabHost.
            frag.setIOnVerticalTabSelectLisenter(new BookFragment.IOnVerticalTabSelectLisenter() {
                @Override
                public void onVerticalTabSelect() {
                    focusTabTitle((VerticalTabHost) parent, pisition);
                }
            });
            transaction.replace(R.id.tabcontent, frag, "frag");
            transaction.commit();
        }

        @Override
        public boolean onVerticalKeyEvent(int keyCode, KeyEvent event) {

            LogUtils.e(TAG, "onVerticalKeyEvent：" + keyCode + ";event:" + event.toString() + ";hasTabConent:" + hasTabConent);
            // Returns true when the selected tab has no books and false when it has some.
            return !hasTabConent;
        }
    };

    /**
     * 修改选中状态
     *
     * @param parent
     * @param childCount
     * @param current
     */
    private void changeState(ViewGroup parent, int childCount, String current) {
        // Expects every child of parent to be a LinearLayout whose first child is a tagged tab
        // button. Buttons whose tag differs from current are deactivated, and the selected one
        // keeps the activation the listener set.
        for (int i = 0; i < childCount; i++) {
            View button = ((LinearLayout) parent.getChildAt(i)).getChildAt(0);
            if (!button.getTag().equals(current)) {
                button.setActivated(false);
            }
        }
    }

    /**
     * 获取焦点
     *
     * @param verticalTab
     * @param position
     */
    public void focusTabTitle(VerticalTabHost verticalTab, int position) {
        List<View> allTitleView = verticalTab.getAllTitleView();
        if (allTitleView != null && allTitleView.size() > 0) {
            // Only the view at index position requests focus; a position outside the list, or a
            // null or empty list, focuses nothing.
            for (int i = 0; i < allTitleView.size(); i++) {
                View view = allTitleView.get(i);
                if (i == position) {
                    view.requestFocus();
                }
            }
        }
    }

}
