/*
 * Binds tasks to rows with an icon, title, description and points, and styles the action button by
 * completion state. Taps on the button reach the host through the child-click callback with the
 * button's id.
 */
package com.calrilin.company.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.TaskEntity;
import com.calrilin.company.utils.ResourceUtils;

public class TaskAdapter extends BaseQuickAdapter<TaskEntity, BaseViewHolder> {


    public TaskAdapter() {
        super(R.layout.item_task);
    }

    @Override
    protected void convert(BaseViewHolder holder, TaskEntity item) {

        ImageView iv = holder.getView(R.id.iv);
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_describe = holder.getView(R.id.tv_describe);
        TextView tv_num = holder.getView(R.id.tv_num);
        TextView tv_toComplete = holder.getView(R.id.tv_toComplete);

        // getImgId supplies a drawable resource id, which is set directly rather than loaded from
        // a URL.
        iv.setImageResource(item.getImgId());
        tv_title.setText(item.getTitle());
        tv_describe.setText(item.getDescribe());
        tv_num.setText(item.getIntegralNum());
        // A completed task is shown in the muted style; its action text becomes "已完成" only when it
        // is "去完成", otherwise the task's own action text is kept.
        if(item.isComplete()) {
            if (item.getDoName().equals("去完成")) {
                tv_toComplete.setText("已完成");
            } else {
                tv_toComplete.setText(item.getDoName());
            }
            tv_toComplete.setTextColor(ResourceUtils.getColor(R.color.color_999999));
            tv_toComplete.setBackgroundResource(R.drawable.shape_rectangle_f1f1f1_15dp);
        }else{
            tv_toComplete.setText(item.getDoName());
            tv_toComplete.setTextColor(ResourceUtils.getColor(R.color.color_CA9C4C));
            tv_toComplete.setBackgroundResource(R.drawable.shape_rectangle_solid_ca9c4c_15dp);
        }

        // Registering at every bind covers reused views, and the host identifies the button by
        // R.id.tv_toComplete.
        holder.addOnClickListener(R.id.tv_toComplete);
    }
}
