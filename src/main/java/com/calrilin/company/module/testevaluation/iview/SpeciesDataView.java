/*
 * Receives option lists from both AssessmentDataPresenter and SpeciesDataPresenter through
 * onGetSpeciesList; request failures arrive as onError from IBaseView.
 */
package com.calrilin.company.module.testevaluation.iview;

import com.calrilin.company.entity.SpeciesEntity;
import com.calrilin.company.mvp.IBaseView;

import java.util.List;

/**
 * View that loads the options of an evaluation question (e.g. English levels).
 */
public interface SpeciesDataView extends IBaseView {

    void getSpeciesList(String speciesIds);

    void onGetSpeciesList(List<SpeciesEntity> list);
}
