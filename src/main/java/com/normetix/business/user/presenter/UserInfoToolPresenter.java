/*
 * Loads, merges, caches and edits the current user's profile by calling a UserInteractor and
 * reporting results to a UserInfoToolContract view. loadUserInfo starts up to nine server queries
 * and zips them into one UserInfoModel. handleZipUserInfo then folds the partial results into that
 * model, and handleUserInfoDispatch merges it into the presenter's held userInfoModel, caches it
 * through UserInfoManager and hands it to the view. The other public methods each send one request
 * and map its result or error to a view callback, a log line or a cache update. Many of them read
 * the shared userInfoModel, so it has to be populated before they run.
 */
package com.normetix.business.user.presenter;

import android.text.TextUtils;

import com.normetix.api.ServerUrlUtil;
import com.normetix.base.model.AppTypeModel;
import com.normetix.base.model.CommonInterfaceCallback;
import com.normetix.base.model.LocationModel;
import com.normetix.base.model.LocationModel.AreaItem;
import com.normetix.base.model.SimpleViewModel;
import com.normetix.base.model.UserInfoManager;
import com.normetix.base.model.UserInfoModel;
import com.normetix.base.presenter.BasePresenter;
import com.normetix.business.R;
import com.normetix.business.cloudservice.push.NewPushServiceMessageTool;
import com.normetix.business.community.model.CommunityUserDetailViewModel;
import com.normetix.business.trainclass.model.viewmodel.MyNGClassTrainingSimpleViewModel;
import com.normetix.business.user.interactor.UserInteractor;
import com.normetix.business.user.model.request.ModifyUserInfoRequestModel;
import com.normetix.business.user.model.request.UserInfoUpdateRequestModel;
import com.normetix.business.user.model.request.UserTagFavoriteUpdateRequestModel;
import com.normetix.business.user.model.viewmodel.FarmerProfileViewModel;
import com.normetix.business.user.model.viewmodel.UserExtendInfoViewModel;
import com.normetix.business.user.model.viewmodel.UserInfoDeviceBindModel;
import com.normetix.business.user.model.viewmodel.UserInfoPlainTextViewModel;
import com.normetix.business.user.tool.UserInfoToolContract;
import com.normetix.common.utils.GsonFactory;
import com.normetix.common.utils.IpHelper;
import com.normetix.common.utils.StringUtil;
import com.normetix.dbutil.LocationDBFactory;
import com.normetix.dbutil.model.CityModel;
import com.normetix.dbutil.model.CountyModel;
import com.normetix.dbutil.model.ProvinceModel;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function7;
import io.reactivex.functions.Function9;

import java.util.HashMap;

import timber.log.Timber;

/**
 * Uses the inherited interactor, view, userInfoModel and currentContext(). Within this class,
 * handleUserInfoDispatch is the only code that assigns userInfoModel. Methods such as
 * courseUserBind, userDeviceBind and checkUserNickName dereference userInfoModel without a null
 * check.
 */
public class UserInfoToolPresenter extends BasePresenter<UserInteractor, UserInfoToolContract> {

    /**
     * Passes an empty dataCode, so the extend-info query that joins the zip is made with "" as its
     * data code.
     */
    public void loadUserInfo(int userId, String identityNumber) {
        loadUserInfo(userId, "", identityNumber);
    }

    /**
     * On success the plain-text model goes straight to loadUserBaseInfoSuccess. Errors are only
     * logged and the view is not told.
     */
    public void loadUserInfoPlainText(String identityNumber) {
        interactor.catchUserInfoPlainText(identityNumber).subscribe(userInfoPlainTextViewModel -> {
            view.loadUserBaseInfoSuccess(userInfoPlainTextViewModel);
        }, throwable -> Timber.e(throwable.getLocalizedMessage()));

    }

    /**
     * The view receives a model on both paths. On failure it gets a fresh model whose
     * successGetInfo is FALSE, so it must check that flag rather than wait for a separate failure
     * callback.
     */
    public void loadUserExtendData(int userId, String dataCode) {
        interactor.userExtendInfoQuery(userId, dataCode).subscribe(userExtendInfoViewModel -> {
            view.loadUserExtendInfo(userExtendInfoViewModel);
        }, throwable -> {
            Timber.e(throwable);
            // This failure model carries no userID, dataCode or dataValue, so the view cannot tell
            // from it which code failed.
            UserExtendInfoViewModel failedViewModel = new UserExtendInfoViewModel();
            failedViewModel.successGetInfo = Boolean.FALSE;
            view.loadUserExtendInfo(failedViewModel);
        });
    }


