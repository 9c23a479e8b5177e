/*
 * Carries a user's wish totals and achieved counts for week, month and year as six independent
 * Long fields, with no method that relates a total to its achieved count.
 */
package com.selrorel.lib.restapi.vo.oldpeople;

import com.selrorel.lib.restapi.vo.core.BaseValue;

/**
 * 用户 心愿排名支持信息Vo
 */
public class WishHelpUserPageVo extends BaseValue {
    private static final long serialVersionUID = -1L;

    /**
     * 月心愿
     */
    protected Long userMonthWish;
    /**
     * 周心愿
     */
    protected Long userWeekWish;
    /**
     * 年 达成
     */
    protected Long userYearWishSucces;
    /**
     * 月 达成
     */
    protected Long userMonthWishSuccess;
    /**
     * 年心愿
     */
    protected Long userYearWish;

    /**
     * 周 达成
     */
    protected Long userWeekWishSuccess;

    /**
     * A month success rate is left to callers: getUserMonthWishSuccess() over getUserMonthWish()
     * needs both non-null and the total non-zero, and 3 of 4 gives 0 under Long division but 0.75
     * once cast to double.
     */
    public Long getUserMonthWish() {
        return userMonthWish;
    }

    public void setUserMonthWish(Long userMonthWish) {
        this.userMonthWish = userMonthWish;
    }

    public Long getUserWeekWish() {
        return userWeekWish;
    }

    public void setUserWeekWish(Long userWeekWish) {
        this.userWeekWish = userWeekWish;
    }

    /**
     * Bean tools derive the property name userYearWishSucces from this accessor, spelled exactly
     * as the field, so clients keyed on that name rely on both staying as they are.
     */
    public Long getUserYearWishSucces() {
        return userYearWishSucces;
    }

    public void setUserYearWishSucces(Long userYearWishSucces) {
        this.userYearWishSucces = userYearWishSucces;
    }

    public Long getUserMonthWishSuccess() {
        return userMonthWishSuccess;
    }

    public void setUserMonthWishSuccess(Long userMonthWishSuccess) {
        this.userMonthWishSuccess = userMonthWishSuccess;
    }

    public Long getUserYearWish() {
        return userYearWish;
    }

    public void setUserYearWish(Long userYearWish) {
        this.userYearWish = userYearWish;
    }

    public Long getUserWeekWishSuccess() {
        return userWeekWishSuccess;
    }

    public void setUserWeekWishSuccess(Long userWeekWishSuccess) {
        this.userWeekWishSuccess = userWeekWishSuccess;
    }
}
