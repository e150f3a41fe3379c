/*
 * Shows required materials in two linked lists: a horizontal row with one entry per NeedMaterial
 * and, below it, a grouped list of that entry's material groups and items. On first visibility,
 * init fills the row and shows the groups of entry 0. Tapping a row entry restyles the row and
 * calls setSecondData, which builds a new group adapter for the tapped entry. Tapping an item in
 * the grouped list renders its rich-text detail into that item's row and toggles whether the
 * detail and an up or down arrow show. The page registers itself with the activity's pager at
 * index 1.
 */
package com.calrilin.company.module.project.visa;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.shinichi.library.ImagePreview;

import com.blankj.utilcode.util.StringUtils;
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter;
import com.donkingliang.groupedadapter.holder.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.adapter.VisaNeedMaterialGroupAdapter;
import com.calrilin.company.adapter.VisaNeedMaterialPersonAdapter;
import com.calrilin.company.base.LazyFragment;
import com.calrilin.company.entity.VisaDetail.MaterialDetail;
import com.calrilin.company.entity.VisaDetail.NeedMaterial;
import com.calrilin.company.module.webview.WebViewActivity;
import com.calrilin.company.utils.CommonUtil;
import com.calrilin.company.utils.GlideUtil;
import com.calrilin.company.utils.ResourceUtils;
import com.zzhoujay.richtext.RichText;
import com.zzhoujay.richtext.callback.OnImageClickListener;
import com.zzhoujay.richtext.callback.OnUrlClickListener;

import java.io.Serializable;
import java.util.List;

public class VisaNeedMaterialFragment extends LazyFragment {
    private static final String CONTENT = "content";

    /**
     * Holds the grouped material list; its adapter is replaced on every selection.
     */
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Holds the horizontal row, one item per NeedMaterial.
     */
    @BindView(R.id.recyclerView_person)
    RecyclerView recyclerView_person;

    private VisaNeedMaterialPersonAdapter visaNeedMaterialPersonAdapter;
    /**
     * A new instance is made by every setSecondData call, so this always reflects the last
     * selected entry.
     */
    private VisaNeedMaterialGroupAdapter visaNeedMaterialGroupAdapter;

