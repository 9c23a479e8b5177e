/*
 * Shows the login dialog for a TV box, where a cached family member can be picked or a QR code
 * scanned to log in. onViewCreated checks the host version, registers with EventBus and, if no
 * family is bound, hands off to the login manager's QR flow and returns early. Otherwise it fills
 * a grid with the family members that have a mobile number, styles the protocol and logout
 * buttons, and starts the QR login. Both the member click and the QR scan cache the user in
 * AppCacheSettings, load full user info through LoginUserManager, post a "USER_CHANGE" event and
 * dismiss. onResume and onPause toggle a static flag in TVActivityHelper2 while the dialog is in
 * front.
 */
package com.selrorel.login;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sylavex.base.moduleinteface.ModuleFactory;
import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.model.FamilyMemberModel;
import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.utils.AppCacheSettings;
import com.selrorel.R;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.SelrorelRetrofit;
import com.selrorel.lib.restapi.TvboxApi;
import com.selrorel.lib.restapi.loginhelper.LoginUserManager;
import com.midelia.base.mvp.AbstractBaseDialogFragment;
import com.midelia.base.utils.QrCodeUtils;
import com.midelia.base.utils.ShapeDrawableUtils;
import com.midelia.base.widget.CommonButton;
import com.midelia.base.widget.RequestFocusRecycleView;
import com.midelia.base.widget.WebViewDialogFragment;
import com.midelia.base.widget.list.AbsLoadMoreItemHolder;
import com.midelia.base.widget.list.ILoadMoreListAdapter;
import com.midelia.base.widget.list.LoadMoreListAdapter;
import com.midelia.componentbase.ServiceFactory;
import com.midelia.lib.base.utils.ApplicationUtils;
import com.midelia.lib.base.utils.DisplayHelper;
import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Every network subscription here is composed with bindToLifecycle from the base dialog, so its
 * callbacks are tied to this fragment's lifecycle.
 */
public class LoginDialogFragment extends AbstractBaseDialogFragment {

    /**
     * Seconds allowed per attempt of the QR login request; with retry(3) that gives up to four
     * attempts, so 4 × 15 = 60 seconds of timeouts before the error callback runs.
     */
    private static final int TIMEOUT = 15;

    /**
     * The three view fields are bound only after the bound-family check, so they stay null when
     * onViewCreated returns early.
     */
    private TextView mTvFamilyName;
    private ImageView mIvQrcode;
    private View mViewLine;

    /**
     * The fragment is already shown when returned, tagged with the class's simple name.
     */
    public static LoginDialogFragment newInstance(FragmentManager fragmentManager) {
        LoginDialogFragment fragment = new LoginDialogFragment();
        fragment.show(fragmentManager, LoginDialogFragment.class.getSimpleName());
        return fragment;
    }

    /**
     * One view type; each callback reads mFamilyMembers when the RecyclerView asks, so the list
     * assigned below is in place before any query.
     */
    private LoadMoreListAdapter mLoadMoreListAdapter = new LoadMoreListAdapter(new ILoadMoreListAdapter() {
        @Override
        public int getItemViewType(int position) {
            return 0;
        }

        @Override
        public int getItemLayoutRes(int viewType) {
            return R.layout.module_common_item_family_menber;
        }

        @Override
        public AbsLoadMoreItemHolder<FamilyMemberModel> getItemHolder(View itemView, int viewType) {
            return new ViewItemHolder(itemView);
        }

        @Override
        public Object getItemData(int position) {
            return mFamilyMembers.get(position);
        }

        @Override
        public int getItemCount() {
            return mFamilyMembers.size();
        }
    });
    /**
     * Taken from the app cache when the fragment is built; filterFamilyMembers removes entries
     * from this same list object.
     */
    private List<FamilyMemberModel> mFamilyMembers = AppCacheSettings.getFamilyMembers();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 leaves the theme chosen for STYLE_NO_FRAME in place.
        setStyle(DialogFragment.STYLE_NO_FRAME, 0);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host check runs before anything else; on failure a toast is shown and the dialog
        // dismisses without registering or building views.
        if (!checkCompatibility()) {
            ToastUtil.show("等待主程序更新。。。");
            dismiss();
            return;
        }

        EventBus.getDefault().register(this);

