/*
 * Exposes login success, response message and user id through getters; nothing here assigns them,
 * so their defaults are false, null and 0.
 */
package com.normetix.business.user.model.viewmodel;

public class LoginViewModel {
    private boolean loginSuccess;
    private String responseMessage;
    private int userId;

    public boolean getLoginSuccess() {
        return loginSuccess;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public int getUserId() {
        return userId;
    }
}
