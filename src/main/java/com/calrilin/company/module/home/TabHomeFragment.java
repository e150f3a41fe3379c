/*
 * Builds the home tab. It shows a banner carousel whose colors tint the header, a news marquee,
 * four card lists (schools, houses, lawyers, classroom talks) and shortcut tiles that open other
 * screens by route path. initView sets the layout; onActivityCreated wires the views and listeners
 * in init, then attaches the two presenters. The first time the tab becomes visible, and on every
 * pull-to-refresh, six requests go out through HomeDataPresenter, and each answer returns to a
 * matching onGet callback that fills its adapter or widget. One shared GradientDrawable is
 * recolored both by scroll position and by the banner page being shown.
 */
package com.calrilin.company.module.home;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;
import com.calrilin.company.adapter.HomeClassroomAdapter;
import com.calrilin.company.adapter.HomeHouseAdapter;
import com.calrilin.company.adapter.HomeLawyerAdapter;
import com.calrilin.company.adapter.HomeSchoolAdapter;
import com.calrilin.company.base.LazyFragment;
import com.calrilin.company.entity.BannerEntity;
import com.calrilin.company.entity.HouseEntity;
import com.calrilin.company.entity.HundredAnswersEntity;
import com.calrilin.company.entity.LawyerEntity;
import com.calrilin.company.entity.NewsEntity;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.entity.PushSchoolEntity;
import com.calrilin.company.imageloader.RoundedGlideLoader;
import com.calrilin.company.module.home.iview.HomeDataView;
import com.calrilin.company.module.home.iview.SubmitLawyerIdView;
import com.calrilin.company.module.home.presenter.HomeDataPresenter;
import com.calrilin.company.module.home.presenter.SubmitLawyerIdPresenter;
import com.calrilin.company.module.webview.WebViewActivity;
import com.calrilin.company.utils.CommonUtil;
import com.calrilin.company.widget.ComplexViewMF;
import com.calrilin.company.widget.IosBottomMenuFragment;
import com.calrilin.company.widget.IosMenuItem;
import com.calrilin.company.widget.IosMenuItemOnClickListener;
import com.gongwen.marqueen.MarqueeFactory;
import com.gongwen.marqueen.MarqueeView;
import com.gongwen.marqueen.util.OnItemClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both presenter callback interfaces: the get methods forward requests to a presenter,
 * and the onGet methods receive the results and update the views.
 */
public class TabHomeFragment extends LazyFragment implements HomeDataView, SubmitLawyerIdView {

