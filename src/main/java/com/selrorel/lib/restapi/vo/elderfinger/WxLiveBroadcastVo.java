/*
 * Describes a live broadcast room with its id, name, images, anchor details, Long start, end and
 * status values, and attached goods.
 */
package com.selrorel.lib.restapi.vo.elderfinger;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import lombok.Getter;
import lombok.Setter;

/**
 * The snake_case field names give Lombok accessors such as getRoom_id and setCover_img, so
 * renaming a field also renames those methods.
 */
@Getter
@Setter
public class WxLiveBroadcastVo extends BaseValue {
    private static final long serialVersionUID = -1L;

    /**
     * 房间号
     */
    protected Long room_id;

    /**
     * 直播间名字
     */
    protected String name;

    /**
     * 封面图片
     */
    protected String cover_img;

    /**
     * 主播头像
     */
    protected String anchor_img;

    /**
     * 主播昵称
     */
    protected String anchor_name;

    /**
     * 开始时间
     */
    protected Long start_time;

    /**
     * 结束时间
     */
    protected Long end_time;

    /**
     * 分享图片
     */
    protected String share_img;

    /**
     * 商品
     */
    protected WxLiveBroadcastGoodVo goods;

    /**
     * 直播间状态
     */
    protected Long live_status;
}
