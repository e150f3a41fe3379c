/*
 * Carries 1004, so BusinessExceptionMap.getStringValue finds a message for it.
 */
package com.calrilin.company.exception;

/**
 * 操作失败（1004）
 */
public class FailureException extends BaseException {
    public FailureException(String message) {
        super("1004", message);
    }
}
