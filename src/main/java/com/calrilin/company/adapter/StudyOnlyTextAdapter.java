/*
 * Shows one line of text per item for either StudyDetail.StudyFile or ImmigrantDetail.ProductFee,
 * choosing the format by runtime type; T itself is not restricted to these two.
 */
package com.calrilin.company.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.ImmigrantDetail.ProductFee;
import com.calrilin.company.entity.StudyDetail.StudyFile;

public class StudyOnlyTextAdapter<T> extends BaseQuickAdapter<T,BaseViewHolder> {


    public StudyOnlyTextAdapter() {
        super(R.layout.item_study_onlytext);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {


        TextView tv = helper.getView(R.id.tv);

        // A file reads title:content and a fee reads title:fee; items of any other type get no
        // text set.
        if (item instanceof StudyFile){
            StudyFile studyFile = (StudyFile) item;
            tv.setText(studyFile.title + ":" + studyFile.content);
        }else if (item instanceof ProductFee){
            ProductFee productFee = (ProductFee) item;
            tv.setText(productFee.title + ":" + productFee.fee);
        }



    }
}
