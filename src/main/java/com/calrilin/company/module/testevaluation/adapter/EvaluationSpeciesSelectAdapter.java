/*
 * Binds each option of an assessment question to a row with its text and a selected or unselected
 * icon, and keeps the selection in the adapter's own list rather than on the items. A row tap
 * first reports the click, then asks the check listener whether to toggle; on approval it flips
 * membership and rebinds that row so convert redraws the icon.
 */
package com.calrilin.company.module.testevaluation.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calrilin.company.R;
import com.calrilin.company.entity.SpeciesEntity;
import com.calrilin.company.module.testevaluation.listener.OnEvaluationItemCheckSpeciesListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Option list of an evaluation question; a tap toggles the option unless the check listener
 * rejects it.
 */
public class EvaluationSpeciesSelectAdapter extends BaseQuickAdapter<SpeciesEntity, BaseViewHolder> {

    /**
     * Membership is tested with List.contains, so it follows SpeciesEntity's equals; the adapter
     * never clears this list, so selections outlive data changes unless the caller clears
     * getSelectedList.
     */
    private List<SpeciesEntity> selectedList = new ArrayList<>();
    private OnEvaluationItemCheckSpeciesListener mOnItemCheckListener;
    private OnItemClickLitener mOnItemClickLitener;

    /**
     * context, type and businessType are taken as the screen passes them; the list needs none of
     * them.
     */
    public EvaluationSpeciesSelectAdapter(Context context, List<SpeciesEntity> data, int type, String businessType) {
        super(R.layout.item_evaluation_species, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final SpeciesEntity item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        tv_name.setText(item.getValue());
        ImageView iv = helper.getView(R.id.iv);
        iv.setImageResource(containsThisImg(item, selectedList) ? R.drawable.ic_pay_select : R.drawable.ic_pay_noselect);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Read at tap time rather than at bind time, since the row may have moved after it
                // was bound.
                int pos = helper.getLayoutPosition();
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(view, pos);
                }
                // The listener gets the count the selection would have after the toggle.
                int count = selectedList.size() + (containsThisImg(item, selectedList) ? -1 : 1);
                // With two options selected, tapping an unselected one passes 3 and tapping a
                // selected one passes 1; a null listener approves every toggle.
                if (mOnItemCheckListener == null || mOnItemCheckListener.onItemCheck(pos, item, count)) {
                    // remove returns false when the item was absent, so this one call both
                    // unselects and detects the case that needs adding.
                    if (!selectedList.remove(item)) {
                        selectedList.add(item);
                    }
                    notifyItemChanged(pos);
                }
            }
        });
        helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemLongClick(view, helper.getLayoutPosition());
                }
                // Returning false marks the long press as not handled.
                return false;
            }
        });
    }

    /**
     * The selected items themselves; the caller may clear this list.
     */
    public List<SpeciesEntity> getSelectedList() {
        return selectedList;
    }

    public boolean containsThisImg(SpeciesEntity item, List<SpeciesEntity> list) {
        return list.contains(item);
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        this.mOnItemClickLitener = onItemClickLitener;
    }

    public void setOnItemCheckListener(OnEvaluationItemCheckSpeciesListener onItemCheckListener) {
        this.mOnItemCheckListener = onItemCheckListener;
    }
}
