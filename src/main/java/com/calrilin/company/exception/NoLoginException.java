/*
 * Uses 1001, one of the codes BusinessExceptionMap maps to text.
 */
package com.calrilin.company.exception;

/**
 * 未登录（1001）
 */
public class NoLoginException extends BaseException {
    public NoLoginException(String message) {
        super("1001", message);
    }
}
