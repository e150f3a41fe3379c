/*
 * One banner record with url, relateProduct, typeId, sourceId, path and a start and end color, all
 * read-only Strings. The colors stay text, so anything that draws them has to parse them first.
 */
package com.calrilin.company.entity;

public class BannerEntity {
    private String url;
    private String relateProduct;
    private String typeId;
    private String sourceId;
    private String path;
    private String startColor;
    private String endColor;

    public String getUrl() {
        return url;
    }

    public String getRelateProduct() {
        return relateProduct;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getPath() {
        return path;
    }

    public String getStartColor() {
        return startColor;
    }

    public String getEndColor() {
        return endColor;
    }
}
