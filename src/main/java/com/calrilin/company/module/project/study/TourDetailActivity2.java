/*
 * Shows the details of one tour, reached through the ARouter path "/tour/detail2" with an ID.
 * onCreate sets the title bar and calls init, which wires three presenters that report back
 * through this activity's view interfaces, prepares the video player, shows the loading state and
 * requests the tour by ID. onGetTourDetail stores the returned entity in mTourDetailEntity and
 * fills the title icons, media area, text fields and two lists from it. The map, advantage, fee
 * and share clicks read that stored entity, and favourite, share and sign-up first check a login
 * flag in shared preferences. The accelerometer listener is registered in onResume and removed in
 * onPause, which also releases all videos.
 */
package com.calrilin.company.module.project.study;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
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
import com.blankj.utilcode.util.StringUtils;
import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;
import com.calrilin.company.adapter.HouseDetailProcessAdapter;
import com.calrilin.company.adapter.TourElegantAdapter;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.entity.CollectEntity;
import com.calrilin.company.entity.TourDetailEntity;
import com.calrilin.company.imageloader.GlideLoader;
import com.calrilin.company.module.community.iview.ShareGetPointView;
import com.calrilin.company.module.community.presenter.ShareGetPointPresenter;
import com.calrilin.company.module.project.iview.SignVerifyDataView;
import com.calrilin.company.module.project.iview.TourDetailDataView;
import com.calrilin.company.module.project.presenter.SignVerifyDataPresenter;
import com.calrilin.company.module.project.presenter.TourDetailPresenter;
import com.calrilin.company.module.webview.WebViewActivity;
import com.calrilin.company.utils.CommonUtil;
import com.calrilin.company.utils.GlideUtil;
import com.calrilin.company.utils.ResourceUtils;
import com.calrilin.company.utils.ShareUtil;
import com.calrilin.company.utils.ToastUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.youth.banner.Banner;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/tour/detail2")
public class TourDetailActivity2 extends BaseActivity implements TourDetailDataView, SignVerifyDataView, ShareGetPointView {
    /**
     * The ARouter injector copies the Intent's "ID" string extra into this field; it is the tour
     * id sent with the detail, favourite and sign-up requests and passed on to the sign route.
     */
    @Autowired
    public String ID;
    @BindView(R.id.include_title_rl)
    RelativeLayout include_title_rl;
    @BindView(R.id.statusRelativeLayout)
    StatusRelativeLayout statusRelativeLayout;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.iv_badge)
    RoundedImageView iv_badge;
    @BindView(R.id.tv_nameEn)
    TextView tv_nameEn;
    @BindView(R.id.tv_nature)
    TextView tv_nature;
    @BindView(R.id.tv_nameCH)
    TextView tv_nameCH;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.iv_location)
    ImageView iv_location;
    @BindView(R.id.ll_videoOrPic)
    LinearLayout ll_videoOrPic;
    @BindView(R.id.tv_video)
    TextView tv_video;
    @BindView(R.id.tv_pic)
    TextView tv_pic;
    @BindView(R.id.ll_video)
    LinearLayout ll_video;
    @BindView(R.id.videoplayer)
    JZVideoPlayerStandard videoplayer;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_object)
    TextView tv_object;
    @BindView(R.id.tv_fee)
    TextView tv_fee;
    @BindView(R.id.tv_introduce)
    TextView tv_introduce;
    @BindView(R.id.recyclerView_apply)
    RecyclerView recyclerView_apply;
    @BindView(R.id.recyclerView_success)
    RecyclerView recyclerView_success;
    @BindView(R.id.cardView_success)
    CardView cardView_success;
    @BindView(R.id.cardView_apply)
    CardView cardView_apply;
    @BindView(R.id.rl_call)
    RelativeLayout rl_call;
    @BindView(R.id.rl_chat)
    RelativeLayout rl_chat;
    @BindView(R.id.tv_sign)
    TextView tv_sign;
    @BindView(R.id.iv_advantage)
    ImageView iv_advantage;
    @BindView(R.id.iv_fee)
    ImageView iv_fee;
    //视频重力感应自动全屏
    private JZVideoPlayer.JZAutoFullscreenListener jzAutoFullscreenListener;
    /**
     * Obtained in init, which onCreate runs before onResume first uses this field to register the
     * accelerometer listener.
     */
    private SensorManager sensorManager;
    private TourDetailPresenter tourDetailPresenter;
    private SignVerifyDataPresenter signVerifyDataPresenter;
    private ShareGetPointPresenter shareGetPointPresenter;
    private HouseDetailProcessAdapter processAdapter;
    private TourElegantAdapter tourElegantAdapter;
    /**
     * Stays null until onGetTourDetail receives a non-null entity; the location, advantage, fee
     * and share click cases read it.
     */
    private TourDetailEntity mTourDetailEntity;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The generic study title is shown only until the detail arrives, when onGetTourDetail
        // rebuilds the title bar with the tour's own title and right-hand icons.
        titleManager.showBackView()
                .buildTitleBar(R.string.study_title, R.color.color_262626)
                .buildTitleBarBgColor(R.color.white);
        init();
    }

    @Override
    public void onBackPressed() {
        // The player returns true when it handled back itself, for example by leaving fullscreen,
        // and then the activity stays open.
        if (JZVideoPlayerStandard.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the registration in onResume, so the auto-fullscreen listener gets
        // accelerometer events only while the screen is in the foreground; releaseAllVideos then
        // stops any playback.
        sensorManager.unregisterListener(jzAutoFullscreenListener);
        JZVideoPlayerStandard.releaseAllVideos();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        // Accelerometer readings at normal delay feed JZAutoFullscreenListener, which lets tilting
        // the device switch the playing video to fullscreen.
        sensorManager.registerListener(jzAutoFullscreenListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passing the result to UMShareAPI lets the share listener in onViewClicked receive its
        // onResult, onError or onCancel after the user returns from the share target.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void init() {
        //状态栏颜色
        BarUtils.setStatusBarColor(this, ResourceUtils.getColor(mContext, R.color.white), true);
        // From API 23 the light status bar flag gives dark icons on the white bar; older versions
        // instead push the title layout down by the status bar height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            //沉浸式状态栏  添加marginTop
            BarUtils.addMarginTopEqualStatusBarHeight(include_title_rl);
        }
        tourDetailPresenter = new TourDetailPresenter();
        // Each presenter gets this activity as its viewer, which is how results reach
        // onGetTourDetail, onPostTourCollect, onPostSignVerify and onPostSendPointsByShare.
        tourDetailPresenter.setViewer(this);
        signVerifyDataPresenter = new SignVerifyDataPresenter();
        signVerifyDataPresenter.setViewer(this);
        shareGetPointPresenter = new ShareGetPointPresenter();
        shareGetPointPresenter.setViewer(this);
        //富文本处理控件初始化
        RichText.initCacheDir(this);
        //视频
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        // Created here but only registered with the sensor manager in onResume.
        jzAutoFullscreenListener = new JZVideoPlayer.JZAutoFullscreenListener();
        videoplayer.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        //视频显示类型
        JZVideoPlayer.setVideoImageDisplayType(0);
        // NORMAL_ORIENTATION is a static field, so the portrait-sensor setting applies to every JZ
        // player in the process, not only this screen's.
        JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        //状态设置为正在加载
        statusRelativeLayout.showLoadingContent();
        //请求接口
        getTourDetail();
    }

    @OnClick({R.id.include_title_right_iv, R.id.include_title_right_main_iv, R.id.iv_advantage, R.id.iv_fee, R.id.rl_call, R.id.rl_chat, R.id.tv_pic, R.id.tv_video, R.id.tv_sign, R.id.iv_location, R.id.tv_location})
    public void onViewClicked(View view) {
        // Besides the ButterKnife-bound views, the two title bar icons set in onGetTourDetail pass
        // this method as their listener, which is how the include_title_right ids arrive here.
        switch (view.getId()) {
            case R.id.iv_location:
            case R.id.tv_location:
                // Both location views open the map route with the tour title and its latitude and
                // longitude as string extras.
                ARouter.getInstance().build("/house/map")
                        .withString("TITLE", mTourDetailEntity.getTitle())
                        .withString("LATITUDE", mTourDetailEntity.getLatitude())
                        .withString("LONGITUDE", mTourDetailEntity.getLongitude())
                        .navigation();
                break;
            case R.id.iv_advantage:
                // Advantage and fee open the same activity with WHERE "TOUR", differing only in
                // INDEX (0 here, 1 for fee); putting the entity in as OBJ requires
                // TourDetailEntity to be Serializable or Parcelable.
                Intent advantage = new Intent(this, StudyAdvantageActivity2.class);
                advantage.putExtra("WHERE", "TOUR");
                advantage.putExtra("INDEX", 0);
                advantage.putExtra("OBJ", mTourDetailEntity);
                startActivity(advantage);
                break;
            case R.id.iv_fee://费用支付
                Intent fee = new Intent(this, StudyAdvantageActivity2.class);
                fee.putExtra("WHERE", "TOUR");
                fee.putExtra("INDEX", 1);
                fee.putExtra("OBJ", mTourDetailEntity);
                startActivity(fee);
                break;
            case R.id.rl_call:
                CommonUtil.callPhone(mContext);
                break;
            case R.id.rl_chat:
                WebViewActivity.toChat();
                break;
            case R.id.include_title_right_iv: //收藏
                // The "SP_ISLOGIN" flag comes from the default SPUtils store; when it is false or
                // missing the user is sent to goLogin instead of the request.
                if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {
                    postTourCollect();
                } else {
                    goLogin();
                }
                break;
            case R.id.include_title_right_main_iv: //分享
                if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {
                    // The share image address is the fixed app base address plus the entity's
                    // relative imgUrl, while the link target is the entity's H5 url as given.
                    ShareUtil.share(this, mTourDetailEntity.getTitle(), mTourDetailEntity.getResume(), "https://app.travel-study.example/app/" + mTourDetailEntity.getImgUrl(), R.mipmap.app_ic_launcher, mTourDetailEntity.getShareH5Url(), false, new UMShareListener() {
                        @Override
                        public void onResult(SHARE_MEDIA platform) {
                            showToastMessage(ResourceUtils.getString(getContext(), R.string.share_success));
                            //调用获取积分
                            postSendPointsByShare();
                        }

                        @Override
                        public void onError(SHARE_MEDIA platform, Throwable t) {

                            // isInstall separates a failed share from a target app that is not
                            // installed, so each gets its own message.
                            if (UMShareAPI.get(mContext).isInstall(TourDetailActivity2.this, platform)) {
                                showToastMessage(ResourceUtils.getString(getContext(), R.string.share_fail));
                            } else {
                                showToastMessage(ResourceUtils.getString(getContext(), R.string.not_install));
                            }
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA platform) {
                            showToastMessage(ResourceUtils.getString(getContext(), R.string.share_cancel));
                        }

                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }
                    });
                } else {
                    goLogin();
                }
                break;
            case R.id.tv_sign://确认报名
                if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {
                    postSignVerify();
                } else {
                    goLogin();
                }
                break;
            case R.id.tv_pic:
                setLLBannerSelected();
                // Switching to pictures pauses the video through goOnPlayOnPause; switching back
                // to video only swaps visibility and does not resume playback.
                JZVideoPlayer.goOnPlayOnPause();
                break;
            case R.id.tv_video:
                setLLViedeoSelected();
                break;
        }
    }

    @Override
    public void postSignVerify() {
        // The fixed type code "12" sent here is the same value passed as SIGNING_TYPEID in
        // onPostSignVerify, so the two must be changed together.
        signVerifyDataPresenter.postSignVerify(ID, "12");
    }

    @Override
    public void onPostSignVerify(String result) {
        // Only a non-empty result opens the sign order route with this tour's ID; an empty result
        // does nothing, and failures come through onPostSignVerifyError instead.
        if (!StringUtils.isEmpty(result)) {
            ARouter.getInstance().build("/order/sign")
                    .withString("SIGNING_TYPEID", "12")
                    .withString("SIGNING_SOURCEID", ID)
                    .navigation();
        }
    }

    @Override
    public void onPostSignVerifyError() {
        ToastUtil.showToast(R.string.signprojectagain);
    }

    @Override
    public void getTourDetail() {
        tourDetailPresenter.getTourDetail(ID);
    }

    @Override
    public void onGetTourDetail(TourDetailEntity mTourDetailEntity) {
        // A null entity shows the empty state and leaves the title, fields and mTourDetailEntity
        // as they were.
        if (mTourDetailEntity != null) {
            this.mTourDetailEntity = mTourDetailEntity;
            // Only a collectStatus of exactly "1" counts as favourited and gets the yellow icon;
            // null or any other value gets the black one, the same rule onPostTourCollect uses.
            if (mTourDetailEntity.getCollectStatus() != null && mTourDetailEntity.getCollectStatus().equals("1")) {
                titleManager.buildTitleBar(this.mTourDetailEntity.getTitle())
                        .showRightIcon(R.drawable.ic_share, this::onViewClicked)
                        .showRightSecondIcon(R.drawable.ic_collection_yellow, this::onViewClicked);
            } else {
                titleManager.buildTitleBar(this.mTourDetailEntity.getTitle())
                        .showRightIcon(R.drawable.ic_share, this::onViewClicked)
                        .showRightSecondIcon(R.drawable.ic_collection_black, this::onViewClicked);

            }
            //视频和图片
            if (!StringUtils.isEmpty(mTourDetailEntity.getVideoUrl())) {
                // Runs only with a non-empty video path: the video gets the base address prefix,
                // the toggle row becomes visible and the video tab is selected by default.
                videoplayer.TOOL_BAR_EXIST = false;
                videoplayer.SAVE_PROGRESS = false;
                videoplayer.setUp("https://app.travel-study.example/app/" + mTourDetailEntity.getVideoUrl(), 1, "");
                CommonUtil.loadVideoScreenshot(mContext, "https://app.travel-study.example/app/" + mTourDetailEntity.getVideoUrl(), videoplayer.thumbImageView, 1000L);
                ll_videoOrPic.setVisibility(View.VISIBLE);
                ll_video.setVisibility(View.VISIBLE);
                banner.setVisibility(View.INVISIBLE);
                setLLViedeoSelected();
            } else {
                // Without a video the picture/video toggle row is removed and the banner is the
                // only media view.
                ll_videoOrPic.setVisibility(View.GONE);
                ll_video.setVisibility(View.INVISIBLE);
                banner.setVisibility(View.VISIBLE);
            }
            //轮播图片
            if (!StringUtils.isEmpty(mTourDetailEntity.getImgUrl())) {
                //设置图片集合
                List<String> images = new ArrayList<String>();
                // The banner gets a single image, the entity's imgUrl with the base prefix, so its
                // preview list holds one entry; with an empty imgUrl the banner is left visible
                // but never started.
                images.add("https://app.travel-study.example/app/" + mTourDetailEntity.getImgUrl());
                banner.setOnBannerListener(index -> {
                    // Taps that CommonUtil.isFastClick flags are ignored, so a quick repeated tap
                    // does not open a second preview.
                    if (!CommonUtil.isFastClick()) {
                        ImagePreview
                                .getInstance()
                                .setContext(TourDetailActivity2.this)
                                .setIndex(index)
                                .setImageList(images)
                                //是否启用下载功能
                                .setShowDownButton(false)
                                //显示指示器
                                .setShowIndicator(true)
                                .start();
                    }
                });
                banner.setImages(images);
                banner.setImageLoader(new GlideLoader());
                banner.start();
            }
            //徽标
            if (!StringUtils.isEmpty(mTourDetailEntity.getBadgeImgUrl())) {
                // A non-empty badge url is handed to GlideUtil as it is, without the base prefix
                // used elsewhere here; an empty one shows the no-data drawable.
                GlideUtil.loadUrlCustomError(mContext, mTourDetailEntity.getBadgeImgUrl(), iv_badge, R.drawable.icon_no_data);
            } else {
                GlideUtil.loadUrlCustomErrorNoBaseURL(mContext, R.drawable.icon_no_data, iv_badge, R.drawable.icon_no_data);
            }
            //基本信息
            if (!StringUtils.isEmpty(mTourDetailEntity.getEnglishTitle())) {
                // Names are trimmed and set only when non-empty, so an empty value leaves whatever
                // text the layout already had.
                tv_nameEn.setText(mTourDetailEntity.getEnglishTitle().trim());
            }
            if (!StringUtils.isEmpty(mTourDetailEntity.getTitle())) {
                tv_nameCH.setText(mTourDetailEntity.getTitle().trim());
            }
            // tv_nature and tv_time both display tourPeriod, tv_time with its label in front.
            tv_nature.setText(mTourDetailEntity.getTourPeriod());
            tv_location.setText(mTourDetailEntity.getCity());
            tv_time.setText("课程天数:" + mTourDetailEntity.getTourPeriod());
            tv_object.setText("招生对象:" + mTourDetailEntity.getLearnObject());
            // fromHtml turns the payText markup into text, which is then joined to the label by
            // string concatenation.
            tv_fee.setText("缴费方式:" + Html.fromHtml(mTourDetailEntity.getPayText()));
            tv_introduce.setText(Html.fromHtml(mTourDetailEntity.getRecruitText()));

            //学习申请流程
            recyclerView_apply.setLayoutManager(new LinearLayoutManager(mContext));
            // Turning off nested scrolling makes the list move with the enclosing NestedScrollView
            // instead of scrolling by itself.
            recyclerView_apply.setNestedScrollingEnabled(false);
            // The adapter is recreated and the process list reloaded each time a detail response
            // arrives.
            processAdapter = new HouseDetailProcessAdapter();
            recyclerView_apply.setAdapter(processAdapter);
            processAdapter.setNewData(mTourDetailEntity.getProcessList());
            //风采图片展示
            if (mTourDetailEntity.getImagesList() != null && mTourDetailEntity.getImagesList().size() > 0) {
                cardView_success.setVisibility(View.VISIBLE);
                recyclerView_success.setVisibility(View.VISIBLE);
                tourElegantAdapter = new TourElegantAdapter();
                recyclerView_success.setNestedScrollingEnabled(false);
                recyclerView_success.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                recyclerView_success.setAdapter(tourElegantAdapter);
                tourElegantAdapter.setNewData(mTourDetailEntity.getImagesList());
                //设置图片集合
                List<String> images2 = new ArrayList<String>();
                for (int j = 0; j < mTourDetailEntity.getImagesList().size(); j++) {
                    // images2 is built in the same order as the adapter data, so a tapped adapter
                    // position j opens preview index j, the same image with the base prefix added.
                    images2.add("https://app.travel-study.example/app/" + mTourDetailEntity.getImagesList().get(j));
                }
                //设置图片监听
                tourElegantAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if (!CommonUtil.isFastClick()) {
                        ImagePreview
                                .getInstance()
                                .setContext(TourDetailActivity2.this)
                                .setIndex(position)
                                .setImageList(images2)
                                //是否启用下载功能
                                .setShowDownButton(false)
                                //显示指示器
                                .setShowIndicator(true)
                                .start();
                    }
                });
            } else {
                cardView_success.setVisibility(View.GONE);
                recyclerView_success.setVisibility(View.GONE);
            }
            //全部请求完成后，设置成正常显示
            statusRelativeLayout.showContent();
        } else {
            //当后台没有返回值时  设置成当前无信息
            statusRelativeLayout.showEmptyContent();
        }
    }

    @Override
    public void postTourCollect() {
        // One call serves both adding and removing; the response's collectStatus, not any local
        // flag, decides which icon onPostTourCollect shows.
        tourDetailPresenter.postTourCollect(ID);
    }

    @Override
    public void onPostTourCollect(CollectEntity mCollectEntity) {
        // A null response changes nothing and shows no message.
        if (mCollectEntity != null) {
            // Status "1" means the tour is now favourited and gets the yellow icon; any other
            // value, including null, means removed and restores the black icon.
            if (mCollectEntity.getCollectStatus() != null && mCollectEntity.getCollectStatus().equals("1")) {
                ToastUtil.showToast("收藏成功");
                titleManager.showRightSecondIcon(R.drawable.ic_collection_yellow);
            } else {
                ToastUtil.showToast("取消收藏");
                titleManager.showRightSecondIcon(R.drawable.ic_collection_black);
            }
        }
    }

    @Override
    public int generateLayout() {
        return R.layout.activity_tour_detail2;
    }

    /**
     * The chosen tab gets the caa578 shape and the other the 66caa578 one; setLLBannerSelected
     * mirrors this, and INVISIBLE rather than GONE keeps the hidden view's space so the media area
     * keeps its height.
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

    @Override
    public void postSendPointsByShare() {
        // Called only from the share listener's onResult after a successful share.
        shareGetPointPresenter.postSendPointsByShare();
    }

    @Override
    public void onPostSendPointsByShare(String status) {
        if (!StringUtils.isEmpty(status)) {

        }
    }
}
