/*
 * Loads banner images like the plain loader but draws them in rounded views. The banner calls
 * createImageView to build each page view and then displayImage to fill it. Only BannerEntity
 * items are accepted here, and the no-data drawable shows while loading and on error.
 */
package com.calrilin.company.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.calrilin.company.R;
import com.calrilin.company.entity.BannerEntity;
import com.calrilin.company.utils.GlideUtil;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.loader.ImageLoader;

public class RoundedGlideLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // The item is cast without checking its type, so any item that is not a BannerEntity
        // throws ClassCastException.
        BannerEntity bannerEntity = (BannerEntity) path;
        String url = bannerEntity.getUrl();
        imageView.setImageResource(R.drawable.icon_no_data);
        GlideUtil.loadUrlCustomError(context.getApplicationContext(), url, imageView, R.drawable.icon_no_data);

    }

    @Override
    public ImageView createImageView(Context context) {
        RoundedImageView imageView = new RoundedImageView(context);
        // The 10dp radius is converted to pixels for the current screen, for example about 30px at
        // density 3.
        imageView.setCornerRadius(SizeUtils.dp2px(10));
        return imageView;
    }
}
