/*
 * Turns interactor streams for the certification lookup and the identity checks into callbacks.
 * queryCertifyInfo reports to the ICertifiyInfoTool given at construction. The two auth methods
 * report to a per-call CommonInterfaceCallback: a refusal from the server passes on its own
 * message, and a stream error passes on a fixed text.
 */
package com.normetix.business.shortvideo.presenter;

import com.normetix.base.application.NormetixApp;
import com.normetix.base.model.CommonInterfaceCallback;
import com.normetix.base.model.SimpleViewModel;
import com.normetix.business.R;
import com.normetix.business.shortvideo.interactor.ShortVideoInteractor;
import com.normetix.business.shortvideo.model.CertifyViewModel;
import com.normetix.business.shortvideo.tool.ICertifiyInfoTool;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

import timber.log.Timber;

public class CertifyInfoToolPresenter {
    private ShortVideoInteractor interactor;
    private ICertifiyInfoTool tool;

    public CertifyInfoToolPresenter(ShortVideoInteractor interactor, ICertifiyInfoTool tool) {
        this.interactor = interactor;
        this.tool = tool;
    }

    /**
     * isHandle is not used here; it is passed through unchanged so showCertifyInfo can choose
     * between the status-dialog flow and the plain listener.
     */
    public void queryCertifyInfo(int userId, boolean isHandle) {
        interactor.queryCertifyInfo(userId)
            .subscribe(new Consumer<CertifyViewModel>() {
                @Override
                public void accept(CertifyViewModel certifyViewModel) throws Exception {
                    tool.showCertifyInfo(certifyViewModel, isHandle);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // The error is logged, then the tool gets a localized service-error string
                    // rather than the throwable's own text.
                    Timber.e(throwable);
                    tool.queryCertifyInfoFailed(
                        NormetixApp.getAppComponent().getApplication().getString(R.string.toast_service_error));
                }
            });
    }

    public void authThreeFactor(String mobile, String userName, String identityNumber, String ipAddress,
                                CommonInterfaceCallback<Boolean> callback) {
        // Each argument goes in under its own key; HashMap accepts null values, so a null argument
        // is sent on rather than rejected.
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("identityNumber", identityNumber);
        params.put("mobile", mobile);
        params.put("ipAddress", ipAddress);
        interactor.authThreeFactor(params).subscribe(new Consumer<SimpleViewModel>() {
            @Override
            public void accept(SimpleViewModel model) throws Exception {
                // A response that arrives with isSuccess false counts as a refusal and its message
                // goes to failed; success is only ever called with true.
                if (model.isSuccess) {
                    callback.success(true);
                } else {
                    callback.failed(model.message);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Every transport or parsing error gives the caller this same fixed message, so
                // the throwable's details are lost here.
                callback.failed("检验失败");
            }
        });

    }

    /**
     * Same result mapping as authThreeFactor, but the request map has no mobile entry.
     */
    public void authTwoFactor(String userName, String identityNumber, String ipAddress,
                              CommonInterfaceCallback<Boolean> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("identityNumber", identityNumber);
        params.put("ipAddress", ipAddress);
        interactor.authTwoFactor(params).subscribe(new Consumer<SimpleViewModel>() {
            @Override
            public void accept(SimpleViewModel model) throws Exception {
                if (model.isSuccess) {
                    callback.success(true);
                } else {
                    callback.failed(model.message);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                callback.failed("检验失败");
            }
        });
    }

}
