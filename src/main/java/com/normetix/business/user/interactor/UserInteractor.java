/*
 * Declares the user-account operations that presenters call: login and registration, third-party
 * login and binding, profile and extended-info reads and writes, password and phone changes,
 * study-time and certificate queries, expert and training lookups, and privacy settings. Each
 * method returns an RxJava Observable that the caller subscribes to for its result. The presenters
 * in this document either zip several of these Observables or consume one at a time. Deprecated
 * methods sit beside their replacements, which are often suffixed _Ver2 or take a request model in
 * place of loose arguments.
 */
package com.normetix.business.user.interactor;

import com.normetix.base.interactor.BaseInteractor;
import com.normetix.base.model.SimpleViewModel;
import com.normetix.base.model.UserInfoModel;
import com.normetix.business.community.model.AgriculturalExpertDetailViewModel;
import com.normetix.business.community.model.CommunityUserDetailViewModel;
import com.normetix.business.course.model.viewmodel.CountrySpeechViewModel;
import com.normetix.business.course.model.viewmodel.CourseCategoryViewModel;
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

import java.util.HashMap;
import java.util.List;

public interface UserInteractor extends BaseInteractor {

    /**
     * Deprecated login by username and password. userAuth below takes the same two strings and
     * returns the same LoginViewModel.
     */
    @Deprecated
    Observable<LoginViewModel> userLogin(String username, String passwrod);

    /**
     * Authenticates with a username and password and emits a LoginViewModel.
     * userAuthWithIdentityNumber is the variant keyed by an identity number instead of a username.
     */
    Observable<LoginViewModel> userAuth(String username, String password);

    // 移动端统一使用该接口进行登入 | 注册
    Observable<LoginViewModel> userMobileAuth(UserMobileAuthRequest request);

    // 云管家用户登录，只验证 用户是否存在，用手机号主键检查
    Observable<UserLoginPhoneCheckViewModel> checkUserLoginPhoneExist(String loginPhone);

    //微群专用接口 type：0:注销 1:重新申请 7天
    Observable<SimpleViewModel> accountRelease(HashMap<String, String> params);

    /**
     * Keyed by user id alone. Unlike accountRelease, it emits a LoginViewModel rather than a
     * SimpleViewModel.
     */
    Observable<LoginViewModel> revertAccountReleaseApply(int userId);

    Observable<LoginViewModel> userAuthWithIdentityNumber(String identityNumber, String password);

    /**
     * Of the two one-key-auth calls, this one emits a LoginViewModel, while oneKeyAuthGetMobile
     * emits only a SimpleViewModel. Both take an untyped parameter map whose keys are chosen by
     * the caller.
     */
    Observable<LoginViewModel> oneKeyAuthVerifyMobile(HashMap<String, Object> params);

    Observable<SimpleViewModel> oneKeyAuthGetMobile(HashMap<String, Object> params);

    // 微群接口，用于鉴定用户是否重复注册 | 登入
    Observable<SimpleViewModel> thirdAuthPrefix(HashMap<String, Object> params);

    // 微群接口，用于用户重复绑定
    Observable<SimpleViewModel> thirdBind(HashMap<String, Object> params);

    /**
     * Deprecated third-party login taking four strings and emitting OtherLoginViewModel. The
     * map-based thirdAuthPrefix, thirdBind and newThirdBind calls emit SimpleViewModel instead.
     */
    @Deprecated
    Observable<OtherLoginViewModel> wechatLogin(String thirdPartyCode, String thirdPartyName, String thridPartyType, String thirdPartyMobile);

    /**
     * Deprecated bind call. requestId is passed alongside the profile fields, as it is in qqLogin
     * and qqBind.
     */
    @Deprecated
    Observable<OtherLoginViewModel> wechatBind(String wechatCode, String wechatNickName, String wechatProvince, String wechatCity, String wechatHeadImgUrl, String requestId);

    // 新的第三方登录接口
    Observable<SimpleViewModel> newThirdBind(HashMap<String, Object> params);

    @Deprecated
    Observable<OtherLoginViewModel> qqLogin(String qqCode, String qqNickName, String requestId);

    @Deprecated
    Observable<OtherLoginViewModel> qqBind(String qqCode, String qqNickName, String qqProvince, String qqCity, String requestId);

