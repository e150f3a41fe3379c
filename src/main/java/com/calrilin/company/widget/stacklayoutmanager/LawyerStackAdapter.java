/*
 * Adapts LawyerEntity items into cards with a photo, name, title, region and introduction, and
 * gives each card two actions. The consult button reports the lawyer's id to the
 * SubmitLawyerIdListener given at construction, while tapping the card itself opens the lawyer
 * detail route through ARouter. The context and inflater come from the first onCreateViewHolder
 * call and are reused afterward. The list is held by reference, and a null list yields no items.
 * vertical() sets a flag and returns the adapter for chaining.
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
import com.calrilin.company.entity.LawyerEntity;
import com.calrilin.company.listener.SubmitLawyerIdListener;
import com.calrilin.company.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class LawyerStackAdapter extends RecyclerView.Adapter<LawyerStackAdapter.ViewHolder>{

    private Context context;
    private LayoutInflater inflater;
    private List<LawyerEntity> datas;
    private SubmitLawyerIdListener submitLawyerIdListener;
    private boolean vertical;

    /**
     * The listener is called without a null check on every consult tap, so a non-null one is
     * required.
     */
    public LawyerStackAdapter(List<LawyerEntity> list, SubmitLawyerIdListener submitLawyerIdListener) {
        this.datas = list;
        this.submitLawyerIdListener = submitLawyerIdListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            // Captured once here, because onBindViewHolder needs this context for the image load.
            context = parent.getContext();
            inflater = LayoutInflater.from(parent.getContext());
        }
        return new ViewHolder(inflater.inflate(R.layout.item_lawyer, parent, false));
    }

    public LawyerStackAdapter vertical() {
        vertical = true;
        return this;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (datas.get(position) instanceof LawyerEntity) {
            LawyerEntity entity = datas.get(position);
            // When the photo fails to load, icon_no_data is shown instead.
            GlideUtil.loadUrlCustomError(context, entity.getUrl(), holder.iv_lawyer, R.drawable.icon_no_data);
            // Native and English names are joined by one space, so "A" and "B" give "A B"; a null
            // part appears as the text "null".
            holder.tv_name.setText(entity.getName()+" "+entity.getNameEnglish());
            holder.tv_title.setText(entity.getDesignation());
            holder.tv_location.setText(entity.getNationality());//所在地区
            holder.tv_describe.setText(entity.getIntroduction());
            // Both listeners are replaced on each bind, so a recycled row always acts on its
            // current entity's id.
            holder.tv_consultation.setOnClickListener(view -> submitLawyerIdListener.submitLawyerId(entity.getId()));
            holder.cardview.setOnClickListener(view-> {
                ARouter.getInstance().build("/lawyer/detail").withString("ID", entity.getId()).navigation();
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

        TextView tv_name;
        TextView tv_title;
        TextView tv_location;
        TextView tv_describe;
        RoundedImageView iv_lawyer;
        TextView tv_consultation;
        CardView cardview;

        public ViewHolder(View itemView) {
            super(itemView);

            tv_name = itemView.findViewById(R.id.tv_name);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_location = itemView.findViewById(R.id.tv_location);
            tv_describe = itemView.findViewById(R.id.tv_describe);
            iv_lawyer = itemView.findViewById(R.id.iv_lawyer);
            tv_consultation = itemView.findViewById(R.id.tv_consultation);
            cardview = itemView.findViewById(R.id.cardview);
        }
    }
}
