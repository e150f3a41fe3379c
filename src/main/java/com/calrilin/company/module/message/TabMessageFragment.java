package com.calrilin.company.module.message;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.calrilin.company.R;
import com.calrilin.company.base.LazyFragment;
import com.calrilin.company.entity.MessageGroupEntity;
import com.calrilin.company.module.message.iview.MessageGroupDataView;
import com.calrilin.company.module.message.presenter.MessageGroupDataPresenter;
import com.calrilin.company.module.webview.WebViewActivity;
import com.umeng.analytics.MobclickAgent;

public class TabMessageFragment extends LazyFragment implements MessageGroupDataView{

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.rl_system)
    RelativeLayout rl_system;
    @BindView(R.id.rl_order)
    RelativeLayout rl_order;
    @BindView(R.id.rl_comment)
    RelativeLayout rl_comment;

    @BindView(R.id.rl_systemNum)
    RelativeLayout rl_systemNum;
    @BindView(R.id.tv_systemNum)
    TextView tv_systemNum;
    @BindView(R.id.rl_orderNum)
    RelativeLayout rl_orderNum;
    @BindView(R.id.tv_orderNum)
    TextView tv_orderNum;
    @BindView(R.id.rl_commentNum)
    RelativeLayout rl_commentNum;
    @BindView(R.id.tv_commentNum)
    TextView tv_commentNum;

    @BindView(R.id.rl_chat)
    RelativeLayout rl_chat;

    private MessageGroupDataPresenter messageGroupDataPresenter;


    public static TabMessageFragment newInstance() {
        Bundle args = new Bundle();
        TabMessageFragment fragment = new TabMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_tab_message);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeResumeAndPause) {
        if (isVisibleToUser && isFirst) {
            isFirst = false;
            init();
        }
        if (isVisibleToUser) {
            BarUtils.addMarginTopEqualStatusBarHeight(tv_title);
            if(SPUtils.getInstance().getBoolean("SP_ISLOGIN")){
                getMessageCustomerGroup();
            }else {
                rl_systemNum.setVisibility(View.GONE);
                rl_commentNum.setVisibility(View.GONE);
                rl_orderNum.setVisibility(View.GONE);
            }
        }
    }

    private void init() {
        messageGroupDataPresenter = new MessageGroupDataPresenter();
        messageGroupDataPresenter.setViewer(this);
    }

    @OnClick({R.id.rl_system, R.id.rl_order, R.id.rl_comment,R.id.rl_chat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_system:
                if(SPUtils.getInstance().getBoolean("SP_ISLOGIN")){
                    MobclickAgent.onEvent(mContext,"XX_TZ");
                    ARouter.getInstance().build("/notice/system")
                            .withString("BUSINESS_TYPE","BUSINESS_TYPE_NOTICE")
                            .navigation();
                }else {
                    goLogin();
                }
                break;
            case R.id.rl_order:
                if(SPUtils.getInstance().getBoolean("SP_ISLOGIN")){
                    MobclickAgent.onEvent(mContext,"XX_DD");
                    ARouter.getInstance().build("/notice/system")
                            .withString("BUSINESS_TYPE","BUSINESS_TYPE_ORDERPROGRESS")
                            .navigation();
                }else {
                    goLogin();
                }
                break;
            case R.id.rl_comment:
                if(SPUtils.getInstance().getBoolean("SP_ISLOGIN")){
                    MobclickAgent.onEvent(mContext, "XX_PL");
                    ARouter.getInstance().build("/message/newcomment")
                            .navigation();
                }else {
                    goLogin();
                }
                break;
            case R.id.rl_chat:
                WebViewActivity.toChat();
                break;
            default:
                break;
        }
    }

    @Override
    public void getMessageCustomerGroup() {
        messageGroupDataPresenter.getMessageCustomerGroup();
    }

    @Override
    public void onGetMessageCustomerGroup(MessageGroupEntity messageGroupRsp) {
        if(messageGroupRsp != null){
            if(!messageGroupRsp.getSystemMessage().getNumber().equals("0")){
                rl_systemNum.setVisibility(View.VISIBLE);
                if(messageGroupRsp.getSystemMessage().getNumber().length() >= 3){
                    tv_systemNum.setText("99+");
                }else {
                    tv_systemNum.setText(messageGroupRsp.getSystemMessage().getNumber());
                }
            }else {
                rl_systemNum.setVisibility(View.GONE);
            }
            if(!messageGroupRsp.getCommentMessage().getNumber().equals("0")){
                rl_commentNum.setVisibility(View.VISIBLE);
                if(messageGroupRsp.getCommentMessage().getNumber().length() >= 3){
                    tv_commentNum.setText("99+");
                }else {
                    tv_commentNum.setText(messageGroupRsp.getCommentMessage().getNumber());
                }
            }else {
                rl_commentNum.setVisibility(View.GONE);
            }
            if(!messageGroupRsp.getOrderMessage().getNumber().equals("0")){
                rl_orderNum.setVisibility(View.VISIBLE);
                if(messageGroupRsp.getOrderMessage().getNumber().length() >= 3){
                    tv_orderNum.setText("99+");
                }else {
                    tv_orderNum.setText(messageGroupRsp.getOrderMessage().getNumber());
                }
            }else {
                rl_orderNum.setVisibility(View.GONE);
            }
        }
    }
}
