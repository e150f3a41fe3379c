/*
 * Fee tab of the immigration detail: newInstance stores the fee rows for the base list fragment,
 * which shows them through ImmigrantDetailMoneyAdapter as pager page 3.
 */
package com.calrilin.company.module.project.immigrant;

import com.calrilin.company.adapter.ImmigrantDetailMoneyAdapter;
import com.calrilin.company.entity.ImmigrantDetail.ProductFee;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * Tab page of the immigration detail listing the fees with their collecting units, at position 3.
 */
public class ImmigrantDetailMoneyFragment extends ImmigrantDetailListFragment {

    public static ImmigrantDetailMoneyFragment newInstance(List<ProductFee> list) {
        // The cast requires the passed list to be Serializable at runtime, or it throws
        // ClassCastException.
        return ImmigrantDetailIntroduceFragment.with(new ImmigrantDetailMoneyFragment(), (Serializable) list);
    }

    @Override
    int position() {
        return 3;
    }

    @Override
    BaseQuickAdapter adapter() {
        // A new adapter per call; the base class asks for one only once, on first visibility.
        return new ImmigrantDetailMoneyAdapter();
    }
}
