/*
 * Callback that delivers the TourCountryEntity the user picked as a country.
 */
package com.calrilin.company.listener;

import com.calrilin.company.entity.TourCountryEntity;

public interface StudyAndTourCountrySelectedListener {
    void onStudyAndTourCountrySelected(TourCountryEntity tourCountryEntity);
}
