/*
 * Binds saved drafts to fixed-width cards showing a cover image, the last update time, the title
 * and the content. Taps on the card's delete icon go to the adapter's child click listener. The
 * cover is the first image path in the draft that exists as a file; when none does, a placeholder
 * drawable is shown.
 */
package com.calrilin.company.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.DraftEntity;
import com.calrilin.company.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class DraftAdapter extends BaseQuickAdapter<DraftEntity, BaseViewHolder> {
    /**
     * Card width in pixels is half of the screen width after 60dp is subtracted. For example, a
     * 1080 px screen at 3x density gives (1080 - 180) / 2 = 450. It is computed once, in the
     * constructor.
     */
    private int width;

    public DraftAdapter() {
        super(R.layout.item_draft);
        width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60)) / 2;
    }

    @Override
    protected void convert(BaseViewHolder helper, DraftEntity item) {
        // Overrides the item layout width on each bind, so every card gets the width computed
        // above.
        helper.itemView.getLayoutParams().width = width;
        //图片
        RoundedImageView iv = helper.getView(R.id.iv);
        //时间
        TextView tvTime = helper.getView(R.id.tv_time);
        //标题
        TextView tvTitle = helper.getView(R.id.tv_title);
        //内容
        TextView tvContent = helper.getView(R.id.tv_content);
        //删除
        ImageView iv_delete = helper.getView(R.id.iv_delete);

        //封面
        boolean isExists = false;
        // Scans the paths in order and stops at the first one that exists on disk. If none exist,
        // or the list is null or empty, the add-draft drawable is shown instead.
        if (item.getImgPath() != null && item.getImgPath().size() > 0) {
            for (int i = 0; i < item.getImgPath().size(); i++) {
                if (FileUtils.isFileExists(item.getImgPath().get(i))) {
                    GlideUtil.loadUrlCustomErrorNoBaseURL(mContext, item.getImgPath().get(i), iv, R.drawable.ic_draft_list_add);
                    isExists = true;
                    break;
                } else {
                    isExists = false;
                }
            }
            if (!isExists) {
                GlideUtil.loadUrlCustomErrorNoBaseURL(mContext, R.drawable.ic_draft_list_add, iv, R.drawable.ic_draft_list_add);
            }
        } else {
            GlideUtil.loadUrlCustomErrorNoBaseURL(mContext, R.drawable.ic_draft_list_add, iv, R.drawable.ic_draft_list_add);
        }
        // updateTime is in epoch milliseconds and is formatted by TimeUtils with its default
        // pattern.
        tvTime.setText(TimeUtils.millis2String(item.getUpdateTime()));
        // Title and content are cleared when empty, so a recycled card does not keep the previous
        // draft's text.
        if (!StringUtils.isEmpty(item.getTitle())) {
            tvTitle.setText(item.getTitle());
        } else {
            tvTitle.setText("");
        }
        if (!StringUtils.isEmpty(item.getContent())) {
            tvContent.setText(item.getContent());
        } else {
            tvContent.setText("");
        }
        helper.addOnClickListener(R.id.iv_delete);
    }
}
