/*
 * Retrofit interface for community calls. Each method posts its parameter map as the request body
 * to the full address passed as @Url, such as one built by ServerUrlUtil.getUri. The body is
 * serialised by the Gson converter set up in AppModule, and the parsed reply is emitted as an
 * RxJava Observable.
 */
package com.normetix.api.service;

import com.normetix.business.community.model.response.CommunityArticleDetailResponseModel;
import com.normetix.business.community.model.response.SNSTopicListResponseModel;
import com.normetix.business.community.model.response.SpecialInfoListRespModel;
import com.normetix.business.community.model.response.TopicThreadListRespModel;
import com.normetix.business.companyregion.model.response.CompanyForumRespModel;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface CommunityService {
    /**
     * These Observables are cold: nothing is sent until subscription, and each new subscription
     * sends the request again.
     */
    @POST
    Observable<SNSTopicListResponseModel> loadHotTopicList(@Url String uri, @Body HashMap<String, Object> params);

    @POST
    Observable<SNSTopicListResponseModel> loadCompanyTopicList(@Url String uri, @Body HashMap<String, Object> params);

    @POST
    Observable<TopicThreadListRespModel> loadTopicSectionThreadList(@Url String uri, @Body HashMap<String, Object> params);

    @POST
    Observable<SpecialInfoListRespModel> getCourseStudyDurationList(@Url String uri, @Body HashMap<String, Object> params);

    @POST
    Observable<CommunityArticleDetailResponseModel> threadQuery(@Url String uri, @Body HashMap<String, Object> params);

    @POST
    Observable<CompanyForumRespModel> loadCompanyForum(@Url String uri, @Body HashMap<String, Object> params);
}
