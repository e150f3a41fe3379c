/*
 * Carries a praise flag and a praise count, both as strings read through getters.
 */
package com.calrilin.company.entity;

public class PraiseEntity {
    private String praise;
    private String praiseNum;

    public String getPraise() {
        return praise;
    }

    public String getPraiseNum() {
        return praiseNum;
    }
}
