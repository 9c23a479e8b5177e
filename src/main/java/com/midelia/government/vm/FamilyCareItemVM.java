/*
 * Row view model for one care message. The constructor copies the content, sender, a formatted
 * creation time and the avatar URL from a FamilyCareVo into observable fields for the item layout.
 * It also keeps the original record, which getFamilyCare returns, along with its sender and
 * recipient mobile numbers.
 */
package com.midelia.government.vm;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.databinding.ObservableField;
import android.view.KeyEvent;
import android.view.View;

import com.selrorel.lib.restapi.vo.elderfinger.FamilyCareVo;
import com.midelia.lib.base.utils.LogUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FamilyCareItemVM extends BaseObservable {
    @Bindable
    public ObservableField<String> content = new ObservableField<>();
    @Bindable
    public ObservableField<String> sender = new ObservableField<>();
    @Bindable
    public ObservableField<String> createTime = new ObservableField<>();
    @Bindable
    public ObservableField<String> avatarUrl = new ObservableField<>();
    @Bindable
    public View.OnClickListener buttonListener = view -> {
        LogUtils.i("FamilyCareItemVM","click the button");
    };

    private FamilyCareVo familyCareVo;
    private String mobileSender;
    private String mobileRecipient;

    public FamilyCareItemVM( FamilyCareVo familyCareVo){
        this.familyCareVo  = familyCareVo;
        content.set(familyCareVo.getContent());
        sender.set(familyCareVo.getSender());
        createTime.set(getFormatedDateTime(familyCareVo.getCreateTime()));
        // A null avatar leaves avatarUrl unset, so the field stays null.
        if (familyCareVo.getAvatarUrl() != null){
            avatarUrl.set(familyCareVo.getAvatarUrl());
        }
        this.mobileSender = familyCareVo.getMobileSend();
        this.mobileRecipient = familyCareVo.getMobileRecipient();

    }


    @Bindable
    View.OnKeyListener buttonKeyListner = new View.OnKeyListener() {
        @Override
        public boolean onKey(View view, int i, KeyEvent keyEvent) {
            // Returning false leaves the key event unconsumed, so the view's default key handling
            // still runs.
            return false;
        }
    };

    public FamilyCareVo getFamilyCare() {
        return familyCareVo;
    }

    private static String getFormatedDateTime(String strDate)  {
        // createTime must hold epoch milliseconds as a decimal string. A null or non-numeric value
        // throws NumberFormatException, so the item cannot be built. For example, "60000" formats
        // as one minute past the epoch in the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return sdf.format(new Date(Long.valueOf(strDate)));
    }

}
