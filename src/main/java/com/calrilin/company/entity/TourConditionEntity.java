/*
 * Holds three lists of ConditionEntity for education type, tour period and sort type; any list
 * missing from the source is null, so callers check before iterating.
 */
package com.calrilin.company.entity;

import java.util.List;

public class TourConditionEntity {
    private List<ConditionEntity> educationTypeList;
    private List<ConditionEntity> tourPeriodList;
    private List<ConditionEntity> sortTypeList;

    public List<ConditionEntity> getEducationTypeList() {
        return educationTypeList;
    }

    public List<ConditionEntity> getTourPeriodList() {
        return tourPeriodList;
    }

    public List<ConditionEntity> getSortTypeList() {
        return sortTypeList;
    }
}
