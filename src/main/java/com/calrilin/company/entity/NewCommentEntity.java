/*
 * Holds one comment entry: two name fields, time, content, a title and two URL strings.
 * commentName and authorName are kept apart, and either may be null on its own.
 */
package com.calrilin.company.entity;

public class NewCommentEntity {
    private String id;
    private String commentName;
    private String createTime;
    private String content;
    private String authorName;
    private String title;
    private String commentUrl;
    private String imgUrl;

    public String getCommentName() {
        return commentName;
    }

    public String getId() {
        return id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getTitle() {
        return title;
    }

    public String getCommentUrl() {
        return commentUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
