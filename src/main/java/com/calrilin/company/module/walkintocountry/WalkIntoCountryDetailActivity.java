/*
 * Detail screen of one country entry: it requests the entry by DETAIL_ID on create and renders its
 * content as rich text into tv_content, switching the status layout from loading to content or
 * error. The title joins the country and menu names passed in by the list screen. Only the detail
 * methods of WalkIntoCountryDataView do work here.
 */
package com.calrilin.company.module.walkintocountry;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.entity.WalkIntoCountryDetailEntity;
import com.calrilin.company.entity.WalkIntoCountryMenuEntity;
import com.calrilin.company.module.project.iview.WalkIntoCountryDataView;
import com.calrilin.company.module.project.presenter.WalkIntoCountryDataPresenter;
import com.zzhoujay.richtext.RichText;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 走进国家条目详情：富文本内容
 */
@Route(path = "/walkinto/countrydetail")
public class WalkIntoCountryDetailActivity extends BaseActivity implements WalkIntoCountryDataView {

    @Autowired
    public String DETAIL_ID;
    @Autowired
    public String COUNTRY_NAME;
    @Autowired
    public String MENU_NAME;

    private StatusRelativeLayout statusRelativeLayout;
    private WalkIntoCountryDataPresenter presenter;

    @Override
    public int generateLayout() {
        return R.layout.activity_walk_into_country_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // For COUNTRY_NAME "A" and MENU_NAME "B" the title reads "A-B".
        titleManager.showBackView().buildTitleBar(COUNTRY_NAME + "-" + MENU_NAME, R.color.color_262626).buildTitleBarBgColor(R.color.white);
        statusRelativeLayout = findViewById(R.id.statusRelativeLayout);
        presenter = new WalkIntoCountryDataPresenter();
        presenter.setViewer(this);
        // The RichText cache directory is set up before any content is loaded.
        RichText.initCacheDir(this);
        statusRelativeLayout.showLoadingContent();
        getWalkIntoCountryDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // clear(this) releases what bind(this) attached to this activity in
        // onGetWalkIntoCountryDetail.
        RichText.clear(this);
    }

    @Override
    public void getWalkIntoCountryList() {
    }

    @Override
    public void onGetWalkIntoCountryList(PagingListEntity<WalkIntoCountryDetailEntity> data) {
    }

    @Override
    public void getWalkIntoCountryMenu() {
    }

    @Override
    public void onGetWalkIntoCountryMenu(LinkedHashMap<String, List<WalkIntoCountryMenuEntity>> data) {
    }

    @Override
    public void getWalkIntoCountryDetail() {
        presenter.getWalkIntoCountryDetail(DETAIL_ID);
    }

    @Override
    public void onGetWalkIntoCountryDetail(WalkIntoCountryDetailEntity data) {
        if (data != null) {
            // The target view is looked up on each reply, since no field holds it.
            RichText.from(data.getContent()).bind(this).into(findViewById(R.id.tv_content));
            statusRelativeLayout.showContent();
        } else {
            // A null entry is the only case treated as a failure; empty content still shows the
            // content state.
            statusRelativeLayout.showErrorContent();
        }
    }
}
