/*
 * Mutable carrier of a comment to be saved, with thirteen fields, each with a plain getter and
 * setter. No setter checks, trims or defaults its value, so every field may be null, including the
 * boxed Integer ones. Unboxing an unset Integer field to an int would throw NullPointerException.
 */
package com.selrorel.shop.provider.ro;

public class SaveCommentRo {
    /**
     * Boxed, so an unset comment id is null and not zero.
     */
    private Integer commentId;
    private Integer commentType;
    private String title;
    private Integer idValue;
    private String userName;
    private String content;
    private Integer commentRank;
    /**
     * Boxed, so null and 0 stay distinct values; the code here gives neither of them a meaning.
     */
    private Integer parentId;
    private String commentTag;
    /**
     * orderId is an Integer, while custGlobalId is a String of the same type as in the order-list
     * requests.
     */
    private Integer orderId;
    private String custGlobalId;
    private String imgUrl;
    /**
     * The last field; like the others, it is read and written only through its accessors.
     */
    private String oemCode;

    public Integer getCommentId() {
        return commentId;
    }

    public void setCommentId(Integer commentId) {
        this.commentId = commentId;
    }

    public Integer getCommentType() {
        return commentType;
    }

    public void setCommentType(Integer commentType) {
        this.commentType = commentType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Integer getIdValue() {
        return idValue;
    }

    public void setIdValue(Integer idValue) {
        this.idValue = idValue;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getCommentRank() {
        return commentRank;
    }

    public void setCommentRank(Integer commentRank) {
        this.commentRank = commentRank;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        this.parentId = parentId;
    }

    public String getCommentTag() {
        return commentTag;
    }

    public void setCommentTag(String commentTag) {
        this.commentTag = commentTag;
    }

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public String getCustGlobalId() {
        return custGlobalId;
    }

    public void setCustGlobalId(String custGlobalId) {
        this.custGlobalId = custGlobalId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getOemCode() {
        return oemCode;
    }

    public void setOemCode(String oemCode) {
        this.oemCode = oemCode;
    }
}
