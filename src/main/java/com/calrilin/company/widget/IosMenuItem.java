/*
 * Plain data for one menu row: text, style, an optional left icon and a click listener. Rows
 * default to COMMON. An item with no listener gives its row a null click listener, so tapping it
 * does nothing.
 */
package com.calrilin.company.widget;

/**
 * One row of IosBottomMenuFragment: a title row or a clickable row, optionally with an icon.
 */
public class IosMenuItem {
    public enum MenuItemStyle {TITLE, COMMON}

    private String text;
    private MenuItemStyle style = MenuItemStyle.COMMON;
    /**
     * Guards pic; without it, pic is ignored even when set.
     */
    private boolean havePic;
    /**
     * Drawable resource id placed to the left of the text.
     */
    private int pic;
    private IosMenuItemOnClickListener menuItemOnClickListener;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public MenuItemStyle getStyle() {
        return style;
    }

    public void setStyle(MenuItemStyle style) {
        this.style = style;
    }

    public boolean isHavePic() {
        return havePic;
    }

    public void setHavePic(boolean havePic) {
        this.havePic = havePic;
    }

    public int getPic() {
        return pic;
    }

    public void setPic(int pic) {
        this.pic = pic;
    }

    public IosMenuItemOnClickListener getMenuItemOnClickListener() {
        return menuItemOnClickListener;
    }

    public void setMenuItemOnClickListener(IosMenuItemOnClickListener menuItemOnClickListener) {
        this.menuItemOnClickListener = menuItemOnClickListener;
    }
}
