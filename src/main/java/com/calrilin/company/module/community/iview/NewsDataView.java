/*
 * Pairs a news detail request and a praise request with callbacks that NewsDataPresenter calls
 * with the parsed result.
 */
package com.calrilin.company.module.community.iview;

import com.calrilin.company.entity.NewsDetailEntity;
import com.calrilin.company.entity.PraiseEntity;
import com.calrilin.company.mvp.IBaseView;

/**
 * Describe: 海外头条
 */

public interface NewsDataView extends IBaseView{

    void postNewsDetail();

    void onPostNewsDetail(NewsDetailEntity data);

    void postPraiseNews();

    void onPostPraiseNews(PraiseEntity data);
}
