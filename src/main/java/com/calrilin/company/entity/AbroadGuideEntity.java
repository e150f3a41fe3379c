/*
 * List item for an abroad guide with id, title, periods, duration, browse count and image URL as
 * read-only Strings. AbroadGuideDetailEntity has these fields plus video, praise data and content.
 */
package com.calrilin.company.entity;

public class AbroadGuideEntity {
    private String id;
    private String title;
    private String periods;
    private String duration;
    private String browseNum;
    private String imgUrl;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPeriods() {
        return periods;
    }

    public String getDuration() {
        return duration;
    }

    public String getBrowseNum() {
        return browseNum;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
