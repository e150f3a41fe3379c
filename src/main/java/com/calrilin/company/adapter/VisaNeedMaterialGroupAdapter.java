/*
 * Shows required visa materials as groups. Each group has a header with the material title, then
 * one child row for each detail, and no footer. The constructor keeps the given list itself, and
 * all counts and bindings read from it.
 */
package com.calrilin.company.adapter;

import android.content.Context;
import android.view.View;

import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.VisaDetail.MaterialDetail;
import com.calrilin.company.entity.VisaDetail.MaterialWithDetails;

import java.util.ArrayList;

public class VisaNeedMaterialGroupAdapter extends GroupedRecyclerViewAdapter {

    /**
     * This list may be null, in which case the adapter reports no groups.
     */
    private ArrayList<MaterialWithDetails> mGroups;
    /**
     * 初始化GroupedRecyclerViewAdapter。
     *
     * @param context Context
     */
    public VisaNeedMaterialGroupAdapter(Context context, ArrayList<MaterialWithDetails> groups) {
        super(context);
        mGroups = groups;
    }

    @Override
    public int getGroupCount() {
        return mGroups == null ? 0 : mGroups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose detail list is null has zero children and shows only its header.
        ArrayList<MaterialDetail> child = mGroups.get(groupPosition).materialDetailList;
        return child == null ? 0 : child.size();
    }

    @Override
    public boolean hasHeader(int groupPosition) {
        return true;
    }

    @Override
    public boolean hasFooter(int groupPosition) {
        return false;
    }


    @Override
    public int getHeaderLayout(int viewType) {
        // Every header uses the same level-0 layout, whatever the view type.
        return R.layout.item_visa_expandable_leve0;
    }

    @Override
    public int getFooterLayout(int viewType) {
        // No footer layout is given, which matches hasFooter returning false for every group.
        return 0;
    }

    @Override
    public int getChildLayout(int viewType) {
        return R.layout.item_visa_expandable_leve1;
    }



    @Override
    public void onBindHeaderViewHolder(BaseViewHolder holder, int groupPosition) {
        holder.setText(R.id.tv_title, mGroups.get(groupPosition).material.title);
    }

    @Override
    public void onBindFooterViewHolder(BaseViewHolder holder, int groupPosition) {

    }

    @Override
    public void onBindChildViewHolder(BaseViewHolder holder, int groupPosition, int childPosition) {

        holder.setText(R.id.tv_title, mGroups.get(groupPosition).materialDetailList.get(childPosition).fjVisaMaterialDetail.title);

        View view_line = holder.get(R.id.view_line);
        // The last child of each group hides its divider but keeps its space. With 4 details,
        // child 3 hides the divider and children 0 to 2 show it.
        if(childPosition == mGroups.get(groupPosition).materialDetailList.size()-1){
            view_line.setVisibility(View.INVISIBLE);
        }else{
            view_line.setVisibility(View.VISIBLE);
        }
    }
}
