/*
 * Binds a row's click to its sheet and its item, so subclasses implement only onClickMenuItem.
 */
package com.calrilin.company.widget;

import android.view.View;

/**
 * Click on a menu row: closes the sheet, then calls onClickMenuItem.
 */
public abstract class IosMenuItemOnClickListener implements View.OnClickListener {
    private IosBottomMenuFragment fragment;
    private IosMenuItem menuItem;

    public IosMenuItemOnClickListener(IosBottomMenuFragment fragment, IosMenuItem menuItem) {
        this.fragment = fragment;
        this.menuItem = menuItem;
    }

    @Override
    public void onClick(View v) {
        // The sheet is closed first; the callback then runs with the item given at construction.
        fragment.dismiss();
        onClickMenuItem(v, menuItem);
    }

    public abstract void onClickMenuItem(View v, IosMenuItem menuItem);
}
