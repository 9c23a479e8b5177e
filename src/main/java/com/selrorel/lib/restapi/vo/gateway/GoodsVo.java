/*
 * Holds one product's catalog, pricing, stock, promotion and supplier data as a value object
 * extending BaseValue. Each protected field has a getter and setter that read or write it
 * directly, with no validation, conversion or derived values, so callers may fill and read the
 * fields in any order. All numbers use wrapper types, so a field that was never set stays null.
 * Several fields overlap in meaning, such as the supplier, points and count fields, and the class
 * does nothing to keep them consistent.
 */
package com.selrorel.lib.restapi.vo.gateway;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import java.util.List;

/**
 * @ClassName: GoodsVo
 * @Description: 商品数据类
 */
public class GoodsVo extends BaseValue {

    /**
     * Fixed stream version that Java serialization checks when the class is serialized; changing
     * it makes forms written under the old value unreadable.
     */
    private static final long serialVersionUID = -1L;

    /**
     * Stored and returned as given; nothing here ties it to goodsId.
     */
    protected Integer recId; //接口关联id|否

    protected String keywords; //商品关键字|否

    /**
     * One of four supplier fields, with suppliersId, supplierName and providerName; each setter
     * writes only its own field, so a caller that changes the supplier must update every one it
     * relies on.
     */
    protected Integer supplierId; //商品供应商|否

    protected Integer sortOrder; //商品排序|否

    /**
     * Described like integral as points given on purchase, yet the two are separate fields, and
     * setting one leaves the other unchanged.
     */
    protected Integer giveIntegral; //购买商品赠送的积分|否

    /**
     * Held as a Double, so sums follow binary floating-point rounding; for example, adding prices
     * 0.1 and 0.2 yields 0.30000000000000004, not 0.3.
     */
    protected Double shopPrice; //本店售价：0.00|否

    protected Integer brandId;      //品牌编号

    protected String supplierName; //供应商名称|否

    protected Integer bonusTypeId;      //红包编号

    protected Integer isPromote;  //是否促销：

    /**
     * A numeric time, while promoteStartDate and promoteEndDate are Strings, so comparing these
     * times needs conversion done by the caller.
     */
    protected Integer addTime; //加入时间|否

    protected Integer suppliersId;

    protected Integer supplierStatus;

    protected Double goodsWeight; //商品重量|否

    protected Integer goodsType;    //商品类型

    /**
     * Kept as free text; the class neither parses nor checks it against promoteEndDate, so a start
     * after the end is accepted.
     */
    protected String promoteStartDate; //促销开始日期|否

    /**
     * Holds the caller's list reference as passed to setListImge, so null, empty and duplicate
     * entries all pass through unchanged.
     */
    protected List<String> listImge; //商品图片集合

    protected String promoteEndDate; //促销结束日期

    protected String providerName;     //供应商名字

    protected String goodsDesc; //商品详情|否

    /**
     * A count kept as a String; arithmetic needs parsing by the caller, and Integer.parseInt
     * throws NumberFormatException on non-numeric text.
     */
    protected String totalOrder;      //历史订单数量

    protected Integer integral; //购买商品赠送的积分|否

    protected Integer catId; //商品顶级分类ID|否

    protected String originalImg; //商品原始图片|否

    protected String goodsBrief;  //商品简介|否

    protected Integer lastUpdate;     //最后修改时间

    protected Integer clickCount;   //点击次数

    protected String extensionCode;     //扩展代码

    protected Integer isBest;       //是否精品

    protected String sellerNote; //店铺公告|否

    protected Integer isReal;      //是否实物

    protected Integer isDelete;    //是否删除

    /**
     * Quantity being bought, separate from goodsNumber, which holds stock; nothing here checks
     * that it stays at or below stock.
     */
    protected Integer buyNum;   //购买商品的数量

    protected String discount; //折扣|否

    protected String goodsSn;   //商品sku

    protected Integer rankIntegral;     //会员参加积分计划

    protected Double marketPrice; //市场售价：1.00|否

