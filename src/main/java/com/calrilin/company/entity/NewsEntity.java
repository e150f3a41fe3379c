/*
 * Holds one news row for a list: id, title, resume, time, comment count and a single cover image;
 * it carries no image list or body, unlike NewsDetailEntity.
 */
package com.calrilin.company.entity;

public class NewsEntity {
    private String id;
    private String title;
    private String resume;
    private String createTime;
    private String commentNum;
    private FjImagesEntity fjImages;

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

    public String getCommentNum() {
        return commentNum;
    }

    public FjImagesEntity getFjImages() {
        return fjImages;
    }
}
