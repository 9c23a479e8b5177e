/*
 * Backs one row of an organisation list, turning an AfficheVo into bindable display strings and
 * handling its detail and like actions. The constructor only stores the id and a default isBixiu
 * of 1; setData must run before readDetail, which reads afficheVo, and clickLike returns early
 * until it has. Like state lives in isPraise: it starts from the entry's getPersonBrowseNum, and a
 * successful like request sets it and raises the like count both in the bound text and in the
 * entry.
 */
package com.midelia.government.partybuild.vm;

import android.app.Activity;
import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableField;
import android.view.View;

import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.PatternUtils;
import com.selrorel.lib.restapi.SelrorelRetrofit;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.lib.restapi.vo.oldpeople.AfficheVo;
import com.midelia.government.common.MessageDetailsActivity;
import com.midelia.government.common.MessageDetailsData;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class OrganizeItemVm extends BaseObservable {

    private static final String TAG = "OrganizeItemVm";

    @Bindable
    public ObservableField<String> title = new ObservableField<>();
    @Bindable
    public ObservableField<String> content = new ObservableField<>();
    @Bindable
    public ObservableField<String> author = new ObservableField<>();
    @Bindable
    public ObservableField<String> time = new ObservableField<>();
    @Bindable
    public ObservableField<String> time2 = new ObservableField<>();
    @Bindable
    public ObservableField<String> scan = new ObservableField<>();
    @Bindable
    public ObservableField<String> like = new ObservableField<>();
    @Bindable
    public ObservableField<String> address = new ObservableField<>();
    @Bindable
    public ObservableField<String> quota = new ObservableField<>();
    @Bindable
    public ObservableField<String> status = new ObservableField<>();
    /**
     * Integer flag chosen from the entry's priority in setData: 2 for "10", and 1 for "11" or any
     * other value, which is also the constructor default.
     */
    @Bindable
    public ObservableField<Integer> isBixiu = new ObservableField<>();

    private Context mContext;
    private String id;
    private AfficheVo afficheVo;
    private String type;
    private String subType;
    private String titleTabStr;
    /**
     * True once the current user counts as having liked the entry; while true, clickLike sends no
     * request.
     */
    private boolean isPraise;

    public OrganizeItemVm(Context context, String id) {
        mContext = context;
        this.id = id;
        isBixiu.set(1);
    }

    public void setData(AfficheVo afficheVo, String type, String subType, String titleTabStr) {
        this.afficheVo = afficheVo;
        this.type = type;
        this.subType = subType;
        this.titleTabStr = titleTabStr;
        title.set(afficheVo.getTitle());
        author.set("党员：" + afficheVo.getCreatorName());
        time.set("发表时间：" + timeStampToString(afficheVo.getPublishTime(), "yyyy-MM-dd"));
        time2.set(timeStampToString(afficheVo.getPublishTime(), "yyyy-MM-dd HH:mm"));
        // scan and like hold String.valueOf of the counts, e.g. "12"; readDetail and clickLike
        // parse them back into numbers.
        scan.set(String.valueOf(afficheVo.getBrowseNum()));
        like.set(String.valueOf(afficheVo.getPraiseNum()));
        // Only a value of exactly 1 counts as already liked; any other value allows a like.
        isPraise = afficheVo.getPersonBrowseNum() == 1;
        if (("11").equals(afficheVo.getPriority())) {
            isBixiu.set(1);
        } else if ("10".equals(afficheVo.getPriority())) {
            isBixiu.set(2);
        } else {
            isBixiu.set(1);
        }

    }

    /**
     * 时间截转换为日期
     */
    private String timeStampToString(String timeStamp, String format) {
        // Null gives an empty string; otherwise a decimal millisecond count is formatted with the
        // given pattern in the device's default time zone, e.g. yyyy-MM-dd HH:mm for time2.
        if (timeStamp == null) {
            return "";
        }
        long time = Long.parseLong(timeStamp);

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, Locale.CHINA);
        return simpleDateFormat.format(new Date(time));
    }

    /**
     * 点击查看详情
     */
    public void readDetail(View v) {
        // A scan that fails to parse leaves scans at 0, so the count shown becomes "1"; otherwise
        // "12" becomes "13". The increment changes only the bound text, not afficheVo.
        int scans = 0, likes = 0;
        try {
            scans = Integer.parseInt(scan.get());
            likes = Integer.parseInt(like.get());
        } catch (NumberFormatException e) {
            LogUtils.e(e);
        }

        scan.set(String.valueOf(scans +1));

        // mContext must be an Activity or the cast throws; the entry id comes from afficheVo, so
        // setData must already have run.
        MessageDetailsActivity.open((Activity) mContext,
                new MessageDetailsData(type, subType,
                        0, 0, titleTabStr, "4", afficheVo.getId(), 0));
    }

    public void clickLike(View v) {
        if (afficheVo == null) {
            return;
        }

        // Local check only: a like recorded here or loaded from the entry shows a toast and sends
        // no request.
        if (isPraise) {
            ToastUtil.show("已经点过赞啦！");
            return;
        }
        //点赞操作
        SelrorelRetrofit.getInstance().getElderfingerApi().createBrowseFromBrowseFinger(AppCacheSettings.getUser().getCustGlobalId(),
                afficheVo.getId(), "3", "1", "1", AppCacheSettings.getFamilyInfo().getProjectCode(), "", "", "", "", "", "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ReturnValue>() {
                    @Override
                    public void call(ReturnValue returnValue) {
                        if (returnValue.isSuccess()) {
                            ToastUtil.show("点赞成功");
                            isPraise = true;
                            //点赞数+1

                            String tv = like.get();
                            // The count rises only when the current text passes
                            // PatternUtils.patternNum, e.g. "7" becomes "8" in both the bound text
                            // and afficheVo's praise count; otherwise isPraise is still set but
                            // the count stays.
                            if (PatternUtils.patternNum(tv)) {
                                like.set("" + (Integer.valueOf(tv) + 1));
                                afficheVo.setPraiseNum(Integer.valueOf(tv) + 1);
                            }
                        } else {
                            ToastUtil.show("点赞失败");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed request leaves isPraise false, so the user can try again.
                        ToastUtil.show("点赞失败");
                    }
                });

    }
}
