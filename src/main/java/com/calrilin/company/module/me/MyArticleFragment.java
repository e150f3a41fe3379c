/*
 * Shows one tab of the user's personal lists (own stories by review state, favourites by category,
 * or orders) as a paged list inside a status layout that switches between loading, content, empty
 * and error views. newInstance puts a tab title and a mode string into the arguments. Nothing
 * loads until the fragment first becomes visible; then init builds the presenter, picks the
 * adapter and click routes, and sends the first request. The presenter answers through
 * onGetMyArticleData, onGetMyCollectData or onGetMyOrderData. Each of these replaces or appends
 * items according to the shared page counter, toggles load-more and the end footer, and stops both
 * refresh spinners.
 */
package com.calrilin.company.module.me;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;
import com.calrilin.company.adapter.AbroadGuideAdapter;
import com.calrilin.company.adapter.AllOrderAdapter;
import com.calrilin.company.adapter.HouseAdapter;
import com.calrilin.company.adapter.ImmigrantAdapter;
import com.calrilin.company.adapter.MyArticleAdapter;
import com.calrilin.company.adapter.OnlineTeachAdapter;
import com.calrilin.company.adapter.StudyAdapter2;
import com.calrilin.company.adapter.TourAdapter;
import com.calrilin.company.adapter.VisaAdapter;
import com.calrilin.company.base.BaseApplication;
import com.calrilin.company.base.LazyFragment;
import com.calrilin.company.entity.DraftEntity;
import com.calrilin.company.entity.ImmigrantStoryEntity;
import com.calrilin.company.entity.NewsEntity;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.module.me.iview.MyCollectDataView;
import com.calrilin.company.module.me.presenter.MyCollectDataPresenter;
import com.calrilin.company.utils.CommonUtil;
import com.calrilin.company.utils.ResourceUtils;
import com.calrilin.company.utils.ToastUtil;
import com.calrilin.company.widget.DraftDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * Implements MyCollectDataView so the presenter created in init can hand results back to this
 * instance. All three response callbacks share the page field, and the arguments fix one list kind
 * per instance.
 */
public class MyArticleFragment<T> extends LazyFragment implements MyCollectDataView {

    /**
     * statusRelativeLayout switches between loading, content, empty and error states.
     * smartRefreshLayout supplies pull-to-refresh and load-more around recyclerView.
     */
    @BindView(R.id.statusRelativeLayout)
    StatusRelativeLayout statusRelativeLayout;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * init creates only the adapter that matches this instance's mode and title, and the rest stay
     * null. Each response handler uses only the adapter that its own mode or business_type
     * created.
     */
    private MyArticleAdapter myArticleAdapter, newsAdapter,immigrantStoryAdapter; //我的文章，海外头条，海外故事的适配器
    private HouseAdapter houseAdapter;  //房产的适配器
    private ImmigrantAdapter immigrantAdapter;  //移民的适配器
    private StudyAdapter2 studyAdapter;
    private VisaAdapter visaAdapter;
    private TourAdapter tourAdapter;
    private OnlineTeachAdapter onlineTeachAdapter;
    private AllOrderAdapter allOrderAdapter;
    private AbroadGuideAdapter abroadGuideAdapter;  //海外指南的适配器

    /**
     * Argument keys written by newInstance and read back in init.
     */
    private static final String KEY = "title";
    private static final String KEY_TYPE = "business_type";
    /**
     * Read from the arguments in init. It selects article, collection or order mode, and with that
     * the request method, the response handler and the empty-icon action.
     */
    private String BUSINESS_TYPE;    //界面类型的标志
    /**
     * Set in init only in collection mode, from the tab title. It is sent as the category of the
     * collection request and selects the adapter in onGetMyCollectData.
     */
    private String business_type;   //我的收藏中的各种界面数据请求中的字参数
    private String title;
    /**
     * The 1-based page to request next. Refresh and error retry reset it to 1, and each non-empty
     * response increments it. After pages 1 and 2 have loaded it holds 3, so the next load-more
     * asks for page 3.
     */
    private int page = 1;
    /**
     * Fixed page size sent with every request, whatever the mode.
     */
    private int pageSize = 10;
    private MyCollectDataPresenter myCollectDataPresenter;

