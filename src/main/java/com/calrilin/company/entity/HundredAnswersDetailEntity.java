/*
 * Detail of one answers item: id, title, resume, image URL, read count and content body. All of
 * these are read-only Strings, so the read count is text too.
 */
package com.calrilin.company.entity;

public class HundredAnswersDetailEntity {
    private String id;
    private String title;
    private String resume;
    private String imgUrl;
    private String readNumber;
    private String content;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getResume() {
        return resume;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getReadNumber() {
        return readNumber;
    }

    public String getContent() {
        return content;
    }
}
