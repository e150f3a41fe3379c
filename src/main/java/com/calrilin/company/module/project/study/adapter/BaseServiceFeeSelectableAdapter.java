/*
 * Tracks which service-fee items are selected for subclasses that display the fee list. Selection
 * lives in one private list, and items are matched by equals() rather than by adapter position.
 * Toggling, clearing, querying and counting all read or change that single list.
 */
package com.calrilin.company.module.project.study.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.calrilin.company.entity.StudyDetail.ProductServiceFee;
import com.calrilin.company.module.project.study.listener.BaseServiceFeeSelectable;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter base that keeps the selected service-fee items (by item, not by position).
 */
public abstract class BaseServiceFeeSelectableAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements BaseServiceFeeSelectable {

    /**
     * Context and backing list are left for subclasses to set and use when building rows.
     */
    protected Context myContext;
    protected List<ProductServiceFee> listitemList;
    private List<ProductServiceFee> selectedList = new ArrayList<>();

    @Override
    public void toggleSelection(ProductServiceFee item) {
        // remove() reports whether an equal item was present, so one call either deselects it or,
        // when it returns false, appends it; toggling the same item twice leaves the list as it
        // was.
        if (!selectedList.remove(item)) {
            selectedList.add(item);
        }
    }

    @Override
    public void clearSelection() {
        selectedList.clear();
    }

    @Override
    public boolean isSelected(ProductServiceFee item) {
        return selectedList.contains(item);
    }

    @Override
    public int getSelectedItemCount() {
        return selectedList.size();
    }

    /**
     * Returns the live list, not a copy, so a caller that changes it changes the selection.
     */
    public List<ProductServiceFee> getSelectedList() {
        return selectedList;
    }
}
