/*
 * Loads one item's details by ID through a presenter and fills the screen once the reply arrives.
 * The screen shows a loading state, then either an empty state or content: a video or image
 * banner, a selectable fee list, six tab fragments in a pager, and success case images. Clicks
 * drive three more request and reply pairs: collect toggling, a sign check that routes to
 * "/order/sign", and points requested after a successful share. Every presenter reports back
 * through the view interface methods on this activity. The title bar changes style at a 220 dp
 * scroll offset, and the collected flag is shared with the collect reply.
 */
package com.calrilin.company.module.project.study;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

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
import com.calrilin.company.entity.StudyDetail.ProductServiceFee;
import com.calrilin.company.entity.StudyDetail.ProductServiceFeeDetailEntity;
import com.calrilin.company.entity.StudyDetail.StudyDetailEntity;
import com.calrilin.company.imageloader.GlideLoader;
import com.calrilin.company.module.community.iview.ShareGetPointView;
import com.calrilin.company.module.community.presenter.ShareGetPointPresenter;
import com.calrilin.company.module.project.iview.SignVerifyDataView;
import com.calrilin.company.module.project.iview.StudyDetailDataView;
import com.calrilin.company.module.project.presenter.SignVerifyDataPresenter;
import com.calrilin.company.module.project.presenter.StudyDetailDataPresenter;
import com.calrilin.company.module.project.study.adapter.ServiceFeeSelectAdapter;
import com.calrilin.company.module.webview.WebViewActivity;
import com.calrilin.company.utils.CommonUtil;
import com.calrilin.company.utils.ResourceUtils;
import com.calrilin.company.utils.ShareUtil;
import com.calrilin.company.utils.ToastUtil;
import com.calrilin.company.widget.AutofitHeightViewPager;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered under the router path "/study/detail". Callers are expected to pass the "ID" extra,
 * which the generated injector reads.
 */
@Route(path = "/study/detail")
public class StudyDetailActivity extends BaseActivity implements StudyDetailDataView, SignVerifyDataView, ShareGetPointView {

    @Override
    public int generateLayout() {
        return R.layout.activity_study_detail;
    }

