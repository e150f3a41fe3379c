/*
 * Holds one point change entry: remark, time, change type and amount, all strings; changeType is
 * kept as given and never applied to point here.
 */
package com.calrilin.company.entity;

public class IntegralRecordEntity {
    private String remark;
    private String createTime;
    private String changeType;
    private String point;

    public String getRemark() {
        return remark;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getChangeType() {
        return changeType;
    }

    public String getPoint() {
        return point;
    }
}
