package com.calrilin.company.module.message;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calrilin.company.R;
import com.calrilin.company.adapter.NewCommentAdapter;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.entity.MessageEntity;
import com.calrilin.company.entity.NewCommentEntity;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.module.message.iview.MessageListDataView;
import com.calrilin.company.module.message.iview.NewCommentDeleteView;
import com.calrilin.company.module.message.presenter.MessageListDataPresenter;
import com.calrilin.company.module.message.presenter.NewCommentDeletePresenter;
import com.calrilin.company.utils.CommonUtil;
import com.enlogy.statusview.StatusRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 新的评论：分页列表，可删除
 */
@Route(path = "/message/newcomment")
public class NewCommentActivity extends BaseActivity implements MessageListDataView<NewCommentEntity>, NewCommentDeleteView {

    private StatusRelativeLayout statusRelativeLayout;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private NewCommentAdapter newCommentAdapter;
    private MessageListDataPresenter messageListDataPresenter;
    private NewCommentDeletePresenter newCommentDeletePresenter;
    private int page = 1;
    private int pageSize = 10;

    @Override
    public int generateLayout() {
        return R.layout.activity_refresh_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleManager.showBackView().buildTitleBar("新的评论");
        statusRelativeLayout = findViewById(R.id.statusRelativeLayout);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        messageListDataPresenter = new MessageListDataPresenter();
        messageListDataPresenter.setViewer(this);
        newCommentDeletePresenter = new NewCommentDeletePresenter();
        newCommentDeletePresenter.setViewer(this);
        newCommentAdapter = new NewCommentAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(newCommentAdapter);
        newCommentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_delete) {
                postDelete(newCommentAdapter.getItem(position).getId(), position);
            }
        });
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            page = 1;
            getMessageList();
        });
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getMessageList());
        statusRelativeLayout.setOnItemClickListener(R.id.iv_empty, view -> {
            statusRelativeLayout.showLoadingContent();
            getMessageList();
        });
        statusRelativeLayout.setOnItemClickListener(R.id.iv_error, view -> {
            page = 1;
            statusRelativeLayout.showLoadingContent();
            getMessageList();
        });
        statusRelativeLayout.showLoadingContent();
        getMessageList();
    }

    @Override
    public void getMessageList() {
        messageListDataPresenter.getMessageList(page, pageSize, "BUSINESS_TYPE_NEWCOMMENT");
    }

    @Override
    public void onGetMessageList(PagingListEntity<NewCommentEntity> entity) {
        if (entity == null || entity.getList() == null) {
            statusRelativeLayout.showErrorContent();
        } else {
            List<NewCommentEntity> list = entity.getList();
            if (list.size() > 0) {
                newCommentAdapter.removeAllFooterView();
                if (page == 1) {
                    newCommentAdapter.setNewData(list);
                } else {
                    newCommentAdapter.addData(list);
                    smartRefreshLayout.finishLoadMore();
                }
                if (!entity.isHasNextPage()) {
                    newCommentAdapter.addFooterView(CommonUtil.getFooterView(mContext, recyclerView));
                }
                smartRefreshLayout.setEnableLoadMore(entity.isHasNextPage());
                statusRelativeLayout.showContent();
                page++;
            } else if (page == 1) {
                statusRelativeLayout.showEmptyContent();
            }
        }
        smartRefreshLayout.finishRefresh();
    }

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
        newCommentAdapter.remove(position);
        if (newCommentAdapter.getData().isEmpty()) {
            page = 1;
            statusRelativeLayout.showEmptyContent();
        }
    }
}
