/*
 * Pairs requests for a paged list, an item detail and a praise with result callbacks. The list
 * callback receives pages whose element type T depends on the list type that was requested. The
 * praise callback echoes the list position so the view can update that row.
 */
package com.calrilin.company.module.community.iview;

import com.calrilin.company.entity.ImmigrantStoryDetailEntity;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.entity.PraiseEntity;
import com.calrilin.company.mvp.IBaseView;

/**
 * Describe: 海外故事
 */

public interface ImmigrantStoryDataView<T> extends IBaseView{

    void getListImmigrantStory();

    void onGetListImmigrantStory(PagingListEntity<T> data);

    void postImmigrantStoryDetail();

    void onPostImmigrantStoryDetail(ImmigrantStoryDetailEntity data);

    void postPraiseStory(String id, int position);

    void onPostPraiseStory(PraiseEntity data, int position);
}
