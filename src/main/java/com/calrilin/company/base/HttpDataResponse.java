/*
 * Generic envelope for a server reply: a string status code, a message and a payload of type T,
 * all read through getters only.
 */
package com.calrilin.company.base;

/**
 * 服务器统一返回格式 {"code":"1","msg":"...","data":...}
 */
public class HttpDataResponse<T> {
    private String code;
    private String msg;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
