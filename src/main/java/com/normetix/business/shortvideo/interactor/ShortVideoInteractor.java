/*
 * Declares the short-video certification and verification calls as RxJava Observables: personal,
 * organization and anchor applications, certification queries, demo media lookup, and two- and
 * three-factor identity checks. Most results come back as a SimpleViewModel carrying a success
 * flag and a message.
 */
package com.normetix.business.shortvideo.interactor;

import com.normetix.base.interactor.BaseInteractor;
import com.normetix.base.model.SimpleViewModel;
import com.normetix.business.shortvideo.model.AnchorCertifyViewModel;
import com.normetix.business.shortvideo.model.CertifyViewModel;
import com.normetix.business.shortvideo.model.OrganizationCertifyViewModel;
import com.normetix.business.shortvideo.model.PersonalCertifyViewModel;
import com.normetix.business.shortvideo.model.ShortVideoDemoViewModel;

import io.reactivex.Observable;

import java.util.HashMap;

public interface ShortVideoInteractor extends BaseInteractor {
    Observable<SimpleViewModel> addPersonalCertify(PersonalCertifyViewModel model);
    Observable<SimpleViewModel> addOrganizationCertify(OrganizationCertifyViewModel model);
    /**
     * In ShortVideoInteractorImpl this is the one method that signals a non-1 response code as a
     * stream error rather than as a view model.
     */
    Observable<CertifyViewModel> queryCertifyInfo(int userId);
    Observable<SimpleViewModel> modifyPersonalCertify(PersonalCertifyViewModel model);
    Observable<ShortVideoDemoViewModel> getShortVideoAndCourseDemo(String demoType);
    Observable<AnchorCertifyViewModel> getAnchorVerifyInfo(int userId);
    Observable<SimpleViewModel> anchorApply(PersonalCertifyViewModel model);
    Observable<SimpleViewModel> authThreeFactor(HashMap<String, String> params);
    Observable<SimpleViewModel> authTwoFactor(HashMap<String, String> params);

}
