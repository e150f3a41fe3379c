/*
 * Lists system notices or order messages as a paged, refreshable list, depending on the
 * BUSINESS_TYPE string the screen was opened with. ARouter injection fills BUSINESS_TYPE, and it
 * must be set before onCreate reads it for the title and before loadPage sends it as the message
 * type. Tapping a row, or any clickable child inside it, fetches that message's detail. The
 * returned entity then replaces the row, and the detail screen opens.
 */
package com.calrilin.company.module.message;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calrilin.company.adapter.SystemNoticeAdapter;
import com.calrilin.company.base.RefreshListActivity;
import com.calrilin.company.entity.MessageEntity;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.module.message.iview.MessageListDataView;
import com.calrilin.company.module.message.presenter.MessageListDataPresenter;

/**
 * 系统通知（BUSINESS_TYPE_NOTICE）或订单消息（BUSINESS_TYPE_ORDERPROGRESS）：分页列表，点开的消息标为已读并进入详情
 */
@Route(path = "/notice/system")
public class SystemNoticeActivity extends RefreshListActivity<MessageEntity> implements MessageListDataView<MessageEntity> {

    /**
     * Public because injection writes it directly. Any value other than the order-progress type
     * gets the notices title.
     */
    @Autowired
    public String BUSINESS_TYPE;

    private SystemNoticeAdapter systemNoticeAdapter;
    private MessageListDataPresenter messageListDataPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Comparing from the constant side keeps a null BUSINESS_TYPE from throwing; null falls
        // back to the notices title.
        titleManager.showBackView().buildTitleBar("BUSINESS_TYPE_ORDERPROGRESS".equals(BUSINESS_TYPE) ? "订单消息" : "系统通知");
        messageListDataPresenter = new MessageListDataPresenter();
        messageListDataPresenter.setViewer(this);
        systemNoticeAdapter = new SystemNoticeAdapter();
        systemNoticeAdapter.setOnItemClickListener((adapter, view, position) ->
                getMessageDetailForChangeReaded(systemNoticeAdapter.getItem(position).getId(), position));
        systemNoticeAdapter.setOnItemChildClickListener((adapter, view, position) ->
                getMessageDetailForChangeReaded(systemNoticeAdapter.getItem(position).getId(), position));
        initList(systemNoticeAdapter);
    }

    @Override
    protected void loadPage() {
        getMessageList();
    }

    @Override
    public void getMessageList() {
        messageListDataPresenter.getMessageList(page, pageSize, BUSINESS_TYPE);
    }

    @Override
    public void onGetMessageList(PagingListEntity<MessageEntity> entity) {
        onPage(entity);
    }

    @Override
    public void getMessageDetailForChangeReaded(String id, int position) {
        messageListDataPresenter.getMessageDetailForChangeReaded(id, position);
    }

    /**
     * 获取详情后服务器已标为已读：刷新这一条，再打开详情
     */
    @Override
    public void onGetMessageDetailForChangeReaded(MessageEntity entity, int position) {
        // A null entity leaves the row unchanged and opens nothing.
        if (entity != null) {
            systemNoticeAdapter.getData().set(position, entity);
            // Adapter positions count header views, so the data index is shifted by the header
            // count. With one header, data item 2 is adapter row 3.
            systemNoticeAdapter.notifyItemChanged(position + systemNoticeAdapter.getHeaderLayoutCount());
            ARouter.getInstance().build("/notice/detail").withString("id", entity.getId()).navigation();
        }
    }
}
