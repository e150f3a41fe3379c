/*
 * Status -2, which BusinessExceptionMap does not map; not the same class as
 * java.util.concurrent.TimeoutException.
 */
package com.calrilin.company.exception;

/**
 * 请求超时（-2）
 */
public class TimeoutException extends BaseException {
    public TimeoutException(String message) {
        super("-2", message);
    }
}
