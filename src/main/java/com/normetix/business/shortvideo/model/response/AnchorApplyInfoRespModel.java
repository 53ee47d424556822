/*
 * Response whose content is the anchor application info as an AnchorCertifyViewModel; content
 * stays null unless the reply fills it.
 */
package com.normetix.business.shortvideo.model.response;

import com.normetix.base.model.BaseRespModel;
import com.normetix.business.shortvideo.model.AnchorCertifyViewModel;

public class AnchorApplyInfoRespModel extends BaseRespModel {
    private AnchorCertifyViewModel content;

    public AnchorCertifyViewModel getContent() {
        return content;
    }
}
