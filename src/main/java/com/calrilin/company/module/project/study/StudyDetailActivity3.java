/*
 * Shows the detail screen for one study-abroad school, keyed by the ID string extra. onCreate
 * builds the title bar and calls init, which links three presenters to this activity as their
 * view, inflates a header into the main list and requests the detail for ID. onPostStudyDetailData
 * then fills the header (video or banner, badge, names, attributes, foldable introduction,
 * application steps, success cases) and the PDF page list, and switches the status layout from
 * loading to content or empty. Share, favourite and sign-up actions check the "SP_ISLOGIN"
 * preference and either call a presenter or goLogin, with results coming back through the matching
 * on... callbacks. mStudyDetailEntity stays null until the first non-null detail response, and the
 * share, map and advantage handlers read from it.
 */
package com.calrilin.company.module.project.study;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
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
import com.blankj.utilcode.util.StringUtils;
import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;
import com.calrilin.company.adapter.HousePdfImageAdapter;
import com.calrilin.company.adapter.ImmigrantDetailProcessAdapter;
import com.calrilin.company.adapter.ImmigrantDetailSuccessAdapter;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.entity.CollectEntity;
import com.calrilin.company.entity.StudyDetail.ProductServiceFeeDetailEntity;
import com.calrilin.company.entity.StudyDetail.StudyDetailEntity;
import com.calrilin.company.imageloader.GlideLoader;
import com.calrilin.company.module.community.iview.ShareGetPointView;
import com.calrilin.company.module.community.presenter.ShareGetPointPresenter;
import com.calrilin.company.module.project.iview.SignVerifyDataView;
import com.calrilin.company.module.project.iview.StudyDetailDataView;
import com.calrilin.company.module.project.presenter.SignVerifyDataPresenter;
import com.calrilin.company.module.project.presenter.StudyDetailDataPresenter;
import com.calrilin.company.module.webview.WebViewActivity;
import com.calrilin.company.utils.CommonUtil;
import com.calrilin.company.utils.GlideUtil;
import com.calrilin.company.utils.ResourceUtils;
import com.calrilin.company.utils.ShareUtil;
import com.calrilin.company.utils.ToastUtil;
import com.calrilin.company.widget.TextViewUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.youth.banner.Banner;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

/**
 * description ：留学详情
 */
