/*
 * Shows each banner image through GlideUtil, with the no-data drawable as both placeholder and
 * error image. The item may be a BannerEntity (its getUrl value is used), an FjImagesEntity (its
 * imgUrl field is used) or any other object, which is passed to the loader unchanged.
 */
package com.calrilin.company.imageloader;

import android.content.Context;
import android.widget.ImageView;

import com.calrilin.company.R;
import com.calrilin.company.entity.BannerEntity;
import com.calrilin.company.entity.FjImagesEntity;
import com.calrilin.company.utils.GlideUtil;
import com.youth.banner.loader.ImageLoader;

public class GlideLoader extends ImageLoader {

    /**
     * url转化成glide
     */
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Falls through with the raw item when neither entity type matches, so plain URL strings
        // or other objects the loader accepts still work.
        Object url = path;
        if (path instanceof BannerEntity) {
            BannerEntity bannerEntity = (BannerEntity) path;
            url = bannerEntity.getUrl();
        }else if(path instanceof FjImagesEntity){
            FjImagesEntity fjImagesEntity = (FjImagesEntity) path;
            url = fjImagesEntity.imgUrl;
        }
        // The no-data drawable is set before loading starts, so the view shows it instead of a
        // previous image until the request finishes or fails.
        imageView.setImageResource(R.drawable.icon_no_data);
        GlideUtil.loadUrlCustomError(context.getApplicationContext(), url, imageView, R.drawable.icon_no_data);
    }
}
