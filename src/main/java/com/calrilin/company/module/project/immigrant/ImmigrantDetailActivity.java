/*
 * Shows one immigration project's details, fetched by the router-injected ID, and lets the user
 * share, collect, call, chat or start signing. init sets up three presenters with this activity as
 * their viewer and starts the detail request. The presenter answers through
 * onPostImmigrantDetailData, which fills the header, the rich-text advantage, four tab fragments
 * and the success-case strip. A scroll listener installed there switches the title bar between a
 * transparent style and a white style at 220dp. mScrollY and isCollect are shared with
 * onPostImmigrantCollect so the collect icon matches both the scroll position and the collect
 * state. Share, collect and sign first check the stored login flag.
 */
package com.calrilin.company.module.project.immigrant;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;
import com.calrilin.company.adapter.ImmigrantDetailSuccessAdapter;
import com.calrilin.company.adapter.ImmigrantVpAdapter;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.base.BaseFragment;
import com.calrilin.company.entity.CollectEntity;
import com.calrilin.company.entity.ImmigrantDetail.ImmigrantDetailEntity;
import com.calrilin.company.module.community.iview.ShareGetPointView;
import com.calrilin.company.module.community.presenter.ShareGetPointPresenter;
import com.calrilin.company.module.project.iview.ImmigrantDetailDataView;
import com.calrilin.company.module.project.iview.SignVerifyDataView;
import com.calrilin.company.module.project.presenter.ImmigrantDetailDataPresenter;
import com.calrilin.company.module.project.presenter.SignVerifyDataPresenter;
import com.calrilin.company.module.webview.WebViewActivity;
import com.calrilin.company.utils.CommonUtil;
import com.calrilin.company.utils.GlideUtil;
import com.calrilin.company.utils.ResourceUtils;
import com.calrilin.company.utils.ShareUtil;
import com.calrilin.company.utils.ToastUtil;
import com.calrilin.company.widget.AutofitHeightViewPager;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/immigrant/detail")
public class ImmigrantDetailActivity extends BaseActivity implements ImmigrantDetailDataView, SignVerifyDataView, ShareGetPointView {

    @BindView(R.id.include_title_rl)
    RelativeLayout include_title_rl;

    @BindView(R.id.statusRelativeLayout)
    StatusRelativeLayout statusRelativeLayout;

    @BindView(R.id.tv_sign)
    TextView tv_sign;

    @BindView(R.id.rl_call)
    RelativeLayout rl_call;

    @BindView(R.id.rl_chat)
    RelativeLayout rl_chat;

