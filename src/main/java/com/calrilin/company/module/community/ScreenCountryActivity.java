/*
 * Shows a three-column grid of countries fetched through CountryDataPresenter and returns the
 * tapped one to the caller as an activity result. onCreate sets up the title bar, and init then
 * wires the presenter, shows a loading state, attaches the adapter and requests the data. The
 * presenter answers through onGetCountries, which puts an all-countries row first and reveals the
 * list. Picking a row sets result code 1002 with countryId, countryName and countryImg extras.
 * Closing through the title icon finishes without setting a result.
 */
package com.calrilin.company.module.community;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;
import com.calrilin.company.adapter.ScreenCountryAdapter;
import com.calrilin.company.base.ActivityStackManager;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.entity.CountryEntity;
import com.calrilin.company.module.project.iview.CountryDataView;
import com.calrilin.company.module.project.presenter.CountryDataPresenter;
import com.calrilin.company.utils.ResourceUtils;

import java.util.List;

@Route(path = "/screen/country")
public class ScreenCountryActivity extends BaseActivity implements CountryDataView {

    @BindView(R.id.include_title_rl)
    RelativeLayout include_title_rl;

    @BindView(R.id.statusRelativeLayout)
    StatusRelativeLayout statusRelativeLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    private CountryDataPresenter countryDataPresenter;

    private ScreenCountryAdapter screenCountryAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleManager
                .buildTitleBar(R.string.screencountry_title, R.color.color_262626)
                .buildTitleBarBgColor(R.color.white)
                .showRightIcon(R.drawable.ic_close, this::onViewClicked);

        init();
    }

    @Override
    public void onBackPressed() {
            // Pops the fragment back stack only while it holds more than one entry; with one entry
            // or none, the screen finishes directly.
            if (getSupportFragmentManager().getBackStackEntryCount() > 1) {//判断Fragment栈中Fragment数大于1
                // 栈顶出栈
                super.onBackPressed();
            } else {
                finish();
            }
    }

    private void init(){
        BarUtils.setStatusBarColor(this, ResourceUtils.getColor(mContext, R.color.white), true);
        // From API 23 the light-status-bar flag turns the status bar icons dark so they stay
        // visible on the white bar. On older versions only a top margin equal to the status bar
        // height is added to the title bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置状态栏黑色字体
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            BarUtils.addMarginTopEqualStatusBarHeight(include_title_rl);
        }


        countryDataPresenter = new CountryDataPresenter();
        // The viewer must be set before getCountries runs, so the presenter has somewhere to
        // deliver onGetCountries.
        countryDataPresenter.setViewer(this);

        // Loading stays visible until onGetCountries receives a non-empty list.
        statusRelativeLayout.showLoadingContent();

        screenCountryAdapter = new ScreenCountryAdapter();
        recyclerView.setAdapter(screenCountryAdapter);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(),3));
        // Each tap copies the row's id, name and image URL into the result intent. Tapping the
        // prepended all row returns an empty id and the name 全部, which TabCommunityFragment treats
        // as clearing the country filter.
        screenCountryAdapter.setOnItemClickListener((adapter,view,position) ->{
            Intent intent = new Intent();
            intent.putExtra("countryId",screenCountryAdapter.getItem(position).getId());
            intent.putExtra("countryName",screenCountryAdapter.getItem(position).getName());
            intent.putExtra("countryImg",screenCountryAdapter.getItem(position).getImgUrl());
            // 1002 must match the result code the caller checks in onActivityResult, or the pick
            // is ignored.
            setResult(COUNTRY_RESULTCODE, intent);
            ActivityStackManager.getInstance().finishActivity(this);
        });

        getCountries();
    }

    @OnClick({R.id.include_title_right_main_iv})
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.include_title_right_main_iv://close
                ActivityStackManager.getInstance().finishActivity(ScreenCountryActivity.this);
                break;
        }
    }

    /**-------------------------------------------------------网络相关-------------------------------------------------------*/

    //选择国家后的结果码
    private final int COUNTRY_RESULTCODE = 1002;

    @Override
    public void getCountries(){
        // Asks for every country under this business type; the list comes back through
        // onGetCountries.
        countryDataPresenter.getCountries("BUSINESS_TYPE_ALLCOUNTRY");
    }

    @Override
    public void onGetCountries(List<CountryEntity> countries) {
        // With a null or empty list nothing changes, so the loading state remains. Otherwise an
        // entry with an empty id and image is inserted at index 0 of the passed list itself. A
        // list of 5 countries therefore shows 6 cells, with the all option first.
        if(null != countries && countries.size() > 0){
            CountryEntity countryEntity = new CountryEntity();
            countryEntity.setId("");
            countryEntity.setName("全部");
            countryEntity.setImgUrl("");
            countries.add(0,countryEntity);
            screenCountryAdapter.setNewData(countries);
            statusRelativeLayout.showContent();
        }
    }


    @Override
    public int generateLayout() {
        return R.layout.activity_screen_country;
    }
}
