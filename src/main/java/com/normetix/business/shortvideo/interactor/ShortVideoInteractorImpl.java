/*
 * Implements the short-video interactor by turning view models or parameter maps into requests on
 * ShortVideoService and turning the responses into view models. Each method builds a HashMap of
 * request fields and resolves the endpoint through ServerUrlUtil.getUri from a method name and
 * version. It then maps the response, where a code of 1 means success, and schedules subscription
 * on the io scheduler with emissions delivered on the Android main thread. Only queryCertifyInfo
 * turns a non-1 code into a stream error. The other methods report server-side failure inside an
 * ordinary emitted view model.
 */
package com.normetix.business.shortvideo.interactor;

import android.text.TextUtils;

import com.normetix.api.ServerUrlUtil;
import com.normetix.api.service.CommunityService;
import com.normetix.api.service.ShortVideoService;
import com.normetix.api.service.UserService;
import com.normetix.base.model.BaseRespModel;
import com.normetix.base.model.SimpleViewModel;
import com.normetix.business.cloudservice.tool.ServiceMessageTool;
import com.normetix.business.shortvideo.model.AnchorCertifyViewModel;
import com.normetix.business.shortvideo.model.CertifyViewModel;
import com.normetix.business.shortvideo.model.OrganizationCertifyViewModel;
import com.normetix.business.shortvideo.model.PersonalCertifyViewModel;
import com.normetix.business.shortvideo.model.ShortVideoDemoViewModel;
import com.normetix.business.shortvideo.model.response.CertifyQueryRespModel;
import com.normetix.business.shortvideo.model.response.ShortVideoDemoRespModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class ShortVideoInteractorImpl implements ShortVideoInteractor {
    private ShortVideoService shortVideoService;
    private CommunityService communityService;
    private UserService userService;

    public ShortVideoInteractorImpl(ShortVideoService shortVideoService,CommunityService communityService, UserService userService) {
        this.shortVideoService = shortVideoService;
        this.communityService = communityService;
        this.userService = userService;
    }

    @Override
    public Observable<SimpleViewModel> addPersonalCertify(PersonalCertifyViewModel model) {
        // Server field names differ from the view model's: nickName goes out as nickname,
        // birthDate as userBirth, address as userFrom, identityNumber as identityNum and summary
        // as introduction. Every key is put even when its value is null.
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId",model.userId);
        params.put("nickname",model.nickName);
        params.put("avatarUrl",model.avatarUrl);
        params.put("userName",model.userName);
        params.put("userBirth",model.birthDate);
        params.put("userFrom", model.address);
        params.put("userGender", model.userGender);
        params.put("identityNum", model.identityNumber);
        params.put("introduction", model.summary);
        params.put("photoIds", model.photoIds);
        // map sits before observeOn, so the conversion happens first and only the finished view
        // model is posted to the main thread; subscribeOn applies to the whole upstream regardless
        // of its place in the chain.
        return shortVideoService.addPersonalCertify(ServerUrlUtil.getUri("official.personal.entering","1.1"),params).map(new Function<BaseRespModel, SimpleViewModel>() {
            @Override
            public SimpleViewModel apply(BaseRespModel baseRespModel) throws Exception {
                // Code 1 alone decides success. On failure the server message is preferred, and
                // ServiceMessageTool supplies text by code when that message is null or empty; for
                // example, code 0 with an empty message uses getServiceMsg(0).
                SimpleViewModel viewModel = new SimpleViewModel();
                viewModel.isSuccess = baseRespModel.getCode()==1;
                if(!viewModel.isSuccess){
                    {
                        if (TextUtils.isEmpty(baseRespModel.getMessage())) {
                            viewModel.message = ServiceMessageTool.getDefault().getServiceMsg(baseRespModel.getCode());
                        } else {
                            viewModel.message = baseRespModel.getMessage();
                        }

                    }
                }
                return viewModel;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<SimpleViewModel> addOrganizationCertify(OrganizationCertifyViewModel model) {

        // Name, bank account, credit code and photo ids are always sent; the region fields below
        // are added only when non-empty, so blank ones are left out of the request rather than
        // sent as null or empty strings.
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId",model.userId);
        params.put("organizationName",model.name);
        params.put("organizationAccountNumber",model.bankNumber);
        params.put("organizationUniformSocialCreditCode",model.socialCode);
        params.put("organizationPhotoIds",model.photoIds);
        if(!TextUtils.isEmpty(model.province)) {
            params.put("province", model.province);
        }
        if(!TextUtils.isEmpty(model.city)){
            params.put("city",model.city);
        }
        if(!TextUtils.isEmpty(model.county)) {
            params.put("county", model.county);
        }
        // Response handling matches addPersonalCertify: success on code 1, otherwise the server
        // message or the ServiceMessageTool text for the code.
        return shortVideoService.addOrganizationCertify(ServerUrlUtil.getUri("official.organization.entering","1.1"),params).map(new Function<BaseRespModel, SimpleViewModel>() {
            @Override
            public SimpleViewModel apply(BaseRespModel baseRespModel) throws Exception {
                SimpleViewModel viewModel = new SimpleViewModel();
                viewModel.isSuccess = baseRespModel.getCode()==1;
                if(!viewModel.isSuccess){
                    {
                        if (TextUtils.isEmpty(baseRespModel.getMessage())) {
                            viewModel.message = ServiceMessageTool.getDefault().getServiceMsg(baseRespModel.getCode());
                        } else {
                            viewModel.message = baseRespModel.getMessage();
                        }

                    }
                }
                return viewModel;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<CertifyViewModel> queryCertifyInfo(int userId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        return shortVideoService.queryCertifyInfo(ServerUrlUtil.getUri("official.user.query","1.1"),params).map(new Function<CertifyQueryRespModel, CertifyViewModel>() {
            @Override
            public CertifyViewModel apply(CertifyQueryRespModel certifyQueryRespModel) throws Exception {
                // There are three outcomes. Code 1 with no content gives an empty
                // CertifyViewModel, and code 1 with content is copied in by buildViewModel. Any
                // other code throws, which RxJava turns into onError carrying the server message,
                // so subscribers must handle the error path.
                if (certifyQueryRespModel.getCode()==1){
                    if (certifyQueryRespModel.getContent()==null){
                        return new CertifyViewModel();
                    }else {
                        CertifyViewModel viewModel = new CertifyViewModel();
                        viewModel.buildViewModel(certifyQueryRespModel.getContent());
                        return viewModel;
                    }
                }else {
                    throw new IllegalStateException(certifyQueryRespModel.getMessage());
                }
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<SimpleViewModel> modifyPersonalCertify(PersonalCertifyViewModel model) {
        // Sends only nickname, avatar, introduction and photo ids, with the same server names as
        // addPersonalCertify; name, birth date, gender, origin and identity number are not part of
        // this request.
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId",model.userId);
        params.put("nickname",model.nickName);
        params.put("avatarUrl",model.avatarUrl);
        params.put("introduction", model.summary);
        params.put("photoIds", model.photoIds);
        return shortVideoService.modifyPersonalCertify(ServerUrlUtil.getUri("official.user.save","1.1"),params).map(new Function<BaseRespModel, SimpleViewModel>() {
            @Override
            public SimpleViewModel apply(BaseRespModel baseRespModel) throws Exception {
                SimpleViewModel viewModel = new SimpleViewModel();
                viewModel.isSuccess = baseRespModel.getCode()==1;
                if(!viewModel.isSuccess){
                    {
                        if (TextUtils.isEmpty(baseRespModel.getMessage())) {
                            viewModel.message = ServiceMessageTool.getDefault().getServiceMsg(baseRespModel.getCode());
                        } else {
                            viewModel.message = baseRespModel.getMessage();
                        }

                    }
                }
                return viewModel;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<ShortVideoDemoViewModel> getShortVideoAndCourseDemo(String demoType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("demoType", demoType);
        // This endpoint is resolved with an explicit POST argument in addition to the name and
        // version.
        return shortVideoService.getShortVideoDemo(ServerUrlUtil.getUri("sns.thread.shortVideo.demo", "POST" ,"1.1"), params)
                .map(shortVideoDemoRespModel -> {
                    // Starting from an all-null model means a failed code still yields an emitted
                    // item rather than an error.
                    ShortVideoDemoViewModel shortVideoDemoViewModel = new ShortVideoDemoViewModel(null, null, null, null);
                    // Filled only when the code is 1 and content is non-null; else the model stays empty.
                    if (shortVideoDemoRespModel.getCode() == 1 && shortVideoDemoRespModel.getContent() != null){
                        ShortVideoDemoRespModel.DemoModel demoModel = shortVideoDemoRespModel.getContent();
                        shortVideoDemoViewModel = new ShortVideoDemoViewModel(demoModel.getVideoTitle(), demoModel.getVideoUrl(), demoModel.getVideoImage(), demoModel.getImage());
                    }
                    return shortVideoDemoViewModel;
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<AnchorCertifyViewModel> getAnchorVerifyInfo(int userId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        return shortVideoService.getAnchorApplyInfo(ServerUrlUtil.getUri("bison.anchor.apply.get", "1.1"), params)
                .map(anchorApplyInfoRespModel -> {
                    AnchorCertifyViewModel viewModel = new AnchorCertifyViewModel();
                    // On success the response content is already an AnchorCertifyViewModel and is
                    // returned as is; otherwise a blank model is returned with the server message
                    // in rejectedReason instead of an error.
                    if (anchorApplyInfoRespModel.getCode() == 1 && anchorApplyInfoRespModel.getContent() != null) {
                        viewModel = anchorApplyInfoRespModel.getContent();
                        return viewModel;
                    }else {
                        viewModel.rejectedReason = anchorApplyInfoRespModel.getMessage();
                        return viewModel;
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<SimpleViewModel> anchorApply(PersonalCertifyViewModel model) {
        // Sends the identity fields for an anchor application, using the same server names as
        // addPersonalCertify but without nickname, avatar or introduction.
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", model.userId);
        params.put("userName", model.userName);
        params.put("userBirth", model.birthDate);
        params.put("userFrom", model.address);
        params.put("userGender", model.userGender);
        params.put("identityNum", model.identityNumber);
        params.put("photoIds", model.photoIds);
        return shortVideoService.anchorApplySave(ServerUrlUtil.getUri("bison.anchor.apply.save", "1.1"), params)
                .map(baseRespModel -> {
                    SimpleViewModel viewModel = new SimpleViewModel();
                    viewModel.isSuccess = baseRespModel.getCode() == 1;
                    // Unlike the certify methods, a failure message comes straight from the server
                    // with no ServiceMessageTool fallback, so it may be null or empty; success
                    // sets an empty string.
                    viewModel.message = baseRespModel.getCode() == 1 ? "" : baseRespModel.getMessage();
                    return viewModel;
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<SimpleViewModel> authThreeFactor(HashMap<String, String> params) {
        // The caller's map is sent unchanged, so the caller owns the key names and values.
        return shortVideoService.authThreeFactor(ServerUrlUtil.getUri("auth.three.factor", "1.1"), params)
                .map(authThreeFactorRespModel -> {
                    SimpleViewModel viewModel = new SimpleViewModel();
                    viewModel.isSuccess = authThreeFactorRespModel.getCode() == 1;
                    if (authThreeFactorRespModel.getCode() == 1) {
                        viewModel.message = "";
                    }else {
                        // Failure text is chosen in this order: a non-null content's own message,
                        // even if empty; then the top-level message; then the fixed fallback
                        // literal when that is null or empty. For example, code 0 with no content
                        // and a null message yields the literal.
                        String content;
                        if (authThreeFactorRespModel.getContent() != null) {
                            content = authThreeFactorRespModel.getContent().getMessage();
                        }else {
                            content = TextUtils.isEmpty(authThreeFactorRespModel.getMessage()) ? "校验失败" : authThreeFactorRespModel.getMessage();
                        }
                        viewModel.message = content;
                    }
                    return viewModel;
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<SimpleViewModel> authTwoFactor(HashMap<String, String> params) {
        // Same request and message rules as authThreeFactor, sent to the two-factor endpoint.
        return shortVideoService.authTwoFactor(ServerUrlUtil.getUri("auth.two.factor", "1.1"), params)
                .map(authTwoFactorRespModel -> {
                    SimpleViewModel viewModel = new SimpleViewModel();
                    viewModel.isSuccess = authTwoFactorRespModel.getCode() == 1;
                    if (authTwoFactorRespModel.getCode() == 1) {
                        viewModel.message = "";
                    }else {
                        String content;
                        if (authTwoFactorRespModel.getContent() != null) {
                            content = authTwoFactorRespModel.getContent().getMessage();
                        }else {
                            content = TextUtils.isEmpty(authTwoFactorRespModel.getMessage()) ? "校验失败" : authTwoFactorRespModel.getMessage();
                        }
                        viewModel.message = content;
                    }
                    return viewModel;
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
