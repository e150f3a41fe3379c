/*
 * Wraps one page of items of type T with a total count and a next-page flag.
 */
package com.calrilin.company.entity;

import java.util.List;

public class PagingListEntity<T> {
    private List<T> list;
    private int total;
    private boolean hasNextPage;

    public List<T> getList() {
        return list;
    }

    /**
     * Only the list can be replaced; total and hasNextPage keep the values they were filled with,
     * which default to 0 and false.
     */
    public void setList(List<T> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }
}
