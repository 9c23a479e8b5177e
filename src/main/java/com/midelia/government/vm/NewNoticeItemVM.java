/*
 * Binds one notice to a list row: setNotice copies a NoticeVo into observable text and bitmap
 * fields, turning timestamps into readable dates, the priority code into a label and the read flag
 * into an icon. A click runs propertyDetail, which first reports the notice as read and then opens
 * a dialog with its title and content. The browse report goes to the server on the io scheduler
 * and is handled on the main thread. On success the icon switches to read and the local view
 * count, seeded from the notice's amount, rises by one.
 */
package com.midelia.government.vm;

import android.content.Context;
import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.sylavex.model.FamilyModel;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.widget.WebDialogFragment;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.oldpeople.NoticeVo;
import com.midelia.base.utils.AnimatorUtils;
import com.midelia.government.R;
import com.midelia.lib.base.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.simple.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewNoticeItemVM extends BaseObservable {

    public ObservableField<String> govTitle = new ObservableField<>();
    private ObservableField<String> govTime = new ObservableField<>();
    private ObservableField<String> govLocation = new ObservableField<>();
    public ObservableField<String> govContent = new ObservableField<>();
    public ObservableField<String> govStatics = new ObservableField<>();

    public ObservableField<String> govPublishTime = new ObservableField<>();
    public ObservableField<String> govNoticeSign = new ObservableField<>();

    public ObservableField<Bitmap> govReadStatus = new ObservableField<>();
    private Context context;
    // 当前展示的通知数据
    private NoticeVo noticevo;
    private int count;

    @Bindable
    public View.OnFocusChangeListener onItemFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                AnimatorUtils.scaleUp(v);
            } else {
                AnimatorUtils.scaleDown(v);
            }
        }
    };

    /**
     * The context supplies resources for the icons, and it must be an AppCompatActivity when
     * propertyDetail runs, since it is cast to reach the fragment manager.
     */
    public NewNoticeItemVM(Context context) {
        this.context = context;
    }

    void setNotice(NoticeVo noticeVo) {

        noticevo = noticeVo;
        count = noticeVo.getAmount() == null ? 0 : noticeVo.getAmount();
        govTitle.set(noticeVo.getTitle());
        govTime.set(timestamptostring(noticeVo.getStartTime()));
        govLocation.set("暂无地点");
        govContent.set(noticeVo.getIntroduction());
        // A null amount shows as 0, so the label reads "已0人浏览" rather than holding null.
        govStatics.set(String.format("已%s人浏览", noticeVo.getAmount() == null ? "0" : noticeVo.getAmount()));

        govPublishTime.set(timestamptostring(noticeVo.getPublishTime()));

        // Priority codes "10" and "11" both map to "紧急" and "01" maps to "重要"; any other code
        // clears the label.
        switch (noticeVo.getPriority()) {
            case "10":
            case "11":
                govNoticeSign.set("紧急");
                break;
            case "01":
                govNoticeSign.set("重要");
                break;

            default:
                govNoticeSign.set("");
        }
        //是否已读
        Bitmap mBitmap;
        // A read status of 0 means unread; any other value shows the read icon.
        if (noticeVo.getReadStatus() == 0) {

            mBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.msg_unread);
        } else {
            mBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.msg_read);
        }
        govReadStatus.set(mBitmap);
    }

    /**
     * Returns an empty string for null; otherwise treats the text as milliseconds since the epoch
     * and formats it as year-month-day hour:minute in the device's default time zone.
     */
    private String timestamptostring(String time) {
        if (time == null) {
            return "";
        }
        long timestamptbig = Long.parseLong(time);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        return format.format(new Date(timestamptbig));
    }

    //点击显示通知详情
    public void propertyDetail(View view) {

        readNotice();
        WebDialogFragment webDialog = WebDialogFragment.newInstance(noticevo.getTitle(), noticevo.getContent(), "0");
        webDialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "dialogFragment");

    }

    private void readNotice() {
        // Only a notice that was unread when loaded posts the NEED_REFRESH_NOTICE event; already
        // read notices skip it.
        if (noticevo.getReadStatus() == 0) {
            LogUtils.i("readNotice", "点击了未读的item");
            EventBus.getDefault().post("1", "NEED_REFRESH_NOTICE");
        }
        FamilyModel familyInfo = AppCacheSettings.getFamilyInfo();
        // Without cached family info there is no project id to send, so no browse record is made
        // and the icon and count stay unchanged.
        if (familyInfo == null) {
            return;
        }
        String id = noticevo.getId();
        SelrorelFactory.getOldPeopleSinleton().saveNoticeBrowseFromNoticeTvbox
                (AppCacheSettings.getUser().getCustGlobalId(), id, familyInfo.getProjectId(),
                        AppCacheSettings.getUser().getRole())
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(value -> {
            if (value.isSuccess()) {

                Bitmap mBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.msg_read);

                govReadStatus.set(mBitmap);
                // Example: a notice loaded with amount 4 shows "已4人浏览"; after one successful
                // report count becomes 5 and the label reads "已5人浏览".
                count++;
                govStatics.set(String.format("已%s人浏览", count));
            } else {
                LogUtils.e(value.getDesc());
            }
        }, throwable -> {
            LogUtils.i("readNotice: " + throwable.toString());
        });
    }
}
