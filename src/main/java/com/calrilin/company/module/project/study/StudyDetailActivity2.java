/*
 * Shows one study-abroad school, keyed by the ID extra: init attaches three presenters, shows the
 * loading state and requests the detail, and onPostStudyDetailData fills the media area, badge,
 * names, rank, majors, info cards, apply steps and success cases, then shows content or the empty
 * state. Click handlers read mStudyDetailEntity, which only that callback sets. Share, collect and
 * sign first check the SP_ISLOGIN preference and otherwise call goLogin. The scroll listener and
 * the collect callback share mScrollY and isCollect to pick title bar icons. onResume and onPause
 * pair the accelerometer listener used for auto fullscreen.
 */
package com.calrilin.company.module.project.study;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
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
import com.calrilin.company.adapter.ImmigrantDetailProcessAdapter;
import com.calrilin.company.adapter.ImmigrantDetailSuccessAdapter;
import com.calrilin.company.adapter.StudyDetail2AdvantageAdapter;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.entity.CollectEntity;
import com.calrilin.company.entity.MajorEntity;
import com.calrilin.company.entity.StudyAdvantageEntity;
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
import com.calrilin.company.widget.StudyServiceMoneyDialog;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.youth.banner.Banner;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zly.widget.CollapsedTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 留学详情
 */
