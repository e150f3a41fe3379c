/*
 * Builds one marquee item view per news entry: each generateMarqueeItemView call inflates a fresh
 * row and shows the entry's title in its text view.
 */
package com.calrilin.company.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calrilin.company.R;
import com.calrilin.company.entity.NewsEntity;
import com.gongwen.marqueen.MarqueeFactory;

public class ComplexViewMF extends MarqueeFactory<LinearLayout, NewsEntity> {

    private LayoutInflater inflater;

    public ComplexViewMF(Context mContext){
        super(mContext);
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public LinearLayout generateMarqueeItemView(NewsEntity data) {
        // Inflating with no parent means the root element's layout attributes are not applied
        // here.
        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.complex_view, null);
        TextView tv = (TextView) view.findViewById(R.id.text);
        tv.setText(data.getTitle());
        return view;
    }
}
