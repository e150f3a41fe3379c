/*
 * Shows the user's new-comment messages as a paged, refreshable list and lets each one be deleted.
 * RefreshListActivity drives the paging: it calls loadPage with its page and pageSize, this class
 * requests the comment message type from the presenter, and the reply goes back through onPage.
 * Tapping a row's delete icon asks the server to delete that message, and the row is removed only
 * after the server confirms.
 */
package com.calrilin.company.module.message;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calrilin.company.R;
import com.calrilin.company.adapter.NewCommentAdapter;
import com.calrilin.company.base.RefreshListActivity;
import com.calrilin.company.entity.MessageEntity;
import com.calrilin.company.entity.NewCommentEntity;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.module.message.iview.MessageListDataView;
import com.calrilin.company.module.message.iview.NewCommentDeleteView;
import com.calrilin.company.module.message.presenter.MessageListDataPresenter;
import com.calrilin.company.module.message.presenter.NewCommentDeletePresenter;

/**
 * 新的评论：分页列表，可删除
 */
@Route(path = "/message/newcomment")
public class NewCommentActivity extends RefreshListActivity<NewCommentEntity> implements MessageListDataView<NewCommentEntity>, NewCommentDeleteView {

    private NewCommentAdapter newCommentAdapter;
    private MessageListDataPresenter messageListDataPresenter;
    private NewCommentDeletePresenter newCommentDeletePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleManager.showBackView().buildTitleBar("新的评论");
        messageListDataPresenter = new MessageListDataPresenter();
        messageListDataPresenter.setViewer(this);
        newCommentDeletePresenter = new NewCommentDeletePresenter();
        newCommentDeletePresenter.setViewer(this);
        newCommentAdapter = new NewCommentAdapter();
        // Only the delete icon inside a row reacts; other child clicks are ignored.
        newCommentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_delete) {
                postDelete(newCommentAdapter.getItem(position).getId(), position);
            }
        });
        initList(newCommentAdapter);
    }

    @Override
    protected void loadPage() {
        getMessageList();
    }

    @Override
    public void getMessageList() {
        messageListDataPresenter.getMessageList(page, pageSize, "BUSINESS_TYPE_NEWCOMMENT");
    }

    @Override
    public void onGetMessageList(PagingListEntity<NewCommentEntity> entity) {
        onPage(entity);
    }

    /**
     * This list does not use the read-marking callbacks of MessageListDataView, so both are left
     * empty.
     */
    @Override
    public void getMessageDetailForChangeReaded(String id, int position) {
    }

    @Override
    public void onGetMessageDetailForChangeReaded(MessageEntity entity, int position) {
    }

    @Override
    public void postDelete(String id, int position) {
        newCommentDeletePresenter.postDelete(id, position);
    }

    @Override
    public void onPostDelete(String result, int position) {
        // The position is the one captured when delete was tapped, passed through the presenter
        // and back unchanged.
        newCommentAdapter.remove(position);
        if (newCommentAdapter.getData().isEmpty()) {
            // When the last row is gone, the page counter resets to 1 so the next load starts from
            // the first page, and the empty state is shown.
            page = 1;
            statusRelativeLayout.showEmptyContent();
        }
    }
}
