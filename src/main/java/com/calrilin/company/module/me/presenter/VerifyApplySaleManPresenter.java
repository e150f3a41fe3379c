/*
 * Posts to the verifyApplySaleMan endpoint and hands the CodeEntity it returns to the view. The
 * method takes no arguments and has no guard, so each call sends whatever ParamUtil.getParam()
 * returns. Errors reach the view as a message through onError.
 */
package com.calrilin.company.module.me.presenter;

import android.util.ArrayMap;

import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.entity.CodeEntity;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.me.iview.VerifyApplySaleManView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class VerifyApplySaleManPresenter extends BasePresenter<VerifyApplySaleManView> {

    public void postVerifyApplySaleMan() {

        ArrayMap<String, String> params = ParamUtil.getParam();

        // No loading dialog is shown here, unlike the upload presenters, so the view gets no start
        // or finish signal.
        OkGo.<HttpDataResponse<CodeEntity>>post("https://app.company.example/app/customer/verifyApplySaleMan")
                .params(params)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<CodeEntity>>(viewer) {
                    @Override
                    public void _onError(BaseException e, String error) {
                        viewer.onError(error);
                    }

                    @Override
                    public void _onSuccess(Response<HttpDataResponse<CodeEntity>> response) {
                        // The view gets only the CodeEntity from the wrapper's data field.
                        viewer.onPostVerifyApplySaleMan(response.body().getData());
                    }
                });
    }

}
