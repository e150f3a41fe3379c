/*
 * Wraps a list of progress entries; getList returns null when no list was filled.
 */
package com.calrilin.company.entity;

import java.util.List;

public class OrderProgessListEntity {
    private List<OrderProgressEntity> list;

    public List<OrderProgressEntity> getList() {
        return list;
    }
}
