/*
 * Country record with an id, a name and an image URL. Unlike most entities here it has setters, so
 * app code can build or edit instances.
 */
package com.calrilin.company.entity;

public class CountryEntity {
    private String id;
    private String name;
    private String imgUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