    protected Integer isAloneSale;        //是否能单独销售

    protected String shopName;  //店铺名称

    protected Integer isOnSale;   //是否在前台销售|否

    protected Integer is24HoursDelivery;    //是否24小时配送

    protected Integer is7DaysRefund;   //是否7日退货

    protected String goodsImg; //商品详情图片

    protected String goodsThumb; //商品缩略图|否

    protected String goodsName; //商品名称|否

    protected Integer goodsNumber; //商品库存|否

    /**
     * 1 means reviewed per the field note; no other value is defined or enforced here.
     */
    protected Integer isCheck;    //是否审核，1：已审核

    protected Integer warnNumber;   //库存警告数量

    protected String oemCode; //oem渠道

    protected Double promotePrice; //促销价

    protected Integer isQualityGoods;     //是否优质商品

    protected Integer virtualSales;   //虚拟销量

    protected Integer isHot;  //是否热销

    protected Integer goodsId; //商品id|否

    protected Integer isShipping;    //是否需要配送

    protected Integer isNew;      //是否新品

    protected String goodsNameStyle;  //商品标题样式

    protected String catName; //分类名称|否

    /**
     * Returns null when never set; unboxing that into a primitive double throws
     * NullPointerException.
     */
    public Double getShopPrice() {
        return shopPrice;
    }

    /**
     * 本店售价：0.00
     *
     * @param shopPrice
     */
    public void setShopPrice(Double shopPrice) {
        // Accepts any value, including null, zero or a negative price, without checks.
        this.shopPrice = shopPrice;
    }

    public Integer getBrandId() {
        return brandId;
    }

    public void setBrandId(Integer brandId) {
        this.brandId = brandId;
    }

    public String getSupplierName() {
        return supplierName;
    }

    /**
     * 供应商名称
     *
     * @param supplierName
     */
    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public Integer getBonusTypeId() {
        return bonusTypeId;
    }

    public void setBonusTypeId(Integer bonusTypeId) {
        this.bonusTypeId = bonusTypeId;
    }

    public Integer getIsPromote() {
        return isPromote;
    }

    /**
     * 是否促销：
     *
     * @param isPromote
     */
    public void setIsPromote(Integer isPromote) {
        // Any Integer is accepted as the flag; the class assigns no meaning to particular values.
        this.isPromote = isPromote;
    }

    public Integer getAddTime() {
        return addTime;
    }

    /**
     * 加入时间
     *
     * @param addTime
     */
    public void setAddTime(Integer addTime) {
        this.addTime = addTime;
    }

    /**
     * Independent of supplierId despite the similar name; reading one never reflects writes to the
     * other.
     */
    public Integer getSuppliersId() {
        return suppliersId;
    }

    public void setSuppliersId(Integer suppliersId) {
        this.suppliersId = suppliersId;
    }

    public Integer getSupplierStatus() {
        return supplierStatus;
    }

    public void setSupplierStatus(Integer supplierStatus) {
        this.supplierStatus = supplierStatus;
    }

    public Double getGoodsWeight() {
        return goodsWeight;
    }

