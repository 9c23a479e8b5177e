/*
 * Holds one live broadcast room record: room id, start and end times, anchor name and images, live
 * status, and one nested WxLiveBroadcastGoodVo. Fields and accessors keep snake_case names, and
 * JavaBeans-style tools decapitalize getRoom_id to the property room_id. Renaming a field or
 * accessor therefore changes the name those tools read or write.
 */
package com.selrorel.lib.restapi.vo.oldpeople;

import com.selrorel.lib.restapi.vo.core.BaseValue;

/**
 * 直播的Vo
 */
public class WxLiveBroadcastVo extends BaseValue {

    private static final  long serialVersionUID = -1L;

    /**
     * 房间号
     */
    protected Long room_id ;

    /**
     * 开始时间
     */
    protected Long start_time;

    /**
     * 主播姓名
     */
    protected String anchor_name;

    /**
     * 结束时间
     */
    protected Long end_time;

    /**
     * 直播间名称
     */
    protected String name;

    /**
     * 商品信息
     */
    protected WxLiveBroadcastGoodVo goods;

    /**
     * 分享图片
     */
    protected String share_img;

    /**
     * 主播头像
     */
    protected String anchor_img;

    /**
     * 直播间封面
     */
    protected String cover_img;

    /**
     * 直播状态
     */
    protected Long live_status;


    public Long getRoom_id() {
        return room_id;
    }

    public void setRoom_id(Long room_id) {
        this.room_id = room_id;
    }

    /**
     * start_time and end_time are Long values with no unit fixed here, and nothing checks that
     * end_time comes after start_time.
     */
    public Long getStart_time() {
        return start_time;
    }

    public void setStart_time(Long start_time) {
        this.start_time = start_time;
    }

    public String getAnchor_name() {
        return anchor_name;
    }

    public void setAnchor_name(String anchor_name) {
        this.anchor_name = anchor_name;
    }

    public Long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(Long end_time) {
        this.end_time = end_time;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * goods holds a single WxLiveBroadcastGoodVo, not a list, and the setter stores the reference
     * it is given.
     */
    public WxLiveBroadcastGoodVo getGoods() {
        return goods;
    }

    public void setGoods(WxLiveBroadcastGoodVo goods) {
        this.goods = goods;
    }

    public String getShare_img() {
        return share_img;
    }

    public void setShare_img(String share_img) {
        this.share_img = share_img;
    }

    public String getAnchor_img() {
        return anchor_img;
    }

    public void setAnchor_img(String anchor_img) {
        this.anchor_img = anchor_img;
    }

    public String getCover_img() {
        return cover_img;
    }

    public void setCover_img(String cover_img) {
        this.cover_img = cover_img;
    }

    /**
     * live_status is a Long, so an unset status reads as null and unboxing it throws
     * NullPointerException.
     */
    public Long getLive_status() {
        return live_status;
    }

    public void setLive_status(Long live_status) {
        this.live_status = live_status;
    }
}
