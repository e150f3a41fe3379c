/*
 * Summary form of a tour for list rows, holding a subset of TourDetailEntity's fields read-only
 * and without setters, so it is filled by direct field assignment. It is not Serializable, so it
 * cannot be put into an Intent whole.
 */
package com.calrilin.company.entity;

public class TourEntity {
    private String id;
    private String title;
    private String englishTitle;
    private String imgUrl;
    private String badgeImgUrl;
    private String city;
    private String tourPeriod;
    private String serviceCharge;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getEnglishTitle() {
        return englishTitle;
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

    public String getTourPeriod() {
        return tourPeriod;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }
}
