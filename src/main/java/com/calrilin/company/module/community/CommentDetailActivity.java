/*
 * Subclasses supply the layout, from() and sourceId(), then call initComments once from onCreate;
 * that call binds the shared views, wires every listener and asks for the first comment page. All
 * requests go through one ReportDataPresenter, and each reply comes back on its matching on…
 * callback, so the page counter, the adapter and the views are state shared between them. Actions
 * that change server data first pass isLogin, which sends the user to login instead. Paging starts
 * at 1, moves on only after a non-empty page, and posting a comment resets it to reload from the
 * top.
 */
package com.calrilin.company.module.community;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.enlogy.statusview.StatusRelativeLayout;
import com.calrilin.company.R;
import com.calrilin.company.adapter.CommentAdapter;
import com.calrilin.company.base.BaseActivity;
import com.calrilin.company.entity.CollectEntity;
import com.calrilin.company.entity.CommentEntity;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.entity.PraiseEntity;
import com.calrilin.company.module.community.iview.ReportDataView;
import com.calrilin.company.module.community.presenter.ReportDataPresenter;
import com.calrilin.company.utils.CommonUtil;
import com.calrilin.company.utils.ToastUtil;
import com.calrilin.company.utils.filter.SensitiveWordFilter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Arrays;
import java.util.List;

/**
 * Detail screen part shared by guides and stories, as NewsDetailsActivity does it for news: the
 * paged comments, posting a comment after the sensitive-word check, comment praise, report and
 * collect. The layout holds statusRelativeLayout, smartRefreshLayout, nestedScrollView,
 * tv_allCommentNum, recyclerView_comment, et_comment, rl_collect_bottom and iv_collect_bottom.
 */
public abstract class CommentDetailActivity extends BaseActivity implements ReportDataView {

    /**
     * Protected so subclasses can switch between the loading, content and empty states; null until
     * initComments runs.
     */
    protected StatusRelativeLayout statusRelativeLayout;
    protected SmartRefreshLayout smartRefreshLayout;
    private NestedScrollView nestedScrollView;
    private RecyclerView recyclerView_comment;
    private TextView tv_allCommentNum;
    private EditText et_comment;
    private ImageView iv_collect_bottom;

    private ReportDataPresenter reportDataPresenter;
    private CommentAdapter commentAdapter;
    /**
     * Next page to request, starting at 1; incremented only after a non-empty page arrives, and
     * reset to 1 after a comment is posted.
     */
    private int page = 1;
    /**
     * Sent with every request; with 10, page 3 asks for the third block of ten comments.
     */
    private int pageSize = 10;

    /** The module code of ReportDataPresenter: "5" story, "9" guide. */
    protected abstract String from();

    /** The id of the shown item. */
    protected abstract String sourceId();

    protected boolean isLogin() {
        // Reads SP_ISLOGIN from the default SPUtils store; when it is false, goLogin is called and
        // false is returned, so callers just skip their action.
        if (SPUtils.getInstance().getBoolean("SP_ISLOGIN")) return true;
        goLogin();
        return false;
    }

