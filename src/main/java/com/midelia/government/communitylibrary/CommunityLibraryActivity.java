/*
 * Builds a TV library screen with four category tabs and a separate "me" entry, backed by five
 * view pager pages whose book data is hardcoded. onCreate wraps each category in a view model and
 * binds them all through a PageViewModel. Tab host, pager and the "me" view are kept in step by
 * listeners. Selecting a tab changes the page; changing the page moves the highlight; pressing up
 * in a page focuses its title. Focusing "me" opens page 4, which is one past the last tab index.
 */
package com.midelia.government.communitylibrary;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewTreeObserver;

import com.sylavex.tv.BaseActivity;
import com.midelia.government.R;
import com.midelia.government.communitylibrary.adapter.TvTitleTabAdapter;
import com.midelia.government.communitylibrary.data.BookEntity;
import com.midelia.government.communitylibrary.vm.BaseViewModel;
import com.midelia.government.communitylibrary.vm.PageViewModel;
import com.midelia.government.communitylibrary.vm.ViewPagerItemViewModel;
import com.midelia.government.communitylibrary.vm.ViewPagerItemViewTwoModel;
import com.midelia.government.communitylibrary.widget.TVTabHost;
import com.midelia.government.communitylibrary.widget.TvViewpager;
import com.midelia.government.databinding.ActivityCommunitylibraryBinding;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CommunityLibraryActivity extends BaseActivity implements TVTabHost.OnTabSelectListener {

    ActivityCommunitylibraryBinding libraryBinding;
    TVTabHost mOpenTabHost;
    TvViewpager viewpager;
    @Override
    public void setContentView() {
        // onCreate reads libraryBinding right after super.onCreate returns, so this binding must
        // already be set by then.
        libraryBinding = DataBindingUtil.setContentView(this, R.layout.activity_communitylibrary);
    }

    PageViewModel viewModel;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        viewpager=libraryBinding.vpMain;
        mOpenTabHost = libraryBinding.tabHostMain;


        // Detail backgrounds. The recommend loop reads indices 0 to 4, and the "me" page reads
        // indices 1 and 4.
        List<Integer> detailsBgList = Arrays.asList(R.drawable.ic_bookdetails_rw_bg, R.drawable.ic_bookdetails_jr_bg, R.drawable.ic_bookdetails_fqdhysby,
                R.drawable.ic_bookdetails_wdfqmq_bg, R.drawable.ic_bookdetails_yydtt_bg);

        ArrayList<Integer> mDetailsBgList = new ArrayList<>(detailsBgList);

        ArrayList<String> titles = new ArrayList<>();
        titles.add("新书推荐");
        titles.add("文学");
        titles.add("文化");
        titles.add("经营");
        TvTitleTabAdapter adapter = new TvTitleTabAdapter(titles);
        mOpenTabHost.setAdapter(adapter);
        mOpenTabHost.setOnTabSelectListener(this);
        List<BaseViewModel> viewModels = new ArrayList<>();

        //新书推荐
        List<BookEntity> dataRecommend = new ArrayList<>();
        // Names, images and flags are matched by index; each loop runs over the name list's
        // length.
        List<String> nameRecommend = Arrays.asList("人物", "FANTASY 家人", "父亲的含义是榜样", "我的父亲母亲", "遥远的天堂", "科学之友", "教子有方", "国家公诉", "科学与财富");
        ArrayList<String> nameRecommendList = new ArrayList<>(nameRecommend);

        List<Integer> imageRecommend = Arrays.asList(R.drawable.ic_book_rw, R.drawable.ic_book_fantasy_jr, R.drawable.ic_book_fqdhysby, R.drawable.ic_book_wdfqmq, R.drawable.ic_book_yydtt, R.drawable.ic_book_kxzy, R.drawable.ic_book_jzyf, R.drawable.ic_book_gjgs, R.drawable.ic_book_kxycf, R.drawable.ic_book_rw);
        ArrayList<Integer> imageRecommendList = new ArrayList<>(imageRecommend);

        // Only the first five entries are true, matching the five backgrounds. For example, i=2
        // gets mDetailsBgList.get(2), while i=5 gets 0, which the details screen treats as no
        // background.
        List<Boolean> newsRecommend = Arrays.asList(true, true, true, true, true, false, false, false, false);
        ArrayList<Boolean> newsRecommendList = new ArrayList<>(newsRecommend);
        for (int i = 0; i < nameRecommendList.size(); i++) {
            BookEntity item = new BookEntity();
            item.setName(nameRecommendList.get(i));
            item.setImage(imageRecommendList.get(i));
            item.setHasDetails(newsRecommendList.get(i));
            item.setDetailsImage(newsRecommendList.get(i) ? mDetailsBgList.get(i) : 0);
            dataRecommend.add(item);
        }

        //文学
        List<BookEntity> dataLiterature = new ArrayList<>();
        List<String> nameLiterature = Arrays.asList("白鹿原", "Charlotte", "多肉之美", "东西南北", "海外文摘", "海外星云", "Legar", "你是人间四月天");
        ArrayList<String> nameLiteratureList = new ArrayList<>(nameLiterature);

        List<Integer> imageLiterature = Arrays.asList(R.drawable.ic_book_bly, R.drawable.ic_book_charlotte, R.drawable.ic_book_drzm, R.drawable.ic_book_dxnb, R.drawable.ic_book_hwwz, R.drawable.ic_book_hwxy, R.drawable.ic_book_legar, R.drawable.ic_book_nsrjdsyt);
        ArrayList<Integer> imageLiteratureList = new ArrayList<>(imageLiterature);
        for (int i = 0; i < nameLiteratureList.size(); i++) {
            BookEntity item = new BookEntity();
            item.setName(nameLiteratureList.get(i));
            item.setImage(imageLiteratureList.get(i));
            // Books in the other categories carry no details.
            item.setHasDetails(false);
            dataLiterature.add(item);
        }

        //文化
        List<BookEntity> dataCulture = new ArrayList<>();
        List<String> nameCulture = Arrays.asList("Prima", "Wine", "琴童", "日本茶", "Redbook", "视野", "茶具", "我的父亲母亲", "盆景");
        ArrayList<String> nameCultureList = new ArrayList<>(nameCulture);

        List<Integer> imageCulture = Arrays.asList(R.drawable.ic_book_prima, R.drawable.ic_book_ptjwine, R.drawable.ic_book_qt, R.drawable.ic_book_rbczstj, R.drawable.ic_book_redbook, R.drawable.ic_book_sy, R.drawable.ic_book_tscjwh, R.drawable.ic_book_wdfqmq, R.drawable.ic_book_pjzzyby);
        ArrayList<Integer> imageCultureList = new ArrayList<>(imageCulture);
        for (int i = 0; i < nameCultureList.size(); i++) {
            BookEntity item = new BookEntity();
            item.setName(nameCultureList.get(i));
            item.setImage(imageCultureList.get(i));
            item.setHasDetails(false);
            dataCulture.add(item);
        }

        //经营
        List<BookEntity> dataLiterature2 = new ArrayList<>();
        List<String> nameLiterature2 = Arrays.asList("心守一事去生活", "幼儿智力世界", "中国科技博览", "中国生产启示录", "在日本寻找中国", "中外书摘", "爱情不设房");
        ArrayList<String> nameLiteratureList2 = new ArrayList<>(nameLiterature2);

        List<Integer> imageLiterature2 = Arrays.asList(R.drawable.ic_book_xsysqsh, R.drawable.ic_book_yezlsj, R.drawable.ic_book_zgkjbl, R.drawable.ic_book_zgscqsl, R.drawable.ic_book_zrbxzzg, R.drawable.ic_book_zwsz, R.drawable.ic_book1);
        ArrayList<Integer> imageLiteratureList2 = new ArrayList<>(imageLiterature2);
        for (int i = 0; i < nameLiteratureList2.size(); i++) {
            BookEntity item = new BookEntity();
            item.setName(nameLiteratureList2.get(i));
            item.setImage(imageLiteratureList2.get(i));
            item.setHasDetails(false);
            dataLiterature2.add(item);
        }

        //我的
        //“我的”页的分类标题
        List<String> titles2 = Arrays.asList("已预约", "已借", "已还", "全部");
        ArrayList<String> mTitles2 = new ArrayList<>(titles2);
        //“我的”页各分类的数据
        List<List<BookEntity>> data2 = new ArrayList<>();
        List<BookEntity> mData2 = new ArrayList<>();
        List<String> names2 = Arrays.asList("FANTASY 家人", "遥远的天堂");
        ArrayList<String> mNames2 = new ArrayList<>(names2);
        List<Integer> images2 = Arrays.asList(R.drawable.ic_book_yy_jr, R.drawable.ic_book_yydtt);
        ArrayList<Integer> mImages2 = new ArrayList<>(images2);
        // The fixed count 2 matches the lengths of names2 and images2.
        for (int i = 0; i < 2; i++) {
            BookEntity team = new BookEntity();
            team.setName(mNames2.get(i));
            team.setImage(mImages2.get(i));
            team.setHasDetails(true);
            // State 1 makes the details screen show the button as reserved and disabled.
            team.setDetailsBtnState(1);
            // i=0 takes background index 1 and i=1 takes index 4, the same backgrounds given to
            // the same-named recommend books at positions 1 and 4.
            team.setDetailsImage(i == 0 ? mDetailsBgList.get(1) : mDetailsBgList.get(4));//跳转详情时需要的图片
            mData2.add(team);
        }
        data2.add(mData2);

        // The insertion order fixes the page indices: 0 to 3 follow the four tab titles, and 4 is
        // the "me" page.
        viewModels.add(new ViewPagerItemViewModel(this, dataRecommend));
        viewModels.add(new ViewPagerItemViewModel(this, dataLiterature));
        viewModels.add(new ViewPagerItemViewModel(this, dataCulture));
        viewModels.add(new ViewPagerItemViewModel(this, dataLiterature2));
        viewModels.add(new ViewPagerItemViewTwoModel(this, mTitles2, data2));

        viewModel = new PageViewModel(this, viewModels);
        libraryBinding.setPageModel(viewModel);

        // A limit of 5 keeps every other page alive, which covers all five pages.
        viewpager.setOffscreenPageLimit(5);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                switchFocusTab(mOpenTabHost, position);
            }
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
        viewpager.setOnAdapterSet(new TvViewpager.AdapterSetCallback() {
            @Override
            public void onAdapter() {

            }

            @Override
            public void onKeyUp(ViewPager view, int position) {
                // Pressing up from a page focuses its title. From page 4 this focuses the "me"
                // view instead.
                focusTabTitle(mOpenTabHost, position);
            }

        });

        //我的焦点监听
        libraryBinding.llMe.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // setCurrentPage(4) changes only the pager, because 4 is not less than the
                    // four-tab count.
                    setCurrentPage(4);
                }
            }
        });

        //焦点从“我的”移到第4个标题时切换页面
        libraryBinding.rlTitlebar.getViewTreeObserver().addOnGlobalFocusChangeListener(new ViewTreeObserver.OnGlobalFocusChangeListener() {
            @Override
            public void onGlobalFocusChanged(View oldFocus, View newFocus) {
                // Leaving "me" for the title tagged title_bar4 brings the pager back to page 3
                // (index 3).
                if (oldFocus == libraryBinding.llMe && newFocus.getTag() != null && newFocus.getTag().equals("title_bar4")) {
                   setCurrentPage(3);
                }
            }
        });

        // Highlights the first title to match the pager's starting page 0.
        setFirstActivated();

    }

    public void setFirstActivated() {
        List<View> titles = mOpenTabHost.getAllTitleView();
        if (titles != null && titles.size() > 0) {
            for (int i = 0; i < titles.size(); i++) {
                View view = titles.get(i);
                if (i == 0) {
                    view.setSelected(true);
                    view.setActivated(true);
                    
                } else {
                    view.setSelected(false);
                    view.setActivated(false);
                }
            }
        }
    }

    /**
     * The tab host is updated only while visible and only for an index that has a tab. The pager
     * is always moved. For example, cur_pos 4 with 4 tabs moves only the pager.
     */
    private void setCurrentPage(int cur_pos) {
        LogUtils.e("Trace", "当前位置：" + cur_pos + ";总数：" + mOpenTabHost.getAdapter().getCount());
        if (mOpenTabHost.getVisibility() == View.VISIBLE && cur_pos < mOpenTabHost.getAdapter().getCount()) {
            LogUtils.e("Trace", "选中：" + cur_pos);
            mOpenTabHost.setCurrentTab(cur_pos);
        }
        viewpager.setCurrentItem(cur_pos);
    }

    public void switchFocusTab(TVTabHost tabHost, int cur_pos) {
        List<View> titles = tabHost.getAllTitleView();
        if (titles != null && titles.size() > 0) {
            // A position equal to the title count is the "me" page. No title index matches it, so
            // the loop below clears every title.
            if (cur_pos == titles.size()) {//我的
                libraryBinding.llMe.setActivated(true);
            } else {
                libraryBinding.llMe.setActivated(false);
            }
            for (int i = 0; i < titles.size(); i++) {
                View view = titles.get(i);
                if (i == cur_pos) {
                    view.setSelected(true);
                    view.setActivated(true);
                } else {
                    view.setSelected(false);
                    view.setActivated(false);
                }
            }
        }
    }

    /**
     * Moves focus rather than selection. For the "me" position, focus goes to llMe and the loop
     * finds no matching title.
     */
    public void focusTabTitle(TVTabHost mTabHost, int cur_pos) {
        List<View> titles = mTabHost.getAllTitleView();
        if (titles != null && titles.size() > 0) {
            if (cur_pos == titles.size()) {//我的
                libraryBinding.llMe.requestFocus();
            }
            for (int i = 0; i < titles.size(); i++) {
                View view = titles.get(i);
                if (i == cur_pos) {
                    view.requestFocus();
                }
            }
        }
    }

    @Override
    public void onTabSelect(TVTabHost tabHost, View view, int position) {
        if (viewpager != null) {
            LogUtils.e("Trace", "onTabSelect:" + position);
            // Page changes caused here come back through onPageSelected, which refreshes the title
            // highlight.
            viewpager.setCurrentItem(position);
        }


    }
}
