/*
 * Keeps one shared login helper that uses a customer global id, given beforehand through
 * setCustGlobalId, for one login attempt and then clears it. Each load starts background openId
 * refreshes for two other modules. It then requests the main openId and, only when that succeeds
 * with data, loads the user record for the same id. loadCustGlobalUserInfo caches the result and
 * merges customer profile fields into the cached personal-center user, reporting through
 * ReferenceCallback. loadCustGlobalUserInfoForCustom returns the same request chain as an
 * Observable without caching anything. needInfo separately checks a user's profile for missing
 * fields.
 */
package com.selrorel.lib.restapi.loginhelper;

import android.text.TextUtils;

import com.sylavex.model.FamilyModel;
import com.sylavex.model.UserModel;
import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.utils.AppCacheSettings;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.OldpeopleApi;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.tvbox.CustomerVo;
import com.selrorel.lib.restapi.vo.tvbox.UserVo;
import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.lib.base.utils.LogUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * <p>
 * Description:首页登陆接口帮助类
 */
public class LoginUserManager {
    /**
     * Created on the first getInstance call and reused afterwards; the constructor is private, so
     * this is the only instance.
     */
    private static LoginUserManager loginUserManager;
    /**
     * Each load reads this value and resets it to "", so every setCustGlobalId call feeds exactly
     * one load.
     */
    private String mCustGlobalId;
    private String TAG = LoginUserManager.class.getSimpleName();
    /**
     * True while a loadCustGlobalUserInfo chain is running; both its success and error handlers
     * reset it, so overlapping calls in between return without calling their callback.
     */
    private boolean mIsLogin = false;

    public static LoginUserManager getInstance() {
        if (loginUserManager == null) {
            loginUserManager = new LoginUserManager();
        }
        return loginUserManager;
    }

    private LoginUserManager() {

    }

