/*
 * Holds one story row for a list. Unlike the detail type it has setters for praiseNum and
 * isPraise, so those two values can be changed in place while every other field stays as loaded.
 */
package com.calrilin.company.entity;

public class ImmigrantStoryEntity {
    private String id;
    private String title;
    private CustomerEntity customer;
    private String praiseNum;
    private String isPraise;
    private FjImagesEntity fjImages;
    private String createTime;
    private String commentNum;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public CustomerEntity getCustomer() {
        return customer;
    }

    public String getPraiseNum() {
        return praiseNum;
    }

    /**
     * Takes the count as a string; nothing here checks that it is numeric.
     */
    public void setPraiseNum(String praiseNum) {
        this.praiseNum = praiseNum;
    }

    public String getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(String isPraise) {
        this.isPraise = isPraise;
    }

    public FjImagesEntity getFjImages() {
        return fjImages;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCommentNum() {
        return commentNum;
    }
}
