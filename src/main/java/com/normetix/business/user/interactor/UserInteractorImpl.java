/*
 * Turns user-related calls into UserService requests and shapes each reply into the model a
 * presenter expects. Five methods reach the server: each gets its endpoint from
 * ServerUrlUtil.getUri with a dotted name and a version string, sends a parameter HashMap, runs on
 * Schedulers.io() and delivers on the Android main thread. userInfoQuery and
 * loadJnyUserTotalStudyInfo turn missing content into onError, and userExtendInfoQuery turns it
 * into a not-found model. The update and save calls pass through toSimpleViewModel, so a refusal
 * arrives as an ordinary item. All other methods read neither their arguments nor userService and
 * return Observable.error directly.
 */
package com.normetix.business.user.interactor;

import android.text.TextUtils;

import com.normetix.api.ServerUrlUtil;
import com.normetix.api.service.UserService;
import com.normetix.base.model.BaseRespModel;
import com.normetix.base.model.SimpleViewModel;
import com.normetix.base.model.UserInfoModel;
import com.normetix.business.community.model.AgriculturalExpertDetailViewModel;
import com.normetix.business.community.model.CommunityUserDetailViewModel;
import com.normetix.business.course.model.viewmodel.CountrySpeechViewModel;
import com.normetix.business.course.model.viewmodel.CourseCategoryViewModel;
import com.normetix.business.cloudservice.tool.ServiceMessageTool;
import com.normetix.business.expertgroup.model.ExpertDetailInfoModel;
import com.normetix.business.trainclass.model.viewmodel.MyNGClassTrainingSimpleViewModel;
import com.normetix.business.trainclass.model.viewmodel.SimpleCourseViewModel;
import com.normetix.business.user.model.request.HunanTrainingApplyRequestModel;
import com.normetix.business.user.model.request.ModifyUserInfoRequestModel;
import com.normetix.business.user.model.request.UserInfoUpdateRequestModel;
import com.normetix.business.user.model.request.UserMobileAuthRequest;
import com.normetix.business.user.model.request.UserRegisterRequestModel;
import com.normetix.business.user.model.request.UserTagFavoriteUpdateRequestModel;
import com.normetix.business.user.model.response.UserCertificateRespModel;
import com.normetix.business.user.model.viewmodel.CertificationItemView;
import com.normetix.business.user.model.viewmodel.CodeViewModel;
import com.normetix.business.user.model.viewmodel.CourseUserViewModel;
import com.normetix.business.user.model.viewmodel.ExpertInfoModel;
import com.normetix.business.user.model.viewmodel.FarmerDeclareBriefInfoViewModel;
import com.normetix.business.user.model.viewmodel.FarmerProfileViewModel;
import com.normetix.business.user.model.viewmodel.InviteFriendsRecordItemViewModel;
import com.normetix.business.user.model.viewmodel.LoginViewModel;
import com.normetix.business.user.model.viewmodel.ModifyViewModel;
import com.normetix.business.user.model.viewmodel.MyStudyViewModel;
import com.normetix.business.user.model.viewmodel.NgOnlineUserLoginViewModel;
import com.normetix.business.user.model.viewmodel.OtherLoginViewModel;
import com.normetix.business.user.model.viewmodel.RegisterViewModel;
import com.normetix.business.user.model.viewmodel.UserExtendInfoViewModel;
import com.normetix.business.user.model.viewmodel.UserFeedBackViewModel;
import com.normetix.business.user.model.viewmodel.UserFeedbackMediaModel;
import com.normetix.business.user.model.viewmodel.UserInfoDeviceBindModel;
import com.normetix.business.user.model.viewmodel.UserInfoPlainTextViewModel;
import com.normetix.business.user.model.viewmodel.UserLoginPhoneCheckViewModel;
import com.normetix.business.user.model.viewmodel.UserTopicFavoriteItemViewModel;
import com.normetix.business.user.model.viewmodel.VerifyViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

/**
 * Sends the user requests that the app makes through UserService; every other method answers an
 * UnsupportedOperationException naming it.
 */
public class UserInteractorImpl implements UserInteractor {
    /**
     * Assigned only in the constructor and read only by the five working methods; the error-only
     * methods never touch it, so a null service fails only when one of those five is called.
     */
    private UserService userService;

    /**
     * UserModule passes the injected UserService here once per ActivityScope component.
     */
    public UserInteractorImpl(UserService userService) {
        this.userService = userService;
    }

