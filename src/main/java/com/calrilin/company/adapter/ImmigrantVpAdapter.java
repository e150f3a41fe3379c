/*
 * Supplies fragments and tab titles to a ViewPager. The titles come from country entities or from
 * a string array, depending on which constructor built the adapter. For the house and immigrant
 * business types, the first tab's title starts with a hot icon drawn as an image span. Other tabs,
 * and every tab of other types, get plain text. The page count is the size of the fragment list,
 * so the title source needs at least that many entries.
 */
package com.calrilin.company.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import com.calrilin.company.R;
import com.calrilin.company.base.BaseFragment;
import com.calrilin.company.entity.CountryEntity;

import java.util.List;

public class ImmigrantVpAdapter extends FragmentPagerAdapter {
    private List<BaseFragment> fragments;
    /**
     * Set only by the country constructor; it stays null when the titles constructor is used.
     */
    private List<CountryEntity> countryEntities;
    /**
     * Set only by the titles constructor; it stays null when the country constructor is used.
     */
    private String[] titles;
    /**
     * Compared with two fixed business-type strings in getPageTitle, so it must be non-null.
     */
    private String type;
    private Context mContext;

    public ImmigrantVpAdapter(Context mContext, FragmentManager fm, List<BaseFragment> fragments, List<CountryEntity> countryEntities, String type) {
        super(fm);
        this.fragments = fragments;
        this.countryEntities = countryEntities;
        this.mContext = mContext;
        this.type = type;
    }

    public ImmigrantVpAdapter(Context mContext, FragmentManager fm, List<BaseFragment> fragments, String[] titles, String type) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
        this.mContext = mContext;
        this.type = type;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The title source is indexed with these same positions, from 0 up to this count minus
        // one.
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Only these two business types get the icon on their first tab.
        if (type.equals("BUSINESS_TYPE_HOUSE") || type.equals("BUSINESS_TYPE_IMMIGRANT")) {
            SpannableString str;
            // Country names are used only when the country list is set and the titles array is
            // null; otherwise the titles array is read.
            if (countryEntities != null && titles == null) {
                // Three leading spaces are added. The span below replaces the first character,
                // [0,1), with the icon, so "   Name" renders as the icon followed by two spaces
                // and "Name".
                str = new SpannableString("   " + countryEntities.get(position).getName());
            } else {
                str = new SpannableString("   " + titles[position]);
            }

            if (position == 0) {
                Drawable drawable;
                drawable = mContext.getResources().getDrawable(R.drawable.ic_tab_hot);
                // ImageSpan draws the drawable within its bounds, so they are set to its intrinsic
                // size; with empty bounds nothing would be drawn.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                // ALIGN_BASELINE lines the icon's bottom up with the text baseline.
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span.
                str.setSpan(new ImageSpan(drawable,
                        ImageSpan.ALIGN_BASELINE), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                return str;
            } else {
                // Tabs after the first return the plain name, without the leading spaces or the
                // icon.
                if (countryEntities != null && titles == null) {
                    return countryEntities.get(position).getName();
                } else {
                    return titles[position];
                }
            }
        } else {
            // Other business types use plain titles for every tab, the first one included.
            if (countryEntities != null && titles == null) {
                return countryEntities.get(position).getName();
            } else {
                return titles[position];
            }
        }


    }
}
