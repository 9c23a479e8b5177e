/*
 * Gives one user's wish totals for the current week, month and year, counting both published
 * wishes and successful ones as Long values.
 */
package com.selrorel.lib.restapi.vo.elderfinger;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import lombok.Getter;
import lombok.Setter;

/**
 * The fields are boxed, so an unfilled count reads as null, not zero.
 */
@Getter
@Setter
public class WishHelpUserPageVo extends BaseValue {

    private static final long serialVersionUID = -1L;

    /**
     * 本月发布心愿数
     */
    protected Long userMonthWish;
    /**
     * 本周发布心愿数
     */
    protected Long userWeekWish;
    /**
     * 本年心愿成功数
     */
    protected Long userYearWishSucces;
    /**
     * 本月心愿成功数
     */
    protected Long userMonthWishSuccess;
    /**
     * 本年发布心愿数
     */
    protected Long userYearWish;
    /**
     * 本周心愿成功数
     */
    protected Long userWeekWishSuccess;
}
