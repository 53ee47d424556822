package com.normetix.business.shortvideo.tool;

import com.normetix.business.shortvideo.model.CertifyViewModel;

/**
 * What CertifyInfoToolPresenter reports a certification query to.
 */
public interface ICertifiyInfoTool {
    void showCertifyInfo(CertifyViewModel viewModel, boolean isHandle);

    void queryCertifyInfoFailed(String message);
}
