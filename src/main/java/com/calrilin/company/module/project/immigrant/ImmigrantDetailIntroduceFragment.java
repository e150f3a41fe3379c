/*
 * Renders a content string passed in the arguments as rich text the first time the page becomes
 * visible. initView registers the page's root view with the host activity's view pager at
 * position(). Subclasses change only that index.
 */
package com.calrilin.company.module.project.immigrant;

import android.os.Bundle;
import android.widget.TextView;

import com.calrilin.company.R;
import com.calrilin.company.base.LazyFragment;
import com.zzhoujay.richtext.RichText;

/**
 * Tab page of the immigration detail showing rich text (the project introduction), at position 0.
 */
public class ImmigrantDetailIntroduceFragment extends LazyFragment {
    static final String CONTENT = "content";

    public static ImmigrantDetailIntroduceFragment newInstance(String content) {
        return with(new ImmigrantDetailIntroduceFragment(), content);
    }

    /**
     * Stores the content under CONTENT. Both fragment types use it, so they read the same key, and
     * getString works because a String was stored.
     */
    static <F extends LazyFragment> F with(F fragment, java.io.Serializable content) {
        Bundle args = new Bundle();
        args.putSerializable(CONTENT, content);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The index passed to the pager's setViewPosition. Subclasses override it.
     */
    int position() {
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The host activity must be ImmigrantDetailActivity, because the cast that reaches its vp
        // throws otherwise.
        setContentView(R.layout.fragment_study_detail_introduce);
        ((ImmigrantDetailActivity) getActivity()).vp.setViewPosition(mContentView, position());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        RichText.clear(this);
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        // isFirst comes from LazyFragment. Clearing it makes rendering happen only once, on the
        // first visible event.
        if (!isVisibleToUser || !isFirst) return;
        isFirst = false;
        // The cache directory is set just before rendering, which fills tv_content from the
        // CONTENT argument. onDestroy clears the RichText bound to this fragment.
        RichText.initCacheDir(getContext());
        RichText.from(getArguments().getString(CONTENT)).bind(this).into((TextView) findViewById(R.id.tv_content));
    }
}
