/*
 * Shows one news article, picked by ID, with its paged comments, and lets a logged-in user praise,
 * collect, report, comment on and share it. Each request goes out through one of three presenters
 * created in init(). The results come back through the matching on... callbacks, which update the
 * views and the shared fields isCollect, page and isCommentSuccess. Actions that need an account
 * first check the SP_ISLOGIN flag in SPUtils and otherwise call goLogin(). A new comment is
 * checked for sensitive words on a worker thread, and mHandler then submits it.
 */
package com.calrilin.company.module.community;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;
import com.calrilin.company.adapter.CommentAdapter;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.entity.CollectEntity;
import com.calrilin.company.entity.CommentEntity;
import com.calrilin.company.entity.NewsDetailEntity;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.entity.PraiseEntity;
import com.calrilin.company.imageloader.GlideLoader;
import com.calrilin.company.module.community.iview.NewsDataView;
import com.calrilin.company.module.community.iview.ReportDataView;
import com.calrilin.company.module.community.iview.ShareGetPointView;
import com.calrilin.company.module.community.presenter.NewsDataPresenter;
import com.calrilin.company.module.community.presenter.ReportDataPresenter;
import com.calrilin.company.module.community.presenter.ShareGetPointPresenter;
import com.calrilin.company.module.webview.WebViewActivity;
import com.calrilin.company.utils.CommonUtil;
import com.calrilin.company.utils.GlideUtil;
import com.calrilin.company.utils.ResourceUtils;
import com.calrilin.company.utils.ShareUtil;
import com.calrilin.company.utils.SoftHideKeyBoardUtil;
import com.calrilin.company.utils.ToastUtil;
import com.calrilin.company.utils.filter.SensitiveWordFilter;
import com.calrilin.company.widget.StoryTopMenuPopupwindow;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.youth.banner.Banner;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnImageClickListener;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Route(path = "/news/detail")
public class NewsDetailsActivity extends BaseActivity implements NewsDataView, ReportDataView, ShareGetPointView {

