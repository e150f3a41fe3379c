/*
 * Read-only holder for one tour's detail: every field is text or a list, with a getter and no
 * setter or constructor, so values only arrive by direct field assignment, as a reflective
 * deserializer does. Because it is Serializable, the whole object can go into an Intent or Bundle,
 * and that also serializes imagesList and processList, so every element in them must be
 * serializable too. Coordinates, fees, period and status flags are all kept as strings, so a
 * caller that needs a number or a boolean has to parse them and handle null or malformed text
 * itself.
 */
package com.calrilin.company.entity;

import java.io.Serializable;
import java.util.List;

public class TourDetailEntity implements Serializable {
    private String id;
    private String title;
    private String englishTitle;
    private String resume;
    private String imgUrl;
    private String videoUrl;
    private String badgeImgUrl;
    private String shareH5Url;
    private String collectStatus;
    private String city;
    private String tourPeriod;
    private String tourSpot;
    private String learnObject;
    private String serviceCharge;
    private String educationType;
    /**
     * Latitude and longitude are strings, not doubles; parse both before building a map
     * coordinate, and expect null when a tour has no location.
     */
    private String latitude;
    private String longitude;
    private String recruitText;
    private String enrollText;
    private String curriculumText;
    private String curriculumImgUrl;
    private String payText;
    private String payImgUrl;
    private String costText;
    private String costImgUrl;
    private List<String> imagesList;
    /**
     * Uses the step type nested in HouseDetail, so a change to HouseDetail.Process also changes
     * how tour steps are read and serialized.
     */
    private List<HouseDetail.Process> processList;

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

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getBadgeImgUrl() {
        return badgeImgUrl;
    }

    public String getShareH5Url() {
        return shareH5Url;
    }

    public String getCollectStatus() {
        return collectStatus;
    }

    public String getCity() {
        return city;
    }

    public String getTourPeriod() {
        return tourPeriod;
    }

    public String getTourSpot() {
        return tourSpot;
    }

    public String getLearnObject() {
        return learnObject;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public String getEducationType() {
        return educationType;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getRecruitText() {
        return recruitText;
    }

    public String getEnrollText() {
        return enrollText;
    }

    public String getCurriculumText() {
        return curriculumText;
    }

    public String getCurriculumImgUrl() {
        return curriculumImgUrl;
    }

    public String getPayText() {
        return payText;
    }

    public String getPayImgUrl() {
        return payImgUrl;
    }

    public String getCostText() {
        return costText;
    }

    public String getCostImgUrl() {
        return costImgUrl;
    }

    public List<String> getImagesList() {
        return imagesList;
    }

    public List<HouseDetail.Process> getProcessList() {
        return processList;
    }
}
