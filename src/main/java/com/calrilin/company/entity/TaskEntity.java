/*
 * Holds one task's image id, title, description, point amount, action label and completion flag.
 * Every field has a setter, so instances are built in code rather than only filled from outside.
 */
package com.calrilin.company.entity;

public class TaskEntity {
    private int imgId;
    private String title;
    private String describe;
    private String integralNum;
    private String doName;
    private boolean complete;

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getIntegralNum() {
        return integralNum;
    }

    public void setIntegralNum(String integralNum) {
        this.integralNum = integralNum;
    }

    public String getDoName() {
        return doName;
    }

    public void setDoName(String doName) {
        this.doName = doName;
    }

    public boolean isComplete() {
        return complete;
    }

    /**
     * complete starts false, so a task reads as incomplete until this is called with true.
     */
    public void setComplete(boolean complete) {
        this.complete = complete;
    }
}
