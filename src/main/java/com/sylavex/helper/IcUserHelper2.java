/*
 * Keeps the signed-in user and the set of past users, reading and writing both through
 * MyPreferensLoader while also holding a static copy here. Login state depends only on whether the
 * stored user has a non-empty id. Logout clears the stored user, announces it on the EventBus and
 * updates the open-id flag. None of the methods reads its Context argument.
 */
package com.sylavex.helper;

import android.content.Context;
import android.text.TextUtils;

import com.sylavex.mybean.MySet;
import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.utils.MyPreferensLoader;

import java.util.Calendar;
import java.util.Set;

import org.simple.eventbus.EventBus;

/**
 * 用户信息的助手类 提供获取用户，设置用户，用户登出登录相关的方法
 *
 */
@Deprecated
public class IcUserHelper2 {

    /**
     * Last user read or set; every getCurrentUser call overwrites it, so it mirrors the stored
     * user rather than caching it.
     */
    private static MyTvBoxUserVo currentUser;

    private static String currentUserTokenId;

    private static Set<MyTvBoxUserVo> historyUsers;
    /**
     * Never returns null: a stored user without an id counts as signed out and is replaced by a
     * fresh empty MyTvBoxUserVo, and isLogin relies on this.
     */
    public static MyTvBoxUserVo getCurrentUser(Context context) {
        currentUser = MyPreferensLoader.getUser();
        if (currentUser != null && !TextUtils.isEmpty(currentUser.getId())) {
            return currentUser;
        }
        currentUser = new MyTvBoxUserVo();
        return currentUser;

    }


    /**
     * Only the part before the first dash is read, as a year, so the result is a plain difference
     * of calendar years that ignores month and day; a year part of 1990 and a current year Y give
     * Y - 1990.
     */
    public static int birthDayToAge(String birthDay) {
        String []mybirth=birthDay.split("-");

        Calendar cal = Calendar.getInstance();

        int yearNow= cal.get(Calendar.YEAR);  //当前年

        int age =0;

        // An empty year part skips parsing and leaves the age at 0.
        if(!mybirth[0].equals("")){
            int birth_year=Integer.parseInt(mybirth[0]);
            age=yearNow-birth_year;
        }
        return age;
    }


    /**
     * Updates the static copy and persists the same object; passing null clears the stored user.
     */
    public static void setCurrentUser(Context context, MyTvBoxUserVo currentUser) {
        IcUserHelper2.currentUser = currentUser;
        MyPreferensLoader.setUser(IcUserHelper2.currentUser);
    }

    /**
     * True only when the stored user has a non-empty id.
     */
    public static boolean isLogin(Context context) {
        return !TextUtils.isEmpty(getCurrentUser(context).getId());
    }

    public static void login(Context context) {


    }

    /**
     * The stored user is cleared before LOGOUT_SUCCESS is posted, so subscribers run after the
     * user is gone.
     */
    public static void logout(Context context) {
        currentUser = null;
        setCurrentUser(context, null);
        EventBus.getDefault().post("", "LOGOUT_SUCCESS");
        // Records false for the box's open id under the IHOME module.
        MyPreferensLoader.setOpenID(MyPreferensLoader.getBoxDetail().getOpenId(),MyPreferensLoader.MOUDLES.IHOME,false);
        MyPreferensLoader.setUser(null);
    }

    /**
     * Returns an empty MySet when nothing is stored, so callers never receive null.
     */
    public static MySet getHistoryUsers(Context context) {
        MySet historyUsers = MyPreferensLoader.getHistoryuser();
        if (historyUsers == null) {
            historyUsers = new MySet();
        }
        return historyUsers;
    }

    /**
     * Keeps the given set in the static field and persists it.
     */
    public static void setHistoryUsers(Context context,
                                 Set<MyTvBoxUserVo> historyUsers) {
        IcUserHelper2.historyUsers = historyUsers;
        MyPreferensLoader.sethistoryuser(IcUserHelper2.historyUsers);
    }

}