    /**
     * Builds every source Observable first and subscribes only through one zip. The view therefore
     * gets a single loadUserInfoSuccess or loadUserInfoFailed for the whole profile, never partial
     * results.
     */
    public void loadUserInfo(int userId, String dataCode, String identityNumber) {
        Observable<UserInfoModel> userInfoModelObservable = interactor.userInfoQuery_Ver2(userId);
        Observable<UserExtendInfoViewModel> extendInfoViewModelObservable = interactor.userExtendInfoQuery(userId, dataCode);
        Observable<CommunityUserDetailViewModel> agriculturalExpertDetailObservable = interactor.userInfoQuery(userId);
        // Asks for page 1 with 5 items. Only the isSuccess flag of the reply is read later, where
        // it becomes the haveGuideExpert value.
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", 1);
        map.put("pageSize", 5);
        map.put("userId", userId);
        Observable<SimpleViewModel> followedExpertSimpleViewModelObservable = interactor.userHaveGuideExpert(map);
        Observable<SimpleViewModel> proFarmerDeclareObservable = interactor.userDeclareInfoVerify(userId);
        Observable<UserInfoPlainTextViewModel> plainTextViewModelObservable = interactor.catchUserInfoPlainText(identityNumber);
        Observable<FarmerProfileViewModel> farmerProfileViewModelObservable = interactor.getFarmerProfile(userId);

        // Only the TYPE_JILINNY app type adds two more extend-info queries, for the
        // "trainingCategory" and "companyName" codes. Every other app type uses the seven-source
        // zip.
        if (AppTypeModel.getAppType().equals(AppTypeModel.TYPE_JILINNY)) {
            jnyZipUserInfoQuery(userInfoModelObservable, extendInfoViewModelObservable, agriculturalExpertDetailObservable
                    , followedExpertSimpleViewModelObservable, proFarmerDeclareObservable
                    , farmerProfileViewModelObservable
                    , plainTextViewModelObservable, interactor.userExtendInfoQuery(userId, "trainingCategory")
                    , interactor.userExtendInfoQuery(userId, "companyName"));
        } else {
            ngonlineZipUserInfoQuery(userInfoModelObservable, extendInfoViewModelObservable, agriculturalExpertDetailObservable
                    , followedExpertSimpleViewModelObservable, proFarmerDeclareObservable
                    , farmerProfileViewModelObservable
                    , plainTextViewModelObservable);

        }

    }

    /**
     * Zips seven sources. With RxJava's zip, the combiner runs once each source has emitted an
     * item. An error from any source goes to the error consumer. If a source completes without
     * emitting, neither consumer runs and the view is never told.
     */
    private void ngonlineZipUserInfoQuery(Observable<UserInfoModel> userInfoModelObservable,
                                          Observable<UserExtendInfoViewModel> extendInfoViewModelObservable,
                                          Observable<CommunityUserDetailViewModel> agriculturalExpertDetailObservable,
                                          Observable<SimpleViewModel> followedExpertSimpleViewModelObservable,
                                          Observable<SimpleViewModel> proFarmerDeclareObservable,
                                          Observable<FarmerProfileViewModel> farmerProfileViewModelObservable,
                                          Observable<UserInfoPlainTextViewModel> plainTextViewModelObservable) {
        Observable.zip(userInfoModelObservable, extendInfoViewModelObservable
                , agriculturalExpertDetailObservable, followedExpertSimpleViewModelObservable
                , proFarmerDeclareObservable, farmerProfileViewModelObservable
                , plainTextViewModelObservable, new Function7<UserInfoModel, UserExtendInfoViewModel
                        , CommunityUserDetailViewModel, SimpleViewModel, SimpleViewModel
                        , FarmerProfileViewModel
                        , UserInfoPlainTextViewModel, UserInfoModel>() {
                    @Override
                    public UserInfoModel apply(UserInfoModel userInfoModel, UserExtendInfoViewModel userExtendInfoViewModel
                            , CommunityUserDetailViewModel agriculturalExpertDetailViewModel
                            , SimpleViewModel followedExpertSimpleViewModel
                            , SimpleViewModel proFarmerDeclareSimpleViewModel
                            , FarmerProfileViewModel farmerProfileViewModel
                            , UserInfoPlainTextViewModel userInfoPlainTextViewModel) throws Exception {


                        return handleZipUserInfo(userInfoModel, userExtendInfoViewModel, agriculturalExpertDetailViewModel
                                , followedExpertSimpleViewModel
                                , proFarmerDeclareSimpleViewModel, farmerProfileViewModel
                                , userInfoPlainTextViewModel);
                    }
                }).subscribe(new Consumer<UserInfoModel>() {
            @Override
            public void accept(UserInfoModel model) throws Exception {
                // Passes this presenter explicitly because the code runs inside an anonymous
                // Consumer, where a bare this would be the Consumer.
                handleUserInfoDispatch(UserInfoToolPresenter.this, model);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Timber.e(throwable);
                // Any failing source, or an exception thrown in handleZipUserInfo, ends up here
                // with the generic load-failed message.
                view.loadUserInfoFailed(new SimpleViewModel(false, currentContext().getString(R.string.toast_load_user_info_failed)));

            }
        });
    }

