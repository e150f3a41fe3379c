/*
 * List-row form of a visa: id, title, image, and the handling period, interview and type text that
 * VisaDetail.VisaDetailEntity also carries, read-only without setters. It is not Serializable, so
 * it cannot be put into an Intent whole.
 */
package com.calrilin.company.entity;

public class VisaEntity {
    private String id;
    private String title;
    private String imgUrl;
    private String handlePeriod;
    private String interviewRequired;
    private String visaTypeMsg;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getHandlePeriod() {
        return handlePeriod;
    }

    public String getInterviewRequired() {
        return interviewRequired;
    }

    public String getVisaTypeMsg() {
        return visaTypeMsg;
    }
}