    public static VisaNeedMaterialFragment newInstance(List<NeedMaterial> needMaterialList) {
        Bundle args = new Bundle();
        // The cast needs the list to be a Serializable implementation such as ArrayList, or it
        // throws ClassCastException.
        args.putSerializable(CONTENT, (Serializable) needMaterialList);
        VisaNeedMaterialFragment fragment = new VisaNeedMaterialFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The next line assumes the host is a VisaDetailActivity; index 1 is this page's slot in
        // its pager.
        setContentView(R.layout.fragment_visa_need_material);
        ((VisaDetailActivity) getActivity()).vp.setViewPosition(getView(), 1);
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
    public void onVisibleToUserChanged(boolean isVisibleToUser, boolean invokeInResumed) {
        // isFirst makes init run only on the first time the page is shown.
        if (isVisibleToUser && isFirst) {
            isFirst = false;
            init();
        }
    }

    private void init() {
        // The grouped list gets its layout manager even when there are no entries, but it then
        // never receives an adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setNestedScrollingEnabled(false);

        List<NeedMaterial> needMaterialList = (List<NeedMaterial>) getArguments().getSerializable(CONTENT);

        // With an empty list the row is not set up and setSecondData is never called, which also
        // keeps needMaterialList.get(0) from being reached.
        if (needMaterialList.size() > 0) {
            visaNeedMaterialPersonAdapter = new VisaNeedMaterialPersonAdapter(needMaterialList.size());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView_person.setLayoutManager(linearLayoutManager);
            recyclerView_person.setNestedScrollingEnabled(false);
            recyclerView_person.setAdapter(visaNeedMaterialPersonAdapter);
            visaNeedMaterialPersonAdapter.setNewData(needMaterialList);
            // Binding the adapter to its RecyclerView is what lets getViewByPosition in the click
            // handler look up row views by position.
            visaNeedMaterialPersonAdapter.bindToRecyclerView(recyclerView_person);
            visaNeedMaterialPersonAdapter.setOnItemClickListener((adapter, view1, position1) -> {
                // Resets every other row to the plain image and grey text. A row that is off
                // screen has no view, so it is skipped here.
                for (int i = 0; i < visaNeedMaterialPersonAdapter.getItemCount(); i++) {
                    if (i != position1) {
                        TextView textView = ((TextView) visaNeedMaterialPersonAdapter.getViewByPosition(i, R.id.tv));
                        ImageView ivView = ((ImageView) visaNeedMaterialPersonAdapter.getViewByPosition(i, R.id.iv));
                        if (textView == null || ivView == null) continue;
                        // Restores the unselected picture from imgUrl, with icon_no_data shown if
                        // loading fails.
                        GlideUtil.loadUrlCustomError(mContext, visaNeedMaterialPersonAdapter.getItem(i).fjVisaCrowd.imgUrl, ivView, R.drawable.icon_no_data);
                        textView.setTextColor(ResourceUtils.getColor(R.color.color_999999));
                    }
                }
                // The tapped row is reached through the clicked view itself rather than
                // getViewByPosition, so it is restyled even though the loop skipped it.
                TextView personTv = view1.findViewById(R.id.tv);
                ImageView personIv = view1.findViewById(R.id.iv);
                // When selectImg is empty the tapped row keeps the image it already had, and only
                // the text color marks the selection.
                if (!StringUtils.isEmpty(visaNeedMaterialPersonAdapter.getItem(position1).fjVisaCrowd.selectImg))
                    GlideUtil.loadUrlCustomError(mContext, visaNeedMaterialPersonAdapter.getItem(position1).fjVisaCrowd.selectImg, personIv, R.drawable.icon_no_data);
                personTv.setTextColor(ResourceUtils.getColor(R.color.color_CAA578));
                // Rebuilds the grouped list for the tapped entry; tapping the third item gives
                // position1 = 2 and shows the groups of needMaterialList.get(2).
                setSecondData(needMaterialList, position1);
            });

            // Shows the groups of the first entry before any tap.
            setSecondData(needMaterialList, 0);
        }
    }


    @OnClick({
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
        }
    }

    /**
     * Builds a group adapter over the material groups of the entry at position and installs it, so
     * groups opened under the previous entry are not kept; position must be a valid index into
     * needMaterialList.
     */
    private void setSecondData(List<NeedMaterial> needMaterialList, int position) {
        visaNeedMaterialGroupAdapter = new VisaNeedMaterialGroupAdapter(mContext, needMaterialList.get(position).materialWithDetailsList);
        visaNeedMaterialGroupAdapter.setOnChildClickListener(new GroupedRecyclerViewAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(GroupedRecyclerViewAdapter adapter, BaseViewHolder viewHolder,
                                     int groupPosition, int childPosition) {
                // The detail text and arrow come from the tapped item's own view holder, so the
                // open or closed state lives in that item's views.
                TextView textView = viewHolder.get(R.id.tv_content);
                ImageView ivArrow = viewHolder.get(R.id.iv_arrow);

                // groupPosition and childPosition index the same materialWithDetailsList the
                // adapter was built from, chosen through the position captured when setSecondData
                // ran.
                MaterialDetail materialDetail = needMaterialList.get(position).materialWithDetailsList.get(groupPosition).materialDetailList.get(childPosition);

                /**
                 * 初始化缓存目录
                 * */
                RichText.initCacheDir(mContext);
                // The detail is rendered into the row on every tap, before the visibility toggle
                // below; links open in WebViewActivity, and image taps open a preview starting at
                // the tapped image unless isFastClick reports a rapid repeat.
                RichText
                        .from(materialDetail.fjMiniText.content)
                        .bind(this)
                        .showBorder(false)
                        .size(Integer.MIN_VALUE, Integer.MIN_VALUE)
                        .clickable(true)
                        .urlClick(new OnUrlClickListener() {
                            @Override
                            public boolean urlClicked(String url) {
                                WebViewActivity.toUrl(url);
                                // Returning true tells RichText the link click has been handled
                                // here.
                                return true;
                            }
                        })
                        .imageClick(new OnImageClickListener() {
                            @Override
                            public void imageClicked(List<String> imageUrls, int position) {
                                // 图片被点击
                                if (!CommonUtil.isFastClick())
                                    ImagePreview.getInstance()
                                            .setContext(mContext)
                                            .setIndex(position)
                                            .setImageList(imageUrls)
                                            // 是否显示下载按钮
                                            .setShowDownButton(false)
                                            // 是否显示页码指示器
                                            .setShowIndicator(true)
                                            // 启动
                                            .start();
                            }
                        })
                        .into(textView);


                // A visible detail is hidden and the arrow points down; a hidden one is shown and
                // the arrow points up.
                if (textView.getVisibility() == View.VISIBLE) {
                    textView.setVisibility(View.GONE);
                    ivArrow.setImageResource(R.drawable.ic_arrow_down);
                } else {
                    textView.setVisibility(View.VISIBLE);
                    ivArrow.setImageResource(R.drawable.ic_arrow_up);
                }
            }
        });
        recyclerView.setAdapter(visaNeedMaterialGroupAdapter);
    }
}