@Route(path = "/study/detail2")
public class StudyDetailActivity2 extends BaseActivity implements StudyDetailDataView , SignVerifyDataView, ShareGetPointView {

    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.include_title_rl)
    RelativeLayout include_title_rl;
    @BindView(R.id.videoplayer)
    JZVideoPlayerStandard videoplayer;
    @BindView(R.id.iv_badge)
    RoundedImageView iv_badge;
    @BindView(R.id.tv_nameEn)
    TextView tv_nameEn;
    @BindView(R.id.tv_nameCH)
    TextView tv_nameCH;
    @BindView(R.id.tv_nature)
    TextView tv_nature;
    @BindView(R.id.tv_rank)
    TextView tv_rank;
    @BindView(R.id.tv_introduce)
    CollapsedTextView tv_introduce;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.iv_serviceMoney)
    ImageView iv_serviceMoney;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.tv_major_more)
    TextView tv_major_more;
    @BindView(R.id.iv_major_more)
    ImageView iv_major_more;
    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;
    @BindView(R.id.recyclerView_school)
    RecyclerView recyclerView_school;

    /**
     * Filled from the "ID" intent extra by the generated injector when inject runs; it is the key
     * sent with the detail, collect and sign-verify requests.
     */
    @Autowired
    public String ID;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.rl_major)
    RelativeLayout rl_major;
    @BindView(R.id.view_major)
    View view_major;


    @BindView(R.id.ll_videoOrPic)
    LinearLayout ll_videoOrPic;
    @BindView(R.id.tv_video)
    TextView tv_video;
    @BindView(R.id.tv_pic)
    TextView tv_pic;
    @BindView(R.id.ll_video)
    LinearLayout ll_video;

    /**
     * Last vertical offset reported by the scroll listener; onPostStudyCollect reads it to choose
     * between the light and dark collect icon.
     */
    private int mScrollY = 0;
    /**
     * True when the school is collected; set from the detail response and from each collect
     * response, and read by the scroll listener so the icon keeps its state when the bar style
     * flips.
     */
    private boolean isCollect = false;

    /**
     * Obtained in init, which runs from onCreate, so it is non-null by the time onResume registers
     * the listener.
     */
    private SensorManager sensorManager;
    private JZVideoPlayer.JZAutoFullscreenListener jzAutoFullscreenListener;

    /**
     * Each presenter gets this activity as its viewer in init and reports back through the
     * matching on... callback below.
     */
    private StudyDetailDataPresenter studyDetailDataPresenter;
    private SignVerifyDataPresenter signVerifyDataPresenter;
    private ShareGetPointPresenter shareGetPointPresenter;

    /**
     * Null until onPostStudyDetailData receives a non-null entity; the share, majors, map and fee
     * dialog clicks dereference it.
     */
    private StudyDetailEntity mStudyDetailEntity;

    private StudyDetail2AdvantageAdapter studyDetail2AdvantageAdapter;
    private ImmigrantDetailProcessAdapter immigrantDetailProcessAdapter;
    private ImmigrantDetailSuccessAdapter immigrantDetailSuccessAdapter;

    /**
     * Created lazily on the first fee-icon click with that moment's service charge, then reused
     * until onDestroy clears it.
     */
    private StudyServiceMoneyDialog studyServiceMoneyDialog;

    @BindView(R.id.statusRelativeLayout)
    StatusRelativeLayout statusRelativeLayout;
    @BindView(R.id.recyclerView_apply)
    RecyclerView recyclerView_apply;
    @BindView(R.id.recyclerView_success)
    RecyclerView recyclerView_success;
    @BindView(R.id.tv_success)
    TextView tv_success;
    @BindView(R.id.ll_zixun)
    LinearLayout ll_zixun;
    @BindView(R.id.ll_callphone)
    LinearLayout ll_callphone;
    @BindView(R.id.ll_sign)
    LinearLayout ll_sign;
    @BindView(R.id.ll_location)
    LinearLayout ll_location;

    @Override
    public int generateLayout() {
        return R.layout.activity_study_detail2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts with a transparent bar and the white shadowed back icon, matching the unscrolled
        // state the scroll listener uses below its threshold.
        titleManager.showBackView(R.drawable.ic_back_white_shadow).buildTitleBarBgColor(R.color.transparent);
        init();
    }

    @Override
    public void onBackPressed() {
        // When the video player consumes the back press (for example leaving fullscreen) it
        // returns true and the activity stays open.
        if (JZVideoPlayerStandard.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Mirrors the registration in onResume, so the accelerometer is only listened to while the
        // screen is in the foreground; playing videos are released at the same time.
        sensorManager.unregisterListener(jzAutoFullscreenListener);
        JZVideoPlayerStandard.releaseAllVideos();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-registers on every resume because onPause always unregisters; SENSOR_DELAY_NORMAL
        // keeps the update rate low.
        Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(jzAutoFullscreenListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still showing so it is not left attached to a finishing
        // activity, then drops the reference.
        if (studyServiceMoneyDialog != null && studyServiceMoneyDialog.isShowing()) {
            studyServiceMoneyDialog.dismiss();
        }
        studyServiceMoneyDialog = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK so share flows that return through another app
        // complete and reach the UMShareListener callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 数据初始化
     */
    private void init() {
        // Status bar is made transparent and the title layout is pushed down by the status bar
        // height so it does not sit under it.
        BarUtils.setStatusBarColor(this, ResourceUtils.getColor(mContext, R.color.transparent), true);
        BarUtils.addMarginTopEqualStatusBarHeight(include_title_rl);
        //presenter 初始化
        studyDetailDataPresenter = new StudyDetailDataPresenter();
        // Viewers are attached before postStudyDetailData at the end of init, so the detail
        // response has an activity to report to.
        studyDetailDataPresenter.setViewer(this);

        signVerifyDataPresenter = new SignVerifyDataPresenter();
        signVerifyDataPresenter.setViewer(this);

        shareGetPointPresenter = new ShareGetPointPresenter();
        shareGetPointPresenter.setViewer(this);

        // Loading state stays up until onPostStudyDetailData switches to content or empty.
        statusRelativeLayout.showLoadingContent();

        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        jzAutoFullscreenListener = new JZVideoPlayer.JZAutoFullscreenListener();

        // The JZVideoPlayer settings here are static and so apply to every player in the process,
        // not only this screen's.
        videoplayer.thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        JZVideoPlayer.setVideoImageDisplayType(JZVideoPlayer.VIDEO_IMAGE_DISPLAY_TYPE_ADAPTER);
        JZVideoPlayer.NORMAL_ORIENTATION = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;

        // Must stay last: the request relies on the presenters created above and ID already being
        // injected.
        postStudyDetailData();
    }

    /**
     * One handler for every tappable view; the title bar icons are also routed here through
     * this::onViewClicked in onPostStudyDetailData.
     */
    @OnClick({R.id.ll_zixun, R.id.include_title_right_iv, R.id.iv_major_more, R.id.tv_major_more, R.id.ll_callphone, R.id.ll_location, R.id.ll_sign, R.id.iv_serviceMoney, R.id.tv_pic, R.id.tv_video, R.id.include_title_right_main_iv})
    public void onViewClicked(View view) {

        switch (view.getId()) {
           case  R.id.ll_zixun:
               WebViewActivity.toChat();
               break;
            // Switching to pictures also pauses playback, since the video view is only hidden, not
            // released.
            case R.id.tv_pic:
                setLLBannerSelected();
                JZVideoPlayer.goOnPlayOnPause();
                break;
            case R.id.tv_video:
                setLLViedeoSelected();
                break;
            case R.id.include_title_right_main_iv: //分享
                // Share is only offered to logged-in users; the login flag is a boolean kept in
                // shared preferences.
                if(SPUtils.getInstance().getBoolean("SP_ISLOGIN")){
                    // Shares title, resume, the full image URL built from the relative imgUrl, and
                    // the H5 page URL from the loaded entity.
                    ShareUtil.share(StudyDetailActivity2.this, mStudyDetailEntity.getTitle(), mStudyDetailEntity.getResume(), "https://app.example/app/" + mStudyDetailEntity.getImgUrl(), R.mipmap.app_ic_launcher, mStudyDetailEntity.getShareH5Url() ,false, new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {
                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            showToastMessage(ResourceUtils.getString(getContext(), R.string.share_success));
                            // Points for sharing are requested only after a successful share
                            // result, not on start, error or cancel.
                            postSendPointsByShare();
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            // Errors are split into "app not installed" when the target platform
                            // is missing, and a generic share failure otherwise.
                            if (!UMShareAPI.get(mContext).isInstall(StudyDetailActivity2.this, share_media)) {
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
                }else{
                    goLogin();
                }
                break;
            // Collect acts as a toggle on the server side; onPostStudyCollect reports the
            // resulting status.
            case R.id.include_title_right_iv://收藏
                if(SPUtils.getInstance().getBoolean("SP_ISLOGIN")){
                    postStudyCollect();
                }else{
                    goLogin();
                }
                break;
            case R.id.iv_major_more:
            case R.id.tv_major_more:
                // Opens the majors list with MAJORNAME "全部", the same route a tag click uses with
                // a specific major name.
                ARouter.getInstance().build("/study/major").withString("TITLE", mStudyDetailEntity.getTitle()).withString("STUDYID", mStudyDetailEntity.getId()).withString("MAJORNAME", "全部").navigation();
                break;
            case R.id.iv_serviceMoney:
                // The dialog keeps the charge passed when it was first built, so a later detail
                // reload does not change its text.
                if (studyServiceMoneyDialog == null) {
                    studyServiceMoneyDialog = new StudyServiceMoneyDialog(mContext, mStudyDetailEntity.getServiceCharge());
                }
                if (!studyServiceMoneyDialog.isShowing()) {
                    studyServiceMoneyDialog.show();
                }
                break;
            case R.id.ll_callphone:
                CommonUtil.callPhone(mContext);
                break;
            case R.id.ll_location:
                // Latitude and longitude are passed as strings straight from the entity to the map
                // route.
                ARouter.getInstance().build("/house/map").withString("TITLE", mStudyDetailEntity.getTitle()).withString("LATITUDE", mStudyDetailEntity.getLatitude()).withString("LONGITUDE", mStudyDetailEntity.getLongitude()).navigation();
                break;

            // Sign only verifies first; navigation to the order page happens in onPostSignVerify.
            case R.id.ll_sign://一键签约
                if(SPUtils.getInstance().getBoolean("SP_ISLOGIN")){
                    postSignVerify();
                }else{
                    goLogin();
                }
                break;
        }

    }

    /**
     * Video mode: shows the player container over the banner and gives tv_video the solid
     * background while tv_pic gets the translucent one.
     */
    private void setLLViedeoSelected() {
        ll_video.setVisibility(View.VISIBLE);
        banner.setVisibility(View.INVISIBLE);
        tv_video.setBackgroundResource(R.drawable.shape_rectangle_caa578_10dp);
        tv_pic.setBackgroundResource(R.drawable.shape_rectangle_66caa578_10dp);
    }

    /**
     * Exact inverse of setLLViedeoSelected, swapping visibility and the two tab backgrounds.
     */
    private void setLLBannerSelected() {
        ll_video.setVisibility(View.INVISIBLE);
        banner.setVisibility(View.VISIBLE);
        tv_video.setBackgroundResource(R.drawable.shape_rectangle_66caa578_10dp);
        tv_pic.setBackgroundResource(R.drawable.shape_rectangle_caa578_10dp);
    }

    /**
     * 分享增加积分接口
     */
    @Override
    public void postSendPointsByShare() {
        shareGetPointPresenter.postSendPointsByShare();
    }

    @Override
    public void onPostSendPointsByShare(String str) {
        if(!StringUtils.isEmpty(str)){
        }
    }
    /**
     * 点击一键签约
     */
    @Override
    public void postSignVerify() {
        // Type "3" is the signing type this screen always sends; the same value is passed on as
        // SIGNING_TYPEID when navigating.
        signVerifyDataPresenter.postSignVerify(ID,"3");
    }

    @Override
    public void onPostSignVerify(String str) {
        // Any non-empty verify response leads to the sign page with this school's ID as source; an
        // empty one does nothing here.
        if(!StringUtils.isEmpty(str)){
            //根据2种类型跳转
            //1. 直接跳转到签约页面
            //2. 根据message提示语，友情提醒签过
            ARouter.getInstance().build("/order/sign").withString("SIGNING_TYPEID", "3").withString("SIGNING_SOURCEID", ID).navigation();
        }
    }

    /**
     * Failed verification is shown as a toast and no navigation happens.
     */
    @Override
    public void onPostSignVerifyError() {
        ToastUtil.showToast(R.string.signprojectagain);
    }

    /**
     * 留学详情接口
     */
    @Override
    public void postStudyDetailData() {
        // Result arrives in onPostStudyDetailData; a null entity there means empty state.
        studyDetailDataPresenter.postStudyDetailData(ID);
    }

    /**
     * Only entry that sets mStudyDetailEntity and binds all sections; a null entity skips
     * everything and shows the empty view. Parts are read without null checks, such as
     * getDetailTabs() and introduce.
     */
    @Override
    public void onPostStudyDetailData(StudyDetailEntity mStudyDetailEntity) {

        if (mStudyDetailEntity != null) {
            this.mStudyDetailEntity = mStudyDetailEntity;
            // collectStatus "1" means collected; any other value or null is treated as not
            // collected, and the only difference between the branches is the second icon.
            if (mStudyDetailEntity.getDetailTabs().collectStatus != null && mStudyDetailEntity.getDetailTabs().collectStatus.equals("1")) {
                isCollect = true;

                titleManager.buildTitleBar(mStudyDetailEntity.getTitle()).hideTitleBar().showRightIcon(R.drawable.ic_share_white_shadow, this::onViewClicked).showRightSecondIcon(R.drawable.ic_collection_white_shadow, this::onViewClicked);
            } else {
                isCollect = false;

                titleManager.buildTitleBar(mStudyDetailEntity.getTitle()).hideTitleBar().showRightIcon(R.drawable.ic_share_white_shadow, this::onViewClicked).showRightSecondIcon(R.drawable.ic_collection_shadow, this::onViewClicked);
            }
            //视频 & 图片
            if (!StringUtils.isEmpty(mStudyDetailEntity.getVideoUrl())) {
                // These two flags are static on the player class, so they affect all player
                // instances.
                JZVideoPlayerStandard.TOOL_BAR_EXIST = false;
                JZVideoPlayerStandard.SAVE_PROGRESS = false;
                videoplayer.setUp("https://app.example/app/" + mStudyDetailEntity.getVideoUrl(), 1, "");
                CommonUtil.loadVideoScreenshot(mContext, "https://app.example/app/" + mStudyDetailEntity.getVideoUrl(), videoplayer.thumbImageView, 1000L);

                // With a video, the video/picture toggle is shown and video mode is selected by
                // default.
                ll_videoOrPic.setVisibility(View.VISIBLE);
                ll_video.setVisibility(View.VISIBLE);
                banner.setVisibility(View.INVISIBLE);
                setLLViedeoSelected();
            }else{
                // Without a video the toggle is hidden and only the banner shows.
                ll_videoOrPic.setVisibility(View.GONE);
                //没有视频时，switch map界面不显示，默认直接是图片
                ll_video.setVisibility(View.INVISIBLE);
                banner.setVisibility(View.VISIBLE);
            }
            // Banner holds a single image, the full URL built from imgUrl; with no image URL the
            // banner is not set up at all.
            if (!StringUtils.isEmpty(mStudyDetailEntity.getImgUrl())) {
                //图片轮播
                List<String> images = new ArrayList<>();
                images.add("https://app.example/app/" + mStudyDetailEntity.getImgUrl());

                // isFastClick guards against opening the preview twice from rapid taps; position
                // indexes the same images list the banner shows.
                banner.setOnBannerListener(position -> {
                    if (!CommonUtil.isFastClick()) {
                        ImagePreview
                                .getInstance()
                                .setContext(StudyDetailActivity2.this)
                                .setIndex(position)
                                .setImageList(images)
                                .setShowDownButton(false)
                                .setShowIndicator(true)
                                .start();
                    }
                });
                //设置图片加载器
                banner.setImages(images);
                banner.setImageLoader(new GlideLoader());
                //banner设置方法全部调用完毕时最后调用
                banner.start();


            }
            // A badge URL goes through GlideUtil with icon_no_data as error image; without one the
            // placeholder drawable itself is loaded.
            if (!StringUtils.isEmpty(mStudyDetailEntity.getBadgeImgUrl())) {
                GlideUtil.loadUrlCustomError(mContext, mStudyDetailEntity.getBadgeImgUrl(), iv_badge, R.drawable.icon_no_data);
            } else {
                GlideUtil.loadUrlCustomErrorNoBaseURL(mContext, R.drawable.icon_no_data, iv_badge, R.drawable.icon_no_data);
            }

            // Name fields are only written when non-empty, otherwise the layout's own text
            // remains.
            if (!StringUtils.isEmpty(mStudyDetailEntity.getEnglishTitle())) {
                tv_nameEn.setText(mStudyDetailEntity.getEnglishTitle());
            }

            if (!StringUtils.isEmpty(mStudyDetailEntity.getTitle())) {
                tv_nameCH.setText(mStudyDetailEntity.getTitle());
            }

            // INVISIBLE rather than GONE keeps the layout space of the school type label when it
            // is empty.
            if (!StringUtils.isEmpty(mStudyDetailEntity.getSchoolTypeName())) {
                tv_nature.setVisibility(View.VISIBLE);
                tv_nature.setText(mStudyDetailEntity.getSchoolTypeName());
            } else {
                tv_nature.setVisibility(View.INVISIBLE);
            }


            // Rank shows only for a non-empty value other than "0" that parses to 200 or less;
            // e.g. "35" gives "QS35", "250" hides the label, "0" hides it.
            if (StringUtils.isEmpty(mStudyDetailEntity.getRankNumber()) || mStudyDetailEntity.getRankNumber().equals("0")) { //不显示
                tv_rank.setVisibility(View.GONE);
            } else {
                if (Integer.parseInt(mStudyDetailEntity.getRankNumber()) <= 200) {
                    tv_rank.setText("QS" + mStudyDetailEntity.getRankNumber());
                    tv_rank.setVisibility(View.VISIBLE);
                } else {
                    tv_rank.setVisibility(View.GONE);
                }
            }

            // Introduction content is HTML and rendered through Html.fromHtml into the collapsible
            // text view.
            tv_introduce.setText(Html.fromHtml(mStudyDetailEntity.getDetailTabs().introduce.content));

            tv_money.setText(mStudyDetailEntity.getServiceCharge());

            if (!StringUtils.isEmpty(mStudyDetailEntity.getCity())) {
                tv_location.setText(mStudyDetailEntity.getCity());
            }
            //专业 个数大于10时，最多显示10个
            if (mStudyDetailEntity.getMajorResList() != null) {
                // A non-null majors list shows the section even if it is empty, in which case no
                // tags are drawn.
                rl_major.setVisibility(View.VISIBLE);
                view_major.setVisibility(View.VISIBLE);
                flowlayout.setVisibility(View.VISIBLE);
                //初始化
                LayoutInflater mInflater = LayoutInflater.from(this);
                // At most one tag can be selected at a time.
                flowlayout.setMaxSelectCount(1);

                List<MajorEntity> majorEntityList ;
                // Caps tags at 10: a list of 15 majors shows the first 10 via subList, a view
                // backed by the entity's list.
                if(mStudyDetailEntity.getMajorResList().size() <=10 ){
                    majorEntityList = mStudyDetailEntity.getMajorResList();
                }else{
                    majorEntityList = mStudyDetailEntity.getMajorResList().subList(0,10);
                }

                // Each tag inflates item_story_country as a TextView showing the major name.
                flowlayout.setAdapter(new TagAdapter<MajorEntity>(majorEntityList) {
                    @Override
                    public View getView(FlowLayout parent, int position, MajorEntity majorEntity) {
                        TextView tv = (TextView) mInflater.inflate(R.layout.item_story_country, flowlayout, false);
                        tv.setText(majorEntity.getMajorName());
                        return tv;
                    }

                });

                flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // position indexes the truncated list, which matches the tags shown, and
                        // the route receives that major's name.
                        ARouter.getInstance().build("/study/major").withString("TITLE", mStudyDetailEntity.getTitle()).withString("STUDYID", mStudyDetailEntity.getId()).withString("MAJORNAME", majorEntityList.get(position).getMajorName()).navigation();
                        return true;
                    }
                });

            } else {
                rl_major.setVisibility(View.GONE);
                view_major.setVisibility(View.GONE);
                flowlayout.setVisibility(View.GONE);
            }


            //学校优势列表
            studyDetail2AdvantageAdapter = new StudyDetail2AdvantageAdapter();
            // Horizontal list inside the NestedScrollView; nested scrolling is off so the outer
            // view handles vertical scroll.
            recyclerView_school.setNestedScrollingEnabled(false);//禁用嵌套滑动
            recyclerView_school.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            recyclerView_school.setAdapter(studyDetail2AdvantageAdapter);

            //学校优势，学校档案，学年费用
            List<StudyAdvantageEntity> list = new ArrayList<>();
            // Three fixed cards in this order: advantages, archives and yearly costs; each gets an
            // image URL only when one is present.
            StudyAdvantageEntity studyAdvantageEntity1 = new StudyAdvantageEntity();
            studyAdvantageEntity1.setOutTitle("学校优势");
            studyAdvantageEntity1.setOutContent(mStudyDetailEntity.getAdvantageResume());
            if (!StringUtils.isEmpty(mStudyDetailEntity.getAdvantageImgUrl())) {
                studyAdvantageEntity1.setOutImgUrl(mStudyDetailEntity.getAdvantageImgUrl());
            }
            StudyAdvantageEntity studyAdvantageEntity2 = new StudyAdvantageEntity();
            studyAdvantageEntity2.setOutTitle("学校档案");
            studyAdvantageEntity2.setOutContent(mStudyDetailEntity.getArchivesResume());
            if (!StringUtils.isEmpty(mStudyDetailEntity.getArchivesImgUrl())) {
                studyAdvantageEntity2.setOutImgUrl(mStudyDetailEntity.getArchivesImgUrl());
            }
            studyAdvantageEntity2.setStudyFiles(mStudyDetailEntity.getStudyFiles());

            StudyAdvantageEntity studyAdvantageEntity3 = new StudyAdvantageEntity();
            studyAdvantageEntity3.setOutTitle("学年费用");
            studyAdvantageEntity3.setOutContent(mStudyDetailEntity.getCostResume());
            if (!StringUtils.isEmpty(mStudyDetailEntity.getCostImgUrl())) {
                studyAdvantageEntity3.setOutImgUrl(mStudyDetailEntity.getCostImgUrl());
            }
            // Only the cost card carries the product fee list, and only the archives card carries
            // the study files.
            studyAdvantageEntity3.setProductFeeList(mStudyDetailEntity.getDetailTabs().productFeeList);

            list.add(studyAdvantageEntity1);
            list.add(studyAdvantageEntity2);
            list.add(studyAdvantageEntity3);
            // The card order set here is the index range passed as INDEX below: 0, 1 or 2.
            studyDetail2AdvantageAdapter.setNewData(list);
            studyDetail2AdvantageAdapter.setOnItemClickListener((adapter, view, position) -> {
                Intent intent = new Intent(StudyDetailActivity2.this, StudyAdvantageActivity.class);
                intent.putExtra("WHERE", "STUDY");
                intent.putExtra("TITLE", mStudyDetailEntity.getTitle());
                intent.putExtra("INDEX", position);
                // Passes the whole card list plus the tapped index so the next screen can open at
                // that card.
                intent.putExtra("LIST", (Serializable) list);
                startActivity(intent);
            });

            //申请流程
            recyclerView_apply.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView_apply.setNestedScrollingEnabled(false);//禁用嵌套滑动
            immigrantDetailProcessAdapter = new ImmigrantDetailProcessAdapter();
            recyclerView_apply.setAdapter(immigrantDetailProcessAdapter);
            // Apply steps are bound as-is, with no null or empty check.
            immigrantDetailProcessAdapter.setNewData(mStudyDetailEntity.getDetailTabs().applyProcessList);

            //申请成功案例
            if(mStudyDetailEntity.getDetailTabs().successCaseList == null || mStudyDetailEntity.getDetailTabs().successCaseList.size() <=0 ){
                // Null or empty success cases hide both the heading and the list.
                tv_success.setVisibility(View.GONE);
                recyclerView_success.setVisibility(View.GONE);
            }else{
                tv_success.setVisibility(View.VISIBLE);
                recyclerView_success.setVisibility(View.VISIBLE);
                //申请成功案例
                immigrantDetailSuccessAdapter = new ImmigrantDetailSuccessAdapter();
                // Horizontal list, nested scrolling disabled like the school cards list.
                recyclerView_success.setNestedScrollingEnabled(false);//禁用嵌套滑动
                recyclerView_success.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                recyclerView_success.setAdapter(immigrantDetailSuccessAdapter);
                immigrantDetailSuccessAdapter.setNewData(mStudyDetailEntity.getDetailTabs().successCaseList);


                //证书图片预览
                List<String> images = new ArrayList<>();
                // images is built in the same order as successCaseList, so the adapter click
                // position selects that case's certificate.
                for (int i = 0; i < mStudyDetailEntity.getDetailTabs().successCaseList.size(); i++) {
                    images.add("https://app.example/app/" + mStudyDetailEntity.getDetailTabs().successCaseList.get(i).certificateUrl);
                }
                // Same debounced full-screen preview as the banner, starting at the tapped
                // certificate.
                immigrantDetailSuccessAdapter.setOnItemClickListener((adapter, view, position) -> {
                    if (!CommonUtil.isFastClick()) {
                        ImagePreview
                                .getInstance()
                                .setContext(StudyDetailActivity2.this)
                                .setIndex(position)
                                .setImageList(images)
                                .setShowDownButton(false)
                                .setShowIndicator(true)//显示指示器
                                .start();
                    }
                });
            }

            // Listener is set after data arrives, so the bar style only starts following the
            // scroll once content is bound.
            nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                    // Stored for onPostStudyCollect, which runs outside this listener.
                    mScrollY = scrollY;
                    // Threshold is 220dp in pixels; e.g. where dp2px(220) is 660, scrollY 500
                    // keeps the transparent bar with light icons and hidden title, and 700
                    // switches to the white bar.
                    if (scrollY < SizeUtils.dp2px(220)) {
                        titleManager.buildTitleBarBgColor(R.color.transparent).showBackView(R.drawable.ic_back_white_shadow).hideTitleBar().showRightIcon(R.drawable.ic_share_white_shadow);
                        if (isCollect) {
                            titleManager.showRightSecondIcon(R.drawable.ic_collection_white_shadow);
                        } else {
                            titleManager.showRightSecondIcon(R.drawable.ic_collection_shadow);
                        }
                        BarUtils.setStatusBarColor(StudyDetailActivity2.this, ResourceUtils.getColor(mContext, R.color.transparent), true);
                    } else if (scrollY >= SizeUtils.dp2px(220)) {
                        // Past the threshold the bar turns white with dark back and share icons,
                        // the title is shown, and the status bar turns white.
                        titleManager.buildTitleBarBgColor(R.color.white).showBackView(R.drawable.ic_back).showTitleBar().showRightIcon(R.drawable.ic_share);
                        if (isCollect) {
                            titleManager.showRightSecondIcon(R.drawable.ic_collection_yellow);
                        } else {
                            titleManager.showRightSecondIcon(R.drawable.ic_collection_black);
                        }
                        BarUtils.setStatusBarColor(StudyDetailActivity2.this, ResourceUtils.getColor(mContext, R.color.white), true);
                    }


                }
            });


            // Content is revealed only after every section above is bound.
            statusRelativeLayout.showContent();
        } else {
            statusRelativeLayout.showEmptyContent();
        }
    }


    /**
     * 留学-收藏 & 取消收藏
     */
    @Override
    public void postStudyCollect() {
        // One call toggles collect; the server's resulting status comes back in
        // onPostStudyCollect.
        studyDetailDataPresenter.postStudyCollect(ID);
    }

    @Override
    public void onPostStudyCollect(CollectEntity collectEntity) {
        if (collectEntity != null) {
            // Status "1" means now collected; anything else, including null, is handled as
            // removed. A null entity produces no toast and no change.
            if (collectEntity.getCollectStatus() != null && collectEntity.getCollectStatus().equals("1")) {//已收藏
                ToastUtil.showToast("收藏成功");
                //显示收藏状态
                if (mScrollY < 220) {
                    // Icon variant depends on the last scroll offset, so it matches whichever bar
                    // style is currently shown.
                    titleManager.showRightSecondIcon(R.drawable.ic_collection_white_shadow);
                } else {
                    titleManager.showRightSecondIcon(R.drawable.ic_collection_yellow);
                }
                // Updated so the scroll listener redraws the right icon on the next style switch.
                isCollect = true;

            } else {//未收藏
                ToastUtil.showToast("取消收藏");
                isCollect = false;
                //显示未收藏状态
                if (mScrollY < 220) {
                    // Uncollected icons: shadowed for the transparent bar, black for the white
                    // bar.
                    titleManager.showRightSecondIcon(R.drawable.ic_collection_shadow);
                } else {
                    titleManager.showRightSecondIcon(R.drawable.ic_collection_black);
                }
            }
        }
    }

    @Override
    public void getProductServiceDetailList(String projectId) {
    }

    @Override
    public void onGetProductServiceDetailList(List<ProductServiceFeeDetailEntity> productServiceFeeDetailEntityList) {
    }

}
