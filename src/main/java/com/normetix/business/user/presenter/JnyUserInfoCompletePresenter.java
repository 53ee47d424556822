/*
 * Saves a completed user profile in one step. It sends the core profile update and three
 * extended-info values (training category, company name and a joined training region) as four
 * requests, then reports one outcome to the view. Observable.zip combines the four results, so
 * success is reported only when every isSuccess is true. Otherwise the first failure in the order
 * update, category, company, region supplies the message. An error from any one request ends the
 * zip and goes to the error handler instead.
 */
package com.normetix.business.user.presenter;

import com.normetix.base.model.SimpleViewModel;
import com.normetix.base.model.UserInfoModel;
import com.normetix.base.presenter.BasePresenter;
import com.normetix.business.user.interactor.UserInteractor;
import com.normetix.business.user.model.request.UserInfoUpdateRequestModel;
import com.normetix.business.user.tool.UserInfoTool;
import com.normetix.business.user.view.JnyUserInfoCompleteView;

import io.reactivex.Observable;

import timber.log.Timber;

public class JnyUserInfoCompletePresenter extends BasePresenter<UserInteractor, JnyUserInfoCompleteView> {

    /**
     * Holds one result per request so the zip function can pass all four to the subscriber
     * together. The field order here differs from the zip lambda's argument order, so fields are
     * assigned by name.
     */
    static class CombineClass {
        public SimpleViewModel userInfoUpdateModel;
        public SimpleViewModel userCategorySaveModel;
        public SimpleViewModel userTrainingRegionSaveModel;
        public SimpleViewModel userCompanyNameSaveModel;
    }

    public void submit(UserInfoModel userInfoModel, String trainingCategory, String companyName, String province, String city, String region) {
        UserInfoUpdateRequestModel requestModel = UserInfoTool.getDefault().buildRequestModel(userInfoModel);
        // Replaces whatever nickname buildRequestModel produced with an empty string before the
        // update is sent.
        requestModel.userNickName = "";
        // The lambda's parameters follow the order of the source Observables: update, category,
        // company, region. The region is sent as one string; for example, province A, city B and
        // region C give A-B-C, and a null part becomes the text null.
        Observable.zip(
                interactor.userInfoUpdate_Ver2(requestModel),
                interactor.userExtendInfoSave(userInfoModel.getUserId(), "trainingCategory", trainingCategory),
                interactor.userExtendInfoSave(userInfoModel.getUserId(), "companyName", companyName),
                interactor.userExtendInfoSave(userInfoModel.getUserId(), "trainingRegion", province + "-" + city + "-" + region),
                (userInfoUpdateModel, userCategorySaveModel, userCompanyNameSaveModel, userTrainingRegionSaveModel) -> {
                    CombineClass combineClass = new CombineClass();
                    combineClass.userCategorySaveModel = userCategorySaveModel;
                    combineClass.userCompanyNameSaveModel = userCompanyNameSaveModel;
                    combineClass.userInfoUpdateModel = userInfoUpdateModel;
                    combineClass.userTrainingRegionSaveModel = userTrainingRegionSaveModel;
                    return combineClass;
                })
                .subscribe(combineClass -> {
                    // The checks are ordered so that, when several saves fail, the message shown
                    // comes from the earliest one in this chain.
                    if (combineClass.userInfoUpdateModel.isSuccess &&
                            combineClass.userCategorySaveModel.isSuccess &&
                            combineClass.userCompanyNameSaveModel.isSuccess &&
                            combineClass.userTrainingRegionSaveModel.isSuccess
                    ) {
                        view.submitSuccess();
                    } else if (!combineClass.userInfoUpdateModel.isSuccess) {
                        view.failed(combineClass.userInfoUpdateModel.message);
                    } else if (!combineClass.userCategorySaveModel.isSuccess) {
                        view.failed(combineClass.userCategorySaveModel.message);
                    } else if (!combineClass.userCompanyNameSaveModel.isSuccess) {
                        view.failed(combineClass.userCompanyNameSaveModel.message);
                    } else if (!combineClass.userTrainingRegionSaveModel.isSuccess) {
                        view.failed(combineClass.userTrainingRegionSaveModel.message);
                    }else {
                        view.failed("资料保存失败");
                    }
                }, throwable -> {
                    // Reached when any source emits an error, even if the other three succeeded.
                    // The localized message can be null and is passed to the view as is.
                    Timber.e(throwable.getLocalizedMessage());
                    view.failed(throwable.getLocalizedMessage());
                });
    }
}
