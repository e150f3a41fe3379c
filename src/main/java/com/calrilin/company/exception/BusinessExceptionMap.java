/*
 * Static lookup from status code to user text, filled once when the class loads; codes missing
 * from the table, such as -1, -2, -3 and -98 used by the other exceptions, return null from
 * getStringValue.
 */
package com.calrilin.company.exception;

import java.util.HashMap;
import java.util.Map;

/**
 * 业务状态码对应的提示文字
 */
public class BusinessExceptionMap {
    private static final Map<String, String> MAP = new HashMap<>();

    static {
        MAP.put("1001", "请先登录");
        MAP.put("1004", "操作失败");
        MAP.put("1005", "参数错误");
        MAP.put("1009", "今天已经签到过了");
        MAP.put("9999", "系统异常，请稍后再试");
    }

    public static String getStringValue(String status) {
        return MAP.get(status);
    }
}