    /**
     * Same flow as ngonlineZipUserInfoQuery, with two extra extend-info sources whose code/value
     * pairs are written into extendInfo before the shared merge.
     */
    private void jnyZipUserInfoQuery(Observable<UserInfoModel> userInfoModelObservable,
                                     Observable<UserExtendInfoViewModel> extendInfoViewModelObservable,
                                     Observable<CommunityUserDetailViewModel> agriculturalExpertDetailObservable,
                                     Observable<SimpleViewModel> followedExpertSimpleViewModelObservable,
                                     Observable<SimpleViewModel> proFarmerDeclareObservable,
                                     Observable<FarmerProfileViewModel> farmerProfileViewModelObservable,
                                     Observable<UserInfoPlainTextViewModel> plainTextViewModelObservable,
                                     Observable<UserExtendInfoViewModel> trainingCategoryViewModelObservable,
                                     Observable<UserExtendInfoViewModel> companyNameViewModelObservable) {
        Observable.zip(userInfoModelObservable, extendInfoViewModelObservable
                , agriculturalExpertDetailObservable, followedExpertSimpleViewModelObservable
                , proFarmerDeclareObservable, farmerProfileViewModelObservable
                , plainTextViewModelObservable, trainingCategoryViewModelObservable
                , companyNameViewModelObservable
                , new Function9<UserInfoModel, UserExtendInfoViewModel
                        , CommunityUserDetailViewModel, SimpleViewModel, SimpleViewModel
                        , FarmerProfileViewModel
                        , UserInfoPlainTextViewModel, UserExtendInfoViewModel, UserExtendInfoViewModel, UserInfoModel>() {
                    @Override
                    public UserInfoModel apply(UserInfoModel userInfoModel, UserExtendInfoViewModel userExtendInfoViewModel
                            , CommunityUserDetailViewModel agriculturalExpertDetailViewModel
                            , SimpleViewModel followedExpertSimpleViewModel
                            , SimpleViewModel proFarmerDeclareSimpleViewModel
                            , FarmerProfileViewModel farmerProfileViewModel
                            , UserInfoPlainTextViewModel userInfoPlainTextViewModel
                            , UserExtendInfoViewModel trainingCategoryViewModel
                            , UserExtendInfoViewModel companyNameViewModel
                    ) throws Exception {
                        //吉林农业的扩展字段
                        if(trainingCategoryViewModel!=null) {
                            // These puts happen before handleZipUserInfo adds the main extend-info
                            // pair. If that pair has the same dataCode, its value replaces the one
                            // written here, because the later put wins.
                            userInfoModel.getExtendInfo().put(trainingCategoryViewModel.dataCode, trainingCategoryViewModel.dataValue);
                        }
                        if(companyNameViewModel!=null) {
                            userInfoModel.getExtendInfo().put(companyNameViewModel.dataCode, companyNameViewModel.dataValue);
                        }
                        return handleZipUserInfo(userInfoModel, userExtendInfoViewModel, agriculturalExpertDetailViewModel
                                , followedExpertSimpleViewModel
                                , proFarmerDeclareSimpleViewModel, farmerProfileViewModel
                                , userInfoPlainTextViewModel);
                    }
                }).subscribe(new Consumer<UserInfoModel>() {
            @Override
            public void accept(UserInfoModel model) throws Exception {
                handleUserInfoDispatch(UserInfoToolPresenter.this, model);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Timber.e(throwable);
                view.loadUserInfoFailed(new SimpleViewModel(false, currentContext().getString(R.string.toast_load_user_info_failed)));

            }
        });
    }