    /**
     * 暂提供给 自定义模块的首页需求使用
     *
     * @return 用户数据请求
     */
    public Observable<DataValue<UserVo>> loadCustGlobalUserInfoForCustom() {
        // The id is copied into a local for the lambdas and the field is cleared, so a second call
        // without a new setCustGlobalId sends "".
        String tempCustGlobalId = mCustGlobalId;
        mCustGlobalId = "";
        // The cached family info supplies the project id used by all three openId requests.
        FamilyModel familyInfo = AppCacheSettings.getFamilyInfo();
        //刷新账号
        refreshOpenId(tempCustGlobalId, familyInfo.getProjectId());
        // refreshOpenId is not awaited, so this chain may finish before the property and
        // old-people openIds are cached.
        return SelrorelFactory.getTvBoxSinleton().getOpenId(tempCustGlobalId, familyInfo.getProjectId(), "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                //加载用户数据
                .flatMap(stringDataValue -> {
                    // A response counts only if it is flagged successful and carries non-empty
                    // data; otherwise the chain ends in an error built from its code and desc,
                    // and, unlike the callback version, the openId is not cached here.
                    if (stringDataValue.isSuccess() && !TextUtils.isEmpty(stringDataValue.getData())) {
                        return SelrorelFactory.getTvBoxSinleton().loadByCustGlobalId(tempCustGlobalId);
                    } else {
                        return Observable.error(new Throwable("接口调用失败 code:" + stringDataValue.getCode() + " desc:" + stringDataValue.getDesc()));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());

    }

    public void loadCustGlobalUserInfo(ReferenceCallback referenceCallback) {
        // Returns silently, without touching the callback, while an earlier call is still running.
        if (mIsLogin) {
            LogUtils.d(TAG, "loadCustGlobalUserInfo: 正在登陆");
            return;
        }
        mIsLogin = true;
        String tempCustGlobalId = mCustGlobalId;
        mCustGlobalId = "";
        FamilyModel familyInfo = AppCacheSettings.getFamilyInfo();
        //刷新各外设账号
        refreshOpenId(tempCustGlobalId, familyInfo.getProjectId());
        SelrorelFactory.getTvBoxSinleton().getOpenId(tempCustGlobalId, familyInfo.getProjectId(), "")
                //获取内部openId
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())

                //加载用户数据
                .flatMap(stringDataValue -> {
                    if (stringDataValue.isSuccess() && !TextUtils.isEmpty(stringDataValue.getData())) {
                        // The IHOME openId is written to the cache before the user request starts,
                        // so it is already stored even if that request later fails.
                        AppCacheSettings.setOpenID(stringDataValue.getData(), AppCacheSettings.Modules.IHOME, true);
                        return SelrorelFactory.getTvBoxSinleton().loadByCustGlobalId(tempCustGlobalId);
                    } else {
                        return Observable.error(new Throwable("tvBoxSinleton.getOpenId接口调用失败或数据为空 code:" + stringDataValue.getCode() + " desc:" + stringDataValue.getDesc()));
                    }

                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(userVoDataValue -> {
                    // The flag is cleared before the callback runs, so the callback may start a
                    // new load.
                    mIsLogin = false;
                    // A successful response with null data still goes to saveUserDataInCache,
                    // which reports it through onError.
                    if (userVoDataValue.isSuccess()) {
                        saveUserDataInCache(userVoDataValue.getData(), referenceCallback);
                    } else {
                        referenceCallback.onError(new Throwable("loadByCustGlobalId接口调用失败：code:" + userVoDataValue.getCode() + " desc:" + userVoDataValue.getDesc()));
                    }
                }, throwable -> {
                    mIsLogin = false;
                    referenceCallback.onError(throwable);
                });

    }

    /**
     * Starts two independent requests whose results are only written to the cache; each is
     * resubscribed up to 3 times after an error, so up to 4 attempts are made. An unsuccessful
     * property response is dropped silently, while the old-people one is logged.
     */
    private void refreshOpenId(String tempCustGlobalId, String projectId) {
        OldpeopleApi oldPeopleSinleton = SelrorelFactory.getOldPeopleSinleton();
        SelrorelFactory.getPropertyTvBoxSinleton().getOpenId(tempCustGlobalId, projectId, "")
                .subscribeOn(Schedulers.io())
                .retry(3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(openId -> {
                            if (openId.isSuccess()) {
                                AppCacheSettings.setOpenID(openId.getData(), AppCacheSettings.Modules.PROPERTY, true);
                            }
                        },
                        ThrowableExtension::printStackTrace);
        oldPeopleSinleton.getOpenIdFromUserTvbox(tempCustGlobalId, projectId, "")
                .retry(3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> {
                    if (value.isSuccess()) {
                        AppCacheSettings.setOpenID(value.getData(), AppCacheSettings.Modules.OLDPEOPLE, true);
                    } else {
                        LogUtils.e(value.getDesc());
                    }
                }, LogUtils::e);
    }

    /**
     * Stores the loaded user, then updates the cached personal-center user from it and calls
     * onSuccess; a null user ends in onError and leaves both caches untouched.
     */
    private void saveUserDataInCache(UserVo userVo, ReferenceCallback referenceCallback) {
        if (userVo == null) {
            LogUtils.e(TAG, "saveUserDataInCache: 用户不存在");
            referenceCallback.onError(new NullPointerException("用户不存在"));
            return;
        }

        //保存数据
        AppCacheSettings.setIhomeUser(JsonUtils.fromJson(userVo, UserModel.class));

        //更新个人中心
        MyTvBoxUserVo userInfo = AppCacheSettings.getUser();
        // The personal-center user read from the cache is changed in place and written back at the
        // end.
        CustomerVo customer = userVo.getCustomer();
        if (customer != null) {
            // The name is replaced only when it is empty or the placeholder "匿名". Fallback order:
            // customer nick name, customer real name, user nick name, user name, else "匿名". For
            // example, an empty cached name with an empty customer nick name and real name "Li"
            // becomes "Li".
            if (TextUtils.isEmpty(userInfo.getName()) || "匿名".equals(userInfo.getName())) {
                if (!TextUtils.isEmpty(customer.getNickName())) {
                    userInfo.setName(customer.getNickName());
                } else if (!TextUtils.isEmpty(customer.getRealName())) {
                    userInfo.setName(customer.getRealName());
                } else if (!TextUtils.isEmpty(userVo.getNickName())) {
                    userInfo.setName(userVo.getNickName());
                } else if (!TextUtils.isEmpty(userVo.getName())) {
                    userInfo.setName(userVo.getName());
                } else {
                    userInfo.setName("匿名");
                }

            }
            // Avatar, height, sex, step and weight are copied even when null, overwriting cached
            // values, while birthday and age below are copied only when present.
            userInfo.setAvatarUrl(customer.getAvatarUrl());
            //保存身高
            userInfo.setHeight(customer.getHeight());
            //保存性别
            userInfo.setSex(customer.getSex());
            //保存步长
            userInfo.setStep(customer.getStep());
            //保存体重
            userInfo.setWeight(customer.getWeight());
            if (!TextUtils.isEmpty(customer.getBirthday())) {
                LogUtils.d(TAG, "getQrCodeOnNet: 生日:" + customer.getBirthday());
                userInfo.setBirthday(customer.getBirthday() + "");
            }
            if (customer.getAge() != null) {
                LogUtils.d(TAG, "getQrCodeOnNet: 年龄:" + customer.getAge());
                userInfo.setAge(customer.getAge());
            }
            // The oemCodes list is always copied, but the single oemCode is kept unless the user
            // carries a non-empty one.
            userInfo.setOemCodes(customer.getOemCodes());
            // update vipcode
            if (!TextUtils.isEmpty(userVo.getOemCode())) {
                userInfo.setOemCode(userVo.getOemCode());
            }
        } else {//未绑定过其他端，走当前端的用户信息
            // Without a customer, only the name is refreshed, using the user's nick name, then
            // name, then "匿名".
            if (TextUtils.isEmpty(userInfo.getName()) || "匿名".equals(userInfo.getName())) {
                if (!TextUtils.isEmpty(userVo.getNickName())) {
                    userInfo.setName(userVo.getNickName());
                } else if (!TextUtils.isEmpty(userVo.getName())) {
                    userInfo.setName(userVo.getName());
                } else {
                    userInfo.setName("匿名");
                }
            }
        }
        // The merged user is saved before onSuccess, so the callback already sees the updated
        // cache.
        AppCacheSettings.setUser(userInfo);
        referenceCallback.onSuccess();
    }



    /**
     * Returns the shared instance so calls can chain, as in
     * getInstance().setCustGlobalId(id).loadCustGlobalUserInfo(callback).
     */
    public LoginUserManager setCustGlobalId(String custGlobalId) {
        mCustGlobalId = custGlobalId;
        return loginUserManager;
    }


    /**
     * Both methods run on the Android main thread, since the chain observes there before
     * subscribing. onError covers request errors, unsuccessful responses and a null user.
     */
    public interface ReferenceCallback {
        void onSuccess();

        void onError(Throwable throwable);
    }

    /**
     * 用户资料是否不完整
     */
    public boolean needInfo(MyTvBoxUserVo user) {
        // Fields are checked in order and only the first missing one is recorded; the text is used
        // only to test for emptiness. A null birthday counts as missing, height, weight and step
        // count when null or 0, and sex when empty or "0". For example, a set birthday with height
        // 0 gives "没有身高、" and returns true.
        StringBuilder sb = new StringBuilder();

        if (user.getBirthday() == null) {
            sb.append("没有年龄、");
        } else if (user.getHeight() == null || user.getHeight() == 0) {
            sb.append("没有身高、");
        } else if (user.getWeight() == null || user.getWeight() == 0) {
            sb.append("没有体重、");
        } else if (TextUtils.isEmpty(user.getSex()) || "0".equals(user.getSex())) {
            sb.append("没有性别、");
        } else if (user.getStep() == null || user.getStep() == 0) {
            sb.append("没有步长、");
        }
        return !TextUtils.isEmpty(sb.toString());
    }
}
