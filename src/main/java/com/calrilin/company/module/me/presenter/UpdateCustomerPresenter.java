/*
 * Posts profile changes for the customer, and always sends the request because no field is
 * required. Each optional value is included only if it is non-empty and meaningful. Labels for
 * sex, education and immigration status become numeric codes. The country prompt text is dropped,
 * and unmatched labels are left out rather than sent. A loading dialog spans the request through
 * onStart and onFinish, and the server data or error message is passed to the view.
 */
package com.calrilin.company.module.me.presenter;

import android.util.ArrayMap;

import com.blankj.utilcode.util.StringUtils;
import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.me.iview.UpdateCustomerView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class UpdateCustomerPresenter extends BasePresenter<UpdateCustomerView> {

    public void postUpdateCustomer(String headImg,String nickName,
                                String sex,String educationType,
                                String targetCountry,String immigrantStatus) {

            // No guard comes before building the map, so a call with every field empty still posts
            // whatever ParamUtil.getParam() supplies.
            ArrayMap<String, String> params = ParamUtil.getParam();

            if (!StringUtils.isEmpty(headImg)) {
                params.put("headImg",headImg);
            }

            if (!StringUtils.isEmpty(nickName)) {
                params.put("nickName",nickName);
            }

            // One label maps to "1" and the other to "0". Any other value, including an empty
            // string, leaves sex out.
            if (sex.equals("男")) {
                params.put("sex","1");
            }else if (sex.equals("女")){
                params.put("sex","0");
            }

            if (!StringUtils.isEmpty(educationType)) {

                // Education labels map to codes 1 through 5 in case order; for example, the fourth
                // case sends "4". An unknown label adds nothing.
                switch (educationType) {
                    case "小学":
                        params.put("educationType", "1");
                        break;
                    case "初中":
                        params.put("educationType", "2");
                        break;
                    case "高中":
                        params.put("educationType", "3");
                        break;
                    case "大学":
                        params.put("educationType", "4");
                        break;
                    case "研究生":
                        params.put("educationType", "5");
                        break;
                }
            }

            if (!StringUtils.isEmpty(targetCountry)) {
                // The placeholder shown before a country is picked counts as no choice, so it is
                // never sent.
                if (!targetCountry.equals("请选择您想去的国家")) {
                    params.put("targetCountry", targetCountry);
                }
            }

            if (!StringUtils.isEmpty(immigrantStatus)) {
                // The first status label sends "0" and the second sends "1". Any other label omits
                // immigrantStatus.
                switch (immigrantStatus) {
                    case "想移民":
                        params.put("immigrantStatus", "0");
                        break;
                    case "已移民":
                        params.put("immigrantStatus", "1");
                        break;
                }
            }

            OkGo.<HttpDataResponse<String>>post("https://app.company.example/app/customer/updateCustomer")
                    .params(params)
                    .tag(viewer)
                    .execute(new CustomGsonCallback<HttpDataResponse<String>>(viewer) {
                        @Override
                        public void _onError(BaseException e, String error) {
                            viewer.onError(error);
                        }

                        @Override
                        public void _onSuccess(Response<HttpDataResponse<String>> response) {
                            viewer.onPostUpdateCustomer(response.body().getData());
                        }

                        @Override
                        public void onStart(Request<HttpDataResponse<String>, ? extends Request> request) {
                            super.onStart(request);
                            // The dialog appears as soon as the request starts, before any
                            // response arrives.
                            viewer.showLoadingDialog("正在上传个人信息。。。");
                        }

                        @Override
                        public void onFinish() {
                            // Cancelling in onFinish rather than in the success and error hooks
                            // closes the dialog after either outcome. It must stay paired with the
                            // dialog shown in onStart.
                            super.onFinish();
                            viewer.cancelLoadingDialog();
                        }
                    });
        }

}