    /**
     * Created on the first empty-state click that finds drafts, then reused with an updated count.
     * onDestroy dismisses it and drops the reference.
     */
    private DraftDialog draftDialog;

    public MyArticleFragment() {
    }

    /**
     * title is the tab label that init maps to request parameters and click routes. BUSINESS_TYPE
     * is the mode string that init compares against fixed values.
     */
    public static MyArticleFragment newInstance(String title, String BUSINESS_TYPE) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY, title);
        MyArticleFragment myArticleFragment = new MyArticleFragment();
        myArticleFragment.setArguments(bundle);
        // BUSINESS_TYPE travels per instance in the arguments, like title, so each fragment
        // keeps its own type.
        bundle.putString(KEY_TYPE, BUSINESS_TYPE);
        return myArticleFragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Only inflates the layout. Adapters and requests wait for the first visible moment in
        // onVisibleToUserChanged.
        setContentView(R.layout.fragment_my_article);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still showing, so it does not stay attached to a window after
        // the fragment is gone.
        if(draftDialog != null && draftDialog.isShowing()){
            draftDialog.dismiss();
        }
        draftDialog = null;
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeByFragmentVisibilityChanged) {
        // isFirst comes from LazyFragment and is cleared before init runs. Later visibility
        // changes therefore neither rebuild the adapters nor send another first-page request.
        if (isVisibleToUser&& isFirst) {//isVisibleToUser这里用来控制fragment初次不可见时不加载view
            isFirst = false;
            init();
        }
    }

    private void init() {
        // Every get* method delegates to this presenter, so it must exist and hold this view
        // before the first request below.
        myCollectDataPresenter = new MyCollectDataPresenter();
        myCollectDataPresenter.setViewer(this);
        // Calling equals on BUSINESS_TYPE and switching on title both need these arguments to be
        // present, as newInstance sets them.
        title = getArguments().getString(KEY);
        BUSINESS_TYPE = getArguments().getString(KEY_TYPE);
        // The loading view stays up until a response handler shows content, empty or error.
        statusRelativeLayout.showLoadingContent();
        // A vertical list is used for every mode.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Article mode: one MyArticleAdapter serves all three review-state tabs.
        if (BUSINESS_TYPE.equals("BUSINESS_TYPE_MYARTICLE")) {  //我的文章
            myArticleAdapter = new MyArticleAdapter();
            recyclerView.setAdapter(myArticleAdapter);
            myArticleAdapter.setOnItemClickListener((adapter, view, position) -> {
                // The tab title decides the click effect. Only published stories open the story
                // detail with the item ID; the under-review and not-passed tabs show a toast
                // instead.
                switch (title) {
                    case "已发布": //已发布
                        // Adapter items are untyped here, so the item is cast to the story entity
                        // to read its ID.
                        ARouter.getInstance().build("/story/detail").withString("ID", ((ImmigrantStoryEntity) myArticleAdapter.getItem(position)).getId()).navigation();
                        break;
                    case "审核中":
                        ToastUtil.showToast(R.string.toast_mystory_examineing);
                        break;
                    case "未通过":
                        ToastUtil.showToast(R.string.toast_mystory_examinefail);
                        break;
                }
            });

            // Requests the first page of the tab's story list.
            getMyAtricleList();
        } else if (BUSINESS_TYPE.equals("BUSINESS_TYPE_MYCOLLECTION")) {    //我的收藏
            // Collection mode: the tab title picks both the category string sent to the server and
            // the adapter and detail route for that category.
            switch (title) {    //我的收藏中，根据界面的tab标题的值进行不同界面栏目的接口
                case "海外头条":
                    business_type = "BUSINESS_TYPE_NEWS";
                    newsAdapter = new MyArticleAdapter();
                    recyclerView.setAdapter(newsAdapter);
                    newsAdapter.setOnItemClickListener((adapter, view, position) ->
                            ARouter.getInstance().build("/news/detail")
                                    .withString("ID", ((NewsEntity) newsAdapter.getItem(position)).getId()).navigation());
                    break;
                case "置业":
                    business_type = "BUSINESS_TYPE_HOUSE";
                    houseAdapter = new HouseAdapter();
                    recyclerView.setAdapter(houseAdapter);
                    houseAdapter.setOnItemClickListener((adapter, view, position) ->
                            ARouter.getInstance().build("/house/detail2")
                                    .withString("ID", houseAdapter.getItem(position).getId()).navigation());
                    break;
                case "移民":
                    business_type = "BUSINESS_TYPE_IMMIGRANT";
                    immigrantAdapter = new ImmigrantAdapter();
                    recyclerView.setAdapter(immigrantAdapter);
                    immigrantAdapter.setOnItemClickListener((adapter, view, position) ->
                            ARouter.getInstance().build("/immigrant/detail")
                                    .withString("ID", immigrantAdapter.getItem(position).getId()).navigation());
                    break;
                case "海外故事":
                    business_type = "BUSINESS_TYPE_IMMIGRANT_STORY";
                    // The same MyArticleAdapter class renders both news and stories. Each click
                    // handler casts the item to the entity type that its tab holds.
                    immigrantStoryAdapter = new MyArticleAdapter<ImmigrantStoryEntity>();
                    recyclerView.setAdapter(immigrantStoryAdapter);
                    immigrantStoryAdapter.setOnItemClickListener((adapter, view, position) ->
                            ARouter.getInstance().build("/story/detail")
                                    .withString("ID", ((ImmigrantStoryEntity) immigrantStoryAdapter.getItem(position)).getId()).navigation());

                    break;
                case "留学":
                    business_type = "BUSINESS_TYPE_STUDY";
                    studyAdapter = new StudyAdapter2();
                    recyclerView.setAdapter(studyAdapter);
                    studyAdapter.setOnItemClickListener((adapter, view, position) -> ARouter.getInstance()
                            .build("/study/detail3").withString("ID", studyAdapter.getItem(position).getId()).navigation());
                    break;
                case "微留学":
                    business_type = "BUSINESS_TYPE_TOUR";
                    tourAdapter = new TourAdapter();
                    recyclerView.setAdapter(tourAdapter);
                    tourAdapter.setOnItemClickListener((adapter, view, position) -> ARouter.getInstance()
                            .build("/tour/detail2").withString("ID", tourAdapter.getItem(position).getId()).navigation());
                    break;
                case "签证":
                    business_type = "BUSINESS_TYPE_VISA";
                    visaAdapter = new VisaAdapter();
                    recyclerView.setAdapter(visaAdapter);
                    visaAdapter.setOnItemClickListener((adapter, view, position) ->
                            ARouter.getInstance().build("/visa/detail").withString("ID", visaAdapter.getItem(position).getId()).navigation());
                    break;
                case "在线课程":
                    business_type = "BUSINESS_TYPE_ONLINETEACH";
                    onlineTeachAdapter = new OnlineTeachAdapter();
                    recyclerView.setAdapter(onlineTeachAdapter);
                    onlineTeachAdapter.setOnItemClickListener((adapter, view, position) ->
                            ARouter.getInstance().build("/online/teach").withString("ID", onlineTeachAdapter.getItem(position).getId()).navigation());
                    break;
                case "出国指南":
                    business_type = "BUSINESS_TYPE_ABROAD_GUIDE";
                    // This adapter takes an item layout, so the collect-specific row layout is
                    // passed here.
                    abroadGuideAdapter = new AbroadGuideAdapter(R.layout.item_abroad_guide_collect);
                    recyclerView.setAdapter(abroadGuideAdapter);
                    abroadGuideAdapter.setOnItemClickListener((adapter, view, position) ->
                            ARouter.getInstance().build("/abroad/guide").withString("ID", abroadGuideAdapter.getItem(position).getId()).navigation());
                    break;
            }

            // Requests the first page for the category chosen above.
            getMyCollectData();
        } else if (BUSINESS_TYPE.equals("BUSINESS_TYPE_MYALLORDER") || BUSINESS_TYPE.equals("BUSINESS_TYPE_TUIGUANGORDER")) {  //我的全部订单
            // Both order modes build the same adapter. Own orders and promotion orders differ only
            // in the BUSINESS_TYPE that getMyOrderData sends.
            if (BUSINESS_TYPE.equals("BUSINESS_TYPE_TUIGUANGORDER")) {  //推广订单和我的订单使用相同的适配器
                allOrderAdapter = new AllOrderAdapter();
            } else {
                allOrderAdapter = new AllOrderAdapter();
            }
            recyclerView.setAdapter(allOrderAdapter);
            allOrderAdapter.setOnItemClickListener((adapter, view, position) -> {
                // typeId chooses the route and the nested entity whose ID is passed: 1 immigrant,
                // 2 property, 3 study abroad, 7 visa and 12 study tour. Any other typeId makes the
                // click do nothing.
                switch (allOrderAdapter.getItem(position).getTypeId()) {
                    case "1":
                        ARouter.getInstance().build("/immigrant/detail")
                                .withString("ID", allOrderAdapter.getItem(position).getImmigrant().getId()).navigation();
                        break;
                    case "2":
                        ARouter.getInstance().build("/house/detail2")
                                .withString("ID", allOrderAdapter.getItem(position).getProperties().getId()).navigation();
                        break;
                    case "3":
                        ARouter.getInstance().build("/study/detail3")
                                .withString("ID", allOrderAdapter.getItem(position).getStudyAbroad().getId()).navigation();
                        break;
                    case "7":
                        ARouter.getInstance().build("/visa/detail").withString("ID", allOrderAdapter.getItem(position).getVisa().getId()).navigation();
                        break;
                    case "12":
                        ARouter.getInstance().build("/tour/detail2").withString("ID", allOrderAdapter.getItem(position).getStudyTour().getId()).navigation();
                        break;
                }
            });

            // Only the see-progress child view reacts. It passes the customer product ID, the
            // source ID and the type ID, so the progress screen can identify the order.
            allOrderAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                switch (view.getId()) {
                    case R.id.tv_seeProgress:
                        ARouter.getInstance().build("/order/progress")
                                .withString("CUSTOMER_PRODUCTID", allOrderAdapter.getItem(position).getCustomerProductId())
                                .withString("PRODUCTID", allOrderAdapter.getItem(position).getSourceId())
                                .withString("PRODUCT_TYPEID", allOrderAdapter.getItem(position).getTypeId())
                                .navigation();
                        break;
                }
            });

            // Requests the first order page.
            getMyOrderData();
        }

        //下拉刷新
        smartRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resetting to 1 makes the response handler call setNewData, so the list is replaced
            // rather than appended.
            page = 1;
            initData();
        });

        //上拉加载
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
           // Sends the current page, which the last non-empty response has already advanced. If a
           // load fails, page is unchanged and the same page is asked for again.
           initData();
        });

        //无数据状态下，点击空页面图标的处理
        statusRelativeLayout.setOnItemClickListener(R.id.iv_empty, view -> {
            // The empty-icon action depends on the mode. A response that comes back empty on page
            // 1 registers another handler on this icon for its own mode.
            if (BUSINESS_TYPE.equals("BUSINESS_TYPE_MYARTICLE")) {  //我的文章
                ARouter.getInstance().build("/publish/story").withString("TYPE","1").navigation();
            } else if (BUSINESS_TYPE.equals("BUSINESS_TYPE_MYCOLLECTION")) {    //根据界面的tab标题的值进行不同界面栏目的接口
                // Only the migration, study and property tabs open a browse screen. The other
                // collection tabs make the click do nothing.
                switch (title) {
                    case "移民":
                        ARouter.getInstance().build("/immigrant/immigrant2")
                                .withString("BUSINESS_TYPE", "BUSINESS_TYPE_IMMIGRANT").navigation();
                        break;
                    case "海外故事":
                        break;
                    case "留学":
                        ARouter.getInstance().build("/study/studyandtour2")
                                .withString("BUSINESS_TYPE", "BUSINESS_TYPE_STUDY").withInt("INDEX", 0).navigation();
                        break;
                    case "置业":
                        ARouter.getInstance().build("/house/house").navigation();
                        break;
                    case "签证":
                        break;
                    case "海外头条":
                        break;
                    case "在线课程":
                        break;
                    case "微留学":
                        break;
                    case "出国指南":
                        break;
                }
            } else if (BUSINESS_TYPE.equals("BUSINESS_TYPE_MYALLORDER") || BUSINESS_TYPE.equals("BUSINESS_TYPE_TUIGUANGORDER")) {
                // Order mode reloads in place, showing the loading view first so the empty view is
                // replaced.
                statusRelativeLayout.showLoadingContent();
                getMyOrderData();
            }
        });

        statusRelativeLayout.setOnItemClickListener(R.id.iv_error, view -> {
            // Error retry starts over from page 1 and shows the loading view until the response
            // arrives.
            page = 1;
            statusRelativeLayout.showLoadingContent();
            initData();
        });
    }

    /**
     * 获取不同界面数据的新增方法
     */
    private void initData() {
        // Sends the request that matches this instance's mode with the current page. Refresh,
        // load-more and error retry all use it.
        if (BUSINESS_TYPE.equals("BUSINESS_TYPE_MYCOLLECTION")) {   //不同栏目的接口请求
            getMyCollectData();
        } else if (BUSINESS_TYPE.equals("BUSINESS_TYPE_MYARTICLE")) {
            getMyAtricleList();
        } else if (BUSINESS_TYPE.equals("BUSINESS_TYPE_MYALLORDER") || BUSINESS_TYPE.equals("BUSINESS_TYPE_TUIGUANGORDER")) {
            getMyOrderData();
        }
    }

    /* 接口请求方法和成功后的适配器设置 */
    @Override
    public void getMyCollectData() {
        // Sends the current page and the category chosen in init. The result arrives in
        // onGetMyCollectData.
        myCollectDataPresenter.getMyCollectData(page, pageSize, business_type);
    }

    @Override
    public void onGetMyCollectData(PagingListEntity entity) {
        // A null entity or a null list is treated as an error. An empty list is handled separately
        // below.
        if (entity != null) {
            List list = entity.getList();
            if (list != null) {
                if (list.size() > 0) {
                    /* ↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑返回数据成功*/
                    //已经存在footerview时，删除所有footerview
                    switch (business_type) {    //不同栏目下，判断是否已经存在footerview
                        case "BUSINESS_TYPE_NEWS":  //海外头条的适配器
                            if (newsAdapter.getFooterLayoutCount() >= 1) {
                                newsAdapter.removeAllFooterView();
                            }
                            break;
                        case "BUSINESS_TYPE_HOUSE": //置业的适配器
                            if (houseAdapter.getFooterLayoutCount() >= 1) {
                                houseAdapter.removeAllFooterView();
                            }
                            break;
                        case "BUSINESS_TYPE_IMMIGRANT": //移民的适配器
                            if (immigrantAdapter.getFooterLayoutCount() >= 1) {
                                immigrantAdapter.removeAllFooterView();
                            }
                            break;
                        case "BUSINESS_TYPE_STUDY": //留学的适配器
                            if (studyAdapter.getFooterLayoutCount() >= 1) {
                                studyAdapter.removeAllFooterView();
                            }
                            break;
                        case "BUSINESS_TYPE_VISA":
                            if (visaAdapter.getFooterLayoutCount() >= 1) {
                                visaAdapter.removeAllFooterView();
                            }
                            break;
                        case "BUSINESS_TYPE_TOUR":
                            if (tourAdapter.getFooterLayoutCount() >= 1) {
                                tourAdapter.removeAllFooterView();
                            }
                            break;
                        case "BUSINESS_TYPE_ONLINETEACH":
                            if (onlineTeachAdapter.getFooterLayoutCount() >= 1) {
                                onlineTeachAdapter.removeAllFooterView();
                            }
                            break;
                        case "BUSINESS_TYPE_IMMIGRANT_STORY":   //海外故事的适配器
                            if(immigrantStoryAdapter.getFooterLayoutCount() >= 1){
                                immigrantStoryAdapter.removeAllFooterView();
                            }
                            break;
                        case "BUSINESS_TYPE_ABROAD_GUIDE":
                            if(abroadGuideAdapter.getFooterLayoutCount() >= 1){
                                abroadGuideAdapter.removeAllFooterView();
                            }
                            break;
                    }
                    // On page 1 the data replaces the adapter contents, as after a refresh; on
                    // later pages it is appended.
                    if (page == 1) {    //不同栏目中，存在数据时
                        switch (business_type) {
                            case "BUSINESS_TYPE_NEWS":
                                newsAdapter.setNewData(list);//直接新增数据
                                break;
                            case "BUSINESS_TYPE_HOUSE":
                                houseAdapter.setNewData(list);
                                break;
                            case "BUSINESS_TYPE_IMMIGRANT":
                                immigrantAdapter.setNewData(list);
                                break;
                            case "BUSINESS_TYPE_STUDY":
                                studyAdapter.setNewData(list);
                                break;
                            case "BUSINESS_TYPE_VISA":
                                visaAdapter.setNewData(list);
                                break;
                            case "BUSINESS_TYPE_TOUR":
                                tourAdapter.setNewData(list);
                                break;
                            case "BUSINESS_TYPE_ONLINETEACH":
                                onlineTeachAdapter.setNewData(list);
                                break;
                            case "BUSINESS_TYPE_IMMIGRANT_STORY":
                                immigrantStoryAdapter.setNewData(list);
                                break;
                            case "BUSINESS_TYPE_ABROAD_GUIDE":
                                abroadGuideAdapter.setNewData(list);
                                break;
                        }
                    } else {//非第一页的情况
                        switch (business_type) {
                            case "BUSINESS_TYPE_NEWS":
                                newsAdapter.addData(list);//直接新增数据
                                break;
                            case "BUSINESS_TYPE_HOUSE":
                                houseAdapter.addData(list);
                                break;
                            case "BUSINESS_TYPE_IMMIGRANT":
                                immigrantAdapter.addData(list);
                                break;
                            case "BUSINESS_TYPE_STUDY":
                                studyAdapter.addData(list);
                                break;
                            case "BUSINESS_TYPE_VISA":
                                visaAdapter.addData(list);
                                break;
                            case "BUSINESS_TYPE_TOUR":
                                tourAdapter.addData(list);
                                break;
                            case "BUSINESS_TYPE_ONLINETEACH":
                                onlineTeachAdapter.addData(list);
                                break;
                            case "BUSINESS_TYPE_IMMIGRANT_STORY":
                                immigrantStoryAdapter.addData(list);
                                break;
                            case "BUSINESS_TYPE_ABROAD_GUIDE":
                                abroadGuideAdapter.addData(list);
                                break;
                        }

                        // finishLoadMore is called here for appended pages. Both spinners are
                        // also stopped at the end of the method in every case.
                        smartRefreshLayout.finishLoadMore();
                    }

                    //上拉加载的状态设置
                    if (entity.isHasNextPage()) {   //如果有新的page传回，当前界面可继续加载更多
                        smartRefreshLayout.setEnableLoadMore(true);
                    } else {    //如果没有新的page传回，当前界面不可加载更多
                        // When no page follows, the active adapter gets a footer view marking the
                        // end of the list, and load-more is switched off.
                        switch (business_type) {    //不同栏目下，数据全部加载完，添加footerview
                            case "BUSINESS_TYPE_NEWS":
                                newsAdapter.addFooterView(CommonUtil.getFooterView(getActivity(), recyclerView));
                                break;
                            case "BUSINESS_TYPE_HOUSE":
                                houseAdapter.addFooterView(CommonUtil.getFooterView(getActivity(), recyclerView));
                                break;
                            case "BUSINESS_TYPE_IMMIGRANT":
                                immigrantAdapter.addFooterView(CommonUtil.getFooterView(getActivity(), recyclerView));
                                break;
                            case "BUSINESS_TYPE_STUDY":
                                studyAdapter.addFooterView(CommonUtil.getFooterView(getActivity(), recyclerView));
                                break;
                            case "BUSINESS_TYPE_VISA":
                                visaAdapter.addFooterView(CommonUtil.getFooterView(getActivity(), recyclerView));
                                break;
                            case "BUSINESS_TYPE_TOUR":
                                tourAdapter.addFooterView(CommonUtil.getFooterView(getActivity(), recyclerView));
                                break;
                            case "BUSINESS_TYPE_ONLINETEACH":
                                onlineTeachAdapter.addFooterView(CommonUtil.getFooterView(getActivity(), recyclerView));
                                break;
                            case "BUSINESS_TYPE_IMMIGRANT_STORY":
                                immigrantStoryAdapter.addFooterView(CommonUtil.getFooterView(getActivity(), recyclerView));
                                break;
                            case "BUSINESS_TYPE_ABROAD_GUIDE":
                                abroadGuideAdapter.addFooterView(CommonUtil.getFooterView(getActivity(), recyclerView));
                                break;
                        }
                        smartRefreshLayout.setEnableLoadMore(false);
                    }

                    // page advances only after non-empty data. A page-2 response with 10 items
                    // moves it to 3, while an empty or failed response leaves it unchanged.
                    statusRelativeLayout.showContent();//有正确数据返回，显示正常界面
                    page++;
                } else {
                    // An empty first page shows the no-collection empty state. An empty later page
                    // changes nothing except stopping the spinners below.
                    if (page == 1) {    //空数据
                        statusRelativeLayout.showEmptyContent();
                        ((ImageView) statusRelativeLayout.findViewById(R.id.iv_empty)).setImageResource(R.drawable.ic_exception_nocollection);
                        ((TextView) statusRelativeLayout.findViewById(R.id.tv_empty)).setText(ResourceUtils.getString(mContext, R.string.empty_nocollection));
                        //空数据下，点击刷新
                        statusRelativeLayout.setOnItemClickListener(R.id.iv_empty, view -> {
                            statusRelativeLayout.showLoadingContent();
                            getMyCollectData();
                        });
                    }
                }
            } else {
                // The list was null, so the error view is shown and its icon triggers the retry
                // registered in init.
                statusRelativeLayout.showErrorContent();//页面出错，显示错误界面
            }
        } else {
            statusRelativeLayout.showErrorContent();//页面出错，显示错误界面
        }

        // These run on every path, so neither indicator stays spinning.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    private void getMyAtricleList() {
        // Maps the tab title to one of three story-list endpoints: published, under review and
        // denied. A title that matches none of them sends no request.
        switch (title) {    //我的文章中，根据界面的tab标题的值请求不同状态的接口
            case "已发布":
                getMyArticleData("https://app.mobile.example/app/mine/getMyStoryListAllow");
                break;
            case "审核中":
                getMyArticleData("https://app.mobile.example/app/mine/getMyStoryListIng");
                break;
            case "未通过":
                getMyArticleData("https://app.mobile.example/app/mine/getMyStoryListDeny");
                break;
        }
    }

    @Override
    public void getMyArticleData(String url) {
        // Passes the endpoint along with the shared page and size. The result arrives in
        // onGetMyArticleData.
        myCollectDataPresenter.getMyArticleData(page, pageSize, url);
    }

    @Override
    public void onGetMyArticleData(PagingListEntity entity) {
        if (entity != null) {
            List list = entity.getList();
            if (list != null) {
                if (list.size() > 0) {
                    /* ↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑返回数据成功*/
                    if (myArticleAdapter.getFooterLayoutCount() >= 1) {
                        myArticleAdapter.removeAllFooterView();
                    }
                    // Page 1 replaces the list and later pages append to it. load-more is finished
                    // early only for appended pages; both spinners are stopped again at the end.
                    if (page == 1) {    //不同栏目中，存在数据时
                        myArticleAdapter.setNewData(list);//直接新增数据
                    } else {//非第一页的情况
                        myArticleAdapter.addData(list);
                        smartRefreshLayout.finishLoadMore();
                    }

                    //上拉加载的状态设置
                    if (entity.isHasNextPage()) {   //如果有新的page传回，当前界面可继续加载更多
                        smartRefreshLayout.setEnableLoadMore(true);
                    } else {    //如果没有新的page传回，当前界面不可加载更多
                        myArticleAdapter.addFooterView(CommonUtil.getFooterView(getActivity(), recyclerView));
                        smartRefreshLayout.setEnableLoadMore(false);
                    }

                    statusRelativeLayout.showContent();//有正确数据返回，显示正常界面
                    page++;
                } else {
                    // An empty first page shows the no-article empty state and turns the icon into
                    // a way to start writing.
                    if (page == 1) {    //空数据
                        statusRelativeLayout.showEmptyContent();
                        ((ImageView) statusRelativeLayout.findViewById(R.id.iv_empty)).setImageResource(R.drawable.ic_exception_noart);
                        ((TextView) statusRelativeLayout.findViewById(R.id.tv_empty)).setText(ResourceUtils.getString(mContext, R.string.empty_noart));

                        // The icon either offers the saved drafts or opens a blank story editor,
                        // depending on what the query below finds.
                        statusRelativeLayout.setOnItemClickListener(R.id.iv_empty, view -> {
                            // Reads the locally stored drafts whose CUSTOMER_ID equals the ID kept
                            // in preferences under SP_ID.
                            List<DraftEntity> draftEntityList = BaseApplication.getDaoSession().queryRaw(DraftEntity.class, " WHERE CUSTOMER_ID = ?", SPUtils.getInstance().getString("SP_ID"));
                            if (draftEntityList != null && draftEntityList.size() > 0) {
                                // The dialog is built once with the draft count. Later clicks
                                // refresh that count with initData instead of creating a new
                                // dialog.
                                if(draftDialog == null){
                                    draftDialog = new DraftDialog(mContext, draftEntityList.size());
                                }else{
                                    draftDialog.initData(draftEntityList.size());
                                }
                                // Skips show when the dialog is already visible, so repeated taps
                                // do not show it twice.
                                if (!draftDialog.isShowing()) {
                                    draftDialog.show();
                                }

                            } else {
                                // With no drafts, the publish screen opens with TYPE 1, the same
                                // route the article-mode empty icon uses in init.
                                ARouter.getInstance().build("/publish/story").withString("TYPE","1").navigation();
                            }
                        });
                    }
                }
            } else {
                statusRelativeLayout.showErrorContent();//页面出错，显示错误界面
            }
        } else {
            statusRelativeLayout.showErrorContent();//页面出错，显示错误界面
        }

        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void getMyOrderData() {
        // Maps the order tab title to a status filter: the all tab sends an empty string,
        // in-progress sends 0 and completed sends 1. An unmatched title falls back to the empty
        // string.
        String status = "";
        switch (title) {    //不同栏目下，根据tab的标题进行不同的接口请求参数
            case "全部":
                status = "";
                break;
            case "进行中":
                status = "0";
                break;
            case "已完成":
                status = "1";
                break;
        }
        // Sends BUSINESS_TYPE rather than business_type, so own orders and promotion orders are
        // told apart by this argument.
        myCollectDataPresenter.getMyOrderData(page, pageSize, status, BUSINESS_TYPE);
    }

    @Override
    public void onGetMyOrderData(PagingListEntity entity) {
        if (entity != null) {
            List list = entity.getList();
            if (list != null) {
                if (list.size() > 0) {
                    /* ↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑↑返回数据成功*/
                    if (allOrderAdapter.getFooterLayoutCount() >= 1) {
                        allOrderAdapter.removeAllFooterView();
                    }

                    if (page == 1) {
                        allOrderAdapter.setNewData(list);//直接新增数据
                    } else {//非第一页的情况
                        allOrderAdapter.addData(list);
                        smartRefreshLayout.finishLoadMore();
                    }

                    //上拉加载的状态设置
                    if (entity.isHasNextPage()) {   //如果有新的page传回，当前界面可继续加载更多
                        smartRefreshLayout.setEnableLoadMore(true);
                    } else {    //如果没有新的page传回，当前界面不可加载更多
                        allOrderAdapter.addFooterView(CommonUtil.getFooterView(getActivity(), recyclerView));
                        smartRefreshLayout.setEnableLoadMore(false);
                    }
                    statusRelativeLayout.showContent();//有正确数据返回，显示正常界面
                    page++;
                } else {
                    // An empty first page shows the no-order empty state. The icon then reloads
                    // orders, still from page 1.
                    if (page == 1) {    //空数据
                        statusRelativeLayout.showEmptyContent();
                        ((ImageView) statusRelativeLayout.findViewById(R.id.iv_empty)).setImageResource(R.drawable.ic_exception_noorder);
                        ((TextView) statusRelativeLayout.findViewById(R.id.tv_empty)).setText(ResourceUtils.getString(mContext, R.string.empty_noorder));
                        //空数据下，点击刷新
                        statusRelativeLayout.setOnItemClickListener(R.id.iv_empty, view -> {
                            statusRelativeLayout.showLoadingContent();
                            getMyOrderData();
                        });
                    }
                }

            } else {
                statusRelativeLayout.showErrorContent();//页面出错，显示错误界面
            }

            // Runs only while the first tab is selected and the list is non-null, and requires the
            // host activity to be MyArticleActivity. The label counts the items in this response:
            // a page of 7 orders sets the tab text to 全部（7）.
            if (list != null && ((MyArticleActivity) getActivity()).tablayout.getSelectedTabPosition() == 0) {
                ((MyArticleActivity) getActivity()).tablayout.getTabAt(0).setText("全部（" + list.size() + "）");
            }
        } else {
            statusRelativeLayout.showErrorContent();//页面出错，显示错误界面
        }

        // Stops both spinners whatever the outcome, matching the other two handlers.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }
}
