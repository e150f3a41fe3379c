/*
 * Uploads several local file paths in one call; the callback receives a list of resulting URL
 * strings.
 */
package com.calrilin.company.module.me.iview;

import com.calrilin.company.mvp.IBaseView;

import java.util.List;

public interface UploadMoreView extends IBaseView {

    void uploadFileMore(List<String> filePaths);

    void onUploadFileMore(List<String> urls);

}
