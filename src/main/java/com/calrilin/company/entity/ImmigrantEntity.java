/*
 * Holds one immigration product record as strings plus a nested country object, read through
 * getters only. No constructor or setter assigns the private fields, so they can only be filled by
 * reflection or deserialization, and any field the source leaves out reads back as null.
 */
package com.calrilin.company.entity;

import java.io.Serializable;

public class ImmigrantEntity implements Serializable {
    private String id;
    private String imgUrl;
    private String title;
    private String handlePeriod;
    private String moneyRequired;
    private String identity;
    private String serviceCharge;
    private String resume;
    private String immigrantTypeMsg;
    private FjCountry fjCountry;

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getHandlePeriod() {
        return handlePeriod;
    }

    public String getMoneyRequired() {
        return moneyRequired;
    }

    public String getIdentity() {
        return identity;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public String getResume() {
        return resume;
    }

    public String getImmigrantTypeMsg() {
        return immigrantTypeMsg;
    }

    public FjCountry getFjCountry() {
        return fjCountry;
    }

    /**
     * Must stay Serializable: serializing an ImmigrantEntity whose fjCountry is non-null also
     * writes this object, and it would throw NotSerializableException otherwise.
     */
    public static class FjCountry implements Serializable {
        public String name;
        public String imgUrl;
    }
}
