/*
 * Lazily fills one page of a school detail screen from a StudyAdvantageEntity serialized into the
 * fragment arguments. newInstance stores the entity plus the INDEX and WHERE strings, and initView
 * sets the layout. The first time the page becomes visible, init loads the cover image and renders
 * the HTML content with RichText. For WHERE "STUDY" it also fills a two-column grid with study
 * files (INDEX "2") or fee items (INDEX "3"). RichText work is bound to this fragment and released
 * in onDestroy.
 */
package com.calrilin.company.module.project.study;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import cc.shinichi.library.ImagePreview;

import com.blankj.utilcode.util.StringUtils;
import com.calrilin.company.R;
import com.calrilin.company.adapter.StudyOnlyTextAdapter;
import com.calrilin.company.base.LazyFragment;
import com.calrilin.company.entity.StudyAdvantageEntity;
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
 * 学校详情-学校优势
 */
public class StudyAdvantageFragment extends LazyFragment {


    private static final String CONTENT = "content";
    private static final String INDEX = "INDEX";
    private static final String WHERE = "WHERE";

    /**
     * index and where decide what init adds below the image and rich text; any other values show
     * only those two.
     */
    public static StudyAdvantageFragment newInstance(StudyAdvantageEntity studyAdvantageEntity, String index, String where) {
        Bundle args = new Bundle();
        args.putSerializable(CONTENT, studyAdvantageEntity);
        args.putString(INDEX, index);
        args.putString(WHERE, where);
        StudyAdvantageFragment fragment = new StudyAdvantageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.iv)
    RoundedImageView iv;

    @BindView(R.id.tv_content)
    TextView tv_content;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in init only when the selected list has items, and stays null otherwise.
     */
    private StudyOnlyTextAdapter studyOnlyTextAdapter;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_studyadvantage);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the RichText work tied to this fragment through bind(this) in init.
        RichText.clear(this);
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean isFirstVisible) {

        // isFirst is inherited state; clearing it before init means later visibility changes never
        // reload the page.
        if (isVisibleToUser && isFirst) {
            isFirst = false;
            init();
        }
    }

    private void init() {
        // Reads the entity stored by newInstance; a fragment built without those arguments cannot
        // run init.
        StudyAdvantageEntity obj = (StudyAdvantageEntity) getArguments().getSerializable(CONTENT);
        if (!StringUtils.isEmpty(obj.getOutImgUrl())) {
            GlideUtil.loadUrlCustomError(mContext, obj.getOutImgUrl(), iv, R.drawable.icon_no_data);
        } else {
            // With no image URL the local placeholder is loaded, and the same drawable also serves
            // as the error image.
            GlideUtil.loadUrlCustomErrorNoBaseURL(mContext, R.drawable.icon_no_data, iv, R.drawable.icon_no_data);
        }

        if (!StringUtils.isEmpty(obj.getOutContent())) {
            // The cache directory is set up every time content is rendered.
            RichText.initCacheDir(getContext());
            // Images match the text view's width with their natural height; link taps open
            // WebViewActivity, and returning true marks the click as handled.
            RichText.from(obj.getOutContent()).bind(this).showBorder(false)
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
                    // isFastClick stops rapid taps from opening the preview twice.
                    if (!CommonUtil.isFastClick()) {
                        ImagePreview.getInstance().setContext(getActivity()).setIndex(position).setImageList(imageUrls)
                                .setShowDownButton(false).setShowIndicator(true).start();
                    }

                }
            }).into(tv_content);
        }

        // WHERE and INDEX must be non-null, because a switch on a null String throws
        // NullPointerException.
        switch (getArguments().getString(WHERE)) {
            case "STUDY":
                switch (getArguments().getString(INDEX)) {
                    case "2":
                        // The adapter and grid are set only for a non-empty list, so an empty list
                        // leaves the recycler view without an adapter. For example, 5 files fill 3
                        // rows, and the last row holds one item.
                        if (obj.getStudyFiles() != null && obj.getStudyFiles().size() > 0) {
                            studyOnlyTextAdapter = new StudyOnlyTextAdapter();
                            recyclerView.setAdapter(studyOnlyTextAdapter);
                            // Nested scrolling is off, so the list moves with its scrolling parent
                            // instead of on its own.
                            recyclerView.setNestedScrollingEnabled(false);
                            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                            studyOnlyTextAdapter.setNewData(obj.getStudyFiles());
                        }
                        break;
                    case "3":
                        if (obj.getProductFeeList() != null && obj.getProductFeeList().size() > 0) {
                            studyOnlyTextAdapter = new StudyOnlyTextAdapter();
                            recyclerView.setAdapter(studyOnlyTextAdapter);
                            recyclerView.setNestedScrollingEnabled(false);
                            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                            studyOnlyTextAdapter.setNewData(obj.getProductFeeList());
                        }
                        break;
                }
                break;
        }
    }
}
