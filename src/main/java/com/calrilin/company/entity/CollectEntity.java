/*
 * Read-only reply that carries a single collectStatus value as a String.
 */
package com.calrilin.company.entity;

public class CollectEntity {
    private String collectStatus;

    public String getCollectStatus() {
        return collectStatus;
    }
}
