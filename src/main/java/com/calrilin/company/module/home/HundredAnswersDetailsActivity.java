/*
 * Loads one question-and-answer by the ID passed at launch and shows its title, read count, image
 * and rich-text body. onCreate shows the loading state and requests the detail, and
 * onGetHundredAnswersDetail either fills the views or shows the error state. The RichText cache is
 * set up in onCreate and cleared for this activity in onDestroy.
 */
package com.calrilin.company.module.home;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.entity.HundredAnswersDetailEntity;
import com.calrilin.company.entity.HundredAnswersEntity;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.module.home.iview.HundredAnswersDataView;
import com.calrilin.company.module.home.presenter.HundredAnswersDataPresenter;
import com.calrilin.company.utils.GlideUtil;
import com.zzhoujay.richtext.RichText;

/**
 * 百问百答详情：显示传入ID的问答
 */
@Route(path = "/hundredanswers/detail")
public class HundredAnswersDetailsActivity extends BaseActivity implements HundredAnswersDataView {

    @Autowired
    public String ID;

    private StatusRelativeLayout statusRelativeLayout;
    private HundredAnswersDataPresenter presenter;

    @Override
    public int generateLayout() {
        return R.layout.activity_hundred_answers_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleManager.showBackView().buildTitleBar("百问百答", R.color.color_262626).buildTitleBarBgColor(R.color.white);
        statusRelativeLayout = findViewById(R.id.statusRelativeLayout);
        presenter = new HundredAnswersDataPresenter();
        presenter.setViewer(this);
        // The cache directory is set before any RichText rendering happens in the detail callback.
        RichText.initCacheDir(this);
        statusRelativeLayout.showLoadingContent();
        getHundredAnswersDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the RichText work tied to this activity by the bind(this) call in the detail
        // callback.
        RichText.clear(this);
    }

    /**
     * The list callbacks belong to the list screen and are left empty here.
     */
    @Override
    public void getHundredAnswersList() {
    }

    @Override
    public void onGetHundredAnswersList(PagingListEntity<HundredAnswersEntity> result) {
    }

    @Override
    public void getHundredAnswersDetail() {
        presenter.getHundredAnswersDetail(ID);
    }

    @Override
    public void onGetHundredAnswersDetail(HundredAnswersDetailEntity result) {
        if (result != null) {
            // The item's title replaces the generic title bar text set in onCreate.
            titleManager.buildTitleBar(result.getTitle());
            ((TextView) findViewById(R.id.tv_title)).setText(result.getTitle());
            ((TextView) findViewById(R.id.tv_readNumber)).setText(result.getReadNumber() + "阅读");
            // If the image URL fails to load, the no-data drawable is shown instead.
            GlideUtil.loadUrlCustomError(mContext, result.getImgUrl(), findViewById(R.id.iv), R.drawable.icon_no_data);
            // Content is parsed as rich text and bound to this activity, so the clear call in
            // onDestroy can release it.
            RichText.from(result.getContent()).bind(this).into(findViewById(R.id.tv_content));
            statusRelativeLayout.showContent();
        } else {
            statusRelativeLayout.showErrorContent();
        }
    }
}
