package com.calrilin.company.listener;

/**
 * 提交身份证
 */

public interface SubmitLawyerIdListener {

    /**
     * @param lawyerId 身份证id
     */
    void submitLawyerId(String lawyerId);
}
