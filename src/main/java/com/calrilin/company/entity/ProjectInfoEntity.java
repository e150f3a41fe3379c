/*
 * Holds a flat set of project fields that span several kinds of item, from handlePeriod and
 * houseRoom to visaTypeMsg and tourPeriod. Nothing here says which fields apply to a given record,
 * so fields that do not apply read as null and callers must skip them.
 */
package com.calrilin.company.entity;

public class ProjectInfoEntity {
    private String title;
    private String serviceCharge;
    private String identity;
    private String liveRequired;
    private String handlePeriod;
    private String bargainTime;
    /**
     * houseRoom is a string, not a count, so any numeric use parses it first.
     */
    private String houseRoom;
    private String bargainStandard;
    private String educationType;
    private String honorTitle;
    private String visaTypeMsg;
    private String stayPeriod;
    private String tourPeriod;

    public String getTitle() {
        return title;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public String getIdentity() {
        return identity;
    }

    public String getLiveRequired() {
        return liveRequired;
    }

    public String getHandlePeriod() {
        return handlePeriod;
    }

    public String getBargainTime() {
        return bargainTime;
    }

    public String getHouseRoom() {
        return houseRoom;
    }

    public String getBargainStandard() {
        return bargainStandard;
    }

    public String getEducationType() {
        return educationType;
    }

    public String getHonorTitle() {
        return honorTitle;
    }

    public String getVisaTypeMsg() {
        return visaTypeMsg;
    }

    public String getStayPeriod() {
        return stayPeriod;
    }

    public String getTourPeriod() {
        return tourPeriod;
    }
}
