package com.normetix.business.statistical.interactor;

import com.normetix.base.interactor.BaseInteractor;
import com.normetix.business.statistical.model.AdminUserInfoModel;

import io.reactivex.Observable;

/**
 * Statistics requests that other packages' presenters reach through getAnotherInteractor.
 */
public interface StatisticalInteractor extends BaseInteractor {
    Observable<AdminUserInfoModel> getAdminUserInfo(String loginPhone);
}
