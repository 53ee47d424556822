/*
 * Declares how a user-info presenter hands results back to its holder. The only method declared
 * here without a body is buildRequestModel, which supplies the input for update requests. Every
 * result method defaults to doing nothing, so a holder such as UserInfoTool writes
 * buildRequestModel and the BaseView methods and overrides just the results it needs.
 */
package com.normetix.business.user.tool;

import com.normetix.base.model.SimpleViewModel;
import com.normetix.base.model.UserInfoModel;
import com.normetix.base.view.BaseView;
import com.normetix.business.community.model.AgriculturalExpertDetailViewModel;
import com.normetix.business.trainclass.model.viewmodel.MyNGClassTrainingSimpleViewModel;
import com.normetix.business.user.model.request.UserInfoUpdateRequestModel;
import com.normetix.business.user.model.viewmodel.FarmerProfileViewModel;
import com.normetix.business.user.model.viewmodel.UserExtendInfoViewModel;
import com.normetix.business.user.model.viewmodel.UserInfoPlainTextViewModel;

/**
 * Results of UserInfoToolPresenter. A holder overrides the ones it waits for; the rest are
 * ignored by default.
 */
public interface UserInfoToolContract extends BaseView {
    /**
     * The holder decides which user fields go into an update request; UserInfoTool copies only the
     * id and the name.
     */
    UserInfoUpdateRequestModel buildRequestModel(UserInfoModel userInfoModel);

    default void loadUserInfoSuccess(UserInfoModel userInfoModel) {
    }

    default void loadUserInfoFailed(SimpleViewModel viewModel) {
    }

    default void loadUserBaseInfoSuccess(UserInfoPlainTextViewModel viewModel) {
    }

    default void loadUserExtendInfo(UserExtendInfoViewModel viewModel) {
    }

    default void updateAvatarSuccess(String avatarPath) {
    }

    default void updateAvatarFailed(SimpleViewModel viewModel) {
    }

    default void updateUserInfoSuccess() {
    }

    default void updateUserInfoFailed(SimpleViewModel viewModel) {
    }

    default void saveUserExtendInfoSuccess(UserExtendInfoViewModel viewModel) {
    }

    default void saveUserExtendInfoFailed(SimpleViewModel viewModel) {
    }

    default void loadFarmerProfileSuccess(FarmerProfileViewModel viewModel) {
    }

    /**
     * This failure passes a bare message, not the SimpleViewModel that the load, update and save
     * failures above receive.
     */
    default void loadFarmerProfileFailure(String message) {
    }

    default void receivedMyTrainingClassInfo(MyNGClassTrainingSimpleViewModel viewModel) {
    }

    default void changeUserStatus(boolean isNewUser) {
    }

    default void loadExpertLocationSuccess(AgriculturalExpertDetailViewModel viewModel) {
    }

    default void loadUserExpertRoleSuccess(int agriculturalExpertId) {
    }

    default void eduUserSaveSuccess() {
    }

    default void checkUserNameSuccess() {
    }

    /**
     * Like the farmer-profile failure, this one carries a plain message string.
     */
    default void checkUserNameFailure(String message) {
    }

    default void loadNgUserSuccess() {
    }

    /**
     * Carries the restored account's id, name, login phone and identity number. The identity type
     * is text here, not the int used by UserInfoPlainTextViewModel.
     */
    default void revertAccountReleaseSuccess(int userId, String userName, String loginPhone, String identityNumber, String identityType) {
    }

    default void revertFailed(String message) {
    }
}
