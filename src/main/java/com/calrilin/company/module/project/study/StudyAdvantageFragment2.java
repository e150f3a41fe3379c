/*
 * Lazily fills one tab of a school detail or course detail screen from a StudyDetailEntity or
 * TourDetailEntity, both stored under the "OBJ" key. WHERE picks the entity type ("STUDY" or
 * "TOUR") and INDEX picks the tab. On first visibility, init sets a local header icon, fills one
 * or two cards and toggles their visibility. School advantages use RichText with clickable links
 * and images, school files and fees use vertical lists, and course texts use Html.fromHtml.
 * RichText bindings are released in onDestroy.
 */
package com.calrilin.company.module.project.study;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.blankj.utilcode.util.StringUtils;
import com.calrilin.company.R;
import com.calrilin.company.adapter.StudyOnlyTextAdapter;
import com.calrilin.company.base.LazyFragment;
import com.calrilin.company.entity.StudyDetail.StudyDetailEntity;
import com.calrilin.company.entity.TourDetailEntity;
import com.calrilin.company.module.webview.WebViewActivity;
import com.calrilin.company.utils.CommonUtil;
import com.calrilin.company.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.zzhoujay.richtext.ImageHolder;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnImageClickListener;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

import java.util.List;

/**
 * 学校详情-学校优势2
 * 课程详情
 */
public class StudyAdvantageFragment2 extends LazyFragment {


    private static final String INDEX = "INDEX";
    private static final String WHERE = "WHERE";

