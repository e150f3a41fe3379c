/*
 * Holds one Info of update data; versionCode is the only int, while isCompel and the rest stay
 * plain text.
 */
package com.calrilin.company.entity;

public class UpdateVersionEntity {
    private Info info;

    public Info getInfo() {
        return info;
    }

    public static class Info {
        public int versionCode;
        public String systemVersion;
        public String illustrate;
        public String isCompel;
        public String url;
    }
}
