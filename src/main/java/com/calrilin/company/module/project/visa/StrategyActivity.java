/*
 * Shows a strategy page as rich text. onCreate sets up the title bar from TITLE and calls init,
 * which styles the status bar, attaches a presenter, shows the loading state and requests data
 * with PROJECT_TYPE, COUNTRY_ID and TYPE. The presenter answers through onGetStrategyData, which
 * renders the entity's title text into tv_content with link and image taps handled, or shows the
 * error state. onDestroy releases the RichText state bound to this activity.
 */
package com.calrilin.company.module.project.visa;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.entity.WalkIntoCountryDetailEntity;
import com.calrilin.company.module.project.iview.StrategyDataView;
import com.calrilin.company.module.project.presenter.StrategyDataPresenter;
import com.calrilin.company.module.webview.WebViewActivity;
import com.calrilin.company.utils.CommonUtil;
import com.calrilin.company.utils.ResourceUtils;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnImageClickListener;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

import java.util.List;

@Route(path = "/project/strategy")
public class StrategyActivity extends BaseActivity implements StrategyDataView {

    /**
     * Each of these four fields is filled by the router's injector from the Intent extra of the
     * same name, and is null if that extra is absent.
     */
    @Autowired
    public String TITLE;
    @Autowired
    public String PROJECT_TYPE;
    @Autowired
    public String COUNTRY_ID;
    @Autowired
    public String TYPE;

    @BindView(R.id.include_title_rl)
    RelativeLayout include_title_rl;
    @BindView(R.id.statusRelativeLayout)
    StatusRelativeLayout statusRelativeLayout;
    @BindView(R.id.tv_content)
    TextView tv_content;

    private StrategyDataPresenter strategyDataPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads TITLE, so the route parameters must be injected before this point.
        titleManager.showBackView()
                .buildTitleBar(TITLE,R.color.color_262626)
                .buildTitleBarBgColor(R.color.white);
        init();
    }

    @Override
    public void onBackPressed() {
        // With more than one fragment on the back stack the default back handling runs; otherwise
        // the activity finishes at once.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            super.onBackPressed();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with bind(this) in onGetStrategyData, clearing RichText state tagged with this
        // activity.
        RichText.clear(this);
    }

    private void init() {
        BarUtils.setStatusBarColor(this, ResourceUtils.getColor(mContext,R.color.white),true);
        // From API 23 the light-status-bar flag draws dark icons on the white bar; below that, the
        // title bar is pushed down by the status bar height instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = getWindow().getDecorView();
            // 浅色状态栏，深色图标
            int option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decorView.setSystemUiVisibility(option);
        } else {//<6.0不支持黑色
            BarUtils.addMarginTopEqualStatusBarHeight(include_title_rl);
        }

        strategyDataPresenter = new StrategyDataPresenter();
        // The viewer must be set before the request below, because results arrive through
        // onGetStrategyData.
        strategyDataPresenter.setViewer(this);

        // The cache directory is set before the first RichText.from call.
        RichText.initCacheDir(this);

        statusRelativeLayout.showLoadingContent();
        getStrategyData();
    }

    @Override
    public void getStrategyData() {
        strategyDataPresenter.getStrategyData(PROJECT_TYPE,COUNTRY_ID,TYPE);
    }

    @Override
    public void onGetStrategyData(WalkIntoCountryDetailEntity walkIntoCountryDetailEntity) {
        // A null entity swaps the loading state for the error state.
        if(walkIntoCountryDetailEntity != null){
            RichText.from(walkIntoCountryDetailEntity.getTitle())
                    .bind(this)
                    .showBorder(false)
                    .size(Integer.MAX_VALUE, Integer.MIN_VALUE)
                    .clickable(true)
                    .urlClick(new OnUrlClickListener() {
                        @Override
                        public boolean urlClicked(String url) {
                            // Links open in the in-app web view, and returning true reports the
                            // click as handled.
                            WebViewActivity.toUrl(url);
                            return true;
                        }
                    })
                    .imageClick(new OnImageClickListener() {
                        @Override
                        public void imageClicked(List<String> imageUrls, int position) {
                            // The preview opens only when isFastClick() is false; position selects
                            // which of imageUrls is shown first.
                            if (!CommonUtil.isFastClick()) {
                                // 全屏预览
                                ImagePreview.getInstance()
                                        .setContext(StrategyActivity.this)
                                        .setIndex(position)
                                        .setImageList(imageUrls)
                                        .setShowDownButton(false)
                                        .setShowIndicator(true)
                                        .start();
                            }
                        }
                    })
                    .into(tv_content);
            statusRelativeLayout.showContent();
        }else {
            statusRelativeLayout.showErrorContent();
        }
    }

    @Override
    public int generateLayout() {
        return R.layout.activity_strategy;
    }
}
