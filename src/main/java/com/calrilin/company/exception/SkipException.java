/*
 * Status -98 has no BusinessExceptionMap entry, so getStringValue returns null.
 */
package com.calrilin.company.exception;

/**
 * 跳过（-98）
 */
public class SkipException extends BaseException {
    public SkipException(String message) {
        super("-98", message);
    }
}
