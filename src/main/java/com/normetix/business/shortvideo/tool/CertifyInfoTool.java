/*
 * Checks a user's real-name certification and gates actions on it. Dagger builds each instance in
 * its constructor, and presenter results come back through showCertifyInfo. That method caches the
 * result in mViewModel, then either hands it to the current queryInfoListener or routes it through
 * the status dialogs. For the TYPE_JILINNY app type, a second path loads the user's training
 * region and lets the action go ahead only when that region and the user's profile are complete.
 */
package com.normetix.business.shortvideo.tool;

import android.app.Activity;
import android.text.TextUtils;

import com.normetix.annotation.aspect.CheckLogin;
import com.normetix.aop.RouterTool;
import com.normetix.apt.LPRouter;
import com.normetix.base.application.NormetixApp;
import com.normetix.base.injection.BaseModule;
import com.normetix.base.model.AppTypeModel;
import com.normetix.base.model.CommonInterfaceCallback;
import com.normetix.base.model.UserInfoManager;
import com.normetix.base.model.UserInfoModel;
import com.normetix.business.shortvideo.injection.DaggerShortVideoComponent;
import com.normetix.business.shortvideo.injection.ShortVideoModule;
import com.normetix.business.shortvideo.model.CertifyViewModel;
import com.normetix.business.shortvideo.presenter.CertifyInfoToolPresenter;
import com.normetix.business.shortvideo.view.SimpleAuthorizationDialog;
import com.normetix.business.shortvideo.view.UserCertifyStatusDialog;
import com.normetix.business.user.tool.UserInfoTool;
import com.normetix.common.view.NormetixSimpleDialog;

import java.util.HashMap;

import javax.inject.Inject;

public class CertifyInfoTool implements ICertifiyInfoTool {
    @Inject
    CertifyInfoToolPresenter presenter;
    @Inject
    UserInfoModel userInfoModel;
    private CertifyViewModel mViewModel;
    /**
     * One listener slot is shared by every query and each call overwrites it, so if two queries
     * overlap, both results go to the listener of the later call.
     */
    private OnQueryUserCertifyInfoListener queryInfoListener;

    public interface OnQueryUserCertifyInfoListener {
        void analyzeUserCertifyInfo(CertifyViewModel certifyViewModel);
    }

    /**
     * Injection runs before the constructor returns, so presenter and userInfoModel are already
     * set when newInstance hands the object out.
     */
    private CertifyInfoTool() {
        DaggerShortVideoComponent.builder()
            .appComponent(NormetixApp.getAppComponent())
            .shortVideoModule(new ShortVideoModule(this))
            .baseModule(new BaseModule(NormetixApp.getCurrentActivity(), null))
            .build().inject(this);

    }

    public static CertifyInfoTool newInstance() {
        return new CertifyInfoTool();
    }

    /**
     * Clearing the cache makes the next queryCertifyInfo fetch from the server instead of reusing
     * the earlier result.
     */
    public void logout() {
        mViewModel = null;
    }

    public void queryCertifyInfo(int userId, CertifyInfoTool.OnQueryUserCertifyInfoListener queryInfoListener) {
        this.queryInfoListener = queryInfoListener;
        // A cached result is reused whatever its status, and the listener is called synchronously;
        // with no cache, the answer arrives later through showCertifyInfo with isHandle false.
        if (mViewModel != null) {
            if (queryInfoListener != null) {
                queryInfoListener.analyzeUserCertifyInfo(mViewModel);
            }
        } else {
            presenter.queryCertifyInfo(userId, false);
        }
    }

    public void queryCertifyInfoHandle(int userId, boolean hasCheckIdentity,
                                       CertifyInfoTool.OnQueryUserCertifyInfoListener queryInfoListener) {
        this.queryInfoListener = queryInfoListener;
        if (hasCheckIdentity) {
            // 已缓存且认证通过时直接使用缓存结果，否则重新查询认证信息
            if (mViewModel != null && mViewModel.personal != null && "APPROVED".equals(
                mViewModel.personal.certifyStatus)) {
                dispatchHandleResult(mViewModel);
            } else {
                // A cached result that is not APPROVED is fetched again, so a status change on the
                // server is picked up.
                presenter.queryCertifyInfo(userId, true);
            }
        } else {
            // Without the identity check, a stored identity number is enough and the listener gets
            // a new, empty, uncached CertifyViewModel; with no number, the authorization dialog is
            // shown and the listener is not called.
            if (!TextUtils.isEmpty(userInfoModel.getIdentityNumber())) {
                if (queryInfoListener != null) {
                    queryInfoListener.analyzeUserCertifyInfo(new CertifyViewModel());
                }
            } else {
                showSimpleAuthorizationDialog();
            }
        }
    }

    /**
     * Failures are not forwarded, so the listener and mViewModel stay as they were and the caller
     * gets no answer for that query.
     */
    @Override
    public void queryCertifyInfoFailed(String message) {

    }

    @Override
    public void showCertifyInfo(CertifyViewModel viewModel, boolean isHandle) {
        // Every result is cached before routing, pending or rejected ones included, and
        // queryCertifyInfo will later return it without asking the server.
        this.mViewModel = viewModel;
        if (isHandle) {
            dispatchHandleResult(viewModel);
        } else {
            if (queryInfoListener != null) {
                queryInfoListener.analyzeUserCertifyInfo(viewModel);
            }
        }
    }

