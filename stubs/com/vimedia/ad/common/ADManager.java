package com.vimedia.ad.common;

import app.ad.model.AdItem;
import app.ad.model.PayResult;
import app.ad.model.ResultCode;

// Stand-in for the vimedia ad SDK's ADManager: hands the ad item events to the registered callback.
public class ADManager {
    public static final ADManager instance = new ADManager();
    public ADParamCallback callback;

    public static ADManager getInstance() {
        return instance;
    }

    public void setADParamCallback(ADParamCallback callback) {
        this.callback = callback;
    }

    public void changeStatus(AdItem item) {
        if (callback != null) {
            callback.onStatusChanged(item, item.getStatus());
        }
    }

    public void openSuccess(AdItem item) {
        if (callback != null) {
            callback.onResult(item, ResultCode.SUCCESS, null);
        }
    }

    public void openFail(AdItem item, PayResult error) {
        if (callback != null) {
            callback.onResult(item, ResultCode.FAIL, error);
        }
    }

    public void onLoadFail(AdItem item, PayResult error) {
        if (callback != null) {
            callback.onResult(item, ResultCode.FAIL, error);
        }
    }

    public void onClicked(AdItem item) {
        if (callback != null) {
            callback.onClicked(item);
        }
    }

    public void onADReward(AdItem item) {
        if (callback != null) {
            callback.onReward(item);
        }
    }

    public void onShow(AdItem item) {
    }

    public void onNativeLoaded(AdItem item) {
    }

    public void onRemoveFloatView(String type) {
    }

    public interface ADParamCallback {
        void onResult(AdItem item, ResultCode code, PayResult result);

        void onStatusChanged(AdItem item, int status);

        void onClicked(AdItem item);

        void onReward(AdItem item);
    }
}
