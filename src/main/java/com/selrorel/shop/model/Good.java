/*
 * Carries one goods line: image, name, quantity, unit price, total and id, plus a brand code and
 * promotion fields. Every value is stored as given and nothing is computed or checked, so goodsSum
 * need not equal goodsNum times goodsPrice.
 */
package com.selrorel.shop.model;

public class Good {

    /**
     * 商品图片URL
     */
    private String goodsImg;
    /**
     * 商品名称
     */
    private String goodsName;
    /**
     * 购买数量
     */
    private int goodsNum;
    /**
     * 商品单价
     */
    private double goodsPrice;
    /**
     * 商品总价
     */
    private double goodsSum;
    /**
     * 商品Id
     */
    private int goodsId;

    /**
     * oemCode is declared below these accessors, where its expected values are listed.
     */
    public String getOemCode() {
        return oemCode;
    }

    public void setOemCode(String oemCode) {
        this.oemCode = oemCode;
    }

    /**
     * 品牌 customer/single/oem/xfl
     */
    private String oemCode;
    /**
     * The promotion fields are boxed, so they stay null until set; callers that unbox them must
     * check for null first.
     */
    protected Integer isPromote;//是否促销(0:非促销、1：促销)
    protected Integer promoteStartDate; //促销开始时间
    protected Integer promoteEndDate;  //促销结束时间
    protected Double promotePrice;  //促销价格

    public Double getPromotePrice() {
        return promotePrice;
    }

    public void setPromotePrice(Double promotePrice) {
        this.promotePrice = promotePrice;
    }

    public Integer getIsPromote() {
        return isPromote;
    }

    public void setIsPromote(Integer isPromote) {
        this.isPromote = isPromote;
    }

    public Integer getPromoteStartDate() {
        return promoteStartDate;
    }

    public void setPromoteStartDate(Integer promoteStartDate) {
        this.promoteStartDate = promoteStartDate;
    }

    public Integer getPromoteEndDate() {
        return promoteEndDate;
    }

    public void setPromoteEndDate(Integer promoteEndDate) {
        this.promoteEndDate = promoteEndDate;
    }

    /**
     * Sets the six core fields only; oemCode and the promotion fields remain null.
     */
    public Good(String goodsImg, String goodsName, int goodsNum, double goodsPrice,
                double goodsSum, int goodsId) {
        this.goodsImg = goodsImg;
        this.goodsName = goodsName;
        this.goodsNum = goodsNum;
        this.goodsPrice = goodsPrice;
        this.goodsSum = goodsSum;
        this.goodsId = goodsId;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    /**
     * Changing goodsNum or goodsPrice does not update this total; it has to be set on its own.
     */
    public void setGoodsSum(double goodsSum) {
        this.goodsSum = goodsSum;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * Leaves every field at its default (null, 0 or 0.0), for callers that fill the object through
     * setters.
     */
    public Good() {
    }

    public int getGoodsId() {
        return goodsId;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public double getGoodsSum() {
        return goodsSum;
    }
}
