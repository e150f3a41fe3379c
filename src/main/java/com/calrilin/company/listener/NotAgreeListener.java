package com.calrilin.company.listener;

/**
 * 不同意招生简章第一次弹窗接口
 */

public interface NotAgreeListener {

    /**
     * 同意招生简章
     */
    void agree();

    /**
     * 不同意招生简章
     */
    void notAgree();
}
