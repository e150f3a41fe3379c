/*
 * Shows a piece of rich text, passed in as a string argument, in one TextView on a lazily loaded
 * page of the visa detail pager. When its view is built, the page registers its root view with the
 * activity's pager at index 0. It renders the text through RichText only the first time it becomes
 * visible, and onDestroy releases what RichText holds for this fragment.
 */
package com.calrilin.company.module.project.visa;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.calrilin.company.R;
import com.calrilin.company.base.LazyFragment;
import com.zzhoujay.richtext.RichText;

public class VisaHandleExplainFragment extends LazyFragment {
    private static final String CONTENT = "content";

    @BindView(R.id.tv_content)
    TextView tv_content;

    /**
     * The text goes into the arguments bundle so a fragment recreated by the system still has it.
     */
    public static VisaHandleExplainFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString(CONTENT, content);
        VisaHandleExplainFragment fragment = new VisaHandleExplainFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The following cast requires the host to be a VisaDetailActivity whose vp is already
        // bound.
        setContentView(R.layout.fragment_visa_handle_explain);
        ((VisaDetailActivity) getActivity()).vp.setViewPosition(getView(), 0);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        /**
         * 清除富文本资源
         * */
        RichText.clear(this);
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumed) {
        // isFirst makes rendering happen once; later visibility changes, visible or not, do
        // nothing.
        if (isVisibleToUser && isFirst) {
            isFirst = false;
            init();
        }
    }

    /**
     * The cache directory is set up before the text is parsed, and bind(this) ties the rendering
     * to this fragment so onDestroy can clear it.
     */
    private void init() {
        /**
         * 初始化缓存目录
         * */
        RichText.initCacheDir(getContext());

        /**
         * 使用RichText显示文本
         * */
        RichText
                .from(getArguments().getString(CONTENT))
                .bind(this)
                .into(tv_content);
    }
}