    /**
     * 根据个人认证状态处理：
     * 1、没有提交记录，弹出未认证提示
     * 2、待审核，直接弹出提示
     * 3、已通过，回调queryInfoListener接口
     * 4、已拒绝，弹出拒绝原因，可跳转到个人认证页面
     */
    private void dispatchHandleResult(CertifyViewModel viewModel) {
        Activity context = NormetixApp.getCurrentActivity();
        // Any status other than null, empty, WAIT_APPROVE or REJECTED falls through to the
        // listener, so an unknown status string is handled the same way as an approved one.
        if (viewModel.personal == null || TextUtils.isEmpty(viewModel.personal.certifyStatus)) {
            UserCertifyStatusDialog.getDefault().showNotStartedDialog(context, null);
        } else if (viewModel.personal.certifyStatus.equals("WAIT_APPROVE")) {
            UserCertifyStatusDialog.getDefault().showWaitApproveDialog(context, null);
        } else if (viewModel.personal.certifyStatus.equals("REJECTED")) {
            // The dialog's action opens the personal_certify_authorize route, with the personal
            // record under extra_data.
            UserCertifyStatusDialog.getDefault().showUserRejectedDialog(context, viewModel.personal.rejectReason, () -> {
                HashMap<String, Object> extraData = new HashMap<>();
                extraData.put("extra_data", viewModel.personal);
                LPRouter.go(context, "personal_certify_authorize", extraData);
            });
        } else {
            if (queryInfoListener != null) {
                queryInfoListener.analyzeUserCertifyInfo(viewModel);
            }
        }
    }

    public void showSimpleAuthorizationDialog() {
        Activity context = NormetixApp.getCurrentActivity();
        if (context == null) {
            return;
        }
        SimpleAuthorizationDialog.getDefault().show(context);
    }

    public void jnySimpleAuthorizationHandle(CommonInterfaceCallback<Boolean> callback) {
        // Only the TYPE_JILINNY app type is gated; every other type is allowed at once with
        // success(true).
        if (AppTypeModel.getAppType().equals(AppTypeModel.TYPE_JILINNY)) {
            jnyAuthorization(callback);
        } else {
            callback.success(true);
        }
    }

    /**
     * The loaded region comes back through TrainingRegionCallback, which calls
     * internalJnyAuthorization on success and passes a load error straight to callback.failed.
     */
    @CheckLogin
    private void jnyAuthorization(CommonInterfaceCallback<Boolean> callback) {
        // A failed region load arrives as an empty region, which gets the dialog below.
        UserInfoTool.getDefault().loadUserTrainingRegion(new TrainingRegionCallback(this, callback));
    }

    /**
     * Package-private so TrainingRegionCallback can reach it. The callback gets success only when
     * both checks pass; otherwise a dialog is shown and the callback is not called on that path.
     */
    final void internalJnyAuthorization(String trainingRegion, CommonInterfaceCallback<Boolean> callback) {
        String province = "";
        String city = "";
        String county = "";
        if (!TextUtils.isEmpty(trainingRegion)) {
            // split drops trailing empty parts and never reads extra ones: "A-B" gives province A,
            // city B and an empty county, stored back as "A-B-", while "A-B-C-D" is stored as
            // "A-B-C".
            String[] arr = trainingRegion.split("-");
            province = arr[0];
            city = arr.length > 1 ? arr[1] : "";
            county = arr.length > 2 ? arr[2] : "";
            // The normalized region is written to the extend info and cached even when it is
            // incomplete, before the completeness test below.
            userInfoModel.getExtendInfo().put("trainingRegion", province + "-" + city + "-" + county);
            UserInfoManager.cacheUserInfo(NormetixApp.getCurrentActivity(), userInfoModel);
        }
        // All three parts must be non-empty, so "A-B" from the example above fails here and leads
        // to the dialog.
        boolean hasTrainingRegion = !TextUtils.isEmpty(province) && !TextUtils.isEmpty(city) && !TextUtils.isEmpty(county);
        if (NormetixApp.getAppComponent().getUserInfo().jnyUserInfoIsComplete() && hasTrainingRegion) {
            callback.success(true);
        } else {
            new NormetixSimpleDialog.Builder()
                .setContext(NormetixApp.getCurrentActivity())
                .setTitle("系统提示")
                .setMessage("完成实名注册，方可进行学习")
                .setPositiveBtnText("去填写")
                .setOnDialogActionListener(new NormetixSimpleDialog.OnDiaglogActionListener() {
                    @Override
                    public void onConfirm() {
                        // Confirm opens the completion page and cancel does nothing; neither one
                        // calls the callback.
                        RouterTool.goToJnyUserInfoCompletePage(NormetixApp.getCurrentActivity());
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show();
        }
    }

    /**
     * 吉林农业App使用两相验证，其他的使用三相验证
     */
    public void authFactor(String name, String idcard, String ipAddress,
                           CommonInterfaceCallback<Boolean> callback) {
        if (AppTypeModel.getAppType().equals(AppTypeModel.TYPE_JILINNY)) {
            authTwoFactor(name, idcard, ipAddress, callback);
        } else {
            authThreeFactor(name, idcard, ipAddress, callback);
        }
    }

    public void authThreeFactor(String name, String idcard, String ipAddress,
                                CommonInterfaceCallback<Boolean> callback) {
        // The three-factor request takes its mobile value from userInfoModel.getLoginPhone(), not
        // from the caller.
        presenter.authThreeFactor(userInfoModel.getLoginPhone(), name, idcard, ipAddress, callback);
    }

    public void authTwoFactor(String name, String idcard, String ipAddress, CommonInterfaceCallback<Boolean> callback) {
        presenter.authTwoFactor(name, idcard, ipAddress, callback);
    }

    /**
     * Replaces the shared slot without starting a query, so it also redirects any result still in
     * flight.
     */
    public void setQueryInfoListener(OnQueryUserCertifyInfoListener queryInfoListener) {
        this.queryInfoListener = queryInfoListener;
    }

}