@Route(path = "/study/detail3")
public class StudyDetailActivity3 extends BaseActivity
        implements StudyDetailDataView, SignVerifyDataView, ShareGetPointView, View.OnClickListener {

    /**
     * Bound by ButterKnife; a click reaches onViewClicked, which runs the sign-up check for
     * logged-in users.
     */
    @BindView(R.id.tv_sign)
    TextView tv_sign;
    @BindView(R.id.include_title_rl)
    RelativeLayout include_title_rl;
    @BindView(R.id.statusRelativeLayout)
    StatusRelativeLayout statusRelativeLayout;
    /**
     * The generated ARouter injector copies the Intent's "ID" extra here; it is the key for the
     * detail, favourite and sign-up requests and is passed on as SIGNING_SOURCEID.
     */
    @Autowired
    public String ID;
    /**
     * Main list. Its adapter carries the inflated header as its first row, and the PDF page images
     * follow it.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * The chat and call areas open the chat web view and the phone dialer from onViewClicked.
     */
    @BindView(R.id.rl_chat)
    RelativeLayout rl_chat;
    @BindView(R.id.rl_call)
    RelativeLayout rl_call;
    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;
    @BindView(R.id.view_detail)
    View view_detail;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.ll_info)
    LinearLayout ll_info;
    /**
     * Shortcut bar: the scroll listener shows it once the first visible position is 1 or more, and
     * a click on ll_info hides it again.
     */
    @BindView(R.id.ll_top)
    LinearLayout ll_top;

    /**
     * Each presenter gets this activity as its viewer in init and answers through the matching
     * on... callback.
     */
    private StudyDetailDataPresenter studyDetailDataPresenter;
    private SignVerifyDataPresenter signVerifyDataPresenter;
    private ShareGetPointPresenter shareGetPointPresenter;
    /**
     * Set only in onPostStudyDetailData when the response is non-null; it stays null before that.
     */
    private StudyDetailEntity mStudyDetailEntity;
    /**
     * Adapter of the main list. init adds the header view to it, and onPostStudyDetailData fills
     * its rows with PDF page image paths.
     */
    private HousePdfImageAdapter housePdfImageAdapter;

    //排头
    LinearLayout ll_video;
    /**
     * These views sit in the header_studydetail layout inflated in init, so init looks them up
     * with findViewById on that header; ButterKnife does not bind them.
     */
    JZVideoPlayerStandard videoplayer;
    Banner banner;
    TextView tv_video;
    TextView tv_pic;
    LinearLayout ll_videoOrPic;//包含了tv_video&tv_pic
    RoundedImageView iv_badge;
    TextView tv_nameEn;
    TextView tv_nameCH;
    TextView tv_nature;
    TextView tv_location;
    ImageView iv_location;
    TextView tv_schoolTypeName;//学校类型
    TextView tv_educationTypeName;//教育范围
    TextView tv_natureName;//学校性质
    TextView tv_schoolAttributeName;//学校属性
    TextView tv_ielts;//雅思要求
    TextView tv_toefl;//托福要求
    TextView tv_introduce;
    LinearLayout ll_expand;
    TextView tv_expand;
    ImageView iv_expand;
    ImageView iv_advantage;
    ImageView iv_fee;
    RecyclerView recyclerView_apply;//申请过程
    CardView cardView_apply;
    RecyclerView recyclerView_success;//成功案例
    CardView cardView_success;
    RelativeLayout rl_info;//申请信息

    /**
     * A new instance of each adapter is created on every detail response that reaches the code
     * creating it.
     */
    private ImmigrantDetailProcessAdapter immigrantDetailProcessAdapter;
    private ImmigrantDetailSuccessAdapter immigrantDetailSuccessAdapter;

    /**
     * True when the introduction shows all its lines. The Runnable posted after the text is set
     * decides the starting value, and each ll_expand click flips it.
     */
    private boolean isExpanded = false;

    /**
     * set the layout
     *
     * @return the layout ID
     */
    @Override
    public int generateLayout() {
        // Layout that BaseActivity inflates for this screen.
        return R.layout.activity_study_detail3;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placeholder title bar; onPostStudyDetailData rebuilds it with the school title plus the
        // share and favourite icons.
        titleManager
                .showBackView()
                .buildTitleBar(R.string.study_title, R.color.color_262626)
                .buildTitleBarBgColor(R.color.white);
        // init must run after super.onCreate, because it uses views bound from the layout.
        init();
    }

    /**
     * 处理全屏
     */
    @Override
    public void onBackPressed() {
        // When the player handles the back press (the fullscreen case noted above), the activity
        // stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * 处理播放逻辑
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Undoes the sensor registration made in onResume and stops every player, so nothing plays
        // or listens while the screen is not in front.
        sensorManager.unregisterListener(jzAutoFullscreenListener);
        JZVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers on every resume the auto-fullscreen listener created in init; onPause
        // unregisters it, which keeps the two calls paired.
        Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(jzAutoFullscreenListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to the UMeng SDK so the share callbacks in onViewClicked can fire.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    //初始化
    private void init() {
        // White status bar with dark icons. On Android M and later the light-status-bar flag is
        // set; on older versions the title bar gets a top margin equal to the status bar height
        // instead.
        BarUtils.setStatusBarColor(this, ResourceUtils.getColor(mContext, R.color.white), true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            BarUtils.addMarginTopEqualStatusBarHeight(include_title_rl);
        }

        // Each presenter is created and linked before any request, because postStudyDetailData at
        // the end of init already uses one.
        studyDetailDataPresenter = new StudyDetailDataPresenter();
        studyDetailDataPresenter.setViewer(this);
        signVerifyDataPresenter = new SignVerifyDataPresenter();
        signVerifyDataPresenter.setViewer(this);
        shareGetPointPresenter = new ShareGetPointPresenter();
        shareGetPointPresenter.setViewer(this);
        // The loading state stays until onPostStudyDetailData switches to content or empty.
        statusRelativeLayout.showLoadingContent();

        RichText.initCacheDir(this);

        housePdfImageAdapter = new HousePdfImageAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(housePdfImageAdapter);
        // The header is inflated with the list's parent for its layout params but not attached;
        // addHeaderView below places it as the first row of the main list.
        View view = getLayoutInflater().inflate(R.layout.header_studydetail, (ViewGroup) recyclerView.getParent(), false);
        ll_video = view.findViewById(R.id.ll_video);
        videoplayer = view.findViewById(R.id.videoplayer);
        banner = view.findViewById(R.id.banner);
        tv_video = view.findViewById(R.id.tv_video);
        tv_pic = view.findViewById(R.id.tv_pic);
        ll_videoOrPic = view.findViewById(R.id.ll_videoOrPic);
        iv_badge = view.findViewById(R.id.iv_badge);
        tv_nameEn = view.findViewById(R.id.tv_nameEn);
        tv_nameCH = view.findViewById(R.id.tv_nameCH);
        tv_nature = view.findViewById(R.id.tv_nature);
        tv_location = view.findViewById(R.id.tv_location);
        iv_location = view.findViewById(R.id.iv_location);
        tv_schoolTypeName = view.findViewById(R.id.tv_schoolTypeName);
        tv_educationTypeName = view.findViewById(R.id.tv_educationTypeName);
        tv_natureName = view.findViewById(R.id.tv_natureName);
        tv_schoolAttributeName = view.findViewById(R.id.tv_schoolAttributeName);
        tv_ielts = view.findViewById(R.id.tv_ielts);
        tv_toefl = view.findViewById(R.id.tv_toefl);
        tv_introduce = view.findViewById(R.id.tv_introduce);
        ll_expand = view.findViewById(R.id.ll_expand);
        tv_expand = view.findViewById(R.id.tv_expand);
        iv_expand = view.findViewById(R.id.iv_expand);
        iv_advantage = view.findViewById(R.id.iv_advantage);
        iv_fee = view.findViewById(R.id.iv_fee);
        cardView_apply = view.findViewById(R.id.cardView_apply);
        recyclerView_apply = view.findViewById(R.id.recyclerView_apply);
        cardView_success = view.findViewById(R.id.cardView_success);
        recyclerView_success = view.findViewById(R.id.recyclerView_success);
        rl_info = view.findViewById(R.id.rl_info);

        // These header clicks go to onClick, the View.OnClickListener method, not to the
        // ButterKnife handler onViewClicked.
        tv_video.setOnClickListener(this);
        tv_pic.setOnClickListener(this);
        tv_location.setOnClickListener(this);
        iv_location.setOnClickListener(this);
        ll_expand.setOnClickListener(this);
        iv_advantage.setOnClickListener(this);
        iv_fee.setOnClickListener(this);
        // With the header in position 0, the first PDF page row sits at position 1; the scroll
        // listener relies on this when it compares against 1.
        housePdfImageAdapter.addHeaderView(view);

        // Both objects must exist before onResume registers the listener and onPause unregisters
        // it.
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        jzAutoFullscreenListener = new JZVideoPlayer.JZAutoFullscreenListener();
        videoplayer.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Static player settings: they apply to every JZVideoPlayer in the process, not just this
        // screen's player.
        JZVideoPlayer.setVideoImageDisplayType(0);
        JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;//方向传感器

        // Runs last, after every view and presenter it relies on has been set up.
        postStudyDetailData();
    }

    /**
     * Handles the title-bar icons and the bottom bar. onPostStudyDetailData also passes it as a
     * method reference for the two right icons.
     */
    @OnClick({R.id.include_title_right_main_iv, R.id.include_title_right_iv, R.id.rl_chat, R.id.rl_call, R.id.tv_sign, R.id.ll_info, R.id.ll_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_title_right_main_iv://分享图标
                // Login gate taken from SharedPreferences; when it is false the user is sent to
                // goLogin instead of sharing.
                if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {
                    // Shares the school title, resume text, image (the relative imgUrl with the
                    // fixed base URL in front) and H5 link, all read from mStudyDetailEntity.
                    ShareUtil.share(this,
                            mStudyDetailEntity.getTitle(),
                            mStudyDetailEntity.getResume(),
                            "https://app.example/app/" + mStudyDetailEntity.getImgUrl(),
                            R.mipmap.app_ic_launcher,
                            mStudyDetailEntity.getShareH5Url(),
                            false,
                            new UMShareListener() {
                                @Override
                                public void onResult(SHARE_MEDIA share_media) {
                                    showToastMessage(ResourceUtils.getString(getContext(), R.string.share_success));
                                    // Only a successful share asks the server for share points.
                                    postSendPointsByShare();
                                }

                                @Override
                                public void onError(SHARE_MEDIA platform, Throwable t) {
                                    // A failed share shows the not-installed message when the
                                    // target platform app is missing, and the generic failure
                                    // message otherwise.
                                    if (!UMShareAPI.get(mContext).isInstall(StudyDetailActivity3.this, platform)) {
                                        showToastMessage(ResourceUtils.getString(getContext(), R.string.not_install));

                                    } else {
                                        showToastMessage(ResourceUtils.getString(getContext(), R.string.share_fail));
                                    }
                                }

                                @Override
                                public void onCancel(SHARE_MEDIA platform) {
                                    showToastMessage(ResourceUtils.getString(getContext(), R.string.share_cancel));
                                }

                                @Override
                                public void onStart(SHARE_MEDIA platform) {

                                }
                            });
                } else {
                    goLogin();
                }
                break;
            case R.id.include_title_right_iv://添加收藏
                if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {
                    postStudyCollect();
                } else {
                    goLogin();
                }
                break;
            case R.id.ll_info:
                // Hides the shortcut bar and scrolls back to position 0, the header.
                ll_top.setVisibility(View.GONE);
                recyclerView.smoothScrollToPosition(0);
                break;
            case R.id.rl_call:
                CommonUtil.callPhone(mContext);
                break;
            case R.id.rl_chat:
                WebViewActivity.toChat();
                break;
            case R.id.tv_sign:
                if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {
                    postSignVerify();
                } else {
                    goLogin();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 分享积分
     */
    @Override
    public void postSendPointsByShare() {
        // The server reply arrives in onPostSendPointsByShare.
        shareGetPointPresenter.postSendPointsByShare();
    }

    @Override
    public void onPostSendPointsByShare(String o) {
        if (!StringUtils.isEmpty(o)) {
        }
    }

    /**
     * Type "3" marks the request as study; the reply comes back through onPostSignVerify or
     * onPostSignVerifyError.
     */
    @Override
    public void postSignVerify() {
        //参数3，代表留学
        signVerifyDataPresenter.postSignVerify(ID, "3");
    }

    @Override
    public void onPostSignVerify(String s) {
        // Only a non-empty reply opens the /order/sign route, with the same type "3" and this ID.
        // An empty reply does nothing.
        if (!StringUtils.isEmpty(s)) {
            ARouter.getInstance()
                    .build("/order/sign")
                    .withString("SIGNING_TYPEID", "3")
                    .withString("SIGNING_SOURCEID", ID)
                    .navigation();
        }
    }

    @Override
    public void onPostSignVerifyError() {
        // Called by the presenter when the sign-up check fails.
        ToastUtil.showToast(R.string.signprojectagain);
    }

    @Override
    public void postStudyDetailData() {
        // The entity comes back through onPostStudyDetailData.
        studyDetailDataPresenter.postStudyDetailData(ID);
    }

    @Override
    public void onPostStudyDetailData(StudyDetailEntity entity) {
        // A null entity only switches to the empty state; the header and list stay unfilled and
        // mStudyDetailEntity keeps its earlier value.
        if (entity != null) {
            this.mStudyDetailEntity = entity;
            // The favourite icon is yellow only when collectStatus is exactly "1" (null or any
            // other value gives black); both branches point the two icons at onViewClicked.
            if (mStudyDetailEntity.getDetailTabs().collectStatus != null && mStudyDetailEntity.getDetailTabs().collectStatus.equals("1")) {
                titleManager
                        .buildTitleBar(mStudyDetailEntity.getTitle())
                        .showRightIcon(R.drawable.ic_share, this::onViewClicked)
                        .showRightSecondIcon(R.drawable.ic_collection_yellow, this::onViewClicked);
            } else {
                titleManager
                        .buildTitleBar(mStudyDetailEntity.getTitle())
                        .showRightIcon(R.drawable.ic_share, this::onViewClicked)
                        .showRightSecondIcon(R.drawable.ic_collection_black, this::onViewClicked);
            }

            //视频数据的处理
            if (!StringUtils.isEmpty(entity.getVideoUrl())) {
                // Both flags are static, so they also change other players in the process.
                JZVideoPlayerStandard.TOOL_BAR_EXIST = false;
                JZVideoPlayerStandard.SAVE_PROGRESS = false;
                // The player URL is the fixed base URL followed by the relative videoUrl.
                videoplayer.setUp("https://app.example/app/" + entity.getVideoUrl(), 1, "");
                //加载视频截图作为封面
                CommonUtil.loadVideoScreenshot(mContext, "https://app.example/app/" + entity.getVideoUrl(), videoplayer.thumbImageView, 1000);

                // With a video present, the video/picture switch is shown and the video panel is
                // selected by default.
                ll_videoOrPic.setVisibility(View.VISIBLE);
                ll_video.setVisibility(View.VISIBLE);
                banner.setVisibility(View.INVISIBLE);
                //视频有数据的时候 - 视频与轮播图都需要加载 ~ 视频为默认
                setLLViedeoSelected();
            } else {
                ll_videoOrPic.setVisibility(View.GONE);//切换按钮只有视频有数据的时候才展示
                ll_video.setVisibility(View.INVISIBLE);
                banner.setVisibility(View.VISIBLE);
            }

            // The banner holds a single image. Tapping it opens the preview at the tapped
            // position, and isFastClick drops repeated taps.
            if (!StringUtils.isEmpty(entity.getImgUrl())) {
                final List<String> pathList = new ArrayList<>();
                pathList.add("https://app.example/app/" + entity.getImgUrl());
                banner.setOnBannerListener(position -> {
                    if (!CommonUtil.isFastClick()) {
                        ImagePreview.getInstance()
                                .setContext(StudyDetailActivity3.this)
                                .setIndex(position)
                                .setImageList(pathList)
                                .setShowDownButton(false)
                                .setShowIndicator(true)
                                .start();
                    }
                });
                banner.setImages(pathList);
                banner.setImageLoader(new GlideLoader());
                banner.start();
            }
            // With no badge URL, the placeholder drawable is loaded into the badge instead.
            if (!StringUtils.isEmpty(entity.getBadgeImgUrl())) {
                GlideUtil.loadUrlCustomError(mContext, entity.getBadgeImgUrl(), iv_badge, R.drawable.icon_no_data);
            } else {
                GlideUtil.loadUrlCustomErrorNoBaseURL(mContext, R.drawable.icon_no_data, iv_badge, R.drawable.icon_no_data);
            }
            // Each field is set only when non-empty, so an empty value leaves whatever text the
            // layout or an earlier response put there.
            if (!StringUtils.isEmpty(entity.getEnglishTitle())) {
                tv_nameEn.setText(entity.getEnglishTitle().trim());
            }
            if (!StringUtils.isEmpty(entity.getTitle())) {
                tv_nameCH.setText(entity.getTitle().trim());
            }
            if (!StringUtils.isEmpty(entity.getCity())) {
                tv_location.setText(entity.getCity());
            }
            if (!StringUtils.isEmpty(entity.getSchoolTypeName())) {
                // Two font spans: a grey label and a darker value. For example, a school type of
                // 公立 shows as "学校类型:" in #666666 followed by 公立 in #333333.
                tv_schoolTypeName.setText(Html.fromHtml("<font color='#666666'>学校类型:    </font>" + "<font color='#333333'>" + entity.getSchoolTypeName() + "</font>"));
            }
            if (!StringUtils.isEmpty(entity.getEducationTypeName())) {
                tv_educationTypeName.setText(Html.fromHtml("<font color='#666666'>教育范围:    </font>" + "<font color='#333333'>" + entity.getEducationTypeName() + "</font>"));
            }
            if (!StringUtils.isEmpty(entity.getNatureName())) {
                tv_natureName.setText(Html.fromHtml("<font color='#666666'>学校性质:    </font>" + "<font color='#333333'>" + entity.getNatureName() + "</font>"));
            }
            if (!StringUtils.isEmpty(entity.getSchoolAttributeName())) {
                tv_schoolAttributeName.setText(Html.fromHtml("<font color='#666666'>学校属性:    </font>" + "<font color='#333333'>" + entity.getSchoolAttributeName() + "</font>"));
            }
            if (!StringUtils.isEmpty(entity.getIelts())) {
                tv_ielts.setText(Html.fromHtml("<font color='#666666'>雅思要求:    </font>" + "<font color='#333333'>" + entity.getIelts() + "</font>"));
            }
            if (!StringUtils.isEmpty(entity.getToefl())) {
                tv_toefl.setText(Html.fromHtml("<font color='#666666'>托福要求:    </font>" + "<font color='#333333'>" + entity.getToefl() + "</font>"));
            }

            // The introduction content is parsed as HTML, so its tags format the text.
            tv_introduce.setText(Html.fromHtml(entity.getDetailTabs().introduce.content));
            //动态处理 进行展开或者收缩操作
            tv_introduce.post(new Runnable() {
                @Override
                public void run() {
                    if (tv_introduce.getLineCount() <= 6) {
                        ll_expand.setVisibility(View.GONE);
                        isExpanded = true;//此时默认是展开状态
                    } else {
                        ll_expand.setVisibility(View.VISIBLE);
                        isExpanded = false;//此时默认是折叠状态
                    }
                    //默认展示前6行
                    TextViewUtils.setMaxLinesWithAnimation(tv_introduce, 6);
                }
            });
            //申请过程
            recyclerView_apply.setLayoutManager(new LinearLayoutManager(mContext));
            // Nested scrolling is off, so this inner list moves with the outer main list instead
            // of scrolling on its own.
            recyclerView_apply.setNestedScrollingEnabled(false);
            immigrantDetailProcessAdapter = new ImmigrantDetailProcessAdapter();
            recyclerView_apply.setAdapter(immigrantDetailProcessAdapter);
            // The application steps list is replaced with the one in this response.
            immigrantDetailProcessAdapter.setNewData(entity.getDetailTabs().applyProcessList);

            //成功案例
            if (entity.getDetailTabs().successCaseList != null && entity.getDetailTabs().successCaseList.size() > 0) {
                cardView_success.setVisibility(View.VISIBLE);
                recyclerView_success.setVisibility(View.VISIBLE);
                immigrantDetailSuccessAdapter = new ImmigrantDetailSuccessAdapter();
                recyclerView_success.setNestedScrollingEnabled(false);
                recyclerView_success.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                recyclerView_success.setAdapter(immigrantDetailSuccessAdapter);
                immigrantDetailSuccessAdapter.setNewData(entity.getDetailTabs().successCaseList);
                // Certificate URLs are built in the same order as the cases, so a tap on position
                // 1 previews the second case's certificate.
                final List<String> pathList = new ArrayList<>();
                for (int i = 0; i < entity.getDetailTabs().successCaseList.size(); i++) {
                    pathList.add("https://app.example/app/" + entity.getDetailTabs().successCaseList.get(i).certificateUrl);
                }
                immigrantDetailSuccessAdapter.setOnItemClickListener((adapter1, view1, position) -> {
                    if (!CommonUtil.isFastClick()) {
                        ImagePreview.getInstance()
                                .setContext(StudyDetailActivity3.this)
                                .setIndex(position)
                                .setImageList(pathList)
                                .setShowDownButton(false)
                                .setShowIndicator(true)
                                .start();
                    }
                });
            } else {
                cardView_success.setVisibility(View.GONE);
                recyclerView_success.setVisibility(View.GONE);
            }

            //留学详情资料
            if (mStudyDetailEntity.getPdfImagesList() != null && mStudyDetailEntity.getPdfImagesList().size() > 0) {
                // PDF page paths become the rows of the main list below the header; the preview
                // list built next follows the same order.
                housePdfImageAdapter.setNewData(entity.getPdfImagesList());
                final List<String> pathList = new ArrayList<>();
                for (int i = 0; i < mStudyDetailEntity.getPdfImagesList().size(); i++) {
                    pathList.add("https://app.example/app/" + mStudyDetailEntity.getPdfImagesList().get(i));
                }
                housePdfImageAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if (!CommonUtil.isFastClick()) {
                        ImagePreview.getInstance()
                                .setContext(StudyDetailActivity3.this)
                                .setIndex(position)
                                .setImageList(pathList)
                                .setShowDownButton(false)
                                .setShowIndicator(true)
                                .start();
                    }
                });
            } else {
                // With no PDF pages, only the info section of the header is hidden.
                rl_info.setVisibility(View.GONE);
            }

            //下拉到申请信息的时候出现申请信息图标
            recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
                // setOnScrollListener holds one listener at a time, so each detail response
                // replaces the listener installed by the previous one.
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                        //可见的最后一条的position
                        int last = linearLayoutManager.findLastVisibleItemPosition();
                        //可见的第一条的position - 大于等于1的时候出现 - 1 出现 0 不出现
                        int first = linearLayoutManager.findFirstVisibleItemPosition();
                        // Checked only when the scroll state changes. Position 0 is the header, so
                        // the bar appears once the header has fully scrolled off, e.g. first = 1
                        // at the first PDF page.
                        if (first >= 1) {
                            ll_top.setVisibility(View.VISIBLE);
                        } else {
                            ll_top.setVisibility(View.GONE);
                        }
                    }
                }
            });

            // Content is shown only after every section above has been filled.
            statusRelativeLayout.showContent();
        } else {
            statusRelativeLayout.showEmptyContent();
        }
    }

    @Override
    public void postStudyCollect() {
        // The server toggles the favourite and returns the new status in onPostStudyCollect.
        studyDetailDataPresenter.postStudyCollect(ID);
    }

    @Override
    public void onPostStudyCollect(CollectEntity entity) {
        if (entity != null) {
            // Status "1" means the item is now a favourite. Any other value, null included, means
            // it was removed. A null entity changes nothing.
            if (entity.getCollectStatus() != null && entity.getCollectStatus().equals("1")) {
                ToastUtil.showToast("收藏成功");
                titleManager.showRightSecondIcon(R.drawable.ic_collection_yellow);
            } else {
                ToastUtil.showToast("取消收藏");
                titleManager.showRightSecondIcon(R.drawable.ic_collection_black);
            }
        }
    }

    @Override
    public void getProductServiceDetailList(String ID) {

    }

    @Override
    public void onGetProductServiceDetailList(List<ProductServiceFeeDetailEntity> dataList) {

    }

    @Override
    public void onClick(View v) {
        // Shared by the two StudyAdvantageActivity2 cases below.
        Intent intent = null;
        switch (v.getId()) {
            case R.id.tv_video:
                setLLViedeoSelected();
                break;
            case R.id.tv_pic:
                setLLBannerSelected();
                // Switching to pictures also pauses playback through goOnPlayOnPause.
                JZVideoPlayer.goOnPlayOnPause();
                break;
            case R.id.tv_location:
            case R.id.iv_location:
                // Opens the /house/map route with the title and the latitude and longitude strings
                // from mStudyDetailEntity.
                ARouter.getInstance()
                        .build("/house/map")
                        .withString("TITLE", mStudyDetailEntity.getTitle())
                        .withString("LATITUDE", mStudyDetailEntity.getLatitude())
                        .withString("LONGITUDE", mStudyDetailEntity.getLongitude())
                        .navigation();
                break;
            case R.id.ll_expand:
                // Integer.MAX_VALUE removes the line cap, and 6 restores the folded view; the
                // label, the icon and isExpanded change together.
                if (!isExpanded) {
                    //设置展开
                    TextViewUtils.setMaxLinesWithAnimation(tv_introduce, Integer.MAX_VALUE);
                    tv_expand.setText("收起详情");
                    iv_expand.setImageResource(R.drawable.ic_introduce_fold);
                    isExpanded = true;
                } else {
                    //收缩
                    TextViewUtils.setMaxLinesWithAnimation(tv_introduce, 6);
                    tv_expand.setText("展开详情");
                    iv_expand.setImageResource(R.drawable.ic_introduce_expand);
                    isExpanded = false;
                }
                break;
            case R.id.iv_advantage:
                // Same screen as the fee case; only INDEX differs (0 here, 1 for the fee image),
                // and the whole detail entity goes along as "OBJ".
                intent = new Intent(this, StudyAdvantageActivity2.class);
                intent.putExtra("WHERE", "STUDY");
                intent.putExtra("INDEX", 0);
                intent.putExtra("OBJ", mStudyDetailEntity);
                startActivity(intent);
                break;
            case R.id.iv_fee:
                intent = new Intent(this, StudyAdvantageActivity2.class);
                intent.putExtra("WHERE", "STUDY");
                intent.putExtra("INDEX", 1);
                intent.putExtra("OBJ", mStudyDetailEntity);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * The two tabs swap backgrounds, so the selected one uses shape_rectangle_caa578_10dp and the
     * other shape_rectangle_66caa578_10dp; setLLBannerSelected is the mirror case.
     */
    private void setLLViedeoSelected() {
        ll_video.setVisibility(View.VISIBLE);
        banner.setVisibility(View.INVISIBLE);
        tv_video.setBackgroundResource(R.drawable.shape_rectangle_caa578_10dp);
        tv_pic.setBackgroundResource(R.drawable.shape_rectangle_66caa578_10dp);
    }

    private void setLLBannerSelected() {
        ll_video.setVisibility(View.INVISIBLE);
        banner.setVisibility(View.VISIBLE);
        tv_video.setBackgroundResource(R.drawable.shape_rectangle_66caa578_10dp);
        tv_pic.setBackgroundResource(R.drawable.shape_rectangle_caa578_10dp);
    }

    //视频播放
    private SensorManager sensorManager;
    /**
     * Created in init, registered in onResume and unregistered in onPause, so init must run before
     * the first onResume.
     */
    private JZVideoPlayer.JZAutoFullscreenListener jzAutoFullscreenListener;

}
