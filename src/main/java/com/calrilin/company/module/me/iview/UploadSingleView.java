/*
 * Uploads one local file path; the callback receives the URL string for that file.
 */
package com.calrilin.company.module.me.iview;

import com.calrilin.company.mvp.IBaseView;

public interface UploadSingleView extends IBaseView {

    void uploadFileSingle(String filePath);

    void onUploadFileSingle(String url);

}
