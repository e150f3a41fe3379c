/*
 * Holds one school row for lists: names, resume, images, city, type, rank, service charge, honor
 * title and education type, all strings. It is Serializable and is also a field type of
 * OrderEntity. rankNumber is a string, so sorting by rank needs parsing: a text sort puts "10"
 * before "2".
 */
package com.calrilin.company.entity;

import java.io.Serializable;

public class StudyEntity implements Serializable {
    private String id;
    private String title;
    private String englishTitle;
    private String resume;
    private String imgUrl;
    private String badgeImgUrl;
    private String city;
    private String schoolTypeName;
    private String rankNumber;
    private String serviceCharge;
    private String honorTitle;
    private String educationType;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getEnglishTitle() {
        return englishTitle;
    }

    public String getResume() {
        return resume;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getBadgeImgUrl() {
        return badgeImgUrl;
    }

    public String getCity() {
        return city;
    }

    public String getSchoolTypeName() {
        return schoolTypeName;
    }

    public String getRankNumber() {
        return rankNumber;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public String getHonorTitle() {
        return honorTitle;
    }

    public String getEducationType() {
        return educationType;
    }
}
