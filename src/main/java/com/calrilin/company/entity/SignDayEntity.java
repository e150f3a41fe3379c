/*
 * Holds one day's sign state and its date string; signStatus defaults to false when absent.
 */
package com.calrilin.company.entity;

public class SignDayEntity {
    private boolean signStatus;
    private String dateStr;

    public boolean isSignStatus() {
        return signStatus;
    }

    public String getDateStr() {
        return dateStr;
    }
}
