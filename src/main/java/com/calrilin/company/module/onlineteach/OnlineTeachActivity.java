/*
 * Shows one online teaching course, loaded by the routed ID, with a title bar that turns from
 * transparent to white as the page scrolls past 220dp. On start, the activity attaches itself to
 * an OnlineTeachPresenter and a ShareGetPointPresenter, shows the loading state and requests the
 * course. onGetOnlineTeach then fills the header, tags and rich-text body, sets the collect icon
 * and installs the scroll listener. The title bar icons and the chat button route through
 * onViewClicked: collect goes through the presenter, and a completed share asks for points.
 * isCollect and mScrollY are shared between the scroll listener and the collect callback, so the
 * collect icon matches both the collect state and the bar style.
 */
package com.calrilin.company.module.onlineteach;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.entity.CollectEntity;
import com.calrilin.company.entity.OnlineTeachEntity;
import com.calrilin.company.module.community.iview.ShareGetPointView;
import com.calrilin.company.module.community.presenter.ShareGetPointPresenter;
import com.calrilin.company.module.onlineteach.iview.OnlineTeachDataView;
import com.calrilin.company.module.onlineteach.presenter.OnlineTeachPresenter;
import com.calrilin.company.module.webview.WebViewActivity;
import com.calrilin.company.utils.CommonUtil;
import com.calrilin.company.utils.GlideUtil;
import com.calrilin.company.utils.ResourceUtils;
import com.calrilin.company.utils.ShareUtil;
import com.calrilin.company.utils.ToastUtil;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnImageClickListener;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

import java.util.Arrays;
import java.util.List;

@Route(path = "/online/teach")
public class OnlineTeachActivity extends BaseActivity implements OnlineTeachDataView, ShareGetPointView {

