/*
 * Read-only reply that holds only a string code and a message.
 */
package com.calrilin.company.entity;

public class CodeEntity {
    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
