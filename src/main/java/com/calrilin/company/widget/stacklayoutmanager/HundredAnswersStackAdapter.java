/*
 * Adapts a list of HundredAnswersEntity items into cards showing an image, read count, title and
 * summary, and tapping a card opens the detail route with the item's id through ARouter. The
 * context and inflater come from the first parent passed to onCreateViewHolder and are reused for
 * every later view. The image load needs that context, so binding relies on creation having
 * happened first, which RecyclerView's call order ensures. vertical() sets a flag and returns the
 * adapter for chaining.
 */
package com.calrilin.company.widget.stacklayoutmanager;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.calrilin.company.R;
import com.calrilin.company.entity.HundredAnswersEntity;
import com.calrilin.company.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class HundredAnswersStackAdapter extends RecyclerView.Adapter<HundredAnswersStackAdapter.ViewHolder>{

    private Context context;
    private LayoutInflater inflater;
    private List<HundredAnswersEntity> datas;
    private boolean vertical;

    public HundredAnswersStackAdapter(List<HundredAnswersEntity> list) {
        // The list is kept by reference, so later changes to it show after a notify call; a null
        // list gives zero items.
        this.datas = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Lazy setup on the first call; every later parent is assumed to share the same context.
        if (inflater == null) {
            context = parent.getContext();
            inflater = LayoutInflater.from(parent.getContext());
        }
        return new ViewHolder(inflater.inflate(R.layout.item_hundredanswers_home, parent, false));
    }

    public HundredAnswersStackAdapter vertical() {
        vertical = true;
        return this;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (datas.get(position) instanceof HundredAnswersEntity) {
            HundredAnswersEntity entity = datas.get(position);
            // When the image fails to load, icon_no_data is shown instead.
            GlideUtil.loadUrlCustomError(context, entity.getImgUrl(), holder.iv, R.drawable.icon_no_data);
            holder.tv_listenNum.setText(entity.getReadNumber());
            holder.tv_title.setText(entity.getTitle());
            holder.tv_resume.setText(entity.getResume());
            // The listener is replaced on every bind, so a recycled card always navigates with the
            // id of its current item.
            holder.cardview.setOnClickListener(view-> {
                ARouter.getInstance().build("/hundredanswers/detail").withString("ID", entity.getId()).navigation();
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    /**
     * Looks up the card's subviews once per inflated item, so rebinding does not repeat
     * findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        RoundedImageView iv;
        TextView tv_listenNum;
        TextView tv_title;
        TextView tv_resume;
        CardView cardview;

        public ViewHolder(View itemView) {
            super(itemView);

            iv = itemView.findViewById(R.id.iv);
            tv_listenNum = itemView.findViewById(R.id.tv_listenNum);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_resume = itemView.findViewById(R.id.tv_resume);
            cardview = itemView.findViewById(R.id.cardview);
        }
    }
}
