/*
 * Fetches the points rule text. getIntegralRule sends the shared ParamUtil parameters as a GET and
 * passes the server's String data to onGetIntegralRule, or the error message to onError. The
 * viewer inherited from BasePresenter must be attached first, because it tags the request and
 * receives the result.
 */
package com.calrilin.company.module.integral.presenter;

import android.util.ArrayMap;

import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.integral.iview.IntegralRuleView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class IntegralRulePresenter extends BasePresenter<IntegralRuleView> {

    public IntegralRulePresenter() {
    }

    public void getIntegralRule() {
        ArrayMap<String, String> params = ParamUtil.getParam();
        OkGo.<HttpDataResponse<String>>get("https://api.example/app/integral/getPointRule")
                .params(params)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<String>>(viewer) {

                    @Override
                    public void _onError(BaseException responseException, String msg) {
                        viewer.onError(msg);
                    }

                    @Override
                    public void _onSuccess(Response<HttpDataResponse<String>> response) {
                        HttpDataResponse<String> httpDataResponse = response.body();
                        // The rule arrives as a single string; any formatting inside it is left
                        // for the view to render.
                        String ruleStr = httpDataResponse.getData();
                        viewer.onGetIntegralRule(ruleStr);

                    }
                });
    }
}
