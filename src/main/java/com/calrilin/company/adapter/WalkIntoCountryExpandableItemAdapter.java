/*
 * Renders a two-level country menu from a flat list of mixed items. Level-0 items are group
 * titles, and level-1 items are entries with an image and a title. Tapping a level-1 row opens the
 * country detail screen through ARouter and passes the entry id, the entry title and the country
 * name read from the hosting activity.
 */
package com.calrilin.company.adapter;

import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.calrilin.company.R;
import com.calrilin.company.entity.WalkIntoCountryMenuEntity;
import com.calrilin.company.entity.WalkIntoCountryMenuTitleEntity;
import com.calrilin.company.module.walkintocountry.WalkIntoCountryActivity;
import com.calrilin.company.utils.GlideUtil;

import java.util.List;

public class WalkIntoCountryExpandableItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private static final String TAG = WalkIntoCountryExpandableItemAdapter.class.getSimpleName();
    /**
     * These are the view types that each item reports. Each one is paired with a layout in the
     * constructor.
     */
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    public WalkIntoCountryExpandableItemAdapter(List<MultiItemEntity> data) {
        super(data);

        addItemType(TYPE_LEVEL_0, R.layout.item_walkitocountry_meun_expandable_leve0);
        addItemType(TYPE_LEVEL_1, R.layout.item_walkitocountry_meun_expandable_leve1);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            //一级
            case TYPE_LEVEL_0:
                // The casts expect level-0 items to be WalkIntoCountryMenuTitleEntity and level-1
                // items to be WalkIntoCountryMenuEntity. Any other class reporting the same type
                // fails with ClassCastException.
                WalkIntoCountryMenuTitleEntity exchangeEntity = (WalkIntoCountryMenuTitleEntity) item;
                holder.setText(R.id.tv_groupName, exchangeEntity.title);
                break;
            //二级
            case TYPE_LEVEL_1:
                WalkIntoCountryMenuEntity walkIntoCountryMenuEntity = (WalkIntoCountryMenuEntity) item;
                ImageView iv = holder.getView(R.id.iv);
                GlideUtil.loadUrlCustomError(mContext, walkIntoCountryMenuEntity.imgUrl, iv, R.drawable.icon_no_data);
                holder.setText(R.id.tv, walkIntoCountryMenuEntity.title);

                // The listener is replaced at every bind and captures this row's entity, so a
                // recycled row opens its current entry. mContext must be a
                // WalkIntoCountryActivity, because its COUNTRY_NAME is read when the row is
                // tapped.
                holder.itemView.setOnClickListener(v -> {
                    ARouter.getInstance().build("/walkinto/countrydetail")
                            .withString("DETAIL_ID", walkIntoCountryMenuEntity.id)
                            .withString("COUNTRY_NAME", ((WalkIntoCountryActivity) mContext).COUNTRY_NAME)
                            .withString("MENU_NAME", walkIntoCountryMenuEntity.title)
                            .navigation();
                });
                break;
            default:
                break;
        }
    }
}