        // With no family bound, the login manager shows its own QR flow and none of the views
        // below are set up, nor is a QR code requested.
        if (!ModuleFactory.getInstance().getLoginOAuthManager().checkIsBindFamily()) {
            ModuleFactory.getInstance().getLoginOAuthManager().showQrcode(view.getContext());
            return;
        }
        mTvFamilyName = (TextView) view.findViewById(R.id.tv_family_name);
        mIvQrcode = (ImageView) view.findViewById(R.id.iv_qrcode);
        mViewLine = view.findViewById(R.id.view_line);
        final RequestFocusRecycleView lvFamilyMembers = (RequestFocusRecycleView) view.findViewById(R.id.lv_family_menbers);
        lvFamilyMembers.setAdapter(mLoadMoreListAdapter);
        // Members are laid out three per row.
        lvFamilyMembers.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Filtering runs after the adapter is attached, so its notifyDataSetChanged reaches the
        // list.
        filterFamilyMembers();

        // Focus the first family member once the list has been laid out
        lvFamilyMembers.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Position 0 may have no view yet, or the list may be empty; in either case focus
                // is not requested.
                int count = lvFamilyMembers.getAdapter().getItemCount();
                View view = lvFamilyMembers.getLayoutManager().findViewByPosition(0);
                if (count > 0 && view != null) {
                    lvFamilyMembers.requestFocus();
                    view.requestFocus();
                }
                // Removed after the first layout pass whether or not focus was set, so focus is
                // tried only once.
                lvFamilyMembers.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        CommonButton btnRegisterProtocol = (CommonButton) view.findViewById(R.id.btn_register_protocol);
        CommonButton btnSecrecyProtocol = (CommonButton) view.findViewById(R.id.btn_secrecy_protocol);

