/*
 * The reply to the company forum request: a BaseRespModel envelope whose content is the forum
 * itself.
 */
package com.normetix.business.companyregion.model.response;

import com.normetix.base.model.BaseRespModel;
import com.normetix.business.companyregion.model.CompanyForumModel;

public class CompanyForumRespModel extends BaseRespModel {
    private CompanyForumModel content;

    public CompanyForumModel getContent() {
        return content;
    }
}
