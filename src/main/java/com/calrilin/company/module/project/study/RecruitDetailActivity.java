/*
 * Shows a white title bar with the routed title and renders the routed CONTENT string as HTML in a
 * single text view. All the work happens once in init, which onCreate calls right after giving the
 * title bar a back button and a white background. Nothing is loaded from the network.
 */
package com.calrilin.company.module.project.study;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.calrilin.company.R;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.utils.ResourceUtils;

@Route(path = "/tour/recruit")
public class RecruitDetailActivity extends BaseActivity {
    @Autowired
    public String TITLE;
    @Autowired
    public String CONTENT;


    @BindView(R.id.include_title_rl)
    RelativeLayout include_title_rl;
    @BindView(R.id.tv_content)
    TextView tv_content;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleManager.showBackView()
                .buildTitleBarBgColor(R.color.white);
        init();
    }

    @Override
    public void onBackPressed() {
        // With one or no back-stack entries the activity finishes rather than popping that last
        // entry.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    private void init() {
        BarUtils.setStatusBarColor(this, ResourceUtils.getColor(mContext,R.color.white), true);
        // From API 23 the status bar icons are made dark to show on the white bar; older versions
        // instead shift the title bar down by the status bar height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            BarUtils.addMarginTopEqualStatusBarHeight(include_title_rl);
        }
        titleManager.buildTitleBar(TITLE,R.color.color_262626);

        // CONTENT is parsed as HTML, so its tags are shown as formatting rather than as literal
        // text.
        tv_content.setText(Html.fromHtml(CONTENT));
    }

    @Override
    public int generateLayout() {
        return R.layout.activity_recruit_detail;
    }
}
