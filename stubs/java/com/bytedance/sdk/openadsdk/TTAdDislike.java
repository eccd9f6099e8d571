package com.bytedance.sdk.openadsdk;

/** Stand-in for the Pangle SDK dislike dialog of an ad and its callback. */
public interface TTAdDislike {
    void showDislikeDialog();

    interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }
}
