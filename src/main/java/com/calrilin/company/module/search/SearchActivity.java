/*
 * Runs the keyword search screen. A search reads the trimmed text, records it in the stored
 * history, and asks the presenter for results, which come back in onGetSearch or onError. The
 * history is a JSON list of strings in SharedPreferences, shown as tappable tags whenever the box
 * is emptied or cleared. One status layout switches between content, loading, empty and error,
 * while the history block and the result list take turns being visible.
 */
package com.calrilin.company.module.search;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;
import com.calrilin.company.adapter.StudySearchAdapter;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.constant.Constants;
import com.calrilin.company.entity.StudySearchEntity;
import com.calrilin.company.module.search.iview.SearchDataView;
import com.calrilin.company.module.search.presenter.SearchDataPresenter;
import com.calrilin.company.utils.ToastUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页搜索：关键字搜索，搜索历史（SP_SEARCH_HISTORY）以标签显示，可清除
 */
@Route(path = "/project/search")
public class SearchActivity extends BaseActivity implements SearchDataView {

    /**
     * Cap on stored keywords; older entries beyond this are dropped when a new one is saved.
     */
    private static final int MAX_HISTORY = 10;

    private EditText et_search;
    private StatusRelativeLayout statusRelativeLayout;
    private View ll_history;
    private TagFlowLayout flowlayout;
    private RecyclerView recyclerView;

    private SearchDataPresenter searchDataPresenter;
    private StudySearchAdapter studySearchAdapter;

    @Override
    public int generateLayout() {
        return R.layout.activity_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleManager.showBackView().buildTitleBar("搜索", R.color.color_262626).buildTitleBarBgColor(R.color.white);
        et_search = findViewById(R.id.et_search);
        statusRelativeLayout = findViewById(R.id.statusRelativeLayout);
        ll_history = findViewById(R.id.ll_history);
        flowlayout = findViewById(R.id.flowlayout);
        recyclerView = findViewById(R.id.recyclerView);

        // The presenter must get its viewer before any search runs, since its callback reports
        // back through that viewer.
        searchDataPresenter = new SearchDataPresenter();
        searchDataPresenter.setViewer(this);
        studySearchAdapter = new StudySearchAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(studySearchAdapter);
        // A result is a school: the tap opens its detail, as the study search does.
        studySearchAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Hides the keyboard before leaving, so it does not stay open over the detail screen.
            KeyboardUtils.hideSoftInput(et_search);
            ARouter.getInstance().build("/study/detail3").withString("ID", studySearchAdapter.getItem(position).getId()).navigation();
        });

        findViewById(R.id.tv_search).setOnClickListener(v -> search());
        findViewById(R.id.tv_clear).setOnClickListener(v -> {
            // Removing the key makes getHistory return an empty list, so showHistory then hides
            // the history block.
            SPUtils.getInstance().remove(Constants.SP_SEARCH_HISTORY);
            showHistory();
        });
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the keyboard's search action; any other action is left to
            // the default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Emptying the box, including whitespace-only text, goes back to the history view
                // from any result or status state.
                if (StringUtils.isEmpty(s.toString().trim())) showHistory();
            }
        });
        showHistory();
    }

    private List<String> getHistory() {
        // An absent key gives an empty string here, which is turned into an empty list instead of
        // being parsed.
        String json = SPUtils.getInstance().getString(Constants.SP_SEARCH_HISTORY);
        List<String> list = StringUtils.isEmpty(json) ? null : new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
        // A null from parsing is replaced too, so callers always get a list they can add to.
        return list == null ? new ArrayList<>() : list;
    }

    /**
     * 最新的关键字排在最前，重复的只保留一个，最多保留 MAX_HISTORY 条
     */
    private void saveHistory(String keyword) {
        List<String> list = getHistory();
        // Trace with stored [a, b, c] and keyword b: removal gives [a, c], inserting at the front
        // gives [b, a, c]. With ten stored entries and a new keyword, the list reaches eleven and
        // is cut back to the first ten, dropping the oldest.
        list.remove(keyword);
        list.add(0, keyword);
        if (list.size() > MAX_HISTORY) list = list.subList(0, MAX_HISTORY);
        SPUtils.getInstance().put(Constants.SP_SEARCH_HISTORY, new Gson().toJson(list));
    }

    private void showHistory() {
        List<String> list = getHistory();
        // The tag list is rebuilt from storage on every call, so it reflects the latest save or
        // clear.
        flowlayout.setAdapter(new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = new TextView(mContext);
                ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(0, 0, 20, 20);
                tv.setLayoutParams(lp);
                tv.setPadding(24, 10, 24, 10);
                tv.setBackgroundColor(0xFFF1F1F1);
                tv.setText(s);
                return tv;
            }
        });
        flowlayout.setOnTagClickListener((view, position, parent) -> {
            // Setting the text fires the watcher, but the text is not blank so history stays; the
            // search then moves this keyword to the front of the history.
            et_search.setText(list.get(position));
            search();
            return true;
        });
        // Clears any loading, empty or error state left by an earlier search.
        statusRelativeLayout.showContent();
        ll_history.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(View.GONE);
    }

    private void search() {
        // Blank input stops here with a prompt, so nothing empty is ever saved or requested.
        String keyword = et_search.getText().toString().trim();
        if (StringUtils.isEmpty(keyword)) {
            ToastUtil.showToast("请输入搜索内容");
            return;
        }
        KeyboardUtils.hideSoftInput(et_search);
        // History is saved before the request, so a keyword is kept even if the search fails.
        saveHistory(keyword);
        statusRelativeLayout.showLoadingContent();
        getSearch(keyword);
    }

    @Override
    public void getSearch(String keyword) {
        // The adapter gets the keyword before results arrive, so rows bound later use the current
        // one.
        studySearchAdapter.setSearchStr(keyword);
        searchDataPresenter.getSearch(keyword);
    }

    @Override
    public void onGetSearch(List<StudySearchEntity> list) {
        // Only a non-empty result shows the list and hides history; null or empty switches to the
        // empty state and leaves the visibilities as they were.
        if (list != null && list.size() > 0) {
            studySearchAdapter.setNewData(list);
            statusRelativeLayout.showContent();
            ll_history.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            statusRelativeLayout.showEmptyContent();
        }
    }

    @Override
    public void onError(String msg) {
        // The base handling runs first, then the status layout switches to its error state.
        super.onError(msg);
        statusRelativeLayout.showErrorContent();
    }
}
