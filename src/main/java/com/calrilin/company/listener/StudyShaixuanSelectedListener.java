package com.calrilin.company.listener;

/**
 * 学习条件筛选接口
 */

public interface StudyShaixuanSelectedListener {
    /**
     *
     * @param majorId 专业Id
     * @param countryId 国家id
     * @param typeID 留学条件id
     * @param publishType 发布时间id
     * @param price  费用区间
     */
    void onStudyShaixuanSelected(String majorId, String countryId, String typeID, String publishType, String price);
}