    /**
     * Merges the zipped results into the first argument and returns that same instance. Each block
     * writes a different field or extendInfo key, so their order only matters for extendInfo keys
     * that come from server-supplied dataCode values.
     */
    private UserInfoModel handleZipUserInfo(UserInfoModel userInfoModel
            , UserExtendInfoViewModel userExtendInfoViewModel
            , CommunityUserDetailViewModel agriculturalExpertDetailViewModel
            , SimpleViewModel followedExpertSimpleViewModel
            , SimpleViewModel proFarmerDeclareSimpleViewModel
            , FarmerProfileViewModel industryLocationViewModel
            , UserInfoPlainTextViewModel plainTextViewModel) {

        // Fills in area codes on the model's own location by looking up the province, city and
        // county names it already holds.
        if (userInfoModel != null) {
            //绑定地址Code
            bindUserLocationCode(userInfoModel.getLocation());
        }
        if (userExtendInfoViewModel != null) {
            // The key is whatever dataCode the server returned. With the two-argument loadUserInfo
            // the request code was "", but the stored key still comes from the reply.
            userInfoModel.getExtendInfo().put(userExtendInfoViewModel.dataCode, userExtendInfoViewModel.dataValue);
        }
        if (agriculturalExpertDetailViewModel != null) {
            userInfoModel.getExtendInfo().put("expertUserID", "" + agriculturalExpertDetailViewModel.agriculturalExpertId);//认证的专家id
            userInfoModel.setSubscribeCount(agriculturalExpertDetailViewModel.beSubscribedUserCount);//专家的订阅用户量（粉丝数）
            userInfoModel.setBeFollowedCount(agriculturalExpertDetailViewModel.beFollowedUserCount);//社区关注我的人
            userInfoModel.setPostArticleCount(agriculturalExpertDetailViewModel.threadQuantity);//我的发帖数
            // Example: a certification list of [3, 12] stores "1", and [3] stores "0". The value
            // is written as a string because extendInfo is keyed by String and filled with String
            // values here.
            boolean isVerifyExpert = agriculturalExpertDetailViewModel.userCertificationList.contains(12);//是否认证专家12
            userInfoModel.getExtendInfo().put("isVerifyExpert", isVerifyExpert ? "1" : "0");
        }
        // These two lines read both SimpleViewModel arguments without a null check.
        userInfoModel.getExtendInfo().put("haveGuideExpert", followedExpertSimpleViewModel.isSuccess ? "yes" : "no");//关注的指导专家
        userInfoModel.setProFarmer(proFarmerDeclareSimpleViewModel.isSuccess);//是否是职业农民
        // Builds a new LocationModel that holds only the industry names. IDs are 0 and the other
        // strings are empty, and bindUserLocationCode is not run on it, so it carries no area
        // codes.
        if (industryLocationViewModel != null) {
            LocationModel locationModel = new LocationModel();
            locationModel.setProvince(new AreaItem(0, "", industryLocationViewModel.industryProvince, ""));
            locationModel.setCity(new AreaItem(0, "", industryLocationViewModel.industryCity, ""));
            locationModel.setCounty(new AreaItem(0, "", industryLocationViewModel.industryRegion, ""));
            userInfoModel.setIndustryLocation(locationModel);
        }
        // The plain-text identity fields replace the profile values only when validInfo is true.
        // Otherwise the values from userInfoQuery_Ver2 are kept.
        if (plainTextViewModel != null && plainTextViewModel.validInfo) {//认证信息
            userInfoModel.setUserName(plainTextViewModel.userName);
            userInfoModel.setIdentityNumber(plainTextViewModel.identityNumber);
            userInfoModel.setIdentityType(plainTextViewModel.identityType);
            userInfoModel.setLoginPhone(plainTextViewModel.mobile);
        }
        return userInfoModel;
    }

