/*
 * Holds the full view of one story: text, author, counters, images and related stories, all
 * read-only through getters. Counts and the praise flag are strings, so callers parse or compare
 * them as text.
 */
package com.calrilin.company.entity;

import java.util.List;

public class ImmigrantStoryDetailEntity {
    private String id;
    private String title;
    private String content;
    private String createTime;
    private CustomerEntity customer;
    private String praiseNum;
    private String isPraise;
    private String commentNum;
    private List<FjImagesEntity> imagesList;
    private List<OtherStoriesEntity> otherStories;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public CustomerEntity getCustomer() {
        return customer;
    }

    public String getPraiseNum() {
        return praiseNum;
    }

    public String getIsPraise() {
        return isPraise;
    }

    public String getCommentNum() {
        return commentNum;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller's changes show up in this
     * entity; it is null when the source had no images.
     */
    public List<FjImagesEntity> getImagesList() {
        return imagesList;
    }

    public List<OtherStoriesEntity> getOtherStories() {
        return otherStories;
    }
}
