/*
 * Shows one rich-text string, passed in through the fragment arguments, in a single text view. It
 * is the page that reports itself at index 1 of the activity's vp pager. Rendering waits until the
 * fragment first becomes visible, and RichText work tied to this fragment is released on destroy.
 */
package com.calrilin.company.module.project.study;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.calrilin.company.R;
import com.calrilin.company.base.LazyFragment;
import com.zzhoujay.richtext.RichText;

public class StudyDetailAdvantageFragment extends LazyFragment {
    private final static String CONTENT = "content";

    @BindView(R.id.tv_content)
    TextView tv_content;

    /**
     * Stores the content under CONTENT in the arguments, so the text is read back there in init
     * rather than held in a field.
     */
    public static StudyDetailAdvantageFragment newInstance(String content) {
        Bundle args = new Bundle();
        args.putString(CONTENT, content);
        StudyDetailAdvantageFragment fragment = new StudyDetailAdvantageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Inflates the layout, then reports the root view to the host's vp with index 1, which
        // must match this page's slot. The cast assumes the host is always StudyDetailActivity.
        setContentView(R.layout.fragment_study_detail_advantage);
        ((StudyDetailActivity) getActivity()).vp.setViewPosition(getView(), 1);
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
        // Releases RichText work that init tagged with this fragment through bind(this).
        RichText.clear(this);
    }

    @Override
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
        // Runs init on the first visible call only. Hidden calls return early, and so does any
        // call made after isFirst has been cleared.
        if (!isVisibleToUser) return;
        if (!isFirst) return;
        isFirst = false;

        init();
    }

    private void init(){
        // The cache directory is set up before the first RichText load from this page.
        RichText.initCacheDir(getContext());
        RichText.from(getArguments().getString(CONTENT)).bind(this).into(tv_content);
    }
}
