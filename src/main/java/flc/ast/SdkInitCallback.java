package flc.ast;

/** Told whether the ad SDK started. */
public interface SdkInitCallback {
    void onInitResult(boolean success);
}
