/*
 * Shows a piece of rich text, passed in as a string argument, in one TextView on a lazily loaded
 * page of the visa detail pager. When its view is built, the page registers its root view with the
 * activity's pager at index 3. It renders the text through RichText only on its first visible
 * moment, and onDestroy clears the RichText resources bound to this fragment.
 */
package com.calrilin.company.module.project.visa;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.calrilin.company.R;
import com.calrilin.company.base.LazyFragment;
import com.zzhoujay.richtext.RichText;

public class VisaHandleNoticeFragment extends LazyFragment {
    private static final String CONTENT = "content";

    @BindView(R.id.tv_content)
    TextView tv_content;

    /**
     * The content is stored in the arguments bundle so it survives the fragment being recreated.
     */
    public static VisaHandleNoticeFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString(CONTENT, content);
        VisaHandleNoticeFragment fragment = new VisaHandleNoticeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The next line's cast assumes the host is a VisaDetailActivity; index 3 is this page's
        // slot in its pager.
        setContentView(R.layout.fragment_visa_handle_notice);
        ((VisaDetailActivity) getActivity()).vp.setViewPosition(getView(), 3);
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
        // Rendering runs only once; isFirst is cleared before init, so later visibility changes
        // are ignored.
        if (isVisibleToUser && isFirst) {
            isFirst = false;
            init();
        }
    }

    /**
     * RichText needs its cache directory before rendering; bind(this) groups the work under this
     * fragment for RichText.clear in onDestroy.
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
