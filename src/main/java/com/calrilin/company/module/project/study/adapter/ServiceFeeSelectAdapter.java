/*
 * Shows a list of service fees as rows with a title and a selected or unselected icon, keeping
 * selection state in the base class's isSelected, toggleSelection and getSelectedList. Tapping a
 * row's icon asks the optional check listener, passing the count the selection would have after
 * the toggle; only if it accepts does the item toggle and its row redraw. Row taps and long
 * presses go to a separate optional click listener. The list given to the constructor is held by
 * reference, so addItem and removeItem change the caller's list too.
 */
package com.calrilin.company.module.project.study.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calrilin.company.R;
import com.calrilin.company.entity.StudyDetail.ProductServiceFee;
import com.calrilin.company.module.project.study.listener.OnServiceFeeItemCheckListener;

import java.util.List;

/**
 * 选择服务费的列表适配器
 */
public class ServiceFeeSelectAdapter extends BaseServiceFeeSelectableAdapter {

    /**
     * May stay null, in which case every icon tap is accepted.
     */
    private OnServiceFeeItemCheckListener mOnItemCheckListener;
    /**
     * Read only while binding, so setting it later reaches only rows bound afterwards.
     */
    private OnItemClickLitener mOnItemClickLitener;

    /**
     * Stores the passed list itself, not a copy.
     */
    public ServiceFeeSelectAdapter(final Context myContext, List<ProductServiceFee> mData) {
        this.myContext = myContext;
        this.listitemList = mData;
    }

    @Override
    public int getItemCount() {
        return listitemList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int position) {
        // The second argument is the view type RecyclerView supplies; every row uses the same
        // layout.
        View viewItem = LayoutInflater.from(myContext).inflate(R.layout.item_servicemoney, parent, false);
        return new ItemViewHolder(viewItem);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            final ProductServiceFee item = listitemList.get(position);

            final ItemViewHolder itemHolder = (ItemViewHolder) holder;

            //这里设置名字
            itemHolder.tv_name.setText(item.title);

            if (isSelected(item)) {
                itemHolder.iv.setImageResource(R.drawable.ic_pay_select);
            } else {
                itemHolder.iv.setImageResource(R.drawable.ic_pay_noselect);
            }
            // Hides the divider only on the last row: with three items, the row at position 2 has
            // none.
            if (itemHolder.getLayoutPosition() == listitemList.size() - 1) {
                itemHolder.view_line.setVisibility(View.GONE);
            } else {
                itemHolder.view_line.setVisibility(View.VISIBLE);
            }

            //item点击事件
            if (mOnItemClickLitener != null) {
                // The position is read when the click happens rather than when binding, so it
                // still matches after inserts or removals.
                itemHolder.rl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int pos = itemHolder.getLayoutPosition();
                        mOnItemClickLitener.onItemClick(itemHolder.rl, pos);
                    }
                });
                itemHolder.rl.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int pos = itemHolder.getLayoutPosition();
                        mOnItemClickLitener.onItemLongClick(itemHolder.rl, pos);
                        // Returning false leaves the long press unconsumed, so the view can still
                        // treat the touch as a normal click.
                        return false;
                    }
                });
            }

            //选中切换事件，监听器可拒绝切换
            itemHolder.iv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = itemHolder.getLayoutPosition();
                    // The item is captured at bind time. The count passed is the selection size
                    // after the toggle: with 2 selected, tapping an unselected item passes 3, and
                    // tapping a selected one passes 1.
                    boolean isAccept = mOnItemCheckListener == null || mOnItemCheckListener.onItemCheck(pos, item, getSelectedList().size() + (isSelected(item) ? -1 : 1));
                    if (isAccept) {
                        toggleSelection(item);
                        // Rebinds only this row so its icon shows the new state.
                        notifyItemChanged(pos);
                    }
                }
            });
        }
    }

    /**
     * Throws IndexOutOfBoundsException unless position is between 0 and the current size.
     */
    public void addItem(int position, ProductServiceFee item) {
        listitemList.add(position, item);
        notifyItemInserted(position);
    }

    public void removeItem(int position) {
        // Uses List.remove by index, so position must be an existing row.
        listitemList.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * Looks up the four child views once per inflated row so binding does not search again.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        ImageView iv;
        View view_line;
        RelativeLayout rl;

        public ItemViewHolder(View view) {
            super(view);
            tv_name = view.findViewById(R.id.tv_name);
            iv = view.findViewById(R.id.iv);
            view_line = view.findViewById(R.id.view_line);
            rl = view.findViewById(R.id.rl);
        }
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    public void setOnItemClickLitener(OnItemClickLitener OnItemClickLitener) {
        this.mOnItemClickLitener = OnItemClickLitener;
    }

    /**
     * Passing null restores the accept-every-toggle behavior.
     */
    public void setOnItemCheckListener(OnServiceFeeItemCheckListener mOnItemCheckListener) {
        this.mOnItemCheckListener = mOnItemCheckListener;
    }

}
