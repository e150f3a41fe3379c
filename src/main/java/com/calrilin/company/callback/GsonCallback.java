/*
 * Parses the response body as JSON and turns every "code" other than "1" into a typed exception;
 * otherwise Gson deserializes the whole body into the type argument captured at construction. The
 * thrown exceptions reach onError through OkGo.
 */
package com.calrilin.company.callback;

import com.calrilin.company.exception.BaseException;
import com.calrilin.company.exception.FailureException;
import com.calrilin.company.exception.NoLoginException;
import com.calrilin.company.exception.ParamException;
import com.calrilin.company.exception.SignRepeatException;
import com.calrilin.company.exception.SkipException;
import com.calrilin.company.exception.SystemException;
import com.google.gson.Gson;
import com.google.gson.internal.$Gson$Types;
import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

import org.json.JSONObject;

public abstract class GsonCallback<T> extends AbsCallback<T> {
    private Type type;

    public GsonCallback() {
        // Must be built through a subclass that fixes T, such as an anonymous one; the direct
        // superclass's first type argument is taken, and a raw superclass throws "Missing type
        // parameter."
        type = getSuperclassTypeParameter(getClass());
    }

    /**
     * 通过反射获得定义Class时声明的父类的范型参数的类型
     *
     * @param subclazz
     * @return
     */
    private static Type getSuperclassTypeParameter(Class<?> subclazz) {
        Type superclass = subclazz.getGenericSuperclass();
        if (superclass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        ParameterizedType parameterized = (ParameterizedType) superclass;
        return $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }

    @Override
    public T convertResponse(Response response) throws Throwable {
        // The body can be read only once, so this one string feeds both the status check and the
        // Gson parse.
        String responseStr = response.body().string();
        JSONObject object = new JSONObject(responseStr);
        // getString throws if "code" or "msg" is absent, so even a success reply needs both
        // fields.
        String status = object.getString("code");
        String message = object.getString("msg");
        if ("1004".equals(status)) {
            throw new FailureException(message);
        } else if ("1005".equals(status)) {
            throw new ParamException(message);
        } else if ("1001".equals(status)) {
            throw new NoLoginException(message);
        } else if ("9999".equals(status)) {
            throw new SystemException(message);
        } else if ("-98".equals(status)) {
            throw new SkipException(message);
        }else if ("1009".equals(status)) {
            throw new SignRepeatException(message);
        }
         else if (!"1".equals(status)) {
            // An unlisted code such as "1002" becomes a plain BaseException carrying that status
            // for lookup downstream.
            throw new BaseException(status, message);
        }
        // T must model the full envelope, code and msg included, since the whole body is parsed.
        return new Gson().fromJson(responseStr, type);
    }

    @Override
    public void onError(com.lzy.okgo.model.Response<T> response) {
    }

}
