/*
 * Holds an outer title, content and image plus two lists. Every field has a setter, so instances
 * can be assembled in code. Because it is Serializable, every object reached through its lists
 * must be serializable too.
 */
package com.calrilin.company.entity;

import java.io.Serializable;
import java.util.List;

public class StudyAdvantageEntity implements Serializable {
    private String outTitle;
    private String outContent;
    private String outImgUrl;
    private List<StudyDetail.StudyFile> studyFiles;
    private List<ImmigrantDetail.ProductFee> productFeeList;

    public String getOutTitle() {
        return outTitle;
    }

    public void setOutTitle(String outTitle) {
        this.outTitle = outTitle;
    }

    public String getOutContent() {
        return outContent;
    }

    public void setOutContent(String outContent) {
        this.outContent = outContent;
    }

    public String getOutImgUrl() {
        return outImgUrl;
    }

    public void setOutImgUrl(String outImgUrl) {
        this.outImgUrl = outImgUrl;
    }

    public List<StudyDetail.StudyFile> getStudyFiles() {
        return studyFiles;
    }

    /**
     * Stores the given list reference without copying, so later changes to that list show up here.
     */
    public void setStudyFiles(List<StudyDetail.StudyFile> studyFiles) {
        this.studyFiles = studyFiles;
    }

    public List<ImmigrantDetail.ProductFee> getProductFeeList() {
        return productFeeList;
    }

    /**
     * Works the same way: the list is stored as passed, and null is accepted.
     */
    public void setProductFeeList(List<ImmigrantDetail.ProductFee> productFeeList) {
        this.productFeeList = productFeeList;
    }
}
