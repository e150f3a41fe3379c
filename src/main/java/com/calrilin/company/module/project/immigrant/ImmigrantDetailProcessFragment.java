/*
 * Application-step tab of the immigration detail: newInstance stores the step rows for the base
 * list fragment, which shows them through ImmigrantDetailProcessAdapter as pager page 2.
 */
package com.calrilin.company.module.project.immigrant;

import com.calrilin.company.adapter.ImmigrantDetailProcessAdapter;
import com.calrilin.company.entity.ImmigrantDetail.ApplyProcess;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * Tab page of the immigration detail listing the application steps, at position 2.
 */
public class ImmigrantDetailProcessFragment extends ImmigrantDetailListFragment {

    public static ImmigrantDetailProcessFragment newInstance(List<ApplyProcess> list) {
        // The cast requires the passed list to be Serializable at runtime, or it throws
        // ClassCastException.
        return ImmigrantDetailIntroduceFragment.with(new ImmigrantDetailProcessFragment(), (Serializable) list);
    }

    @Override
    int position() {
        return 2;
    }

    @Override
    BaseQuickAdapter adapter() {
        // A new adapter per call; the base class asks for one only once, on first visibility.
        return new ImmigrantDetailProcessAdapter();
    }
}
