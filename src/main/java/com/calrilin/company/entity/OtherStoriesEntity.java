/*
 * Pairs a story id with one image; where a field sits in the class body has no effect on it.
 */
package com.calrilin.company.entity;

public class OtherStoriesEntity {
    private String id;

    public String getId() {
        return id;
    }

    private FjImagesEntity fjImages;

    public FjImagesEntity getFjImages() {
        return fjImages;
    }
}