    /**
     * Merges a freshly loaded model into the presenter's held model. If nothing is held, the new
     * model is adopted. If the held id is 0 or less, the new values are copied in. If the ids
     * match, the values are copied in while a non-empty held login phone is kept. In those three
     * cases the result is cached. For a different positive id nothing changes and nothing is
     * cached, but the view still gets the held model: with a held id of 5 and an incoming id of 7,
     * loadUserInfoSuccess receives the unchanged id-5 model.
     */
    private void handleUserInfoDispatch(UserInfoToolPresenter presenter, UserInfoModel userInfoModel) {
        if (userInfoModel != null) {
            if (presenter.userInfoModel == null) {
                presenter.userInfoModel = userInfoModel;
                UserInfoManager.cacheUserInfo(presenter.currentContext(), presenter.userInfoModel);
            } else if (presenter.userInfoModel.getUserId() <= 0) {
                presenter.userInfoModel.copyValue(userInfoModel);
                UserInfoManager.cacheUserInfo(presenter.currentContext(), presenter.userInfoModel);
            } else if (userInfoModel.getUserId() == presenter.userInfoModel.getUserId()) {
                // Writing the held phone onto the incoming model before copyValue keeps copyValue
                // from replacing a known login phone with the one just loaded.
                if (!TextUtils.isEmpty(presenter.userInfoModel.getLoginPhone())) {
                    userInfoModel.setLoginPhone(presenter.userInfoModel.getLoginPhone());
                }
                presenter.userInfoModel.copyValue(userInfoModel);
                UserInfoManager.cacheUserInfo(presenter.currentContext(), presenter.userInfoModel);
            }
            // Runs for every non-null model, including the mismatched-id case where the held model
            // was left unchanged.
            presenter.view.loadUserInfoSuccess(presenter.userInfoModel);
        } else {
            presenter.view.loadUserInfoFailed(new SimpleViewModel(false, currentContext().getString(R.string.toast_load_user_info_failed)));
        }
    }

    /**
     * Resolves area codes from names through LocationDBFactory, one level at a time. The city
     * lookup is scoped by province id and the county lookup by city id. It returns at the first
     * name with no match, so deeper levels keep whatever codes they already had. It mutates the
     * passed LocationModel in place.
     */
    private void bindUserLocationCode(LocationModel locationModel) {
        if (locationModel == null) {
            return;
        }

        ProvinceModel provinceModel = LocationDBFactory.getProvinceByName(locationModel.getProvince().areaName);
        if (provinceModel == null) {
            return;
        }
        locationModel.getProvince().areaCode = provinceModel.getProvinceCode();

        CityModel cityModel = LocationDBFactory.getCityByProvinceIdAndCityName(provinceModel.getProvinceId(), locationModel.getCity().areaName);
        if (cityModel == null) {
            return;
        }
        locationModel.getCity().areaCode = cityModel.getCityCode();

        CountyModel countyModel = LocationDBFactory.getRegionByCityIdAndRegionName(cityModel.getCityId(), locationModel.getCounty().areaName);
        if (countyModel == null) {
            return;
        }
        locationModel.getCounty().areaCode = countyModel.getCountyCode();

        // Reached only when all three levels resolved. The JSON dump is logged at error level.
        Timber.e("bindUserLocationCode >>> " + GsonFactory.newGson().toJson(locationModel));
    }

    /**
     * A server-side refusal goes to updateAvatarFailed with the server's model. Only a thrown
     * error reports through loadUserInfoFailed.
     */
    public void updateAvatar(int userId, String avatarPath) {
        interactor.userAvatarUpdate_Ver2(String.valueOf(userId), avatarPath).subscribe(simpleViewModel -> {
            if (simpleViewModel.isSuccess) {
                view.updateAvatarSuccess(avatarPath);
            } else {
                view.updateAvatarFailed(simpleViewModel);
            }
        }, throwable -> {
            Timber.e(throwable);
            // Uses the update-failed string even though the callback is the load-failure one.
            view.loadUserInfoFailed(new SimpleViewModel(false, currentContext().getString(R.string.toast_update_user_info_failed)));
        });
    }

