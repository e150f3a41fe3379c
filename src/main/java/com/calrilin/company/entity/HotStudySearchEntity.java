/*
 * Read-only id and title pair for a hot study search entry.
 */
package com.calrilin.company.entity;

public class HotStudySearchEntity {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
