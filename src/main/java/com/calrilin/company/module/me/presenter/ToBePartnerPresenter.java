/*
 * Submits an application with ID-card front and back images, a face image, name, ID number and
 * address. All six values must be non-empty, or the method returns with no request and no
 * callback. On success, the server's data string goes to onPostToBePartner. On failure, the error
 * message goes to onError.
 */
package com.calrilin.company.module.me.presenter;

import android.util.ArrayMap;

import com.blankj.utilcode.util.StringUtils;
import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.me.iview.TobePartnerView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class ToBePartnerPresenter extends BasePresenter<TobePartnerView> {

    public void postToBePartner(String cardImgFont, String cardImgBack,String faceImg,String realName,
                        String idCard,String address) {

        // A single null or empty argument skips the whole request, and the view is not told.
        if (!StringUtils.isEmpty(cardImgFont) && !StringUtils.isEmpty(cardImgBack)&& !StringUtils.isEmpty(faceImg)
                && !StringUtils.isEmpty(realName)&& !StringUtils.isEmpty(idCard)&& !StringUtils.isEmpty(address)) {

            ArrayMap<String, String> params = ParamUtil.getParam();
            params.put("cardImgFont", cardImgFont);
            params.put("cardImgBack", cardImgBack);
            params.put("faceImg", faceImg);
            params.put("realName", realName);
            params.put("idCard", idCard);
            params.put("address", address);
            // phoneType is fixed at "1" rather than taken from a parameter, so every call sends
            // the same value.
            params.put("phoneType","1");

            // Tagging with the viewer lets OkGo cancel this request together with any others
            // carrying the same tag.
            OkGo.<HttpDataResponse<String>>post("https://app.company.example/app/customer/applySaleMan")
                    .params(params)
                    .tag(viewer)
                    .execute(new CustomGsonCallback<HttpDataResponse<String>>(viewer) {
                        @Override
                        public void _onError(BaseException e, String error) {
                            viewer.onError(error);
                        }

                        @Override
                        public void _onSuccess(Response<HttpDataResponse<String>> response) {
                            viewer.onPostToBePartner(response.body().getData());
                        }
                    });
        }
    }

}