    /**
     * Skips users with a missing model or an id of 0 or less, so no request is built and the view
     * gets no callback.
     */
    public void updateUserInfo(UserInfoModel userInfoModel) {
        if (userInfoModel == null || userInfoModel.getUserId() <= 0) {
            return;
        }
        UserInfoUpdateRequestModel updateRequestModel = view.buildRequestModel(userInfoModel);
        // The nickname field is always blanked after the view builds the request, whatever
        // buildRequestModel put there.
        updateRequestModel.userNickName = "";
        interactor.userInfoUpdate_Ver2(updateRequestModel).subscribe(simpleResponseModel -> {
            if (simpleResponseModel.isSuccess) {
                view.updateUserInfoSuccess();
            } else {
                // Appends the server's message directly to the localized failure text, with no
                // separator added here.
                view.updateUserInfoFailed(new SimpleViewModel(false, currentContext().getString(R.string.toast_update_user_info_failed) + simpleResponseModel.message));
            }
        }, throwable -> {
            Timber.e(throwable);
            view.updateUserInfoFailed(new SimpleViewModel(false, currentContext().getString(R.string.toast_update_user_info_failed)));
        });
    }

    /**
     * On success the view gets a model rebuilt from the arguments rather than from the server
     * reply.
     */
    public void saveUserExtendInfo(int userId, String dataCode, String dataValue) {
        interactor.userExtendInfoSave(userId, dataCode, dataValue).subscribe(simpleViewModel -> {
            if (simpleViewModel.isSuccess) {
                // Setting successGetInfo to TRUE matches the flag that loadUserExtendData sets to
                // FALSE on failure, so the view can handle both kinds of model the same way.
                UserExtendInfoViewModel saveValueViewModel = new UserExtendInfoViewModel();
                saveValueViewModel.userID = userId;
                saveValueViewModel.dataValue = dataValue;
                saveValueViewModel.dataCode = dataCode;
                saveValueViewModel.successGetInfo = Boolean.TRUE;
                view.saveUserExtendInfoSuccess(saveValueViewModel);
            } else {
                view.saveUserExtendInfoFailed(simpleViewModel);
            }
        }, throwable -> {
            Timber.e(throwable);
            view.saveUserExtendInfoFailed(new SimpleViewModel(false, currentContext().getString(R.string.toast_update_user_info_failed)));
        });
    }

    /**
     * Updates only the local cache, with no server call. It creates the extendInfo map if it is
     * absent, because the "introduction" put would otherwise fail on null.
     */
    public void updateLocalCommunityUserInfo(String avatar, String username, String intro) {
        userInfoModel.setAvatarUrl(avatar);
        userInfoModel.setNickName(username);
        if (userInfoModel.getExtendInfo() == null) {
            userInfoModel.setExtendInfo(new HashMap<>());
        }
        userInfoModel.getExtendInfo().put("introduction", intro);
        UserInfoManager.cacheUserInfo(currentContext(), userInfoModel);
    }


    /**
     * Sends the request and discards the reply. Only errors are logged. The same fire-and-forget
     * pattern is used by declarePassportIdBind and courseUserBind.
     */
    public void updateUserTagFavorite(UserTagFavoriteUpdateRequestModel requestModel) {
        interactor.updateUserTagFavorite(requestModel).subscribe(simpleViewModel -> {

        }, Timber::e);
    }

    public void declarePassportIdBind() {
        interactor.declarePassportIdBind(userInfoModel.getLoginPhone()).subscribe(simpleViewModel -> {

        }, Timber::e);
    }

    public void courseUserBind() {
        interactor.userBindCourse(String.valueOf(userInfoModel.getUserId()))
                .subscribe(simpleViewModel -> {

                }, Timber::e);
    }

    /**
     * The view is notified on any emitted reply, without checking its contents. On error it is not
     * notified at all.
     */
    public void eduUserSave() {
        interactor.eduUserSave(userInfoModel.getUserId())
                .subscribe(simpleViewModel -> {
                    view.eduUserSaveSuccess();
                }, Timber::e);
    }

    /**
     * Assembles the device binding from the app code, the current push SDK type, the held user id,
     * the cached device id, the store id and the current IP. Only logging follows.
     */
    public void userDeviceBind() {
        UserInfoDeviceBindModel bindModel = new UserInfoDeviceBindModel();
        bindModel.setAppCode(ServerUrlUtil.APP_CODE);
        bindModel.setDeviceType(NewPushServiceMessageTool.currentPushSDKType());
        bindModel.setUserId(userInfoModel.getUserId());
        bindModel.setOuterDeviceId(UserInfoManager.getUserDeviceID(currentContext()));
        bindModel.setStoreId(ServerUrlUtil.getStoreID());
        bindModel.setUserIp(IpHelper.getIp(currentContext()));
        interactor.userDeviceBind(bindModel).subscribe(new Consumer<SimpleViewModel>() {
            @Override
            public void accept(SimpleViewModel simpleViewModel) throws Exception {
                // Logged for any reply, including one whose isSuccess is false.
                Timber.i("绑定设备ID" + bindModel.getOuterDeviceId() + "成功");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Timber.e(throwable);
            }
        });
    }