    @BindView(R.id.iv_top)
    ImageView iv_top;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_cycleValue)
    TextView tv_cycleValue;

    @BindView(R.id.tv_liveRequireValue)
    TextView tv_liveRequireValue;

    @BindView(R.id.tv_moneyRequireValue)
    TextView tv_moneyRequireValue;

    @BindView(R.id.tv_identityTypeValue)
    TextView tv_identityTypeValue;

    @BindView(R.id.vp)
    AutofitHeightViewPager vp;

    @BindView(R.id.tablayout)
    TabLayout tablayout;

    @BindView(R.id.tv_advantage)
    TextView tv_advantage;

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    @BindView(R.id.tv_success)
    TextView tv_success;

    @BindView(R.id.recyclerView_success)
    RecyclerView recyclerView_success;

    /**
     * Project id injected from the intent's "ID" extra. It is sent with the detail request, the
     * collect request and the sign verification, and it is passed as SIGNING_SOURCEID to the
     * signing page.
     */
    @Autowired
    public String ID;
    /**
     * Last non-null entity delivered by the detail request. The share action reads its title,
     * resume, image path and share link from here, so the field is null until a detail response
     * with content has arrived.
     */
    private ImmigrantDetailEntity mImmigrantDetailEntity;

    private ImmigrantDetailDataPresenter immigrantDetailDataPresenter;

    private ImmigrantDetailSuccessAdapter immigrantDetailSuccessAdapter;

    private SignVerifyDataPresenter signVerifyDataPresenter;

    private ShareGetPointPresenter shareGetPointPresenter;


    /**
     * Latest vertical scroll offset in pixels, recorded by the scroll listener.
     * onPostImmigrantCollect compares it with 220dp to choose between the shadowed and the plain
     * collect icons.
     */
    private int mScrollY = 0;


    /**
     * Whether the project is collected. It is first set from the detail's collectStatus and then
     * updated by each collect response. The scroll listener reads it every time it redraws the
     * title bar.
     */
    private boolean isCollect = false;


    @Override
    public int generateLayout() {
        return R.layout.activity_immigrant_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /** 初始化TitleBar*/
        titleManager
                .showBackView(R.drawable.ic_back_white_shadow)
                .buildTitleBarBgColor(R.color.transparent);
        // Runs after the title bar is made transparent with a shadowed back arrow. The share and
        // collect icons are added only once the detail response arrives.
        init();
    }

    /**
     * 按返回键的处理方法
     */
    @Override
    public void onBackPressed() {
        // Pops the back stack normally only when it holds two or more entries. With one entry or
        // none, the activity finishes directly. For example, a count of 1 finishes the activity,
        // while a count of 2 pops back to 1.
        int count = getSupportFragmentManager().getBackStackEntryCount();
        if (count > 1) {
            //栈中有两个或以上的fragment时按默认方式返回
            super.onBackPressed();
        } else {
            //否则直接结束activity
            finish();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the rich text bound to this activity when the advantage text was rendered in
        // onPostImmigrantDetailData.
        RichText.clear(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to UMShareAPI so that the share listener given in the share
        // click receives its callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode,resultCode,data);
    }

    private void init() {
        BarUtils.setStatusBarColor(this, ResourceUtils.getColor(mContext, R.color.transparent), true);
        // Moves the title bar down by the status-bar height so its icons sit below the now
        // transparent status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(include_title_rl);
        // Each presenter gets this activity as its viewer before any request is sent, because
        // every response is delivered to the matching on... callback here.
        immigrantDetailDataPresenter = new ImmigrantDetailDataPresenter();
        immigrantDetailDataPresenter.setViewer(this);
        signVerifyDataPresenter = new SignVerifyDataPresenter();
        signVerifyDataPresenter.setViewer(this);
        shareGetPointPresenter = new ShareGetPointPresenter();
        shareGetPointPresenter.setViewer(this);
        // The RichText cache directory is set before the detail response renders the advantage
        // text.
        RichText.initCacheDir(this);
        // The loading state stays until onPostImmigrantDetailData switches the view to content or
        // to the empty state.
        statusRelativeLayout.showLoadingContent();
        postImmigrantDetailData();

        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Asks the pager to resize itself for the newly selected tab, so each tab's
                // content sets the pager's height inside the scroll view.
                vp.updateHeight(position);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

    }


    /**
     * Receives the ButterKnife-bound clicks as well as the share and collect title icons, which
     * onPostImmigrantDetailData routes here by method reference. It dispatches on the clicked
     * view's id.
     */
    @OnClick({R.id.include_title_right_iv, R.id.include_title_right_main_iv, R.id.rl_call, R.id.rl_chat, R.id.tv_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_title_right_iv:
                // Collecting needs a logged-in user. When the "SP_ISLOGIN" flag is absent, the
                // stored default is false, so the user is sent to log in.
                if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {
                    postImmigrantCollect();
                } else {
                    goLogin();
                }
                break;
            case R.id.include_title_right_main_iv:
                if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {
                    // Shares from the loaded entity, so it depends on a detail response having
                    // arrived. The entity's image path is appended to a fixed base URL to form the
                    // share image.
                    ShareUtil.share(this,
                            mImmigrantDetailEntity.getTitle(),
                            mImmigrantDetailEntity.getResume(),
                            "https://app.company.example/app/" + mImmigrantDetailEntity.getImgUrl(),
                            R.mipmap.app_ic_launcher,
                            mImmigrantDetailEntity.getShareH5Url(),
                            false,
                            new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {
                                }

                                @Override
                                public void onResult(SHARE_MEDIA platform) {
                                    // Only a successful share shows the success message and
                                    // requests share points. Errors and cancels only show a
                                    // message.
                                    showToastMessage(ResourceUtils.getString(getContext(), R.string.share_success));
                                    postSendPointsByShare();
                                }


                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                    // When the chosen platform's app is not installed, the user
                                    // sees a specific message. Any other share failure shows the
                                    // generic failure text.
                                    if (!UMShareAPI.get(mContext).isInstall(ImmigrantDetailActivity.this, share_media)) {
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
            case R.id.rl_call:
                CommonUtil.callPhone(mContext);
                break;
            case R.id.rl_chat:
                WebViewActivity.toChat();
                break;
            case R.id.tv_sign:
                if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {
                    // Signing also requires login. The server check runs first, and only a
                    // non-empty reply opens the signing page.
                    postSignVerify();
                } else {
                    goLogin();
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void postImmigrantDetailData() {
        // The result comes back asynchronously through onPostImmigrantDetailData.
        immigrantDetailDataPresenter.postImmigrantDetailData(ID);
    }

    @Override
    public void onPostImmigrantDetailData(ImmigrantDetailEntity entity) {
        // A null entity shows the empty state and leaves the previously loaded entity and the
        // title bar unchanged.
        if (entity != null) {
            mImmigrantDetailEntity = entity;
            // A collectStatus of "1" means collected; null or any other value counts as not
            // collected. Both branches set and hide the title text and add the share and collect
            // icons. They differ only in the collect icon.
            if (entity.getDetailTabs().collectStatus != null && entity.getDetailTabs().collectStatus.equals("1")) {
                isCollect = true;
                titleManager
                        .buildTitleBar(entity.getTitle())
                        .hideTitleBar()
                        .showRightIcon(R.drawable.ic_share_white_shadow, this::onViewClicked)
                        .showRightSecondIcon(R.drawable.ic_collection_white_shadow, this::onViewClicked);
            } else {
                isCollect = false;
                titleManager
                        .buildTitleBar(entity.getTitle())
                        .hideTitleBar()
                        .showRightIcon(R.drawable.ic_share_white_shadow, this::onViewClicked)
                        .showRightSecondIcon(R.drawable.ic_collection_shadow, this::onViewClicked);
            }
            GlideUtil.loadUrlCustomError(mContext, entity.getImgUrl(), iv_top, R.drawable.icon_no_data);
            // Tapping the header image opens a single-image preview at index 0. Rapid repeat taps
            // are ignored by the fast-click check.
            iv_top.setOnClickListener(v -> {
                if (!CommonUtil.isFastClick()) {
                    ImagePreview.getInstance()
                            .setContext(this)
                            .setIndex(0)
                            .setImage("https://app.company.example/app/" + entity.getImgUrl())
                            .setShowDownButton(false)
                            .setShowIndicator(true)
                            .start();
                }
            });
            tv_title.setText(entity.getTitle());
            tv_cycleValue.setText(entity.getHandlePeriod());
            tv_liveRequireValue.setText(entity.getLiveRequired());
            tv_moneyRequireValue.setText(entity.getMoneyRequired());
            tv_identityTypeValue.setText(entity.getIdentity());
            // Renders the advantage content as rich text and binds it to this activity, which lets
            // onDestroy clear it.
            RichText.from(entity.getDetailTabs().advantage.content).bind(this).into(tv_advantage);
            List<BaseFragment> fragments = new ArrayList<>();
            // The tab titles come from a string array, so the fragment order below must match it:
            // introduce, apply conditions, process, fees. The apply-conditions content is read
            // from getApplyCondition rather than from getDetailTabs.
            String[] tabTitles = getResources().getStringArray(R.array.table_immigrantdetail);
            fragments.add(ImmigrantDetailIntroduceFragment.newInstance(entity.getDetailTabs().introduce.content));
            fragments.add(ImmigrantDetailApplyFragment.newInstance(entity.getApplyCondition().content));
            fragments.add(ImmigrantDetailProcessFragment.newInstance(entity.getDetailTabs().applyProcessList));
            fragments.add(ImmigrantDetailMoneyFragment.newInstance(entity.getDetailTabs().productFeeList));
            ImmigrantVpAdapter immigrantVpAdapter = new ImmigrantVpAdapter(this, getSupportFragmentManager(), fragments, tabTitles, "");
            vp.setAdapter(immigrantVpAdapter);
            // Creates the tabs from the adapter's pages and links tab selection to the pager.
            tablayout.setupWithViewPager(vp);
            // The success section is shown only when at least one case exists. A null or empty
            // list hides both the heading and the list.
            if (entity.getDetailTabs().successCaseList != null && entity.getDetailTabs().successCaseList.size() > 0) {
                tv_success.setVisibility(View.VISIBLE);
                recyclerView_success.setVisibility(View.VISIBLE);
                immigrantDetailSuccessAdapter = new ImmigrantDetailSuccessAdapter();
                // Nested scrolling is turned off so the horizontal list does not take vertical
                // scroll away from the outer NestedScrollView.
                recyclerView_success.setNestedScrollingEnabled(false);
                recyclerView_success.setLayoutManager(new LinearLayoutManager(mContext, OrientationHelper.HORIZONTAL, false));
                recyclerView_success.setAdapter(immigrantDetailSuccessAdapter);
                immigrantDetailSuccessAdapter.setNewData(entity.getDetailTabs().successCaseList);
                // The preview URLs are built in the same order as the adapter data, so a clicked
                // position points to its own certificate. For example, tapping item 2 opens the
                // preview at the third URL.
                List<String> successImageUrls = new ArrayList<>();
                for (int i = 0; i < entity.getDetailTabs().successCaseList.size(); i++) {
                    successImageUrls.add("https://app.company.example/app/" + entity.getDetailTabs().successCaseList.get(i).certificateUrl);
                }
                immigrantDetailSuccessAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if (!CommonUtil.isFastClick()) {
                        ImagePreview.getInstance()
                                .setContext(this)
                                .setIndex(position)
                                .setImageList(successImageUrls)
                                .setShowDownButton(false)
                                .setShowIndicator(true)
                                .start();
                    }
                });
            } else {
                tv_success.setVisibility(View.GONE);
                recyclerView_success.setVisibility(View.GONE);
            }
            // The listener is installed on each non-null detail response and replaces any earlier
            // one. It also records mScrollY for onPostImmigrantCollect.
            nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    mScrollY = scrollY;
                    // Below 220dp (for example 660px at density 3), the bar is transparent with
                    // shadowed white icons and no title. At 220dp or more, the bar turns white
                    // with dark icons and shows the title.
                    if (scrollY < SizeUtils.dp2px(220)) {
                        titleManager
                                .buildTitleBarBgColor(R.color.transparent)
                                .showBackView(R.drawable.ic_back_white_shadow)
                                .hideTitleBar()
                                .showRightIcon(R.drawable.ic_share_white_shadow);
                        // The icon is chosen from isCollect, so this redraw keeps any collect
                        // change made after the page loaded.
                        if (isCollect) {
                            titleManager.showRightSecondIcon(R.drawable.ic_collection_white_shadow);
                        } else {
                            titleManager.showRightSecondIcon(R.drawable.ic_collection_shadow);
                        }
                        BarUtils.setStatusBarColor(ImmigrantDetailActivity.this, ResourceUtils.getColor(mContext, R.color.transparent), true);
                    } else if (scrollY >= SizeUtils.dp2px(220)) {
                        titleManager
                                .buildTitleBarBgColor(R.color.white)
                                .showBackView(R.drawable.ic_back)
                                .showTitleBar()
                                .showRightIcon(R.drawable.ic_share);
                        if (isCollect) {
                            titleManager.showRightSecondIcon(R.drawable.ic_collection_yellow);
                        } else {
                            titleManager.showRightSecondIcon(R.drawable.ic_collection_black);
                        }
                        BarUtils.setStatusBarColor(ImmigrantDetailActivity.this, ResourceUtils.getColor(mContext, R.color.white), true);
                    }
                }
            });
            // Content replaces the loading state only after every view and listener above has been
            // set up.
            statusRelativeLayout.showContent();
        } else {
            statusRelativeLayout.showEmptyContent();
        }

    }

    @Override
    public void postImmigrantCollect() {
        // The same request is sent whether or not the project is already collected.
        // onPostImmigrantCollect takes the resulting state from the response.
        immigrantDetailDataPresenter.postImmigrantCollect(ID);
    }

    @Override
    public void onPostImmigrantCollect(CollectEntity entity) {
        if (entity != null) {
            // Status "1" means the project is now collected. The icon is chosen by mScrollY with
            // the same 220dp threshold the scroll listener uses, so it matches the current bar
            // style. A null entity changes nothing.
            if (entity.getCollectStatus() != null && entity.getCollectStatus().equals("1")) {
                ToastUtil.showToast("收藏成功");
                if (mScrollY < SizeUtils.dp2px(220)) {
                    titleManager.showRightSecondIcon(R.drawable.ic_collection_white_shadow);
                } else {
                    titleManager.showRightSecondIcon(R.drawable.ic_collection_yellow);
                }
                isCollect = true;
            } else {
                // Any other status, null included, counts as not collected.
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
        // The literal "1" here is the same type id that is later passed as SIGNING_TYPEID to the
        // signing page.
        signVerifyDataPresenter.postSignVerify(ID, "1");
    }

    @Override
    public void onPostSignVerify(String result) {
        // A non-empty result opens the signing page for this project. An empty or null result does
        // nothing here, and failures arrive in onPostSignVerifyError instead.
        if (!StringUtils.isEmpty(result)) {
            ARouter.getInstance()
                    .build("/order/sign")
                    .withString("SIGNING_TYPEID", "1")
                    .withString("SIGNING_SOURCEID", ID)
                    .navigation();
        }
    }

    @Override
    public void onPostSignVerifyError() {
        // Tells the user that signing for this project cannot proceed, using the text from the
        // signprojectagain resource.
        ToastUtil.showToast(R.string.signprojectagain);
    }

    @Override
    public void postSendPointsByShare() {
        // Called only from a successful share result.
        shareGetPointPresenter.postSendPointsByShare();
    }

    @Override
    public void onPostSendPointsByShare(String result) {
        StringUtils.isEmpty(result);
    }
}