    @BindView(R.id.statusRelativeLayout)
    StatusRelativeLayout statusRelativeLayout;
    @BindView(R.id.include_title_rl)
    RelativeLayout include_title_rl;
    @BindView(R.id.iv_share_bottom)
    ImageView iv_share_bottom;
    @BindView(R.id.iv_collect_bottom)
    ImageView iv_collect_bottom;
    @BindView(R.id.iv_praise)
    ImageView iv_praise;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_praiseNum)
    TextView tv_praiseNum;
    @BindView(R.id.tv_browseNum)
    TextView tv_browseNum;
    @BindView(R.id.tv_commentNum)
    TextView tv_commentNum;
    @BindView(R.id.tv_allCommentNum)
    TextView tv_allCommentNum;
    @BindView(R.id.iv_recommend)
    RoundedImageView iv_recommend;
    @BindView(R.id.tv_recommendTitle)
    TextView tv_recommendTitle;
    @BindView(R.id.tv_recommendResume)
    TextView tv_recommendResume;
    @BindView(R.id.tv_recommendBrowseNum)
    TextView tv_recommendBrowseNum;
    @BindView(R.id.tv_recommendTime)
    TextView tv_recommendTime;
    @BindView(R.id.rl_recommend)
    RelativeLayout rl_recommend;
    @BindView(R.id.rl_share_bottom)
    RelativeLayout rl_share_bottom;
    @BindView(R.id.rl_collect_bottom)
    RelativeLayout rl_collect_bottom;
    @BindView(R.id.rl_praise)
    RelativeLayout rl_praise;
    @BindView(R.id.rl_comment)
    RelativeLayout rl_comment;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.recyclerView_comment)
    RecyclerView recyclerView_comment;
    @BindView(R.id.et_comment)
    EditText et_comment;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Article id sent with every detail, praise, collect, report, comment and comment-list
     * request; NewsDetailsActivity$$ARouter$$Autowired fills it from the "ID" intent extra, and
     * tapping the recommended article replaces it.
     */
    @Autowired
    public String ID;//资讯ID
    /**
     * Whether the user has collected this article; set from the detail response and from each
     * collect response, and read only to pick the popup menu's collection icon.
     */
    private boolean isCollect = false;
    private NewsDataPresenter newsDataPresenter;
    private ReportDataPresenter reportDataPresenter;
    private ShareGetPointPresenter shareGetPointPresenter;
    private OptionsPickerView pvOptions;
    /**
     * Next comment page to request, starting at 1; onGetCommentList() advances it after each
     * non-empty page, and getCommentList() or the recommended-article click resets it to 1.
     */
    private int page = 1;
    private int pageSize = 10;
    private CommentAdapter commentAdapter;
    private StoryTopMenuPopupwindow storyTopMenuPopupwindow;
    /**
     * First related article from the last detail response, shown at the bottom; null until a
     * response carries a non-empty list, and the rl_recommend click does nothing while it is null.
     */
    private NewsDetailEntity recommendNewsDetailEntity;
    /**
     * Last loaded article, kept so share() can build its title, summary, thumbnail and link;
     * share() returns early while it is null.
     */
    private NewsDetailEntity mNewsDetailEntity;
    /**
     * Set after a comment is posted so the next getCommentList() starts again from page 1 and
     * onGetCommentList() scrolls to the comments; cleared there.
     */
    private boolean isCommentSuccess = false;

    @Override
    public int generateLayout() {
        return R.layout.activity_news_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title bar starts transparent with a white back icon to sit over the banner; the
        // scroll listener set in onPostNewsDetail() switches it later.
        titleManager.showBackView(R.drawable.ic_back_white_shadow)//返回
                .buildTitleBarBgColor(R.color.transparent);//设置标题栏背景
        //软键盘弹出时调整布局
        SoftHideKeyBoardUtil.assistActivity(this);
        init();
    }

    /**
     * 点击返回按钮优先关闭二级页面
     */
    @Override
    public void onBackPressed() {
        FragmentManager mFragmentMan = getSupportFragmentManager();
        int count = mFragmentMan.getBackStackEntryCount();
        // With more than one back-stack entry the default handling runs and pops a fragment; with
        // one or none the activity closes directly.
        if (count > 1) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    /**
     * Creates the presenters before the first requests, because postNewsDetail() and
     * getCommentList() go through them; the loading state stays until onPostNewsDetail() shows the
     * content or the empty view.
     */
    private void init() {
        BarUtils.setStatusBarColor(this, ResourceUtils.getColor(mContext, R.color.transparent), true);
        // The title row is pushed down by the status bar height because the status bar is made
        // transparent on the line above.
        BarUtils.addMarginTopEqualStatusBarHeight(include_title_rl);
        newsDataPresenter = new NewsDataPresenter();
        newsDataPresenter.setViewer(this);
        reportDataPresenter = new ReportDataPresenter();
        reportDataPresenter.setViewer(this);
        shareGetPointPresenter = new ShareGetPointPresenter();
        shareGetPointPresenter.setViewer(this);

        //显示加载动画
        statusRelativeLayout.showLoadingContent();
        // RichText needs its cache directory set before RichText.from() in onPostNewsDetail()
        // renders the article body.
        RichText.initCacheDir(this);
        commentAdapter = new CommentAdapter();
        recyclerView_comment.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView_comment.setAdapter(commentAdapter);
        // Nested scrolling is off so the list scrolls as part of nestedScrollView rather than on
        // its own.
        recyclerView_comment.setNestedScrollingEnabled(false);
        // The detail and the first comment page are requested one after the other, each result
        // handled by its own callback.
        postNewsDetail();
        //获取评论列表
        getCommentList();
        //监听软键盘发送按钮点击事件
        et_comment.setOnEditorActionListener((v, actionId, event) -> {
            // Only the keyboard's send action submits; an empty trimmed text shows a toast,
            // otherwise the text goes to the sensitive-word check rather than straight to the
            // server.
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                //判断是否登录
                if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {
                    String content = et_comment.getText().toString().trim();
                    if (StringUtils.isEmpty(content)) {//评论内容为空
                        ToastUtil.showToast("请填写评论内容");
                    } else {
                        filterSensitiveWords(content);
                    }
                } else {
                    goLogin();
                }
            }
            //隐藏键盘
            KeyboardUtils.hideSoftInput(et_comment);
            // The keyboard is hidden for every editor action, and returning false leaves the event
            // unconsumed for the default handling.
            return false;
        });

        // Handles clicks on the report and praise icons inside a comment row; position is the row
        // index, used to find the comment and later to refresh that row.
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_report://举报
                    if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {
                        // The report reasons come from the report_content string array, and the
                        // picker's first-column index selects the reason text, e.g. index 2 sends
                        // the third string.
                        List<String> options1Items = Arrays.asList(getResources().getStringArray(R.array.report_content));
                        // A picked reason reports the comment: its id goes as the first argument
                        // together with "4" and "1", whereas the article report in onViewClicked()
                        // sends ID with "4" and "0".
                        pvOptions = new OptionsPickerBuilder(NewsDetailsActivity.this, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                //点击评论中的举报
                                postReport(commentAdapter.getItem(position).getId(), "4", "1", options1Items.get(options1));
                            }
                        }).build();
                        pvOptions.setPicker(options1Items);
                        pvOptions.show();
                    } else {
                        goLogin();
                    }
                    break;
                case R.id.iv_praise://点赞
                    if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {
                        // The position travels through the presenter and back to
                        // onPostPraiseComment() so that only this row is updated.
                        postPraiseComment(commentAdapter.getItem(position).getId(), position);
                    } else {
                        goLogin();
                    }
                    break;
                default:
                    break;
            }
        });

        // Each load-more gesture fetches whatever page number is currently stored in page.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getCommentList());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases what RichText bound to this activity through bind(this) in onPostNewsDetail().
        RichText.clear(this);
    }

    @OnClick({R.id.rl_recommend, R.id.rl_praise, R.id.rl_comment, R.id.rl_collect_bottom, R.id.rl_share_bottom,
            R.id.include_title_right_main_iv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_recommend://推荐资讯,点击查看
                if (recommendNewsDetailEntity == null) {
                    break;
                }
                // Switching to the recommended article reuses this screen: ID is replaced, page
                // goes back to 1 so the comment list is replaced rather than appended, and both
                // requests run again.
                ID = recommendNewsDetailEntity.getId();
                statusRelativeLayout.showLoadingContent();
                page = 1;
                postNewsDetail();
                //获取评论列表
                getCommentList();
                break;
            case R.id.rl_praise://点赞
                //判断是否登录
                if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {
                    postPraiseNews();
                } else {
                    goLogin();
                }
                break;
            case R.id.rl_share_bottom://转发
                share();
                break;
            case R.id.rl_comment://评论
                // tv_allCommentNum is visible only after a non-empty first comment page, so it
                // tells whether there are comments to scroll to; the scroll target is just below
                // the article body tv_content.
                if (tv_allCommentNum.getVisibility() == View.VISIBLE) {
                    nestedScrollView.smoothScrollTo(0, tv_content.getBottom());
                } else {
                    ToastUtil.showToast("暂无评论");
                }
                break;
            case R.id.rl_collect_bottom://收藏
                if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {
                    postCollect();
                } else {
                    goLogin();
                }
                break;
            case R.id.include_title_right_main_iv://右侧菜单点击事件
                // The popup is built anew on each tap so its collection icon matches isCollect at
                // that moment, and the listeners below are set on this new instance.
                storyTopMenuPopupwindow = new StoryTopMenuPopupwindow(mContext);
                if (isCollect) {
                    storyTopMenuPopupwindow.setCollectionImg(R.drawable.ic_collection_yellow_pop);
                } else {
                    storyTopMenuPopupwindow.setCollectionImg(R.drawable.ic_collection_black_pop);
                }
                storyTopMenuPopupwindow.showAtBottom(include_title_rl);
                //点击收藏
                storyTopMenuPopupwindow.ll_collection.setOnClickListener(v -> {
                    if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {
                        postCollect();
                    } else {
                        goLogin();
                    }
                    storyTopMenuPopupwindow.dismiss();
                });
                //点击分享
                storyTopMenuPopupwindow.ll_share.setOnClickListener(v -> {
                    storyTopMenuPopupwindow.dismiss();
                    share();
                });
                //点击举报
                storyTopMenuPopupwindow.ll_report.setOnClickListener(v -> {
                    // Reporting from the menu also needs login; the popup is closed before the
                    // reason picker opens.
                    if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {
                        List<String> options1Items = Arrays.asList(getResources().getStringArray(R.array.report_content));
                        storyTopMenuPopupwindow.dismiss();
                        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                            @Override
                            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                                //举报当前资讯
                                postReport(ID, "4", "0", options1Items.get(options1));
                            }
                        }).build();
                        pvOptions.setPicker(options1Items);
                        pvOptions.show();
                    } else {
                        goLogin();
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void postNewsDetail() {
        // Asks NewsDataPresenter for the article with the current ID; the answer arrives in
        // onPostNewsDetail().
        newsDataPresenter.postNewsDetail(ID);//调动新闻详情接口
    }

    @Override
    public void onPostNewsDetail(NewsDetailEntity newsDetailEntity) {
        // A null response shows the empty state; otherwise every part of the page is filled and
        // the loading view is replaced by content at the end.
        if (newsDetailEntity != null) {
            mNewsDetailEntity = newsDetailEntity;
            //设置标题栏
            titleManager.buildTitleBar(newsDetailEntity.getTitle())//设置资讯标题
                    .hideTitleBar()//隐藏标题
                    .showRightIcon(R.drawable.ic_title_right_menu_white_shadow, this::onViewClicked);//右侧功能
            //滚动到顶部
            nestedScrollView.scrollTo(0, banner.getTop());
            //获取图片集合的url链接,拼接成字符串集合
            final List<String> imagesList = new ArrayList<>();
            // The preview needs full URLs, so each image path is prefixed with the fixed image
            // host, while the banner below is given the entity list itself and loads it through
            // GlideLoader.
            for (int i = 0; i < newsDetailEntity.getImagesList().size(); i++) {
                imagesList.add("https://img.example/app/" + newsDetailEntity.getImagesList().get(i).imgUrl);
            }
            //图片点击事件
            banner.setOnBannerListener(position -> {
                // Opens the full-screen preview at the tapped banner index unless
                // CommonUtil.isFastClick() returns true.
                if (!CommonUtil.isFastClick()) {
                    ImagePreview.getInstance()
                            .setContext(NewsDetailsActivity.this)
                            .setIndex(position)// 从position起开始显示
                            .setImageList(imagesList)//添加图片集合
                            .setShowDownButton(false)//隐藏下载按钮
                            .setShowIndicator(true)//显示指示器
                            .start();
                }
            });
            //轮播图
            banner.setImages(newsDetailEntity.getImagesList());
            banner.setImageLoader(new GlideLoader());
            banner.start();
            //加载图文混排富文本
            RichText.from(newsDetailEntity.getRichText().content)
                    .bind(this)
                    .showBorder(false)
                    .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                    .clickable(true)
                    .urlClick(new OnUrlClickListener() {
                        @Override
                        public boolean urlClicked(String url) {
                            // Links in the article body open in WebViewActivity, and returning
                            // true marks the click as handled.
                            WebViewActivity.toUrl(url);
                            return true;
                        }
                    }).imageClick(new OnImageClickListener() {
                @Override
                public void imageClicked(List<String> list, int position) {
                    if (!CommonUtil.isFastClick()) {
                        ImagePreview.getInstance()
                                .setContext(NewsDetailsActivity.this)
                                .setIndex(position)// 从position起开始显示
                                .setImageList(list)//添加图片集合
                                .setShowDownButton(false)//隐藏下载按钮
                                .setShowIndicator(true)//显示指示器
                                .start();
                    }
                }
            })
                    .into(tv_content);
            tv_time.setText(newsDetailEntity.getCreateTime());
            tv_title.setText(newsDetailEntity.getTitle());
            tv_browseNum.setText(newsDetailEntity.getBrowseNum() + "浏览");
            //评论数处理
            if (newsDetailEntity.getCommentNum() != null && !newsDetailEntity.getCommentNum().equals("0")) {
                // Counts arrive as strings: null or "0" hides the badge, values above 99 show
                // "99+", e.g. "150" shows "99+" and "42" shows "42".
                tv_commentNum.setVisibility(View.VISIBLE);
                if (Integer.parseInt(newsDetailEntity.getCommentNum()) > 99) {
                    tv_commentNum.setText("99+");
                } else {
                    tv_commentNum.setText(newsDetailEntity.getCommentNum());
                }
            } else {
                tv_commentNum.setVisibility(View.INVISIBLE);
            }
            //是否收藏,1:是，0：否
            if (newsDetailEntity.getCollectStatus() != null && newsDetailEntity.getCollectStatus().equals("1")) {
                // Only the exact value "1" counts as collected; null or any other value means not
                // collected.
                isCollect = true;
            } else {
                isCollect = false;
            }
            //点赞数处理
            if (!newsDetailEntity.getPraiseNum().equals("0")) {
                // Same badge rule as the comment count: "0" hides it and values above 99 show
                // "99+".
                tv_praiseNum.setVisibility(View.VISIBLE);
                if (Integer.parseInt(newsDetailEntity.getPraiseNum()) > 99) {
                    tv_praiseNum.setText("99+");
                } else {
                    tv_praiseNum.setText(newsDetailEntity.getPraiseNum());
                }
            } else {
                tv_praiseNum.setVisibility(View.INVISIBLE);
            }
            //点赞状态处理
            if (!StringUtils.isEmpty(newsDetailEntity.getPraiseStatus()) && newsDetailEntity.getPraiseStatus().equals("1")) {
                // The praise icon is shown as selected only for a status of exactly "1".
                iv_praise.setImageResource(R.drawable.ic_praise_selected);
            } else {
                iv_praise.setImageResource(R.drawable.ic_praise_normal);
            }
            //收藏状态处理
            if (!StringUtils.isEmpty(newsDetailEntity.getCollectStatus()) && newsDetailEntity.getCollectStatus().equals("1")) {
                iv_collect_bottom.setImageResource(R.drawable.ic_collection_bottom_yellow);
            } else {
                iv_collect_bottom.setImageResource(R.drawable.ic_collection_bottom_black);
            }
            //初始化底部推荐资讯
            if (newsDetailEntity.getNewsList() != null && newsDetailEntity.getNewsList().size() > 0) {
                //显示推荐资讯
                recommendNewsDetailEntity = newsDetailEntity.getNewsList().get(0);
                // Only the first related article is shown, with icon_no_data passed as its cover's
                // error image.
                GlideUtil.loadUrlCustomError(mContext, recommendNewsDetailEntity.getFjImages().imgUrl, iv_recommend, R.drawable.icon_no_data);
                tv_recommendTitle.setText(recommendNewsDetailEntity.getTitle());
                tv_recommendResume.setText(recommendNewsDetailEntity.getResume());
                tv_recommendBrowseNum.setText(recommendNewsDetailEntity.getBrowseNum());
                tv_recommendTime.setText(recommendNewsDetailEntity.getCreateTime());
            }
            //nestedScrollView滑动监听
            nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Switches the bar at a scroll offset of 220dp: below it the bar stays
                    // transparent with white icons and no title; at or past it the bar and status
                    // bar turn white with dark icons and the title shown.
                    if (scrollY < SizeUtils.dp2px(220f)) {
                        titleManager.buildTitleBarBgColor(R.color.transparent)//设置透明标题栏
                                .showBackView(R.drawable.ic_back_white_shadow)
                                .showRightIcon(R.drawable.ic_title_right_menu_white_shadow)
                                .hideTitleBar();
                        BarUtils.setStatusBarColor(NewsDetailsActivity.this, ResourceUtils.getColor(mContext, R.color.transparent), true);
                    } else if (scrollY >= SizeUtils.dp2px(220f)) {
                        titleManager.buildTitleBarBgColor(R.color.white)//设置白色标题栏
                                .showBackView(R.drawable.ic_back)
                                .showRightIcon(R.drawable.ic_title_right_menu_black)
                                .showTitleBar();
                        BarUtils.setStatusBarColor(NewsDetailsActivity.this, ResourceUtils.getColor(mContext, R.color.white), true);
                    }
                }
            });
            //加载成功
            statusRelativeLayout.showContent();
        } else {
            statusRelativeLayout.showEmptyContent();
        }
    }

    @Override
    public void postPraiseNews() {
        newsDataPresenter.postPraiseNews(ID);
    }

    @Override
    public void onPostPraiseNews(PraiseEntity entity) {
        // The praise reply carries the new state and count: "1" selects the icon, "0" clears it,
        // and any other value leaves the icon as it was.
        if (entity != null) {
            if (entity.getPraise().equals("1")) {
                iv_praise.setImageResource(R.drawable.ic_praise_selected);
            } else if (entity.getPraise().equals("0")) {
                iv_praise.setImageResource(R.drawable.ic_praise_normal);
            }
            // The count is parsed to choose the badge: above 99 shows "99+", 1 to 99 shows the
            // number, 0 or less hides it; e.g. "100" shows "99+" and "0" hides the badge.
            if (Integer.parseInt(entity.getPraiseNum()) > 99) {
                tv_praiseNum.setText("99+");
                tv_praiseNum.setVisibility(View.VISIBLE);
            } else if (Integer.parseInt(entity.getPraiseNum()) > 0 && Integer.parseInt(entity.getPraiseNum()) <= 99) {
                tv_praiseNum.setText(entity.getPraiseNum());
                tv_praiseNum.setVisibility(View.VISIBLE);
            } else {
                tv_praiseNum.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void filterSensitiveWords(String content) {
        // The word check runs on a new thread and hands its result back through mHandler, so the
        // view is touched and the comment posted only on mHandler's thread.
        new Thread() {
            @Override
            public void run() {
                SensitiveWordFilter filter = new SensitiveWordFilter();
                boolean hasSensitiveWord = filter.isContaintSensitiveWord(content, 1);

                // Message code 1 is the only one mHandler acts on; the check result travels boxed
                // in obj.
                Message message = mHandler.obtainMessage();
                message.what = 1;
                message.obj = hasSensitiveWord;
                mHandler.sendMessage(message);
            }
        }.start();
    }

    /**
     * Created together with the activity, so it handles messages on the looper of the thread that
     * constructs the activity, the main thread on Android.
     */
    public Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    boolean hasSensitiveWord = (boolean) msg.obj;
                    if (hasSensitiveWord) {//不能通过
                        ToastUtil.showToast(R.string.toast_story_sensitive_words);
                    } else {//可以通过
                        // The text is read again from et_comment when the result arrives, not
                        // taken from the string that was checked.
                        postCommentStoryOrNews(et_comment.getText().toString().trim());
                    }
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    });

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share SDK so it can finish share flows that return to
        // this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void postReport(String newsId, String type, String commentId, String content) {
        reportDataPresenter.postReport(newsId, type, commentId, content);
    }

    @Override
    public void onPostReport(String s) {
        // Success is shown only when the reply string is non-empty; an empty or null reply shows
        // nothing.
        if (!StringUtils.isEmpty(s)) {
            ToastUtil.showToast("举报成功");
        }
    }

    @Override
    public void postCollect() {
        // Sends the current article id with type "4"; the reply in onPostCollect() says whether
        // the article is now collected or not.
        reportDataPresenter.postCollect(ID, "4");
    }

    @Override
    public void onPostCollect(CollectEntity entity) {
        if (entity != null) {
            // A status of "1" means now collected; anything else, null included, is treated as
            // removed from the collection.
            if (entity.getCollectStatus() != null && entity.getCollectStatus().equals("1")) {
                ToastUtil.showToast("收藏成功");
                isCollect = true;
                iv_collect_bottom.setImageResource(R.drawable.ic_collection_bottom_yellow);
            } else {
                ToastUtil.showToast("取消收藏");
                isCollect = false;
                iv_collect_bottom.setImageResource(R.drawable.ic_collection_bottom_black);
            }
        }
    }

    @Override
    public void postPraiseComment(String commentId, int position) {
        reportDataPresenter.postPraiseComment(commentId, "4", position);
    }

    @Override
    public void onPostPraiseComment(PraiseEntity entity, int position) {
        if (entity != null) {
            // Looks up the row by the position sent with the request, updates its praise flag, and
            // refreshes only that row.
            CommentEntity commentEntity = commentAdapter.getItem(position);
            String praise = entity.getPraise();
            if (!StringUtils.isEmpty(praise) && praise.equals("1")) {
                commentEntity.setIsPraise("1");
                ToastUtil.showToast(R.string.toast_praise_success);
            } else {
                commentEntity.setIsPraise("0");
                ToastUtil.showToast(R.string.toast_praise_cancle);
            }
            commentAdapter.notifyItemChanged(position, commentEntity);
        }
    }

    @Override
    public void postCommentStoryOrNews(String content) {
        // Posts the text for the current ID with type "4"; the reply comes to
        // onPostCommentStoryOrNews().
        reportDataPresenter.postCommentStoryOrNews(ID, content, "4");
    }

    @Override
    public void onPostCommentStoryOrNews(String s) {
        // A non-empty reply counts as success: the box is cleared, isCommentSuccess makes the next
        // fetch restart at page 1 and scroll to the comments, and load-more is enabled again.
        if (!StringUtils.isEmpty(s)) {
            ToastUtil.showToast("评论成功");
            et_comment.setText("");
            isCommentSuccess = true;
            getCommentList();
            smartRefreshLayout.setEnableLoadMore(true);
        }
    }

    @Override
    public void getCommentList() {
        // After a new comment the list reloads from the first page, so it is rebuilt instead of
        // appended to.
        if (isCommentSuccess) {
            page = 1;
        }
        reportDataPresenter.getCommentList(ID, page, pageSize, "4");
    }

    @Override
    public void onGetCommentList(PagingListEntity<CommentEntity> entity) {
        if (entity != null) {
            // A null entity or null list changes no data but still stops the refresh and load-more
            // indicators further down.
            List<CommentEntity> commentEntities = entity.getList();
            if (commentEntities != null) {
                if (commentEntities.size() > 0) {
                    //加载更多成功
                    if (commentAdapter.getFooterLayoutCount() >= 1) {
                        // Any earlier end-of-list footer is removed before new rows arrive, and
                        // added back below if this is the last page.
                        commentAdapter.removeAllFooterView();
                    }
                    // Page 1 replaces the data and shows the total in the header; later pages are
                    // appended and end the load-more animation.
                    if (page == 1) {
                        tv_allCommentNum.setText("全部评论  （" + entity.getTotal() + "）");
                        commentAdapter.setNewData(commentEntities);
                        tv_allCommentNum.setVisibility(View.VISIBLE);
                    } else {
                        commentAdapter.addData(commentEntities);
                        smartRefreshLayout.finishLoadMore();
                    }
                    //判断是否还有下一页
                    if (entity.isHasNextPage()) {
                        smartRefreshLayout.setEnableLoadMore(true);
                    } else {
                        commentAdapter.addFooterView(CommonUtil.getFooterView(this, recyclerView_comment));
                        smartRefreshLayout.setEnableLoadMore(false);
                    }
                    // E.g. a first page that has a next page leaves page at 2, so the next
                    // load-more fetches page 2.
                    page++;
                } else {
                    // An empty first page clears the list, header and footer; an empty later page
                    // only stops further loading.
                    if (page == 1) {
                        tv_allCommentNum.setVisibility(View.GONE);
                        commentAdapter.removeAllFooterView();
                        commentAdapter.setNewData(new ArrayList<>());
                    }
                    smartRefreshLayout.setEnableLoadMore(false);
                }
            }
        }

        // Both indicators are stopped for every response, null ones included.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();

        //界面滚动到评论内容
        if (isCommentSuccess) {
            // Scrolls just below the article body once the fresh list is in, then clears the flag
            // so later fetches do not scroll.
            nestedScrollView.smoothScrollTo(0, tv_content.getBottom());
            isCommentSuccess = false;
        }
    }

    private void share() {
        // Sharing needs login and a loaded article; the thumbnail is an empty string when the
        // article has no images, otherwise its first image with the host prefix.
        if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {
            if (mNewsDetailEntity == null) {
                return;
            }
            ShareUtil.share(this, mNewsDetailEntity.getTitle(),
                    mNewsDetailEntity.getResume(),
                    mNewsDetailEntity.getImagesList().isEmpty() ? ""
                            : "https://img.example/app/" + mNewsDetailEntity.getImagesList().get(0).imgUrl,
                    R.mipmap.app_ic_launcher, mNewsDetailEntity.getShareH5Url(),
                    false, new UMShareListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {

                        }

                        @Override
                        public void onResult(SHARE_MEDIA share_media) {
                            // Only a successful share goes on to call postSendPointsByShare().
                            showToastMessage(ResourceUtils.getString(getContext(), R.string.share_success));
                            //如果分享成功就调用接口
                            postSendPointsByShare();
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            // A failure is reported as a missing app when the target platform is
                            // not installed, otherwise as a general share failure.
                            if (!UMShareAPI.get(mContext).isInstall(NewsDetailsActivity.this, share_media)) {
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
    }

    @Override
    public void postSendPointsByShare() {
        shareGetPointPresenter.postSendPointsByShare();
    }

    @Override
    public void onPostSendPointsByShare(String result) {
        if (!StringUtils.isEmpty(result)) {
        }
    }

}
