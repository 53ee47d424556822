package com.normetix.business.user.model.response;

import com.normetix.base.model.BaseRespModel;
import com.normetix.business.user.model.viewmodel.UserExtendInfoViewModel;

/**
 * The saved extend-info pair of a user; null content when nothing is saved under the code.
 */
public class UserExtendInfoRespModel extends BaseRespModel {
    private UserExtendInfoViewModel content;

    public UserExtendInfoViewModel getContent() {
        return content;
    }
}
