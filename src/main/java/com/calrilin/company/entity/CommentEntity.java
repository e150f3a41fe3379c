/*
 * One comment: its id, the commenter as a CustomerEntity, the creation time, the text and
 * isPraise.
 */
package com.calrilin.company.entity;

public class CommentEntity {
    private String id;
    private CustomerEntity fjCustomerSafe;
    private String createTime;
    private String content;
    private String isPraise;

    public String getId() {
        return id;
    }

    public CustomerEntity getFjCustomerSafe() {
        return fjCustomerSafe;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }

    public String getIsPraise() {
        return isPraise;
    }

    /**
     * This is the only setter, so isPraise can be changed in place on a comment that is already
     * loaded.
     */
    public void setIsPraise(String isPraise) {
        this.isPraise = isPraise;
    }
}
