/*
 * Defines the home screen's view contract for six kinds of content. Each kind has a no-argument
 * get method that starts the request and a matching onGet method that receives the result.
 */
package com.calrilin.company.module.home.iview;

import com.calrilin.company.entity.BannerEntity;
import com.calrilin.company.entity.HouseEntity;
import com.calrilin.company.entity.HundredAnswersEntity;
import com.calrilin.company.entity.LawyerEntity;
import com.calrilin.company.entity.NewsEntity;
import com.calrilin.company.entity.PagingListEntity;
import com.calrilin.company.entity.PushSchoolEntity;
import com.calrilin.company.mvp.IBaseView;

import java.util.List;

public interface HomeDataView extends IBaseView {

    void getBannerList();
    void onGetBannerList(List<BannerEntity> bannerList);

    void getPushSchool();
    void onGetPushSchool(List<PushSchoolEntity> schoolList);

    void getAdHouseSourceList();
    void onGetAdHouseSourceList(List<HouseEntity> dataList);

    void getNewsList();
    void onGetNewsList(List<NewsEntity> newsList);

    void getLawyerList();
    void onGetLawyerList(List<LawyerEntity> lawyerList);

    void getHundredAnswersList();
    /**
     * Unlike the other five, this result comes in a PagingListEntity wrapper rather than a plain
     * List.
     */
    void onGetHundredAnswersList(PagingListEntity<HundredAnswersEntity> result);
}
