/*
 * userInfoUpdate_Ver2 sends all three public fields: userId, userName, userNickName.
 */
package com.normetix.business.user.model.request;

public class UserInfoUpdateRequestModel {
    public int userId;
    public String userName;
    public String userNickName;
}
