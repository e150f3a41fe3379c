/*
 * Holds three score totals as strings; none is derived from the others here, so any relation among
 * them depends on what fills them.
 */
package com.calrilin.company.entity;

public class IntegralNumEntity {
    private String customerScore;
    private String useScore;
    private String totalScore;

    public String getCustomerScore() {
        return customerScore;
    }

    public String getUseScore() {
        return useScore;
    }

    public String getTotalScore() {
        return totalScore;
    }
}
