/*
 * Customer record kept in public mutable fields with no accessors; every value is a String except
 * the boolean signStatus.
 */
package com.calrilin.company.entity;

public class CustomerEntity {
    public String token;
    public String id;
    public String phone;
    public String headImg;
    public String nickName;
    public String roleType;
    public String storyNum;
    public String pointScore;
    public String commentNum;
    public String realName;
    public String idCard;
    public boolean signStatus;
}
