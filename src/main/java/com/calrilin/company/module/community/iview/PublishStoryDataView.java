/*
 * Pairs a story publish request, which takes text, cover, country name and tags, with a callback
 * that receives the server's string result.
 */
package com.calrilin.company.module.community.iview;

import com.calrilin.company.mvp.IBaseView;

import java.util.List;

/**
 * Describe: 发布故事
 */

public interface PublishStoryDataView extends IBaseView{

    void postPublishStory(String content, String cover, String countryName, List<String> tags);

    void onPostPublishStory(String data);
}
