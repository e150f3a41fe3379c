/*
 * Guide detail screen routed at /abroad/guide. ID comes in as the routed argument;
 * AbroadGuideDataPresenter loads the detail and sends praise, and replies come back on the on…
 * callbacks. Comments, reporting and collecting come from CommentDetailActivity, which is keyed by
 * from() returning "9" and sourceId() returning ID.
 */
package com.calrilin.company.module.community;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.calrilin.company.R;
import com.calrilin.company.entity.AbroadGuideDetailEntity;
import com.calrilin.company.entity.PraiseEntity;
import com.calrilin.company.module.community.iview.AbroadGuideDataView;
import com.calrilin.company.module.community.presenter.AbroadGuideDataPresenter;
import com.calrilin.company.utils.GlideUtil;
import com.zzhoujay.richtext.RichText;

/**
 * 出国指南详情：内容、点赞，以及评论、收藏、举报
 */
@Route(path = "/abroad/guide")
public class AbroadGuideActivity extends CommentDetailActivity implements AbroadGuideDataView {

    /**
     * Must stay non-private, because the injector class assigns the field directly.
     */
    @Autowired
    public String ID;

    private AbroadGuideDataPresenter abroadGuideDataPresenter;
    private ImageView iv_praise;
    private TextView tv_praiseNum;

    @Override
    public int generateLayout() {
        return R.layout.activity_abroad_guide;
    }

    @Override
    protected String from() {
        return "9";
    }

    @Override
    protected String sourceId() {
        return ID;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleManager.showBackView().buildTitleBar("出国指南", R.color.color_262626).buildTitleBarBgColor(R.color.white);
        iv_praise = findViewById(R.id.iv_praise);
        tv_praiseNum = findViewById(R.id.tv_praiseNum);
        abroadGuideDataPresenter = new AbroadGuideDataPresenter();
        abroadGuideDataPresenter.setViewer(this);
        // The rich-text cache directory is set before any RichText.from call; onDestroy clears
        // this activity's RichText bindings.
        RichText.initCacheDir(this);
        findViewById(R.id.rl_praise).setOnClickListener(v -> {
            // Praise is sent only for a logged-in user; otherwise isLogin opens login and nothing
            // is sent.
            if (isLogin()) postPraiseAbroadGuide(ID);
        });
        // Must run after super.onCreate has set the layout and before showLoadingContent, because
        // initComments is what looks up statusRelativeLayout.
        initComments();
        statusRelativeLayout.showLoadingContent();
        postAbroadGuideDetail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        RichText.clear(this);
    }

    @Override
    public void postAbroadGuideDetail() {
        abroadGuideDataPresenter.postAbroadGuideDetail(ID);
    }

    @Override
    public void onPostAbroadGuideDetail(AbroadGuideDetailEntity data) {
        // A null detail shows the empty state instead of a half-filled page.
        if (data != null) {
            ((TextView) findViewById(R.id.tv_title)).setText(data.getTitle());
            ((TextView) findViewById(R.id.tv_browseNum)).setText(data.getBrowseNum() + "浏览");
            GlideUtil.loadUrlCustomError(mContext, data.getImgUrl(), findViewById(R.id.iv), R.drawable.icon_no_data);
            RichText.from(data.getContent()).bind(this).into(findViewById(R.id.tv_content));
            // The first praise state comes from the detail's isPraise; later taps update it from
            // the PraiseEntity reply in onPostPraiseAbroadGuide.
            showPraise(iv_praise, tv_praiseNum, data.getIsPraise(), data.getPraiseNum());
            statusRelativeLayout.showContent();
        } else {
            statusRelativeLayout.showEmptyContent();
        }
    }

    @Override
    public void postPraiseAbroadGuide(String id) {
        abroadGuideDataPresenter.postPraiseAbroadGuide(id);
    }

    @Override
    public void onPostPraiseAbroadGuide(PraiseEntity data) {
        // Only a non-null reply changes the icon and count; a null reply leaves the old state
        // shown.
        if (data != null) showPraise(iv_praise, tv_praiseNum, data.getPraise(), data.getPraiseNum());
    }
}
