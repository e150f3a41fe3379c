/*
 * Each get method asks for a load, and its onGet partner receives the payload from
 * WalkIntoCountryDataPresenter. Failures come instead through the inherited onError, carrying only
 * a message.
 */
package com.calrilin.company.module.project.iview;

import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.entity.WalkIntoCountryDetailEntity;
import com.calrilin.company.entity.WalkIntoCountryMenuEntity;
import com.calrilin.company.mvp.IBaseView;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * 走进国家：国家条目列表、按分组的菜单、条目详情
 */
public interface WalkIntoCountryDataView extends IBaseView {

    void getWalkIntoCountryList();

    /**
     * Gets one page of entries, answering the presenter's paged request for a country.
     */
    void onGetWalkIntoCountryList(PagingListEntity<WalkIntoCountryDetailEntity> data);

    void getWalkIntoCountryMenu();

    /**
     * Group title to the entries of that group, in the server's order.
     */
    void onGetWalkIntoCountryMenu(LinkedHashMap<String, List<WalkIntoCountryMenuEntity>> data);

    void getWalkIntoCountryDetail();

    /**
     * The detail uses the same entity type as the rows of the paged list.
     */
    void onGetWalkIntoCountryDetail(WalkIntoCountryDetailEntity data);
}
