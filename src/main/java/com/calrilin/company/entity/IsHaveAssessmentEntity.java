/*
 * Carries an assessment flag as a string and an id; neither is checked against the other.
 */
package com.calrilin.company.entity;

public class IsHaveAssessmentEntity {
    private String hasAssessment;
    private String id;

    public String getHasAssessment() {
        return hasAssessment;
    }

    public String getId() {
        return id;
    }
}
