/*
 * Drives the phone-number change screen by sending one HTTP request per step to the customer
 * endpoints and reporting back through the attached view. Each method starts from the shared
 * parameter map from ParamUtil, adds its own fields, and sends it with OkGo; the response is
 * parsed as an HttpDataResponse wrapping a String. On success the wrapped data string goes to that
 * step's view callback; on failure only the error message goes to the view's onError. Every
 * request is tagged with the view, so requests can be cancelled by that tag.
 */
package com.calrilin.company.module.me.presenter;

import android.util.ArrayMap;

import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.me.iview.ChangePhoneView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class ChangePhonePresenter extends BasePresenter<ChangePhoneView> {

    /**
     * Sends a GET, so the phone parameter travels in the query string; the other two steps in this
     * presenter use POST.
     */
    public void getOldPhoneVerifyCode(String phone) {
        ArrayMap paramsMap = ParamUtil.getParam();
        paramsMap.put("phone", phone);
        OkGo.<HttpDataResponse<String>>get("https://app.company.example/app/customer/getOldPhoneVerifyCode")
                .params(paramsMap)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<String>>(viewer) {
                    @Override
                    public void _onSuccess(Response<HttpDataResponse<String>> response) {
                        // Only the data field of the response wrapper is passed on; any other
                        // fields of the body are dropped here.
                        String msg = response.body().getData();
                        viewer.onGetOldPhoneVerifyCode(msg);
                    }

                    @Override
                    public void _onError(BaseException e, String msg) {
                        viewer.onError(msg);
                    }
                });
    }

    /**
     * The code is sent under the key verifyCode, the same key the new-phone step uses, while the
     * number goes under oldPhone.
     */
    public void postCheckOldPhone(String oldPhone, String phoneVerifyCode) {
        ArrayMap paramsMap = ParamUtil.getParam();
        paramsMap.put("oldPhone", oldPhone);
        paramsMap.put("verifyCode", phoneVerifyCode);
        OkGo.<HttpDataResponse<String>>post("https://app.company.example/app/customer/checkOldPhone")
                .params(paramsMap)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<String>>(viewer) {
                    @Override
                    public void _onSuccess(Response<HttpDataResponse<String>> response) {
                        String msg = response.body().getData();
                        viewer.onPostCheckOldPhone(msg);
                    }

                    @Override
                    public void _onError(BaseException e, String msg) {
                        viewer.onError(msg);
                    }
                });
    }

    /**
     * Mirrors the old-phone check but posts the number under newPhone and reports the result
     * through onPostChangeNewPhone.
     */
    public void postChangeNewPhone(String newPhone, String phoneVerifyCode) {
        ArrayMap paramsMap = ParamUtil.getParam();
        paramsMap.put("newPhone", newPhone);
        paramsMap.put("verifyCode", phoneVerifyCode);
        OkGo.<HttpDataResponse<String>>post("https://app.company.example/app/customer/changeNewPhone")
                .params(paramsMap)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<String>>(viewer) {
                    @Override
                    public void _onSuccess(Response<HttpDataResponse<String>> response) {
                        String msg = response.body().getData();
                        viewer.onPostChangeNewPhone(msg);
                    }

                    @Override
                    public void _onError(BaseException e, String msg) {
                        viewer.onError(msg);
                    }
                });
    }
}
