/*
 * Lets the user pick an option from a list loaded through SpeciesDataPresenter and passes the
 * choice on to the age step, together with three values received from the previous screen. init
 * styles the status bar, wires the presenter to this view and requests the list. The presenter
 * answers through onGetSpeciesList, which builds or refreshes the single-column RecyclerView
 * adapter. The adapter's check listener keeps the selection within maxCount, and the confirm
 * button joins the selected ids into a comma-separated string for the next route.
 */
package com.calrilin.company.module.testevaluation;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.calrilin.company.R;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.entity.SpeciesEntity;
import com.calrilin.company.module.testevaluation.adapter.EvaluationSpeciesSelectAdapter;
import com.calrilin.company.module.testevaluation.iview.SpeciesDataView;
import com.calrilin.company.module.testevaluation.listener.OnEvaluationItemCheckSpeciesListener;
import com.calrilin.company.module.testevaluation.presenter.SpeciesDataPresenter;
import com.calrilin.company.utils.ResourceUtils;
import com.calrilin.company.utils.ToastUtil;

import java.util.List;

/**
 * 雅思等级
 */
@Route(path = "/evaluation/englishlevel")
public class YasiActivity extends BaseActivity implements SpeciesDataView {

    @BindView(R.id.include_title_rl)
    RelativeLayout include_title_rl;

    /**
     * Created when the first non-empty list arrives and null until then, which the confirm handler
     * checks.
     */
    private EvaluationSpeciesSelectAdapter evaluationSpeciesSelectAdapter;
    private SpeciesDataPresenter speciesDataPresenter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_ok)
    TextView tv_ok;


    //前页传入
    @Autowired
    public String VALUE_LIKECOUNTRY;
    /**
     * These three are filled from Intent extras by the ARouter injector and only forwarded
     * unchanged to the next screen; any of them may be null.
     */
    @Autowired
    public String VALUE_IMMIGRANTRESON;
    @Autowired
    public String VALUE_JOBTYPE;

    /**
     * Selection limit. At 1 or less, the check listener swaps the selection instead of refusing
     * extra picks.
     */
    private int maxCount = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleManager.showBackView()
                .buildTitleBar(R.string.testevaluation_title, R.color.color_262626)
                .buildTitleBarBgColor(R.color.white);


        init();
    }

    @Override
    public int generateLayout() {
        return R.layout.activity_yasi;
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    private void init() {

        BarUtils.setStatusBarColor(YasiActivity.this, ResourceUtils.getColor(mContext, R.color.white), true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //获取DecorView，设置状态栏字体为深色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            BarUtils.addMarginTopEqualStatusBarHeight(include_title_rl);
        }

        // The presenter must exist and know this view before the request that follows, because
        // getSpeciesList forwards to it and the reply comes back through onGetSpeciesList.
        speciesDataPresenter = new SpeciesDataPresenter();
        speciesDataPresenter.setViewer(this);

        //获取选项列表
        getSpeciesList("31");

    }


    /**
     * Only tv_ok is bound to this handler.
     */
    @OnClick(R.id.tv_ok)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:

                //判断是否有选中项
                if (evaluationSpeciesSelectAdapter != null && evaluationSpeciesSelectAdapter.getSelectedList().size() > 0) {
                    // The guard above ensures at least one item, so the buffer is non-empty when
                    // the trailing comma is cut. Each id is followed by a comma: ids 5 and 7 give
                    // "5,7,", and the substring drops the last character to leave "5,7".
                    StringBuffer yasiLevel = new StringBuffer("");
                    for (int i = 0; i < evaluationSpeciesSelectAdapter.getSelectedList().size(); i++) {
                        yasiLevel.append(evaluationSpeciesSelectAdapter.getSelectedList().get(i).getId());
                        yasiLevel.append(",");
                    }

                    // The joined selection and the three values from the previous screen are
                    // passed unchanged to the age route.
                    ARouter.getInstance().build("/evaluation/age")
                            .withString("VALUE_YASILEVEL", yasiLevel.substring(0, yasiLevel.length() - 1))
                            .withString("VALUE_LIKECOUNTRY", VALUE_LIKECOUNTRY)
                            .withString("VALUE_IMMIGRANTRESON", VALUE_IMMIGRANTRESON)
                            .withString("VALUE_JOBTYPE", VALUE_JOBTYPE)
                            .navigation();
                } else {
                    // Reached when nothing is selected, or when no list has arrived yet and the
                    // adapter is still null.
                    ToastUtil.showToast(R.string.toast_select_test);
                }

                break;
        }
    }

    /**
     * 初始化数据
     */
    private void initData(List<SpeciesEntity> evaluationlist) {

        //初始化adapter
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        // A grid with span count 1 lays the options out in a single column.
        recyclerView.setLayoutManager(gridLayoutManager);

        recyclerView.setNestedScrollingEnabled(false);
        // Only the first call creates the adapter, with the list given at that time. Later calls
        // just refresh the existing adapter and do not hand it the new list.
        if (evaluationSpeciesSelectAdapter == null) {
            evaluationSpeciesSelectAdapter = new EvaluationSpeciesSelectAdapter(this, evaluationlist, 1, "BUSINESS_TYPE_TEST_IMMIGRANT");
            recyclerView.setAdapter(evaluationSpeciesSelectAdapter);
            recyclerView.setSelected(true);
        } else {
            evaluationSpeciesSelectAdapter.notifyDataSetChanged();
        }
        // The listeners are set on every call, replacing the earlier ones; item click and long
        // click do nothing here.
        evaluationSpeciesSelectAdapter.setOnItemClickLitener(new EvaluationSpeciesSelectAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int pos) {
            }

            @Override
            public void onItemLongClick(View view, int pos) {
            }
        });
        evaluationSpeciesSelectAdapter.setOnItemCheckListener(new OnEvaluationItemCheckSpeciesListener() {
            @Override
            public boolean onItemCheck(int position, SpeciesEntity item, int selectedItemCount) {

                // Single-choice mode. If the checked item is not already selected, the list from
                // getSelectedList is cleared and the adapter redrawn before true is returned. If
                // the item is already in the selection, the selection is left untouched.
                if (maxCount <= 1) {
                    List<SpeciesEntity> photos = evaluationSpeciesSelectAdapter.getSelectedList();
                    if (!evaluationSpeciesSelectAdapter.containsThisImg(item, photos)) {
                        photos.clear();
                        evaluationSpeciesSelectAdapter.notifyDataSetChanged();
                    }
                    return true;
                }

                // Multi-choice mode refuses a check that would pass the limit. For example, with
                // maxCount 3 a fourth pick gives selectedItemCount 4, shows the toast and returns
                // false.
                if (selectedItemCount > maxCount) {
                    ToastUtil.showToast(String.format("最多可选择%1$d项", maxCount));
                    return false;
                }

                return true;
            }
        });
    }

    /**
     * 获取选项列表
     */
    @Override
    public void getSpeciesList(String speciesIds) {
        // Forwards to the presenter; the result arrives later through onGetSpeciesList.
        speciesDataPresenter.getSpeciesList(speciesIds);
    }


    /**
     * 选项列表返回
     */
    @Override
    public void onGetSpeciesList(List<SpeciesEntity> speciesList) {
        // A null or empty result is ignored. Any earlier list stays in place, and the adapter
        // stays null if no list has arrived yet.
        if (speciesList != null && speciesList.size() > 0) {
            initData(speciesList);
        }
    }
}
