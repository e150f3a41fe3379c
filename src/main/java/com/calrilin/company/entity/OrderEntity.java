/*
 * Holds one order: type id, contract status, customer name, time, two ids and five product fields
 * of different types. Each product getter is independent, and nothing here links typeId to which
 * product field is filled, so callers null-check the one they read.
 */
package com.calrilin.company.entity;

public class OrderEntity {
    private String typeId;
    private String contractStatus;
    private String customerName;
    private String createTime;
    private String customerProductId;
    private String sourceId;
    private ImmigrantEntity immigrant;
    private HouseEntity properties;
    private StudyEntity studyAbroad;
    /**
     * Typed as a class nested in VisaDetail, unlike the other product fields.
     */
    private VisaDetail.VisaDetailEntity visa;
    private TourDetailEntity studyTour;

    public String getTypeId() {
        return typeId;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCustomerProductId() {
        return customerProductId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public ImmigrantEntity getImmigrant() {
        return immigrant;
    }

    public HouseEntity getProperties() {
        return properties;
    }

    public StudyEntity getStudyAbroad() {
        return studyAbroad;
    }

    public VisaDetail.VisaDetailEntity getVisa() {
        return visa;
    }

    public TourDetailEntity getStudyTour() {
        return studyTour;
    }
}
