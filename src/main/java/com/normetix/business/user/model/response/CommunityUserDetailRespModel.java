/*
 * Extends BaseRespModel with a private CommunityUserDetailViewModel content that has a getter but
 * no setter.
 */
package com.normetix.business.user.model.response;

import com.normetix.base.model.BaseRespModel;
import com.normetix.business.community.model.CommunityUserDetailViewModel;

public class CommunityUserDetailRespModel extends BaseRespModel {
    private CommunityUserDetailViewModel content;

    public CommunityUserDetailViewModel getContent() {
        return content;
    }
}
