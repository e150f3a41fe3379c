/*
 * Binds immigrant stories to item_immigrant_story cards. Each card shows a cover image, the
 * author's avatar and nickname, the title, the praise count and a praise icon that reflects the
 * story's praise flag. Spacer views alternate with the position's parity, so even and odd
 * positions get mirrored side spacing. Taps on the praise icon are routed through the adapter's
 * child-click listener, separate from the row click.
 */
package com.calrilin.company.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calrilin.company.R;
import com.calrilin.company.entity.ImmigrantStoryEntity;
import com.calrilin.company.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;

public class ImmigrantStoryAdapter extends BaseQuickAdapter<ImmigrantStoryEntity, BaseViewHolder> {


    public ImmigrantStoryAdapter() {
        super(R.layout.item_immigrant_story);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImmigrantStoryEntity item) {
        RoundedImageView ivAvatar = helper.getView(R.id.iv);
        RoundedImageView ivUser = helper.getView(R.id.iv_user);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvUserName = helper.getView(R.id.tv_userName);
        TextView tvPraiseNum = helper.getView(R.id.tv_praiseNum);
        ImageView ivPraiseState = helper.getView(R.id.iv_praiseState);
        View viewLeft = helper.getView(R.id.view_left);
        View viewCenter = helper.getView(R.id.view_center);
        View viewRight = helper.getView(R.id.view_right);

        // Even positions (0, 2, 4) show the left and center spacers. Odd positions show only the
        // right spacer: position 3 gives 3 % 2 = 1, so its left and center spacers are GONE. All
        // three spacers are set in each branch so that recycled rows are reset.
        if ((helper.getAdapterPosition() % 2) == 0) {
            viewLeft.setVisibility(View.VISIBLE);
            viewRight.setVisibility(View.GONE);
            viewCenter.setVisibility(View.VISIBLE);
        } else {
            viewLeft.setVisibility(View.GONE);
            viewRight.setVisibility(View.VISIBLE);
            viewCenter.setVisibility(View.GONE);
        }

        tvTitle.setText(item.getTitle());
        // The nickname is shown only when it is neither null nor empty. Otherwise the view is
        // cleared, so a reused row does not keep the previous author's name.
        if (item.getCustomer().nickName!=null){
            if (!StringUtils.isEmpty(item.getCustomer().nickName)){
                tvUserName.setText(item.getCustomer().nickName);
            }else {
                tvUserName.setText("");
            }
        }else {
            tvUserName.setText("");
        }
        tvPraiseNum.setText(item.getPraiseNum());
        // Only the exact string "1" selects the selected praise icon. Null, empty or any other
        // value falls back to the normal icon. Every path sets a background, so a reused row never
        // keeps a stale state.
        if (item.getIsPraise()!=null){
            if (!StringUtils.isEmpty(item.getIsPraise())){
                if (item.getIsPraise().equals("1")){
                    ivPraiseState.setBackgroundResource(R.drawable.ic_story_praise_selected);
                }else {
                    ivPraiseState.setBackgroundResource(R.drawable.ic_story_praise_normal);
                }
            }else {
                ivPraiseState.setBackgroundResource(R.drawable.ic_story_praise_normal);
            }
        }else {
            ivPraiseState.setBackgroundResource(R.drawable.ic_story_praise_normal);
        }

        // The cover comes from the story's attachment image, and the avatar from the customer's
        // head image; each uses icon_no_data as its error drawable.
        GlideUtil.loadUrlCustomError(mContext, item.getFjImages().imgUrl, ivAvatar, R.drawable.icon_no_data);
        GlideUtil.loadUrlCustomError(mContext, item.getCustomer().headImg, ivUser, R.drawable.icon_no_data);
        // Registers the praise icon so that its taps reach the listener set with
        // setOnItemChildClickListener, along with the row's position.
        helper.addOnClickListener(R.id.iv_praiseState);
    }
}
