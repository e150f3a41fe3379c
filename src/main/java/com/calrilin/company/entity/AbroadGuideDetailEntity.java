/*
 * Detail of one abroad guide item: title, image and video URLs, duration, periods, browse and
 * praise counts, the isPraise value and the content body. Every field, counts included, is a
 * read-only String, so callers parse numbers themselves.
 */
package com.calrilin.company.entity;

public class AbroadGuideDetailEntity {
    private String id;
    private String title;
    private String imgUrl;
    private String videoUrl;
    private String duration;
    private String periods;
    private String browseNum;
    private String praiseNum;
    private String isPraise;
    private String content;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getDuration() {
        return duration;
    }

    public String getPeriods() {
        return periods;
    }

    public String getBrowseNum() {
        return browseNum;
    }

    public String getPraiseNum() {
        return praiseNum;
    }

    public String getIsPraise() {
        return isPraise;
    }

    public String getContent() {
        return content;
    }
}
