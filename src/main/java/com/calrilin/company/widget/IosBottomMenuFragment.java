/*
 * Bottom sheet dialog listing menu rows above a cancel row. Rows are built from the item list only
 * when the view is created, so setIosMenuItems must come before the fragment is shown. onStart
 * then stretches the window to full width and pins it to the bottom.
 */
package com.calrilin.company.widget;

import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.calrilin.company.R;

import java.util.List;

/**
 * iOS 风格底部菜单：标题行、菜单行和取消行
 */
public class IosBottomMenuFragment extends DialogFragment {
    private List<IosMenuItem> iosMenuItems;

    public void setIosMenuItems(List<IosMenuItem> iosMenuItems) {
        this.iosMenuItems = iosMenuItems;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_ios_bottom_menu, container, false);
        LinearLayout ll_items = view.findViewById(R.id.ll_items);
        // A null list shows only the cancel row.
        if (iosMenuItems != null) {
            for (IosMenuItem item : iosMenuItems) {
                TextView tv = (TextView) inflater.inflate(R.layout.item_ios_menu, ll_items, false);
                tv.setText(item.getText());
                // Title rows get a muted color at 13sp and no click listener, so tapping them does
                // nothing.
                if (item.getStyle() == IosMenuItem.MenuItemStyle.TITLE) {
                    tv.setTextColor(Color.parseColor("#999999"));
                    tv.setTextSize(13);
                } else {
                    // The listener may be an IosMenuItemOnClickListener, which closes this sheet
                    // before running its callback.
                    tv.setOnClickListener(item.getMenuItemOnClickListener());
                }
                if (item.isHavePic()) {
                    // The icon goes to the left of the text. pic is a drawable resource id, used
                    // only when havePic is set.
                    tv.setCompoundDrawablesWithIntrinsicBounds(item.getPic(), 0, 0, 0);
                    tv.setCompoundDrawablePadding(SizeUtils.dp2px(8));
                }
                ll_items.addView(tv);
            }
        }
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        return view;
    }

    @Override
    public void onStart() {
        // Window changes go after super.onStart, once the dialog window has been set up.
        super.onStart();
        Window window = getDialog().getWindow();
        // A transparent window background lets the layout's own background show.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }
}
