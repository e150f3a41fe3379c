/*
 * Checked exception that pairs a status code with the message; each subclass fixes the code, which
 * getStatus returns.
 */
package com.calrilin.company.exception;

/**
 * 业务异常基类：服务器返回的状态码和信息
 */
public class BaseException extends Exception {
    private String status;

    public BaseException(String status, String message) {
        super(message);
        this.status = status;
    }

    public String getStatus() {
        return status;
    }
}
