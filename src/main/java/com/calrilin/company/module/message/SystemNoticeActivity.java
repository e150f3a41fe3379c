package com.calrilin.company.module.message;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calrilin.company.R;
import com.calrilin.company.adapter.SystemNoticeAdapter;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.entity.MessageEntity;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.module.message.iview.MessageListDataView;
import com.calrilin.company.module.message.presenter.MessageListDataPresenter;
import com.calrilin.company.utils.CommonUtil;
import com.enlogy.statusview.StatusRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 系统通知（BUSINESS_TYPE_NOTICE）或订单消息（BUSINESS_TYPE_ORDERPROGRESS）：分页列表，点开的消息标为已读并进入详情
 */
@Route(path = "/notice/system")
public class SystemNoticeActivity extends BaseActivity implements MessageListDataView<MessageEntity> {

    @Autowired
    public String BUSINESS_TYPE;

    private StatusRelativeLayout statusRelativeLayout;
    private SmartRefreshLayout smartRefreshLayout;
    private RecyclerView recyclerView;
    private SystemNoticeAdapter systemNoticeAdapter;
    private MessageListDataPresenter messageListDataPresenter;
    private int page = 1;
    private int pageSize = 10;

    @Override
    public int generateLayout() {
        return R.layout.activity_refresh_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleManager.showBackView().buildTitleBar("BUSINESS_TYPE_ORDERPROGRESS".equals(BUSINESS_TYPE) ? "订单消息" : "系统通知");
        statusRelativeLayout = findViewById(R.id.statusRelativeLayout);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        messageListDataPresenter = new MessageListDataPresenter();
        messageListDataPresenter.setViewer(this);
        systemNoticeAdapter = new SystemNoticeAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(systemNoticeAdapter);
        systemNoticeAdapter.setOnItemClickListener((adapter, view, position) ->
                getMessageDetailForChangeReaded(systemNoticeAdapter.getItem(position).getId(), position));
        systemNoticeAdapter.setOnItemChildClickListener((adapter, view, position) ->
                getMessageDetailForChangeReaded(systemNoticeAdapter.getItem(position).getId(), position));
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
        messageListDataPresenter.getMessageList(page, pageSize, BUSINESS_TYPE);
    }

    @Override
    public void onGetMessageList(PagingListEntity<MessageEntity> entity) {
        if (entity == null || entity.getList() == null) {
            statusRelativeLayout.showErrorContent();
        } else {
            List<MessageEntity> list = entity.getList();
            if (list.size() > 0) {
                systemNoticeAdapter.removeAllFooterView();
                if (page == 1) {
                    systemNoticeAdapter.setNewData(list);
                } else {
                    systemNoticeAdapter.addData(list);
                    smartRefreshLayout.finishLoadMore();
                }
                if (!entity.isHasNextPage()) {
                    systemNoticeAdapter.addFooterView(CommonUtil.getFooterView(mContext, recyclerView));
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
        messageListDataPresenter.getMessageDetailForChangeReaded(id, position);
    }

    /**
     * 获取详情后服务器已标为已读：刷新这一条，再打开详情
     */
    @Override
    public void onGetMessageDetailForChangeReaded(MessageEntity entity, int position) {
        if (entity != null) {
            systemNoticeAdapter.getData().set(position, entity);
            systemNoticeAdapter.notifyItemChanged(position + systemNoticeAdapter.getHeaderLayoutCount());
            ARouter.getInstance().build("/notice/detail").withString("id", entity.getId()).navigation();
        }
    }
}
