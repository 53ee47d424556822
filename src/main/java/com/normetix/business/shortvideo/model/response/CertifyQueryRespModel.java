/*
 * Response of the certification query. content wraps the personal certification, and
 * CertifyViewModel.buildViewModel takes over its reference.
 */
package com.normetix.business.shortvideo.model.response;

import com.normetix.base.model.BaseRespModel;
import com.normetix.business.shortvideo.model.PersonalCertifyViewModel;

public class CertifyQueryRespModel extends BaseRespModel {
    private CertifyInfo content;

    public CertifyInfo getContent() {
        return content;
    }

    public static class CertifyInfo {
        public PersonalCertifyViewModel personal;
    }
}
