/*
 * Public imusername string and accountId int; ngOnlineUserAuth never emits one.
 */
package com.normetix.business.user.model.viewmodel;

public class NgOnlineUserLoginViewModel {
    public String imusername;
    public int accountId;
}
