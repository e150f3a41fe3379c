/*
 * Pairs an id with a value string, both read-only through getters.
 */
package com.calrilin.company.entity;

public class SpeciesEntity {
    private String id;
    private String value;

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
