/*
 * List adapter over the stored family members that lets one member be chosen as the current user.
 * The constructor drops members with an empty mobile number, and each row shows a name. Clicking a
 * row converts that member into a MyTvBoxUserVo, stores it, and loads extended info through
 * LoginUserManager. On success it posts the same QR_CODE_LOGIN and USER_CHANGE events as QR login.
 */
package com.selrorel.login.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sylavex.model.FamilyMemberModel;
import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.utils.MyPreferensLoader;
import com.selrorel.R;
import com.selrorel.lib.restapi.loginhelper.LoginUserManager;
import com.selrorel.model.FamliyMemberModel;
import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.base.utils.LogUtils;
import com.midelia.base.utils.ToastUtil;

import java.util.Iterator;
import java.util.List;

import org.simple.eventbus.EventBus;

public class FamilyMenberAdapter extends BaseAdapter{
    private Context mContext;

    private LayoutInflater inflater;
    private List<FamilyMemberModel> mlist;
    public FamilyMenberAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(context);
        mlist = MyPreferensLoader.getFamilyMembers();
        // Removal goes through the iterator, so the list can shrink during the walk without a
        // ConcurrentModificationException. For example, three members with one empty mobile leave
        // two rows.
        Iterator<FamilyMemberModel> iterator = mlist.iterator();
        while (iterator.hasNext()) {
            FamilyMemberModel next = iterator.next();
            if (TextUtils.isEmpty(next.getMobile())) {
                iterator.remove();
            }
        }
    }

    @Override
    public int getCount() {
        return mlist == null?0: mlist.size();
    }

    @Override
    public FamilyMemberModel getItem(int position) {
        return mlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row when one is given, and inflates a new row only when none exists.
        if (convertView == null){
            convertView = inflater.inflate(R.layout.family_menber_item, parent, false);
        }
        FamliyMemberModel item = new FamliyMemberModel();
        item.setName(mlist.get(position).getName());
        ((TextView) convertView.findViewById(R.id.textView)).setText(item.getName());
        // The listener is reset on every call because a recycled row may have served another
        // position. The captured position selects the member that was clicked.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyTvBoxUserVo vo = JsonUtils.fromJson(mlist.get(position),MyTvBoxUserVo.class);
                MyPreferensLoader.setUser(vo);
                // Follows the same sequence as QR login: store the user, set its global id, then
                // load the extended info.
                LoginUserManager.getInstance().setCustGlobalId(vo.getCustGlobalId()).loadCustGlobalUserInfo(new LoginUserManager.ReferenceCallback() {
                    @Override
                    public void onSuccess() {
                        MyTvBoxUserVo user = MyPreferensLoader.getUser();
                        LogUtils.d("userInfo","user:"+user+" user age:"+user.getBirthday());
                        // QR_CODE_LOGIN finishes LoginBackgroundActivity, and USER_CHANGE carries
                        // the reloaded user.
                        EventBus.getDefault().post("","QR_CODE_LOGIN");
                        EventBus.getDefault().post(user,"USER_CHANGE");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On failure only a toast appears and no event is posted, so the screen
                        // stays open for another choice.
                        ToastUtil.show("登陆失败");
                    }
                });
            }
        });
        return convertView;
    }
}