    /**
     * Sends province, city and region as three separate strings. JnyUserInfoCompletePresenter
     * instead joins them into one extended-info value.
     */
    Observable<SimpleViewModel> updateProFarmerLocation(int userId, String provinceName, String cityName, String regionName);

    Observable<SimpleViewModel> userHaveGuideExpert(HashMap<String, Object> params);

    /**
     * userRegister is overloaded. This deprecated form takes username, password and code and emits
     * RegisterViewModel; the request-model form below emits SimpleViewModel. The argument types
     * select which one is called.
     */
    @Deprecated
    Observable<RegisterViewModel> userRegister(String username, String password, String code);

    Observable<SimpleViewModel> userRegister(UserRegisterRequestModel requestModel);

    @Deprecated
    Observable<SimpleViewModel> userInfoUpdate(int userId, String nickName, String realName, String email, String mobile);

    /**
     * Replacement for the deprecated userInfoUpdate. JnyUserInfoCompletePresenter sends it a
     * request built by UserInfoTool with the nickname blanked, zipped with three
     * userExtendInfoSave calls.
     */
    Observable<SimpleViewModel> userInfoUpdate_Ver2(UserInfoUpdateRequestModel requestModel);

    Observable<SimpleViewModel> modifyUserInfo(ModifyUserInfoRequestModel requestModel);

    Observable<SimpleViewModel> userNickNameCheck(int userId, String nickName);

    @Deprecated
    Observable<UserInfoModel> userInfoQuery(int userId, int type);

    /**
     * Emits the base UserInfoModel for a user id. In this document only the deprecated
     * MyInfoPresenter.loadUserBaseInfo calls it.
     */
    Observable<UserInfoModel> userInfoQuery_Ver2(int userId);

    /**
     * userInfoQuery is overloaded by arity with different result types. The deprecated
     * two-argument form emits UserInfoModel; this one-argument form emits
     * CommunityUserDetailViewModel, whose subscriber, follower and thread counts
     * MyInfoPresenter.loadUserSnsInfo copies into the cached user.
     */
    Observable<CommunityUserDetailViewModel> userInfoQuery(int userId);

    @Deprecated
    Observable<SimpleViewModel> userAvatarUpdate(int userId, String avatarFileName);

    /**
     * Unlike the deprecated form, takes the user id as a String, so a caller holding an int must
     * convert it first.
     */
    Observable<SimpleViewModel> userAvatarUpdate_Ver2(String userId, String avatarFileName);

    /**
     * Extended info is addressed by user id plus a string key, with one string value per save
     * call. JnyUserInfoCompletePresenter saves the keys trainingCategory, companyName and
     * trainingRegion through separate calls.
     */
    Observable<UserExtendInfoViewModel> userExtendInfoQuery(int userId, String extendInfoKey);

    Observable<SimpleViewModel> userExtendInfoSave(int userId, String extendInfoKey, String
            extendInfoValue);

    Observable<SimpleViewModel> userBindCourse(String credential);

    Observable<SimpleViewModel> userDeviceBind(UserInfoDeviceBindModel deviceBindModel);

    Observable<CodeViewModel> userSendCode(String phone);

    @Deprecated
    Observable<VerifyViewModel> userPhoneVerify(String phone); //直接返回手机的验证码

    Observable<SimpleViewModel> userResetPassword(HashMap<String, Object> values);

    Observable<SimpleViewModel> userUpdatePassword(HashMap<String, Object> values);

    Observable<SimpleViewModel> userLoginPhoneUpdate(int userId, String phone, String verifyCode);

    Observable<SimpleViewModel> userLogout(String accessToken);

    @Deprecated
    Observable<ModifyViewModel> updatePassword(String phone, String verifyCode, String password, String confirmPassword);

    Observable<UserInfoPlainTextViewModel> catchUserInfoPlainText(String url);


    Observable<SimpleViewModel> userFeedBack(UserFeedBackViewModel userFeedBackViewModel);

    /**
     * Takes the user id as a String. MyInfoPresenter passes ignoreYunClassId as 0 from
     * getCourseUserInfo and as a specific class id from getUserLearningTime.
     */
    Observable<CourseUserViewModel> courseUserInfo(String userId, int ignoreYunClassId);

