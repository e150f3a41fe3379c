/*
 * Status 1005 has a matching entry in BusinessExceptionMap's table.
 */
package com.calrilin.company.exception;

/**
 * 参数错误（1005）
 */
public class ParamException extends BaseException {
    public ParamException(String message) {
        super("1005", message);
    }
}
