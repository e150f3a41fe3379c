/*
 * Pairs five requests with result callbacks: reporting an object by type with a remark,
 * collecting, loading a paged comment list, commenting on a story or news item, and praising a
 * comment. The comment-praise callback echoes the list position so the matching row can be
 * updated.
 */
package com.calrilin.company.module.community.iview;

import com.calrilin.company.entity.CollectEntity;
import com.calrilin.company.entity.CommentEntity;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.entity.PraiseEntity;
import com.calrilin.company.mvp.IBaseView;

/**
 * Describe: 举报、收藏、评论与评论点赞
 */

public interface ReportDataView extends IBaseView{

    void postReport(String type, String objectId, String reportType, String remark);

    void onPostReport(String data);

    void postCollect();

    void onPostCollect(CollectEntity data);

    void getCommentList();

    void onGetCommentList(PagingListEntity<CommentEntity> data);

    void postCommentStoryOrNews(String content);

    void onPostCommentStoryOrNews(String data);

    void postPraiseComment(String id, int position);

    void onPostPraiseComment(PraiseEntity data, int position);
}
