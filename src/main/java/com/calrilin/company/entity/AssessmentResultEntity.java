/*
 * Read-only result of an assessment: the matched ImmigrantEntity, a score, and the English level,
 * age and immigrant type requirement texts. The score is a String, so any comparison has to parse
 * it first.
 */
package com.calrilin.company.entity;

public class AssessmentResultEntity {
    private ImmigrantEntity immigrant;
    private String score;
    private String englishLevelRequired;
    private String ageRequired;
    private String immigrantTypeRequired;

    public ImmigrantEntity getImmigrant() {
        return immigrant;
    }

    public String getScore() {
        return score;
    }

    public String getEnglishLevelRequired() {
        return englishLevelRequired;
    }

    public String getAgeRequired() {
        return ageRequired;
    }

    public String getImmigrantTypeRequired() {
        return immigrantTypeRequired;
    }
}
