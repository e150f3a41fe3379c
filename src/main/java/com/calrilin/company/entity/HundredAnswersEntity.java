/*
 * List item with the same fields as HundredAnswersDetailEntity except content, all read-only
 * Strings.
 */
package com.calrilin.company.entity;

public class HundredAnswersEntity {
    private String id;
    private String imgUrl;
    private String readNumber;
    private String title;
    private String resume;

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getReadNumber() {
        return readNumber;
    }

    public String getTitle() {
        return title;
    }

    public String getResume() {
        return resume;
    }
}
