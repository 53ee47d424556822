/*
 * Holds a user's name, identity number and type, mobile, and a validity flag.
 */
package com.normetix.business.user.model.viewmodel;

public class UserInfoPlainTextViewModel {
    public boolean validInfo;
    public String userName;
    public String identityNumber;
    public int identityType;
    public String mobile;
}
