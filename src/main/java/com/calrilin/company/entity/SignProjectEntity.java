/*
 * Carries only an id, read through a getter and null when not filled.
 */
package com.calrilin.company.entity;

public class SignProjectEntity {
    private String id;

    public String getId() {
        return id;
    }
}
