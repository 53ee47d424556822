package com.normetix.business.shortvideo.model;

import com.normetix.business.shortvideo.model.response.CertifyQueryRespModel;

/**
 * A user's certification; personal is null when the user has never applied.
 */
public class CertifyViewModel {
    public PersonalCertifyViewModel personal;

    public void buildViewModel(CertifyQueryRespModel.CertifyInfo content) {
        personal = content.personal;
    }
}
