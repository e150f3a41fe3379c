/*
 * Presenter that loads paged customer messages and single message details for a
 * MessageListDataView. getMessageList maps a business type to a messageType parameter and posts to
 * one list endpoint. Notices and order progress are parsed as MessageEntity items, and new
 * comments as NewCommentEntity items. Both kinds of page go to the same onGetMessageList callback,
 * which the raw view type allows. getMessageDetailForChangeReaded fetches one message by id and
 * returns the caller's position with the result. Every request sends its errors to the view's
 * onError.
 */
package com.calrilin.company.module.message.presenter;

import android.util.ArrayMap;

import com.calrilin.company.base.HttpDataResponse;
import com.calrilin.company.callback.CustomGsonCallback;
import com.calrilin.company.entity.MessageEntity;
import com.calrilin.company.entity.NewCommentEntity;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.exception.BaseException;
import com.calrilin.company.module.message.iview.MessageListDataView;
import com.calrilin.company.mvp.BasePresenter;
import com.calrilin.company.utils.ParamUtil;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

public class MessageListDataPresenter extends BasePresenter<MessageListDataView> {

    /**
     * page and pageSize are sent as decimal strings; for example, page 2 with pageSize 10 sends
     * "2" and "10". businessType must not be null, since equals is called on it. A value that
     * matches none of the three constants adds no messageType and sends no request, so the view
     * gets no callback at all.
     */
    public void getMessageList(int page, int pageSize, String businessType) {
        ArrayMap<String, String> params = ParamUtil.getParam();
        params.put("page", page + "");
        params.put("pageSize", pageSize + "");
        // Notice maps to messageType "1", order progress to "3" and new comment to "4". These are
        // the values the list endpoint receives.
        if (businessType.equals("BUSINESS_TYPE_NOTICE")) {
            params.put("messageType", "1");
        } else if (businessType.equals("BUSINESS_TYPE_ORDERPROGRESS")) {
            params.put("messageType", "3");
        } else if (businessType.equals("BUSINESS_TYPE_NEWCOMMENT")) {
            params.put("messageType", "4");
        }
        // Both branches post to the same endpoint. The only difference is the item type Gson
        // parses into, chosen by the same business type that set messageType above.
        if (businessType.equals("BUSINESS_TYPE_NOTICE")
                || businessType.equals("BUSINESS_TYPE_ORDERPROGRESS")) {
            OkGo.<HttpDataResponse<PagingListEntity<MessageEntity>>>post
                    ("https://app.server.example/app/message/getMessageCustomer")
                    .params(params)
                    .tag(viewer)
                    .execute(new CustomGsonCallback<HttpDataResponse<PagingListEntity<MessageEntity>>>(viewer) {
                        @Override
                        public void _onError(BaseException e, String msg) {
                            viewer.onError(msg);
                        }

                        @Override
                        public void _onSuccess(Response<HttpDataResponse<PagingListEntity<MessageEntity>>> response) {
                            viewer.onGetMessageList(response.body().getData());
                        }
                    });
        }

        else if (businessType.equals("BUSINESS_TYPE_NEWCOMMENT")) {
            // This branch is taken only for BUSINESS_TYPE_NEWCOMMENT, so it always carries
            // messageType "4".
            OkGo.<HttpDataResponse<PagingListEntity<NewCommentEntity>>>post
                    ("https://app.server.example/app/message/getMessageCustomer")
                    .params(params)
                    .tag(viewer)
                    .execute(new CustomGsonCallback<HttpDataResponse<PagingListEntity<NewCommentEntity>>>(viewer) {
                        @Override
                        public void _onError(BaseException e, String msg) {
                            viewer.onError(msg);
                        }

                        @Override
                        public void _onSuccess(Response<HttpDataResponse<PagingListEntity<NewCommentEntity>>> response) {
                            // The NewCommentEntity page reaches onGetMessageList as well, which
                            // compiles because the presenter holds a raw MessageListDataView. The
                            // view must treat the items as the type it asked for.
                            viewer.onGetMessageList(response.body().getData());
                        }
                    });
        }

    }

    /**
     * position is not sent to the server. The callback captures it and hands it back with the
     * detail, so the view can update the row the tap came from.
     */
    public void getMessageDetailForChangeReaded(String id, int position) {
        ArrayMap<String, String> params = ParamUtil.getParam();
        params.put("id", id);
        OkGo.<HttpDataResponse<MessageEntity>>post
                ("https://app.server.example/app/message/getMessageCustomerDetail")
                .params(params)
                .tag(viewer)
                .execute(new CustomGsonCallback<HttpDataResponse<MessageEntity>>(viewer) {
                    @Override
                    public void _onError(BaseException e, String msg) {
                        viewer.onError(msg);
                    }

                    @Override
                    public void _onSuccess(Response<HttpDataResponse<MessageEntity>> response) {
                        // The detail is passed on without a null check, together with the
                        // unchanged position.
                        viewer.onGetMessageDetailForChangeReaded(response.body().getData(), position);
                    }
                });
    }
}
