/*
 * Status 9999 is mapped to user text by BusinessExceptionMap.
 */
package com.calrilin.company.exception;

/**
 * 系统错误（9999）
 */
public class SystemException extends BaseException {
    public SystemException(String message) {
        super("9999", message);
    }
}