    /**
     * A server rejection passes the server's message to the view. A thrown error passes
     * throwable.toString() instead.
     */
    public void checkUserNickName(String nickName) {
        interactor.userNickNameCheck(userInfoModel.getUserId(), nickName)
                .subscribe(simpleViewModel -> {
                    if (simpleViewModel.isSuccess) {
                        view.checkUserNameSuccess();
                    } else {
                        view.checkUserNameFailure(simpleViewModel.message);
                    }
                }, throwable -> {
                    Timber.e(throwable);
                    view.checkUserNameFailure(throwable.toString());
                });
    }

    /**
     * Defaults the API version to "3.1". ngOnlineUserRegister uses the same default.
     */
    public void ngOnlineUserAuth(String storeCode) {
        ngOnlineUserAuth(storeCode, "3.1");
    }

    public void ngOnlineUserAuth(String storeCode, String apiVersion) {
        interactor.ngOnlineUserAuth(storeCode, apiVersion)
                .subscribe(ngOnlineUserLoginViewModel -> {
                    // Each account field is stored only when present: a non-empty IM user name, or
                    // an accountId above 0. Missing values leave any earlier extendInfo entry
                    // untouched.
                    if (!TextUtils.isEmpty(ngOnlineUserLoginViewModel.imusername)) {
                        userInfoModel.getExtendInfo().put("njtgHuanxinAccount", ngOnlineUserLoginViewModel.imusername);
                    }
                    if (ngOnlineUserLoginViewModel.accountId > 0) {
                        userInfoModel.getExtendInfo().put("njtgUserAccount", String.valueOf(ngOnlineUserLoginViewModel.accountId));
                    }
                    // The cache write and loadNgUserSuccess happen even when neither field was
                    // stored.
                    UserInfoManager.cacheUserInfo(currentContext(), userInfoModel);
                    view.loadNgUserSuccess();
                }, Timber::e);
    }

    public void ngOnlineUserRegister(String userToken) {
        ngOnlineUserRegister(userToken, "3.1");
    }

    public void ngOnlineUserRegister(String userToken, String apiVersion) {
        interactor.ngOnlineUserRegister(userToken, apiVersion)
                .subscribe(simpleViewModel -> {
                    if (simpleViewModel.isSuccess) {
                        Timber.i("云上智农信息中心接口注册成功");
                    } else {
                        Timber.i("云上智农信息中心接口注册失败: " + simpleViewModel.message);
                    }
                }, Timber::e);
    }

