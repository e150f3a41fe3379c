package com.calrilin.company.module.message;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.entity.MessageEntity;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.module.message.iview.MessageListDataView;
import com.calrilin.company.module.message.presenter.MessageListDataPresenter;
import com.calrilin.company.utils.ResourceUtils;

@Route(path = "/notice/detail")
public class SystemNoticeDetailActivity extends BaseActivity implements MessageListDataView {


    @BindView(R.id.include_title_rl)
    RelativeLayout include_title_rl;
    @BindView(R.id.statusRelativeLayout)
    StatusRelativeLayout statusRelativeLayout;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_content)
    TextView tv_content;

    @Autowired
    public String id;

    private MessageListDataPresenter messageListDataPresenter;


    @Override
    public int generateLayout() {
        return R.layout.activity_system_notice_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        titleManager.showBackView()
                .buildTitleBarBgColor(R.color.white)
                .buildTitleBar(R.string.systemnotice_title, R.color.color_262626);

        init();
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    private void init() {

        BarUtils.setStatusBarColor(this, ResourceUtils.getColor(mContext, R.color.white), true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 设置状态栏字体颜色为黑色
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
        } else {
            BarUtils.addMarginTopEqualStatusBarHeight(include_title_rl);
        }
        messageListDataPresenter = new MessageListDataPresenter();
        messageListDataPresenter.setViewer(this);

        statusRelativeLayout.showLoadingContent();

        getMessageDetailForChangeReaded(id,0);

    }

    @Override
    public void getMessageList() {

    }

    @Override
    public void onGetMessageList(PagingListEntity businessMessagePagingEntity) {

    }

    @Override
    public void getMessageDetailForChangeReaded(String businessMessageDetailReq, int position) {
        messageListDataPresenter.getMessageDetailForChangeReaded(businessMessageDetailReq,0);
    }

    @Override
    public void onGetMessageDetailForChangeReaded(MessageEntity messageEntity, int position) {
        if(messageEntity != null){
            tv_title.setText(messageEntity.getTitle());
            tv_time.setText(messageEntity.getCreateTime());
            tv_content.setText(messageEntity.getContent());
            statusRelativeLayout.showContent();
        }else {
            statusRelativeLayout.showErrorContent();
        }
    }




}
