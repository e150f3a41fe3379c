/*
 * Group header of the country menu; it reports TYPE_LEVEL_0, so the adapter gives it its own row
 * type, separate from the TYPE_LEVEL_1 entries.
 */
package com.calrilin.company.entity;

import com.calrilin.company.adapter.WalkIntoCountryExpandableItemAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class WalkIntoCountryMenuTitleEntity implements MultiItemEntity {
    public String title;

    @Override
    public int getItemType() {
        return WalkIntoCountryExpandableItemAdapter.TYPE_LEVEL_0;
    }
}
