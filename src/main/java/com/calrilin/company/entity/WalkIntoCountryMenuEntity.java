/*
 * Child row of the country menu; its fixed item type, TYPE_LEVEL_1, tells the multi-type adapter
 * which layout binds the public id, title and imgUrl.
 */
package com.calrilin.company.entity;

import com.calrilin.company.adapter.WalkIntoCountryExpandableItemAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class WalkIntoCountryMenuEntity implements MultiItemEntity {
    public String id;
    public String title;
    public String imgUrl;

    @Override
    public int getItemType() {
        return WalkIntoCountryExpandableItemAdapter.TYPE_LEVEL_1;
    }
}
