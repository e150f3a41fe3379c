/*
 * Status 1009 matches an entry in BusinessExceptionMap, which gives its text.
 */
package com.calrilin.company.exception;

/**
 * 重复签到（1009）
 */
public class SignRepeatException extends BaseException {
    public SignRepeatException(String message) {
        super("1009", message);
    }
}