    /**
     * The single-argument form is the working one; userInfoQuery(int, int) further down is
     * error-only and would emit a different type.
     */
    @Override
    public Observable<CommunityUserDetailViewModel> userInfoQuery(int userId) {
        // A fresh map is made on each call, so concurrent calls never share parameters; userId is
        // boxed to Integer as its only entry.
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        // subscribeOn(Schedulers.io()) runs the request off the main thread, and
        // observeOn(AndroidSchedulers.mainThread()) moves both the item and any error back; every
        // working method ends with this same pair.
        return userService.snsUserInfoQuery(ServerUrlUtil.getUri("sns.user.info.query", "1.1"), params)
                .map(respModel -> {
                    // A failed query errors with the server's message; the presenter only logs it.
                    if (BaseRespModel.checked(respModel).getContent() == null) {
                        // An exception thrown inside map reaches the subscriber as onError; if
                        // getMessage() is null, the exception carries a null message too.
                        throw new IllegalStateException(respModel.getMessage());
                    }
                    // Content is read again after the null test, so map never emits null; RxJava's
                    // map would reject a null return with its own NullPointerException.
                    return respModel.getContent();
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * params goes to the service as given; this method adds no keys and checks none, so the caller
     * owns its contents.
     */
    @Override
    public Observable<Integer> loadJnyUserTotalStudyInfo(HashMap<String, Object> params) {
        return userService.loadJnyUserTotalStudyInfo(ServerUrlUtil.getUri("jny.student.learning.duration.total", "1.0"), params)
                // The total is in seconds; a failed reply errors with the server's message.
                .map(respModel -> {
                    if (BaseRespModel.checked(respModel).getContent() == null) {
                        throw new IllegalStateException(respModel.getMessage());
                    }
                    // The (int) cast narrows the duration; any whole number of seconds up to
                    // Integer.MAX_VALUE, roughly 68 years, passes unchanged.
                    return (int) respModel.getContent().getLearningDuration();
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Code 1 is success; a failure carries the server's message, or the text for its code when
     * the server gave none.
     */
    private SimpleViewModel toSimpleViewModel(BaseRespModel respModel) {
        // The answer is built from the code alone and this method never throws, so a failure code
        // reaches the subscriber's onNext, not onError; on success the message is kept even when
        // it is null.
        SimpleViewModel viewModel = new SimpleViewModel(respModel.getCode() == 1, respModel.getMessage());
        // Traced: code 1 with "ok" gives success with "ok"; code 0 with "denied" keeps "denied";
        // code 0 with null or "" (TextUtils.isEmpty covers both) takes ServiceMessageTool's text
        // for code 0.
        if (!viewModel.isSuccess && TextUtils.isEmpty(respModel.getMessage())) {
            viewModel.message = ServiceMessageTool.getDefault().getServiceMsg(respModel.getCode());
        }
        return viewModel;
    }

    /**
     * Observable.error gets no subscribeOn or observeOn, unlike the working methods, so onError
     * runs synchronously inside subscribe() on the caller's thread. The one exception built per
     * call is handed to every subscriber of the returned Observable.
     */
    @Override
    public Observable<LoginViewModel> userLogin(String username, String passwrod) {
        return Observable.error(new UnsupportedOperationException("userLogin"));
    }

    /**
     * username and password are never read; nothing is sent, and no session state changes, since
     * the class keeps none.
     */
    @Override
    public Observable<LoginViewModel> userAuth(String username, String password) {
        return Observable.error(new UnsupportedOperationException("userAuth"));
    }

    @Override
    public Observable<LoginViewModel> userMobileAuth(UserMobileAuthRequest request) {
        return Observable.error(new UnsupportedOperationException("userMobileAuth"));
    }

    @Override
    public Observable<UserLoginPhoneCheckViewModel> checkUserLoginPhoneExist(String loginPhone) {
        return Observable.error(new UnsupportedOperationException("checkUserLoginPhoneExist"));
    }

    @Override
    public Observable<SimpleViewModel> accountRelease(HashMap<String, String> params) {
        // The params here map String to String, unlike the Object-valued maps elsewhere, but the
        // map is never read.
        return Observable.error(new UnsupportedOperationException("accountRelease"));
    }

    @Override
    public Observable<LoginViewModel> revertAccountReleaseApply(int userId) {
        return Observable.error(new UnsupportedOperationException("revertAccountReleaseApply"));
    }

    @Override
    public Observable<LoginViewModel> userAuthWithIdentityNumber(String identityNumber, String password) {
        return Observable.error(new UnsupportedOperationException("userAuthWithIdentityNumber"));
    }

    @Override
    public Observable<LoginViewModel> oneKeyAuthVerifyMobile(HashMap<String, Object> params) {
        return Observable.error(new UnsupportedOperationException("oneKeyAuthVerifyMobile"));
    }

    @Override
    public Observable<SimpleViewModel> oneKeyAuthGetMobile(HashMap<String, Object> params) {
        return Observable.error(new UnsupportedOperationException("oneKeyAuthGetMobile"));
    }

    @Override
    public Observable<SimpleViewModel> thirdAuthPrefix(HashMap<String, Object> params) {
        return Observable.error(new UnsupportedOperationException("thirdAuthPrefix"));
    }

    @Override
    public Observable<SimpleViewModel> thirdBind(HashMap<String, Object> params) {
        return Observable.error(new UnsupportedOperationException("thirdBind"));
    }

    @Override
    public Observable<OtherLoginViewModel> wechatLogin(String thirdPartyCode, String thirdPartyName, String thridPartyType, String thirdPartyMobile) {
        return Observable.error(new UnsupportedOperationException("wechatLogin"));
    }

    @Override
    public Observable<OtherLoginViewModel> wechatBind(String wechatCode, String wechatNickName, String wechatProvince, String wechatCity, String wechatHeadImgUrl, String requestId) {
        return Observable.error(new UnsupportedOperationException("wechatBind"));
    }

    @Override
    public Observable<SimpleViewModel> newThirdBind(HashMap<String, Object> params) {
        return Observable.error(new UnsupportedOperationException("newThirdBind"));
    }

    @Override
    public Observable<OtherLoginViewModel> qqLogin(String qqCode, String qqNickName, String requestId) {
        return Observable.error(new UnsupportedOperationException("qqLogin"));
    }

    @Override
    public Observable<OtherLoginViewModel> qqBind(String qqCode, String qqNickName, String qqProvince, String qqCity, String requestId) {
        return Observable.error(new UnsupportedOperationException("qqBind"));
    }

    @Override
    public Observable<SimpleViewModel> updateProFarmerLocation(int userId, String provinceName, String cityName, String regionName) {
        return Observable.error(new UnsupportedOperationException("updateProFarmerLocation"));
    }

    @Override
    public Observable<SimpleViewModel> userHaveGuideExpert(HashMap<String, Object> params) {
        return Observable.error(new UnsupportedOperationException("userHaveGuideExpert"));
    }

    /**
     * This overload shares the message "userRegister" with the one below, so the error text alone
     * cannot tell which of the two was called.
     */
    @Override
    public Observable<RegisterViewModel> userRegister(String username, String password, String code) {
        return Observable.error(new UnsupportedOperationException("userRegister"));
    }

    /**
     * The UserRegisterRequestModel argument is ignored; a null one is accepted the same way.
     */
    @Override
    public Observable<SimpleViewModel> userRegister(UserRegisterRequestModel requestModel) {
        return Observable.error(new UnsupportedOperationException("userRegister"));
    }

    /**
     * userInfoUpdate_Ver2 below is the variant that reaches user.info.update; this one sends
     * nothing, email and mobile included.
     */
    @Override
    public Observable<SimpleViewModel> userInfoUpdate(int userId, String nickName, String realName, String email, String mobile) {
        return Observable.error(new UnsupportedOperationException("userInfoUpdate"));
    }

    /**
     * Only userId, userName and userNickName are sent, against version 2.0 of user.info.update;
     * null names go in as null map values, which HashMap allows.
     */
    @Override
    public Observable<SimpleViewModel> userInfoUpdate_Ver2(UserInfoUpdateRequestModel requestModel) {
        HashMap<String, Object> params = new HashMap<>();
        // A null requestModel throws NullPointerException here, synchronously to the caller and
        // before any Observable exists, so it never reaches onError.
        params.put("userId", requestModel.userId);
        params.put("userName", requestModel.userName);
        params.put("userNickName", requestModel.userNickName);
        // Unlike the queries, a rejected update arrives through toSimpleViewModel as onNext with
        // isSuccess false, so callers must check that flag.
        return userService.userInfoUpdate(ServerUrlUtil.getUri("user.info.update", "2.0"), params)
                .map(this::toSimpleViewModel)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<SimpleViewModel> modifyUserInfo(ModifyUserInfoRequestModel requestModel) {
        return Observable.error(new UnsupportedOperationException("modifyUserInfo"));
    }

    @Override
    public Observable<SimpleViewModel> userNickNameCheck(int userId, String nickName) {
        return Observable.error(new UnsupportedOperationException("userNickNameCheck"));
    }

    /**
     * This overload has the same name and message as the working userInfoQuery(int) above; adding
     * the type argument selects it, and it would emit UserInfoModel rather than
     * CommunityUserDetailViewModel.
     */
    @Override
    public Observable<UserInfoModel> userInfoQuery(int userId, int type) {
        return Observable.error(new UnsupportedOperationException("userInfoQuery"));
    }

    /**
     * The _Ver2 query errors even though userInfoUpdate_Ver2 works; the two do not depend on each
     * other.
     */
    @Override
    public Observable<UserInfoModel> userInfoQuery_Ver2(int userId) {
        return Observable.error(new UnsupportedOperationException("userInfoQuery_Ver2"));
    }

    @Override
    public Observable<SimpleViewModel> userAvatarUpdate(int userId, String avatarFileName) {
        return Observable.error(new UnsupportedOperationException("userAvatarUpdate"));
    }

    /**
     * This variant takes userId as a String where the first avatar method takes an int; both end
     * in the same kind of error.
     */
    @Override
    public Observable<SimpleViewModel> userAvatarUpdate_Ver2(String userId, String avatarFileName) {
        return Observable.error(new UnsupportedOperationException("userAvatarUpdate_Ver2"));
    }

    /**
     * Both arguments go out as userId and dataCode; a null extendInfoKey is put into the map as a
     * null value.
     */
    @Override
    public Observable<UserExtendInfoViewModel> userExtendInfoQuery(int userId, String extendInfoKey) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("dataCode", extendInfoKey);
        return userService.userExtendInfoQuery(ServerUrlUtil.getUri("user.extend.info.query", "1.0"), params)
                .map(respModel -> {
                    // A failed query errors with the server's message; no saved value is a model
                    // with successGetInfo FALSE.
                    BaseRespModel.checked(respModel);
                    UserExtendInfoViewModel viewModel = new UserExtendInfoViewModel();
                    // userID and dataCode echo the arguments, so they are set whether or not
                    // anything was found.
                    viewModel.userID = userId;
                    viewModel.dataCode = extendInfoKey;
                    // userExtendInfoQuery(7, "k") with content whose dataValue is "v" emits 7,
                    // "k", "v", TRUE; with null content it emits 7, "k", null, FALSE.
                    if (respModel.getContent() != null) {
                        viewModel.dataValue = respModel.getContent().dataValue;
                        viewModel.successGetInfo = Boolean.TRUE;
                    }
                    return viewModel;
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The save sends the same userId and dataCode keys the query sends, plus dataValue; a refused
     * save comes back through toSimpleViewModel as onNext with isSuccess false.
     */
    @Override
    public Observable<SimpleViewModel> userExtendInfoSave(int userId, String extendInfoKey, String extendInfoValue) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("dataCode", extendInfoKey);
        params.put("dataValue", extendInfoValue);
        return userService.userExtendInfoSave(ServerUrlUtil.getUri("user.extend.info.save", "1.0"), params)
                .map(this::toSimpleViewModel)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<SimpleViewModel> userBindCourse(String credential) {
        return Observable.error(new UnsupportedOperationException("userBindCourse"));
    }

    /**
     * The UserInfoDeviceBindModel, whatever its setters filled in, is neither read nor sent.
     */
    @Override
    public Observable<SimpleViewModel> userDeviceBind(UserInfoDeviceBindModel deviceBindModel) {
        return Observable.error(new UnsupportedOperationException("userDeviceBind"));
    }

    @Override
    public Observable<CodeViewModel> userSendCode(String phone) {
        return Observable.error(new UnsupportedOperationException("userSendCode"));
    }

    @Override
    public Observable<VerifyViewModel> userPhoneVerify(String phone) {
        return Observable.error(new UnsupportedOperationException("userPhoneVerify"));
    }

    @Override
    public Observable<SimpleViewModel> userResetPassword(HashMap<String, Object> values) {
        return Observable.error(new UnsupportedOperationException("userResetPassword"));
    }

    @Override
    public Observable<SimpleViewModel> userUpdatePassword(HashMap<String, Object> values) {
        return Observable.error(new UnsupportedOperationException("userUpdatePassword"));
    }

    @Override
    public Observable<SimpleViewModel> userLoginPhoneUpdate(int userId, String phone, String verifyCode) {
        return Observable.error(new UnsupportedOperationException("userLoginPhoneUpdate"));
    }

    /**
     * The access token is not read; no server-side logout happens through this class.
     */
    @Override
    public Observable<SimpleViewModel> userLogout(String accessToken) {
        return Observable.error(new UnsupportedOperationException("userLogout"));
    }

    @Override
    public Observable<ModifyViewModel> updatePassword(String phone, String verifyCode, String password, String confirmPassword) {
        return Observable.error(new UnsupportedOperationException("updatePassword"));
    }

    @Override
    public Observable<UserInfoPlainTextViewModel> catchUserInfoPlainText(String url) {
        return Observable.error(new UnsupportedOperationException("catchUserInfoPlainText"));
    }

    @Override
    public Observable<SimpleViewModel> userFeedBack(UserFeedBackViewModel userFeedBackViewModel) {
        return Observable.error(new UnsupportedOperationException("userFeedBack"));
    }

    @Override
    public Observable<CourseUserViewModel> courseUserInfo(String userId, int ignoreYunClassId) {
        return Observable.error(new UnsupportedOperationException("courseUserInfo"));
    }

    @Override
    public Observable<UserCertificateRespModel.UserCertificateModel> getUserCertificateList(int userId) {
        return Observable.error(new UnsupportedOperationException("getUserCertificateList"));
    }

    /**
     * None of the three learning-time methods here reaches the server; loadJnyUserTotalStudyInfo
     * above is the working duration query, returning seconds as an Integer.
     */
    @Override
    public Observable<String> getCourseLearningTime(int userId) {
        return Observable.error(new UnsupportedOperationException("getCourseLearningTime"));
    }

    @Override
    public Observable<MyStudyViewModel> getUserCourseLearningTime(int userId) {
        return Observable.error(new UnsupportedOperationException("getUserCourseLearningTime"));
    }

    @Override
    public Observable<String> getCourseLearningTimeMonthly(String userId) {
        return Observable.error(new UnsupportedOperationException("getCourseLearningTimeMonthly"));
    }

    @Override
    public Observable<ExpertDetailInfoModel> loadMyHunanExpert(int userId) {
        return Observable.error(new UnsupportedOperationException("loadMyHunanExpert"));
    }

    @Override
    public Observable<ExpertInfoModel> expertDetailQuery(int expertId) {
        return Observable.error(new UnsupportedOperationException("expertDetailQuery"));
    }

    @Override
    public Observable<SimpleViewModel> trainingApplySubmit(HunanTrainingApplyRequestModel requestModel) {
        return Observable.error(new UnsupportedOperationException("trainingApplySubmit"));
    }

    @Override
    public Observable<SimpleCourseViewModel> loadNgClassDetail(int trainingCategoryId, int userId) {
        return Observable.error(new UnsupportedOperationException("loadNgClassDetail"));
    }

    @Override
    public Observable<SimpleViewModel> updateUserTagFavorite(UserTagFavoriteUpdateRequestModel requestModel) {
        return Observable.error(new UnsupportedOperationException("updateUserTagFavorite"));
    }

    @Override
    public Observable<List<CourseCategoryViewModel>> getCourseCategory() {
        // No list is emitted at all, not even an empty one; the subscriber's onError runs instead
        // of onNext.
        return Observable.error(new UnsupportedOperationException("getCourseCategory"));
    }

    @Override
    public Observable<SimpleViewModel> getUserRegInfo(String phone) {
        return Observable.error(new UnsupportedOperationException("getUserRegInfo"));
    }

    @Override
    public Observable<SimpleViewModel> adviceSave(HashMap<String, Object> params) {
        return Observable.error(new UnsupportedOperationException("adviceSave"));
    }

    @Override
    public Observable<SimpleViewModel> authQuery(HashMap<String, Object> params) {
        return Observable.error(new UnsupportedOperationException("authQuery"));
    }

    @Override
    public Observable<SimpleViewModel> saveUserFeedback(UserFeedbackMediaModel userFeedback) {
        return Observable.error(new UnsupportedOperationException("saveUserFeedback"));
    }

    @Override
    public Observable<SimpleViewModel> saveUserEmailAddress(String address) {
        return Observable.error(new UnsupportedOperationException("saveUserEmailAddress"));
    }

    /**
     * pageIndex and pageSize are neither checked nor used, so every page errors alike.
     */
    @Override
    public Observable<List<CertificationItemView>> loadCertificationList(int memberId, int pageIndex, int pageSize) {
        return Observable.error(new UnsupportedOperationException("loadCertificationList"));
    }

    @Override
    public Observable<List<ExpertDetailInfoModel>> loadHunanExpertList(int pageIndex, int pageSize) {
        return Observable.error(new UnsupportedOperationException("loadHunanExpertList"));
    }

    /**
     * classId, userId and type are all ignored; no MyNGClassTrainingSimpleViewModel is ever
     * produced here.
     */
    @Override
    public Observable<MyNGClassTrainingSimpleViewModel> getMyTrainingClassInfo(int classId, int userId, int type) {
        return Observable.error(new UnsupportedOperationException("getMyTrainingClassInfo"));
    }

    @Override
    public Observable<SimpleViewModel> declarePhoneUpdate(String loginPhone, String verifyCode) {
        return Observable.error(new UnsupportedOperationException("declarePhoneUpdate"));
    }

    @Override
    public Observable<SimpleViewModel> declarePassportIdBind(String passportId) {
        return Observable.error(new UnsupportedOperationException("declarePassportIdBind"));
    }

    @Override
    public Observable<List<CountrySpeechViewModel>> loadFinanceList(HashMap<String, Object> params) {
        return Observable.error(new UnsupportedOperationException("loadFinanceList"));
    }

    @Override
    public Observable<SimpleViewModel> userDeclareInfoVerify(int userId) {
        return Observable.error(new UnsupportedOperationException("userDeclareInfoVerify"));
    }

    @Override
    public Observable<FarmerDeclareBriefInfoViewModel> loadFarmerDeclareInfo(String declareIdentityNumber) {
        return Observable.error(new UnsupportedOperationException("loadFarmerDeclareInfo"));
    }

    @Override
    public Observable<SimpleViewModel> userPassportAuthSave(HashMap<String, Object> params) {
        return Observable.error(new UnsupportedOperationException("userPassportAuthSave"));
    }

    @Override
    public Observable<SimpleViewModel> userPassportAuth() {
        return Observable.error(new UnsupportedOperationException("userPassportAuth"));
    }

    @Override
    public Observable<SimpleViewModel> eduUserSave(int userId) {
        return Observable.error(new UnsupportedOperationException("eduUserSave"));
    }

    @Override
    public Observable<AgriculturalExpertDetailViewModel> loadAgriculturalExpertDetail(HashMap<String, Object> params) {
        return Observable.error(new UnsupportedOperationException("loadAgriculturalExpertDetail"));
    }

    @Override
    public Observable<List<UserTopicFavoriteItemViewModel>> getUserFavoriteList(HashMap<String, Object> params) {
        return Observable.error(new UnsupportedOperationException("getUserFavoriteList"));
    }

    @Override
    public Observable<SimpleViewModel> loadUserPrivacyConfig(int userId) {
        return Observable.error(new UnsupportedOperationException("loadUserPrivacyConfig"));
    }

    /**
     * isEnabled is a primitive boolean and is ignored; since loadUserPrivacyConfig errors too, no
     * privacy setting round-trips through this class.
     */
    @Override
    public Observable<SimpleViewModel> saveUserPrivacyConfig(int userId, boolean isEnabled) {
        return Observable.error(new UnsupportedOperationException("saveUserPrivacyConfig"));
    }

    @Override
    public Observable<NgOnlineUserLoginViewModel> ngOnlineUserAuth(String mobile, String password) {
        return Observable.error(new UnsupportedOperationException("ngOnlineUserAuth"));
    }

    @Override
    public Observable<SimpleViewModel> ngOnlineUserRegister(String mobile, String password) {
        return Observable.error(new UnsupportedOperationException("ngOnlineUserRegister"));
    }

    /**
     * The params here are Integer-valued, but the map is never read.
     */
    @Override
    public Observable<List<InviteFriendsRecordItemViewModel>> getInviteFriendsRecordList(HashMap<String, Integer> params) {
        return Observable.error(new UnsupportedOperationException("getInviteFriendsRecordList"));
    }

    /**
     * FarmerProfileViewModel holds industry province, city and region strings, but this method
     * never fills one.
     */
    @Override
    public Observable<FarmerProfileViewModel> getFarmerProfile(int userId) {
        return Observable.error(new UnsupportedOperationException("getFarmerProfile"));
    }
}
