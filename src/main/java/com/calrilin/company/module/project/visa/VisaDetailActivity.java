/*
 * Shows one visa product's detail page, chosen by the ID route parameter. init attaches two
 * presenters, shows the loading state and requests the detail. onPostVisaDetail fills the header
 * fields, builds four tab fragments for the pager, and installs a scroll listener that swaps the
 * title bar between a transparent and a white style at 220dp. Favourite, share and sign taps need
 * the SP_ISLOGIN flag, and their results come back through onPostVisaCollect and onPostSignVerify.
 * The scroll listener and the favourite callback share isCollect and mScrollY, so the favourite
 * icon matches both the favourite state and the current title-bar style.
 */
package com.calrilin.company.module.project.visa;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;
import com.calrilin.company.adapter.ImmigrantVpAdapter;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.base.BaseFragment;
import com.calrilin.company.entity.CollectEntity;
import com.calrilin.company.entity.VisaDetail.VisaDetailEntity;
import com.calrilin.company.module.project.iview.SignVerifyDataView;
import com.calrilin.company.module.project.iview.VisaDetailDataView;
import com.calrilin.company.module.project.presenter.SignVerifyDataPresenter;
import com.calrilin.company.module.project.presenter.VisaDetailDataPresenter;
import com.calrilin.company.module.webview.WebViewActivity;
import com.calrilin.company.utils.CommonUtil;
import com.calrilin.company.utils.GlideUtil;
import com.calrilin.company.utils.ResourceUtils;
import com.calrilin.company.utils.ShareUtil;
import com.calrilin.company.utils.ToastUtil;
import com.calrilin.company.widget.AutofitHeightViewPager;
import com.calrilin.company.widget.VisaPriceDetailDialog;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/visa/detail")
public class VisaDetailActivity extends BaseActivity implements VisaDetailDataView,SignVerifyDataView {

    /**
     * The visa id sent with the detail, favourite and sign requests, and forwarded as the signing
     * source id.
     */
    @Autowired
    public String ID;

