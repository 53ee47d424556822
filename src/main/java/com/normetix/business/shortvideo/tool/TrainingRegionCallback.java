package com.normetix.business.shortvideo.tool;

import com.normetix.base.model.CommonInterfaceCallback;

/**
 * Passes the loaded region to internalJnyAuthorization with the original callback; failures go
 * to the original callback's failed.
 */
class TrainingRegionCallback implements CommonInterfaceCallback<String> {
    final CertifyInfoTool tool;
    final CommonInterfaceCallback callback;

    TrainingRegionCallback(CertifyInfoTool tool, CommonInterfaceCallback callback) {
        this.tool = tool;
        this.callback = callback;
    }

    @Override
    public void success(String trainingRegion) {
        tool.internalJnyAuthorization(trainingRegion, callback);
    }

    @Override
    public void failed(String error) {
        callback.failed(error);
    }
}
