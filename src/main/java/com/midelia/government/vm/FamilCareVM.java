/*
 * View model for a paged list of care messages, built either from doctor suggestions when the type
 * is "doctor" or from family messages found by the recipient's mobile number. The constructor
 * reads the cached user and calls initDate. initDate posts SHOW_LOADING on EventBus, requests the
 * first page of PAGE_SIZE records and wraps each record in a FamilyCareItemVM appended to
 * FamilyCareList. It also sets IsEmpty. scrollListener calls loadMoreData when the last row shows
 * and pageInfo reports more pages, with loadingMore blocking overlapping requests. Each family
 * message shown is also reported through updateViewTimeFromHealthTvbox.
 */
package com.midelia.government.vm;

import android.content.Context;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.widget.AbsListView;

import com.sylavex.base.BaseVM;
import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.NetworkUtil;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.lib.restapi.vo.elderfinger.FamilyCareVo;
import com.selrorel.lib.restapi.vo.oldpeople.DoctorSuggestVo;
import com.midelia.government.BR;
import com.midelia.government.R;
import com.midelia.government.provider.impl.FamilyCareProviderImpl;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.simple.eventbus.EventBus;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FamilCareVM extends BaseVM {
    /**
     * Rows shown by the list. The loaders here only append, except the empty doctor result, which
     * clears it.
     */
    @Bindable
    public ObservableList<FamilyCareItemVM> FamilyCareList = new ObservableArrayList<>();
    @Bindable
    public ObservableField<Boolean> IsEmpty = new ObservableField<>();
    /**
     * Binds each FamilyCareItemVM to lay_family_care_item through the familCareItemViewModule
     * layout variable.
     */
    public final ItemBinding<FamilyCareItemVM> itemView = ItemBinding.of(BR.familCareItemViewModule, R.layout.lay_family_care_item);
    /**
     * Every request asks for at most 5 records per page.
     */
    private static final Integer PAGE_SIZE = 5;
    private String phoneNumber;
    /**
     * Last successful family page; its currentPage and maxPage drive paging. Only the non-doctor
     * loaders assign it, so in doctor mode it stays null and the scroll listener never asks for
     * more.
     */
    private DataPageValue<FamilyCareVo> pageInfo;
    /**
     * True while a next-page request is outstanding.
     */
    private boolean loadingMore;

    @Bindable
    public AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            // Until the first family page has arrived there are no page bounds to compare.
            if (pageInfo == null) {
                return;
            }
            // Fires once the last row is visible. For example, first 2 + 3 visible equals 5 total.
            // With currentPage 1 and maxPage 3, it sets loadingMore and requests page 2. onScroll
            // keeps firing while the user scrolls, so loadingMore stops duplicate requests until
            // the current one ends.
            if (firstVisibleItem + visibleItemCount == totalItemCount) {
                if (!loadingMore && pageInfo.getCurrentPage() < pageInfo.getMaxPage()) {
                    loadingMore = true;
                    loadMoreData(pageInfo.getCurrentPage() + 1);
                }
            }
        }
    };

    /*用户id*/
    private String custGlobalId;
    private Context mContext;
    private final String mType;

    public String getCustGlobalId() {
        return custGlobalId;
    }

    public void setCustGlobalId(String custGlobalId) {
        this.custGlobalId = custGlobalId;
    }

    /**
     * The cached user's id and mobile are read before initDate, because the family request needs
     * phoneNumber. getUser() is dereferenced here, so a user must already be cached. The current
     * network state is recorded in the inherited isInternetWrok field.
     */
    public FamilCareVM(Context context, String type) {
        IsEmpty.set(false);
        mContext = context;
        isInternetWrok.set(NetworkUtil.isOpenNetwork());
        mType = type;
        setCustGlobalId(AppCacheSettings.getUser().getCustGlobalId());
        setPhoneNumber(AppCacheSettings.getUser().getMobile());
        initDate();
    }

    private void initDate() {
        // SHOW_LOADING pairs with CANCEL_LOADING, which onCompleted or error() posts later. Both
        // are matched by tag with an empty payload.
        EventBus.getDefault().post("", "SHOW_LOADING");
        // For "doctor", suggestions are keyed by customer id, with an empty id when no user is
        // cached. Every other type fetches family messages by mobile.
        if ("doctor".equals(mType)) {
            MyTvBoxUserVo user = AppCacheSettings.getUser();
            String custId = null;
            if (user != null) {
                custId = user.getCustGlobalId();
            } else {
                custId = "";
            }
            new FamilyCareProviderImpl().listSuggests(custId, 1, PAGE_SIZE).subscribe(new Observer<DataPageValue<DoctorSuggestVo>>() {
                @Override
                public void onCompleted() {
                    EventBus.getDefault().post("", "CANCEL_LOADING");
                }

                @Override
                public void onError(Throwable e) {
                    error();
                }

                @Override
                public void onNext(DataPageValue<DoctorSuggestVo> dataPageValue) {
                    if (DataValue.SUCCESS.equals(dataPageValue.getCode())) {
                        // An empty page clears the list and shows the empty state.
                        if (dataPageValue.getDataList().size() == 0) {
                            IsEmpty.set(true);
                            FamilyCareList.clear();
                        } else {
                            // Each suggestion is reshaped into a FamilyCareVo so one item view
                            // model and layout serve both sources. It takes the content, the staff
                            // name as sender, the creation time and an empty avatar URL.
                            List<FamilyCareItemVM> items = new ArrayList<FamilyCareItemVM>();
                            for (DoctorSuggestVo doctorSuggestVo : dataPageValue.getDataList()) {
                                FamilyCareVo familyCareVo = new FamilyCareVo();
                                familyCareVo.setContent(doctorSuggestVo.getContent());
                                familyCareVo.setSender(doctorSuggestVo.getStaffName());
                                familyCareVo.setCreateTime(doctorSuggestVo.getCreateTime());
                                familyCareVo.setAvatarUrl("");
                                FamilyCareItemVM familyCareItemVM = new FamilyCareItemVM(familyCareVo);
                                items.add(familyCareItemVM);
                            }
                            FamilyCareList.addAll(items);
                        }
                    } else {
                        // A non-success code shows the empty state but keeps any rows already
                        // present.
                        IsEmpty.set(true);
                    }
                }
            });

        } else {
            new FamilyCareProviderImpl().findByMobileRecipient(phoneNumber, 1, PAGE_SIZE).subscribe(new Observer<DataPageValue<FamilyCareVo>>() {
                @Override
                public void onCompleted() {
                    // InitFirstPageEnd is posted only on completion and before CANCEL_LOADING. A
                    // failed first load goes through error() and never posts this tag.
                    EventBus.getDefault().post("initDate end", "InitFirstPageEnd");
                    EventBus.getDefault().post("", "CANCEL_LOADING");
                }

                @Override
                public void onError(Throwable e) {
                    error();
                }

                @Override
                public void onNext(DataPageValue<FamilyCareVo> familyCareVoDataPageValue) {
                    // A null page, a zero total or a non-success page all count as empty. pageInfo
                    // stays unset, so scrolling cannot page.
                    if (familyCareVoDataPageValue == null || familyCareVoDataPageValue.getMaxCount() == 0 || !familyCareVoDataPageValue.isSuccess()) {
                        IsEmpty.set(true);
                    } else {
                        IsEmpty.set(false);
                        // Stored before the rows are added, so the scroll check sees the page
                        // bounds as soon as the list grows.
                        pageInfo = familyCareVoDataPageValue;
                        List<FamilyCareItemVM> items = new ArrayList<FamilyCareItemVM>();
                        for (FamilyCareVo familyCareVo : familyCareVoDataPageValue.getDataList()) {
                            FamilyCareItemVM familyCareItemVM = new FamilyCareItemVM(familyCareVo);
                            items.add(familyCareItemVM);
                            // Reports each shown message by id on the io scheduler, with results
                            // observed on the main thread. Failures are only logged and never
                            // affect the list.
                            SelrorelFactory.getOldPeopleSinleton().updateViewTimeFromHealthTvbox(familyCareVo.getId())
                                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<ReturnValue>() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            LogUtils.e(e);
                                        }

                                        @Override
                                        public void onNext(ReturnValue returnValue) {

                                        }
                                    });
                        }
                        FamilyCareList.addAll(items);
                    }
                }
            });
        }
    }

    /**
     * Appends the requested page to the list. In the family branch, loadingMore is cleared on
     * completion or error, which re-arms the scroll trigger. A non-success page leaves both
     * pageInfo and the list unchanged.
     */
    private void loadMoreData(int page) {
        if ("doctor".equals(mType)) {
            MyTvBoxUserVo user = AppCacheSettings.getUser();
            String custId = null;
            if (user != null) {
                custId = user.getCustGlobalId();
            } else {
                custId = "";
            }
            new FamilyCareProviderImpl().listSuggests(custId, 1, PAGE_SIZE).subscribe(new Observer<DataPageValue<DoctorSuggestVo>>() {
                @Override
                public void onCompleted() {
                    EventBus.getDefault().post("", "CANCEL_LOADING");
                }

                @Override
                public void onError(Throwable e) {
                    error();
                }

                @Override
                public void onNext(DataPageValue<DoctorSuggestVo> dataPageValue) {
                    if (DataValue.SUCCESS.equals(dataPageValue.getCode())) {
                        // A zero total, or a non-success code below, adds nothing to the list.
                        if (dataPageValue.getMaxCount() == 0) {
                            return;
                        } else {
                            List<FamilyCareItemVM> items = new ArrayList<FamilyCareItemVM>();
                            for (DoctorSuggestVo doctorSuggestVo : dataPageValue.getDataList()) {
                                FamilyCareVo familyCareVo = new FamilyCareVo();
                                familyCareVo.setContent(doctorSuggestVo.getContent());
                                familyCareVo.setSender(doctorSuggestVo.getStaffName());
                                familyCareVo.setCreateTime(doctorSuggestVo.getCreateTime());
                                familyCareVo.setAvatarUrl("");
                                FamilyCareItemVM familyCareItemVM = new FamilyCareItemVM(familyCareVo);
                                items.add(familyCareItemVM);
                            }
                            FamilyCareList.addAll(items);
                        }
                    } else {
                        return;
                    }
                }
            });

        } else {
            // The lambda parameter pageInfo shadows the field, so this.pageInfo is required to
            // advance the paging state used by the next scroll check.
            new FamilyCareProviderImpl().findByMobileRecipient(phoneNumber, page, PAGE_SIZE).subscribe(pageInfo -> {
                if (pageInfo.isSuccess()) {
                    this.pageInfo = pageInfo;
                    List<FamilyCareItemVM> items = new ArrayList<FamilyCareItemVM>();
                    for (FamilyCareVo familyCareVo : pageInfo.getDataList()) {
                        FamilyCareItemVM familyCareItemVM = new FamilyCareItemVM(familyCareVo);
                        items.add(familyCareItemVM);
                        SelrorelFactory.getOldPeopleSinleton().updateViewTimeFromHealthTvbox(familyCareVo.getId())
                                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<ReturnValue>() {
                                    @Override
                                    public void onCompleted() {

                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        LogUtils.e(e);
                                    }

                                    @Override
                                    public void onNext(ReturnValue returnValue) {

                                    }
                                });
                    }
                    FamilyCareList.addAll(items);
                }
            }, throwable -> {
                // Clearing loadingMore on error lets a later scroll retry the same page, because
                // pageInfo still holds the old current page.
                loadingMore = false;
            }, () -> loadingMore = false);
        }
    }

    private void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Hides the loading indicator, and shows the empty state only if nothing has loaded yet, so a
     * failed later request keeps the existing rows visible.
     */
    public void error() {
        EventBus.getDefault().post("", "CANCEL_LOADING");
        if (FamilyCareList.size() == 0) {
            IsEmpty.set(true);
        }
    }
}
