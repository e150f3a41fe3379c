/*
 * Holds one item offered for points: id, image, name, prize and score, all strings read through
 * getters, so score must be parsed before any numeric comparison.
 */
package com.calrilin.company.entity;

public class IntegralGoodsEntity {
    private String id;
    private String imgUrl;
    private String scoreName;
    private String prize;
    private String score;

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getScoreName() {
        return scoreName;
    }

    public String getPrize() {
        return prize;
    }

    public String getScore() {
        return score;
    }
}
