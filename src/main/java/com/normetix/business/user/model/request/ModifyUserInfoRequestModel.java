/*
 * Holds a userId with a setter only; no getter reads it back.
 */
package com.normetix.business.user.model.request;

public class ModifyUserInfoRequestModel {
    private int userId;

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
