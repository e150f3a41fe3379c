/*
 * Holds one message: id, title, time, content and a read flag. isRead is a string, so a read check
 * compares text rather than testing a boolean.
 */
package com.calrilin.company.entity;

public class MessageEntity {
    private String id;
    private String title;
    private String createTime;
    private String content;
    private String isRead;

    public String getTitle() {
        return title;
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

    public String getIsRead() {
        return isRead;
    }
}