    @BindView(R.id.statusRelativeLayout)
    StatusRelativeLayout statusRelativeLayout;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.rl_search)
    RelativeLayout rl_search;
    @BindView(R.id.fragment_home_banner)
    Banner topBanner;
    @BindView(R.id.school_RecyclerView)
    RecyclerView school_RecyclerView;
    @BindView(R.id.house_RecyclerView)
    RecyclerView houseRecyclerView;
    @BindView(R.id.lawyer_RecyclerView)
    RecyclerView lawyerRecyclerView;
    @BindView(R.id.classroom_RecyclerView)
    RecyclerView classroom_RecyclerView;
    @BindView(R.id.marqueeView)
    MarqueeView<LinearLayout, NewsEntity> marqueeView;
    @BindView(R.id.view_top_bg)
    View view_top_bg;
    @BindView(R.id.rl_school_more)
    RelativeLayout rl_school_more;
    @BindView(R.id.rl_house_more)
    RelativeLayout rl_house_more;
    @BindView(R.id.rl_lawyer_more)
    RelativeLayout rl_lawyer_more;
    @BindView(R.id.rl_classroom_more)
    RelativeLayout rl_classroom_more;

    @BindView(R.id.rl_immigrant)
    RelativeLayout rlImmigrant;
    @BindView(R.id.rl_study)
    RelativeLayout rlStudy;
    @BindView(R.id.rl_visa)
    RelativeLayout rl_visa;
    @BindView(R.id.rl_kefu)
    RelativeLayout rl_kefu;
    @BindView(R.id.rl_house)
    RelativeLayout rlHouse;

    /**
     * Created in onActivityCreated, and every home-data get method forwards to it, so none of
     * those methods may be called before that point.
     */
    private HomeDataPresenter presenter;
    /**
     * Only used for the lawyer call button, which reports the tapped lawyer's id through
     * getSubmitLawyerId.
     */
    private SubmitLawyerIdPresenter submitLawyerIdPresenter;
    private HomeSchoolAdapter homeSchoolAdapter;
    private HomeHouseAdapter homeHouseAdapter;
    private HomeLawyerAdapter homeLawyerAdapter;
    private HomeClassroomAdapter homeClassroomAdapter;
    /**
     * Last vertical scroll offset in pixels. The scroll listener writes it and the banner page
     * listener reads it, so a banner swipe only recolors the header while the page is still near
     * the top.
     */
    private int myScrollY = 0;
    /**
     * Banner under the most recent page-scroll event, kept so the scroll listener can reapply its
     * colors when the user scrolls back up; it stays null until the first page event.
     */
    private BannerEntity myBannerEntity;
    /**
     * A single drawable shared by both listeners; each recolor changes its orientation and colors
     * and then sets it again as the background of view_top_bg.
     */
    private GradientDrawable drawable;
    private List<IosMenuItem> menuItemList;
    /**
     * Built lazily on the first tap of the rl_kefu tile and reused on later taps; menuItemList
     * holds its three entries.
     */
    private IosBottomMenuFragment iosBottomMenuFragment;

    /**
     * Attaches an empty argument bundle; nothing in this class reads arguments.
     */
    public static TabHomeFragment newInstance() {
        Bundle bundle = new Bundle();
        TabHomeFragment fragment = new TabHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_tab_home);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // init only wires adapters and listeners and sends no request; loading waits until the tab
        // becomes visible, by which time the presenters below are attached.
        init();
        presenter = new HomeDataPresenter();
        presenter.setViewer(this);
        submitLawyerIdPresenter = new SubmitLawyerIdPresenter();
        submitLawyerIdPresenter.setViewer(this);
    }

    @Override
    public void onVisibleToUserChanged(boolean visibleToUser, boolean invokeInResumeOrPause) {
        // On first visibility only, show the loading state and fire all six requests, then clear
        // isFirst so later tab switches keep the loaded data; the loading state is replaced with
        // content only in onGetBannerList.
        if (visibleToUser && isFirst) {
            statusRelativeLayout.showLoadingContent();
            getBannerList();
            getAdHouseSourceList();
            getLawyerList();
            getNewsList();
            getHundredAnswersList();
            getPushSchool();
            isFirst = false;
        }
        // Runs on every switch to visible, not just the first, to push the search bar below the
        // status bar.
        if (visibleToUser) {
            BarUtils.addMarginTopEqualStatusBarHeight(ll_search);
        }
    }

    private void init() {
        //头部渐变色
        drawable = new GradientDrawable();
        // Orientation and colors are set later by the scroll and banner listeners, not here.
        drawable.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        //留学院校
        homeSchoolAdapter = new HomeSchoolAdapter();
        school_RecyclerView.setAdapter(homeSchoolAdapter);
        school_RecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        school_RecyclerView.setNestedScrollingEnabled(false);
        // Route is chosen by the item's type id: "3" opens /study/detail3 and "12" opens
        // /tour/detail2, both passing the project id as ID; any other type id ignores the tap.
        homeSchoolAdapter.setOnItemClickListener((adapter, view, position) -> {
            switch (homeSchoolAdapter.getItem(position).getTypeId()) {
                //院校
                case "3":
                    ARouter.getInstance().build("/study/detail3").withString("ID", homeSchoolAdapter.getItem(position).getProjectInfo().id).navigation();
                    break;
                //游学
                case "12":
                    ARouter.getInstance().build("/tour/detail2").withString("ID", homeSchoolAdapter.getItem(position).getProjectInfo().id).navigation();
                    break;
                default:
                    break;
            }
        });
        //房产
        homeHouseAdapter = new HomeHouseAdapter();
        houseRecyclerView.setAdapter(homeHouseAdapter);
        // Two columns. Nested scrolling is turned off for all four lists so the outer
        // NestedScrollView handles scrolling and the lists lay out fully inside it.
        houseRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        houseRecyclerView.setNestedScrollingEnabled(false);
        homeHouseAdapter.setOnItemClickListener((adapter, view, position) ->
                ARouter.getInstance().build("/house/detail2").withString("ID", homeHouseAdapter.getItem(position).getId()).navigation());
        //律师
        homeLawyerAdapter = new HomeLawyerAdapter();
        lawyerRecyclerView.setAdapter(homeLawyerAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        // Lawyers and classroom talks scroll sideways, while schools stack vertically.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        lawyerRecyclerView.setLayoutManager(linearLayoutManager);
        lawyerRecyclerView.setNestedScrollingEnabled(false);
        homeLawyerAdapter.setOnItemClickListener((adapter, view, position) ->
                ARouter.getInstance().build("/lawyer/detail").withString("ID", homeLawyerAdapter.getItem(position).getId()).navigation());
        // Only the call button reacts: it opens the lawyer chat page, then reports the lawyer's
        // id; the answer arrives in onGetSubmitLawyerId.
        homeLawyerAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.tv_call) {
                WebViewActivity.toLawyerChat();
                getSubmitLawyerId(homeLawyerAdapter.getItem(position).getId());
            }
        });
        //百家讲坛
        homeClassroomAdapter = new HomeClassroomAdapter();
        classroom_RecyclerView.setAdapter(homeClassroomAdapter);
        LinearLayoutManager classroomLinearLayoutManager = new LinearLayoutManager(getContext());
        classroomLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        classroom_RecyclerView.setLayoutManager(classroomLinearLayoutManager);
        classroom_RecyclerView.setNestedScrollingEnabled(false);
        homeClassroomAdapter.setOnItemClickListener((adapter, view, position) ->
                ARouter.getInstance().build("/hundredanswers/detail").withString("ID", homeClassroomAdapter.getItem(position).getId()).navigation());
        //刷新
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            getBannerList();
            getAdHouseSourceList();
            getLawyerList();
            getNewsList();
            getHundredAnswersList();
            getPushSchool();
        });
        //监听滑动
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                myScrollY = scrollY;
                // The threshold is given in dp and converted to pixels. On a screen with 3x
                // density, 265 dp is 795 px, so an offset of 700 keeps the banner gradient and 800
                // switches to the fixed one. Banner colors must be strings that Color.parseColor
                // accepts, such as "#RRGGBB", after trimming.
                if (scrollY < SizeUtils.dp2px(265)) {
                    drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                    // If no banner has been seen yet, or either color is empty, the drawable keeps
                    // its previous colors and the background is not reset.
                    if (myBannerEntity != null && !StringUtils.isEmpty(myBannerEntity.getStartColor()) && !StringUtils.isEmpty(myBannerEntity.getEndColor())) {
                        int[] colors = {Color.parseColor(myBannerEntity.getStartColor().trim()), Color.parseColor(myBannerEntity.getEndColor().trim())};
                        drawable.setColors(colors);
                        view_top_bg.setBackground(drawable);
                    }
                } else {
                    // Past the threshold the header uses a fixed diagonal gradient that does not
                    // depend on the current banner.
                    drawable.setOrientation(GradientDrawable.Orientation.BL_TR);
                    int[] colors = {Color.parseColor("#E5BE70"), Color.parseColor("#EBCE92")};
                    drawable.setColors(colors);
                    view_top_bg.setBackground(drawable);
                }
            }
        });
    }

    //切换查看所有列表
    @OnClick({R.id.rl_search, R.id.rl_school_more, R.id.rl_house_more, R.id.rl_lawyer_more, R.id.rl_classroom_more, R.id.rl_study, R.id.rl_immigrant, R.id.rl_visa, R.id.rl_kefu, R.id.rl_house})
    public void onViewClicked(View view) {
        // The shortcut tiles and search bar log an analytics event before navigating, while the
        // four "more" links navigate without one. rl_study and rl_school_more open the same route
        // with the same extras.
        switch (view.getId()) {
            case R.id.rl_search:
                MobclickAgent.onEvent(mContext, "HOME_SS");
                ARouter.getInstance().build("/project/search").navigation();
                break;
            case R.id.rl_study:
                MobclickAgent.onEvent(mContext, "HOME_LX");
                ARouter.getInstance().build("/study/studyandtour2").withString("BUSINESS_TYPE", "BUSINESS_TYPE_STUDY").withInt("INDEX", 0).navigation();
                break;
            case R.id.rl_immigrant:
                MobclickAgent.onEvent(mContext, "HOME_YM");
                ARouter.getInstance().build("/immigrant/immigrant2").navigation();
                break;
            case R.id.rl_visa:
                MobclickAgent.onEvent(mContext, "HOME_QZ");
                ARouter.getInstance().build("/immigrant/immigrant").withString("BUSINESS_TYPE", "BUSINESS_TYPE_VISA").navigation();
                break;
            case R.id.rl_house:
                MobclickAgent.onEvent(mContext, "HOME_HYZY");
                ARouter.getInstance().build("/house/house").navigation();
                break;
            case R.id.rl_kefu:
                MobclickAgent.onEvent(mContext, "HOME_ZY");
                // Builds the menu once, with a title row, a phone row and an online chat row in
                // that order. Each row's listener is constructed with the menu fragment and its
                // own item.
                if (iosBottomMenuFragment == null) {
                    iosBottomMenuFragment = new IosBottomMenuFragment();
                    menuItemList = new ArrayList<>();
                    IosMenuItem titleMenuItem = new IosMenuItem();
                    titleMenuItem.setText("您可以选择以下方式免费咨询");
                    titleMenuItem.setStyle(IosMenuItem.MenuItemStyle.TITLE);
                    IosMenuItem menuItem1 = new IosMenuItem();
                    menuItem1.setText("电话咨询");
                    menuItem1.setStyle(IosMenuItem.MenuItemStyle.COMMON);
                    menuItem1.setHavePic(true);
                    menuItem1.setPic(R.drawable.ic_phone_black);
                    IosMenuItem menuItem2 = new IosMenuItem();
                    menuItem2.setText("在线沟通");
                    menuItem2.setStyle(IosMenuItem.MenuItemStyle.COMMON);
                    menuItem2.setHavePic(true);
                    menuItem2.setPic(R.drawable.ic_zixun_black);
                    //设置点击电话咨询监听
                    menuItem1.setMenuItemOnClickListener(new IosMenuItemOnClickListener(iosBottomMenuFragment, menuItem1) {
                        @Override
                        public void onClickMenuItem(View v, IosMenuItem menuItem) {
                            MobclickAgent.onEvent(mContext, "HOME_ZY_DH");
                            // Phone row: logs its own event, then hands dialing to CommonUtil with
                            // the fragment context.
                            CommonUtil.callPhone(mContext);
                        }
                    });
                    //设置点击在线沟通监听
                    menuItem2.setMenuItemOnClickListener(new IosMenuItemOnClickListener(iosBottomMenuFragment, menuItem2) {
                        @Override
                        public void onClickMenuItem(View v, IosMenuItem menuItem) {
                            MobclickAgent.onEvent(mContext, "HOME_ZY_ZX");
                            WebViewActivity.toChat();
                        }
                    });
                    menuItemList.add(titleMenuItem);
                    menuItemList.add(menuItem1);
                    menuItemList.add(menuItem2);
                    iosBottomMenuFragment.setIosMenuItems(menuItemList);
                }
                // Shows the same menu instance on every tap, including taps after the first,
                // through the activity's framework fragment manager.
                iosBottomMenuFragment.show(getActivity().getFragmentManager(), "IosBottomMenuFragment");
                break;
            case R.id.rl_school_more:
                ARouter.getInstance().build("/study/studyandtour2").withString("BUSINESS_TYPE", "BUSINESS_TYPE_STUDY").withInt("INDEX", 0).navigation();
                break;
            case R.id.rl_house_more:
                ARouter.getInstance().build("/house/house").navigation();
                break;
            case R.id.rl_lawyer_more:
                ARouter.getInstance().build("/lawyer/list").navigation();
                break;
            case R.id.rl_classroom_more:
                ARouter.getInstance().build("/hundredanswers/list").navigation();
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Banner auto-play follows the fragment's start and stop, so the carousel does not flip
        // while the fragment is stopped.
        topBanner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        topBanner.stopAutoPlay();
    }

    //获取banner列表
    @Override
    public void getBannerList() {
        presenter.getBannerList();
    }

    @Override
    public void onGetBannerList(List<BannerEntity> bannerList) {
        // Captures this response's list, so a later response replaces both this listener and the
        // page listener. An empty relateProduct makes the tap do nothing. A value of "1" routes by
        // type id to a detail page with the source id. Any other non-empty value opens the
        // banner's path in a web view if the path is set. Unknown type ids do nothing.
        topBanner.setOnBannerListener(position -> {
            if (bannerList != null && bannerList.size() > 0) {
                BannerEntity bannerEntity = bannerList.get(position);
                MobclickAgent.onEvent(mContext, "HOME_LB");
                //有无关联关系
                if (!StringUtils.isEmpty(bannerEntity.getRelateProduct())) {
                    //根据类型跳转
                    if (bannerEntity.getRelateProduct().equals("1")) {
                        switch (bannerEntity.getTypeId()) {
                            case "3":
                                ARouter.getInstance().build("/study/detail3").withString("ID", bannerEntity.getSourceId()).navigation();
                                break;
                            case "12":
                                ARouter.getInstance().build("/tour/detail2").withString("ID", bannerEntity.getSourceId()).navigation();
                                break;
                            case "2":
                                ARouter.getInstance().build("/house/detail2").withString("ID", bannerEntity.getSourceId()).navigation();
                                break;
                            case "7":
                                ARouter.getInstance().build("/visa/detail").withString("ID", bannerEntity.getSourceId()).navigation();
                                break;
                            case "1":
                                ARouter.getInstance().build("/immigrant/detail").withString("ID", bannerEntity.getSourceId()).navigation();
                                break;
                            case "11":
                                ARouter.getInstance().build("/online/teach").withString("ID", bannerEntity.getSourceId()).navigation();
                                break;
                        }
                    } else if (!StringUtils.isEmpty(bannerEntity.getPath())) {
                        WebViewActivity.toBannerDetail(bannerEntity.getPath());
                    }
                }
            }
        });
        //设置监听
        topBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Records the banner at this position for the scroll listener, but recolors only
                // while myScrollY is under the threshold and both colors are set.
                myBannerEntity = bannerList.get(i);
                if (myScrollY < SizeUtils.dp2px(265)) {
                    drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
                    if (!StringUtils.isEmpty(bannerList.get(i).getStartColor()) && !StringUtils.isEmpty(bannerList.get(i).getEndColor())) {
                        int[] colors = {Color.parseColor(bannerList.get(i).getStartColor().trim()), Color.parseColor(bannerList.get(i).getEndColor().trim())};
                        drawable.setColors(colors);
                        view_top_bg.setBackground(drawable);
                    }
                }
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Images are bound and the carousel started after both listeners are registered. This is
        // the only callback that shows content, ending the loading state from first visibility.
        topBanner.setImages(bannerList);
        topBanner.setImageLoader(new RoundedGlideLoader());
        topBanner.start();
        statusRelativeLayout.showContent();
        smartRefreshLayout.finishRefresh();
    }

    //获取房产列表
    @Override
    public void getAdHouseSourceList() {
        presenter.getAdHouseSourceList();
    }

    /**
     * Stops the refresh indicator even when no houses came back.
     */
    @Override
    public void onGetAdHouseSourceList(List<HouseEntity> houseList) {
        // A null or empty response leaves the previous cards in place instead of clearing them.
        if (houseList != null && houseList.size() > 0) {
            homeHouseAdapter.setNewData(houseList);
        }
        smartRefreshLayout.finishRefresh();
    }

    //获取律师列表
    @Override
    public void getLawyerList() {
        presenter.getLawyerList();
    }

    @Override
    public void onGetLawyerList(List<LawyerEntity> lawyerList) {
        if (lawyerList != null && lawyerList.size() > 0) {
            // Shows at most three lawyers: a list of 5 is cut to its first 3 through a subList
            // view, while a list of 2 is shown whole.
            List<LawyerEntity> newLawyerList = lawyerList.size() >= 3 ? lawyerList.subList(0, 3) : lawyerList;
            homeLawyerAdapter.setNewData(newLawyerList);
        }
        smartRefreshLayout.finishRefresh();
    }

    //获取最新资讯列表
    @Override
    public void getNewsList() {
        presenter.getNewsList();
    }

    @Override
    public void onGetNewsList(List<NewsEntity> newsList) {
        // Runs only when there are items, building a new factory each time; a tap on an item opens
        // /news/detail with that item's id. Unlike the other list callbacks, this one does not
        // call finishRefresh.
        if (newsList != null && newsList.size() > 0) {
            MarqueeFactory<LinearLayout, NewsEntity> factory = new ComplexViewMF(getContext());
            factory.setData(newsList);
            marqueeView.setOnItemClickListener(new OnItemClickListener<LinearLayout, NewsEntity>() {
                @Override
                public void onItemClickListener(LinearLayout linearLayout, NewsEntity newsEntity, int i) {
                    ARouter.getInstance().build("/news/detail").withString("ID", newsEntity.getId()).navigation();
                }
            });
            marqueeView.setInAndOutAnim(R.anim.news_in_bottom, R.anim.news_out_top);
            marqueeView.setMarqueeFactory(factory);
            marqueeView.startFlipping();
        }
    }

    //获取百家讲坛列表
    @Override
    public void getHundredAnswersList() {
        presenter.getHundredAnswersList(1, 20);
    }

    @Override
    public void onGetHundredAnswersList(PagingListEntity<HundredAnswersEntity> hundredAnswersPage) {
        if (hundredAnswersPage != null && hundredAnswersPage.getList() != null && hundredAnswersPage.getList().size() > 0) {
            // Replaces the page's list with its first three items before handing it to the
            // adapter, so a page of 20 shows 3 and a page of 2 shows both.
            if (hundredAnswersPage.getList().size() >= 3) {
                hundredAnswersPage.setList(hundredAnswersPage.getList().subList(0, 3));
            }
            homeClassroomAdapter.setNewData(hundredAnswersPage.getList());
        }
        smartRefreshLayout.finishRefresh();
    }

    //获取首页推荐留学院校列表
    @Override
    public void getPushSchool() {
        presenter.getPushSchool();
    }

    @Override
    public void onGetPushSchool(List<PushSchoolEntity> pushSchoolList) {
        // Same rule as the other lists: an empty answer keeps the old schools, and the refresh
        // indicator is still stopped.
        if (pushSchoolList != null && pushSchoolList.size() > 0) {
            homeSchoolAdapter.setNewData(pushSchoolList);
        }
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public void onError(String message) {
        super.onError(message);
    }

    @Override
    public void goLogin() {
        // After the base handling, both the refresh and load-more indicators are stopped so a
        // pending pull gesture does not stay open.
        super.goLogin();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    /**
     * 提交律师id
     */
    @Override
    public void getSubmitLawyerId(String lawyerId) {
        submitLawyerIdPresenter.getSubmitLawyerId(lawyerId);
    }

    @Override
    public void onGetSubmitLawyerId(String lawyerId) {
        // Only logs the returned id under a debug tag, and only when it is non-empty; the view is
        // not changed.
        if(!StringUtils.isEmpty(lawyerId)) {
            LogUtils.dTag("提交海外顾问id", lawyerId);
        }
    }

}
