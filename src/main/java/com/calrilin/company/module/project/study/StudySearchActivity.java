/*
 * Search screen that first shows hot search tags and switches to a result list as the user types
 * or submits a query. init wires up a presenter with this activity as its view, a list adapter and
 * listeners on the search field, then shows a loading state and requests the hot terms. The
 * presenter answers through onGetHotSearch and onGetStudySearch, which fill the tag layout or the
 * list and move statusRelativeLayout between loading, content and empty states. Both a hot tag and
 * a result item open the detail route with that entry's id, hiding the keyboard first.
 */
package com.calrilin.company.module.project.study;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;
import com.calrilin.company.adapter.StudySearchAdapter;
import com.calrilin.company.base.ActivityStackManager;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.entity.HotStudySearchEntity;
import com.calrilin.company.entity.StudySearchEntity;
import com.calrilin.company.module.project.iview.StudySearchDataView;
import com.calrilin.company.module.project.presenter.StudySearchDataPresenter;
import com.calrilin.company.utils.ResourceUtils;
import com.calrilin.company.utils.ToastUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * Registered with ARouter under this path, so other screens open it by the path string rather than
 * by the class.
 */
@Route(path = "/study/search")
public class StudySearchActivity extends BaseActivity implements StudySearchDataView {

    @BindView(R.id.ll_title)
    LinearLayout ll_title;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.statusRelativeLayout)
    StatusRelativeLayout statusRelativeLayout;
    @BindView(R.id.ll_hot)
    LinearLayout ll_hot;
    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in init; getHotSearch and getStudySearch both go through it, so neither may run
     * before init.
     */
    private StudySearchDataPresenter studySearchDataPresenter;
    private StudySearchAdapter studySearchAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    @Override
    public void onBackPressed() {
        // With more than one back-stack entry, for example 2, the default behaviour pops one
        // entry; at 1 or 0 entries the activity finishes directly.
        if (getSupportFragmentManager().getBackStackEntryCount()>1){
            super.onBackPressed();
        }else{
            finish();
        }
    }

    private void init(){
        // Sets a white status bar. On API 23 and higher the light-status-bar flag switches to dark
        // icons; below that, the title row is instead given a top margin equal to the status bar
        // height.
        BarUtils.setStatusBarColor(this, ResourceUtils.getColor(mContext,R.color.white), true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置状态栏黑色字体
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            BarUtils.addMarginTopEqualStatusBarHeight(ll_title);
        }

        // The presenter reports back through this activity's StudySearchDataView callbacks,
        // onGetHotSearch and onGetStudySearch.
        studySearchDataPresenter = new StudySearchDataPresenter();
        studySearchDataPresenter.setViewer(this);
        studySearchAdapter = new StudySearchAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(studySearchAdapter);
        // position indexes the adapter's current data, which is at most the first 30 results set
        // in onGetStudySearch.
        studySearchAdapter.setOnItemClickListener((adapter, view, position) -> {
            KeyboardUtils.hideSoftInput(et_search);
            ARouter.getInstance().build("/study/detail3").withString("ID",studySearchAdapter.getItem(position).getId()).navigation();
        });

        // The keyboard opens on entry so typing can start at once.
        KeyboardUtils.showSoftInput(et_search);
        // On every touch the field is made focusable again and the panel matching its current text
        // is shown: hot tags when the text is empty or only spaces, results otherwise. Returning
        // false leaves the touch to the EditText's normal handling.
        et_search.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                et_search.setFocusable(true);
                et_search.setFocusableInTouchMode(true);
                if (StringUtils.isEmpty(et_search.getText().toString().trim())){
                    ll_hot.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }else{
                    ll_hot.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
                return false;
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. A blank query shows the prompt
                // toast and returns true, which consumes the action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (StringUtils.isEmpty(et_search.getText().toString().trim())){
                        ToastUtil.showToast("请输入您要查找的院校名称");
                        return true;
                    }
                    KeyboardUtils.hideSoftInput(et_search);
                    // The loading state stays until onGetStudySearch replaces it with content or
                    // the empty state.
                    statusRelativeLayout.showLoadingContent();
                    getStudySearch();
                }
                return false;
            }
        });

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Each edit re-queries with the trimmed text. Clearing the field, or leaving only
            // spaces, hides the results and shows the hot tags without sending a request.
            @Override
            public void afterTextChanged(Editable s) {
                if (StringUtils.isEmpty(s.toString().trim())){
                    ll_hot.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }else{
                    getStudySearch();
                }
            }
        });

        // Loading shows until the hot terms arrive; onGetHotSearch switches to content only when
        // that list is non-empty.
        statusRelativeLayout.showLoadingContent();
        getHotSearch();
    }

    /**
     * The back icon hands this activity to ActivityStackManager to finish, rather than going
     * through onBackPressed.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ActivityStackManager.getInstance().finishActivity(this);
                break;
        }
    }

    /**
     * 获取热搜词汇
     */
    @Override
    public void getHotSearch() {
        studySearchDataPresenter.getHotSearch();
    }

    @Override
    public void onGetHotSearch(List<HotStudySearchEntity> list) {
        if (list != null && list.size()>0){
            // Each tag is a TextView inflated from item_study_search_hot without being attached,
            // and it shows that entry's title.
            flowlayout.setAdapter(new TagAdapter<HotStudySearchEntity>(list) {
                @Override
                public View getView(FlowLayout parent, int position, HotStudySearchEntity data) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_study_search_hot,
                            flowlayout, false);
                    tv.setText(data.getTitle());
                    return tv;
                }
            });

            // The listener reads the list captured from this response, so tag positions map to it;
            // returning true marks the click as handled.
            flowlayout.setOnTagClickListener((view, position, parent) -> {
                KeyboardUtils.hideSoftInput(et_search);
                ARouter.getInstance().build("/study/detail3").withString("ID",list.get(position).getId()).navigation();
                return true;
            });

            statusRelativeLayout.showContent();
        }
    }

    /**
     * 搜索
     */
    @Override
    public void getStudySearch() {
        // The same trimmed text is sent to the presenter and passed to the adapter through
        // setSearchStr; for example "  abc " is sent as "abc". A blank field only shows the prompt
        // toast.
        if (!StringUtils.isEmpty(et_search.getText().toString().trim())){
            studySearchDataPresenter.getStudySearch(et_search.getText().toString().trim());
            studySearchAdapter.setSearchStr(et_search.getText().toString().trim());
        }else {
            ToastUtil.showToast("请输入您要查找的院校名称");
        }
    }

    @Override
    public void onGetStudySearch(List<StudySearchEntity> list) {
        // Non-empty results are capped at 30. A 45-item list shows items 0 to 29 through subList,
        // while a 12-item list is shown whole. A null or empty list shows the empty state and
        // leaves the visible panel unchanged.
        if (list != null && list.size()>0){
            if (list.size()>30){
                studySearchAdapter.setNewData(list.subList(0,30));
            }else{
                studySearchAdapter.setNewData(list);
            }
            // The result list replaces the hot tags once data arrives.
            recyclerView.setVisibility(View.VISIBLE);
            ll_hot.setVisibility(View.GONE);
            statusRelativeLayout.showContent();
        }else {
            statusRelativeLayout.showEmptyContent();
        }
    }

    @Override
    public int generateLayout() {
        return R.layout.activity_study_search;
    }
}
