/*
 * Holds two flat lists of ConditionEntity and a list of Shaixuan groups, read through getters.
 */
package com.calrilin.company.entity;

import java.util.List;

public class StudyConditionEntity {
    private List<ConditionEntity> educationTypeList;
    private List<ConditionEntity> studyMajorList;
    private List<Shaixuan> screenList;

    public List<ConditionEntity> getEducationTypeList() {
        return educationTypeList;
    }

    public List<ConditionEntity> getStudyMajorList() {
        return studyMajorList;
    }

    public List<Shaixuan> getScreenList() {
        return screenList;
    }

    /**
     * Each group pairs a title with its own list of ConditionEntity; the fields are public and
     * have no getters.
     */
    public static class Shaixuan {
        public String title;
        public List<ConditionEntity> list;
    }
}