    /**
     * Filled from the intent extra "ID" by the ARouter injector. It must not be private, since the
     * injector assigns it directly. It serves as the course id for both loading and collecting.
     */
    @Autowired
    public String ID;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_resume)
    TextView tv_resume;
    @BindView(R.id.tv_lebal)
    TextView tv_lebal;
    @BindView(R.id.tv_collectNum)
    TextView tv_collectNum;

    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_object)
    TextView tv_object;
    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.statusRelativeLayout)
    StatusRelativeLayout statusRelativeLayout;
    @BindView(R.id.include_title_rl)
    RelativeLayout include_title_rl;
    @BindView(R.id.iv_top)
    ImageView iv_top;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tv_chat)
    TextView tv_chat;

    private OnlineTeachPresenter onlineTeachPresenter;
    private ShareGetPointPresenter shareGetPointPresenter;
    /**
     * Last scroll offset in pixels, updated by the scroll listener. The collect callback compares
     * it with 220dp to pick the icon style for the current bar.
     */
    private int mScrollY = 0;
    /**
     * Current collect state, set from the loaded course and from each collect response. The scroll
     * listener reads it whenever it redraws the title bar.
     */
    private boolean isCollect = false;
    /**
     * The loaded course, null until onGetOnlineTeach receives a non-null result. The share button
     * reads its title, summary, image and share link.
     */
    private OnlineTeachEntity mOnlineTeachEntity;

    @Override
    public int generateLayout() {
        return R.layout.activity_online_teach;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts with a white shadowed back arrow on a transparent bar, matching the state the
        // scroll listener uses below 220dp.
        titleManager.showBackView(R.drawable.ic_back_white_shadow)
                .buildTitleBarBgColor(R.color.transparent);
        init();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the Umeng share SDK, so the share listener can report the
        // outcome after the user returns from the share target.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the RichText state tied to this activity by bind(this) in onGetOnlineTeach.
        RichText.clear( this );
    }

    private void init() {
        // The status bar is made transparent and the title bar is pushed down by the status bar
        // height, so the top image can show behind both.
        BarUtils.setStatusBarColor(this, ResourceUtils.getColor(mContext, R.color.transparent), true);
        BarUtils.addMarginTopEqualStatusBarHeight(include_title_rl);
        onlineTeachPresenter = new OnlineTeachPresenter();
        // Each presenter gets this activity as its viewer before any request. Its callbacks and
        // request tags both use that viewer.
        onlineTeachPresenter.setViewer(this);
        shareGetPointPresenter = new ShareGetPointPresenter();
        shareGetPointPresenter.setViewer(this);
        // The loading state stays until onGetOnlineTeach replaces it with the content or the empty
        // state.
        statusRelativeLayout.showLoadingContent();

        // The RichText cache directory is set up here, before getOnlineTeach starts the request
        // that leads to rendering.
        RichText.initCacheDir(this);
        getOnlineTeach();
    }


    /**
     * Besides the annotation binding, this method is also passed to titleManager as the click
     * handler for the right icons in onGetOnlineTeach.
     */
    @OnClick({R.id.include_title_right_iv, R.id.include_title_right_main_iv,R.id.tv_chat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_title_right_iv://收藏
                postOnlineTeachCollect();
                break;
            case R.id.include_title_right_main_iv://分享

                //判断是否登录

                if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {

                    // The share image link is built by prefixing the course imgUrl with the app
                    // server base.
                    ShareUtil.share(this, mOnlineTeachEntity.getTitle(), mOnlineTeachEntity.getResume(),
                            "https://app.server.example/app/" + mOnlineTeachEntity.getImgUrl(), R.mipmap.app_ic_launcher,
                            mOnlineTeachEntity.getShareH5Url(), false, new UMShareListener() {
                                @Override
                                public void onStart(SHARE_MEDIA share_media) {
                                }

                                @Override
                                public void onResult(SHARE_MEDIA share_media) {
                                    // Only a completed share asks the server for points; error and
                                    // cancel just show a message.
                                    showToastMessage(ResourceUtils.getString(getContext(), R.string.share_success));
                                    postSendPointsByShare();
                                }

                                @Override
                                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                                    // If the chosen platform's app is missing, a not-installed
                                    // message is shown; otherwise a general failure message
                                    // appears.
                                    if (!UMShareAPI.get(mContext).isInstall(OnlineTeachActivity.this, share_media)) {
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
            case R.id.tv_chat:
                //咨询客服
                WebViewActivity.toChat();
                break;
        }
    }

    /**
     * Requests the course for the routed ID. The result arrives in onGetOnlineTeach.
     */
    @Override
    public void getOnlineTeach() {
        onlineTeachPresenter.getOnlineTeach(ID);
    }

    @Override
    public void onGetOnlineTeach(OnlineTeachEntity result) {
        // A null result shows the empty state and leaves the title bar, scroll listener and stored
        // course unset.
        if (result != null) {
            mOnlineTeachEntity = result;

            // Collect status "1" means collected. Both branches build the same bar with its title
            // hidden and differ only in the collect icon.
            if (result.getCollectStatus() != null && "1".equals(result.getCollectStatus())) {
                isCollect = true;
                titleManager.buildTitleBar(result.getTitle())
                        .hideTitleBar()
                        .showRightIcon(R.drawable.ic_share_white_shadow, this::onViewClicked)
                        .showRightSecondIcon(R.drawable.ic_collection_white_shadow, this::onViewClicked);
            } else {
                isCollect = false;
                titleManager.buildTitleBar(result.getTitle())
                        .hideTitleBar()
                        .showRightIcon(R.drawable.ic_share_white_shadow, this::onViewClicked)
                        .showRightSecondIcon(R.drawable.ic_collection_shadow, this::onViewClicked);
            }
            // The top image falls back to the no-data drawable when loading fails.
            GlideUtil.loadUrlCustomError(mContext, result.getImgUrl(), iv_top, R.drawable.icon_no_data);
            tv_title.setText(result.getTitle());
            tv_resume.setText(result.getResume());
            tv_lebal.setText(result.getLabel());
            // The collected count is shown with a fixed suffix; for example, 12 gives "12人已收藏".
            tv_collectNum.setText(result.getCollectionNum() + "人已收藏");
            // A null field appears as the text "null" here, since string concatenation turns null
            // into that word.
            tv_type.setText("课程类型:" + result.getCourseqNature());
            tv_object.setText("学习对象:" + result.getLearnObject());

            // courseSpot is a comma-separated tag list, e.g. "a,b" gives two tags. A null value
            // leaves the tag list unset.
            if (result.getCourseSpot() != null) {
                initFlowlayout(Arrays.asList(result.getCourseSpot().split(",")));
            }
            // Renders the course text into tv_content. bind(this) ties it to this activity, which
            // the clear in onDestroy relies on.
            RichText.from(result.getTextContent())
                    .bind(this)
                    .showBorder(false)
                    .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                    .clickable(true)
                    .urlClick(new OnUrlClickListener() {
                        // Links open in WebViewActivity, and returning true tells RichText the
                        // click was handled.
                        @Override
                        public boolean urlClicked(String url) {
                            WebViewActivity.toUrl(url);
                            return true;
                        }
                    })
                    .imageClick(new OnImageClickListener() {
                        @Override
                        public void imageClicked(List<String> imageUrls, int position) {
                            // isFastClick filters rapid repeat taps. The preview starts at the
                            // tapped image's index in the body's image list.
                            if (!CommonUtil.isFastClick()) {
                                ImagePreview
                                        .getInstance()
                                        .setContext(OnlineTeachActivity.this)
                                        .setIndex(position)
                                        .setImageList(imageUrls)
                                        .setShowDownButton(false)
                                        .setShowIndicator(true)
                                        .start();
                            }
                        }
                    }).into(tv_content);

            // The listener is installed only after a successful load, so scrolling before any data
            // arrives leaves the bar unchanged.
            nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    mScrollY = scrollY;

                    // Below 220dp, converted to pixels for the device, the bar is transparent with
                    // white shadowed icons and no title. At or beyond 220dp it turns white with
                    // dark icons and shows the title. The two checks cover every value, so exactly
                    // one branch runs.
                    if (scrollY < SizeUtils.dp2px(220)) {
                        titleManager.buildTitleBarBgColor(R.color.transparent)
                                .showBackView(R.drawable.ic_back_white_shadow)
                                .hideTitleBar()
                                .showRightIcon(R.drawable.ic_share_white_shadow);
                        // The collect icon depends on both the scroll zone and isCollect, so it is
                        // redrawn on every scroll event.
                        if (isCollect) {
                            titleManager.showRightSecondIcon(R.drawable.ic_collection_white_shadow);
                        } else {
                            titleManager.showRightSecondIcon(R.drawable.ic_collection_shadow);
                        }
                        BarUtils.setStatusBarColor(OnlineTeachActivity.this, ResourceUtils.getColor(mContext, R.color.transparent), true);
                    } else if (scrollY >= SizeUtils.dp2px(220)) {
                        titleManager.buildTitleBarBgColor(R.color.white)
                                .showBackView(R.drawable.ic_back)
                                .showTitleBar()
                                .showRightIcon(R.drawable.ic_share);
                        if (isCollect) {
                            titleManager.showRightSecondIcon(R.drawable.ic_collection_yellow);
                        } else {
                            titleManager.showRightSecondIcon(R.drawable.ic_collection_black);
                        }
                        // The status bar color follows the bar: white in this zone, transparent in
                        // the upper one.
                        BarUtils.setStatusBarColor(OnlineTeachActivity.this, ResourceUtils.getColor(mContext, R.color.white), true);
                    }
                }
            });
            // Content is shown only after every view above has been filled.
            statusRelativeLayout.showContent();
        } else {
            statusRelativeLayout.showEmptyContent();
        }
    }

    /**
     * Posts the collect request for the routed ID. The server's resulting status comes back in
     * onPostOnlineTeachCollect.
     */
    @Override
    public void postOnlineTeachCollect() {
        onlineTeachPresenter.postOnlineTeachCollect(ID);
    }

    @Override
    public void onPostOnlineTeachCollect(CollectEntity result) {
        // A null result leaves both the icon and isCollect unchanged.
        if (result != null) {
            // Status "1" means the course is now collected. The icon is chosen by mScrollY with
            // the same 220dp split the scroll listener uses: at 100dp scrolled a collect shows the
            // white shadowed icon, and past 220dp the yellow one.
            if (result.getCollectStatus() != null && "1".equals(result.getCollectStatus())) {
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

    /**
     * Called only from a completed share, to ask the server for points.
     */
    @Override
    public void postSendPointsByShare() {
        shareGetPointPresenter.postSendPointsByShare();
    }

    @Override
    public void onPostSendPointsByShare(String result) {
        if (!StringUtils.isEmpty(result)) {
        }
    }


    /**
     * Fills the tag layout with one inflated label view per tag string.
     */
    private void initFlowlayout(List<String> datas) {
        LayoutInflater mInflater = LayoutInflater.from(this);
        // At most one tag can be selected at a time.
        flowlayout.setMaxSelectCount(1);
        final TagAdapter<String> mAdapter = new TagAdapter<String>(datas) {
            @Override
            public View getView(FlowLayout parent, int position, final String s) {
                // Inflated with attachToRoot false, because the adapter returns the view and the
                // flow layout adds it itself.
                TextView tv = (TextView) mInflater.inflate(R.layout.item_onlineteach_lebal, flowlayout, false);
                tv.setText(s);
                return tv;
            }
        };
        flowlayout.setAdapter(mAdapter);
    }
}
