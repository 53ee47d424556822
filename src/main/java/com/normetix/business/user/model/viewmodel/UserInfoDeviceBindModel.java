/*
 * Collects app code, device type, user id, outer device id, store id and user IP through setters;
 * only outerDeviceId can be read back, so the other five stay write-only in this class.
 * userDeviceBind accepts it but sends nothing.
 */
package com.normetix.business.user.model.viewmodel;

public class UserInfoDeviceBindModel {
    private String appCode;
    private String deviceType;
    private int userId;
    private String outerDeviceId;
    private String storeId;
    private String userIp;

    public void setAppCode(String appCode) {
        this.appCode = appCode;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getOuterDeviceId() {
        return outerDeviceId;
    }

    public void setOuterDeviceId(String outerDeviceId) {
        this.outerDeviceId = outerDeviceId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setUserIp(String userIp) {
        this.userIp = userIp;
    }
}
