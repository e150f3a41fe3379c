/*
 * Holds one country's id and name with two image URLs, one for study and one for tour use, read
 * through getters.
 */
package com.calrilin.company.entity;

public class TourCountryEntity {
    private String id;
    private String countryName;
    private String studyImgUrl;
    private String tourImgUrl;

    public String getId() {
        return id;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getStudyImgUrl() {
        return studyImgUrl;
    }

    public String getTourImgUrl() {
        return tourImgUrl;
    }
}
