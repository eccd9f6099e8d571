package stark.common.core.appconfig;

/**
 * Stand-in for the maker's privacy setting: whether the person allowed the SDKs to read device
 * data.
 */
public class PermissionConfig {
    private final boolean allowed;

    public PermissionConfig(boolean allowed) {
        this.allowed = allowed;
    }

    public boolean isAllowed() {
        return allowed;
    }
}
