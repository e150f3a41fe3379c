/*
 * Sends the login screen's network requests through OkGo and hands the results back to the
 * attached VerifyCodeView. Each method starts from the map returned by ParamUtil.getParam, adds
 * its own keys and tags the request with viewer. In the callback it unwraps HttpDataResponse, so
 * the view receives only the data, while a failure passes just the message to viewer.onError. The
 * four postLogin overloads all post to the same doRegistryOrLogin endpoint and differ only in
 * which keys they add.
 */
package com.calrilin.company.module.login.presenter;

import android.util.ArrayMap;

import com.blankj.utilcode.util.StringUtils;
import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.entity.CustomerEntity;
import com.calrilin.company.entity.IsBindPhoneEntity;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.login.iview.VerifyCodeView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class VerifyCodePresenter extends BasePresenter<VerifyCodeView> {

    /**
     * Requests a code for phone with a GET; the server's data string goes to onGetVerifyCode
     * unchanged.
     */
    public void getVerifyCode(String phone) {

        ArrayMap<String, String> params = ParamUtil.getParam();
        params.put("phone", phone);

        // Tagging with viewer lets all of this view's pending requests be cancelled together
        // through OkGo's cancel-by-tag.
        OkGo.<HttpDataResponse<String>>get("https://app.company.example/app/customer/getVerifyCode")
                .params(params)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<String>>(viewer) {
                    @Override
                    public void _onSuccess(Response<HttpDataResponse<String>> response) {
                        viewer.onGetVerifyCode(response.body().getData());
                    }


                    @Override
                    public void _onError(BaseException e, String msg) {
                        viewer.onError(msg);
                    }

                });

    }

    /**
     * Phone login that also reports channel and device: channelSource and deviceNo are added only
     * when non-empty, so a null or "" sourceChannelId leaves the key out instead of sending a
     * blank value.
     */
    public void postLogin(String phone, String token, String verifyCode, String sourceChannelId, String iemi) {
        ArrayMap<String, String> params = ParamUtil.getParam();
        params.put("deviceToken", token);//推送标识
        params.put("phone", phone);//手机号
        params.put("verifyCode", verifyCode);//验证码
        // phoneType is fixed at "1" in every login request in this class; no caller can change it.
        params.put("phoneType", "1");

        if (!StringUtils.isEmpty(sourceChannelId)) {
            params.put("channelSource", sourceChannelId);
        }
        if (!StringUtils.isEmpty(iemi)) {
            params.put("deviceNo", iemi);
        }
        OkGo.<HttpDataResponse<CustomerEntity>>post("https://app.company.example/app/customer/doRegistryOrLogin")
                .params(params)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<CustomerEntity>>(viewer) {
                    @Override
                    public void _onSuccess(Response<HttpDataResponse<CustomerEntity>> response) {
                        viewer.onPostLogin(response.body().getData());
                    }

                    @Override
                    public void _onError(BaseException e, String msg) {
                        viewer.onError(msg);
                    }

                });

    }

    /**
     * Minimal variant that sends only deviceToken, phone, verifyCode and phoneType, with no
     * channel or device keys.
     */
    public void postLogin(String phone, String token, String verifyCode, String type) {
        ArrayMap<String, String> params = ParamUtil.getParam();
        params.put("deviceToken", token);//推送标识
        params.put("phone", phone);//手机号
        params.put("verifyCode", verifyCode);//验证码
        params.put("phoneType", "1");
        OkGo.<HttpDataResponse<CustomerEntity>>post("https://app.company.example/app/customer/doRegistryOrLogin")
                .params(params)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<CustomerEntity>>(viewer) {
                    @Override
                    public void _onSuccess(Response<HttpDataResponse<CustomerEntity>> response) {
                        viewer.onPostLogin(response.body().getData());
                    }

                    @Override
                    public void _onError(BaseException e, String msg) {
                        viewer.onError(msg);
                    }

                });

    }

    /**
     * Third-party sign-up variant: adds the profile fields and the account's thirdType and openId,
     * plus the same optional channel and device keys as the five-argument overload.
     */
    public void postLogin(String phone, String token, String verifyCode, String headImg, String nickName, String sex, String thirdType, String openId, String sourceChannelId, String iemi) {
        ArrayMap<String, String> params = ParamUtil.getParam();
        params.put("deviceToken", token);//推送标识
        params.put("phone", phone);//手机号
        params.put("verifyCode", verifyCode);//验证码
        params.put("phoneType", "1");
        params.put("headImg", headImg);
        params.put("nickName", nickName);
        // Maps the displayed gender to the server's code: "男" becomes "1", "女" becomes "0", and
        // any other value sends no sex key; sex must be non-null, or this call throws
        // NullPointerException.
        if (sex.equals("男")) {
            params.put("sex", "1");

        } else if ((sex.equals("女"))) {
            params.put("sex", "0");

        }
        params.put("thirdType", thirdType);
        // openId is sent as thirdValue, the key postIsBindPhone also uses, so both requests
        // identify the account the same way.
        params.put("thirdValue", openId);

        if (!StringUtils.isEmpty(sourceChannelId)) {
            params.put("channelSource", sourceChannelId);
        }
        if (!StringUtils.isEmpty(iemi)) {
            params.put("deviceNo", iemi);
        }
        OkGo.<HttpDataResponse<CustomerEntity>>post("https://app.company.example/app/customer/doRegistryOrLogin")
                .params(params)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<CustomerEntity>>(viewer) {
                    @Override
                    public void _onSuccess(Response<HttpDataResponse<CustomerEntity>> response) {
                        viewer.onPostLogin(response.body().getData());
                    }

                    @Override
                    public void _onError(BaseException e, String msg) {
                        viewer.onError(msg);
                    }

                });

    }

    /**
     * Puts the same four keys into the map as the four-argument overload.
     */
    public void postLogin(String phone, String token, String verifyCode, String test, String test2, String test3, String test4, String test5, String agreeAgreement, String productRecommend, String serviceMsgRecommend, String marketActivityRecommend) {
        ArrayMap<String, String> params = ParamUtil.getParam();
        params.put("deviceToken", token);//推送标识
        params.put("phone", phone);//手机号
        params.put("verifyCode", verifyCode);//验证码
        params.put("phoneType", "1");
        OkGo.<HttpDataResponse<CustomerEntity>>post("https://app.company.example/app/customer/doRegistryOrLogin")
                .params(params)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<CustomerEntity>>(viewer) {
                    @Override
                    public void _onSuccess(Response<HttpDataResponse<CustomerEntity>> response) {
                        viewer.onPostLogin(response.body().getData());
                    }

                    @Override
                    public void _onError(BaseException e, String msg) {
                        viewer.onError(msg);
                    }

                });

    }

    /**
     * Asks whether the third-party account given by type and openId already has a phone bound; the
     * resulting entity goes to onPostIsBindPhone.
     */
    public void postIsBindPhone(String type, String openId, String deviceToken) {
        ArrayMap<String, String> params = ParamUtil.getParam();
        params.put("thirdType", type);
        params.put("thirdValue", openId);
        params.put("deviceToken", deviceToken);

        OkGo.<HttpDataResponse<IsBindPhoneEntity>>post("https://app.company.example/app/customer/isBindPhone")
                .params(params)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<IsBindPhoneEntity>>(viewer) {
                    @Override
                    public void _onSuccess(Response<HttpDataResponse<IsBindPhoneEntity>> response) {
                        viewer.onPostIsBindPhone(response.body().getData());
                    }

                    @Override
                    public void _onError(BaseException e, String msg) {
                        viewer.onError(msg);
                    }

                });

    }

}
