/*
 * Holds one news article in full: text fields, counters and status flags as strings, a cover
 * image, an image list, a rich text body and related articles. Because statuses are strings, the
 * praise and collect states are read by comparing text.
 */
package com.calrilin.company.entity;

import java.util.List;

public class NewsDetailEntity {
    private String id;
    private String title;
    private String resume;
    private String createTime;
    private String browseNum;
    private String commentNum;
    private String praiseNum;
    private String praiseStatus;
    private String collectStatus;
    private String shareH5Url;
    private FjImagesEntity fjImages;
    private List<FjImagesEntity> imagesList;
    /**
     * Reuses the Content type nested in ImmigrantDetail for the body instead of a type of its own.
     */
    private ImmigrantDetail.Content richText;
    /**
     * Typed as this same class, so each related entry can carry its own newsList; code that walks
     * it recursively has to stop on null or empty lists.
     */
    private List<NewsDetailEntity> newsList;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getResume() {
        return resume;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getBrowseNum() {
        return browseNum;
    }

    public String getCommentNum() {
        return commentNum;
    }

    public String getPraiseNum() {
        return praiseNum;
    }

    public String getPraiseStatus() {
        return praiseStatus;
    }

    public String getCollectStatus() {
        return collectStatus;
    }

    public String getShareH5Url() {
        return shareH5Url;
    }

    public FjImagesEntity getFjImages() {
        return fjImages;
    }

    public List<FjImagesEntity> getImagesList() {
        return imagesList;
    }

    public ImmigrantDetail.Content getRichText() {
        return richText;
    }

    public List<NewsDetailEntity> getNewsList() {
        return newsList;
    }
}
