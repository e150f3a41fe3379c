/*
 * List item for a house: id, title, one cover image, area, rooms, price, limit and bargain data,
 * feature, service charge and resume, all read-only. It is Serializable, and every field is a
 * String or an FjImagesEntity, which is Serializable too.
 */
package com.calrilin.company.entity;

import java.io.Serializable;

public class HouseEntity implements Serializable {
    private String id;
    private String title;
    /**
     * A single FjImagesEntity, whereas HouseDetail's HouseDetailEntity holds a list of them.
     */
    private FjImagesEntity fjImages;
    private String area;
    private String houseRoom;
    /**
     * The price stays text, so any numeric use has to parse it.
     */
    private String price;
    private String propertyLimitMsg;
    private String bargainTime;
    private String bargainStandard;
    private String feature;
    private String serviceCharge;
    private String resume;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public FjImagesEntity getFjImages() {
        return fjImages;
    }

    public String getArea() {
        return area;
    }

    public String getHouseRoom() {
        return houseRoom;
    }

    public String getPrice() {
        return price;
    }

    public String getPropertyLimitMsg() {
        return propertyLimitMsg;
    }

    public String getBargainTime() {
        return bargainTime;
    }

    public String getBargainStandard() {
        return bargainStandard;
    }

    public String getFeature() {
        return feature;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public String getResume() {
        return resume;
    }
}