        // Both protocol buttons get the same styles and text colors; each opens its URL from the
        // app config service in a web dialog.
        btnRegisterProtocol.
                addStyle(CommonButton.Style.NORMAL, Color.parseColor("#ffffff"), Color.parseColor("#666666"), DisplayHelper.dp2px(20), DisplayHelper.dp2px(1)).
                addStyle(CommonButton.Style.PRESSED, getResources().getColor(R.color.color_primary), getResources().getColor(R.color.color_primary), DisplayHelper.dp2px(20), DisplayHelper.dp2px(1)).
                addStyle(CommonButton.Style.FOCUSED, getResources().getColor(R.color.color_primary), getResources().getColor(R.color.color_primary), DisplayHelper.dp2px(20), DisplayHelper.dp2px(1)).
                build();
        btnRegisterProtocol.setTextColor(getResources().getColor(R.color.color_ffffff), getResources().getColor(R.color.color_ffffff), getResources().getColor(R.color.color_666666));
        btnRegisterProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The child fragment manager nests the web dialog under this one.
                WebViewDialogFragment.newInstance(getChildFragmentManager(), ServiceFactory.getInstance().getAppConfigService().getUserAgreementUrl());
            }
        });

        btnSecrecyProtocol.
                addStyle(CommonButton.Style.NORMAL, Color.parseColor("#ffffff"), Color.parseColor("#666666"), DisplayHelper.dp2px(20), DisplayHelper.dp2px(1)).
                addStyle(CommonButton.Style.PRESSED, getResources().getColor(R.color.color_primary), getResources().getColor(R.color.color_primary), DisplayHelper.dp2px(20), DisplayHelper.dp2px(1)).
                addStyle(CommonButton.Style.FOCUSED, getResources().getColor(R.color.color_primary), getResources().getColor(R.color.color_primary), DisplayHelper.dp2px(20), DisplayHelper.dp2px(1)).
                build();
        btnSecrecyProtocol.setTextColor(getResources().getColor(R.color.color_ffffff), getResources().getColor(R.color.color_ffffff), getResources().getColor(R.color.color_666666));
        btnSecrecyProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebViewDialogFragment.newInstance(getChildFragmentManager(), ServiceFactory.getInstance().getAppConfigService().getAppSecrecyProtocolUrl());
            }
        });

        CommonButton btnLogout = (CommonButton) view.findViewById(R.id.btn_logout);
        btnLogout.
                addStyle(CommonButton.Style.NORMAL, Color.parseColor("#ffffa92e"), Color.parseColor("#ffffa92e"), DisplayHelper.dp2px(6), DisplayHelper.dp2px(1)).
                addStyle(CommonButton.Style.PRESSED, Color.parseColor("#ffffa92e"), getResources().getColor(R.color.color_primary), DisplayHelper.dp2px(6), DisplayHelper.dp2px(1)).
                addStyle(CommonButton.Style.FOCUSED, Color.parseColor("#ffffa92e"), getResources().getColor(R.color.color_primary), DisplayHelper.dp2px(6), DisplayHelper.dp2px(1)).
                build();
        btnLogout.setTextColor(getResources().getColor(R.color.color_primary), getResources().getColor(R.color.color_primary), getResources().getColor(R.color.color_ffffff));
        btnLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unbinding and returning to quick login is done in logout.
                logout();
            }
        });

        // The header shows the cached family's name.
        mTvFamilyName.setText(AppCacheSettings.getFamilyInfo().getName());

        mViewLine.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mViewLine.setBackground(ShapeDrawableUtils.drawLine(Color.parseColor("#ffcad1d2"), DisplayHelper.dp2px(6), DisplayHelper.dp2px(4), DisplayHelper.dp2px(1)));

        // Requested last, once mIvQrcode is bound, since the QR callback writes to it.
        getQrCodeOnNet();
    }

    /**
     * Drops, in place, every member whose mobile is null or empty, using Iterator.remove so the
     * list can change during iteration. Example: members A (mobile set), B ("") and C (null) leave
     * only A. The adapter is then refreshed.
     */
    private void filterFamilyMembers() {
        Iterator<FamilyMemberModel> iterator = mFamilyMembers.iterator();
        while (iterator.hasNext()) {
            FamilyMemberModel member = iterator.next();
            if (TextUtils.isEmpty(member.getMobile())) {
                iterator.remove();
            }
        }
        mLoadMoreListAdapter.notifyDataSetChanged();
    }

    @Override
    public int getDialogWidth() {
        // Fixed 700 × 400 dp, converted to pixels.
        return DisplayHelper.dp2px(700);
    }

    @Override
    public int getDialogHeight() {
        return DisplayHelper.dp2px(400);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The static flag is true only while this dialog is resumed and is cleared again in
        // onPause.
        TVActivityHelper2.IS_HEALTH_MAIN = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        TVActivityHelper2.IS_HEALTH_MAIN = false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.module_common_fragment_dialog_login;
    }

    @Override
    public void onDestroy() {
        // Unregisters before the base class tears down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Removes this user from the box's device list using the cached family id, box global id and
     * user cust global id. The request runs on the io scheduler and its result is handled on the
     * main thread. On success the dialog dismisses and the quick-login route opens; otherwise the
     * server's desc or the error message is toasted.
     */
    private void logout() {
        String familyId = AppCacheSettings.getFamilyInfo().getId();
        String deviceGlobalId = AppCacheSettings.getBoxDetail().getGlobalId();
        String custGlobalId = AppCacheSettings.getUser().getCustGlobalId();
        SelrorelFactory.getTvBoxSinleton().removeUserDeviceByCustGlobalId(deviceGlobalId, familyId, custGlobalId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(returnValue -> {
                    if (returnValue.isSuccess()) {
                        dismiss();
                        // NEW_TASK together with CLEAR_TASK starts quick login as the only
                        // activity in a fresh task.
                        ARouter.getInstance().build("/module_launcher/activity/quicklogin")
                                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .navigation();
                    } else {
                        ToastUtil.show(returnValue.getDesc());
                    }
                    // Logged for both success and failure results.
                    LogUtils.e("解绑：" + returnValue.isSuccess());
                }, throwable -> {
                    LogUtils.e(throwable);
                    ToastUtil.show(throwable.getMessage());
                });
    }

    /**
     * Each grid cell is a CommonButton labelled with a member's name. A click converts the
     * holder's bound member into a MyTvBoxUserVo with JsonUtils, caches it as the current user and
     * loads full user info by its cust global id. On success it posts "USER_CHANGE" and dismisses;
     * on failure it only shows a toast and the dialog stays open.
     */
    private class ViewItemHolder extends AbsLoadMoreItemHolder<FamilyMemberModel> {
        private CommonButton mCommonButton;

        private ViewItemHolder(View itemView) {
            super(itemView);
            // The item layout's root view must itself be a CommonButton for this cast to hold.
            mCommonButton = (CommonButton) itemView;
            mCommonButton.
                    addStyle(CommonButton.Style.NORMAL, itemView.getResources().getColor(R.color.color_dddddd), itemView.getResources().getColor(R.color.color_dddddd), DisplayHelper.dp2px(35 / 2f), DisplayHelper.dp2px(1)).
                    addStyle(CommonButton.Style.FOCUSED, itemView.getResources().getColor(R.color.color_primary), itemView.getResources().getColor(R.color.color_primary), DisplayHelper.dp2px(35 / 2f), DisplayHelper.dp2px(1)).
                    addStyle(CommonButton.Style.PRESSED, itemView.getResources().getColor(R.color.color_primary), itemView.getResources().getColor(R.color.color_primary), DisplayHelper.dp2px(35 / 2f), DisplayHelper.dp2px(1)).
                    build();
            mCommonButton.setTextColor(Color.parseColor("#ffffff"), Color.parseColor("#ffffff"), Color.parseColor("#ff333333"));
            mCommonButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyTvBoxUserVo userVo = JsonUtils.fromJson(data, MyTvBoxUserVo.class);
                    AppCacheSettings.setUser(userVo);
                    LoginUserManager.getInstance().setCustGlobalId(userVo.getCustGlobalId()).loadCustGlobalUserInfo(new LoginUserManager.ReferenceCallback() {
                        @Override
                        public void onSuccess() {
                            MyTvBoxUserVo user = AppCacheSettings.getUser();
                            LogUtils.d("userInfo", "user:" + user + " user age:" + user.getBirthday());
                            EventBus.getDefault().post(user, "USER_CHANGE");
                            dismiss();
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            ToastUtil.show("登陆失败");
                        }
                    });
                }
            });
        }

        @Override
        public void setData(FamilyMemberModel data) {
            // The base holder is updated before the button text is set to the member's name.
            super.setData(data);
            mCommonButton.setText(data.getName());
        }
    }

    // The host application must be newer than version code 136
    private boolean checkCompatibility() {
        // Reads this app's own versionCode from the package manager; for example 136 returns false
        // and 137 returns true. A NameNotFoundException is logged and also counts as incompatible.
        try {
            int versionCode = ApplicationUtils.getApplication().getPackageManager().getPackageInfo(ApplicationUtils.getApplication().getPackageName(), 0).versionCode;
            return versionCode > 136 ? true : false;
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e(e);
            return false;
        }
    }

    /**
     * A random UUID token links two requests. The first fetches the QR content for the token and,
     * on success, encodes it into a bitmap for mIvQrcode; a failure is only logged, leaving no
     * image. The second sends the same token to loginBoxByQrCode and waits for a login result.
     */
    private void getQrCodeOnNet() {
        String token = UUID.randomUUID().toString();
        SelrorelFactory.getTvBoxSinleton().getQrCode(token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                compose(bindToLifecycle())
                .subscribe(stringDataValue -> {
                    if (stringDataValue.isSuccess()) {
                        Bitmap bitmap = QrCodeUtils.generateQRCode(stringDataValue.getData());
                        mIvQrcode.setImageBitmap(bitmap);
                    } else {
                        LogUtils.i("getQrCodeOnNet: " + stringDataValue.getDesc());
                    }
                }, throwable -> {
                    LogUtils.i("getQrCodeOnNet: " + throwable.toString());
                });

        // A separate Retrofit instance built with 20 * 1000 = 20000 serves the QR login request.
        TvboxApi tvboxApi = new SelrorelRetrofit(20 * 1000).getTvBox();
        LogUtils.d("start...." + token);
        // Each attempt is cut off after TIMEOUT seconds, and any error resubscribes up to three
        // more times before the error callback, which only logs.
        tvboxApi.loginBoxByQrCode(token)
                .timeout(TIMEOUT, TimeUnit.SECONDS)
                .retry(3)
                .compose(bindToLifecycle())
                .subscribe(userVoDataValue -> {
                    // A user is handled only when the result is a success and carries data;
                    // anything else logs and shows a failure toast, and the dialog stays open.
                    if (userVoDataValue.isSuccess() && userVoDataValue.getData() != null) {
                        LogUtils.d("reach....");
                        MyTvBoxUserVo usrInfo = JsonUtils.fromJson(userVoDataValue.getData(), MyTvBoxUserVo.class);
                        AppCacheSettings.setUser(usrInfo);
                        // The user is cached from a JSON copy of the response, but the id is read
                        // from the same data as a TvBoxUserVo, so the payload must be that
                        // type.
                        LoginUserManager.getInstance().setCustGlobalId(userVoDataValue.getData().getCustGlobalId()).loadCustGlobalUserInfo(new LoginUserManager.ReferenceCallback() {
                            @Override
                            public void onSuccess() {
                                MyTvBoxUserVo user = AppCacheSettings.getUser();
                                // The user's name is posted first, then the whole user.
                                EventBus.getDefault().post(user.getName(), "SET_USER_NAME");
                                EventBus.getDefault().post(user, "USER_CHANGE");
                                dismiss();
                            }

                            @Override
                            public void onError(Throwable throwable) {
                                LogUtils.e("onError: " + throwable);
                                ToastUtil.show("登陆失败");
                                // Unlike the member click, a failed info load here still dismisses
                                // the dialog after the toast.
                                dismiss();
                            }
                        });
                    } else {
                        LogUtils.e("getQrCodeOnNet: 二维码扫描失败");
                        ToastUtil.show("登陆失败");
                    }
                }, throwable -> {
                    LogUtils.e("getQrCodeOnNet: " + throwable);
                });
    }
}
