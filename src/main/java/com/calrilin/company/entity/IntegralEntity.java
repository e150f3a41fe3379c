/*
 * Holds a points summary with a list of per-day sign entries and three status flags. The boolean
 * flags default to false when the source leaves them out, while the string fields and the list
 * default to null.
 */
package com.calrilin.company.entity;

import java.util.List;

public class IntegralEntity {
    private String point;
    private String signNum;
    private String nextSignPoint;
    private List<DateList> dateList;
    private boolean signStatus;
    private boolean commentStatus;
    private boolean perfectStatus;

    public String getPoint() {
        return point;
    }

    public String getSignNum() {
        return signNum;
    }

    public String getNextSignPoint() {
        return nextSignPoint;
    }

    public List<DateList> getDateList() {
        return dateList;
    }

    public boolean isSignStatus() {
        return signStatus;
    }

    public boolean isCommentStatus() {
        return commentStatus;
    }

    public boolean isPerfectStatus() {
        return perfectStatus;
    }

    /**
     * Has the same two fields as SignDayEntity but is a separate type, so values do not convert
     * between the two.
     */
    public static class DateList {
        public boolean signStatus;
        public String dateStr;
    }
}
