/*
 * Shows a side-by-side comparison of two items: two images at the top, then five rows (school,
 * money, house, time, English), each with a left and a right label and progress bar. onCreate sets
 * up the title bar and then calls init. init styles the status bar and calls initData, which fills
 * every bound view with fixed text, fixed image URLs and fixed progress values. The view fields
 * are assigned by the companion binding class, which writes them directly and so needs them to be
 * non-private.
 */
package com.calrilin.company.module.testevaluation;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.calrilin.company.R;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.utils.GlideUtil;
import com.calrilin.company.utils.ResourceUtils;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 项目对比
 */
@Route(path = "/project/contrast")
public class ProjectContrastActivity extends BaseActivity {

    /**
     * Title bar container; on versions below API 23, init pushes it down by the status bar height.
     */
    @BindView(R.id.include_title_rl)
    RelativeLayout include_title_rl;

    @BindView(R.id.iv_left)
    RoundedImageView iv_left;
    @BindView(R.id.iv_right)
    RoundedImageView iv_right;

    @BindView(R.id.tv_school_left)
    TextView tv_school_left;
    @BindView(R.id.progress_shcool_left)
    ProgressBar progress_shcool_left;
    @BindView(R.id.tv_school_right)
    TextView tv_school_right;
    @BindView(R.id.progress_shcool_right)
    ProgressBar progress_shcool_right;

    @BindView(R.id.tv_money_left)
    TextView tv_money_left;
    @BindView(R.id.progress_money_left)
    ProgressBar progress_money_left;
    @BindView(R.id.tv_money_right)
    TextView tv_money_right;
    @BindView(R.id.progress_money_right)
    ProgressBar progress_money_right;

    @BindView(R.id.tv_house_left)
    TextView tv_house_left;
    @BindView(R.id.progress_house_left)
    ProgressBar progress_house_left;
    @BindView(R.id.tv_house_right)
    TextView tv_house_right;
    @BindView(R.id.progress_house_right)
    ProgressBar progress_house_right;

    @BindView(R.id.tv_time_left)
    TextView tv_time_left;
    @BindView(R.id.progress_time_left)
    ProgressBar progress_time_left;
    @BindView(R.id.tv_time_right)
    TextView tv_time_right;
    @BindView(R.id.progress_time_right)
    ProgressBar progress_time_right;

    @BindView(R.id.tv_english_left)
    TextView tv_english_left;
    @BindView(R.id.progress_english_left)
    ProgressBar progress_english_left;
    @BindView(R.id.tv_english_right)
    TextView tv_english_right;
    @BindView(R.id.progress_english_right)
    ProgressBar progress_english_right;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        titleManager.showBackView()
                .buildTitleBar(R.string.projectcontrast_title, R.color.color_262626)
                .buildTitleBarBgColor(R.color.white);

        init();
    }

    @Override
    public int generateLayout() {
        // The layout must contain every id the bound fields name, because the binding class looks
        // each one up as required and fails if one is absent or of another type.
        return R.layout.activity_project_contrast;
    }

    @Override
    public void onBackPressed() {
        // With more than one fragment back-stack entry, the default handling pops one. With zero
        // or one entry the activity closes outright, so a single remaining entry is not popped
        // first.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    private void init() {

        // Gives the status bar a white background to match the white title bar set in onCreate.
        BarUtils.setStatusBarColor(ProjectContrastActivity.this, ResourceUtils.getColor(mContext, R.color.white), true);
        // From API 23 the light-status-bar flag draws dark status icons so they stay visible on
        // white; this call sets exactly that flag and clears any other system UI visibility flags.
        // Below API 23 the title bar instead gets a top margin equal to the status bar height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //获取DecorView，设置状态栏字体为深色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            BarUtils.addMarginTopEqualStatusBarHeight(include_title_rl);
        }

        initData();
    }

    private void initData() {

        // Images load through GlideUtil, and icon_no_data is shown if a load fails.
        GlideUtil.loadUrlCustomError(mContext, "http://images.liqucn.com/img/h1/h965/img201709161425250_info300X300.jpg", iv_left, R.drawable.icon_no_data);
        GlideUtil.loadUrlCustomError(mContext, "http://b-ssl.duitang.com/uploads/item/201501/01/20150101181410_fxXQH.jpeg", iv_right, R.drawable.icon_no_data);

        tv_school_left.setText("高中或中专");
        tv_school_right.setText("高中或中专");
        // Each row pairs a left and a right bar. For example, the money row sets 20 on the left
        // and 50 on the right, so the right bar fills further when both bars share one maximum.
        progress_shcool_left.setProgress(70);
        progress_shcool_right.setProgress(80);

        tv_money_left.setText("7万起");
        tv_money_right.setText("16万起");
        progress_money_left.setProgress(20);
        progress_money_right.setProgress(50);

        tv_house_left.setText("子女教育海外置业");
        tv_house_right.setText("子女教育海外置业");
        progress_house_left.setProgress(60);
        progress_house_right.setProgress(40);

        tv_time_left.setText("24-30个月");
        tv_time_right.setText("24-30个月");
        progress_time_left.setProgress(10);
        progress_time_right.setProgress(60);

        // The language row's labels differ between the two sides, while the other rows repeat one
        // label on both sides; in those rows only the bar values tell the sides apart.
        tv_english_left.setText("英语");
        tv_english_right.setText("葡萄牙语");
        progress_english_left.setProgress(70);
        progress_english_right.setProgress(80);

    }


}
