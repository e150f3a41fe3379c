/*
 * Collects a customer-information form from the view and posts it to the server. The request is
 * sent only when type, realName and phone are all non-empty; otherwise the method returns with no
 * request and no view callback. Label strings chosen in the UI become numeric codes. Optional
 * fields are added only when filled in and not left at their prompt text. The server's data, or
 * the error message, goes back to the attached viewer.
 */
package com.calrilin.company.module.me.presenter;

import android.util.ArrayMap;

import com.blankj.utilcode.util.StringUtils;
import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.me.iview.SubmitCustomerInfoView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class SubmitCustomerInfoPresenter extends BasePresenter<SubmitCustomerInfoView> {

    public void postSubmitCustomerInfo(String type, String realName, String phone, String cardType,
                String cardImg, String cardNumber, String education, String englishLevel, String content) {

        // StringUtils.isEmpty treats null and "" alike, so null arguments fail this check quietly
        // instead of throwing.
        if (!StringUtils.isEmpty(type) && !StringUtils.isEmpty(realName) && !StringUtils.isEmpty(phone)) {

            ArrayMap<String, String> params = ParamUtil.getParam();
            //移民typeID为1
            //置业typeID为2
            //留学typeID为3
            switch (type) {
                // A type label that matches none of the three cases adds no typeId, but the
                // request is still sent without it.
                case "移民":
                    params.put("typeId", "1");
                    break;
                case "置业":
                    params.put("typeId", "2");
                    break;
                case "留学":
                    params.put("typeId", "3");
                    break;
            }

            params.put("realName", realName);

            params.put("phone", phone);

            // cardType is optional. An empty value, or a label other than the two handled below,
            // leaves cardType out of the request.
            if (!StringUtils.isEmpty(cardType)) {
                if (cardType.equals("身份证")) {
                    //身份证cardType为1
                    //护照cardType为2
                    params.put("cardType", "1");
                } else if (cardType.equals("护照")) {
                    params.put("cardType", "2");
                }
            }

            if (!StringUtils.isEmpty(cardImg)) {
                params.put("cardImg", cardImg);
            }

            if (!StringUtils.isEmpty(cardNumber)) {
                params.put("cardNumber", cardNumber);
            }

            if (!StringUtils.isEmpty(education)) {
                // The prompt text shown before a choice is made counts as no answer, so it is
                // never sent as an education value.
                if (!education.equals("请填写最高学历")) {
                    params.put("education", education);
                }
            }

            if (!StringUtils.isEmpty(englishLevel)) {
                if (!englishLevel.equals("请选择英语水平范围")) {
                    params.put("englishLevel", englishLevel);
                }
            }

            if (!StringUtils.isEmpty(content)) {
                params.put("content", content);
            }


            // tag(viewer) marks the request with the view, so OkGo can cancel every request
            // carrying that tag together.
            OkGo.<HttpDataResponse<String>>post("https://app.company.example/app/saleMan/submitCustomerInfo")
                    .params(params)
                    .tag(viewer)
                    .execute(new CustomGsonCallback<HttpDataResponse<String>>(viewer) {
                        @Override
                        public void _onError(BaseException e, String error) {
                            viewer.onError(error);
                        }

                        @Override
                        public void _onSuccess(Response<HttpDataResponse<String>> response) {
                            // Only the data field of the response wrapper is passed on to the
                            // view.
                            viewer.onPostSubmitCustomerInfo(response.body().getData());
                        }
                    });
        }
    }

}
