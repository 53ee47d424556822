package com.normetix.business.user.model.viewmodel;

/**
 * One extend-info pair of a user; successGetInfo tells whether the query found it.
 */
public class UserExtendInfoViewModel {
    public int userID;
    public String dataCode;
    public String dataValue;
    public Boolean successGetInfo = Boolean.FALSE;
}
