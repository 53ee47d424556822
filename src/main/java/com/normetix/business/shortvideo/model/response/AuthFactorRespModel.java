package com.normetix.business.shortvideo.model.response;

import com.normetix.base.model.BaseRespModel;

/**
 * The answer of the two- and three-factor real-name checks; content, when present, says why a
 * check failed.
 */
public class AuthFactorRespModel extends BaseRespModel {
    private BaseRespModel content;

    public BaseRespModel getContent() {
        return content;
    }
}
