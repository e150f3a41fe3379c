/*
 * Builds a fresh parameter map for each request. The stored token is added only when it is
 * non-empty, so logged-out requests carry no token key. Callers add their own entries to the
 * returned map.
 */
package com.calrilin.company.utils;

import android.util.ArrayMap;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;

/**
 * 请求的公共参数：登录后带上 token
 */
public class ParamUtil {

    public static ArrayMap<String, String> getParam() {
        ArrayMap<String, String> params = new ArrayMap<>();
        String token = SPUtils.getInstance().getString("SP_TOKEN");
        if (!StringUtils.isEmpty(token)) {
            params.put("token", token);
        }
        return params;
    }
}
