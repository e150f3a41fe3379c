/*
 * Pairs a request to award points for a share with a callback that receives the server's string
 * result.
 */
package com.calrilin.company.module.community.iview;

import com.calrilin.company.mvp.IBaseView;

/**
 * Describe: 分享拿积分
 */

public interface ShareGetPointView extends IBaseView{

    void postSendPointsByShare();

    void onPostSendPointsByShare(String data);
}
