/*
 * Lazily loads and pages one country's list for the business type stored in the arguments, and
 * wires the header's two menu buttons to other screens. On first visibility init() creates both
 * presenters, sets the matching adapter and header, and requests page 1. A pull refresh resets
 * page to 1, while load-more reuses the current page. onGetListImmigrant then replaces or appends
 * the data and advances page. The field page is shared between the request path and the response
 * path, so each response is read against the page value at the moment it arrives. For immigrant
 * and house types, the right menu asks the assessment presenter whether a record exists and routes
 * on its answer.
 */
package com.calrilin.company.module.project.immigrant;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;
import com.calrilin.company.adapter.HouseAdapter;
import com.calrilin.company.adapter.ImmigrantAdapter;
import com.calrilin.company.adapter.StudyAdapter;
import com.calrilin.company.adapter.VisaAdapter;
import com.calrilin.company.base.LazyFragment;
import com.calrilin.company.constant.Constants;
import com.calrilin.company.entity.CountryEntity;
import com.calrilin.company.entity.HouseEntity;
import com.calrilin.company.entity.ImmigrantEntity;
import com.calrilin.company.entity.IsHaveAssessmentEntity;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.entity.StudyEntity;
import com.calrilin.company.entity.VisaEntity;
import com.calrilin.company.module.me.iview.IsHaveAssmentView;
import com.calrilin.company.module.me.presenter.IsHaveAssmentPresenter;
import com.calrilin.company.module.project.iview.ImmigrantDataView;
import com.calrilin.company.module.project.presenter.ImmigrantDataPresenter;
import com.calrilin.company.utils.CommonUtil;
import com.calrilin.company.utils.GlideUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * Shows one country's list for one business type (immigrant, house, study or visa), picked by
 * BUSINESS_TYPE. The type T is the entity type the presenter returns for that business
 * type. The casts in onGetListImmigrant rely on T matching the adapter chosen in init().
 */
public class ImmigrantFragment<T> extends LazyFragment implements ImmigrantDataView<T>, IsHaveAssmentView {

    /**
     * Argument keys. KEY holds the country name, which is also used in route titles and the left
     * header label.
     */
    private static final String KEY = "title";
    /**
     * Read only in the study branch of onVisibleToUserChanged, and this class only ever sets it to
     * false. getBoolean yields false when it is absent, so the reload happens only if it is set
     * true elsewhere on these arguments.
     */
    private static final String ISNEEDREFRE = "ISNEEDREFRE";
    private static final String COUNTRY_ID = "COUNTRY_ID";
    private static final String COUNTRY_IMG = "COUNTRY_IMG";
    /**
     * HOT holds "1" or "0". It is passed to the presenter unchanged, and "1" hides the header for
     * the immigrant and house types.
     */
    private static final String HOT = "HOT";
    private static final String BUSINESS_TYPE_KEY = "BUSINESS_TYPE";
    /**
     * 当前页
     */
    private int page = 1;
    /**
     * 每页条数
     */
    private int pageSize = 10;
    /**
     * Both presenters are created only in init() on first visibility, so every call that uses them
     * requires init() to have run.
     */
    private ImmigrantDataPresenter presenter;
    private IsHaveAssmentPresenter isHaveAssmentPresenter;
    /**
     * Each instance holds its own type. It is saved in the arguments and read back in onCreate,
     * so it is restored when the fragment is recreated from arguments.
     */
    private String BUSINESS_TYPE;
    /**
     * Only the adapter matching BUSINESS_TYPE is created and the other three stay null. That is
     * why each use below sits behind the same BUSINESS_TYPE check.
     */
    private ImmigrantAdapter immigrantAdapter;//移民
    private VisaAdapter visaAdapter;//签证
    private StudyAdapter studyAdapter;//留学
    private HouseAdapter houseAdapter;//置业

