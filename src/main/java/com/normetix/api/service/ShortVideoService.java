/*
 * Retrofit interface for short-video certification, demo and anchor-application calls. Each posts
 * its map as the body to the address passed as @Url and emits the parsed reply through an
 * Observable.
 */
package com.normetix.api.service;

import com.normetix.base.model.BaseRespModel;
import com.normetix.business.shortvideo.model.response.AnchorApplyInfoRespModel;
import com.normetix.business.shortvideo.model.response.AuthFactorRespModel;
import com.normetix.business.shortvideo.model.response.CertifyQueryRespModel;
import com.normetix.business.shortvideo.model.response.ShortVideoDemoRespModel;

import java.util.HashMap;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ShortVideoService {
    /**
     * Calls that only report the outcome return BaseRespModel, whose code 1 means success;
     * BaseRespModel.checked turns any other code into an IllegalStateException that carries the
     * server's message.
     */
    @POST
    Observable<BaseRespModel> addPersonalCertify(@Url String uri, @Body HashMap<String, Object> params);

    @POST
    Observable<BaseRespModel> addOrganizationCertify(@Url String uri, @Body HashMap<String, Object> params);

    @POST
    Observable<CertifyQueryRespModel> queryCertifyInfo(@Url String uri, @Body HashMap<String, Object> params);

    @POST
    Observable<BaseRespModel> modifyPersonalCertify(@Url String uri, @Body HashMap<String, Object> params);

    @POST
    Observable<ShortVideoDemoRespModel> getShortVideoDemo(@Url String uri, @Body HashMap<String, Object> params);

    @POST
    Observable<AnchorApplyInfoRespModel> getAnchorApplyInfo(@Url String uri, @Body HashMap<String, Object> params);

    @POST
    Observable<BaseRespModel> anchorApplySave(@Url String uri, @Body HashMap<String, Object> params);

    /**
     * The two auth calls take a String-to-String map, unlike the Object maps above, so every
     * parameter must already be a string.
     */
    @POST
    Observable<AuthFactorRespModel> authThreeFactor(@Url String uri, @Body HashMap<String, String> params);

    @POST
    Observable<AuthFactorRespModel> authTwoFactor(@Url String uri, @Body HashMap<String, String> params);
}
