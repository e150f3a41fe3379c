/*
 * Holds one major with id, name and content; it is Serializable because
 * StudyDetail.StudyDetailEntity, also Serializable, keeps a list of these.
 */
package com.calrilin.company.entity;

import java.io.Serializable;

public class MajorEntity implements Serializable {
    private String id;
    private String majorName;
    private String majorContent;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMajorName() {
        return majorName;
    }

    public void setMajorName(String majorName) {
        this.majorName = majorName;
    }

    public String getMajorContent() {
        return majorContent;
    }
}