    /**
     * Guests get no request and no callback.
     */
    public void loadFarmerProfile() {
        if (userInfoModel.isGuest()) {
            return;
        }
        interactor.getFarmerProfile(userInfoModel.getUserId()).subscribe(new Consumer<FarmerProfileViewModel>() {
            @Override
            public void accept(FarmerProfileViewModel viewModel) throws Exception {
                // A null reply is reported with the industry-load failure string. A thrown error
                // passes the throwable's message, which may be null.
                if (viewModel != null) {
                    view.loadFarmerProfileSuccess(viewModel);
                } else {
                    view.loadFarmerProfileFailure(currentContext().getString(R.string.toast_load_user_industry_failed));
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                view.loadFarmerProfileFailure(throwable.getMessage());
                Timber.e(throwable);
            }
        });
    }

    /**
     * The isForNGClassDetail flag is attached to the reply so the view knows which screen asked.
     * The view receives null both when the reply is null and on error.
     */
    public void checkMyTrainingClassInfo(Boolean isForNGClassDetail,int classId) {
        interactor.getMyTrainingClassInfo(classId, userInfoModel.getUserId(), 3).subscribe(new Consumer<MyNGClassTrainingSimpleViewModel>() {
            @Override
            public void accept(MyNGClassTrainingSimpleViewModel trainingSimpleViewModel) throws Exception {
                if(trainingSimpleViewModel!=null){
                    trainingSimpleViewModel.isForNGNewClassDetail = isForNGClassDetail;
                }
                view.receivedMyTrainingClassInfo(trainingSimpleViewModel);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Timber.e(throwable);
                view.receivedMyTrainingClassInfo(null);
            }
        });
    }

    public void getUserRegInfo(String identityNumber) {
        interactor.getUserRegInfo(identityNumber).subscribe(userStatusViewModel -> {
            // The status passed is the negation of isSuccess. Example: isSuccess true gives
            // changeUserStatus(false).
            view.changeUserStatus(!userStatusViewModel.isSuccess);
        }, Timber::e);
    }

    /**
     * Sends the expert id under the "expertId" key. A null reply is ignored, and errors are only
     * logged.
     */
    public void loadUserExpertInfo(int expertID) {
        HashMap<String,Object> hashMap = new HashMap<>();
        hashMap.put("expertId",expertID);
        interactor.loadAgriculturalExpertDetail(hashMap).subscribe(simpleViewModel -> {
            if(simpleViewModel!=null){
                view.loadExpertLocationSuccess(simpleViewModel);
            }
        }, throwable -> Timber.e(throwable.getLocalizedMessage()));
    }

    /**
     * Passes only agriculturalExpertId to the view. Errors are printed to the stack trace rather
     * than logged through Timber.
     */
    public void snsUserQuery(int userId) {
        interactor.userInfoQuery(userId).subscribe(commonUserDetailViewModel -> {
            if(commonUserDetailViewModel!=null){
                view.loadUserExpertRoleSuccess(commonUserDetailViewModel.agriculturalExpertId);
            }
        }, Throwable::printStackTrace);
    }

    /**
     * The request carries only the held user id. The reply is ignored.
     */
    public void snsUserBind() {
        ModifyUserInfoRequestModel requestModel = new ModifyUserInfoRequestModel();
        requestModel.setUserId(userInfoModel.getUserId());

        interactor.modifyUserInfo(requestModel).subscribe(new Consumer<SimpleViewModel>() {
            @Override
            public void accept(SimpleViewModel simpleViewModel) throws Exception {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Timber.e(throwable.getLocalizedMessage());
            }
        });
    }

    /**
     * The name, phone and identity arguments are not sent. They are handed back to the view
     * unchanged when the revert succeeds.
     */
    public void revertAccountRelease(int typeCode,String userName, String loginPhone, String identityNumber, String identityType) {
        interactor.revertAccountReleaseApply(typeCode)
                .subscribe(ngLoginResultViewModel -> {
                    // Success needs both a login success and an empty response message. If either
                    // fails, revertFailed receives the response message, which may be empty.
                    if (ngLoginResultViewModel.getLoginSuccess() && TextUtils.isEmpty(ngLoginResultViewModel.getResponseMessage())) {
                        view.revertAccountReleaseSuccess(ngLoginResultViewModel.getUserId(),userName,loginPhone,identityNumber,identityType);
                    } else {
                        view.revertFailed(ngLoginResultViewModel.getResponseMessage());
                    }
                },throwable -> {
                    Timber.e(throwable.getLocalizedMessage());
                    view.revertFailed("撤销用户注销申请失败");
                });
    }

    /**
     * An empty or null token sends nothing. A successful logout has no view callback, and failures
     * reuse the revertFailed channel.
     */
    public void userLogout(String token) {
        if (StringUtil.isNullOrEmpty(token)) {
            return;
        }
        interactor.userLogout(token)
                .subscribe(simpleViewModel -> {
                    if (!simpleViewModel.isSuccess) {
                        Timber.e(simpleViewModel.message);
                        view.revertFailed("退出登录失败");
                    }
                },throwable -> {
                    Timber.e(throwable.getLocalizedMessage());
                    view.revertFailed("退出登录失败");
                });
    }

    /**
     * The callback's success method is called on every path. It gets dataValue when successGetInfo
     * is true, and "" when the value is missing or the query errors, so callers cannot tell a
     * failure from an empty region.
     */
    public void getUserTrainingRegion(CommonInterfaceCallback<String> onCallback) {
        interactor.userExtendInfoQuery(userInfoModel.getUserId(),"trainingRegion")
                .subscribe(viewModel -> onCallback.success(viewModel.successGetInfo.booleanValue() ? viewModel.dataValue : ""),
                        throwable -> {
                            Timber.e(throwable.getLocalizedMessage());
                            onCallback.success("");
                        });
    }
}
