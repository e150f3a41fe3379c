/*
 * Read-only pair of a type and a title, both Strings.
 */
package com.calrilin.company.entity;

public class ConditionEntity {
    private String type;
    private String title;

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }
}
