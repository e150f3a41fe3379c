/*
 * Fragment base that builds its view once and reports changes in visibility. onCreateView calls
 * initView only once, and initView must call setContentView; the view is then bound. changeVisible
 * combines the resume state, the pager hint and the hidden flag, and calls onVisibleToUserChanged
 * only when that combined state flips.
 */
package com.calrilin.company.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 懒加载Fragment：页面对用户可见时回调 onVisibleToUserChanged，isFirst 标记第一次加载
 */
public abstract class LazyFragment extends BaseFragment {
    /**
     * Starts true, and nothing in this class clears it.
     */
    protected boolean isFirst = true;
    private LayoutInflater inflater;
    private ViewGroup container;
    protected View mContentView;
    private Unbinder unbinder;
    private boolean visible;

    protected abstract void initView(Bundle savedInstanceState);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A pager that drops this page and brings it back gets the same view, with its list, again.
        if (mContentView == null) {
            this.inflater = inflater;
            this.container = container;
            initView(savedInstanceState);
            // Binding needs the view that initView set through setContentView.
            unbinder = ButterKnife.bind(this, mContentView);
        }
        return mContentView;
    }

    protected void setContentView(int layoutId) {
        // Works only while initView runs, because inflater and container are saved just before
        // that call.
        mContentView = inflater.inflate(layoutId, container, false);
    }

    public View findViewById(int id) {
        return mContentView == null ? null : mContentView.findViewById(id);
    }

    /**
     * @param isVisibleToUser       是否对用户可见
     * @param invokeInResumeOrPause 是否由 onResume/onPause 触发
     */
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumeOrPause) {
    }

    private void changeVisible(boolean show, boolean inResumeOrPause) {
        // Visible means resumed, hinted visible and not hidden. For example, a pager hint of true
        // while resumed reports (true, false), a later pause reports (false, true), and a repeated
        // hint reports nothing.
        if (show != visible) {
            visible = show;
            onVisibleToUserChanged(show, inResumeOrPause);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        changeVisible(getUserVisibleHint() && !isHidden(), true);
    }

    @Override
    public void onPause() {
        super.onPause();
        changeVisible(false, true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A hint can arrive before the fragment resumes; onResume then picks it up through
        // getUserVisibleHint.
        if (isResumed()) changeVisible(isVisibleToUser && !isHidden(), false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isResumed()) changeVisible(!hidden && getUserVisibleHint(), false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) unbinder.unbind();
    }
}
