/*
 * Holds one team member's names and head image plus five order and partner counts. The counts are
 * separate strings; nothing here ties the unfulfilled counts to the totals, so any check that one
 * does not exceed the other has to parse and compare them explicitly.
 */
package com.calrilin.company.entity;

public class MyTeamEntity {
    private String nickName;
    private String realName;
    private String perUnFulfilOrderNumber;
    private String personalOrderNumber;
    private String parUnFulfilNumber;
    private String partnerOrderNumber;
    private String partnerSum;
    private String headImg;

    public String getNickName() {
        return nickName;
    }

    public String getRealName() {
        return realName;
    }

    public String getPerUnFulfilOrderNumber() {
        return perUnFulfilOrderNumber;
    }

    public String getPersonalOrderNumber() {
        return personalOrderNumber;
    }

    public String getParUnFulfilNumber() {
        return parUnFulfilNumber;
    }

    public String getPartnerOrderNumber() {
        return partnerOrderNumber;
    }

    public String getPartnerSum() {
        return partnerSum;
    }

    public String getHeadImg() {
        return headImg;
    }
}