    @BindView(R.id.include_title_rl)
    RelativeLayout include_title_rl;

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.iv_top)
    ImageView iv_top;

    @BindView(R.id.tv_validPeriod)
    TextView tv_validPeriod;
    @BindView(R.id.tv_entryCount)
    TextView tv_entryCount;
    @BindView(R.id.tv_stayPeriod)
    TextView tv_stayPeriod;

    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_handleTime)
    TextView tv_handleTime;
    @BindView(R.id.tv_interview)
    TextView tv_interview;

    @BindView(R.id.tv_moneyDetail)
    TextView tv_moneyDetail;

    @BindView(R.id.tablayout)
    TabLayout tablayout;
    /**
     * Its height is re-measured for the selected page by the listener set in init.
     */
    @BindView(R.id.vp)
    AutofitHeightViewPager vp;

    @BindView(R.id.rl_call)
    RelativeLayout rl_call;
    @BindView(R.id.rl_chat)
    RelativeLayout rl_chat;
    @BindView(R.id.tv_sign)
    TextView tv_sign;

    private VisaDetailDataPresenter visaDetailDataPresenter;
    // 滚动距离
    private int mScrollY = 0;
    // 是否被收藏
    private boolean isCollect = false;
    //服务费详细列表
    private List<VisaDetailEntity.ServiceFee> serviceFeeList;
    /**
     * Set only when onPostVisaDetail gets a non-null entity; the share tap reads its title, image
     * path and share link.
     */
    private VisaDetailEntity mVisaDetailEntity;
    @BindView(R.id.statusRelativeLayout)
    StatusRelativeLayout statusRelativeLayout;

    /**
     * Built on the first fee-detail tap with the fee list of that moment and reused afterwards;
     * onDestroy dismisses it and drops the reference.
     */
    private VisaPriceDetailDialog visaPriceDetailDialog;
    private SignVerifyDataPresenter signVerifyDataPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts in the transparent style, which matches a scroll position of zero.
        titleManager.showBackView(R.drawable.ic_back_white_shadow)
                .buildTitleBarBgColor(R.color.transparent);
        init();
    }

    @Override
    public void onBackPressed() {
        // With more than one fragment on the back stack the default back handling runs; otherwise
        // the activity finishes at once.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a showing dialog here keeps it from outliving the activity's window.
        if (visaPriceDetailDialog != null && visaPriceDetailDialog.isShowing()) {
            visaPriceDetailDialog.dismiss();
        }
        visaPriceDetailDialog = null;
    }

    private void init() {
        // A transparent status bar lets the top image run under it, so the title bar is pushed
        // down by the status bar height to stay visible.
        BarUtils.setStatusBarColor(this, ResourceUtils.getColor(mContext,R.color.transparent),true);
        BarUtils.addMarginTopEqualStatusBarHeight(include_title_rl);

        visaDetailDataPresenter = new VisaDetailDataPresenter();
        visaDetailDataPresenter.setViewer(this);
        signVerifyDataPresenter = new SignVerifyDataPresenter();
        // Both presenters need their viewer before any request, since replies arrive through this
        // activity's callbacks.
        signVerifyDataPresenter.setViewer(this);

        // The loading state stays until onPostVisaDetail shows content or the empty state.
        statusRelativeLayout.showLoadingContent();
        postVisaDetail();

        //切换页面时按当前页更新高度
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

            @Override
            public void onPageSelected(int position) {
                // updateHeight is given the newly selected index so the pager fits that page.
                vp.updateHeight(position);
            }
        });
    }

    /**
     * Also the listener passed to the title bar's right icons, so taps on those icons arrive here
     * with their own view ids.
     */
    @OnClick({R.id.include_title_right_iv, R.id.include_title_right_main_iv, R.id.tv_sign, R.id.tv_moneyDetail, R.id.rl_call, R.id.rl_chat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_title_right_iv:
                // Without the SP_ISLOGIN flag, favouriting sends the user to login instead.
                if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {
                    postVisaCollect();
                } else {
                    goLogin();
                }
                break;
            case R.id.include_title_right_main_iv:
                if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {
                    // The share image URL joins a fixed host prefix with the entity's relative
                    // image path; this reads mVisaDetailEntity, which is set only after a detail
                    // has loaded.
                    ShareUtil.share(this, mVisaDetailEntity.getTitle(), mVisaDetailEntity.getTitle(),
                            "https://app.visa-company.example/app/" + mVisaDetailEntity.getImgUrl(), R.mipmap.app_ic_launcher, mVisaDetailEntity.getShareH5Url(), false, new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {

                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {
                                    showToastMessage(ResourceUtils.getString(getContext(), R.string.share_success));
                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                    // A share error is reported as not installed when the chosen
                                    // platform's app is missing, otherwise as a plain failure.
                                    if (!UMShareAPI.get(mContext).isInstall(VisaDetailActivity.this, share_media)) {
                                        showToastMessage(ResourceUtils.getString(getContext(), R.string.not_install));
                                    } else {
                                        showToastMessage(ResourceUtils.getString(getContext(), R.string.share_fail));
                                    }
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA share_media) {
                                    showToastMessage(ResourceUtils.getString(getContext(), R.string.share_cancel));
                                }
                            });
                } else {
                    goLogin();
                }
                break;
            case R.id.tv_sign:
                // Signing also needs login; the sign check result arrives in onPostSignVerify or
                // onPostSignVerifyError.
                if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {
                    postSignVerify();
                }else {
                    goLogin();
                }
                break;
            case R.id.tv_moneyDetail:
                // The fee dialog opens only once the detail has loaded a non-empty fee list.
                if (serviceFeeList != null && serviceFeeList.size() > 0) {
                    // An existing dialog keeps the list it was built with; a later reload that
                    // replaces serviceFeeList doesn't reach it.
                    if (visaPriceDetailDialog == null) {
                        visaPriceDetailDialog = new VisaPriceDetailDialog(mContext, serviceFeeList);
                    }
                    // The isShowing check stops a second tap from showing the same dialog again.
                    if (!visaPriceDetailDialog.isShowing()) {
                        visaPriceDetailDialog.show();
                    }
                }
                break;
            case R.id.rl_call:
                CommonUtil.callPhone(mContext);
                break;
            case R.id.rl_chat:
                WebViewActivity.toChat();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The UMeng share SDK needs activity results forwarded to it to finish share flows that
        // return through this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void postVisaDetail() {
        visaDetailDataPresenter.postVisaDetail(ID);
    }

    @Override
    public void onPostVisaDetail(VisaDetailEntity visaDetailEntity) {
        // A null detail shows the empty state, leaving the header, tabs and scroll listener unset.
        if(visaDetailEntity != null){
            mVisaDetailEntity = visaDetailEntity;

            GlideUtil.loadUrlCustomError(mContext, visaDetailEntity.getImgUrl(), iv_top, R.drawable.icon_no_data);

            // Collect status "1" means favourited; null or any other value means not. Both
            // branches set the hidden title text, the share icon and the transparent-style
            // favourite icon, which matches scroll position zero.
            if (visaDetailEntity.getCollectStatus()!= null && visaDetailEntity.getCollectStatus().equals("1")) {
                isCollect = true;
                titleManager.buildTitleBar(visaDetailEntity.getTitle())
                        .hideTitleBar()
                        .showRightIcon(R.drawable.ic_share_white_shadow,this::onViewClicked)
                        .showRightSecondIcon(R.drawable.ic_collection_white_shadow,this::onViewClicked);
            } else {
                isCollect = false;
                titleManager.buildTitleBar(visaDetailEntity.getTitle())
                        .hideTitleBar()
                        .showRightIcon(R.drawable.ic_share_white_shadow,this::onViewClicked)
                        .showRightSecondIcon(R.drawable.ic_collection_shadow,this::onViewClicked);
            }

            tv_validPeriod.setText(visaDetailEntity.getValidPeriod());
            tv_entryCount.setText(visaDetailEntity.getEntryCount());
            tv_stayPeriod.setText(visaDetailEntity.getStayPeriod());

            // The escape puts the ¥ sign before the service charge.
            tv_money.setText("\u00A5" + visaDetailEntity.getServiceCharge());
            tv_type.setText(visaDetailEntity.getVisaTypeMsg());
            tv_handleTime.setText(visaDetailEntity.getHandlePeriod());
            tv_interview.setText(visaDetailEntity.getInterviewRequired());

            // Kept for the fee-detail tap; a null or empty list disables that tap.
            serviceFeeList = visaDetailEntity.getServiceFeeList();

            //构造数据
            List<BaseFragment> list = new ArrayList<>();
            // Tab titles come from R.array.table_visa by index, so the four fragments below must
            // be added in that order: introduction, materials, process, notice.
            String[] tabStrings = getResources().getStringArray(R.array.table_visa);
            //办理介绍
            if(StringUtils.isEmpty(visaDetailEntity.getHandleIntroduce())){
                // Null or empty text is passed as an empty string, so the fragment always gets a
                // non-null argument.
                list.add(VisaHandleExplainFragment.newInstance(""));
            }else {
                list.add(VisaHandleExplainFragment.newInstance(visaDetailEntity.getHandleIntroduce()));
            }
            //所需资料
            if (visaDetailEntity.getNeedMaterialList() != null) {
                list.add(VisaNeedMaterialFragment.newInstance(visaDetailEntity.getNeedMaterialList()));
            } else {
                // A null list is passed as an empty list.
                list.add(VisaNeedMaterialFragment.newInstance(new ArrayList<>()));
            }
            //办理流程
            if (visaDetailEntity.getHandleProcessList() != null) {
                list.add(VisaHandleProcessFragment.newInstance(visaDetailEntity.getHandleProcessList()));
            } else {
                list.add(VisaHandleProcessFragment.newInstance(new ArrayList<>()));
            }
            //办理须知
            if (StringUtils.isEmpty(visaDetailEntity.getHandleNotice())) {
                list.add(VisaHandleNoticeFragment.newInstance(""));
            } else {
                list.add(VisaHandleNoticeFragment.newInstance(visaDetailEntity.getHandleNotice()));
            }

            ImmigrantVpAdapter adapter = new ImmigrantVpAdapter(this, getSupportFragmentManager(), list, tabStrings, "");
            vp.setAdapter(adapter);
            // setupWithViewPager builds the tabs from the adapter's page titles and keeps tab and
            // page selection in step.
            tablayout.setupWithViewPager(vp);

            // Each successful load sets a new listener, replacing the previous one.
            nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Stored so onPostVisaCollect can pick the favourite icon style for the
                    // current position.
                    mScrollY = scrollY;
                    // The 220dp threshold is converted to pixels for the screen density. At
                    // density 3 it is 660px, so scrollY 659 keeps the transparent style and 660
                    // switches to white.
                    if (scrollY < SizeUtils.dp2px(220)) {
                        titleManager.buildTitleBarBgColor(R.color.transparent)
                                .showBackView(R.drawable.ic_back_white_shadow)
                                .hideTitleBar()
                                .showRightIcon(R.drawable.ic_share_white_shadow);
                        // isCollect picks which favourite icon shows in this style.
                        if (isCollect) {
                            titleManager.showRightSecondIcon(R.drawable.ic_collection_white_shadow);
                        } else {
                            titleManager.showRightSecondIcon(R.drawable.ic_collection_shadow);
                        }
                        BarUtils.setStatusBarColor(VisaDetailActivity.this, ResourceUtils.getColor(mContext,R.color.transparent),true);
                    } else if (scrollY >= SizeUtils.dp2px(220)) {
                        // This branch is the exact complement of the one above, so every scroll
                        // event sets one of the two styles: here a white bar with the title shown.
                        titleManager.buildTitleBarBgColor(R.color.white)
                                .showBackView(R.drawable.ic_back)
                                .showTitleBar()
                                .showRightIcon(R.drawable.ic_share);
                        if (isCollect) {
                            titleManager.showRightSecondIcon(R.drawable.ic_collection_yellow);
                        } else {
                            titleManager.showRightSecondIcon(R.drawable.ic_collection_black);
                        }
                        BarUtils.setStatusBarColor(VisaDetailActivity.this, ResourceUtils.getColor(mContext,R.color.white),true);
                    }
                }
            });

            statusRelativeLayout.showContent();
        }else {
            statusRelativeLayout.showEmptyContent();
        }


    }

    @Override
    public void postVisaCollect() {
        // The new favourite state comes from the reply handled in onPostVisaCollect; nothing
        // changes locally here.
        visaDetailDataPresenter.postVisaCollect(ID);
    }

    @Override
    public void onPostVisaCollect(CollectEntity collectEntity) {
        // A null reply changes nothing: no toast and no icon update.
        if (collectEntity != null) {
            // Status "1" means now favourited. The icon style follows mScrollY with the same 220dp
            // threshold as the scroll listener, so the icon and the title bar agree.
            if (collectEntity.getCollectStatus() != null && collectEntity.getCollectStatus().equals("1")) {
                ToastUtil.showToast("收藏成功");
                if (mScrollY < SizeUtils.dp2px(220)) {
                    titleManager.showRightSecondIcon(R.drawable.ic_collection_white_shadow);
                } else {
                    titleManager.showRightSecondIcon(R.drawable.ic_collection_yellow);
                }
                isCollect = true;
            } else {
                ToastUtil.showToast("取消收藏");
                isCollect = false;
                if (mScrollY < SizeUtils.dp2px(220)) {
                    titleManager.showRightSecondIcon(R.drawable.ic_collection_shadow);
                } else {
                    titleManager.showRightSecondIcon(R.drawable.ic_collection_black);
                }
            }
        }
    }

    @Override
    public void postSignVerify() {
        // The fixed "7" is also sent as SIGNING_TYPEID when navigating, so the two values must
        // stay in step.
        signVerifyDataPresenter.postSignVerify(ID,"7");
    }

    @Override
    public void onPostSignVerify(String signing_type_id) {
        // Navigation happens only for a non-empty reply; the route gets the fixed type and ID, not
        // the returned value.
        if(!StringUtils.isEmpty(signing_type_id)){
            ARouter.getInstance().build("/order/sign")
                    .withString("SIGNING_TYPEID","7")
                    .withString("SIGNING_SOURCEID",ID)
                    .navigation();
        }
    }

    @Override
    public void onPostSignVerifyError() {
        // A failed sign check only shows a toast; no navigation happens.
        ToastUtil.showToast(R.string.signprojectagain);
    }

    @Override
    public int generateLayout() {
        return R.layout.activity_visa_detail;
    }


}
