/*
 * Retrofit interface for user profile, study and training calls. Each posts its parameter map as
 * the body to the address passed as @Url and emits the parsed reply as an Observable.
 */
package com.normetix.api.service;

import com.normetix.base.model.BaseRespModel;
import com.normetix.business.profarmer.model.TrainingTypeRespModel;
import com.normetix.business.user.model.response.CommunityUserDetailRespModel;
import com.normetix.business.user.model.response.SpecialUserStudyInfoRespModel;
import com.normetix.business.user.model.response.UserExtendInfoRespModel;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface UserService {
    @POST
    Observable<CommunityUserDetailRespModel> snsUserInfoQuery(@Url String uri, @Body HashMap<String, Object> params);

    @POST
    Observable<SpecialUserStudyInfoRespModel> loadJnyUserTotalStudyInfo(@Url String uri, @Body HashMap<String, Object> params);

    @POST
    Observable<TrainingTypeRespModel> queryTrainingType(@Url String uri, @Body HashMap<String, Object> params);

    /**
     * The reply holds only a code and a message, not the updated user, so the copy cached by
     * UserInfoManager stays as it was until cacheUserInfo is called.
     */
    @POST
    Observable<BaseRespModel> userInfoUpdate(@Url String uri, @Body HashMap<String, Object> params);

    @POST
    Observable<UserExtendInfoRespModel> userExtendInfoQuery(@Url String uri, @Body HashMap<String, Object> params);

    @POST
    Observable<BaseRespModel> userExtendInfoSave(@Url String uri, @Body HashMap<String, Object> params);
}
