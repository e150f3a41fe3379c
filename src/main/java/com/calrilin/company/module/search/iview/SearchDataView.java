/*
 * Contract between the search screen and its presenter: start a keyword search and receive the
 * result list.
 */
package com.calrilin.company.module.search.iview;

import com.calrilin.company.entity.StudySearchEntity;
import com.calrilin.company.mvp.IBaseView;

import java.util.List;

/**
 * 首页搜索
 */
public interface SearchDataView extends IBaseView {

    void getSearch(String keyword);

    void onGetSearch(List<StudySearchEntity> list);
}
