/*
 * Holds one invited person's names, phone, creation time and head image, all strings with getters
 * only, so they are filled by reflection or deserialization and read as null when absent.
 */
package com.calrilin.company.entity;

public class MyInviteEntity {
    private String nickName;
    private String realName;
    private String phone;
    private String createTime;
    private String headImg;

    public String getNickName() {
        return nickName;
    }

    public String getRealName() {
        return realName;
    }

    public String getPhone() {
        return phone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getHeadImg() {
        return headImg;
    }
}
