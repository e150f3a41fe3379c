/*
 * Shows one house listing as a vertical list. A header holds an image banner, title, price,
 * location, rich-text introduction, a horizontal list of on-sale apartments and the purchase
 * process, and document images follow below it. onCreate connects three presenters to this view,
 * builds the header, shows the loading state and requests the detail for the routed ID.
 * onPostHouseDetailData fills the header, keeps the entity for sharing and map navigation, and
 * switches to content. Share, collect and sign first check the SP_ISLOGIN flag and otherwise call
 * goLogin. A successful share asks for points, and a sign check that returns an order id opens the
 * signing page.
 */
package com.calrilin.company.module.project.house;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;
import com.calrilin.company.adapter.HouseDetailProcessAdapter;
import com.calrilin.company.adapter.HousePdfImageAdapter;
import com.calrilin.company.adapter.OnSaleApartmentAdapter;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.entity.CollectEntity;
import com.calrilin.company.entity.FjImagesEntity;
import com.calrilin.company.entity.HouseDetail.HouseDetailEntity;
import com.calrilin.company.imageloader.GlideLoader;
import com.calrilin.company.module.community.iview.ShareGetPointView;
import com.calrilin.company.module.community.presenter.ShareGetPointPresenter;
import com.calrilin.company.module.project.iview.HouseDetailDataView;
import com.calrilin.company.module.project.iview.SignVerifyDataView;
import com.calrilin.company.module.project.presenter.HouseDetailDataPresenter;
import com.calrilin.company.module.project.presenter.SignVerifyDataPresenter;
import com.calrilin.company.module.webview.WebViewActivity;
import com.calrilin.company.utils.CommonUtil;
import com.calrilin.company.utils.ResourceUtils;
import com.calrilin.company.utils.ShareUtil;
import com.calrilin.company.utils.ToastUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.youth.banner.Banner;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

/**
 * 房产详情（列表式）：头部为图片、介绍、可售户型、购房流程，其下为资料图片
 */
@Route(path = "/house/detail2")
public class HouseDetailActivity2 extends BaseActivity implements HouseDetailDataView, SignVerifyDataView, ShareGetPointView {

    /**
     * Read from the Intent extra "ID". It is the key for the detail, collect and sign requests and
     * the signing source id.
     */
    @Autowired
    public String ID;