    /**
     * Must stay public so the generated injector can assign it directly. The same value is sent in
     * the detail, collect and sign-check requests, and is passed as SIGNING_SOURCEID to the sign
     * route.
     */
    @Autowired
    public String ID;
    @BindView(R.id.include_title_rl)
    RelativeLayout include_title_rl;
    @BindView(R.id.tv_pic)
    TextView tv_pic;
    @BindView(R.id.tv_video)
    TextView tv_video;
    @BindView(R.id.videoplayer)
    JZVideoPlayerStandard videoplayer;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.ll_video)
    LinearLayout ll_video;
    @BindView(R.id.tv_schoolNameEn)
    TextView tv_schoolNameEn;
    @BindView(R.id.tv_schoolNameCh)
    TextView tv_schoolNameCh;
    @BindView(R.id.vp)
    AutofitHeightViewPager vp;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.recyclerView_success)
    RecyclerView recyclerView_success;
    @BindView(R.id.tv_success)
    TextView tv_success;
    @BindView(R.id.statusRelativeLayout)
    StatusRelativeLayout statusRelativeLayout;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.ll_videoOrPic)
    LinearLayout ll_videoOrPic;
    @BindView(R.id.recyclerView_money)
    RecyclerView recyclerView_money;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.ll_sign)
    LinearLayout ll_sign;
    @BindView(R.id.ll_zixun)
    LinearLayout ll_zixun;
    @BindView(R.id.ll_callphone)
    LinearLayout ll_callphone;


    /**
     * Registered in onResume and unregistered in onPause, so it only listens while the screen is
     * in the foreground.
     */
    private JZVideoPlayer.JZAutoFullscreenListener jzAutoFullscreenListener;
    private SensorManager sensorManager;

    private StudyDetailDataPresenter studyDetailDataPresenter;
    private SignVerifyDataPresenter signVerifyDataPresenter;
    private ShareGetPointPresenter shareGetPointPresenter;
    private ImmigrantDetailSuccessAdapter immigrantDetailSuccessAdapter;
    private ServiceFeeSelectAdapter serviceFeeSelectAdapter;
    private IosBottomServiceFeeDetailFragment iosBottomServiceFeeDetailFragment;

    /**
     * Null until a non-null detail reply arrives. The share action reads its title, summary, image
     * path and share link.
     */
    private StudyDetailEntity mStudyDetailEntity;
    /**
     * Latest vertical offset of the scroll view. Collect replies use it to pick the icon variant
     * that matches the current title bar style.
     */
    private int mScrollY = 0;
    /**
     * Set from the detail reply's collectStatus and from each collect reply. The scroll listener
     * reads it whenever it redraws the second right icon.
     */
    private boolean isCollect = false;


    private List<ProductServiceFeeDetailEntity> productServiceFeeDetailEntities;
    /**
     * The upper bound on how many fees can be picked. While it stays at 1, the selection listener
     * works as single choice and clears the adapter before each new pick.
     */
    private int maxCount = 1;
    /**
     * Holds the picked fee option, or null after a picked option is tapped again.
     */
    private ProductServiceFee mProductServiceFee;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The back icon and transparent title bar are set before content loads, so the header sits
        // over the media area.
        titleManager.showBackView(R.drawable.ic_back_white_shadow).buildTitleBarBgColor(R.color.transparent);
        init();
    }

    @Override
    public void onBackPressed() {
        // When the player's backPress returns true, the press counts as handled and the activity
        // stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops the accelerometer listener and releases all players on leaving the foreground, so
        // nothing keeps playing or sensing in the background.
        sensorManager.unregisterListener(jzAutoFullscreenListener);
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with the unregister in onPause. sensorManager is assigned in init, which runs from
        // onCreate before the first onResume.
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(jzAutoFullscreenListener, sensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to the share SDK, which needs them to finish share flows that go
        // through another app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void init() {
        BarUtils.setStatusBarColor(this, ResourceUtils.getColor(mContext, R.color.transparent), true);
        // Moves the title bar down by the status bar height, so it sits below the now transparent
        // status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(include_title_rl);

        // Each presenter gets this activity as its viewer, so replies come back through the on...
        // callbacks below.
        studyDetailDataPresenter = new StudyDetailDataPresenter();
        studyDetailDataPresenter.setViewer(this);
        signVerifyDataPresenter = new SignVerifyDataPresenter();
        signVerifyDataPresenter.setViewer(this);
        shareGetPointPresenter = new ShareGetPointPresenter();
        shareGetPointPresenter.setViewer(this);

        // Stays in the loading state until onPostStudyDetailData switches to content or to the
        // empty state.
        statusRelativeLayout.showLoadingContent();

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        jzAutoFullscreenListener = new JZVideoPlayer.JZAutoFullscreenListener();
        videoplayer.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Both player settings are static, so they affect every player in the process, not only
        // this one.
        JZVideoPlayer.setVideoImageDisplayType(0);
        JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        //网络请求
        postStudyDetailData();
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The pager sizes itself to the selected page, so each tab switch recomputes its
                // height for the fragment at that position.
                vp.updateHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * The title bar icons also reach this method through the method references set in
     * onPostStudyDetailData.
     */
    @OnClick({R.id.tv_pic, R.id.tv_video, R.id.ll_sign, R.id.ll_zixun, R.id.ll_callphone, R.id.include_title_right_iv, R.id.include_title_right_main_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_zixun:
                WebViewActivity.toChat();
                break;
            case R.id.ll_callphone:
                CommonUtil.callPhone(mContext);
                break;
            case R.id.ll_sign:
                // Sign, collect and share all require the "SP_ISLOGIN" shared-preference flag.
                // Without it, goLogin is called instead.
                if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {
                    postSignVerify();
                } else {
                    goLogin();
                }
                break;
            case R.id.include_title_right_iv:
                if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {
                    postStudyCollect();
                } else {
                    goLogin();
                }
                break;
            case R.id.include_title_right_main_iv:
                if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {
                    // The image URL is the media host prefix plus the entity's relative image
                    // path. The same prefix is used for the video and the certificate images.
                    ShareUtil.share(StudyDetailActivity.this, mStudyDetailEntity.getTitle(),
                            mStudyDetailEntity.getResume(), "https://media.sample-host.example/app/" + mStudyDetailEntity.getImgUrl(), R.mipmap.app_ic_launcher, mStudyDetailEntity.getShareH5Url(), false, new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA platform) {
                                }

                                @Override
                                public void onResult(SHARE_MEDIA platform) {
                                    StudyDetailActivity.this.showToastMessage(ResourceUtils.getString(getContext(), R.string.share_success));
                                    // Points are requested only after a successful share, never on
                                    // error or cancel.
                                    postSendPointsByShare();
                                }

                                @Override
                                public void onError(SHARE_MEDIA platform, Throwable t) {
                                    // Checks whether the target app is installed, so a missing app
                                    // gets a different message from other share failures.
                                    if (!UMShareAPI.get(mContext).isInstall(StudyDetailActivity.this, platform)) {
                                        StudyDetailActivity.this.showToastMessage(ResourceUtils.getString(getContext(), R.string.not_install));
                                    } else {
                                        StudyDetailActivity.this.showToastMessage(ResourceUtils.getString(getContext(), R.string.share_fail));
                                    }
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA platform) {
                                    StudyDetailActivity.this.showToastMessage(ResourceUtils.getString(getContext(), R.string.share_cancel));
                                }
                            });
                } else {
                    goLogin();
                }
                break;
            case R.id.tv_pic:
                setLLBannerSelected();
                // Pauses any playing video, so it stops while the banner covers the media area.
                JZVideoPlayer.goOnPlayOnPause();
                break;
            case R.id.tv_video:
                setLLViedeoSelected();
                break;
        }
    }


    /**
     * Hides the banner with INVISIBLE rather than GONE, so it keeps its space and the media area
     * does not change size. It also swaps the two toggle backgrounds.
     */
    private void setLLViedeoSelected() {
        ll_video.setVisibility(View.VISIBLE);
        banner.setVisibility(View.INVISIBLE);
        tv_video.setBackgroundResource(R.drawable.shape_rectangle_caa578_10dp);
        tv_pic.setBackgroundResource(R.drawable.shape_rectangle_66caa578_10dp);
    }

    /**
     * This is the reverse of setLLViedeoSelected: the banner is shown, the video is hidden, and
     * the toggle backgrounds are swapped back.
     */
    private void setLLBannerSelected() {
        ll_video.setVisibility(View.INVISIBLE);
        banner.setVisibility(View.VISIBLE);
        tv_video.setBackgroundResource(R.drawable.shape_rectangle_66caa578_10dp);
        tv_pic.setBackgroundResource(R.drawable.shape_rectangle_caa578_10dp);
    }

    @Override
    public void postSignVerify() {
        // Type "3" is also sent as SIGNING_TYPEID in onPostSignVerify, so the two values must stay
        // the same.
        signVerifyDataPresenter.postSignVerify(ID, "3");
    }

    @Override
    public void onPostSignVerify(String result) {
        // Only a non-empty result moves on to the sign screen. An empty one does nothing here, and
        // failures arrive through onPostSignVerifyError.
        if (!StringUtils.isEmpty(result)) {
            ARouter.getInstance().build("/order/sign").
                    withString("SIGNING_TYPEID", "3").
                    withString("SIGNING_SOURCEID", ID).navigation();
        }
    }

    @Override
    public void onPostSignVerifyError() {
        ToastUtil.showToast(R.string.signprojectagain);
    }

    @Override
    public void postStudyDetailData() {
        studyDetailDataPresenter.postStudyDetailData(ID);
    }

    @Override
    public void onPostStudyDetailData(StudyDetailEntity studyDetailEntity) {
        // A null reply shows the empty state. The code below also calls getDetailTabs() without
        // checking it for null.
        if (studyDetailEntity != null) {
            mStudyDetailEntity = studyDetailEntity;
            serviceFeeSelectAdapter = new ServiceFeeSelectAdapter(mContext, studyDetailEntity.getProductServiceFeeList());
            recyclerView_money.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView_money.setAdapter(serviceFeeSelectAdapter);
            // Returning true accepts the tap and false refuses it. Example with maxCount 1 and
            // option A picked: tapping B clears the selection, stores B and requests B's details.
            // Tapping A again stores null, returns true and sends no request.
            serviceFeeSelectAdapter.setOnItemCheckListener((position, item, checkedItemCount) -> {
                if (serviceFeeSelectAdapter.isSelected(item)) {
                    mProductServiceFee = null;
                    return true;
                }
                if (maxCount <= 1) {
                    // Single choice: a new pick replaces the earlier one.
                    serviceFeeSelectAdapter.clearSelection();
                    serviceFeeSelectAdapter.notifyDataSetChanged();
                } else if (checkedItemCount > maxCount) {
                    return false;
                }
                mProductServiceFee = item;
                // The details reply opens the bottom sheet in onGetProductServiceDetailList.
                getProductServiceDetailList(item.id);
                return true;
            });
            // Only collectStatus "1" counts as collected; null or any other value does not. Both
            // branches set the title text, which stays hidden until scrolling, plus a share icon
            // and a collection icon in the white-shadow style used over the media.
            if (studyDetailEntity.getDetailTabs().collectStatus != null &&
                    mStudyDetailEntity.getDetailTabs().collectStatus.equals("1")) {
                isCollect = true;
                titleManager
                        .buildTitleBar(studyDetailEntity.getTitle())
                        .hideTitleBar()
                        .showRightIcon(R.drawable.ic_share_white_shadow, this::onViewClicked)
                        .showRightSecondIcon(R.drawable.ic_collection_white_shadow, this::onViewClicked);
            } else {
                isCollect = false;
                titleManager
                        .buildTitleBar(studyDetailEntity.getTitle())
                        .hideTitleBar()
                        .showRightIcon(R.drawable.ic_share_white_shadow, this::onViewClicked)
                        .showRightSecondIcon(R.drawable.ic_collection_shadow, this::onViewClicked);
            }
            //视频
            if (!StringUtils.isEmpty(studyDetailEntity.getVideoUrl())) {

                // These static flags are set before setUp and apply to every standard player.
                JZVideoPlayerStandard.TOOL_BAR_EXIST = false;
                JZVideoPlayerStandard.SAVE_PROGRESS = false;
                // The URL is the media host prefix plus the relative video path, and the thumbnail
                // is loaded from the same URL.
                videoplayer.setUp("https://media.sample-host.example/app/" + studyDetailEntity.getVideoUrl()
                        , 1, "");
                CommonUtil.loadVideoScreenshot(mContext, "https://media.sample-host.example/app/"
                        + studyDetailEntity.getVideoUrl(), videoplayer.thumbImageView, 1000L);
                // With a video, the toggle row appears and the video side starts selected. Without
                // one, the toggle row is GONE and the banner shows alone.
                ll_videoOrPic.setVisibility(View.VISIBLE);
                ll_video.setVisibility(View.VISIBLE);
                banner.setVisibility(View.INVISIBLE);
                setLLViedeoSelected();
            } else {
                ll_videoOrPic.setVisibility(View.GONE);
                ll_video.setVisibility(View.INVISIBLE);
                banner.setVisibility(View.VISIBLE);
            }

            // The banner gets a single image, so the preview always opens on one entry. Without an
            // image path the banner is never started.
            if (!StringUtils.isEmpty(studyDetailEntity.getImgUrl())) {
                //图片
                final List<String> filePaths = new ArrayList<>();
                filePaths.add("https://media.sample-host.example/app/" + studyDetailEntity.getImgUrl());

                banner.setOnBannerListener(position -> {
                    // isFastClick filters out rapid repeat taps, so one tap opens only one
                    // preview.
                    if (!CommonUtil.isFastClick()) {
                        ImagePreview
                                .getInstance()
                                .setContext(StudyDetailActivity.this)
                                .setIndex(position)
                                .setImageList(filePaths)
                                .setShowDownButton(false)
                                .setShowIndicator(true)
                                .start();
                    }
                });
                // The image loader is set before start, so the banner has it when it begins
                // loading images.
                banner.setImages(filePaths);
                banner.setImageLoader(new GlideLoader());
                banner.start();
            }

            tv_schoolNameEn.setText(studyDetailEntity.getTitle());
            tv_money.setText(studyDetailEntity.getServiceCharge());

            List<BaseFragment> list = new ArrayList<>();
            // The titles and the fragment list are handed to the adapter together. Keep them in
            // the same order when adding or moving a tab.
            String[] strings = getResources().getStringArray(R.array.table_study);

            list.add(StudyDetailIntroduceFragment.newInstance(studyDetailEntity.getDetailTabs().introduce.content));
            list.add(StudyDetailAdvantageFragment.newInstance(studyDetailEntity.getDetailTabs().advantage.content));
            list.add(StudyDetailProcessFragment.newInstance(studyDetailEntity.getDetailTabs().applyProcessList));
            list.add(StudyDetailArchivesFragment.newInstance(studyDetailEntity.getStudyFiles()));
            list.add(StudyDetailMoneyFragment.newInstance(studyDetailEntity.getDetailTabs().productFeeList));
            list.add(StudyDetailHonorFragment.newInstance(studyDetailEntity.getHonorTitle(),studyDetailEntity.getHonorImgUrl()));
            ImmigrantVpAdapter mImmigrantVpAdapter = new ImmigrantVpAdapter(this, getSupportFragmentManager(), list, strings, "");
            vp.setAdapter(mImmigrantVpAdapter);
            tablayout.setupWithViewPager(vp);

            //成功案例
            if (studyDetailEntity.getDetailTabs().successCaseList != null && studyDetailEntity.getDetailTabs().successCaseList.size() > 0) {
                tv_success.setVisibility(View.VISIBLE);
                recyclerView_success.setVisibility(View.VISIBLE);
                immigrantDetailSuccessAdapter = new ImmigrantDetailSuccessAdapter();
                // Turning off nested scrolling means the horizontal list takes no part in the
                // outer NestedScrollView's nested scrolling.
                recyclerView_success.setNestedScrollingEnabled(false);
                recyclerView_success.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                recyclerView_success.setAdapter(immigrantDetailSuccessAdapter);
                immigrantDetailSuccessAdapter.setNewData(studyDetailEntity.getDetailTabs().successCaseList);
                //图片
                final List<String> filePaths = new ArrayList<>();
                for (int i = 0; i < studyDetailEntity.getDetailTabs().successCaseList.size(); i++) {
                    filePaths.add("https://media.sample-host.example/app/" + studyDetailEntity.getDetailTabs().successCaseList.get(i).certificateUrl);
                }
                immigrantDetailSuccessAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if (!CommonUtil.isFastClick()) {
                        ImagePreview
                                .getInstance()
                                .setContext(StudyDetailActivity.this)
                                .setIndex(position)
                                .setImageList(filePaths)
                                .setShowDownButton(false)
                                .setShowIndicator(true)
                                .start();
                    }
                });
            } else {
                tv_success.setVisibility(View.GONE);
                recyclerView_success.setVisibility(View.GONE);
            }
            // The title bar switches style at 220 dp. For example, at density 3.0 the threshold is
            // about 660 px. At scrollY 500 the bar stays transparent with white-shadow icons. At
            // 700 it turns white, shows the title, and uses dark back, share and collection icons.
            nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Stored before the style is chosen, so later collect replies use the same
                    // offset.
                    mScrollY = scrollY;
                    if (scrollY < SizeUtils.dp2px(220)) {
                        titleManager.buildTitleBarBgColor(R.color.transparent).showBackView(R.drawable.ic_back_white_shadow).hideTitleBar()
                                .showRightIcon(R.drawable.ic_share_white_shadow);
                        if (isCollect) {
                            titleManager.showRightSecondIcon(R.drawable.ic_collection_white_shadow);
                        } else {
                            titleManager.showRightSecondIcon(R.drawable.ic_collection_shadow);
                        }
                        BarUtils.setStatusBarColor(StudyDetailActivity.this, ResourceUtils.getColor(mContext, R.color.transparent), true);
                    } else if (scrollY >= SizeUtils.dp2px(220)) {
                        titleManager.buildTitleBarBgColor(R.color.white).showBackView(R.drawable.ic_back).showTitleBar()
                                .showRightIcon(R.drawable.ic_share);
                        if (isCollect) {
                            titleManager.showRightSecondIcon(R.drawable.ic_collection_yellow);
                        } else {
                            titleManager.showRightSecondIcon(R.drawable.ic_collection_black);
                        }
                        BarUtils.setStatusBarColor(StudyDetailActivity.this, ResourceUtils.getColor(mContext, R.color.white), true);
                    }
                }
            });
            // Content is shown only after every view above has been filled.
            statusRelativeLayout.showContent();
        } else {
            statusRelativeLayout.showEmptyContent();
        }
    }

    @Override
    public void postStudyCollect() {
        // The same request is sent whether or not the item is collected. The reply's collectStatus
        // decides the new state.
        studyDetailDataPresenter.postStudyCollect(ID);
    }

    @Override
    public void onPostStudyCollect(CollectEntity collectEntity) {
        // A null reply leaves both the icon and isCollect unchanged.
        if (collectEntity != null) {
            // Status "1" means the item is now collected. The icon variant follows mScrollY with
            // the same 220 dp threshold as the scroll listener, so it matches the current bar
            // style.
            if (collectEntity.getCollectStatus() != null &&
                    collectEntity.getCollectStatus().equals("1")) {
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
    public void getProductServiceDetailList(String productId) {
        studyDetailDataPresenter.getProductServiceDetailList(productId);
    }

    @Override
    public void onGetProductServiceDetailList(List<ProductServiceFeeDetailEntity> entities) {
        // A null or empty list opens nothing.
        if (entities != null && entities.size() > 0) {
            // The fee sheet is made once; each reply's list is applied to it.
            if (iosBottomServiceFeeDetailFragment == null) {
                // The sheet is created on the first reply and reused after that; each reply only
                // replaces its list.
                iosBottomServiceFeeDetailFragment = new IosBottomServiceFeeDetailFragment();
            }
            iosBottomServiceFeeDetailFragment.setList(entities);
            // Shown with the platform fragment manager, not the support manager used by the pager.
            iosBottomServiceFeeDetailFragment.show(getFragmentManager(), "IosBottomServiceFeeDetailFragment");
        }

    }

    @Override
    public void postSendPointsByShare() {
        shareGetPointPresenter.postSendPointsByShare();
    }

    @Override
    public void onPostSendPointsByShare(String sendPointByShareBean) {
        StringUtils.isEmpty(sendPointByShareBean);
    }
}
