/*
 * Holds one lawyer row for a list: identity, profile text, handled country and two counters. heat
 * and consultationNum are strings, so sorting or summing them needs parsing first, and a
 * non-numeric value would fail at that parse rather than here. No setters exist, so instances are
 * filled by reflection or deserialization.
 */
package com.calrilin.company.entity;

public class LawyerEntity {
    private String id;
    private String url;
    private String name;
    private String nameEnglish;
    private String nationality;
    private String designation;
    private String introduction;
    private String handleCountry;
    private String heat;
    private String consultationNum;

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getNameEnglish() {
        return nameEnglish;
    }

    public String getNationality() {
        return nationality;
    }

    public String getDesignation() {
        return designation;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getHandleCountry() {
        return handleCountry;
    }

    public String getHeat() {
        return heat;
    }

    public String getConsultationNum() {
        return consultationNum;
    }
}
