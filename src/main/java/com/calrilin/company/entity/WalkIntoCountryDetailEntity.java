/*
 * Read-only detail of one country article: id, title, image url and content text, with no setters,
 * so it is filled by direct field assignment.
 */
package com.calrilin.company.entity;

public class WalkIntoCountryDetailEntity {
    private String id;

    public String getId() {
        return id;
    }

    private String title;
    private String imgUrl;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getContent() {
        return content;
    }
}