    protected void initComments() {
        statusRelativeLayout = findViewById(R.id.statusRelativeLayout);
        smartRefreshLayout = findViewById(R.id.smartRefreshLayout);
        nestedScrollView = findViewById(R.id.nestedScrollView);
        recyclerView_comment = findViewById(R.id.recyclerView_comment);
        tv_allCommentNum = findViewById(R.id.tv_allCommentNum);
        et_comment = findViewById(R.id.et_comment);
        iv_collect_bottom = findViewById(R.id.iv_collect_bottom);
        // The collect icon starts in its not-collected form; within this class only onPostCollect
        // changes it.
        iv_collect_bottom.setImageResource(R.drawable.ic_collection_bottom_black);
        reportDataPresenter = new ReportDataPresenter();
        reportDataPresenter.setViewer(this);

        commentAdapter = new CommentAdapter();
        recyclerView_comment.setLayoutManager(new LinearLayoutManager(mContext));
        // Nested scrolling is off, so the list moves with the surrounding NestedScrollView instead
        // of scrolling by itself, and smartRefreshLayout drives load more.
        recyclerView_comment.setNestedScrollingEnabled(false);
        recyclerView_comment.setAdapter(commentAdapter);
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Login is checked before report and praise are told apart, so a logged-out tap on
            // either only opens login.
            if (!isLogin()) return;
            if (view.getId() == R.id.iv_report) {
                report(commentAdapter.getItem(position).getId(), "1");
            } else if (view.getId() == R.id.iv_praise) {
                // The position travels with the request and comes back to onPostPraiseComment,
                // which updates that row.
                postPraiseComment(commentAdapter.getItem(position).getId(), position);
            }
        });
        et_comment.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME send action is handled; login is checked before the text is read, so a
            // logged-out user goes to login with the typed text kept.
            if (actionId == EditorInfo.IME_ACTION_SEND && isLogin()) {
                String content = et_comment.getText().toString().trim();
                // The text is trimmed, so whitespace-only input counts as empty and gets the
                // prompt.
                if (StringUtils.isEmpty(content)) {
                    ToastUtil.showToast("请填写评论内容");
                } else {
                    // The word check runs off the main thread; only an unmatched comment is posted.
                    new Thread(() -> {
                        boolean sensitive = new SensitiveWordFilter().isContaintSensitiveWord(content, 1);
                        // Toasts and view work belong on the main thread, so the filter result is
                        // handed back with runOnUiThread.
                        runOnUiThread(() -> {
                            if (sensitive) {
                                ToastUtil.showToast(R.string.toast_story_sensitive_words);
                            } else {
                                postCommentStoryOrNews(content);
                            }
                        });
                    }).start();
                }
                // The keyboard hides on any send by a logged-in user, even for empty text and
                // before the filter thread finishes.
                KeyboardUtils.hideSoftInput(et_comment);
            }
            // Returning false leaves the action unconsumed, so the editor's default handling still
            // runs.
            return false;
        });
        findViewById(R.id.rl_collect_bottom).setOnClickListener(v -> {
            if (isLogin()) postCollect();
        });
        // 举报当前内容
        titleManager.showRightIcon(R.drawable.ic_report, v -> {
            // isComment "0" makes the report target the shown item, by sourceId, rather than a
            // comment.
            if (isLogin()) report(sourceId(), "0");
        });
        // Each load-more pull asks for the current page number; the number only advances when that
        // reply is non-empty.
        smartRefreshLayout.setOnLoadMoreListener(refreshLayout -> getCommentList());
        getCommentList();
    }

    /**
     * @param isComment "1" for a comment, "0" for the item itself
     */
    private void report(String id, String isComment) {
        // The picker lists the report_content string array; the picked index options1 chooses the
        // text sent as the report content.
        List<String> options = Arrays.asList(getResources().getStringArray(R.array.report_content));
        OptionsPickerView<String> pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) ->
                postReport(id, from(), isComment, options.get(options1))).build();
        pvOptions.setPicker(options);
        pvOptions.show();
    }

    @Override
    public void postReport(String id, String type, String isComment, String content) {
        reportDataPresenter.postReport(id, type, isComment, content);
    }

    @Override
    public void onPostReport(String data) {
        // An empty reply string counts as failure and shows nothing.
        if (!StringUtils.isEmpty(data)) ToastUtil.showToast("举报成功");
    }

    @Override
    public void postCollect() {
        // Sends the same id and module code every time; the shown state always follows the reply's
        // collectStatus, never a local flag.
        reportDataPresenter.postCollect(sourceId(), from());
    }

    @Override
    public void onPostCollect(CollectEntity entity) {
        if (entity != null) {
            // Only "1" counts as collected; any other value, null included, shows the cancel toast
            // and the black icon.
            boolean collected = "1".equals(entity.getCollectStatus());
            ToastUtil.showToast(collected ? "收藏成功" : "取消收藏");
            iv_collect_bottom.setImageResource(collected ? R.drawable.ic_collection_bottom_yellow : R.drawable.ic_collection_bottom_black);
        }
    }

    @Override
    public void getCommentList() {
        reportDataPresenter.getCommentList(sourceId(), page, pageSize, from());
    }

    @Override
    public void onGetCommentList(PagingListEntity<CommentEntity> entity) {
        // A null entity or list means nothing came back: no data or paging state changes, and only
        // the load-more indicator is finished below.
        List<CommentEntity> list = entity == null ? null : entity.getList();
        if (list != null && list.size() > 0) {
            // Any earlier end-of-list footer is removed before new rows arrive, so at most one
            // footer ever sits at the end.
            if (commentAdapter.getFooterLayoutCount() >= 1) commentAdapter.removeAllFooterView();
            if (page == 1) {
                // Page 1 replaces the data and sets the total, so a reload after posting drops
                // rows that were added from later pages.
                tv_allCommentNum.setText("全部评论  （" + entity.getTotal() + "）");
                commentAdapter.setNewData(list);
            } else {
                commentAdapter.addData(list);
            }
            if (entity.isHasNextPage()) {
                smartRefreshLayout.setEnableLoadMore(true);
            } else {
                // Last page reached: the footer marks the end and load more is turned off; with 23
                // comments and size 10, the third page of 3 rows should come with hasNextPage
                // false.
                commentAdapter.addFooterView(CommonUtil.getFooterView(this, recyclerView_comment));
                smartRefreshLayout.setEnableLoadMore(false);
            }
            // Advances only after a non-empty page, so a failed or empty reply is retried at the
            // same number.
            page++;
        } else if (list != null) {
            // An empty first page shows the no-comments label; an empty later page only stops
            // paging and keeps the rows already shown.
            if (page == 1) tv_allCommentNum.setText("暂无评论");
            smartRefreshLayout.setEnableLoadMore(false);
        }
        // Reached on every path, a null reply included, so the load-more indicator stops even
        // after a failed request.
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void postCommentStoryOrNews(String content) {
        reportDataPresenter.postCommentStoryOrNews(sourceId(), content, from());
    }

    @Override
    public void onPostCommentStoryOrNews(String data) {
        if (!StringUtils.isEmpty(data)) {
            ToastUtil.showToast("评论成功");
            et_comment.setText("");
            // Back to page 1, so the fresh list holding the new comment replaces what was loaded;
            // that reply turns load more back on if more pages exist.
            page = 1;
            getCommentList();
            // Scrolls so the comment header, above the list being reloaded, comes into view.
            nestedScrollView.smoothScrollTo(0, tv_allCommentNum.getTop());
        }
    }

    @Override
    public void postPraiseComment(String id, int position) {
        reportDataPresenter.postPraiseComment(id, from(), position);
    }

    @Override
    public void onPostPraiseComment(PraiseEntity entity, int position) {
        if (entity != null) {
            // Only isPraise changes on the row; the item is passed as the payload to
            // notifyItemChanged, so the adapter can rebind part of the row instead of all of it.
            CommentEntity commentEntity = commentAdapter.getItem(position);
            boolean praised = "1".equals(entity.getPraise());
            commentEntity.setIsPraise(praised ? "1" : "0");
            ToastUtil.showToast(praised ? R.string.toast_praise_success : R.string.toast_praise_cancle);
            commentAdapter.notifyItemChanged(position, commentEntity);
        }
    }

    /** Shows a praise state and count as NewsDetailsActivity does: above 99 reads "99+", 0 hides the count. */
    protected void showPraise(ImageView iv_praise, TextView tv_praiseNum, String praise, String praiseNum) {
        iv_praise.setImageResource("1".equals(praise) ? R.drawable.ic_praise_selected : R.drawable.ic_praise_normal);
        // Empty or null counts as 0, and any other text must be a plain integer for parseInt;
        // INVISIBLE keeps the count's space, so the icon does not shift.
        int num = StringUtils.isEmpty(praiseNum) ? 0 : Integer.parseInt(praiseNum);
        tv_praiseNum.setText(num > 99 ? "99+" : String.valueOf(num));
        tv_praiseNum.setVisibility(num > 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