    /**
     * Filled by ImmigrantFragment_ViewBinding from the layout set in initView, and set back to
     * null by its unbind().
     */
    @BindView(R.id.statusRelativeLayout)
    StatusRelativeLayout statusRelativeLayout;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.ll_top)
    LinearLayout ll_top;
    @BindView(R.id.iv_top)
    ImageView iv_top;
    @BindView(R.id.ll_menuLeft)
    LinearLayout ll_menuLeft;
    @BindView(R.id.iv_menuLeft)
    ImageView iv_menuLeft;
    @BindView(R.id.tv_menuLeft)
    TextView tv_menuLeft;
    @BindView(R.id.ll_menuRight)
    LinearLayout ll_menuRight;
    @BindView(R.id.iv_menuRight)
    ImageView iv_menuRight;
    @BindView(R.id.tv_menuRight)
    TextView tv_menuRight;

    /**
     * HOT becomes "1" only for the id "-1"; every other id gives "0". A null entity id throws
     * here. The businessType value is written to this fragment's arguments.
     */
    public static ImmigrantFragment newInstance(CountryEntity entity, String businessType) {
        Bundle args = new Bundle();
        args.putString(KEY, entity.getName());
        args.putString(COUNTRY_ID, entity.getId());
        args.putString(COUNTRY_IMG, entity.getImgUrl());
        if (entity.getId().equals("-1")) {
            args.putString(HOT, "1");
        } else {
            args.putString(HOT, "0");
        }
        args.putString(BUSINESS_TYPE_KEY, businessType);
        // Created as a raw type, so T is not fixed here and the casts in onGetListImmigrant are
        // unchecked.
        ImmigrantFragment fragment = new ImmigrantFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Only sets the layout. The views are first used in init(), which runs on first
        // visibility.
        setContentView(R.layout.fragment_immigrant);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once, and every later branch compares against this value. Without a BUSINESS_TYPE
        // argument it stays null, and the first equals call on it throws.
        BUSINESS_TYPE = getArguments().getString(BUSINESS_TYPE_KEY);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Constants.educationType is static and is sent with every list request, so clearing it
        // here affects any instance that requests afterwards, not only this one.
        Constants.educationType = "";//置空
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
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        // isFirst comes from LazyFragment and is cleared before init(), so setup runs once per
        // instance. Later visible calls only reload the study type, and only while ISNEEDREFRE is
        // true. The flag is reset after the request so the next visibility does not reload again.
        if (isVisibleToUser && isFirst) {
            isFirst = false;
            init();
        } else {
            if (isVisibleToUser) {
                if (BUSINESS_TYPE.equals("BUSINESS_TYPE_STUDY") && getArguments().getBoolean(ISNEEDREFRE)) {
                    screenStudy();
                    getArguments().putBoolean(ISNEEDREFRE, false);
                }
            }
        }
    }

    private void init() {
        // Presenters come first because getListImmigrant calls presenter directly.
        presenter = new ImmigrantDataPresenter();
        presenter.setViewer(this);
        isHaveAssmentPresenter = new IsHaveAssmentPresenter();
        isHaveAssmentPresenter.setViewer(this);

        // The loading state stays until onGetListImmigrant switches to content, empty or error.
        statusRelativeLayout.showLoadingContent();//默认进来显示状态页
        // onGetListImmigrant uses the adapter field created further down, so the response must
        // come after init() returns.
        getListImmigrant();

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setNestedScrollingEnabled(false);

        // Each branch sets the adapter, an item click that opens that type's detail route with the
        // item id, and the header image, labels and icons.
        if (BUSINESS_TYPE.equals("BUSINESS_TYPE_IMMIGRANT")) {
            immigrantAdapter = new ImmigrantAdapter();
            recyclerView.setAdapter(immigrantAdapter);
            // getItem(position) gives the tapped entity, and its id becomes the route's ID string.
            immigrantAdapter.setOnItemClickListener((adapter, view, position) ->
                    ARouter.getInstance().build("/immigrant/detail").withString("ID", immigrantAdapter.getItem(position).getId()).navigation());
            // For the "-1" id (HOT "1") the header is hidden. Otherwise it shows the country
            // image, a left label built from the country name, and an assessment label.
            if (getArguments().getString(HOT).equals("1")) {
                ll_top.setVisibility(View.GONE);
            } else {
                ll_top.setVisibility(View.VISIBLE);
                GlideUtil.loadUrlCustomError(mContext, getArguments().getString(COUNTRY_IMG), iv_top, R.drawable.icon_no_data);
                tv_menuLeft.setText("走进" + getArguments().getString(KEY));
                tv_menuRight.setText("移民评估");
                iv_menuLeft.setBackgroundResource(R.drawable.ic_location_yellow);
                iv_menuRight.setBackgroundResource(R.drawable.ic_assess);
            }
        } else if (BUSINESS_TYPE.equals("BUSINESS_TYPE_HOUSE")) {
            houseAdapter = new HouseAdapter();
            recyclerView.setAdapter(houseAdapter);
            houseAdapter.setOnItemClickListener((adapter, view, position) ->
                    ARouter.getInstance().build("/house/detail2").withString("ID", houseAdapter.getItem(position).getId()).navigation());
            if (getArguments().getString(HOT).equals("1")) {
                ll_top.setVisibility(View.GONE);
            } else {
                ll_top.setVisibility(View.VISIBLE);
                GlideUtil.loadUrlCustomError(mContext, getArguments().getString(COUNTRY_IMG), iv_top, R.drawable.icon_no_data);
                tv_menuLeft.setText("走进" + getArguments().getString(KEY));
                tv_menuRight.setText("置业评估");
                iv_menuLeft.setBackgroundResource(R.drawable.ic_location_yellow);
                iv_menuRight.setBackgroundResource(R.drawable.ic_assess);
            }
        } else if (BUSINESS_TYPE.equals("BUSINESS_TYPE_STUDY")) {
            studyAdapter = new StudyAdapter();
            recyclerView.setAdapter(studyAdapter);
            studyAdapter.setOnItemClickListener((adapter, view, position) ->
                    ARouter.getInstance().build("/study/detail3").withString("ID", studyAdapter.getItem(position).getId()).navigation());
            // Study and visa show the header even for the HOT id, with fixed labels instead of the
            // country name.
            ll_top.setVisibility(View.VISIBLE);
            GlideUtil.loadUrlCustomError(mContext, getArguments().getString(COUNTRY_IMG), iv_top, R.drawable.icon_no_data);
            tv_menuLeft.setText("留学攻略");
            tv_menuRight.setText("语言攻略");
            iv_menuLeft.setBackgroundResource(R.drawable.ic_study_strategy);
            iv_menuRight.setBackgroundResource(R.drawable.ic_study_language);
        } else if (BUSINESS_TYPE.equals("BUSINESS_TYPE_VISA")) {
            visaAdapter = new VisaAdapter();
            recyclerView.setAdapter(visaAdapter);
            visaAdapter.setOnItemClickListener((adapter, view, position) ->
                    ARouter.getInstance().build("/visa/detail").withString("ID", visaAdapter.getItem(position).getId()).navigation());
            ll_top.setVisibility(View.VISIBLE);
            GlideUtil.loadUrlCustomError(mContext, getArguments().getString(COUNTRY_IMG), iv_top, R.drawable.icon_no_data);
            tv_menuLeft.setText("签证说明");
            tv_menuRight.setText("签证公告");
            iv_menuLeft.setBackgroundResource(R.drawable.ic_visa_explain);
            iv_menuRight.setBackgroundResource(R.drawable.ic_visa_notice);
        }
        //刷新
        smartRefreshLayout.setOnRefreshListener(refreshlayout -> {
            // Restarting at page 1 makes the response replace the list through setNewData instead
            // of appending.
            this.page = 1;
            getListImmigrant();
        });
        //加载更多
        smartRefreshLayout.setOnLoadMoreListener(refreshlayout -> getListImmigrant());

        //得到状态页上的控件
        statusRelativeLayout.setOnItemClickListener(R.id.iv_empty, view -> {
            // Retries page 1 from the loading state. onGetListImmigrant sets its own listener on
            // this same view when page 1 comes back empty.
            page = 1;
            statusRelativeLayout.showLoadingContent();
            getListImmigrant();
        });
    }

    @Override
    public void onError(String message) {
        super.onError(message);
    }

    @Override
    public void goLogin() {
        super.goLogin();
    }

    @OnClick({R.id.ll_menuLeft, R.id.ll_menuRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Immigrant and house open the country intro with its id and name. Study and visa open
            // the strategy screen with TYPE "1" and their own title suffix.
            case R.id.ll_menuLeft:
                if (BUSINESS_TYPE.equals("BUSINESS_TYPE_IMMIGRANT")) {
                    ARouter.getInstance().build("/walkinto/country2").withString("COUNTRY_ID", getArguments().getString(COUNTRY_ID)).withString("COUNTRY_NAME", getArguments().getString(KEY)).navigation();
                } else if (BUSINESS_TYPE.equals("BUSINESS_TYPE_HOUSE")) {
                    ARouter.getInstance().build("/walkinto/country2").withString("COUNTRY_ID", getArguments().getString(COUNTRY_ID)).withString("COUNTRY_NAME", getArguments().getString(KEY)).navigation();
                } else if (BUSINESS_TYPE.equals("BUSINESS_TYPE_STUDY")) {
                    ARouter.getInstance().build("/project/strategy").withString("COUNTRY_ID", getArguments().getString(COUNTRY_ID)).withString("TITLE", getArguments().getString(KEY) + "-留学攻略").withString("PROJECT_TYPE", "study").withString("TYPE", "1").navigation();
                } else if (BUSINESS_TYPE.equals("BUSINESS_TYPE_VISA")) {
                    ARouter.getInstance().build("/project/strategy").withString("COUNTRY_ID", getArguments().getString(COUNTRY_ID)).withString("TITLE", getArguments().getString(KEY) + "-签证说明").withString("PROJECT_TYPE", "visa").withString("TYPE", "1").navigation();
                }
                break;
            // Immigrant and house need login and then ask for an assessment record. Study and visa
            // open the strategy screen with TYPE "2".
            case R.id.ll_menuRight:
                if (BUSINESS_TYPE.equals("BUSINESS_TYPE_IMMIGRANT")) {
                    // The login flag is read from shared preferences. False or absent sends the
                    // user to login and no request is made.
                    if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {
                        postIfAssessRecord();
                    } else {
                        goLogin();
                    }
                } else if (BUSINESS_TYPE.equals("BUSINESS_TYPE_HOUSE")) {
                    if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) {
                        postIfAssessRecord();
                    } else {
                        goLogin();
                    }
                } else if (BUSINESS_TYPE.equals("BUSINESS_TYPE_STUDY")) {
                    ARouter.getInstance().build("/project/strategy").withString("COUNTRY_ID", getArguments().getString(COUNTRY_ID)).withString("TITLE", getArguments().getString(KEY) + "-语言攻略").withString("PROJECT_TYPE", "study").withString("TYPE", "2").navigation();
                } else if (BUSINESS_TYPE.equals("BUSINESS_TYPE_VISA")) {
                    ARouter.getInstance().build("/project/strategy").withString("COUNTRY_ID", getArguments().getString(COUNTRY_ID)).withString("TITLE", getArguments().getString(KEY) + "-签证公告").withString("PROJECT_TYPE", "visa").withString("TYPE", "2").navigation();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 获取移民列表
     */
    @Override
    public void getListImmigrant() {
        // Sends the current page, which onGetListImmigrant advances only after a non-empty result.
        // So load-more asks for the next page, and a failed or empty later page asks for the same
        // page again.
        presenter.getListImmigrant(getArguments().getString(COUNTRY_ID), getArguments().getString(HOT), page, pageSize, BUSINESS_TYPE, Constants.educationType);
    }

    /**
     * 获取移民列表返回值
     *
     * @param listEntity
     */
    @Override
    public void onGetListImmigrant(@Nullable PagingListEntity<T> listEntity) {
        // A null entity or null list shows the error state only on page 1. On later pages the list
        // already shown stays.
        if (listEntity != null) {
            List<T> immigrantEntityList = listEntity.getList();
            if (immigrantEntityList != null) {
                // A non-empty result removes any end footer, then replaces data on page 1 or
                // appends otherwise. It then sets load-more from hasNextPage, shows content and
                // advances page. Example: page 1 with 10 items and a next page gives setNewData,
                // load-more on, page 2. Page 2 with 3 items and no next page appends, adds the
                // footer, turns load-more off and sets page 3.
                if (immigrantEntityList.size() > 0) {
                    if (BUSINESS_TYPE.equals("BUSINESS_TYPE_IMMIGRANT")) {
                        // Removing the footer before a possible add keeps at most one footer,
                        // including after a refresh from a list that had reached its end.
                        if (immigrantAdapter.getFooterLayoutCount() >= 1) {
                            immigrantAdapter.removeAllFooterView();
                        }
                    } else if (BUSINESS_TYPE.equals("BUSINESS_TYPE_HOUSE")) {
                        if (houseAdapter.getFooterLayoutCount() >= 1) {
                            houseAdapter.removeAllFooterView();
                        }
                    } else if (BUSINESS_TYPE.equals("BUSINESS_TYPE_STUDY")) {
                        if (studyAdapter.getFooterLayoutCount() >= 1) {
                            studyAdapter.removeAllFooterView();
                        }
                    } else if (BUSINESS_TYPE.equals("BUSINESS_TYPE_VISA")) {
                        if (visaAdapter.getFooterLayoutCount() >= 1) {
                            visaAdapter.removeAllFooterView();
                        }
                    }
                    // The casts are unchecked. The element type must be the entity for
                    // BUSINESS_TYPE, or a ClassCastException appears later when the adapter reads
                    // an item.
                    if (page == 1) {
                        if (BUSINESS_TYPE.equals("BUSINESS_TYPE_HOUSE")) {
                            houseAdapter.setNewData((List<HouseEntity>) immigrantEntityList);
                        } else if (BUSINESS_TYPE.equals("BUSINESS_TYPE_IMMIGRANT")) {
                            immigrantAdapter.setNewData((List<ImmigrantEntity>) immigrantEntityList);
                        } else if (BUSINESS_TYPE.equals("BUSINESS_TYPE_STUDY")) {
                            studyAdapter.setNewData((List<StudyEntity>) immigrantEntityList);
                        } else if (BUSINESS_TYPE.equals("BUSINESS_TYPE_VISA")) {
                            visaAdapter.setNewData((List<VisaEntity>) immigrantEntityList);
                        }
                    } else {
                        if (BUSINESS_TYPE.equals("BUSINESS_TYPE_HOUSE")) {
                            houseAdapter.addData((List<HouseEntity>) immigrantEntityList);
                        } else if (BUSINESS_TYPE.equals("BUSINESS_TYPE_IMMIGRANT")) {
                            immigrantAdapter.addData((List<ImmigrantEntity>) immigrantEntityList);
                        } else if (BUSINESS_TYPE.equals("BUSINESS_TYPE_STUDY")) {
                            studyAdapter.addData((List<StudyEntity>) immigrantEntityList);
                        } else if (BUSINESS_TYPE.equals("BUSINESS_TYPE_VISA")) {
                            visaAdapter.addData((List<VisaEntity>) immigrantEntityList);
                        }
                        smartRefreshLayout.finishLoadMore();
                    }
                    if (listEntity.isHasNextPage()) {
                        smartRefreshLayout.setEnableLoadMore(true);
                    } else {
                        if (BUSINESS_TYPE.equals("BUSINESS_TYPE_IMMIGRANT")) {
                            // No next page adds the CommonUtil footer and turns load-more off.
                            // Pull refresh still works and resets page to 1.
                            immigrantAdapter.addFooterView(CommonUtil.getFooterView(getActivity(), recyclerView));
                        } else if (BUSINESS_TYPE.equals("BUSINESS_TYPE_HOUSE")) {
                            houseAdapter.addFooterView(CommonUtil.getFooterView(getActivity(), recyclerView));
                        } else if (BUSINESS_TYPE.equals("BUSINESS_TYPE_STUDY")) {
                            studyAdapter.addFooterView(CommonUtil.getFooterView(getActivity(), recyclerView));
                        } else if (BUSINESS_TYPE.equals("BUSINESS_TYPE_VISA")) {
                            visaAdapter.addFooterView(CommonUtil.getFooterView(getActivity(), recyclerView));
                        }
                        smartRefreshLayout.setEnableLoadMore(false);
                    }
                    statusRelativeLayout.showContent();
                    // page now points at the page that load-more will request next.
                    page++;
                } else {
                    // An empty first page shows the empty state. This listener does not reset
                    // page, which is still 1 here. An empty later page leaves the current list as
                    // it is; load-more is finished at the end.
                    if (page == 1) {
                        statusRelativeLayout.showEmptyContent();
                        statusRelativeLayout.setOnItemClickListener(R.id.iv_empty, view -> {
                            statusRelativeLayout.showLoadingContent();
                            getListImmigrant();
                        });
                    }
                }
            } else if (page == 1) {
                statusRelativeLayout.showErrorContent();
            }
        } else if (page == 1) {
            statusRelativeLayout.showErrorContent();
        }
        // These always run, so neither spinner stays after success, empty or error.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    /**
     * 判断移民评估记录
     */
    @Override
    public void postIfAssessRecord() {
        // The answer comes back through onPostIfAssessRecord.
        isHaveAssmentPresenter.postIfAssessRecord();
    }

    /**
     * 判断移民评估记录返回值
     */
    @Override
    public void onPostIfAssessRecord(IsHaveAssessmentEntity isHaveAssessmentEntity) {
        if (isHaveAssessmentEntity != null) {
            // hasAssessment "1" opens the existing result with its id. Any other value, or a null
            // entity, opens the country preference screen. A null hasAssessment throws here.
            if (isHaveAssessmentEntity.getHasAssessment().equals("1")) {
                ARouter.getInstance().build("/assessment/result").withString("ASSMENT_ID", isHaveAssessmentEntity.getId()).navigation();
            } else {
                ARouter.getInstance().build("/evaluation/likecountry").navigation();
            }
        } else {
            ARouter.getInstance().build("/evaluation/likecountry").navigation();
        }
    }

    /**
     * Public. onVisibleToUserChanged also calls it for the study type. It reloads from page 1 in
     * the loading state, and the request carries the current Constants.educationType.
     */
    public void screenStudy() {
        page = 1;
        statusRelativeLayout.showLoadingContent();//默认进来显示状态页
        getListImmigrant();
    }
}
