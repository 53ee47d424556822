package com.normetix.business.cloudservice.tool;

import com.normetix.api.ServerUrlUtil;

/**
 * The gateway's settings for pages outside the app.
 */
public class GatewayConfigTool {
    private static final GatewayConfigTool DEFAULT = new GatewayConfigTool();
    private final GatewayConfigModel configModel = new GatewayConfigModel();

    public static class GatewayConfigModel {
        /**
         * The address prefix of the paid class H5 pages; their query names the classroomId.
         */
        public String PAID_CLASS_H5_PROTOCOL = ServerUrlUtil.SHARE_HOST + "/paidclass/classroom";
    }

    public static GatewayConfigTool getDefault() {
        return DEFAULT;
    }

    public GatewayConfigModel getConfigModel() {
        return configModel;
    }
}
