/*
 * Shows the detail screen of one study tour, identified by the ID string that routing puts into
 * the ID field. onCreate sets a transparent title bar, and init connects two presenters before it
 * asks for the detail. onGetTourDetail then fills the header, tags, three feature cards, recruit
 * text, trip list and image gallery, and adds a scroll listener that restyles the title bar once
 * the page passes 220dp. The collect and sign buttons only act when the SP_ISLOGIN flag is set.
 * The collect reply updates isCollect and picks an icon from mScrollY, and a non-empty sign-verify
 * reply opens the sign page. Most click cases read mTourDetailEntity, which only onGetTourDetail
 * assigns.
 */
package com.calrilin.company.module.project.study;

import android.content.Intent;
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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;
import com.calrilin.company.adapter.HouseDetailProcessAdapter;
import com.calrilin.company.adapter.StudyDetail2AdvantageAdapter;
import com.calrilin.company.adapter.TourElegantAdapter;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.entity.CollectEntity;
import com.calrilin.company.entity.StudyAdvantageEntity;
import com.calrilin.company.entity.TourDetailEntity;
import com.calrilin.company.module.project.iview.SignVerifyDataView;
import com.calrilin.company.module.project.iview.TourDetailDataView;
import com.calrilin.company.module.project.presenter.SignVerifyDataPresenter;
import com.calrilin.company.module.project.presenter.TourDetailPresenter;
import com.calrilin.company.module.webview.WebViewActivity;
import com.calrilin.company.utils.CommonUtil;
import com.calrilin.company.utils.GlideUtil;
import com.calrilin.company.utils.ResourceUtils;
import com.calrilin.company.utils.ToastUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Describe: 研学旅行-详情
 */
@Route(path = "/tour/detail")
public class TourDetailActivity extends BaseActivity implements TourDetailDataView, SignVerifyDataView {

    /**
     * Its scroll offset drives the title bar restyling at the 220dp threshold.
     */
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    /**
     * Switches to content only after the detail views are filled, or to the empty state when the
     * detail reply is null.
     */
    @BindView(R.id.statusRelativeLayout)
    StatusRelativeLayout statusRelativeLayout;

    /**
     * init gives it a top margin equal to the status bar height so the title row sits below the
     * transparent status bar.
     */
    @BindView(R.id.include_title_rl)
    RelativeLayout include_title_rl;

    @BindView(R.id.iv)
    ImageView iv;
    /**
     * Loads the badge URL when one is present, otherwise the icon_no_data drawable.
     */
    @BindView(R.id.iv_badge)
    RoundedImageView iv_badge;

    @BindView(R.id.tv_nameEn)
    TextView tv_nameEn;
    @BindView(R.id.tv_nameCH)
    TextView tv_nameCH;