    /**
     * 商品重量
     *
     * @param goodsWeight
     */
    public void setGoodsWeight(Double goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public Integer getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(Integer goodsType) {
        this.goodsType = goodsType;
    }

    /**
     * Returns the text exactly as stored, with no date parsing or format check.
     */
    public String getPromoteStartDate() {
        return promoteStartDate;
    }

    /**
     * 促销开始日期
     *
     * @param promoteStartDate
     */
    public void setPromoteStartDate(String promoteStartDate) {
        this.promoteStartDate = promoteStartDate;
    }

    public String getGoodsDesc() {
        return goodsDesc;
    }

    /**
     * 商品详情
     *
     * @param goodsDesc
     */
    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    /**
     * Returns the stored String, possibly null, without converting it to a number.
     */
    public String getTotalOrder() {
        return totalOrder;
    }

    public void setTotalOrder(String totalOrder) {
        this.totalOrder = totalOrder;
    }

    /**
     * Reads only integral, never giveIntegral, even though both describe points given on purchase.
     */
    public Integer getIntegral() {
        return integral;
    }

    /**
     * 购买商品赠送的积分
     *
     * @param integral
     */
    public void setIntegral(Integer integral) {
        this.integral = integral;
    }

    public Integer getCatId() {
        return catId;
    }

    /**
     * 商品顶级分类ID
     *
     * @param catId
     */
    public void setCatId(Integer catId) {
        this.catId = catId;
    }

    public String getOriginalImg() {
        return originalImg;
    }

    /**
     * 商品原始图片
     *
     * @param originalImg
     */
    public void setOriginalImg(String originalImg) {
        this.originalImg = originalImg;
    }

    public String getGoodsBrief() {
        return goodsBrief;
    }

    /**
     * 商品简介
     *
     * @param goodsBrief
     */
    public void setGoodsBrief(String goodsBrief) {
        this.goodsBrief = goodsBrief;
    }

    public Integer getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(Integer lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public Integer getClickCount() {
        return clickCount;
    }

    public void setClickCount(Integer clickCount) {
        this.clickCount = clickCount;
    }

    public String getExtensionCode() {
        return extensionCode;
    }

    public void setExtensionCode(String extensionCode) {
        this.extensionCode = extensionCode;
    }

    public Integer getIsBest() {
        return isBest;
    }

    public void setIsBest(Integer isBest) {
        this.isBest = isBest;
    }

    public String getSellerNote() {
        return sellerNote;
    }

    /**
     * 店铺公告
     *
     * @param sellerNote
     */
    public void setSellerNote(String sellerNote) {
        this.sellerNote = sellerNote;
    }

    public Integer getIsReal() {
        return isReal;
    }

    public void setIsReal(Integer isReal) {
        this.isReal = isReal;
    }

    public Integer getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(Integer isDelete) {
        this.isDelete = isDelete;
    }

    /**
     * Null when unset; arithmetic such as buyNum * shopPrice unboxes both and throws
     * NullPointerException if either is null.
     */
    public Integer getBuyNum() {
        return buyNum;
    }

    public void setBuyNum(Integer buyNum) {
        this.buyNum = buyNum;
    }

    public String getDiscount() {
        return discount;
    }

    /**
     * 折扣
     *
     * @param discount
     */
    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getGoodsSn() {
        return goodsSn;
    }

    public void setGoodsSn(String goodsSn) {
        this.goodsSn = goodsSn;
    }

    public Integer getRankIntegral() {
        return rankIntegral;
    }

    public void setRankIntegral(Integer rankIntegral) {
        this.rankIntegral = rankIntegral;
    }

    public Double getMarketPrice() {
        return marketPrice;
    }

    /**
     * 市场售价：1.00
     *
     * @param marketPrice
     */
    public void setMarketPrice(Double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public Integer getIsAloneSale() {
        return isAloneSale;
    }

    public void setIsAloneSale(Integer isAloneSale) {
        this.isAloneSale = isAloneSale;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    public Integer getIsOnSale() {
        return isOnSale;
    }

    /**
     * 是否在前台销售
     *
     * @param isOnSale
     */
    public void setIsOnSale(Integer isOnSale) {
        this.isOnSale = isOnSale;
    }

    public Integer getIs24HoursDelivery() {
        return is24HoursDelivery;
    }

    public void setIs24HoursDelivery(Integer is24HoursDelivery) {
        this.is24HoursDelivery = is24HoursDelivery;
    }

    public Integer getIs7DaysRefund() {
        return is7DaysRefund;
    }

    public void setIs7DaysRefund(Integer is7DaysRefund) {
        this.is7DaysRefund = is7DaysRefund;
    }

    public String getGoodsThumb() {
        return goodsThumb;
    }

    public void setGoodsThumb(String goodsThumb) {
        this.goodsThumb = goodsThumb;
    }

    public String getGoodsName() {
        return goodsName;
    }

    /**
     * 商品名称
     *
     * @param goodsName
     */
    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * 商品库存
     *
     * @return 商品库存
     */
    public Integer getGoodsNumber() {
        // Returns stock as stored; it may be null, zero or negative, since setGoodsNumber performs
        // no check.
        return goodsNumber;
    }

    public void setGoodsNumber(Integer goodsNumber) {
        this.goodsNumber = goodsNumber;
    }

    public Integer getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(Integer isCheck) {
        this.isCheck = isCheck;
    }

    public Integer getWarnNumber() {
        return warnNumber;
    }

    /**
     * Stores the threshold without comparing it to goodsNumber; any warning logic lives outside
     * this class.
     */
    public void setWarnNumber(Integer warnNumber) {
        this.warnNumber = warnNumber;
    }

    public String getOemCode() {
        return oemCode;
    }

    public void setOemCode(String oemCode) {
        this.oemCode = oemCode;
    }

    public Double getPromotePrice() {
        return promotePrice;
    }

    /**
     * 促销价
     *
     * @param promotePrice
     */
    public void setPromotePrice(Double promotePrice) {
        this.promotePrice = promotePrice;
    }

    public Integer getIsQualityGoods() {
        return isQualityGoods;
    }

    public void setIsQualityGoods(Integer isQualityGoods) {
        this.isQualityGoods = isQualityGoods;
    }

    public Integer getVirtualSales() {
        return virtualSales;
    }

    public void setVirtualSales(Integer virtualSales) {
        this.virtualSales = virtualSales;
    }

    public Integer getIsHot() {
        return isHot;
    }

    public void setIsHot(Integer isHot) {
        this.isHot = isHot;
    }

    /**
     * Two Integer ids should be compared with equals, since == compares references, and boxed
     * values outside the cached range -128 to 127, such as 1000 and 1000, can compare false.
     */
    public Integer getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(Integer goodsId) {
        this.goodsId = goodsId;
    }

    public Integer getIsShipping() {
        return isShipping;
    }

    /**
     * 是否需要配送
     *
     * @param isShipping
     */
    public void setIsShipping(Integer isShipping) {
        this.isShipping = isShipping;
    }

    public Integer getIsNew() {
        return isNew;
    }

    public void setIsNew(Integer isNew) {
        this.isNew = isNew;
    }

    public String getGoodsNameStyle() {
        return goodsNameStyle;
    }

    /**
     * 商品标题样式
     *
     * @param goodsNameStyle
     */
    public void setGoodsNameStyle(String goodsNameStyle) {
        this.goodsNameStyle = goodsNameStyle;
    }

    public String getCatName() {
        return catName;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public String getPromoteEndDate() {
        return promoteEndDate;
    }

    /**
     * 促销结束日期
     *
     * @param promoteEndDate
     */
    public void setPromoteEndDate(String promoteEndDate) {
        this.promoteEndDate = promoteEndDate;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this object.
     */
    public List<String> getListImge() {
        return listImge;
    }

    /**
     * Keeps the caller's reference, so later changes the caller makes to that list show up here.
     */
    public void setListImge(List<String> listImge) {
        this.listImge = listImge;
    }

    /**
     * Separate from supplierName; both are plain strings with no link between them.
     */
    public String getProviderName() {
        return providerName;
    }

    public void setProviderName(String providerName) {
        this.providerName = providerName;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public Integer getGiveIntegral() {
        return giveIntegral;
    }

    public void setGiveIntegral(Integer giveIntegral) {
        this.giveIntegral = giveIntegral;
    }

    /**
     * Reads supplierId only; suppliersId may hold a different value.
     */
    public Integer getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(Integer supplierId) {
        this.supplierId = supplierId;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Integer sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    /**
     * 商品详情图片
     *
     * @param goodsImg
     */
    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    /**
     * Returns null until setRecId has been called.
     */
    public Integer getRecId() {
        return recId;
    }

    public void setRecId(Integer recId) {
        this.recId = recId;
    }
}
