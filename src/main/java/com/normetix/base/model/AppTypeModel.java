package com.normetix.base.model;

/**
 * The kind of app this build is. This app is the Jilin one.
 */
public class AppTypeModel {
    public static final String TYPE_JILINNY = "jilinny";
    public static final String TYPE_GANSU = "gansu";
    public static final String TYPE_NGONLINE = "ngonline";

    private static String appType = TYPE_JILINNY;

    public static String getAppType() {
        return appType;
    }

    public static boolean isNgOnlineType() {
        return TYPE_NGONLINE.equals(appType);
    }
}
