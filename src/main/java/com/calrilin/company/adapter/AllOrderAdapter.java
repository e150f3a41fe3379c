/*
 * Binds order records to list rows showing a status label colored by contract status, the customer
 * name, the creation time, and a product title with up to three detail labels. The product fields
 * come from a different nested entity for each type code. Every branch sets the visibility of all
 * three labels, so a recycled row does not keep lines from an earlier item. Taps on the
 * see-progress text are forwarded to the adapter's child click listener.
 */
package com.calrilin.company.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.HouseEntity;
import com.calrilin.company.entity.ImmigrantEntity;
import com.calrilin.company.entity.OrderEntity;
import com.calrilin.company.entity.StudyEntity;
import com.calrilin.company.entity.TourDetailEntity;
import com.calrilin.company.entity.VisaDetail.VisaDetailEntity;
import com.calrilin.company.utils.ResourceUtils;

public class AllOrderAdapter extends BaseQuickAdapter<OrderEntity, BaseViewHolder> {
    public AllOrderAdapter() {
        super(R.layout.item_order);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderEntity item) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvStatus = helper.getView(R.id.tv_status);
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvLabOne = helper.getView(R.id.tv_labOne);
        LinearLayout ll_labTwo = helper.getView(R.id.ll_labTwo);
        TextView tvLabTwo = helper.getView(R.id.tv_labTwo);
        LinearLayout ll_labThree = helper.getView(R.id.ll_labThree);
        TextView tvLabThree =helper.getView(R.id.tv_labThree);
        TextView tv_customerName = helper.getView(R.id.tv_customerName);
        TextView tvSeeProgress = helper.getView(R.id.tv_seeProgress);//点击查看进度
        // Registers the progress link, so its clicks reach the adapter's OnItemChildClickListener
        // together with this row's position.
        helper.addOnClickListener(R.id.tv_seeProgress);
        // Only "0" (red) and "1" (gray) are handled. Any other value leaves the text and color the
        // view already had. A null status throws NullPointerException at the switch.
        switch (item.getContractStatus()){
            case "0": //进行中
                tvStatus.setText("进行中");
                tvStatus.setTextColor(ResourceUtils.getColor(R.color.color_EC434D));
                break;
            case "1": //已完成
                tvStatus.setText("已完成");
                tvStatus.setTextColor(ResourceUtils.getColor(R.color.color_969696));
                break;
        }
        tv_customerName.setText(item.getCustomerName());
        tvTime.setText(item.getCreateTime());
        // Any code other than the five cases leaves the title and labels as they were bound for an
        // earlier item. A null code throws NullPointerException.
        switch (item.getTypeId()) {
            case "1": //移民
                // The nested entity for the matching type must be non-null, because its getters
                // are called without a check.
                ImmigrantEntity immigrant = item.getImmigrant();
                tvName.setText(immigrant.getTitle());
                // Label one is a bare TextView, while labels two and three toggle their
                // LinearLayout containers, so hiding those removes the whole container.
                if (!StringUtils.isEmpty(immigrant.getHandlePeriod())){
                    tvLabOne.setVisibility(View.VISIBLE);
                    tvLabOne.setText("办理周期:" + immigrant.getHandlePeriod());
                }else {
                    tvLabOne.setVisibility(View.GONE);
                }
                // StringUtils.isEmpty treats both null and "" as empty, so either one hides the
                // label.
                if (!StringUtils.isEmpty(immigrant.getMoneyRequired())){
                    ll_labTwo.setVisibility(View.VISIBLE);
                    tvLabTwo.setText("投资额度:" + immigrant.getMoneyRequired());
                }else {
                    ll_labTwo.setVisibility(View.GONE);
                }
                if (!StringUtils.isEmpty(immigrant.getIdentity())){
                    ll_labThree.setVisibility(View.VISIBLE);
                    tvLabThree.setText("身份类型:" + immigrant.getIdentity());
                }else {
                    ll_labThree.setVisibility(View.GONE);
                }
                break;
            case "2": //房产
                // Property rows fill all three labels from price, area and room layout in that
                // order. Each label is hidden when its value is empty.
                HouseEntity properties = item.getProperties();
                tvName.setText(properties.getTitle());
                if (!StringUtils.isEmpty(properties.getPrice())){
                    tvLabOne.setVisibility(View.VISIBLE);
                    tvLabOne.setText("房源价格:" + properties.getPrice());
                }else {
                    tvLabOne.setVisibility(View.GONE);
                }
                if (!StringUtils.isEmpty(properties.getArea())){
                    ll_labTwo.setVisibility(View.VISIBLE);
                    tvLabTwo.setText("占地面积:" + properties.getArea());
                }else {
                    ll_labTwo.setVisibility(View.GONE);
                }
                if (!StringUtils.isEmpty(properties.getHouseRoom())){
                    ll_labThree.setVisibility(View.VISIBLE);
                    tvLabThree.setText("户型:" + properties.getHouseRoom());
                }else {
                    ll_labThree.setVisibility(View.GONE);
                }
                break;
            case "3": //留学
                StudyEntity studyAbroad = item.getStudyAbroad();
                tvName.setText(studyAbroad.getTitle());
                // Study-abroad rows use only label one, so the other two containers are hidden
                // before the education check.
                ll_labTwo.setVisibility(View.GONE);
                ll_labThree.setVisibility(View.GONE);
                // This branch shows tvLabOne only when an education type is present. An education
                // code outside 1 to 5 keeps the old label text.
                if (!StringUtils.isEmpty(studyAbroad.getEducationType())){
                    tvLabOne.setVisibility(View.VISIBLE);
                    switch (studyAbroad.getEducationType()) {
                        case "1"://小学
                            tvLabOne.setText("教育范围:小学");
                            break;
                        case "2"://初中
                            tvLabOne.setText("教育范围:初中");
                            break;
                        case "3"://高中
                            tvLabOne.setText("教育范围:高中");
                            break;
                        case "4"://大学
                            tvLabOne.setText("教育范围:大学");
                            break;
                        case "5"://研究生
                            tvLabOne.setText("教育范围:研究生");
                            break;
                    }
                }else {
                    tvLabOne.setVisibility(View.GONE);
                }
                break;
            case "7": //签证
                VisaDetailEntity visa = item.getVisa();
                tvName.setText(visa.getTitle());
                if (!StringUtils.isEmpty(visa.getHandlePeriod())){
                    tvLabOne.setVisibility(View.VISIBLE);
                    tvLabOne.setText("办理周期:" + visa.getHandlePeriod());
                }else {
                    tvLabOne.setVisibility(View.GONE);
                }
                // Visa rows set only the first two labels; the third is hidden.
                ll_labThree.setVisibility(View.GONE);
                if (!StringUtils.isEmpty(visa.getInterviewRequired())){
                    ll_labTwo.setVisibility(View.VISIBLE);
                    tvLabTwo.setText("面试要求:" + visa.getInterviewRequired());
                }else {
                    ll_labTwo.setVisibility(View.GONE);
                }
                break;
            case "12": //游学
                TourDetailEntity studyTour = item.getStudyTour();
                tvName.setText(studyTour.getTitle());
                ll_labTwo.setVisibility(View.GONE);
                ll_labThree.setVisibility(View.GONE);
                // Study tours map only codes 1 to 4, and here 4 means a parent-child tour rather
                // than university. Code 5, or any other code, still makes label one visible but
                // keeps its old text.
                if (!StringUtils.isEmpty(studyTour.getEducationType())){
                    tvLabOne.setVisibility(View.VISIBLE);
                    switch (studyTour.getEducationType()) {
                        case "1"://小学
                            tvLabOne.setText("教育范围:小学");
                            break;
                        case "2"://初中
                            tvLabOne.setText("教育范围:初中");
                            break;
                        case "3"://高中
                            tvLabOne.setText("教育范围:高中");
                            break;
                        case "4"://亲子游
                            tvLabOne.setText("教育范围:亲子游");
                            break;
                    }
                }else {
                    tvLabOne.setVisibility(View.GONE);
                }
                break;
        }
    }
}
