/*
 * Shows one of four tabbed lists, chosen by the BUSINESS_TYPE route extra. onCreate turns that
 * value into a title and an array of tab titles. It builds one MyArticleFragment per tab from the
 * tab title and BUSINESS_TYPE, gives them to a ViewPager, and binds the TabLayout to that pager.
 */
package com.calrilin.company.module.me;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.calrilin.company.R;
import com.calrilin.company.adapter.ImmigrantVpAdapter;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的文章、我的收藏、我的订单、推广订单：每个tab一个 MyArticleFragment，tab标题决定它请求的数据
 */
@Route(path = "/me/article")
public class MyArticleActivity extends BaseActivity {

    @Autowired
    public String BUSINESS_TYPE;

    TabLayout tablayout;    //订单列表把数量写在第一个tab上

    @Override
    public int generateLayout() {
        return R.layout.activity_my_article;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title;
        String[] tabs;
        // BUSINESS_TYPE must be filled in before this switch runs, because switching on a null
        // String throws. Any value other than the three named cases falls through to the my-orders
        // title and tabs.
        switch (BUSINESS_TYPE) {
            case "BUSINESS_TYPE_MYARTICLE":
                title = "我的文章";
                tabs = new String[]{"已发布", "审核中", "未通过"};
                break;
            case "BUSINESS_TYPE_MYCOLLECTION":
                title = "我的收藏";
                tabs = new String[]{"海外头条", "海外故事", "出国指南", "移民", "留学", "微留学", "置业", "签证", "在线课程"};
                break;
            case "BUSINESS_TYPE_TUIGUANGORDER":
                title = "推广订单";
                tabs = new String[]{"全部", "进行中", "已完成"};
                break;
            default:
                title = "我的订单";
                tabs = new String[]{"全部", "进行中", "已完成"};
                break;
        }
        titleManager.showBackView().buildTitleBar(title);
        List<BaseFragment> fragmentList = new ArrayList<>();
        // Fragments and tab titles come from the same array, so fragment i always sits under tab
        // title i.
        for (String tab : tabs) {
            fragmentList.add(MyArticleFragment.newInstance(tab, BUSINESS_TYPE));
        }
        tablayout = findViewById(R.id.tablayout);
        ViewPager vp = findViewById(R.id.vp);
        vp.setAdapter(new ImmigrantVpAdapter(this, getSupportFragmentManager(), fragmentList, tabs, ""));
        // More than four titles scroll instead of being squeezed into fixed widths. The nine
        // collection tabs scroll; the three-tab lists stay fixed.
        tablayout.setTabMode(tabs.length > 4 ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
        tablayout.setupWithViewPager(vp);
    }
}
