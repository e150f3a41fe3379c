/*
 * View contract for a paged message list and for fetching one message's detail. The list position
 * travels with the detail request and comes back with its result, so the view can match the result
 * to its row.
 */
package com.calrilin.company.module.message.iview;

import com.calrilin.company.entity.MessageEntity;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.mvp.IBaseView;

public interface MessageListDataView<T> extends IBaseView {
    void getMessageList();

    void onGetMessageList(PagingListEntity<T> entity);

    void getMessageDetailForChangeReaded(String id, int position);

    void onGetMessageDetailForChangeReaded(MessageEntity entity, int position);

}
