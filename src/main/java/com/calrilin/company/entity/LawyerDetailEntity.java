/*
 * Holds one lawyer's profile with a list of process entries, each a title and content pair, read
 * through getters only.
 */
package com.calrilin.company.entity;

import java.util.List;

public class LawyerDetailEntity {
    private String url;
    private String name;
    private String nameEnglish;
    private String nationality;
    private String designation;
    private String introduction;
    private List<ProcessList> processList;

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getNameEnglish() {
        return nameEnglish;
    }

    public String getNationality() {
        return nationality;
    }

    public String getDesignation() {
        return designation;
    }

    public String getIntroduction() {
        return introduction;
    }

    public List<ProcessList> getProcessList() {
        return processList;
    }

    /**
     * Has public mutable fields and no getters, so any holder of the list can change an entry
     * directly.
     */
    public static class ProcessList {
        public String title;
        public String content;
    }
}
