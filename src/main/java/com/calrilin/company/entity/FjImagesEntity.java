/*
 * Serializable holder of one image URL in a public field.
 */
package com.calrilin.company.entity;

import java.io.Serializable;

public class FjImagesEntity implements Serializable {
    public String imgUrl;
}
