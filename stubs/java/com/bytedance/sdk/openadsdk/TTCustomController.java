package com.bytedance.sdk.openadsdk;

/**
 * Stand-in for the Pangle SDK privacy controller: which device data the SDK may read. Each answer
 * is yes unless the app's subclass says otherwise.
 */
public abstract class TTCustomController {
    public boolean alist() {
        return true;
    }

    public boolean isCanUseAndroidId() {
        return true;
    }

    public boolean isCanUseLocation() {
        return true;
    }

    public boolean isCanUsePhoneState() {
        return true;
    }

    public boolean isCanUseWifiState() {
        return true;
    }

    public boolean isCanUseWriteExternal() {
        return true;
    }
}
