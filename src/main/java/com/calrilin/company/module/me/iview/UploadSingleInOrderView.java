/*
 * Uploads one file and carries a position on both request and callback, so a returned URL can be
 * matched to its slot.
 */
package com.calrilin.company.module.me.iview;

import com.calrilin.company.mvp.IBaseView;

public interface UploadSingleInOrderView extends IBaseView {

    void uploadFileSingle(String filePath, int position);

    void onUploadFileSingle(String url, int position);

}
