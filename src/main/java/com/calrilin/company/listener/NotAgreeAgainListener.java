package com.calrilin.company.listener;

/**
 * 不同意招生简章第二次弹窗接口
 */

public interface NotAgreeAgainListener {

    /**
     * 再想想
     */
    void thinkAgain();

    /**
     * 依然不同意招生简章
     */
    void notAgreeAgain();
}
