/*
 * Status -1 is absent from BusinessExceptionMap, so its lookup returns null.
 */
package com.calrilin.company.exception;

/**
 * 请求失败（-1）
 */
public class RequestException extends BaseException {
    public RequestException(String message) {
        super("-1", message);
    }
}
