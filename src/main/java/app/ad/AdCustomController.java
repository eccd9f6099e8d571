/*
 * Answers the ad SDK's privacy questions by sending every permission check to one
 * PermissionConfig, so the SDK may read the app list, Android ID, location, phone state, Wi-Fi
 * state and external storage only when that config's isAllowed returns true. The type field is
 * stored but never changes an answer, because every switch returns the same call in both branches.
 */
package app.ad;

import com.bytedance.sdk.openadsdk.TTCustomController;

import stark.common.core.appconfig.PermissionConfig;

public final class AdCustomController extends TTCustomController {
    public final int type;
    public final PermissionConfig config;

    /**
     * Neither argument is checked here, so a null config makes each override throw when the SDK
     * calls it.
     */
    public AdCustomController(PermissionConfig config, int type) {
        this.type = type;
        this.config = config;
    }

    @Override 
    public final boolean alist() {
        switch (this.type) {
            case 0:
                return this.config.isAllowed();
            default:
                return this.config.isAllowed();
        }
    }

    @Override 
    public final boolean isCanUseAndroidId() {
        switch (this.type) {
            case 0:
                return this.config.isAllowed();
            default:
                return this.config.isAllowed();
        }
    }

    @Override 
    public final boolean isCanUseLocation() {
        switch (this.type) {
            case 0:
                return this.config.isAllowed();
            default:
                return this.config.isAllowed();
        }
    }

    @Override 
    public final boolean isCanUsePhoneState() {
        switch (this.type) {
            case 0:
                return this.config.isAllowed();
            default:
                return this.config.isAllowed();
        }
    }

    @Override 
    public final boolean isCanUseWifiState() {
        return this.config.isAllowed();
    }

    @Override 
    public final boolean isCanUseWriteExternal() {
        return this.config.isAllowed();
    }
}