    @BindView(R.id.tv_nature)
    TextView tv_nature;
    @BindView(R.id.tv_location)
    TextView tv_location;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_object)
    TextView tv_object;

    /**
     * Holds one tag per comma-separated tourSpot entry, and is hidden when tourSpot is empty.
     */
    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;

    @BindView(R.id.iv_info_more)
    ImageView iv_info_more;
    @BindView(R.id.tv_info_more)
    TextView tv_info_more;
    @BindView(R.id.tv_info_content)
    TextView tv_info_content;
    /**
     * Horizontal list that always holds the same three cards, built in onGetTourDetail.
     */
    @BindView(R.id.recyclerView_course)
    RecyclerView recyclerView_course;
    @BindView(R.id.recyclerView_trip)
    RecyclerView recyclerView_trip;

    @BindView(R.id.iv_trip_more)
    ImageView iv_trip_more;
    @BindView(R.id.tv_trip_more)
    TextView tv_trip_more;
    /**
     * Hidden together with recyclerView_success when the detail has no images.
     */
    @BindView(R.id.tv_success)
    TextView tv_success;
    @BindView(R.id.recyclerView_success)
    RecyclerView recyclerView_success;

    @BindView(R.id.ll_location)
    LinearLayout ll_location;
    @BindView(R.id.ll_callphone)
    LinearLayout ll_callphone;
    @BindView(R.id.ll_zixun)
    LinearLayout ll_zixun;
    @BindView(R.id.ll_sign)
    LinearLayout ll_sign;

    /**
     * Set from the "ID" intent extra and null if that extra is absent. It is the id for the detail
     * request, collect and sign-verify calls, and the SIGNING_SOURCEID of the sign page.
     */
    @Autowired
    public String ID;

    private TourDetailPresenter tourDetailPresenter;//数据请求

    private StudyDetail2AdvantageAdapter studyDetail2AdvantageAdapter;
    private HouseDetailProcessAdapter tripAdapter;
    private TourElegantAdapter tourElegantAdapter;

    /**
     * Last non-null detail reply, which the info, trip and location click cases read.
     */
    private TourDetailEntity mTourDetailEntity;
    /**
     * Last scroll offset in pixels. Because it starts at 0, a collect reply before any scroll
     * picks the top-of-page icon variants.
     */
    private int mScrollY = 0;
    /**
     * Whether the tour is collected. It is set from the detail's CollectStatus and from each
     * collect reply, and the scroll listener reads it to choose the icon colour.
     */
    private boolean isCollect = false;
    private SignVerifyDataPresenter signVerifyDataPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Matches the below-220dp style that the scroll listener restores: transparent bar with
        // the white shadowed back icon.
        titleManager.showBackView(R.drawable.ic_back_white_shadow)
                .buildTitleBarBgColor(R.color.transparent);
        init();
    }

    private void init() {
        BarUtils.setStatusBarColor(this, ResourceUtils.getColor(mContext, R.color.transparent), true);
        // Without this margin the title row would sit under the transparent status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(include_title_rl);

        // Both presenters get their viewer before getTourDetail, so replies have a view to land
        // on.
        tourDetailPresenter = new TourDetailPresenter();
        tourDetailPresenter.setViewer(this);
        signVerifyDataPresenter = new SignVerifyDataPresenter();
        signVerifyDataPresenter.setViewer(this);
        getTourDetail();
    }

    @OnClick({R.id.include_title_right_main_iv, R.id.iv_info_more, R.id.tv_info_more,
            R.id.iv_trip_more, R.id.tv_trip_more, R.id.ll_location, R.id.ll_callphone,
            R.id.ll_zixun, R.id.ll_sign})
    public void onViewClicked(View view) {
        // Every case except call and chat reads or sends screen data. Collect and sign first check
        // the stored login flag and otherwise call goLogin.
        switch (view.getId()) {
            case R.id.include_title_right_main_iv:
                if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {
                    postTourCollect();
                } else {
                    goLogin();
                }
                break;
            // The arrow and the text both open the same page, with the raw recruit text as
            // CONTENT.
            case R.id.iv_info_more:
            case R.id.tv_info_more:
                ARouter.getInstance().build("/tour/recruit")
                        .withString("TITLE", "招生详情")
                        .withString("CONTENT", mTourDetailEntity.getRecruitText())
                        .navigation();
                break;
            case R.id.iv_trip_more:
            case R.id.tv_trip_more:
                ARouter.getInstance().build("/tour/recruit")
                        .withString("TITLE", "报名须知")
                        .withString("CONTENT", mTourDetailEntity.getEnrollText())
                        .navigation();
                break;
            // Passes the latitude and longitude as strings, exactly as the entity holds them.
            case R.id.ll_location:
                ARouter.getInstance().build("/house/map")
                        .withString("TITLE", mTourDetailEntity.getTitle())
                        .withString("LATITUDE", mTourDetailEntity.getLatitude())
                        .withString("LONGITUDE", mTourDetailEntity.getLongitude())
                        .navigation();
                break;
            case R.id.ll_callphone:
                CommonUtil.callPhone(mContext);
                break;
            case R.id.ll_zixun:
                WebViewActivity.toChat();
                break;
            // Verification runs first, and only a non-empty reply in onPostSignVerify opens the
            // sign page.
            case R.id.ll_sign:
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

    @Override
    public void getTourDetail() {
        // ID goes to the presenter unchanged, even when it is null.
        tourDetailPresenter.getTourDetail(ID);
    }

    //接口数据返回，画面初始化
    @Override
    public void onGetTourDetail(TourDetailEntity data) {
        // A null reply only shows the empty state and leaves mTourDetailEntity and all views
        // untouched.
        if (data != null) {
            mTourDetailEntity = data;

            //右侧收藏按钮
            if (data.getCollectStatus() != null && mTourDetailEntity.getCollectStatus().equals("1")) {
                //已收藏
                isCollect = true;
                // CollectStatus "1" counts as collected, and any other value or null counts as not
                // collected. The title text is set but hidden until the scroll passes 220dp, and a
                // tap on the icon goes to onViewClicked.
                titleManager.buildTitleBar(data.getTitle())
                        .hideTitleBar()
                        .showRightIcon(R.drawable.ic_collection_white_shadow, this::onViewClicked);
            } else {
                //未收藏
                isCollect = false;
                titleManager.buildTitleBar(data.getTitle())
                        .hideTitleBar()
                        .showRightIcon(R.drawable.ic_collection_shadow, this::onViewClicked);
            }

            GlideUtil.loadUrlCustomError(mContext, data.getImgUrl(), iv, R.drawable.icon_no_data);
            // Uses the badge URL when present, otherwise loads the placeholder drawable itself
            // into iv_badge.
            if (!StringUtils.isEmpty(data.getBadgeImgUrl())) {
                GlideUtil.loadUrlCustomError(mContext, data.getBadgeImgUrl(), iv_badge, R.drawable.icon_no_data);
            } else {
                GlideUtil.loadUrlCustomErrorNoBaseURL(mContext, R.drawable.icon_no_data, iv_badge, R.drawable.icon_no_data);
            }

            // An empty English or Chinese title keeps the layout's default text.
            if (!StringUtils.isEmpty(data.getEnglishTitle())) {
                tv_nameEn.setText(data.getEnglishTitle());
            }
            if (!StringUtils.isEmpty(data.getTitle())) {
                tv_nameCH.setText(data.getTitle());
            }
            tv_nature.setText(data.getTourPeriod());
            tv_location.setText(data.getCity());
            tv_money.setText(data.getServiceCharge());
            // Both lines get a fixed label prefix, for example "招生对象:" plus learnObject.
            tv_time.setText("课程天数:" + data.getTourPeriod());
            tv_object.setText("招生对象:" + data.getLearnObject());

            //标签
            String tourSpot = data.getTourSpot();
            if (!StringUtils.isEmpty(tourSpot)) {
                flowlayout.setVisibility(View.VISIBLE);
                // The comma split drops trailing empty entries, so "A,B," gives two tags, A and B.
                // Arrays.asList gives a fixed-size list.
                List<String> strings = Arrays.asList(tourSpot.split(","));
                final LayoutInflater mInflater = LayoutInflater.from(TourDetailActivity.this);
                flowlayout.setMaxSelectCount(0);
                flowlayout.setAdapter(new TagAdapter<String>(strings) {
                    @Override
                    public View getView(FlowLayout parent, int position, String s) {
                        // The item is inflated with attachToRoot false, so FlowLayout adds the
                        // returned view itself.
                        TextView tv = (TextView) mInflater.inflate(R.layout.item_tour_label, flowlayout, false);
                        tv.setText(s);
                        return tv;
                    }
                });
            } else {
                flowlayout.setVisibility(View.GONE);
            }

            //课程特色
            studyDetail2AdvantageAdapter = new StudyDetail2AdvantageAdapter();
            // Nested scrolling is turned off so the outer NestedScrollView keeps the scroll and
            // the title bar listener sees it.
            recyclerView_course.setNestedScrollingEnabled(false);
            recyclerView_course.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            recyclerView_course.setAdapter(studyDetail2AdvantageAdapter);
            // The card order is course intro, payment, then cost. A card's image is set only when
            // its URL is non-empty.
            ArrayList<StudyAdvantageEntity> list = new ArrayList<>();
            StudyAdvantageEntity entity0 = new StudyAdvantageEntity();
            entity0.setOutTitle("课程介绍");
            entity0.setOutContent(data.getCurriculumText());
            if (!StringUtils.isEmpty(data.getCurriculumImgUrl())) {
                entity0.setOutImgUrl(data.getCurriculumImgUrl());
            }
            StudyAdvantageEntity entity1 = new StudyAdvantageEntity();
            entity1.setOutTitle("缴费方式");
            entity1.setOutContent(data.getPayText());
            if (!StringUtils.isEmpty(data.getPayImgUrl())) {
                entity1.setOutImgUrl(data.getPayImgUrl());
            }
            StudyAdvantageEntity entity2 = new StudyAdvantageEntity();
            entity2.setOutTitle("费用说明");
            entity2.setOutContent(data.getCostText());
            if (!StringUtils.isEmpty(data.getCostImgUrl())) {
                entity2.setOutImgUrl(data.getCostImgUrl());
            }
            list.add(entity0);
            list.add(entity1);
            list.add(entity2);
            studyDetail2AdvantageAdapter.setNewData(list);
            // Sends the whole three-card list plus the tapped position. Tapping the payment card
            // sends INDEX 1, and WHERE is always "TOUR".
            studyDetail2AdvantageAdapter.setOnItemClickListener((adapter, view, position) -> {
                Intent mIntent = new Intent(TourDetailActivity.this, StudyAdvantageActivity.class);
                mIntent.putExtra("WHERE", "TOUR");
                mIntent.putExtra("TITLE", data.getTitle());
                mIntent.putExtra("INDEX", position);
                mIntent.putExtra("LIST", list);
                startActivity(mIntent);
            });

            //招生详情
            tv_info_content.setText(Html.fromHtml(data.getRecruitText()));

            //行程安排
            recyclerView_trip.setLayoutManager(new LinearLayoutManager(mContext));
            recyclerView_trip.setNestedScrollingEnabled(false);
            tripAdapter = new HouseDetailProcessAdapter();
            recyclerView_trip.setAdapter(tripAdapter);
            // The process list goes to the trip adapter as it is.
            tripAdapter.setNewData(data.getProcessList());

            //研学优雅
            if (data.getImagesList() != null && data.getImagesList().size() > 0) {
                tv_success.setVisibility(View.VISIBLE);
                recyclerView_success.setVisibility(View.VISIBLE);
                tourElegantAdapter = new TourElegantAdapter();
                recyclerView_success.setNestedScrollingEnabled(false);
                recyclerView_success.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                recyclerView_success.setAdapter(tourElegantAdapter);
                tourElegantAdapter.setNewData(data.getImagesList());

                // The preview needs full URLs, so each image path gets a fixed base address as
                // prefix. list2 keeps the adapter's order, so a tapped position selects the same
                // image.
                List<String> list2 = new ArrayList<>();
                for (int i = 0; i < data.getImagesList().size(); i++) {
                    list2.add("https://app.company.example/app/" + data.getImagesList().get(i));
                }
                tourElegantAdapter.setOnItemClickListener((adapter, view, position) -> {
                    // isFastClick drops quick repeat taps, so one tap does not start the preview
                    // twice.
                    if (!CommonUtil.isFastClick()) {
                        ImagePreview
                                .getInstance()
                                .setContext(this)
                                .setIndex(position)
                                .setImageList(list2)
                                .setShowDownButton(false)
                                .setShowIndicator(true)
                                .start();
                    }
                });
            } else {
                tv_success.setVisibility(View.GONE);
                recyclerView_success.setVisibility(View.GONE);
            }

            //滑动变色
            nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Stored so onPostTourCollect can match the icon to the current bar style.
                    mScrollY = scrollY;
                    // 220dp is turned into pixels, so on a density-2 screen the switch happens at
                    // 440px. Below it the bar is transparent with white shadowed icons and no
                    // title; at or above it the bar is white with dark icons and the title shown.
                    if (scrollY < SizeUtils.dp2px(220)) {
                        titleManager.buildTitleBarBgColor(R.color.transparent)
                                .showBackView(R.drawable.ic_back_white_shadow)
                                .hideTitleBar();
                        // The icon is chosen from isCollect, so it follows the latest collect
                        // reply, not only the first detail reply.
                        if (isCollect) {
                            titleManager.showRightIcon(R.drawable.ic_collection_white_shadow);
                        } else {
                            titleManager.showRightIcon(R.drawable.ic_collection_shadow);
                        }
                        // The status bar colour changes with the title bar so the two match.
                        BarUtils.setStatusBarColor(TourDetailActivity.this, ResourceUtils.getColor(mContext, R.color.transparent), true);
                    } else if (scrollY >= SizeUtils.dp2px(220)) {
                        titleManager.buildTitleBarBgColor(R.color.white)
                                .showBackView(R.drawable.ic_back)
                                .showTitleBar();
                        if (isCollect) {
                            titleManager.showRightIcon(R.drawable.ic_collection_yellow);
                        } else {
                            titleManager.showRightIcon(R.drawable.ic_collection_black);
                        }
                        BarUtils.setStatusBarColor(TourDetailActivity.this, ResourceUtils.getColor(mContext, R.color.white), true);
                    }
                }
            });

            // Shown last so the content appears only after every section is filled.
            statusRelativeLayout.showContent();
        } else {
            statusRelativeLayout.showEmptyContent();
        }
    }

    @Override
    public void postTourCollect() {
        // The same request goes out whether or not the tour is collected, and the reply's
        // CollectStatus gives the new state.
        tourDetailPresenter.postTourCollect(ID);
    }

    @Override
    public void onPostTourCollect(CollectEntity collectEntity) {
        // A null reply changes neither isCollect nor the icon.
        if (collectEntity != null) {
            // Uses the same 220dp threshold as the scroll listener, so the icon matches the bar
            // currently shown, for example yellow on the white bar.
            if (collectEntity.getCollectStatus() != null && collectEntity.getCollectStatus().equals("1")) {
                //已收藏
                ToastUtil.showToast("收藏成功");
                if (mScrollY < SizeUtils.dp2px(220)) {
                    titleManager.showRightIcon(R.drawable.ic_collection_white_shadow);
                } else {
                    titleManager.showRightIcon(R.drawable.ic_collection_yellow);
                }
                isCollect = true;
            } else {
                //未收藏
                ToastUtil.showToast("取消收藏");
                isCollect = false;
                if (mScrollY < SizeUtils.dp2px(220)) {
                    titleManager.showRightIcon(R.drawable.ic_collection_shadow);
                } else {
                    titleManager.showRightIcon(R.drawable.ic_collection_black);
                }
            }
        }
    }

    @Override
    public void postSignVerify() {
        // The fixed type "12" sent here is also passed as SIGNING_TYPEID when the sign page opens.
        signVerifyDataPresenter.postSignVerify(ID, "12");
    }

    @Override
    public void onPostSignVerify(String data) {
        // Any non-empty reply opens the sign page, and an empty or null reply does nothing.
        if (!StringUtils.isEmpty(data)) {
            ARouter.getInstance().build("/order/sign")
                    .withString("SIGNING_TYPEID", "12")
                    .withString("SIGNING_SOURCEID", ID)
                    .navigation();
        }
    }

    @Override
    public void onPostSignVerifyError() {
        // Shows the signprojectagain message and stays on this screen.
        ToastUtil.showToast(R.string.signprojectagain);
    }

    @Override
    public int generateLayout() {
        // Every @BindView id in this class refers to a view in this layout.
        return R.layout.activity_tour_detail;
    }

}
