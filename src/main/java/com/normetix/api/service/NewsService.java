/*
 * Retrofit interface with one call, which posts a parameter map to the given address and emits the
 * topic section reply.
 */
package com.normetix.api.service;

import com.normetix.business.news.model.response.TopicSectionListRespModel;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface NewsService {
    @POST
    Observable<TopicSectionListRespModel> loadTopicSectionInfo(@Url String uri, @Body HashMap<String, Object> params);
}
