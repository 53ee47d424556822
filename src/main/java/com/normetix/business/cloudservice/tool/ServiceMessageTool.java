package com.normetix.business.cloudservice.tool;

import com.normetix.base.application.NormetixApp;
import com.normetix.business.R;

/**
 * The text shown for a gateway failure code that came without a message.
 */
public class ServiceMessageTool {
    private static final ServiceMessageTool DEFAULT = new ServiceMessageTool();

    public static ServiceMessageTool getDefault() {
        return DEFAULT;
    }

    public String getServiceMsg(int code) {
        return NormetixApp.getAppComponent().getApplication().getString(R.string.toast_service_error) + "(" + code + ")";
    }
}