    @BindView(R.id.statusRelativeLayout)
    StatusRelativeLayout statusRelativeLayout;
    @BindView(R.id.include_title_rl)
    RelativeLayout include_title_rl;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.ll_info)
    LinearLayout ll_info;
    @BindView(R.id.tv_info)
    TextView tv_info;
    @BindView(R.id.ll_detail)
    LinearLayout ll_detail;
    @BindView(R.id.tv_detail)
    TextView tv_detail;
    @BindView(R.id.view_detail)
    View view_detail;
    @BindView(R.id.rl_chat)
    RelativeLayout rl_chat;
    @BindView(R.id.rl_call)
    RelativeLayout rl_call;
    @BindView(R.id.tv_sign)
    TextView tv_sign;

    private HouseDetailDataPresenter houseDetailDataPresenter;
    private SignVerifyDataPresenter signVerifyDataPresenter;
    private ShareGetPointPresenter shareGetPointPresenter;
    private HousePdfImageAdapter housePdfImageAdapter;
    /**
     * Null until the first non-null detail response. share() and the location tap both read it.
     */
    private HouseDetailEntity mHouseDetailEntity;
    /**
     * Inflated once in onCreate. Its child views are filled on every detail response.
     */
    private View header;

    @Override
    public int generateLayout() {
        return R.layout.activity_house_detail2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleManager.showBackView().buildTitleBar(R.string.house_title, R.color.color_262626).buildTitleBarBgColor(R.color.white);
        houseDetailDataPresenter = new HouseDetailDataPresenter();
        // Each presenter reports back through this activity's onPost callbacks, so every setViewer
        // call must come before its first request.
        houseDetailDataPresenter.setViewer(this);
        signVerifyDataPresenter = new SignVerifyDataPresenter();
        signVerifyDataPresenter.setViewer(this);
        shareGetPointPresenter = new ShareGetPointPresenter();
        shareGetPointPresenter.setViewer(this);
        // Sets the RichText cache directory before the introduction is rendered. onDestroy clears
        // what was bound to this activity.
        RichText.initCacheDir(this);

        housePdfImageAdapter = new HousePdfImageAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(housePdfImageAdapter);
        // Inflated against recyclerView with attachToRoot false, so it gets the parent's layout
        // params while the adapter decides where it goes.
        header = getLayoutInflater().inflate(R.layout.header_housedetail2, recyclerView, false);
        // Routes to the map screen using the title and coordinate strings of the last loaded
        // entity. The map screen parses those strings itself.
        header.findViewById(R.id.tv_location).setOnClickListener(v -> ARouter.getInstance().build("/house/map")
                .withString("TITLE", mHouseDetailEntity.getTitle())
                .withString("LATITUDE", mHouseDetailEntity.getLatitude())
                .withString("LONGITUDE", mHouseDetailEntity.getLongitude())
                .navigation());
        // The header takes adapter position 0, so document images start at position 1. The scroll
        // listener and the ll_detail jump both rely on this.
        housePdfImageAdapter.addHeaderView(header);
        // 头部滑出屏幕后显示顶部的跳转栏
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // The header is item 0, so first >= 1 means it has scrolled out. For example,
                // first 0 hides the top bar and first 2 shows it.
                int first = ((LinearLayoutManager) rv.getLayoutManager()).findFirstVisibleItemPosition();
                ll_top.setVisibility(first >= 1 ? View.VISIBLE : View.GONE);
            }
        });
        // The loading state stays until onPostHouseDetailData shows content or empty.
        statusRelativeLayout.showLoadingContent();
        postHouseDetailData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RichText.clear(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the UMeng share SDK so it receives results from screens it opened
        // during sharing.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.include_title_right_main_iv, R.id.include_title_right_iv, R.id.ll_info, R.id.ll_detail, R.id.rl_chat, R.id.rl_call, R.id.tv_sign})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_title_right_main_iv://分享
                // The login state is a stored boolean flag. An unset flag reads as false and leads
                // to goLogin.
                if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {
                    share();
                } else {
                    goLogin();
                }
                break;
            case R.id.include_title_right_iv://收藏
                if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {
                    postHouseCollect();
                } else {
                    goLogin();
                }
                break;
            case R.id.ll_info:
                // Hides the top bar right away instead of waiting for the scroll listener, then
                // returns to the header.
                ll_top.setVisibility(View.GONE);
                recyclerView.scrollToPosition(0);
                break;
            case R.id.ll_detail:
                // Position 1 is the first document image, just below the header.
                recyclerView.scrollToPosition(1);
                break;
            case R.id.rl_chat:
                WebViewActivity.toChat();
                break;
            case R.id.rl_call:
                CommonUtil.callPhone(mContext);
                break;
            case R.id.tv_sign:
                if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {
                    postSignVerify();
                } else {
                    goLogin();
                }
                break;
        }
    }

    private void share() {
        // Uses the first banner image with the app image path prefix, or an empty string when the
        // listing has no images.
        String img = mHouseDetailEntity.getImagesList() != null && mHouseDetailEntity.getImagesList().size() > 0
                ? "https://app.house-portal.example/app/" + mHouseDetailEntity.getImagesList().get(0).imgUrl : "";
        ShareUtil.share(this, mHouseDetailEntity.getTitle(), mHouseDetailEntity.getResume(), img, R.mipmap.app_ic_launcher, mHouseDetailEntity.getShareH5Url(), false,
                new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                    }

                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        showToastMessage(ResourceUtils.getString(getContext(), R.string.share_success));
                        // Points are requested only on a reported share result, not on error or
                        // cancel.
                        postSendPointsByShare();
                    }

                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        showToastMessage(ResourceUtils.getString(getContext(), R.string.share_fail));
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        showToastMessage(ResourceUtils.getString(getContext(), R.string.share_cancel));
                    }
                });
    }

    @Override
    public void postHouseDetailData() {
        // The result arrives in onPostHouseDetailData.
        houseDetailDataPresenter.postHouseDetailData(ID);
    }

    @Override
    public void onPostHouseDetailData(HouseDetailEntity entity) {
        // A null response shows the empty state and leaves mHouseDetailEntity as it was.
        if (entity == null) {
            statusRelativeLayout.showEmptyContent();
            return;
        }
        mHouseDetailEntity = entity;
        // The collect icon is yellow only when collectStatus is exactly "1". Any other value, null
        // included, shows it black.
        titleManager.buildTitleBar(entity.getTitle()).showRightIcon(R.drawable.ic_share)
                .showRightSecondIcon("1".equals(entity.getCollectStatus()) ? R.drawable.ic_collection_yellow : R.drawable.ic_collection_black);

        if (entity.getImagesList() != null && entity.getImagesList().size() > 0) {
            // Full URLs are built in the same order as the banner items, so the tapped banner
            // position opens the same image in the preview.
            List<String> imgUrls = new ArrayList<>();
            for (FjImagesEntity image : entity.getImagesList()) {
                imgUrls.add("https://app.house-portal.example/app/" + image.imgUrl);
            }
            Banner banner = header.findViewById(R.id.banner);
            banner.setOnBannerListener(position -> {
                // isFastClick drops rapid repeat taps so the preview does not open twice.
                if (!CommonUtil.isFastClick()) {
                    ImagePreview.getInstance().setContext(this).setIndex(position).setImageList(imgUrls).setShowDownButton(false).setShowIndicator(true).start();
                }
            });
            banner.setImages(entity.getImagesList()).setImageLoader(new GlideLoader()).start();
        }
        ((TextView) header.findViewById(R.id.tv_title)).setText(entity.getTitle());
        ((TextView) header.findViewById(R.id.tv_price)).setText(entity.getPrice() + "|" + entity.getHouseRoom() + "|" + entity.getArea());
        ((TextView) header.findViewById(R.id.tv_location)).setText("房源位置:" + entity.getLocation());
        // The introduction is rendered only when its content is non-empty, so the view keeps its
        // layout text otherwise.
        if (entity.getIntroduce() != null && !StringUtils.isEmpty(entity.getIntroduce().content)) {
            RichText.from(entity.getIntroduce().content).bind(this).into(header.findViewById(R.id.tv_introduce));
        }

        RecyclerView recyclerView_apartment = header.findViewById(R.id.recyclerView_apartment);
        // A fresh adapter is created on every response and replaces any earlier one.
        OnSaleApartmentAdapter onSaleApartmentAdapter = new OnSaleApartmentAdapter();
        recyclerView_apartment.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerView_apartment.setAdapter(onSaleApartmentAdapter);
        onSaleApartmentAdapter.setNewData(entity.getPropertyApartmentList());

        RecyclerView recyclerView_process = header.findViewById(R.id.recyclerView_process);
        HouseDetailProcessAdapter houseDetailProcessAdapter = new HouseDetailProcessAdapter();
        recyclerView_process.setLayoutManager(new LinearLayoutManager(mContext));
        // With nested scrolling turned off, the process list moves with the outer list instead of
        // scrolling on its own.
        recyclerView_process.setNestedScrollingEnabled(false);
        recyclerView_process.setAdapter(houseDetailProcessAdapter);
        houseDetailProcessAdapter.setNewData(entity.getProcessList());

        List<String> pdfImages = entity.getPdfImagesList();
        if (pdfImages != null && pdfImages.size() > 0) {
            // The adapter receives the raw paths, while the preview below receives prefixed URLs
            // in the same order.
            housePdfImageAdapter.setNewData(pdfImages);
            List<String> pathList = new ArrayList<>();
            for (String path : pdfImages) {
                pathList.add("https://app.example/app/" + path);
            }
            housePdfImageAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (!CommonUtil.isFastClick()) {
                    ImagePreview.getInstance().setContext(this).setIndex(position).setImageList(pathList).setShowDownButton(false).setShowIndicator(true).start();
                }
            });
        } else {
            // With no document images, their section label is hidden and the list holds only the
            // header.
            header.findViewById(R.id.tv_pdf).setVisibility(View.GONE);
        }
        statusRelativeLayout.showContent();
    }

    @Override
    public void postHouseCollect() {
        // Toggles the collected state on the server. The new state comes back in
        // onPostHouseCollect.
        houseDetailDataPresenter.postHouseCollect(ID);
    }

    @Override
    public void onPostHouseCollect(CollectEntity entity) {
        if (entity != null) {
            // "1" means the house is now collected. Any other status is treated as removed. A null
            // response changes nothing.
            if ("1".equals(entity.getCollectStatus())) {
                ToastUtil.showToast("收藏成功");
                titleManager.showRightSecondIcon(R.drawable.ic_collection_yellow);
            } else {
                ToastUtil.showToast("取消收藏");
                titleManager.showRightSecondIcon(R.drawable.ic_collection_black);
            }
        }
    }

    @Override
    public void postSignVerify() {
        // "2" 代表房产
        signVerifyDataPresenter.postSignVerify(ID, "2");
    }

    @Override
    public void onPostSignVerify(String orderId) {
        // A null or empty order id does nothing. The order id is not passed on; the signing page
        // gets type "2" and this house's ID.
        if (!StringUtils.isEmpty(orderId)) {
            ARouter.getInstance().build("/order/sign")
                    .withString("SIGNING_TYPEID", "2")
                    .withString("SIGNING_SOURCEID", ID)
                    .navigation();
        }
    }

    @Override
    public void onPostSignVerifyError() {
        ToastUtil.showToast(R.string.signprojectagain);
    }

    @Override
    public void postSendPointsByShare() {
        // Called only after a successful share. Its response is ignored in
        // onPostSendPointsByShare.
        shareGetPointPresenter.postSendPointsByShare();
    }

    @Override
    public void onPostSendPointsByShare(String data) {
    }
}
