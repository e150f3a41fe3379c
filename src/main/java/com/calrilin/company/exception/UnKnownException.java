/*
 * Status -3 is not in BusinessExceptionMap, so its lookup returns null.
 */
package com.calrilin.company.exception;

/**
 * 未知错误（-3）
 */
public class UnKnownException extends BaseException {
    public UnKnownException(String message) {
        super("-3", message);
    }
}
