/*
 * Shows an order's progress steps in a refreshable list and uploads a file for the step the user
 * taps. The list is requested with CUSTOMER_PRODUCTID on create, on pull-to-refresh and on a tap
 * on the error image. onGetOrderProgressData then switches the status layout between error, empty
 * and content. A tap on a step opens a file picker with the step's position as the request code.
 * onActivityResult passes that code, with the chosen file's path, to UploadSingleInOrderPresenter.
 */
package com.calrilin.company.module.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.UriUtils;
import com.calrilin.company.R;
import com.calrilin.company.adapter.OrderProgressAdapter;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.entity.OrderProgessListEntity;
import com.calrilin.company.module.me.iview.OrderProgressView;
import com.calrilin.company.module.me.iview.UploadSingleInOrderView;
import com.calrilin.company.module.me.presenter.OrderProgressPresenter;
import com.calrilin.company.module.me.presenter.UploadSingleInOrderPresenter;
import com.enlogy.statusview.StatusRelativeLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.File;

/**
 * 订单进度：按时间排列的办理步骤；点一个步骤可为它上传所需的文件
 */
@Route(path = "/order/progress")
public class OrderDetailsActivity extends BaseActivity implements OrderProgressView, UploadSingleInOrderView {

    @Autowired
    public String CUSTOMER_PRODUCTID;
    @Autowired
    public String PRODUCTID;
    @Autowired
    public String PRODUCT_TYPEID;

    private StatusRelativeLayout statusRelativeLayout;
    private SmartRefreshLayout smartRefreshLayout;
    private OrderProgressAdapter orderProgressAdapter;
    private OrderProgressPresenter orderProgressPresenter;
    private UploadSingleInOrderPresenter uploadSingleInOrderPresenter;

    @Override
    public int generateLayout() {
        return R.layout.activity_refresh_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleManager.showBackView().buildTitleBar("订单进度");
        orderProgressPresenter = new OrderProgressPresenter();
        orderProgressPresenter.setViewer(this);
        uploadSingleInOrderPresenter = new UploadSingleInOrderPresenter();
        uploadSingleInOrderPresenter.setViewer(this);
        statusRelativeLayout = findViewById(R.id.statusRelativeLayout);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        orderProgressAdapter = new OrderProgressAdapter();
        recyclerView.setAdapter(orderProgressAdapter);
        // 请求码就是步骤的位置，上传结果带回这个位置
        orderProgressAdapter.setOnItemClickListener((adapter, view, position) ->
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"), position));
        // Only pull-to-refresh is used, because the whole step list arrives in a single response.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> getOrderProgressData(CUSTOMER_PRODUCTID));
        // A retry from the error state shows the loading view first, so the error image is
        // replaced while the request runs.
        statusRelativeLayout.setOnItemClickListener(R.id.iv_error, view -> {
            statusRelativeLayout.showLoadingContent();
            getOrderProgressData(CUSTOMER_PRODUCTID);
        });
        statusRelativeLayout.showLoadingContent();
        getOrderProgressData(CUSTOMER_PRODUCTID);
    }

    @Override
    public void getOrderProgressData(String orderCode) {
        orderProgressPresenter.getOrderProgressData(orderCode);
    }

    @Override
    public void onGetOrderProgressData(OrderProgessListEntity obj) {
        // A null response or a null list counts as a failure, and an empty list shows the empty
        // view. Only a non-empty list replaces the adapter data.
        if (obj == null || obj.getList() == null) {
            statusRelativeLayout.showErrorContent();
        } else if (obj.getList().isEmpty()) {
            statusRelativeLayout.showEmptyContent();
        } else {
            orderProgressAdapter.setNewData(obj.getList());
            statusRelativeLayout.showContent();
        }
        // finishRefresh runs after all three branches, so the pull-to-refresh indicator always
        // stops.
        smartRefreshLayout.finishRefresh();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked: any successful result carrying a Uri is treated as a
        // step upload, and requestCode is passed on as that step's position. If the third step was
        // tapped, requestCode is 2 and the upload goes out with position 2.
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            File file = UriUtils.uri2File(data.getData());
            if (file != null) {
                uploadFileSingle(file.getPath(), requestCode);
            }
        }
    }

    @Override
    public void uploadFileSingle(String filePath, int position) {
        uploadSingleInOrderPresenter.uploadFileSingle(filePath, position);
    }

    @Override
    public void onUploadFileSingle(String url, int position) {
        showToastMessage("上传成功");
    }
}
