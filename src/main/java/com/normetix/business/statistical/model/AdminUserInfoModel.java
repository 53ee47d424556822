/*
 * Admin user's id, level and type, with province, city and region strings.
 */
package com.normetix.business.statistical.model;

public class AdminUserInfoModel {
    public int adminUserId;
    public int adminUserLevel;
    public int adminUserType;
    public String province;
    public String city;
    public String region;
}
