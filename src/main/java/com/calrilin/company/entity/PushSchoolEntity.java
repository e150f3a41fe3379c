/*
 * Holds one entry made of a type id, a project name and a nested ProjectInfo with school-style
 * fields, read through getters.
 */
package com.calrilin.company.entity;

import java.io.Serializable;

public class PushSchoolEntity implements Serializable {
    private String typeId;
    private String projectName;
    private ProjectInfo projectInfo;

    public String getTypeId() {
        return typeId;
    }

    public String getProjectName() {
        return projectName;
    }

    public ProjectInfo getProjectInfo() {
        return projectInfo;
    }

    /**
     * Must be Serializable because it is a field of the Serializable outer type; its public fields
     * can be changed by any holder.
     */
    public static class ProjectInfo implements Serializable {
        public String id;
        public String title;
        public String englishTitle;
        public String resume;
        public String imgUrl;
        public String badgeImgUrl;
        public String city;
        public String rankNumber;
        public String schoolTypeName;
        public String tourPeriod;
    }
}
