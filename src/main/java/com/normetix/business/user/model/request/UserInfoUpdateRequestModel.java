package com.normetix.business.user.model.request;

public class UserInfoUpdateRequestModel {
    public String userNickName;
}