    /**
     * Both factories use the same keys, so the WHERE passed must match the entity type, or the
     * cast in init fails.
     */
    public static StudyAdvantageFragment2 newInstance(StudyDetailEntity studyDetailEntity, String index, String where) {
        Bundle args = new Bundle();
        args.putSerializable("OBJ", studyDetailEntity);
        args.putString(INDEX, index);
        args.putString(WHERE, where);
        StudyAdvantageFragment2 fragment = new StudyAdvantageFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Course variant; pair it with WHERE "TOUR".
     */
    public static StudyAdvantageFragment2 newInstance(TourDetailEntity tourDetailEntity, String index, String where) {
        Bundle args = new Bundle();
        args.putSerializable("OBJ", tourDetailEntity);
        args.putString(INDEX, index);
        args.putString(WHERE, where);
        StudyAdvantageFragment2 fragment = new StudyAdvantageFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.iv)
    RoundedImageView iv;

    @BindView(R.id.cardViewOne)
    CardView cardViewOne;

    @BindView(R.id.tv_titleOne)
    TextView tv_titleOne;

    @BindView(R.id.tv_contentOne)
    TextView tv_contentOne;

    @BindView(R.id.cardViewTwo)
    CardView cardViewTwo;

    @BindView(R.id.tv_titleTwo)
    TextView tv_titleTwo;


    @BindView(R.id.recyclerViewOne)
    RecyclerView recyclerViewOne;

    @BindView(R.id.recyclerViewTwo)
    RecyclerView recyclerViewTwo;


    /**
     * Adapters for the upper and lower card lists; each is created only when its data list has
     * items.
     */
    private StudyOnlyTextAdapter studyOnlyTextAdapterOne;

    private StudyOnlyTextAdapter studyOnlyTextAdapterTwo;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_studyadvantage2);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the RichText work tied to this fragment by the school advantage tab.
        RichText.clear(this);
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean isFirstVisible) {

        // isFirst comes from the base class; flipping it first means init runs only once.
        if (isVisibleToUser && isFirst) {
            isFirst = false;
            init();
        }
    }

    private void init() {
        // WHERE and INDEX must be non-null, since a switch on a null String throws; unmatched
        // values leave the layout as inflated.
        switch (getArguments().getString(WHERE)) {
            case "STUDY":
                // This cast succeeds only for fragments built with the StudyDetailEntity factory.
                final StudyDetailEntity obj = (StudyDetailEntity) getArguments().getSerializable("OBJ");
                switch (getArguments().getString(INDEX)) {
                    case "0"://学校优势
                        // The header is a local drawable, with the no-data image as the error
                        // fallback.
                        GlideUtil.loadUrlCustomErrorNoBaseURL(mContext, R.drawable.ic_study_detail_advantage, iv, R.drawable.icon_no_data);

                        tv_titleOne.setText("学校优势");
                        // With empty text the title still shows, and the content view keeps its
                        // layout default.
                        if (!StringUtils.isEmpty(obj.getAdvantageResume())) {
                            RichText.initCacheDir(getContext());
                            // Images stretch to the view's width; link taps go to WebViewActivity,
                            // and image taps open a preview at the tapped position, guarded by
                            // isFastClick.
                            RichText.from(obj.getAdvantageResume()).bind(this).showBorder(false)
                                    .size(ImageHolder.MATCH_PARENT, ImageHolder.WRAP_CONTENT).clickable(true)
                                    .urlClick(new OnUrlClickListener() {
                                        @Override
                                        public boolean urlClicked(String url) {
                                            WebViewActivity.toUrl(url);
                                            return true;
                                        }
                                    }).imageClick(new OnImageClickListener() {
                                @Override
                                public void imageClicked(List<String> imageUrls, int position) {
                                    if (!CommonUtil.isFastClick()) {
                                        ImagePreview.getInstance().setContext(getActivity()).setIndex(position).setImageList(imageUrls)
                                                .setShowDownButton(false).setShowIndicator(true).start();
                                    }

                                }
                            }).into(tv_contentOne);
                        }
                        // This tab shows only the first card; its list is hidden because the text
                        // carries the content.
                        cardViewOne.setVisibility(View.VISIBLE);
                        cardViewTwo.setVisibility(View.GONE);
                        recyclerViewOne.setVisibility(View.GONE);
                        break;
                    case "1"://学校档案/学年费用
                        GlideUtil.loadUrlCustomErrorNoBaseURL(mContext, R.drawable.ic_study_detail_fee, iv, R.drawable.icon_no_data);
                        //上面的
                        if (obj.getStudyFiles() != null && obj.getStudyFiles().size() > 0) {
                            tv_titleOne.setText("学校档案");
                            studyOnlyTextAdapterOne = new StudyOnlyTextAdapter();
                            recyclerViewOne.setAdapter(studyOnlyTextAdapterOne);
                            recyclerViewOne.setNestedScrollingEnabled(false);
                            recyclerViewOne.setLayoutManager(new LinearLayoutManager(mContext));
                            studyOnlyTextAdapterOne.setNewData(obj.getStudyFiles());

                            cardViewOne.setVisibility(View.VISIBLE);
                            recyclerViewOne.setVisibility(View.VISIBLE);
                            // The text view is hidden so that the list takes its place in the
                            // card.
                            tv_contentOne.setVisibility(View.GONE);
                        }
                        //下面的
                        if (obj.getDetailTabs().productFeeList != null && obj.getDetailTabs().productFeeList.size() > 0) {
                            tv_titleTwo.setText("学年费用");
                            studyOnlyTextAdapterTwo = new StudyOnlyTextAdapter();
                            recyclerViewTwo.setAdapter(studyOnlyTextAdapterTwo);
                            recyclerViewTwo.setNestedScrollingEnabled(false);
                            recyclerViewTwo.setLayoutManager(new LinearLayoutManager(mContext));
                            // LinearLayoutManager stacks the items, so 4 fees give 4 rows, unlike
                            // the two-column grid in StudyAdvantageFragment.
                            studyOnlyTextAdapterTwo.setNewData(obj.getDetailTabs().productFeeList);

                            cardViewTwo.setVisibility(View.VISIBLE);
                            recyclerViewTwo.setVisibility(View.VISIBLE);
                        }
                        break;
                }
                break;
            case "TOUR":
                // This cast succeeds only for fragments built with the TourDetailEntity factory.
                final TourDetailEntity obj1 = (TourDetailEntity) getArguments().getSerializable("OBJ");
                switch (getArguments().getString(INDEX)) {
                    case "0"://课程介绍
                        GlideUtil.loadUrlCustomErrorNoBaseURL(mContext, R.drawable.ic_tour_detail_info, iv, R.drawable.icon_no_data);

                        tv_titleOne.setText("课程介绍");
                        if (!StringUtils.isEmpty(obj1.getCurriculumText())) {
                            // Html.fromHtml renders the markup without the link and image click
                            // handling of the RichText tab.
                            tv_contentOne.setText(Html.fromHtml(obj1.getCurriculumText()));
                        }
                        cardViewOne.setVisibility(View.VISIBLE);
                        cardViewTwo.setVisibility(View.GONE);
                        recyclerViewOne.setVisibility(View.GONE);
                        break;

                    case "1"://费用说明
                        GlideUtil.loadUrlCustomErrorNoBaseURL(mContext, R.drawable.ic_tour_detail_fee, iv, R.drawable.icon_no_data);

                        tv_titleOne.setText("费用说明");
                        if (!StringUtils.isEmpty(obj1.getCostText())) {
                            // The cost text gets the same plain HTML rendering as the course
                            // introduction.
                            tv_contentOne.setText(Html.fromHtml(obj1.getCostText()));
                        }
                        // Same layout as the course introduction tab: one card, no list, and no
                        // second card.
                        cardViewOne.setVisibility(View.VISIBLE);
                        cardViewTwo.setVisibility(View.GONE);
                        recyclerViewOne.setVisibility(View.GONE);
                        break;
                }
                break;
        }
    }
}