    Observable<UserCertificateRespModel.UserCertificateModel> getUserCertificateList(int userId);

    /**
     * The three learning-time queries differ in result and id type. getCourseLearningTime emits a
     * raw String and getUserCourseLearningTime a MyStudyViewModel. getCourseLearningTimeMonthly
     * also emits a String, but it takes the user id as a String.
     */
    Observable<String> getCourseLearningTime(int userId);

    Observable<MyStudyViewModel> getUserCourseLearningTime(int userId);

    Observable<String> getCourseLearningTimeMonthly(String userId);

    Observable<ExpertDetailInfoModel> loadMyHunanExpert(int userId);

    Observable<ExpertInfoModel> expertDetailQuery(int expertId);

    Observable<SimpleViewModel> trainingApplySubmit(HunanTrainingApplyRequestModel requestModel);

    Observable<SimpleCourseViewModel> loadNgClassDetail(int trainingCategoryId, int userId);

    Observable<SimpleViewModel> updateUserTagFavorite(UserTagFavoriteUpdateRequestModel requestModel);

    Observable<List<CourseCategoryViewModel>> getCourseCategory();

    Observable<SimpleViewModel> getUserRegInfo(String phone);

    Observable<SimpleViewModel> adviceSave(HashMap<String, Object> params);

    Observable<SimpleViewModel> authQuery(HashMap<String, Object> params);

    Observable<SimpleViewModel> saveUserFeedback(UserFeedbackMediaModel userFeedback);

    Observable<SimpleViewModel> saveUserEmailAddress(String address);

    /**
     * Paged by pageIndex and pageSize, as loadHunanExpertList below is.
     */
    Observable<List<CertificationItemView>> loadCertificationList(int memberId, int pageIndex, int pageSize);

    Observable<List<ExpertDetailInfoModel>> loadHunanExpertList(int pageIndex, int pageSize);

    Observable<MyNGClassTrainingSimpleViewModel> getMyTrainingClassInfo(int classId, int userId, int type);

    Observable<SimpleViewModel> declarePhoneUpdate(String loginPhone, String verifyCode);

    Observable<SimpleViewModel> declarePassportIdBind(String passportId);

    Observable<List<CountrySpeechViewModel>> loadFinanceList(HashMap<String, Object> params);

    Observable<SimpleViewModel> userDeclareInfoVerify(int userId);

    Observable<FarmerDeclareBriefInfoViewModel> loadFarmerDeclareInfo(String declareIdentityNumber);

    Observable<SimpleViewModel> userPassportAuthSave(HashMap<String, Object> params);

    Observable<SimpleViewModel> userPassportAuth();

    Observable<SimpleViewModel> eduUserSave(int userId);

    Observable<AgriculturalExpertDetailViewModel> loadAgriculturalExpertDetail(HashMap<String, Object> params);

    Observable<List<UserTopicFavoriteItemViewModel>> getUserFavoriteList(HashMap<String, Object> params);

    Observable<SimpleViewModel> loadUserPrivacyConfig(int userId);

    Observable<SimpleViewModel> saveUserPrivacyConfig(int userId, boolean isEnabled);

    /**
     * Emits a bare Integer. MyInfoPresenter.loadJnyStudyInfo fills the studentId and planCode keys
     * and shows 0 when the call fails.
     */
    Observable<Integer> loadJnyUserTotalStudyInfo(HashMap<String, Object> params);

    /**
     * A separate auth-and-registration pair taking a mobile number and password. The auth call
     * emits NgOnlineUserLoginViewModel rather than LoginViewModel.
     */
    Observable<NgOnlineUserLoginViewModel> ngOnlineUserAuth(String mobile, String password);

    Observable<SimpleViewModel> ngOnlineUserRegister(String mobile, String password);

    /**
     * Unlike the other map-based methods, the parameter map is typed HashMap<String, Integer>, so
     * every value must be an Integer.
     */
    Observable<List<InviteFriendsRecordItemViewModel>> getInviteFriendsRecordList(HashMap<String, Integer> params);

    Observable<FarmerProfileViewModel> getFarmerProfile(int userId);
}
