/*
 * Holds one course entry: id, title, resume, image, label, share URL, collection state and count,
 * and four descriptive text fields. Everything is a string read through a getter, so collectStatus
 * is compared as text and collectionNum parsed before any arithmetic. Fields the source omits read
 * as null.
 */
package com.calrilin.company.entity;

public class OnlineTeachEntity {
    private String id;
    private String title;
    private String resume;
    private String imgUrl;
    private String label;
    private String shareH5Url;
    private String collectStatus;
    private String collectionNum;
    private String courseqNature;
    private String learnObject;
    private String courseSpot;
    private String textContent;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getResume() {
        return resume;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLabel() {
        return label;
    }

    public String getShareH5Url() {
        return shareH5Url;
    }

    public String getCollectStatus() {
        return collectStatus;
    }

    public String getCollectionNum() {
        return collectionNum;
    }

    /**
     * Renaming the field changes the name a reflection-based filler looks for, so the spelling
     * courseqNature has to match the incoming data.
     */
    public String getCourseqNature() {
        return courseqNature;
    }

    public String getLearnObject() {
        return learnObject;
    }

    public String getCourseSpot() {
        return courseSpot;
    }

    public String getTextContent() {
        return textContent;
    }
}
