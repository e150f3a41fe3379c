/*
 * Submits the user's real name and ID card number by POST and reports the server's reply to the
 * view. Each field is sent only when it is non-empty. A loading dialog is shown when the request
 * starts and removed when it finishes. The string inside HttpDataResponse goes to
 * onPostUpdateCustomer, and any failure message goes to onError.
 */
package com.calrilin.company.module.me.presenter;

import android.util.ArrayMap;

import com.blankj.utilcode.util.StringUtils;
import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.me.iview.RealNameAuthenticationView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public class RealNameAuthenticationPresenter extends BasePresenter<RealNameAuthenticationView> {
    /**
     * 实名认证
     * @param realName
     * @param idCard
     */
    public void postUpdateCustomer(String realName,String idCard){
        ArrayMap<String,String> params= ParamUtil.getParam();
        // A null or empty name leaves the key out of the form rather than sending a blank value.
        if(!StringUtils.isEmpty(realName)) {
            params.put("realName", realName);
        }
        // Without braces, this if guards only the next put. idCard is likewise omitted when null
        // or empty.
        if(!StringUtils.isEmpty(idCard))
        params.put("idCard", idCard);
        OkGo.<HttpDataResponse<String>>post("https://service.example/app/customer/updateCustomer")
                .params(params)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<String>>(viewer) {
                    @Override
                    public void _onError(BaseException baseException, String errorMsg){
                        viewer.onError(errorMsg);
                    }

                    @Override
                    public void _onSuccess(Response<HttpDataResponse<String>> response) {
                        viewer.onPostUpdateCustomer(response.body().getData());
                    }

                    @Override
                    public void onStart(Request<HttpDataResponse<String>, ? extends Request> request) {
                        // super.onStart is called first so the base callback's own start handling
                        // still runs before the dialog appears.
                        super.onStart(request);
                        viewer.showLoadingDialog("正在上传个人信息。。。");
                    }

                    @Override
                    public void onFinish() {
                        // OkGo calls onFinish after either success or error, so the dialog is
                        // dismissed on both paths; super keeps the base finish behaviour.
                        super.onFinish();
                        viewer.cancelLoadingDialog();
                    }
                });
    }
}
