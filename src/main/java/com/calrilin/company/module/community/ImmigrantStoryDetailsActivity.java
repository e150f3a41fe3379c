/*
 * Shows one overseas story and lets the user praise it, on top of the comment features inherited
 * from CommentDetailActivity. onCreate wires the views and the presenter, then requests the
 * detail. The presenter answers through onPostImmigrantStoryDetail, which fills the title, author
 * line, text, images, related stories and praise state, and moves the status layout from loading
 * to content or empty. A praise tap goes through postPraiseStory to the presenter and back to
 * onPostPraiseStory, which only redraws the praise icon and count. The story id in ID drives both
 * the detail request and sourceId.
 */
package com.calrilin.company.module.community;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.calrilin.company.R;
import com.calrilin.company.adapter.OtherStoryAdapter;
import com.calrilin.company.entity.FjImagesEntity;
import com.calrilin.company.entity.ImmigrantStoryDetailEntity;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.entity.PraiseEntity;
import com.calrilin.company.module.community.iview.ImmigrantStoryDataView;
import com.calrilin.company.module.community.presenter.ImmigrantStoryDataPresenter;
import com.calrilin.company.utils.GlideUtil;

/**
 * 海外故事详情：作者、内容、图片、点赞，其下为其他故事，以及评论、收藏、举报
 */
@Route(path = "/story/detail")
public class ImmigrantStoryDetailsActivity extends CommentDetailActivity implements ImmigrantStoryDataView<Object> {

    /**
     * Story id taken from the route's "ID" extra by the router's injector; it is null if the
     * caller omitted it.
     */
    @Autowired
    public String ID;

    private ImmigrantStoryDataPresenter immigrantStoryDataPresenter;
    private OtherStoryAdapter otherStoryAdapter;
    private ImageView iv_praise;
    private TextView tv_praiseNum;

    @Override
    public int generateLayout() {
        return R.layout.activity_immigrant_story_details;
    }

    @Override
    protected String from() {
        return "5";
    }

    /**
     * Gives CommentDetailActivity's sourceId hook the routed story id; from() supplies the fixed
     * companion value.
     */
    @Override
    protected String sourceId() {
        return ID;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleManager.showBackView().buildTitleBar("海外故事", R.color.color_262626).buildTitleBarBgColor(R.color.white);
        iv_praise = findViewById(R.id.iv_praise);
        tv_praiseNum = findViewById(R.id.tv_praiseNum);
        // setViewer must run before any request, so the presenter has a view to deliver results
        // back to.
        immigrantStoryDataPresenter = new ImmigrantStoryDataPresenter();
        immigrantStoryDataPresenter.setViewer(this);
        otherStoryAdapter = new OtherStoryAdapter();
        RecyclerView recyclerView_other = findViewById(R.id.recyclerView_other);
        recyclerView_other.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerView_other.setAdapter(otherStoryAdapter);
        // A related story opens this same route again, carrying the tapped story's id.
        otherStoryAdapter.setOnItemClickListener((adapter, view, position) ->
                ARouter.getInstance().build("/story/detail").withString("ID", otherStoryAdapter.getItem(position).getId()).navigation());
        findViewById(R.id.rl_praise).setOnClickListener(v -> {
            // The position argument is irrelevant here, because this class's onPostPraiseStory
            // ignores it.
            if (isLogin()) postPraiseStory(ID, 0);
        });
        initComments();
        // The loading state stays until onPostImmigrantStoryDetail switches to content or empty.
        statusRelativeLayout.showLoadingContent();
        postImmigrantStoryDetail();
    }

    /**
     * The list callbacks of the shared view interface do nothing on this page; only the detail and
     * praise calls are used.
     */
    @Override
    public void getListImmigrantStory() {
    }

    @Override
    public void onGetListImmigrantStory(PagingListEntity<Object> data) {
    }

    @Override
    public void postImmigrantStoryDetail() {
        immigrantStoryDataPresenter.postImmigrantStoryDetail(ID);
    }

    @Override
    public void onPostImmigrantStoryDetail(ImmigrantStoryDetailEntity data) {
        // A null result means there is nothing to show, so the empty state replaces loading and
        // the views are left untouched.
        if (data == null) {
            statusRelativeLayout.showEmptyContent();
            return;
        }
        ((TextView) findViewById(R.id.tv_title)).setText(data.getTitle());
        // The author line is the nickname plus two spaces, then the create time; for example,
        // nickname "Li" gives "Li  " followed by the time. Without a customer, only the time is
        // shown.
        String author = data.getCustomer() == null ? "" : data.getCustomer().nickName + "  ";
        ((TextView) findViewById(R.id.tv_author)).setText(author + data.getCreateTime());
        ((TextView) findViewById(R.id.tv_content)).setText(data.getContent());
        LinearLayout ll_images = findViewById(R.id.ll_images);
        // The container is cleared first, so a second response does not append a duplicate set of
        // images.
        ll_images.removeAllViews();
        if (data.getImagesList() != null) {
            for (FjImagesEntity image : data.getImagesList()) {
                // Each image spans the full width and takes its height from its aspect ratio
                // (adjustViewBounds with wrap_content). It sits 10 dp below the previous one, and
                // a failed load shows icon_no_data.
                ImageView iv = new ImageView(mContext);
                iv.setAdjustViewBounds(true);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                lp.topMargin = SizeUtils.dp2px(10);
                ll_images.addView(iv, lp);
                GlideUtil.loadUrlCustomError(mContext, image.imgUrl, iv, R.drawable.icon_no_data);
            }
        }
        // The flag comes from the response, so a null or empty related list hides the "other
        // stories" heading while setNewData empties the row.
        boolean hasOthers = data.getOtherStories() != null && data.getOtherStories().size() > 0;
        otherStoryAdapter.setNewData(data.getOtherStories());
        findViewById(R.id.tv_otherStory).setVisibility(hasOthers ? View.VISIBLE : View.GONE);
        showPraise(iv_praise, tv_praiseNum, data.getIsPraise(), data.getPraiseNum());
        statusRelativeLayout.showContent();
    }

    @Override
    public void postPraiseStory(String id, int position) {
        immigrantStoryDataPresenter.postPraiseStory(id, position);
    }

    @Override
    public void onPostPraiseStory(PraiseEntity data, int position) {
        // A null reply leaves the praise views as they were.
        if (data != null) showPraise(iv_praise, tv_praiseNum, data.getPraise(), data.getPraiseNum());
    }
}
